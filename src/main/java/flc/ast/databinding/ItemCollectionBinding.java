package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCollectionBinding extends ViewDataBinding {

    public ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Holds no view fields; the row's views are reached through its view holder.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
