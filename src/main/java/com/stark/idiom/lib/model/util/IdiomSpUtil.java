package com.stark.idiom.lib.model.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * The idiom library's preferences: collected ids, today's idiom, the game passes.
 */
public final class IdiomSpUtil {
    public static final IdiomSpUtil INSTANCE = new IdiomSpUtil();
    public static SPUtils sp = SPUtils.getInstance("idiom_sp");

    private IdiomSpUtil() {
    }
}
