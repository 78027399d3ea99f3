// Stand-in for the pull-to-refresh library's SpinnerStyle: how a header or footer follows the pull.
package com.scwang.smartrefresh.layout.constant;

/**
 * Placement style of a header or footer.
 */
public class SpinnerStyle {

    /** Moves (translates) with the pull. */
    public static final SpinnerStyle Translate = new SpinnerStyle(false);
    /** Stays fixed behind the content, which slides away from it. */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(false);

    /** True when the view is re-measured to the pulled height instead of moved. */
    public final boolean scale;

    private SpinnerStyle(boolean scale) {
        this.scale = scale;
    }
}
