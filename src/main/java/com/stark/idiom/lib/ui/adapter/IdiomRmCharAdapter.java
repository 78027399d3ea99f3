package com.stark.idiom.lib.ui.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the remove-a-character game's rows that their blink reads: the positions hidden for
 * good and the handler the blink steps run on.
 */
public class IdiomRmCharAdapter {
    public final List<Integer> mListHidePos = new ArrayList<>();
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public IdiomRmCharAdapter() {
    }
}
