/*
 * A load-more view that keeps the base end-of-list view but blanks its message text, so the end of
 * a list shows no words.
 */
package loadmore;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.R;
import stark.common.basic.view.StkAdapterLoadMoreView;

/**
 * 列表加载完毕时不显示文案
 */
public final class BlankLoadEndView extends StkAdapterLoadMoreView {
    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        View loadEndView = super.getLoadEndView(holder);
        TextView tvLoadEndView = loadEndView.findViewById(R.id.tvLoadEndView);
        // If the layout has no view with this id, the end view is returned unchanged.
        if (tvLoadEndView != null) {
            tvLoadEndView.setText("");
        }
        return loadEndView;
    }
}
