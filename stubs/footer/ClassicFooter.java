// Stand-in for the pull-to-refresh library's classic footer: a text line that follows the load state.
package footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import header.ClassicHeader;

/**
 * Footer that tells what letting go will do.
 */
public class ClassicFooter extends ClassicHeader implements RefreshFooter {

    public ClassicFooter(Context context) {
        super(context);
        setBackgroundColor(0xfff8f0e4);
    }

    @Override
    protected String text(RefreshState state) {
        switch (state) {
            case ReleaseToLoad:
                return "释放立即加载";
            case Loading:
                return "正在加载...";
            case LoadFinish:
                return "加载完成";
            default:
                return "上拉加载更多";
        }
    }
}
