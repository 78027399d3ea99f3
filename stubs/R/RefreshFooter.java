// Stand-in for the pull-to-refresh library's RefreshFooter interface.
package R;

/**
 * The component below the content, revealed by pulling up.
 */
public interface RefreshFooter extends W.b {
}
