// Stand-in for an ad adapter's reward video ad: nothing is loaded or shown.
package loader;

import mediation.Bridge;

public class RewardAdLoader {

    /** Hears the ad's events (reward, video complete, video error). */
    public Bridge eventCallback;
}
