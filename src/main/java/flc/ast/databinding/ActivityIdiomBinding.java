package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the level screen, held as final fields set once in the constructor.
 */
public abstract class ActivityIdiomBinding extends ViewDataBinding {

    /** Statistics container. */
    public final StkRelativeLayout event1Container;
    /** Refresh / load-more layout around the list. */
    public final SmartRefreshLayout refreshLayout;
    /** Back button. */
    public final ImageView ivIdiomBack;
    /** Level title image. */
    public final ImageView ivIdiomTitle;
    /** The whole screen (root), whose background shows the level. */
    public final StkLinearLayout rootLayout;
    /** Idiom cards. */
    public final StkRecycleView rvIdiom;

    public ActivityIdiomBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout relativeLayout,
            SmartRefreshLayout refreshLayout, ImageView imageView1, ImageView imageView2, StkLinearLayout linearLayout,
            StkRecycleView recycleView) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = relativeLayout;
        this.refreshLayout = refreshLayout;
        this.ivIdiomBack = imageView1;
        this.ivIdiomTitle = imageView2;
        this.rootLayout = linearLayout;
        this.rvIdiom = recycleView;
    }

}
