/*
 * Drives the collection screen under Robolectric: idioms are loaded from the bundled database,
 * collected through the CollectManager singleton, and the screen is opened the way a user would,
 * from the home screen's collection button. Helpers wait until the adapter holds the expected
 * rows, read row views by adapter position, and click them while idling the main looper so click
 * handlers and list updates run before any assertion. Both preference stores are cleared before
 * each test so a collection from another test cannot appear. The tests cover selecting and
 * deleting rows, select-all, the empty state, and the toasts for actions with nothing to act on.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.stark.idiom.lib.model.util.IdiomSpUtil;
import flc.ast.activity.CollectionActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.adapter.CollectionAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: the collection screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CollectionTest {
    /**
     * The same singleton the screen reads, so collecting here decides what the screen lists.
     */
    private final CollectManager collect = CollectManager.getInstance();

    @Before
    public void reset() {
        // Collected ids persist in these stores; a previous test's collection would otherwise
        // change the row counts asserted below.
        IdiomSpUtil.sp.clear();
        SPUtils.getInstance("").clear();
    }

    private static List<Idiom> idioms(int count) {
        List<Idiom> out = new ArrayList<>();
        // The page query answers asynchronously through the callback, so the list is only known to
        // be full once waitFor sees the count.
        IdiomDbHelper.getByPage(1, count, out::addAll);
        Screens.waitFor(() -> out.size() == count);
        return out;
    }

    private static CollectionActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeCollection).performClick();
        // The activity is built from the intent the click started, so the launch path is exercised
        // rather than skipped.
        return Robolectric.buildActivity(CollectionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Waits until the adapter holds exactly count items and they are laid out, then returns the
     * same list object, which callers keep using after deletions.
     */
    private static RecyclerView rows(CollectionActivity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rvCollection);
        CollectionAdapter adapter = (CollectionAdapter) list.getAdapter();
        // The load-more footer is one more row.
        Screens.waitFor(() -> adapter.getData().size() == count && list.getChildCount() > count);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Throws a NullPointerException if the position has no laid-out holder, which is why
        // rows() waits for child views first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void click(View v) {
        v.performClick();
        // Idling runs the work the click posted to the main looper, such as list refreshes, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String toast() {
        // Returns null when no toast has been shown, so an assertion can tell no toast from a
        // toast with other text.
        return ShadowToast.getLatestToast() == null ? null : Screens.text(ShadowToast.getLatestToast().getView());
    }

    @Test
    public void listsCollectedIdiomsAndDeletesSelectedThenAll() {
        List<Idiom> three = idioms(3);
        three.forEach(collect::collect);
        CollectionActivity screen = open();
        RecyclerView list = rows(screen, 3);
        assertEquals(three, ((CollectionAdapter) list.getAdapter()).getData());
        for (int i = 0; i < 3; i++) {
            // Each title is the word followed by its pinyin in parentheses, and the selection
            // markers stay hidden until manage mode.
            assertEquals(three.get(i).getWord() + "(" + three.get(i).getPinyin() + ")", text(row(list, i, R.id.titleTv)));
            assertEquals(View.GONE, row(list, i, R.id.downLoadIv).getVisibility());
        }

        click(screen.findViewById(R.id.tvManager));
        assertEquals("管理", text(screen.findViewById(R.id.tvCollectionTitle)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivDelete).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0, R.id.downLoadIv).getVisibility());
        // Tapping a row's logo selects only that row, as the next two checks show.
        click(row(list, 1, R.id.logo));
        assertTrue(row(list, 1, R.id.downLoadIv).isSelected());
        assertFalse(row(list, 0, R.id.downLoadIv).isSelected());
        click(screen.findViewById(R.id.ivDelete));
        // Only the selected middle idiom is removed, and the remaining ids keep their order.
        assertEquals(List.of(three.get(0).getId(), three.get(2).getId()), collect.getCollectIdiomIds());
        // The adapter updates after the deletion, so the list is waited on again until it holds
        // two rows.
        rows(screen, 2);
        assertEquals(List.of(three.get(0), three.get(2)), ((CollectionAdapter) list.getAdapter()).getData());

        TextView checkAll = screen.findViewById(R.id.tvCheckAll);
        // Select-all swaps its own label for the cancel text; deleting with everything selected
        // then empties the collection.
        click(checkAll);
        assertEquals("取消全选", text(checkAll));
        click(screen.findViewById(R.id.ivDelete));
        assertFalse(collect.hasCollectIdioms());
        // With nothing left the screen leaves manage mode: empty image shown, list hidden, manage
        // label greyed, back button and title restored, select-all and delete hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivEmpty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        TextView manage = screen.findViewById(R.id.tvManager);
        assertEquals(Color.parseColor("#999999"), manage.getCurrentTextColor());
        assertEquals(View.VISIBLE, manage.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivBack).getVisibility());
        assertEquals("成语释义收藏", text(screen.findViewById(R.id.tvCollectionTitle)));
        assertEquals(View.GONE, checkAll.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ivDelete).getVisibility());
    }

    @Test
    public void refusesManagingNothingAndDeletingNoSelection() {
        CollectionActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivEmpty).getVisibility());
        click(screen.findViewById(R.id.tvManager));
        // The expected text ends in a newline because it is read from the toast's view.
        assertEquals("暂无收藏的成语释义可管理\n", toast());
        assertEquals("成语释义收藏", text(screen.findViewById(R.id.tvCollectionTitle)));

        collect.collect(idioms(1).get(0)); // collected elsewhere while the screen is open
        // The open screen picks up the new collection without being reopened; rows() waits for the
        // single row to appear.
        rows(screen, 1);
        assertEquals(View.GONE, screen.findViewById(R.id.ivEmpty).getVisibility());
        click(screen.findViewById(R.id.tvManager));
        // Delete in manage mode with no row selected only shows a toast and leaves the collection
        // untouched.
        click(screen.findViewById(R.id.ivDelete));
        assertEquals("请选择要删除的成语释义\n", toast());
        assertTrue(collect.hasCollectIdioms());
    }
}
