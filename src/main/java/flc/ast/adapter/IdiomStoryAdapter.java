package flc.ast.adapter;

import app.idiom.adapter.IdiomItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

/**
 * Shows resource items in a multi-type list, with an empty-state provider and an item row
 * provider.
 */
public class IdiomStoryAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public static final int defaultType = 0;

    public IdiomStoryAdapter() {
        addItemProvider(new StkEmptyProvider<StkResourceBean>(143));
        addItemProvider(new IdiomItemProvider(this, 3));
    }
}
