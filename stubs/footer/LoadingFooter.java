// Stand-in for a pull-to-refresh footer that shows a spinning progress wheel.
package footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import header.LoadingHeader;

/**
 * Footer with an indeterminate progress wheel.
 */
public class LoadingFooter extends LoadingHeader implements RefreshFooter {

    public LoadingFooter(Context context) {
        super(context);
        setBackgroundColor(0xfff8f0e4);
    }
}
