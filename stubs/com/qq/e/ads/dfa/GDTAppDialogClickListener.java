// Stand-in for the ad SDK's download dialog listener: nothing is loaded or shown.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {

    void onButtonClick(int index);
}
