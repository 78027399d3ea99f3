/*
 * Lists idioms, by id, in pages loaded on demand, with an empty-state provider and an idiom row
 * provider. Each page request passes idList, the page index and the size to the database helper,
 * wrapped in a switching list callback.
 */
package flc.ast.adapter;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import app.idiom.adapter.IdiomItemProvider;
import app.idiom.adapter.SwitchListLoadCallback;

import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;

public class CollectionAdapter extends StkProviderLoadMoreAdapter< Idiom> {

    public int mode;
    public List<String> collectedIdioms;
    /**
     * Starts as null and is passed unchanged to every page request, so it must be set before
     * loading starts.
     */
    public List< Long> idList = null;

    public CollectionAdapter() {
        super(1);

        addItemProvider(new StkEmptyProvider<Idiom>(110));
        addItemProvider(new IdiomItemProvider(this, 2));
    }

    /**
     * Pages start at 0 and hold ten items each.
     */
    @Override
    public final void onConfig(StkLoadMoreModel.LoadConfig config) {
        config.startPage(0).pageSize(10);
    }

    @Override
    public final void reqLoadData(int pageIndex, int pageSize, StkLoadDataCallback< Idiom> loadDataCallback) {
        IdiomDbHelper.getByIds(idList, pageIndex, pageSize, new SwitchListLoadCallback(loadDataCallback, 1));
    }
}
