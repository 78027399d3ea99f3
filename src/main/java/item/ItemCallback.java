package item;

/**
 * Pull-to-refresh and load-more listener of a refresh layout.
 */
public interface ItemCallback {

    void onRefresh();

    void onLoadMore();
}
