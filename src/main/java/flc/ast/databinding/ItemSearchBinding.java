package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchBinding extends ViewDataBinding {

    public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Holds no view fields; the row's text is reached through its view holder.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
