/*
 * Binds the start screen layout, which declares no variables or expressions. sViewsWithIds gives
 * the mapper the index of each view it must collect. invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings only clears the flag again, so a binding pass writes
 * nothing to the views. hasPendingBindings reports true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Nine view ids, indexes 1 through 9 in layout order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the v[...] slots the mapper reads for this layout. Renumbering
        // one without changing the other puts a view into the wrong field.
        sViewsWithIds.put(R.id.tvHomeToday, 1);
        sViewsWithIds.put(R.id.tvHomeLevel1, 2);
        sViewsWithIds.put(R.id.tvHomeLevel2, 3);
        sViewsWithIds.put(R.id.tvHomeLevel3, 4);
        sViewsWithIds.put(R.id.tvHomeAnswer, 5);
        sViewsWithIds.put(R.id.tvHomeCollection, 6);
        sViewsWithIds.put(R.id.tvTabDictionary, 7);
        sViewsWithIds.put(R.id.tvTabStory, 8);
        sViewsWithIds.put(R.id.flHomeContainer, 9);
    }

    /**
     * Eight TextViews share one type, so the super call keeps this exact order.
     */
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8) {
        // Swapping two TextView arguments still compiles but wires the wrong view.
        super(bindingComponent, root, frameLayout, textView1, textView2, textView3, textView4, textView5,
                textView6, textView7, textView8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only after invalidateAll and before the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables; every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, which matches the count of 0 given to the super
        // constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because nothing is bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
