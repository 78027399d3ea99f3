package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Four view ids, indexes 1 through 4 in layout order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchBack, 1);
        sViewsWithIds.put(R.id.etSearchKeyword, 2);
        sViewsWithIds.put(R.id.rvSearchSuggestion, 3);
        sViewsWithIds.put(R.id.rvSearchResult, 4);
    }

    /**
     * The two lists share a type, so the super call keeps this exact order.
     */
    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView imageView, StkRecycleView recycleView1, StkRecycleView recycleView2) {
        super(bindingComponent, root, editText, imageView, recycleView1, recycleView2);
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
        // The layout declares no variables; every id is accepted and nothing is kept.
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
