/*
 * Implements the idiom item binding with no variables and no view writes. The static table indexes
 * eight view ids, from 1 (idiomRowLayout) to 8 (tvItemExample), and the constructor passes its
 * three arguments to the parent untouched. Its one piece of state is a dirty bit guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemIdiomBindingImpl extends ItemIdiomBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idiomRowLayout, 1);
        sViewsWithIds.put(R.id.ivItemLike, 2);
        sViewsWithIds.put(R.id.tvItemPinyin, 3);
        sViewsWithIds.put(R.id.tvItemWord, 4);
        sViewsWithIds.put(R.id.ivListen, 5);
        sViewsWithIds.put(R.id.tvItemExplanation, 6);
        sViewsWithIds.put(R.id.tvItemDerivation, 7);
        sViewsWithIds.put(R.id.tvItemExample, 8);
    }

    public ItemIdiomBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * requestRebind is called after the lock is released, so the monitor is not held while a
     * rebind is scheduled.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
