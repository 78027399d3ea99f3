/*
 * Holds the idiom list screen's views, including a SmartRefreshLayout and a recycler, in a binding
 * that binds no variables. A static table gives five view ids the indexes 1 to 5, while the
 * constructor hands six views plus the root to the parent unchanged. hasPendingBindings reports a
 * dirty bit that invalidateAll sets and executeBindings clears; no view is written during a bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityIdiomBindingImpl extends ActivityIdiomBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdiomBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivIdiomTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rvIdiom, 5);
    }

    public ActivityIdiomBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout relativeLayout,
            SmartRefreshLayout refreshLayout, ImageView imageView1, ImageView imageView2, StkLinearLayout linearLayout,
            StkRecycleView recycleView) {
        super(bindingComponent, root, relativeLayout, refreshLayout, imageView1, imageView2, linearLayout,
                recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the bit under the same lock used to write it. Right after invalidateAll it sees 1 and
     * returns true; after executeBindings it sees 0 and returns false.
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
