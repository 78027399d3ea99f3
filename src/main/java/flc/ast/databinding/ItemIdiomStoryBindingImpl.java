/*
 * Implements the story item binding with one root linear layout and no variables. Three view ids
 * are indexed 1 to 3 in a static table, and the constructor passes the layout to the parent. A
 * dirty bit guarded by the instance lock marks whether a rebind is due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ItemIdiomStoryBindingImpl extends ItemIdiomStoryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImg, 1);
        sViewsWithIds.put(R.id.readNumTv, 2);
        sViewsWithIds.put(R.id.itemTitleTv, 3);
    }

    public ItemIdiomStoryBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    /**
     * The locked write keeps the bit consistent with the locked read in hasPendingBindings and the
     * locked reset in executeBindings.
     */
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the bit to 0; nothing is written to the layout.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
