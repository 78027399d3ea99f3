// Stand-in for the pull-to-refresh library's RefreshState enum.
package com.scwang.smartrefresh.layout.constant;

/**
 * States of a refresh layout.
 */
public enum RefreshState {
    None(true, false, false),
    ReleaseToRefresh(true, false, false),
    ReleaseToLoad(true, false, false),
    ReleaseToTwoLevel(true, false, false),
    RefreshReleased(false, true, false),
    LoadReleased(false, true, false),
    PullDownToRefresh(true, false, false),
    PullDownCanceled(false, false, false),
    PullUpToLoad(true, false, false),
    PullUpCanceled(false, false, false),
    Refreshing(false, true, false),
    Loading(false, true, false),
    TwoLevel(false, true, false),
    RefreshFinish(false, false, true),
    LoadFinish(false, false, true),
    TwoLevelFinish(false, false, true),
    TwoLevelReleased(false, true, false);

    /** A drag may change the state from here: at rest, pulling, or ready to release. */
    public final boolean isDragging;
    /** Opening: the header or footer is (about to be) held open for a refresh or load. */
    public final boolean isOpening;
    /** Finishing: a refresh or load just ended and the layout returns to rest. */
    public final boolean isFinishing;

    RefreshState(boolean isDragging, boolean isOpening, boolean isFinishing) {
        this.isDragging = isDragging;
        this.isOpening = isOpening;
        this.isFinishing = isFinishing;
    }
}
