// Stand-in for the ad adapters' logger: writes to the Android log.
package logger;

import android.util.Log;

public final class AdLog {

    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
