// Stand-in for an ad adapter's native ad list loader state: nothing is loaded or shown.
package gdt;

import mediation.Bridge;

public class NativeAdListHolder {

    /** Hears the load result (the list under key 50015). */
    public Bridge loadCallback;
}
