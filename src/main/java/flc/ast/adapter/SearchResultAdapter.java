/*
 * Pages through keyword matches in the same way as the search list, but wraps the results in a
 * switching list callback and uses a different empty-state provider. Pages hold 30 items from page
 * 0.
 */
package flc.ast.adapter;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import app.idiom.adapter.IdiomMultiProvider;
import app.idiom.adapter.SwitchListLoadCallback;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;

public class SearchResultAdapter extends StkProviderLoadMoreAdapter< Idiom> {

    public String keyword;

    public SearchResultAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<Idiom>(340));
        addItemProvider(new IdiomMultiProvider(6));
    }

    @Override
    public final void onConfig(StkLoadMoreModel.LoadConfig config) {
        super.onConfig(config);
        config.pageSize(30).startPage(0);
    }

    @Override
    public final void reqLoadData(int pageIndex, int pageSize, StkLoadDataCallback< Idiom> callback) {
        // While keyword is null the request is skipped and the callback is never called; set the
        // keyword before loading starts.
        if (keyword != null) {
            IdiomDbHelper.getByKeyWord(keyword, pageIndex, pageSize, new SwitchListLoadCallback(callback, 2));
        }
    }
}
