package flc.ast.adapter;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import app.idiom.adapter.IdiomMultiProvider;
import app.idiom.adapter.ListLoadCallback;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;

/**
 * Pages through idioms matching a keyword with a plain list callback, 30 to a page from page 0.
 * While keyword is null, no database request is made.
 */
public class SearchAdapter extends StkProviderLoadMoreAdapter< Idiom> {

    public String keyword;

    public SearchAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<Idiom>(43));
        addItemProvider(new IdiomMultiProvider(5));
    }

    @Override
    public final void onConfig(StkLoadMoreModel.LoadConfig config) {
        super.onConfig(config);
        config.pageSize(30).startPage(0);
    }

    @Override
    public final void reqLoadData(int pageIndex, int pageSize, StkLoadDataCallback<  Idiom> callback) {
        // With a null keyword nothing is requested, so the callback is never called for that page.
        if (keyword != null) {
            IdiomDbHelper.getByKeyWord(keyword, pageIndex, pageSize, new ListLoadCallback(callback, 1));
        }
    }
}
