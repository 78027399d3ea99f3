// Stand-in for the pull-to-refresh library's component interface (header or footer of a refresh layout).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A header or footer shown while the refresh layout is pulled.
 */
public interface RefreshInternal {

    /** The view added to the refresh layout. */
    View getView();

    /** How the view follows the pull. */
    SpinnerStyle getSpinnerStyle();

    /** Whether the component wants horizontal drag positions through {@link #onHorizontalDrag}. */
    boolean isSupportHorizontalDrag();

    /**
     * The pull moved.
     *
     * @param isDragging    true while a finger drags, false during an animation
     * @param percent       offset / height
     * @param offset        pulled distance in px (positive)
     * @param height        header or footer height
     * @param maxDragHeight largest pull the layout expects
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * Horizontal drag position.
     *
     * @param percentX x / width
     * @param offsetX  x in px
     * @param offsetMax width
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
