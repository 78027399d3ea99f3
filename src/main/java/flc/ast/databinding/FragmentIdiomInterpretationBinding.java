/*
 * Declares the interpretation fragment's binding type, which exposes four views as public final
 * fields filled from the constructor's arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentIdiomInterpretationBinding extends ViewDataBinding {

  public final IndexBar indexBar;
  public final ImageView imageView;
  public final StkRelativeLayout rootLayout;
  public final StkRecycleView recycleView;

    /**
     * The argument order (root layout, index bar, image, recycler) differs from the order the
     * fields are declared in. Each field is stored once and stays fixed after that.
     */
    public FragmentIdiomInterpretationBinding(DataBindingComponent _bindingComponent, View _root
        , StkRelativeLayout rootLayout
        , IndexBar indexBar
        , ImageView imageView
        , StkRecycleView recycleView
    ) {
        // The Object cast selects the parent constructor that takes an Object, and the 0 declares
        // no observable local fields.
        super((Object) _bindingComponent, _root, 0);
          this.rootLayout = rootLayout;
          this.indexBar = indexBar;
          this.imageView = imageView;
          this.recycleView = recycleView;
    }

}
