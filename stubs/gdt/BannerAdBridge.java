// Stand-in for an ad adapter's banner ad: nothing is loaded or shown, it keeps the price it is given.
package gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

import mediation.Bridge;

public class BannerAdBridge {

    /** Hears the ad's events. */
    public Bridge mGMAd;
    /** Set once the load result was reported, so it is reported once. */
    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public AdLoadController loadController;

    /** The price set by the load (-1 = none). */
    public int cpm = -1;
    public String cpmLevel;

    public void setCpm(int cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
