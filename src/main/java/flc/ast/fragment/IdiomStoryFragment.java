/*
 * Shows a paged list of idiom stories fetched from a tag resource API, and opens a tapped story in
 * a web view. If there is no network at start, a placeholder image takes the place of the refresh
 * layout. The current page number lives in page and starts at 1. The static accessors let code
 * holding a fragment reference read and set page, reach the adapter and start a load. initData
 * starts a refresh and installs a single listener object for both refresh and load more.
 */
package flc.ast.fragment;

import app.listener.ad.AdListenerHandler;

import header.LoadingHeader;

import footer.LoadingFooter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.idiom.data.AdCallbackAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.adapter.IdiomStoryAdapter;
import flc.ast.databinding.FragmentIdiomStoryBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;

public class IdiomStoryFragment extends BaseNoModelFragment<FragmentIdiomStoryBinding> {
    private IdiomStoryAdapter mIdiomStoryAdapter;
    /**
     * The page number sent with each request. It is set to 1 in initView.
     */
    private int page;

    /**
     * Static accessors that expose the adapter, the page and the load call to code that holds a
     * fragment reference.
     */
    public static IdiomStoryAdapter getIdiomStoryAdapter(IdiomStoryFragment fragment) {
        return fragment.mIdiomStoryAdapter;
    }

    public static int getPage(IdiomStoryFragment fragment) {
        return fragment.page;
    }

    public static void setPage(IdiomStoryFragment fragment, int page) {
        fragment.page = page;
    }

    public static void requestIdiomStoryData(IdiomStoryFragment fragment) {
        fragment.loadIdiomStoryData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_story;
    }

    @Override
    public void initView() {
        // Only visibility is switched here. The adapter is still set up, and initData still
        // triggers autoRefresh even when offline.
        if (!NetUtil.isNetworkConnected(mContext)) {
            mDataBinding.imageView.setVisibility(View.VISIBLE);
            mDataBinding.refreshLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.imageView.setVisibility(View.GONE);
            mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
        }

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootLayout);// 统计
        page = 1;
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mIdiomStoryAdapter = new IdiomStoryAdapter();
        mDataBinding.recycleView.setAdapter(mIdiomStoryAdapter);
        mIdiomStoryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // autoRefresh is called before the custom header and footer are installed.
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new LoadingHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new LoadingFooter(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // 同一个监听同时存入两个监听字段
        refreshLayout.mRefreshListener = refreshLayout.mLoadMoreListener = new AdListenerHandler(this, 12);
        // Load more ends up enabled if it was already enabled or was never set manually. For
        // example, with mEnableLoadMore false and mManualLoadMore false the result is true.
        refreshLayout.mEnableLoadMore = refreshLayout.mEnableLoadMore || !refreshLayout.mManualLoadMore;
    }

    private void loadIdiomStoryData() {
        // The parameter map is built from the current page and a page size of 12. Results go
        // to an AdCallbackAdapter holding this fragment.
        StkApi.getTagResourceList("https://api.example/resource/getTagResourceList/YOUR_TAG_ID",
                StkApi.createParamMap(page, 12), new AdCallbackAdapter(this, 11));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Looks up the item at the tapped position twice and passes its read URL and name to the
        // web view activity.
        BaseWebviewActivity.open(mContext, mIdiomStoryAdapter.getItem(position).getRead_url(), mIdiomStoryAdapter.getItem(position).getName());
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
