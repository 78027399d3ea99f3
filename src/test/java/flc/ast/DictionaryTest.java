/*
 * Tests the dictionary tab on the home screen and the search screen against the bundled idiom
 * database. The dictionary list loads 30 idioms a page and fetches the next page when scrolled to
 * its end; the index bar swaps in a list filtered by the touched letter, and the "#" entry
 * restores the full list from its first page. Search suggestions follow each keyword change,
 * picking one shows a single result in place of the suggestions, and a blank keyword leaves the
 * suggestions empty. Queries answer asynchronously, so each check first waits for the adapter size
 * it expects.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SearchActivity;
import stark.common.basic.view.IndexBar;

/** Issue 10: the dictionary tab by initial letter, and search. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /**
     * JUnit creates a new instance per test method, so each test gets its own freshly built home
     * screen.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private static List<?> data(RecyclerView list) {
        // Serves both the dictionary list and the search lists, since each adapter is a
        // BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Touches the index bar on the letter at index, as a finger does. */
    private static void touch(IndexBar bar, int index) {
        // Aims at the middle of the letter's slot, taking the bar's height as split evenly among
        // the letters: with n letters and height h, index 2 lands at 2.5 × h / n.
        float y = (index + 0.5f) * bar.getHeight() / com.stark.idiom.lib.model.IndexLetters.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        // A down followed by an up at the same point and time reads as a tap on that letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
    }

    @Test
    public void pagesAndFiltersByInitialLetter() {
        RecyclerView list = home.findViewById(R.id.rvInterpretation);
        // The first page holds 30 idioms.
        Screens.waitFor(() -> data(list).size() == 30);
        assertTrue(Screens.text(list).startsWith("按部就班(àn bù jiù bān)\n按照一定的步骤"));
        // Scrolling to the last loaded row triggers loading page 2, which appends 30 more for 60
        // in all.
        list.scrollToPosition(29);
        Screens.waitFor(() -> data(list).size() == 60);
        assertEquals("高山流水", ((Idiom) data(list).get(31)).getWord());

        IndexBar bar = home.findViewById(R.id.indexBar);
        touch(bar, 2); // "B", after page 2 of the full list: from the first page again
        Screens.waitFor(() -> data(list).size() == 8);
        for (Object idiom : data(list)) {
            assertTrue(((Idiom) idiom).getAbbreviation().startsWith("b"));
        }
        // A second touch on the already chosen letter leaves the same 8 rows, checked without
        // waiting.
        touch(bar, 2);
        assertEquals(8, data(list).size());
        touch(bar, 0); // "#" lifts the filter
        Screens.waitFor(() -> data(list).size() == 30);
        assertEquals("按部就班", ((Idiom) data(list).get(0)).getWord());
    }

    @Test
    public void searchListsMatchesAndShowsTheChosenIdiom() {
        home.findViewById(R.id.imageView).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        RecyclerView suggestions = search.findViewById(R.id.rvSearchSuggestion);
        RecyclerView results = search.findViewById(R.id.rvSearchResult);

        // Setting the text is enough to start the suggestion query; no button is pressed.
        search.mDataBinding.etSearchKeyword.setText("一");
        Screens.waitFor(() -> data(suggestions).size() == 9);
        // Also waits for child views, since Screens.text reads laid-out rows.
        Screens.waitFor(() -> suggestions.getChildCount() > 0);
        assertTrue(Screens.text(suggestions).startsWith("表里如一(biǎo lǐ rú yī)\n独一无二(dú yī wú èr)\n"));

        // Picking the second suggestion searches for that idiom, after which the suggestion list
        // is hidden and the result list shown.
        suggestions.getChildAt(1).performClick();
        Screens.waitFor(() -> data(results).size() == 1 && results.getChildCount() > 0);
        assertEquals(View.GONE, suggestions.getVisibility());
        assertEquals(View.VISIBLE, results.getVisibility());
        assertTrue(Screens.text(results).contains("独一无二"));

        search.mDataBinding.ivSearchBack.performClick();
        // The back button finishes the search activity.
        assertTrue(search.isFinishing());
    }

    @Test
    public void emptyKeywordQueriesNothing() {
        // Built directly, without going through the home screen.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView suggestions = search.findViewById(R.id.rvSearchSuggestion);
        search.mDataBinding.etSearchKeyword.setText("一");
        // The blank text replaces "一" at once, so the later check of 0 suggestions shows that the
        // answer to the earlier keyword did not remain in the list.
        search.mDataBinding.etSearchKeyword.setText("  ");
        // The idiom queries run one after another: once this one answers, the earlier ones have.
        AtomicBoolean answered = new AtomicBoolean();
        IdiomDbHelper.getTotal(total -> answered.set(true));
        Screens.waitFor(answered::get);
        assertEquals(0, data(suggestions).size());
        assertEquals(View.VISIBLE, suggestions.getVisibility());
    }
}
