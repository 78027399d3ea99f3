/*
 * Binds the views of the today screen into a binding with no variables: a StkRelativeLayout, two
 * images and five text views. The static table gives eight view ids the indexes 1 to 8, and the
 * constructor passes all eight views up in order. A one-bit dirty flag, guarded by the instance
 * lock, is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings,
 * which writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityTodayBindingImpl extends ActivityTodayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTodayBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivTodayPlay, 3);
        sViewsWithIds.put(R.id.tvTodayPinyin, 4);
        sViewsWithIds.put(R.id.tvTodayExplanation, 5);
        sViewsWithIds.put(R.id.tvTodayExample, 6);
        sViewsWithIds.put(R.id.tvTodayWord, 7);
        sViewsWithIds.put(R.id.tvTodayDetail, 8);
    }

    public ActivityTodayBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout relativeLayout,
            ImageView imageView1, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            ImageView imageView2, TextView textView5) {
        super(bindingComponent, root, relativeLayout, imageView1, textView1, textView2, textView3, textView4,
                imageView2, textView5);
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

    /**
     * Only resets the flag. With no variables there is nothing to push into the views, so a rebind
     * amounts to this reset.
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
