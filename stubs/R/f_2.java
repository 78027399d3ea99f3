// Stand-in for the pull-to-refresh library's internal component type (the supertype of a refresh header).
package R;

/**
 * A component placed by the refresh layout itself.
 */
public interface f_2 extends W.b {
}
