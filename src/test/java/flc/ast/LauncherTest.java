/*
 * Checks that each home-screen button starts the expected activity, that each started activity can
 * be built and laid out, and that the two tabs switch their fragments. open() clicks a button,
 * reads the intent Robolectric recorded, compares its target class and builds the activity from
 * that intent, so a missing layout or resource fails during setup. The level buttons also set the
 * static IdiomActivity.currentType and the answer button the static AnswerActivity.answerTitle;
 * the test resets each before the click so a leftover value cannot pass. The tab test points the
 * stk.server system property at a local stub server for the story tab's data, and always stops the
 * server and clears the property.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.AnswerActivity;
import flc.ast.activity.CollectionActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomActivity;
import flc.ast.activity.ToadyActivity;
import flc.ast.fragment.IdiomInterpretationFragment;
import flc.ast.fragment.IdiomStoryFragment;
import server.StubServer;

/** Issue 5: from the launcher every screen and both tabs open without a missing resource. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Built per test, since JUnit creates a new instance for each test method.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /** Clicks a launcher button and builds the screen it started. */
    private Activity open(int button, Class<? extends Activity> expected) {
        home.findViewById(button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The intent names its target only by component class name, so names are compared.
        assertEquals(expected.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, started).setup().get();
        assertNotNull(screen.getWindow().getDecorView());
        return screen;
    }

    @Test
    public void everyButtonOpensItsScreen() {
        open(R.id.tvHomeToday, ToadyActivity.class);
        int[] levels = {R.id.tvHomeLevel1, R.id.tvHomeLevel2, R.id.tvHomeLevel3};
        for (int i = 0; i < levels.length; i++) {
            // Reset before each click so the asserted level, i + 1, can only come from this click:
            // 1, 2 and 3 for the three buttons.
            IdiomActivity.currentType = 0;
            home.findViewById(levels[i]).performClick();
            assertEquals(i + 1, IdiomActivity.currentType);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(IdiomActivity.class.getName(), started.getComponent().getClassName());
            // Setup alone is the check here; it throws if a layout or resource is missing.
            Robolectric.buildActivity(IdiomActivity.class, started).setup();
        }
        AnswerActivity.answerTitle = null;
        Activity answer = open(R.id.tvHomeAnswer, AnswerActivity.class);
        assertEquals("成语答题", AnswerActivity.answerTitle);
        // The title must also be rendered in the window, not just stored in the static field.
        assertTrue(Screens.text(answer.getWindow().getDecorView()).contains("成语答题"));
        open(R.id.tvHomeCollection, CollectionActivity.class);
    }

    @Test
    public void bothTabsShowTheirFragment() {
        // Port 0 lets the stub pick a free port, read back through port().
        StubServer server = StubServer.start(0);
        System.setProperty("stk.server", "http://127.0.0.1:" + server.port());
        try {
            FragmentManager manager = home.getSupportFragmentManager();
            // The dictionary tab is shown at start under the tag "dictionary".
            Fragment dictionary = manager.findFragmentByTag("dictionary");
            assertTrue(dictionary instanceof IdiomInterpretationFragment && dictionary.isVisible());
            assertTrue(home.findViewById(R.id.tvTabDictionary).isSelected());

            home.findViewById(R.id.tvTabStory).performClick();
            // The story fragment is only added on the first click, so the test waits for it to
            // exist.
            Screens.waitFor(() -> manager.findFragmentByTag("story") != null);
            Fragment story = manager.findFragmentByTag("story");
            assertTrue(story instanceof IdiomStoryFragment && story.isVisible());
            assertTrue(dictionary.isHidden());
            assertTrue(home.findViewById(R.id.tvTabStory).isSelected());
            assertFalse(home.findViewById(R.id.tvTabDictionary).isSelected());
            // Waits until the 12 stories served by the stub are in the story adapter.
            Screens.waitFor(() -> IdiomStoryFragment.getIdiomStoryAdapter((IdiomStoryFragment) story).getData().size() == 12);

            home.findViewById(R.id.tvTabDictionary).performClick();
            // Hiding the story fragment completes asynchronously, so the test waits for it.
            Screens.waitFor(() -> story.isHidden());
            assertTrue(dictionary.isVisible());
            // Switching back reuses both fragments rather than adding new ones, leaving exactly
            // two.
            assertEquals(2, manager.getFragments().size());
        } finally {
            server.stop();
            // Cleared so later tests do not reach the stopped stub server.
            System.clearProperty("stk.server");
        }
    }
}
