/*
 * Connects the answer screen's views to a data binding that holds no variables and sets no view
 * values. A static table pairs nine view ids with indexes 1 to 9, and the constructor passes the
 * views it is given up to the parent binding. One dirty bit tracks whether a rebind is due:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * only clears it. Within this class, every read and write of the bit happens while holding the
 * instance's own monitor.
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

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding  {

    /**
     * Built once when the class loads. Indexes run from 1 in the order the ids are put, so
     * rvAnswer, for example, maps to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvAnswerTitle, 2);
        sViewsWithIds.put(R.id.tvAnswerTime, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.tvAnswerCount, 5);
        sViewsWithIds.put(R.id.llCollect, 6);
        sViewsWithIds.put(R.id.tvAnswerPinyin, 7);
        sViewsWithIds.put(R.id.rvAnswer, 8);
        sViewsWithIds.put(R.id.llOver, 9);
    }

    public ActivityAnswerBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout relativeLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, StkRecycleView recycleView,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, relativeLayout, imageView1, imageView2, imageView3, recycleView, textView1,
                textView2, textView3, textView4);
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
     * Accepts every variableId without keeping the value, so callers always get true.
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
