/*
 * Holds the quiz result screen's back button, title, content, counters and two action texts as
 * final fields. They are filled only by the constructor and observe no data fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the quiz result screen, held as final fields set once in the constructor.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {

    public final StkRelativeLayout event1Container;
    public final ImageView ivResultBack;
    public final StkTextView tvResultCommit;
    public final TextView tvResultContent;
    public final TextView tvResultContinue;
    /**
     * One of two StkTextView fields; the other is tvResultCommit.
     */
    public final StkTextView tvResultFailCount;
    public final TextView tvResultRightCount;
    public final TextView tvResultSuccessCount;
    public final TextView tvResultTitle;

    /**
     * Two StkTextView and five TextView parameters share types, so each view lands in its field by
     * position alone.
     */
    public ActivityResultBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout relativeLayout,
            ImageView imageView, StkTextView stkTextView1, TextView textView1, TextView textView2,
            StkTextView stkTextView2, TextView textView3, TextView textView4, TextView textView5) {
        // 0 means no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = relativeLayout;
        this.ivResultBack = imageView;
        this.tvResultCommit = stkTextView1;
        this.tvResultContent = textView1;
        this.tvResultContinue = textView2;
        this.tvResultFailCount = stkTextView2;
        this.tvResultRightCount = textView3;
        this.tvResultSuccessCount = textView4;
        this.tvResultTitle = textView5;
    }

}
