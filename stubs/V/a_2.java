// Stand-in for the pull-to-refresh library's content wrapper: moves the content with the pull.
package V;

/**
 * The content of a refresh layout.
 */
public interface a_2 {

    /**
     * Moves the content to the pulled position.
     *
     * @param spinner                 offset in px, positive = pulled down
     * @param headerTranslationViewId id of the view to move instead of the content (0 = the content)
     * @param footerTranslationViewId same for pulls up
     */
    void d(int spinner, int headerTranslationViewId, int footerTranslationViewId);
}
