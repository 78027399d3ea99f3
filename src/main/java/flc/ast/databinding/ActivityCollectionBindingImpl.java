/*
 * Binds the collection screen's layout views into a binding that has no variables and makes no
 * view updates of its own. The static table assigns indexes 1 to 10 to ten view ids, and the
 * constructor forwards the root plus ten views, in the order received, to the parent class. The
 * only state is a single dirty bit guarded by synchronized(this): invalidateAll raises it to 1 and
 * requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings lowers
 * it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvAll, 2);
        sViewsWithIds.put(R.id.tvCollectionTitle, 3);
        sViewsWithIds.put(R.id.tvCheckAll, 4);
        sViewsWithIds.put(R.id.tvManager, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.ivEmpty, 7);
        sViewsWithIds.put(R.id.rvCollection, 8);
        sViewsWithIds.put(R.id.event1Container2, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
    }

    public ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout relativeLayout1, StkRelativeLayout relativeLayout2, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, relativeLayout1, relativeLayout2, imageView1, imageView2, imageView3,
                recycleView, textView1, textView2, textView3, textView4);
    }

    /**
     * The bit is written inside the lock, but requestRebind runs after the lock is released, so
     * the rebind is never scheduled while the monitor is held.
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

    /**
     * Always false, so no observed field change marks this binding dirty.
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
