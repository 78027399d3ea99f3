// Stand-in for an ad mediation loader: nothing is loaded; it records the result it is told.
package gdt;

import mediation.Bridge;

/**
 * Bidding mode of a banner load and the result reported for it.
 */
public class BannerLoader {

    /** Bidding mode: the exact price or a price level is reported. */
    public boolean clientBidding;
    public boolean multiBidding;

    /** The last success (the banner and its event callback) and how many were reported. */
    public BannerAdBridge successAd;
    public Bridge successCallback;
    public int successCount;

    /** The last failure and how many were reported. */
    public int failCode;
    public String failMsg;
    public int failCount;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public void notifyAdSuccess(BannerAdBridge ad, Bridge callback) {
        successAd = ad;
        successCallback = callback;
        successCount++;
    }

    public void notifyAdFailed(int code, String msg) {
        failCode = code;
        failMsg = msg;
        failCount++;
    }
}
