// Stand-in for the ad SDK's reward listener: nothing is loaded or shown.
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {

    void onReward(Map<String, Object> map);
}
