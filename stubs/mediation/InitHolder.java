// Stand-in for the ad mediation SDK's init holder: keeps the init config whose callback hears dialog clicks.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class InitHolder {

    public MediationInitConfig initConfig;

    public InitHolder(MediationInitConfig initConfig) {
        this.initConfig = initConfig;
    }
}
