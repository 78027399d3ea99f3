/*
 * Declares a list item binding with one image and two text views, each exposed as a public final
 * field and assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAnswerBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final TextView titleView;
  public final TextView contentView;

    public ItemAnswerBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageView
        , TextView titleView
        , TextView contentView
    ) {
        // Passes 0 local fields, so no observable fields are registered.
        super((Object) _bindingComponent, _root, 0);
          this.imageView = imageView;
          this.titleView = titleView;
          this.contentView = contentView;
    }

}
