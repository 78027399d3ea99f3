/*
 * Finishes the story fragment binding without variables or view writes. Four view ids map to
 * indexes 1 to 4, and the four views given to the constructor go straight to the parent. The only
 * mutable state is a dirty bit read and written under synchronized(this). invalidateAll sets it to
 * 1 and requests a rebind; executeBindings puts it back to 0, which is what hasPendingBindings
 * then sees.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentIdiomStoryBindingImpl extends FragmentIdiomStoryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        // The first entry is event1Container at index 1, and no id in this table maps to 0.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivEmpty, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvStory, 4);
    }

    public FragmentIdiomStoryBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout rootLayout, SmartRefreshLayout refreshLayout, ImageView imageView,
            StkRecycleView recycleView) {
        super(bindingComponent, root, rootLayout, refreshLayout, imageView, recycleView);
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

    /**
     * Field changes never mark the binding dirty.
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
