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
    public final StkRelativeLayout event1Container;
    /** Back button. */
    public final ImageView llBack;
    /** Collect button; selected while the current answer idiom is collected. */
    public final ImageView llCollect;
    /** End-quiz button. */
    public final ImageView llOver;
    /** Answer options. */
    public final StkRecycleView rvAnswer;
    /** Question counter, "n/50". */
    public final TextView tvAnswerCount;
    /** Pinyin of the idiom asked for. */
    public final TextView tvAnswerPinyin;
    /** Clock text. */
    public final TextView tvAnswerTime;
    /** Quiz title. */
    public final TextView tvAnswerTitle;

    public ActivityAnswerBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout relativeLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, StkRecycleView recycleView,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = relativeLayout;
        this.llBack = imageView1;
        this.llCollect = imageView2;
        this.llOver = imageView3;
        this.rvAnswer = recycleView;
        this.tvAnswerCount = textView1;
        this.tvAnswerPinyin = textView2;
        this.tvAnswerTime = textView3;
        this.tvAnswerTitle = textView4;
    }

}
