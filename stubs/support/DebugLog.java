// Stand-in for the ad adapters' debug logger: writes a map to the Android log.
package support;

import android.util.Log;

import java.util.Map;

public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    @SuppressWarnings("rawtypes")
    public static void logValue(String msg, Map map) {
        Log.d(TAG, msg + map);
    }
}
