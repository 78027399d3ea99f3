/*
 * Implements the collection item binding through the Object-based constructor, passing the
 * caller's local field count through unchanged. Four view ids are indexed 1 to 4 statically. The
 * binding's only state is a dirty bit that invalidateAll sets, hasPendingBindings checks and
 * executeBindings clears without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemCollectionBindingImpl extends ItemCollectionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downLoadIv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.collectIv, 3);
        sViewsWithIds.put(R.id.descTv, 4);
    }

    /**
     * Takes no views; whatever localFieldCount the caller gives is handed to the parent as it is.
     */
    public ItemCollectionBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
     * Returns true for every id.
     */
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
