/*
 * Pages through idioms that share a first letter, with an empty-state provider and an idiom row
 * provider. Each page request reads firstLetter at request time, so a changed letter applies from
 * the next load.
 */
package flc.ast.adapter;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import app.idiom.adapter.DefaultListLoadCallback;
import app.idiom.adapter.IdiomMultiProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;

public class IdiomInterpretationAdapter extends StkProviderLoadMoreAdapter< Idiom> {

    public String firstLetter;

    public IdiomInterpretationAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<Idiom>(110));
        addItemProvider(new IdiomMultiProvider(4));
    }

    /**
     * The base settings are applied first, and then the page size is set to 30 starting at page 0,
     * overriding what the base set.
     */
    @Override
    public final void onConfig(StkLoadMoreModel.LoadConfig config) {
        super.onConfig(config);
        config.pageSize(30).startPage(0);
    }

    @Override
    public final void reqLoadData(int pageIndex, int pageSize, StkLoadDataCallback< Idiom> callback) {
        IdiomDbHelper.getByFirstLetter(firstLetter, pageIndex, pageSize, new DefaultListLoadCallback(callback, 1));
    }
}
