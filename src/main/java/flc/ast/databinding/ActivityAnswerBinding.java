package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the quiz screen, held as final fields set once in the constructor.
 */
public abstract class ActivityAnswerBinding extends ViewDataBinding {

    /** Statistics container. */
    public final StkRelativeLayout a;
    /** Back button. */
    public final ImageView b;
    /** Collect button; selected while the current answer idiom is collected. */
    public final ImageView c;
    /** End-quiz button. */
    public final ImageView d;
    /** Answer options. */
    public final StkRecycleView e;
    /** Question counter, "n/50". */
    public final TextView f;
    /** Pinyin of the idiom asked for. */
    public final TextView g;
    /** Clock text. */
    public final TextView h;
    /** Quiz title. */
    public final TextView i;
    /** The collect button again (same view as c). */
    public final ImageView ivCollect;
    /** The pinyin text again (same view as g). */
    public final TextView tvPinyin;

    public ActivityAnswerBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout relativeLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, StkRecycleView recycleView,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super((Object) _bindingComponent, _root, 0);
        this.a = relativeLayout;
        this.b = imageView1;
        this.c = imageView2;
        this.d = imageView3;
        this.e = recycleView;
        this.f = textView1;
        this.g = textView2;
        this.h = textView3;
        this.i = textView4;
        this.ivCollect = imageView2;
        this.tvPinyin = textView2;
    }

}
