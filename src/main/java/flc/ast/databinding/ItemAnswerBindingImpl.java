/*
 * Implements the answer item binding without variables. Three view ids get the indexes 1 to 3, and
 * the image and two text views go to the parent in argument order. A dirty bit guarded by the
 * instance lock tracks pending rebinds: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemAnswerBindingImpl extends ItemAnswerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOptionLabel, 1);
        sViewsWithIds.put(R.id.tvOptionWord, 2);
        sViewsWithIds.put(R.id.ivAnswerMark, 3);
    }

    /**
     * Both text views share a type, so swapping titleView and contentView at a call site would
     * compile but hand the parent the wrong views.
     */
    public ItemAnswerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            TextView titleView, TextView contentView) {
        super(bindingComponent, root, imageView, titleView, contentView);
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
