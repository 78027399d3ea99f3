// Stand-in for the data binding runtime's component interface: the app's bindings only pass it on.
package androidx.databinding;

/**
 * Marker for per-binding adapters. Nothing in the app declares any; bindings receive null.
 */
public interface DataBindingComponent {
}
