package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import app.idiom.adapter.IdiomItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The about list: one title row per AboutItem.
 */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new IdiomItemProvider(this, 1));
    }
}
