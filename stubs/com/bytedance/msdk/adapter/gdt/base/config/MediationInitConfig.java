// Stand-in for the ad mediation SDK's init config: carries the init callback only.
package com.bytedance.msdk.adapter.gdt.base.config;

import mediation.Bridge;

public class MediationInitConfig {

    private final Bridge initCallback;

    public MediationInitConfig(Bridge initCallback) {
        this.initCallback = initCallback;
    }

    /** The callback that hears init events, or null. */
    public Bridge getInitCallback() {
        return initCallback;
    }
}
