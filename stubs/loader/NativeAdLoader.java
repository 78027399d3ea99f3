// Stand-in for an ad adapter's native ad list loader: nothing is loaded or shown.
package loader;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import mediation.Bridge;

public class NativeAdLoader {

    /** Hears the load result (the ads under key 50015). */
    public Bridge callback;

    /**
     * Reports a failed load: code 60001 with the error wrapped under key 50006.
     */
    public static void notifyLoadFail(NativeAdLoader loader, AdError error) {
        if (loader.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60001);
            params.put(-99999985, null);
            params.put(50006, new AdErrorWrapper(error));
            loader.callback.apply(params);
        }
    }
}
