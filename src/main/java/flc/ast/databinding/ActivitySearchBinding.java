package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the search screen, held as final fields set once in the constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    /** Keyword field. */
    public final EditText etSearchKeyword;
    /** Back button. */
    public final ImageView ivSearchBack;
    /** Idiom cards for the chosen idiom or the submitted keyword. */
    public final StkRecycleView rvSearchResult;
    /** Idioms matching what has been typed so far. */
    public final StkRecycleView rvSearchSuggestion;

    public ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, EditText editText,
            ImageView imageView, StkRecycleView recycleView1, StkRecycleView recycleView2) {
        super((Object) _bindingComponent, _root, 0);
        this.etSearchKeyword = editText;
        this.ivSearchBack = imageView;
        this.rvSearchResult = recycleView1;
        this.rvSearchSuggestion = recycleView2;
    }

}
