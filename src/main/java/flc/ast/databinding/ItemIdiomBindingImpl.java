package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemIdiomBindingImpl extends ItemIdiomBinding  {

    /**
     * Eight view ids, indexes 1 through 8, each index used once.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231882, 1);
        sViewsWithIds.put(2131231155, 2);
        sViewsWithIds.put(2131232259, 3);
        sViewsWithIds.put(2131232258, 4);
        sViewsWithIds.put(2131231159, 5);
        sViewsWithIds.put(2131232255, 6);
        sViewsWithIds.put(2131232260, 7);
        sViewsWithIds.put(2131232254, 8);
    }

    /**
     * Same arguments as the superclass, forwarded unchanged.
     */
    public ItemIdiomBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock every flag access uses; rebind requested after.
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
            // Returns true for any id or value, null included.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears pending state; hasPendingBindings is false until invalidateAll again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
