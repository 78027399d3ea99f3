// Stand-in for the ad SDK's express ad view: nothing is loaded or shown.
package com.qq.e.ads.nativ;

/**
 * One express ad; carries nothing here.
 */
public class NativeExpressADView {
}
