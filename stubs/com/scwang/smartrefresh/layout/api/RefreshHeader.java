// Stand-in for the pull-to-refresh library's RefreshHeader interface.
package com.scwang.smartrefresh.layout.api;

/**
 * The component above the content, revealed by pulling down.
 */
public interface RefreshHeader extends RefreshInternal {
}
