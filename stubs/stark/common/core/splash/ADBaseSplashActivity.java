// Stand-in for the app framework's splash screen base: no ad is shown, it goes on to the app.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;

/**
 * A splash screen that leaves for the app's launcher activity.
 */
public class ADBaseSplashActivity extends Activity {

    /** Starts the app's launcher activity and closes the splash. */
    public void goToMainActivity() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
