// Stand-in for the pull-to-refresh library's content wrapper: moves the content with the pull.
package com.scwang.smartrefresh.layout.api;

/**
 * The content of a refresh layout.
 */
public interface RefreshContent {

    /**
     * Moves the content to the pulled position.
     *
     * @param spinner                 offset in px, positive = pulled down
     * @param headerTranslationViewId id of the view to move instead of the content (0 = the content)
     * @param footerTranslationViewId same for pulls up
     */
    void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId);
}
