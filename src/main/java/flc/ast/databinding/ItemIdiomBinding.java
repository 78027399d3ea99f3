/*
 * An abstract idiom item binding that adds no fields and forwards its three constructor arguments
 * unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomBinding extends ViewDataBinding {

    public ItemIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
