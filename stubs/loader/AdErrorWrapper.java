// Stand-in for an ad adapter's error wrapper: carries an ad error to the mediation layer.
package loader;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {

    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }
}
