package stark.common.basic.adaptermutil;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Rows drawn by item providers. Every data row has type 1. The StkEmptyProvider's layout is the
 * adapter's empty view, so it shows while there is no data and never enters getData().
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private StkEmptyProvider<T> mEmptyProvider;

    public StkProviderMultiAdapter() {
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (provider instanceof StkEmptyProvider) {
            mEmptyProvider = (StkEmptyProvider<T>) provider;
            applyEmptyView();
        }
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    /** The number of data rows, without the empty-state row. */
    public int getRealDataCount() {
        return getData().size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        applyEmptyView();
    }

    private void applyEmptyView() {
        // The layout inflates against the RecyclerView, so it waits until one is attached.
        if (mEmptyProvider != null && getEmptyLayout() == null && getRecyclerViewOrNull() != null) {
            setEmptyView(mEmptyProvider.getLayoutId());
        }
    }
}
