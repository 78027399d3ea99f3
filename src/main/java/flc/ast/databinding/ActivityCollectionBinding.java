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
    public final StkRelativeLayout a;
    public final StkRelativeLayout b;
    /** Back button (browse mode). */
    public final ImageView c;
    /** Delete button (manage mode). */
    public final ImageView d;
    /** Picture shown while nothing is collected. */
    public final ImageView e;
    /** Collected idioms. */
    public final StkRecycleView f;
    /** Leaves manage mode. */
    public final TextView g;
    /** Enters manage mode. */
    public final TextView h;
    /** Select all / unselect all. */
    public final TextView i;
    /** Title. */
    public final TextView j;

    public ActivityCollectionBinding(DataBindingComponent _bindingComponent, View _root,
            StkRelativeLayout relativeLayout1, StkRelativeLayout relativeLayout2, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        super((Object) _bindingComponent, _root, 0);
        this.a = relativeLayout1;
        this.b = relativeLayout2;
        this.c = imageView1;
        this.d = imageView2;
        this.e = imageView3;
        this.f = recycleView;
        this.g = textView1;
        this.h = textView2;
        this.i = textView3;
        this.j = textView4;
    }

}
