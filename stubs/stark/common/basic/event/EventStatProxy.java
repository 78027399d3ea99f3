// Stand-in for the app framework's analytics proxy: nothing is sent, the event is only logged.
package stark.common.basic.event;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Screen statistics. The container is where a banner would go; it is left untouched.
 */
public class EventStatProxy {

    private static final String TAG = "EventStatProxy";
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        Log.d(TAG, "statEvent1 " + (activity != null ? activity.getClass().getSimpleName() : null));
    }
}
