/*
 * Binds the result screen's nine views, two of them StkTextView, in a binding with no variables.
 * The static table maps nine view ids to indexes 1 through 9, and the constructor forwards the
 * views to the parent in argument order. The dirty bit drives the rebind cycle: invalidateAll sets
 * it and calls requestRebind, hasPendingBindings checks it, and executeBindings resets it without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityResultBindingImpl extends ActivityResultBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivResultBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tvResultTitle, 3);
        sViewsWithIds.put(R.id.tvResultContent, 4);
        sViewsWithIds.put(R.id.tvResultSuccessCount, 5);
        sViewsWithIds.put(R.id.tvResultContinue, 6);
        sViewsWithIds.put(R.id.tvResultRightCount, 7);
        sViewsWithIds.put(R.id.tvResultCommit, 8);
        sViewsWithIds.put(R.id.tvResultFailCount, 9);
    }

    /**
     * Views are passed by position and several share the type TextView or StkTextView. Swapping
     * two of them would still compile but would hand the parent the wrong view in that slot.
     */
    public ActivityResultBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout relativeLayout,
            ImageView imageView, StkTextView stkTextView1, TextView textView1, TextView textView2,
            StkTextView stkTextView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, relativeLayout, imageView, stkTextView1, textView1, textView2, stkTextView2,
                textView3, textView4, textView5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the bit is nonzero, that is, between an invalidateAll and the next
     * executeBindings.
     */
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
     * Returns true for any id and stores nothing.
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
