// Stand-in for a pull-to-refresh header that shows a spinning progress wheel.
package header;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Header with an indeterminate progress wheel.
 */
public class LoadingHeader extends InternalAbstract implements RefreshHeader {

    public LoadingHeader(Context context) {
        super(context);
        int size = Math.round(28 * context.getResources().getDisplayMetrics().density);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }
}
