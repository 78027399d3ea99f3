package com.stark.idiom.lib.model;

import com.blankj.utilcode.util.GsonUtils;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.stark.idiom.lib.model.util.IdiomSpUtil;

import java.util.TimeZone;

import stark.common.basic.utils.TimeUtil;

/**
 * Picks the idiom of the day among the {@code total} idioms of the database.
 */
public class IdiomModel {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static IdiomModel instance;
    /** Number of idioms in the database; -1 or 0 while unknown. */
    public int total;

    public IdiomModel() {
    }

    /**
     * Answers the idiom of today's date (the same all day, the next one the next day) and caches
     * its JSON under {@code TimeUtil.getCnYmd(now)} in the idiom preferences; null when the count
     * is unknown or the query fails.
     */
    public void loadTodayIdiom(IdiomCallback callback) {
        long now = System.currentTimeMillis();
        if (total <= 0) {
            callback.onResult(null);
            return;
        }
        long day = Math.floorDiv(now + TimeZone.getDefault().getOffset(now), DAY_MILLIS);
        int index = (int) Math.floorMod(day, (long) total);
        IdiomDbHelper.getByPage(index + 1, 1, list -> {
            Idiom idiom = list == null || list.isEmpty() ? null : list.get(0);
            if (idiom != null) {
                IdiomSpUtil.sp.put(TimeUtil.getCnYmd(now), GsonUtils.toJson(idiom));
            }
            callback.onResult(idiom);
        });
    }

    public interface IdiomCallback {
        void onResult(Idiom idiom);
    }
}
