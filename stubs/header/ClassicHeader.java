// Stand-in for the pull-to-refresh library's classic header: a text line that follows the refresh state.
package header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Header that tells what letting go will do.
 */
public class ClassicHeader extends InternalAbstract implements RefreshHeader {

    private final TextView title;

    public ClassicHeader(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(0xff666666);
        title.setTextSize(14);
        title.setText(text(RefreshState.None));
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // In this stub the text follows mState only when the pull moves, while the library's
        // classic header updates its title on each state change.
        title.setText(text(((SmartRefreshLayout) getParent()).mState));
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
