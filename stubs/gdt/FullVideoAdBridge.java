// Stand-in for an ad adapter's full screen video ad: nothing is loaded or shown.
package gdt;

import mediation.Bridge;

public class FullVideoAdBridge {

    /** Hears the ad's events. */
    public Bridge mGMAd;
}
