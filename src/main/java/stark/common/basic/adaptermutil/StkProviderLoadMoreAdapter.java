package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import stark.common.basic.view.StkAdapterLoadMoreView;

/**
 * Pages through reqLoadData: reqFirstPageData starts at the configured start page, and the
 * load-more footer asks for the next page after a full one. A short page ends loading.
 */
public abstract class StkProviderLoadMoreAdapter<T> extends StkProviderMultiAdapter<T> implements LoadMoreModule {

    private StkLoadMoreModel.LoadConfig mConfig;
    private int mPage;
    private boolean mLoadingFirstPage;
    private int mRequest;

    /**
     * @param value kept for callers; paging comes from onConfig
     */
    public StkProviderLoadMoreAdapter(int value) {
        BaseLoadMoreModule module = getLoadMoreModule();
        module.setLoadMoreView(new StkAdapterLoadMoreView());
        module.setOnLoadMoreListener(this::reqNextPageData);
    }

    /** Sets the start page and page size; defaults are page 1 and 10 per page. */
    public void onConfig(StkLoadMoreModel.LoadConfig config) {
    }

    public abstract void reqLoadData(int pageIndex, int pageSize, StkLoadDataCallback<T> callback);

    /**
     * Loads the first page again; its rows replace the list. callback is not used (callers pass
     * null).
     */
    public void reqFirstPageData(StkLoadDataCallback<T> callback) {
        mConfig = new StkLoadMoreModel.LoadConfig();
        onConfig(mConfig);
        mLoadingFirstPage = true;
        // Until the first page lands, the next page (a retry after a failure) is the first page.
        mPage = mConfig.startPage - 1;
        loadPage(mConfig.startPage);
    }

    private void reqNextPageData() {
        // Asked again once the first page has landed.
        if (mConfig == null || mLoadingFirstPage) {
            return;
        }
        loadPage(mPage + 1);
    }

    private void loadPage(int page) {
        int request = ++mRequest;
        reqLoadData(page, mConfig.pageSize, (success, data) -> {
            // A later request (a new first page) makes this answer stale.
            if (request != mRequest) {
                return;
            }
            onPageLoaded(page, success, data);
        });
    }

    private void onPageLoaded(int page, boolean success, List<T> data) {
        BaseLoadMoreModule module = getLoadMoreModule();
        if (page == mConfig.startPage) {
            mLoadingFirstPage = false;
        }
        if (!success || data == null) {
            module.loadMoreFail();
            return;
        }
        mPage = page;
        if (page == mConfig.startPage) {
            setList(data);
        } else {
            addData(data);
        }
        if (data.size() < mConfig.pageSize) {
            module.loadMoreEnd();
        } else {
            module.loadMoreComplete();
        }
    }
}
