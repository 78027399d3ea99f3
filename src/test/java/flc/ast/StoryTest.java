/*
 * Exercises the stories tab of HomeActivity against a local server whose address each test gets
 * through the "stk.server" property, set in @Before and cleared in @After. openStories opens the
 * tab and returns its list, and count reads the adapter's data. pull fakes a drag on the refresh
 * layout: positive dy pulls down from the top to refresh, and negative pulls up from the bottom to
 * load more. The tests cover the first page, opening a story, paging and refreshing, a failed
 * request and no network.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.activity.HomeActivity;
import flc.ast.adapter.IdiomStoryAdapter;
import server.StubServer;
import stark.common.basic.base.BaseWebviewActivity;

/** Issue 11: the idiom stories tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {

    private StubServer server;
    private HomeActivity home;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("stk.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("stk.server");
    }

    private RecyclerView openStories() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabStory).performClick();
        Screens.waitFor(() -> home.findViewById(R.id.rvStory) != null);
        return home.findViewById(R.id.rvStory);
    }

    /**
     * Counts adapter data, not laid-out children, so items off screen count too.
     */
    private static int count(RecyclerView list) {
        return ((IdiomStoryAdapter) list.getAdapter()).getData().size();
    }

    /** Drags the list by dy with real touches, lets go and lets the spinner settle. */
    private void pull(RecyclerView list, int dy) {
        list.scrollToPosition(dy > 0 ? 0 : count(list) - 1);
        // For dy = 400 this waits until the list cannot scroll up, that is, until it sits at the
        // top.
        Screens.waitFor(() -> !list.canScrollVertically(dy > 0 ? -1 : 1));
        SmartRefreshLayout layout = home.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth further: with dy = -400 the finger goes to y -
            // 40, y - 80 and on up to y - 400.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Advances the looper clock by 700 ms so the release animation can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @Test
    public void loadsPageOneAppendsPageTwoAndRefreshes() {
        RecyclerView list = openStories();
        Screens.waitFor(() -> count(list) == 12 && list.getChildCount() > 0);
        String shown = Screens.text(list);
        // (?s) lets .* match across lines; each item shows its view count line above its title.
        assertTrue(shown, shown.matches("(?s)\\d+人看过\n守株待兔\n\\d+人看过\n画蛇添足\n.*"));

        list.getChildAt(0).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + server.port() + "/story/read/1.html", web.getStringExtra("url"));
        assertEquals("守株待兔", web.getStringExtra("title"));

        // Pulling up from the bottom loads more, taking the count from 12 to 17; pulling down then
        // refreshes back to 12.
        pull(list, -400);
        Screens.waitFor(() -> count(list) == 17);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        pull(list, 400);
        Screens.waitFor(() -> count(list) == 12);
    }

    @Test
    public void failedRequestsToastAndKeepTheList() {
        RecyclerView list = openStories();
        Screens.waitFor(() -> count(list) == 12);
        int port = server.port();
        server.stop();
        pull(list, -400);
        Screens.waitFor(() -> ShadowToast.shownToastCount() == 1);
        String toast = Screens.text(ShadowToast.getLatestToast().getView());
        // The toast names the address of the unreachable server.
        assertTrue(toast, toast.contains("127.0.0.1:" + port));
        assertEquals(12, count(list));
        SmartRefreshLayout layout = home.findViewById(R.id.refreshLayout);
        Screens.waitFor(() -> layout.mState == RefreshState.None);
        // Restarts on the same port, the one the app was given through the property.
        server = StubServer.start(port);
    }

    @Test
    public void noNetworkShowsThePlaceholder() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the tab show the empty placeholder instead of the list.
        shadowOf(manager).setActiveNetworkInfo(null);
        openStories();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivEmpty).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.refreshLayout).getVisibility());
    }
}
