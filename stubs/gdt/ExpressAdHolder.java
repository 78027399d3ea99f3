// Stand-in for an ad adapter's express ad state: nothing is loaded or shown.
package gdt;

import mediation.Bridge;

public class ExpressAdHolder {

    /** Hears the ad's video events. */
    public Bridge eventCallback;
}
