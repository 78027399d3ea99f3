package refresh;

import flc.ast.activity.IdiomActivity;

import item.ItemCallback;

/**
 * Refresh and load-more of the idiom list. A refresh goes back to the level's first page (1, 300
 * or 600), load-more asks for the page after the last one.
 */
public final class PageRefreshListener implements ItemCallback {

    public final IdiomActivity activity;
    public final int type;

    public PageRefreshListener(IdiomActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onRefresh() {
        switch (IdiomActivity.currentType) {
            case 1:
                IdiomActivity.setPage(activity, 1);
                break;
            case 2:
                IdiomActivity.setPage(activity, 300);
                break;
            case 3:
                IdiomActivity.setPage(activity, 600);
                break;
        }
        IdiomActivity.loadIdiomData(activity);
    }

    @Override
    public void onLoadMore() {
        IdiomActivity.setPage(activity, IdiomActivity.getPage(activity) + 1);
        IdiomActivity.loadIdiomData(activity);
    }
}
