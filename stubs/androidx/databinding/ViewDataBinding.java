// Stand-in for the data binding runtime's ViewDataBinding: holds a layout's root and finds its views.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of every generated-style binding. A binding is remembered for its root view, so
 * {@link DataBindingUtil#getBinding(View)} finds it again.
 */
public abstract class ViewDataBinding {

    /**
     * Root view -> its binding. Both sides are weak: the screen or view holder that asked for the
     * binding keeps it, and a binding holds its root, which a strong value would pin forever.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        if (root != null) {
            synchronized (BINDINGS) {
                BINDINGS.put(root, new WeakReference<>(this));
            }
        }
    }

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now. Bindings touch no views outside their own fields, so there is
     * no need to wait for the next frame.
     */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** The binding made for this root view, or null. */
    static ViewDataBinding getBinding(View root) {
        if (root == null) {
            return null;
        }
        synchronized (BINDINGS) {
            WeakReference<ViewDataBinding> ref = BINDINGS.get(root);
            return ref == null ? null : ref.get();
        }
    }

    /**
     * Finds the views of a layout: index 0 is the root, and every view whose id is a key of
     * viewsWithIds goes to the index stored for that id (the first one found, depth first).
     *
     * @param root         root of the inflated layout
     * @param numBindings  size of the returned array (largest index + 1)
     * @param viewsWithIds view id -> index
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] views = new Object[numBindings];
        mapViews(root, views, viewsWithIds);
        views[0] = root;
        return views;
    }

    private static void mapViews(View view, Object[] views, SparseIntArray viewsWithIds) {
        int id = view.getId();
        if (id != View.NO_ID && viewsWithIds != null) {
            int index = viewsWithIds.get(id, -1);
            if (index > 0 && index < views.length && views[index] == null) {
                views[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), views, viewsWithIds);
            }
        }
    }
}
