package com.stark.idiom.lib.model;

import com.stark.idiom.lib.model.bean.Idiom;

/**
 * Told of every collect and un-collect, whichever screen made it.
 */
public interface CollectListener {
    void onCollectChanged(boolean isCollect, Idiom idiom);
}
