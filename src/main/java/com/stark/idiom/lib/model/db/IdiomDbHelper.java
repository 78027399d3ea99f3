package com.stark.idiom.lib.model.db;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.stark.idiom.lib.model.bean.Idiom;

import app.idiom.data.AppDatabaseHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.inf.IRetCallback;

/**
 * Queries of the idiom table. Each runs on one background thread and answers on the main thread;
 * a failed query answers null. Rows come in id order, which is pinyin order.
 */
public final class IdiomDbHelper {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private IdiomDbHelper() {
    }

    /**
     * Page {@code page} (counted from 1) of {@code pageSize} idioms.
     */
    public static void getByPage(int page, int pageSize, IRetCallback<List<Idiom>> callback) {
        run(() -> queryIdioms("select * from idiom order by id limit ? offset ?",
                pageSize, (long) (page - 1) * pageSize), callback);
    }

    /**
     * Page {@code pageIndex} (counted from 0) of the idioms whose abbreviation starts with
     * {@code letter}, in either case; an empty letter means every idiom.
     */
    public static void getByFirstLetter(String letter, int pageIndex, int pageSize, IRetCallback<List<Idiom>> callback) {
        long offset = (long) pageIndex * pageSize;
        if (letter.isEmpty()) {
            run(() -> queryIdioms("select * from idiom order by id limit ? offset ?", pageSize, offset), callback);
        } else {
            run(() -> queryIdioms("select * from idiom where lower(substr(abbreviation, 1, 1)) = lower(?)"
                    + " order by id limit ? offset ?", letter, pageSize, offset), callback);
        }
    }

    /**
     * Page {@code pageIndex} (counted from 0) of the idioms whose word contains {@code keyword}.
     */
    public static void getByKeyWord(String keyword, int pageIndex, int pageSize, IRetCallback<List<Idiom>> callback) {
        run(() -> queryIdioms("select * from idiom where word like '%' || ? || '%' order by id limit ? offset ?",
                keyword, pageSize, (long) pageIndex * pageSize), callback);
    }

    /**
     * The idioms of page {@code pageIndex} (counted from 0) of {@code ids}, in the order of the
     * ids; ids with no row are skipped.
     */
    public static void getByIds(List<Long> ids, int pageIndex, int pageSize, IRetCallback<List<Idiom>> callback) {
        List<Long> all = new ArrayList<>(ids);
        run(() -> {
            long from = (long) pageIndex * pageSize;
            if (from >= all.size()) {
                return new ArrayList<Idiom>();
            }
            List<Long> pageIds = all.subList((int) from, (int) Math.min(from + pageSize, all.size()));
            StringBuilder sql = new StringBuilder("select * from idiom where id in (");
            for (int i = 0; i < pageIds.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
            Map<Long, Idiom> byId = new HashMap<>();
            for (Idiom idiom : queryIdioms(sql.toString(), pageIds.toArray())) {
                byId.put(idiom.getId(), idiom);
            }
            List<Idiom> result = new ArrayList<>();
            for (Long id : pageIds) {
                Idiom idiom = byId.get(id);
                if (idiom != null) {
                    result.add(idiom);
                }
            }
            return result;
        }, callback);
    }

    /**
     * The number of idioms.
     */
    public static void getTotal(IRetCallback<Integer> callback) {
        run(() -> {
            try (Cursor cursor = AppDatabaseHolder.getInstance().database.getOpenHelper()
                    .getReadableDatabase().query("select count(*) from idiom", new Object[0])) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        }, callback);
    }

    private static <T> void run(Callable<T> query, IRetCallback<T> callback) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = query.call();
            } catch (Exception e) {
                result = null;
            }
            T answer = result;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(answer));
        });
    }

    private static List<Idiom> queryIdioms(String sql, Object... bindArgs) {
        List<Idiom> list = new ArrayList<>();
        try (Cursor cursor = AppDatabaseHolder.getInstance().database.getOpenHelper()
                .getReadableDatabase().query(sql, bindArgs)) {
            while (cursor.moveToNext()) {
                list.add(new Idiom(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        string(cursor, "word"), string(cursor, "pinyin"), string(cursor, "abbreviation"),
                        string(cursor, "explanation"), string(cursor, "derivation"), string(cursor, "example"),
                        string(cursor, "ad_examples"), string(cursor, "divideWord"), string(cursor, "synonym"),
                        string(cursor, "opposite")));
            }
        }
        return list;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
