// Stand-in for a pull-to-refresh header that shows a spinning progress wheel.
package header;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Header with an indeterminate progress wheel.
 */
public class LoadingHeader extends FrameLayout implements RefreshHeader {

    public LoadingHeader(Context context) {
        super(context);
        setBackgroundColor(0xfff0f4f8);
        int size = Math.round(28 * context.getResources().getDisplayMetrics().density);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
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
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
