package com.stark.idiom.lib.model.game;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import stark.common.basic.inf.IRetCallback;

/**
 * The "guess the idiom from its pinyin" quiz: each question is four different idioms, one of them
 * the answer.
 */
public class IdiomGuessGame {
    private static final int OPTION_COUNT = 4;

    private final Random mRandom = new Random();
    private Idiom mAnswerIdiom;

    public IdiomGuessGame() {
    }

    /**
     * Answers the options of a new question in random order (fewer than four when the database
     * holds fewer), or null when the database can't be read. The answer, one of these very
     * objects, is set before the callback runs.
     */
    public void next(IRetCallback<List<Idiom>> callback) {
        IdiomDbHelper.getTotal(total -> {
            if (total == null) {
                callback.onResult(null);
                return;
            }
            List<Integer> offsets = new ArrayList<>();
            while (offsets.size() < Math.min(OPTION_COUNT, total)) {
                int offset = mRandom.nextInt(total);
                if (!offsets.contains(offset)) {
                    offsets.add(offset);
                }
            }
            fetch(offsets, new ArrayList<>(), callback);
        });
    }

    public Idiom getAnswerIdiom() {
        return mAnswerIdiom;
    }

    private void fetch(List<Integer> offsets, List<Idiom> options, IRetCallback<List<Idiom>> callback) {
        if (options.size() == offsets.size()) {
            if (options.isEmpty()) {
                callback.onResult(options);
                return;
            }
            mAnswerIdiom = options.get(mRandom.nextInt(options.size()));
            Collections.shuffle(options, mRandom);
            callback.onResult(options);
            return;
        }
        IdiomDbHelper.getByPage(offsets.get(options.size()) + 1, 1, list -> {
            if (list == null || list.isEmpty()) {
                callback.onResult(null);
                return;
            }
            options.add(list.get(0));
            fetch(offsets, options, callback);
        });
    }
}
