// Stand-in for the pull-to-refresh library's RefreshState enum.
package S;

/**
 * States of a refresh layout. {@code w} is "load finished".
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
    w(false, false, true),
    TwoLevelFinish(false, false, true),
    TwoLevelReleased(false, true, false);

    /** A drag may change the state from here: at rest, pulling, or ready to release. */
    public final boolean d;
    /** Opening: the header or footer is (about to be) held open for a refresh or load. */
    public final boolean e;
    /** Finishing: a refresh or load just ended and the layout returns to rest. */
    public final boolean f;

    RefreshState(boolean d, boolean e, boolean f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
