package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the collection screen, held as final fields set once in the constructor.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {

    /** Statistics containers. */
    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event1Container2;
    /** Back button (browse mode). */
    public final ImageView ivBack;
    /** Delete button (manage mode). */
    public final ImageView ivDelete;
    /** Picture shown while nothing is collected. */
    public final ImageView ivEmpty;
    /** Collected idioms. */
    public final StkRecycleView rvCollection;
    /** Leaves manage mode. */
    public final TextView tvAll;
    /** Enters manage mode. */
    public final TextView tvManager;
    /** Select all / unselect all. */
    public final TextView tvCheckAll;
    /** Title. */
    public final TextView tvCollectionTitle;

    public ActivityCollectionBinding(DataBindingComponent _bindingComponent, View _root,
            StkRelativeLayout relativeLayout1, StkRelativeLayout relativeLayout2, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = relativeLayout1;
        this.event1Container2 = relativeLayout2;
        this.ivBack = imageView1;
        this.ivDelete = imageView2;
        this.ivEmpty = imageView3;
        this.rvCollection = recycleView;
        this.tvAll = textView1;
        this.tvManager = textView2;
        this.tvCheckAll = textView3;
        this.tvCollectionTitle = textView4;
    }

}
