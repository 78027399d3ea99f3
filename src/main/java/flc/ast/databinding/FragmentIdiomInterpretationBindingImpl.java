/*
 * Completes the interpretation fragment binding, with an index bar and a recycler among its four
 * views and no bound variables. The static table numbers four view ids 1 to 4, and the constructor
 * forwards the four views. A dirty bit records pending work: invalidateAll sets it and then
 * schedules a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentIdiomInterpretationBindingImpl extends FragmentIdiomInterpretationBinding  {

    /**
     * Static and populated once. For example, indexBar is stored with index 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvInterpretation, 3);
        sViewsWithIds.put(R.id.indexBar, 4);
    }

    public FragmentIdiomInterpretationBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout rootLayout, IndexBar indexBar, ImageView imageView, StkRecycleView recycleView) {
        super(bindingComponent, root, rootLayout, indexBar, imageView, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as set, though no value is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field id.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
