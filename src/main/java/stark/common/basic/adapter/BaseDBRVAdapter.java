package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Rows of one layout, each bound through its data binding.
 */
public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    /**
     * @param layoutResId the row layout
     * @param variableId  the binding variable of the row item (not used)
     */
    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
    }
}
