/*
 * Binding base class for a screen with a container, two images and five texts. A subclass supplies
 * the inflated views and the constructor copies them into the named fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the idiom-of-the-day screen, held as final fields set once in the
 * constructor.
 */
public abstract class ActivityTodayBinding extends ViewDataBinding {

    public final StkRelativeLayout event1Container;
    public final ImageView ivTodayBack;
    public final ImageView ivTodayPlay;
    /** Derivation, examples and the other sections. */
    public final TextView tvTodayDetail;
    public final TextView tvTodayExplanation;
    public final TextView tvTodayWord;
    public final TextView tvTodayPinyin;
    public final TextView tvTodayExample;
    /**
     * The arguments are positional, not in field order: textView1 to textView5 land in detail,
     * explanation, example, pinyin and word, and imageView2 is the play image, so callers must
     * keep exactly this order.
     */
    public ActivityTodayBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout relativeLayout,
            ImageView imageView1, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            ImageView imageView2, TextView textView5) {
        // Zero local fields means this binding observes no data objects.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = relativeLayout;
        this.ivTodayBack = imageView1;
        this.tvTodayDetail = textView1;
        this.tvTodayExplanation = textView2;
        this.tvTodayExample = textView3;
        this.tvTodayPinyin = textView4;
        this.ivTodayPlay = imageView2;
        this.tvTodayWord = textView5;
    }

}
