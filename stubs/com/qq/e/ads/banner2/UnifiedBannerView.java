// Stand-in for the ad SDK's banner view: nothing is loaded or shown, it only carries a price.
package com.qq.e.ads.banner2;

/**
 * One banner ad with its bid price.
 */
public class UnifiedBannerView {

    private final int ecpm;
    private final String ecpmLevel;

    /**
     * @param ecpm      price in cents per thousand views (-1 = unknown)
     * @param ecpmLevel price level name
     */
    public UnifiedBannerView(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
