/*
 * Declares the story item binding with a single public final StkLinearLayout root field, set once
 * by the constructor. It passes 0 local fields, so none are observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemIdiomStoryBinding extends ViewDataBinding {

  public final StkLinearLayout rootLayout;

    public ItemIdiomStoryBinding(DataBindingComponent _bindingComponent, View _root
        , StkLinearLayout rootLayout
    ) {
        super((Object) _bindingComponent, _root, 0);
          this.rootLayout = rootLayout;
    }

}
