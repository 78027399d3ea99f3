// Stand-in for an ad adapter's single native ad loader state: nothing is loaded or shown.
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import loader.AdErrorWrapper;
import mediation.Bridge;

public class NativeAdHolder {

    /** Hears the load result. */
    public Bridge loadCallback;

    /**
     * Reports a failed load: code 60001 with the error wrapped under key 50006.
     */
    public static void notifyLoadFail(NativeAdHolder holder, AdError error) {
        if (holder.loadCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60001);
            params.put(-99999985, null);
            params.put(50006, new AdErrorWrapper(error));
            holder.loadCallback.apply(params);
        }
    }
}
