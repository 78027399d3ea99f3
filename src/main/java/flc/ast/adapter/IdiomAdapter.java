/*
 * Shows a fixed list of idioms, with one provider for the empty state and one multi-row provider
 * for idiom rows.
 */
package flc.ast.adapter;

import com.stark.idiom.lib.model.bean.Idiom;

import app.idiom.adapter.IdiomMultiProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomAdapter extends StkProviderMultiAdapter< Idiom> {
    public IdiomAdapter() {
        addItemProvider(new StkEmptyProvider<Idiom>(340));
        addItemProvider(new IdiomMultiProvider(3));
    }
}
