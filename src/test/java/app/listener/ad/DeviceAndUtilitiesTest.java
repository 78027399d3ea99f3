/*
 * Exercises small helpers reached through the reused listener classes: the device-id rules and the
 * identifier observer, posting a task list, removing a route, an event-listener factory, line
 * writing, the blank load-end footer, the more-info back button and the puzzle grids. The
 * device-id test swaps the shared AppContext config and restores it in finally, since other tests
 * read it.
 */
package app.listener.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.idiom.data.AdCallbackAdapter;
import app.observer.IdentifierIdClient;
import app.observer.IdentifierObserver;

import com.blankj.utilcode.util.DeviceUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.CommonMoreInfoActivity;

import core.AppConfig;
import core.AppContext;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

import javax.net.SocketFactory;

import loadmore.BlankLoadEndView;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import puzzle.PuzzleLayouts;
import task.HandlerTask;

@RunWith(RobolectricTestRunner.class)
public class DeviceAndUtilitiesTest {

    @Test
    public void deviceIdRulesAndIdentifierObserver() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t5_ids", 0);
        // Cleared first so no device_id is stored when the rules are checked.
        prefs.edit().clear().commit();
        AdListenerHandler ids = new AdListenerHandler(prefs, 0);
        // flc.ast.App set the context and its config, which carries the device's unique id.
        AppContext app = AppContext.current;
        assertSame(RuntimeEnvironment.getApplication(), AppContext.context);
        Object configured = app.config;
        try {
            String[] answers = new String[4];
            answers[0] = ids.getDeviceId();
            app.config = new AppConfig("0");
            answers[1] = ids.getDeviceId();
            prefs.edit().putString("device_id", "stored-7").commit();
            answers[2] = ids.getDeviceId();
            app.config = new AppConfig("");
            answers[3] = ids.getDeviceId();
            // With nothing stored, the config's id is returned: first the app's own, then "0".
            // Once device_id is stored, that value is returned instead, even when the config's id
            // is empty.
            assertArrayEquals(new String[]{DeviceUtils.getUniqueDeviceId(), "0", "stored-7", "stored-7"}, answers);
        } finally {
            app.config = configured;
        }

        // The static is reset so that a later 3 can only come from this observer.
        IdentifierIdClient.lastIdType = -1;
        IdentifierObserver observer = new IdentifierObserver(null);
        observer.idType = 3;
        observer.onChange(false);
        // Without a client, the change is ignored.
        assertEquals(-1, IdentifierIdClient.lastIdType);
        observer.client = new IdentifierIdClient();
        observer.onChange(false);
        // With a client, the observer's idType is passed on to it.
        assertEquals(3, IdentifierIdClient.lastIdType);
    }

    @Test
    public void postAllRouteSetListenerAndWriteLine() {
        Handler main = new Handler(Looper.getMainLooper());
        AdListenerHandler posts = AdListenerHandler.create(main);
        // The handler built by create keeps its tasks in target, an ArrayList.
        ArrayList<HandlerTask> tasks = (ArrayList<HandlerTask>) posts.target;
        tasks.add(new HandlerTask()); // no handler: its post fails
        HandlerTask last = new HandlerTask();
        last.handler = main;
        tasks.add(last);
        posts.postAll();
        // Both tasks end up queued on main, including the one whose handler field is null.
        assertTrue(main.hasCallbacks(tasks.get(0)) && main.hasCallbacks(last));

        AdCallbackAdapter routes = new AdCallbackAdapter();
        Route kept = route(1);
        Route gone = route(2);
        LinkedHashSet<Route> set = (LinkedHashSet<Route>) routes.target;
        set.add(gone);
        set.add(kept);
        // Only the given route is removed; the other stays in the set.
        routes.removeRoute(gone);
        assertEquals(Collections.singleton(kept), set);

        EventListener listener = new EventListener() {
        };
        AdCallbackAdapter factory = new AdCallbackAdapter(listener, 0);
        // The factory returns its listener whatever it is given, here null.
        assertSame(listener, factory.create(null));

        StringWriter out = new StringWriter();
        AdListenerHandler writer = new AdListenerHandler(new PrintWriter(out), 0);
        writer.writeLine("成语");
        writer.writeLine(null);
        // Each line ends with the platform separator, and null is written as "null".
        assertEquals("成语" + System.lineSeparator() + "null" + System.lineSeparator(), out.toString());
    }

    /**
     * The routes differ only in port, so the two are unequal.
     */
    private static Route route(int port) {
        Address address = new Address("127.0.0.1", port, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        return new Route(address, Proxy.NO_PROXY, new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    @Test
    public void loadEndBlankBackButtonAndPuzzleGrids() {
        BlankLoadEndView loadMore = new BlankLoadEndView();
        BaseViewHolder holder = new BaseViewHolder(loadMore.getRootView(new FrameLayout(RuntimeEnvironment.getApplication())));
        TextView end = (TextView) loadMore.getLoadEndView(holder);
        // The end footer shows no text.
        assertEquals("", end.getText().toString());

        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        new AdListenerHandler(more, 0).onLeftClick(null);
        // The left button finishes the activity.
        assertTrue(more.isFinishing());

        ArrayList<?> grids = PuzzleLayouts.layouts;
        // Sixteen grids, each of 8 rows with 7 values.
        assertEquals(16, grids.size());
        for (Object grid : grids) {
            byte[][] rows = (byte[][]) grid;
            assertEquals(8, rows.length);
            for (byte[] row : rows) {
                assertEquals(7, row.length);
            }
        }
        // layout0, layout1 (row 1 starts 0, 0, 12), layout14 (starts 37), layout15 (ends 36) last
        assertArrayEquals(new int[]{2, 12, 37, 36}, new int[]{((byte[][]) grids.get(0))[1][2],
                ((byte[][]) grids.get(1))[1][2], ((byte[][]) grids.get(14))[0][0], ((byte[][]) grids.get(15))[0][6]});
    }
}
