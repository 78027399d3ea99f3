// Stand-in for the ad SDK's interstitial ad: nothing is loaded or shown.
package com.qq.e.ads.interstitial2;

/**
 * One interstitial ad; carries nothing here.
 */
public class UnifiedInterstitialAD {
}
