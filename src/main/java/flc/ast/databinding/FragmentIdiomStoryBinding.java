/*
 * Declares the story fragment's binding type, with four public final views (a root layout, a
 * refresh layout, an image and a recycler), each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentIdiomStoryBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final SmartRefreshLayout refreshLayout;
  public final StkRelativeLayout rootLayout;
  public final StkRecycleView recycleView;

    public FragmentIdiomStoryBinding(DataBindingComponent _bindingComponent, View _root
        , StkRelativeLayout rootLayout
        , SmartRefreshLayout refreshLayout
        , ImageView imageView
        , StkRecycleView recycleView
    ) {
        // Casting to Object picks the parent's Object-taking constructor, and the 0 means the
        // binding tracks no observable local fields.
        super((Object) _bindingComponent, _root, 0);
          this.rootLayout = rootLayout;
          this.refreshLayout = refreshLayout;
          this.imageView = imageView;
          this.recycleView = recycleView;
    }

}
