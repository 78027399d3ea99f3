// Stand-in for the pull-to-refresh library's RefreshHeader interface.
package R;

/**
 * The component above the content, revealed by pulling down.
 */
public interface RefreshHeader extends f_2 {
}
