/*
 * Starts a local server, passes its base address to the app in the "stk.server" system property,
 * launches the manifest's launcher activity and waits for the interpretation list to hold data
 * before printing the visible text. The property is set before the activity is built. It is
 * cleared together with stopping the server in finally, so a timeout leaves neither behind.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * The README's start command: runs the stand-in server, points the app at it, launches the
 * manifest's launcher activity and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("stk.server", "http://127.0.0.1:" + server.port());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(start, launch).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvInterpretation);
            // Needs an adapter with at least two items; otherwise waitFor throws after about 15
            // seconds.
            Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
            System.out.println("== " + start.getName() + " ==");
            System.out.print(Screens.text(activity.getWindow().getDecorView()));
        } finally {
            server.stop();
            System.clearProperty("stk.server");
        }
    }
}
