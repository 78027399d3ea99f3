// Stand-in for a pull-to-refresh footer that shows a spinning progress wheel.
package footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import R.RefreshFooter;
import S.SpinnerStyle;

/**
 * Footer with an indeterminate progress wheel.
 */
public class LoadingFooter extends FrameLayout implements RefreshFooter {

    public LoadingFooter(Context context) {
        super(context);
        int size = Math.round(28 * context.getResources().getDisplayMetrics().density);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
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
    }

    @Override
    public void e(float percentX, int offsetX, int offsetMax) {
    }
}
