// Stand-in for the ad SDK's native ad data: nothing is loaded or shown.
package com.qq.e.ads.nativ;

/**
 * One loaded native ad; carries nothing here.
 */
public class NativeUnifiedADData {
}
