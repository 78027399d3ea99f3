// Stand-in for an ad adapter's interstitial ad wrapper: nothing is loaded or shown.
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import mediation.Bridge;

public class InterstitialAdWrapper {

    public UnifiedInterstitialAD interstitialAd;
    /** Hears the ad's events (click, close, exposure ...). */
    public Bridge eventCallback;
}
