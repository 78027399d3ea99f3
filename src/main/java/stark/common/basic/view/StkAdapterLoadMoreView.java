/*
 * Supplies the list-footer views for the adapter library's load-more states. One footer is
 * inflated, and the loading, complete, end and fail views are each found in it by id, so the base
 * class can show the one that matches the state.
 */
package stark.common.basic.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.R;

/**
 * The load-more footer of the paged lists (layout stk_layout_load_more).
 */
public class StkAdapterLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false so that attaching the footer is left to the adapter.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.stk_layout_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.stkLoadMoreLoading);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.stkLoadMoreComplete);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.tvLoadEndView);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.stkLoadMoreFail);
    }
}
