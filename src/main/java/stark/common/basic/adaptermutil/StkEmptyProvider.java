package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.R;

/**
 * The empty-state row of a StkProviderMultiAdapter, shown while it has no data.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {

    public static final int ITEM_TYPE = -100;

    /**
     * @param value kept for callers; the row looks the same for every value
     */
    public StkEmptyProvider(int value) {
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stk_layout_empty;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
    }
}
