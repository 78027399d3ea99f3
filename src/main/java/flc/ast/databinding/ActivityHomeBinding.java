/*
 * Holds the start screen's two tab labels, six buttons and the container for the tab fragments, as
 * final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the start screen, held as final fields set once in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    /** Holds the tab's fragment. */
    public final FrameLayout flHomeContainer;
    /**
     * Opens the quiz after HomeActivity sets its title.
     */
    public final TextView tvHomeAnswer;
    public final TextView tvHomeCollection;
    /**
     * The three level buttons open the level screen with currentType set to 1, 2 or 3.
     */
    public final TextView tvHomeLevel1;
    public final TextView tvHomeLevel2;
    public final TextView tvHomeLevel3;
    public final TextView tvHomeToday;
    /**
     * The selected state of each tab label marks which fragment is showing.
     */
    public final TextView tvTabDictionary;
    public final TextView tvTabStory;

    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8) {
        // Passes 0 because the layout observes no fields.
        super((Object) _bindingComponent, _root, 0);
        this.flHomeContainer = frameLayout;
        this.tvHomeAnswer = textView1;
        this.tvHomeCollection = textView2;
        this.tvHomeLevel1 = textView3;
        this.tvHomeLevel2 = textView4;
        this.tvHomeLevel3 = textView5;
        this.tvHomeToday = textView6;
        this.tvTabDictionary = textView7;
        this.tvTabStory = textView8;
    }

}
