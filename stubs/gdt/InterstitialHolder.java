// Stand-in for an ad adapter's interstitial loader state: nothing is loaded or shown.
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import mediation.Bridge;

public class InterstitialHolder {

    /** Hears the load result (the wrapper under key 50005). */
    public Bridge loadCallback;
    /** Made on the first receive, then handed out again. */
    public InterstitialAdWrapper adWrapper;
    public UnifiedInterstitialAD interstitialAd;
}
