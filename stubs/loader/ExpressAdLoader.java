// Stand-in for an ad adapter's express ad made from a native ad: nothing is loaded or shown.
package loader;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.idiom.data.AdCallbackAdapter;
import mediation.Bridge;

public class ExpressAdLoader {

    public boolean released;
    /** Hears the ad's video events. */
    public AdCallbackAdapter mediaListener;
    public NativeUnifiedADData adData;
    /** Hears the events passed on. */
    public Bridge callback;

    /** Reports a click (60003). */
    public void handleVideoClick() {
        if (callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60003);
            params.put(-99999985, Void.class);
            callback.apply(params);
        }
    }
}
