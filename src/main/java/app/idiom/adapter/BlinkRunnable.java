/*
 * Toggles an item view's visibility every 600 ms through the adapter's handler, reposting itself
 * until five toggles have run, then leaves the view visible. If the holder's position is in the
 * adapter's hidden list, the loop ends with the view invisible.
 */
package app.idiom.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.idiom.lib.ui.adapter.IdiomRmCharAdapter;

public final class BlinkRunnable implements Runnable {
    public final View view;
    public final BaseDataBindingHolder holder;
    public int blinkCount;

    public final IdiomRmCharAdapter adapter;

    public BlinkRunnable(IdiomRmCharAdapter idiomRmCharAdapter, BaseDataBindingHolder baseDataBindingHolder) {
        this.adapter = idiomRmCharAdapter;
        this.blinkCount = 0;
        this.view = baseDataBindingHolder.itemView;
        this.holder = baseDataBindingHolder;
        this.blinkCount = 0;
    }

    @Override
    public final void run() {
        if (this.adapter.mListHidePos.contains(this.holder.getAdapterPosition())) {
            this.view.setVisibility(View.INVISIBLE);
            return;
        }
        int i = this.blinkCount;
        if (i >= 5) {
            this.view.setVisibility(View.VISIBLE);
            return;
        }
        // Even counts hide and odd counts show, so counts 0 to 4 give hide, show, hide, show,
        // hide, and the run with count 5 restores visibility.
        if (i % 2 == 0) {
            this.view.setVisibility(View.INVISIBLE);
        } else {
            this.view.setVisibility(View.VISIBLE);
        }
        this.adapter.mHandler.postDelayed(this, 600L);
        this.blinkCount++;
    }
}
