package com.stark.idiom.lib.ui.adapter;

import com.stark.idiom.lib.model.bean.IdiomPjCell;

import app.idiom.adapter.IdiomItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The cells of a pinjie grid. The cell at {@code selPosition} is the one being filled.
 */
public class IdiomPjCellAdapter extends StkProviderMultiAdapter<IdiomPjCell> {
    public int selPosition = -1;

    public IdiomPjCellAdapter() {
        addItemProvider(new IdiomItemProvider(this, 0));
    }
}
