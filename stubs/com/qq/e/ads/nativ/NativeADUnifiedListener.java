// Stand-in for the ad SDK's native ad load listener: nothing is loaded or shown.
package com.qq.e.ads.nativ;

import java.util.List;

import com.qq.e.comm.util.AdError;

public interface NativeADUnifiedListener {

    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError error);
}
