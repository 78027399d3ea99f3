// Stand-in for the data binding runtime's mapper: which layout makes which binding.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout to the binding that holds its views. The app provides the implementation.
 */
public abstract class DataBinderMapper {

    /**
     * @param bindingComponent passed on to the binding, may be null
     * @param view             root of the inflated layout
     * @param layoutId         the layout resource the view was inflated from
     * @return the binding of that layout, or null when the layout has none
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * @param tag the root tag of a binding layout, e.g. "layout/activity_main_0"
     * @return the layout resource id, or 0 when the tag names no known layout
     */
    public abstract int getLayoutId(String tag);
}
