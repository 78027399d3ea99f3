// Stand-in for the pull-to-refresh library's classic footer: a text line that follows the load state.
package footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import R.RefreshFooter;
import S.RefreshState;
import S.SpinnerStyle;

/**
 * Footer that tells what letting go will do.
 */
public class ClassicFooter extends FrameLayout implements RefreshFooter {

    private final TextView title;

    public ClassicFooter(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(0xff666666);
        title.setTextSize(14);
        title.setText(text(RefreshState.None));
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.d;
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public void i(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        ViewParent parent = getParent();
        if (parent instanceof SmartRefreshLayout) {
            title.setText(text(((SmartRefreshLayout) parent).v0));
        }
    }

    @Override
    public void e(float percentX, int offsetX, int offsetMax) {
    }

    private static String text(RefreshState state) {
        switch (state) {
            case ReleaseToLoad:
                return "释放立即加载";
            case Loading:
                return "正在加载...";
            case w:
                return "加载完成";
            default:
                return "上拉加载更多";
        }
    }
}
