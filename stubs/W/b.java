// Stand-in for the pull-to-refresh library's component interface (header or footer of a refresh layout).
package W;

import android.view.View;

import S.SpinnerStyle;

/**
 * A header or footer shown while the refresh layout is pulled.
 */
public interface b {

    /** The view added to the refresh layout. */
    View getView();

    /** How the view follows the pull. */
    SpinnerStyle getSpinnerStyle();

    /** Whether the component wants horizontal drag positions through {@link #e}. */
    boolean g();

    /**
     * The pull moved.
     *
     * @param isDragging    true while a finger drags, false during an animation
     * @param percent       offset / height
     * @param offset        pulled distance in px (positive)
     * @param height        header or footer height
     * @param maxDragHeight largest pull the layout expects
     */
    void i(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * Horizontal drag position.
     *
     * @param percentX x / width
     * @param offsetX  x in px
     * @param offsetMax width
     */
    void e(float percentX, int offsetX, int offsetMax);
}
