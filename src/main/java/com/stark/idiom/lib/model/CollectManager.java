package com.stark.idiom.lib.model;

import android.text.TextUtils;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.util.IdiomSpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ids of the collected idioms in the library's preferences (a comma separated list,
 * oldest first), so they survive restarts, and tells every registered listener of each change.
 */
public final class CollectManager {
    private static final String KEY_COLLECT_IDS = "key_collect_ids";
    private static CollectManager sInstance;

    private final List<CollectListener> mListeners = new ArrayList<>();

    private CollectManager() {
    }

    public static synchronized CollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectManager();
        }
        return sInstance;
    }

    public void addCollectListener(CollectListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void delCollectListener(CollectListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Adds the idiom to the end of the collection. Collecting an idiom that is already collected
     * changes nothing and tells nobody.
     */
    public void collect(Idiom idiom) {
        if (idiom == null) {
            return;
        }
        List<Long> ids = loadIds();
        if (ids.contains(idiom.getId())) {
            return;
        }
        ids.add(idiom.getId());
        saveIds(ids);
        notifyListeners(true, idiom);
    }

    public void unCollect(Idiom idiom) {
        if (idiom == null) {
            return;
        }
        List<Long> ids = loadIds();
        if (!ids.remove(Long.valueOf(idiom.getId()))) {
            return;
        }
        saveIds(ids);
        notifyListeners(false, idiom);
    }

    public boolean isIdiomCollect(Idiom idiom) {
        return idiom != null && loadIds().contains(idiom.getId());
    }

    public boolean hasCollectIdioms() {
        return !loadIds().isEmpty();
    }

    /**
     * A copy of the collected ids, the newest last.
     */
    public List<Long> getCollectIdiomIds() {
        return loadIds();
    }

    private void notifyListeners(boolean isCollect, Idiom idiom) {
        // A copy, because listeners may unregister while they are told.
        for (CollectListener listener : new ArrayList<>(mListeners)) {
            listener.onCollectChanged(isCollect, idiom);
        }
    }

    private static List<Long> loadIds() {
        List<Long> ids = new ArrayList<>();
        String saved = IdiomSpUtil.sp.getString(KEY_COLLECT_IDS, "");
        if (!TextUtils.isEmpty(saved)) {
            for (String id : saved.split(",")) {
                ids.add(Long.parseLong(id));
            }
        }
        return ids;
    }

    private static void saveIds(List<Long> ids) {
        IdiomSpUtil.sp.put(KEY_COLLECT_IDS, TextUtils.join(",", ids));
    }
}
