// Stand-in for the pull-to-refresh library's RefreshFooter interface.
package com.scwang.smartrefresh.layout.api;

/**
 * The component below the content, revealed by pulling up.
 */
public interface RefreshFooter extends RefreshInternal {
}
