// Stand-in for the pull-to-refresh library's classic header: a text line that follows the refresh state.
package header;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Header that tells what letting go will do.
 */
public class ClassicHeader extends FrameLayout implements RefreshHeader {

    private final TextView title;

    public ClassicHeader(Context context) {
        super(context);
        setBackgroundColor(0xfff0f4f8);
        title = new TextView(context);
        title.setTextColor(0xff666666);
        title.setTextSize(14);
        title.setText(text(RefreshState.None));
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Hands the background colour to the layout's kernel when the layout places this view. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int colour = ((ColorDrawable) getBackground()).getColor();
        ((SmartRefreshLayout) getParent()).mKernel.setSpinnerOffsetState(this, colour);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        title.setText(text(((SmartRefreshLayout) getParent()).mState));
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    protected String text(RefreshState state) {
        switch (state) {
            case ReleaseToRefresh:
                return "释放立即刷新";
            case Refreshing:
                return "正在刷新...";
            case RefreshFinish:
                return "刷新完成";
            default:
                return "下拉可以刷新";
        }
    }
}
