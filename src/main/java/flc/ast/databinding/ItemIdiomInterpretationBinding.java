/*
 * An abstract interpretation item binding with no fields; its constructor hands all three
 * arguments to ViewDataBinding as given.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomInterpretationBinding extends ViewDataBinding {

    public ItemIdiomInterpretationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
