/*
 * Tests the level lists opened from the home screen: each page holds 15 idioms, dragging up past
 * the footer loads the next page, dragging down from the top reloads the first page, and each
 * card's like button toggles the idiom in CollectManager. Gestures are sent as touch events to the
 * SmartRefreshLayout around the list, and settle() advances the main looper 700 ms so posted work
 * and animations run before views are read. The second test replaces the idiom database with 4515
 * numbered rows so the level-two starting page can be checked by id. Preference stores are cleared
 * before each test so likes do not carry over.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.util.IdiomSpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.idiom.data.AppDatabaseHolder;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomActivity;
import flc.ast.adapter.IdiomAdapter;

@RunWith(RobolectricTestRunner.class)
public class LevelListTest {

    @Before
    public void setUp() {
        // Likes persist in these stores; clearing them keeps a like from one test out of the next.
        IdiomSpUtil.sp.clear();
        SPUtils.getInstance("").clear();
    }

    private static RecyclerView openLevel(int buttonId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(buttonId).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(IdiomActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView list = Robolectric.buildActivity(IdiomActivity.class, next).setup().get().findViewById(R.id.rvIdiom);
        // Waits for the first page of 15 idioms.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 15);
        return list;
    }

    private static Idiom item(RecyclerView list, int position) {
        return ((IdiomAdapter) list.getAdapter()).getItem(position);
    }

    /** A finger drag on the refresh layout from y to y + dy. */
    private static void drag(RecyclerView list, int y, int dy) {
        // Relies on the list's direct parent being the refresh layout.
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Five moves of dy / 5 each, 10 ms apart; with dy = -2 × footer each move covers 0.4
        // footer heights, ending two footer heights up.
        for (int step = 1; step <= 5; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, 50, y + dy * step / 5, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }

    private static void settle() {
        // Advances the main looper's clock 700 ms, running everything scheduled within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static View like(RecyclerView list, int position) {
        settle();
        // Settles first so the holder at that position exists and reflects the latest like state.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivItemLike);
    }

    @Test
    public void levelOnePagesRefreshAndLike() {
        RecyclerView list = openLevel(R.id.tvHomeLevel1);
        settle();
        String card = Screens.text(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(card, card.startsWith("àn bù jiù bān\n按部就班\n【释义】\n按照一定的步骤"));
        // Level cards keep the listen button hidden.
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivListen).isShown());
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        // Drag distances are scaled by the footer's measured height so the pull clears the footer
        // whatever its size.
        int footer = layout.mFooterHeight;

        // Scrolled to the last row of page 1, index 14, so the upward drag reaches the footer.
        list.scrollToPosition(14);
        settle();
        drag(list, 300, -2 * footer);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 30);
        // The first item of page 2, at position 15, has id 16: ids run on consecutively from 1
        // across pages.
        assertEquals(16, item(list, 15).getId());
        settle();

        list.scrollToPosition(0);
        settle();
        // A downward drag from the top by two footer heights opens the header and refreshes,
        // dropping back to the 15 items of page 1 with id 1 first.
        drag(list, 50, 2 * footer);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 15);
        assertEquals(1, item(list, 0).getId());
        // the header handed its colour to the kernel, which paints the pulled-open area with it
        assertEquals(((ColorDrawable) layout.mRefreshHeader.getView().getBackground()).getColor(), layout.mHeaderBackgroundColor);

        Idiom first = item(list, 0);
        like(list, 0).performClick();
        assertTrue(CollectManager.getInstance().isIdiomCollect(first));
        assertTrue(like(list, 0).isSelected());
        like(list, 0).performClick();
        assertFalse(CollectManager.getInstance().isIdiomCollect(first));
        assertFalse(like(list, 0).isSelected());
        CollectManager.getInstance().collect(first); // from another screen
        // The like view follows a change made outside this screen once the looper has settled.
        assertTrue(like(list, 0).isSelected());
    }

    @Test
    public void levelTwoStartsAtPage300() {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath("idiom.db");
        // The app's connection is closed before the file is deleted and rewritten, and reopened
        // once the new file is complete.
        AppDatabaseHolder.getInstance().database.close();
        assertTrue(file.delete());
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Creates the three tables at version 1; only id and word are filled in.
        db.execSQL("CREATE TABLE idiom (id INTEGER PRIMARY KEY, word TEXT, pinyin TEXT, abbreviation TEXT,"
                + " explanation TEXT, derivation TEXT, example TEXT, ad_examples TEXT, divideWord TEXT, synonym TEXT, opposite TEXT)");
        db.execSQL("CREATE TABLE idiom_error (id INTEGER PRIMARY KEY, level INTEGER, question TEXT, answer TEXT)");
        db.execSQL("CREATE TABLE idiom_pinjie (id INTEGER PRIMARY KEY, content TEXT)");
        db.setVersion(1);
        // All 4515 inserts run in one transaction.
        db.beginTransaction();
        SQLiteStatement insert = db.compileStatement("INSERT INTO idiom (id, word) VALUES (?, ?)");
        // 4515 rows make 301 pages of 15, so page 300 exists in full (ids 4486 to 4500) with one
        // page after it.
        for (int id = 1; id <= 4515; id++) {
            insert.bindLong(1, id);
            insert.bindString(2, "成语" + id);
            insert.executeInsert();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        AppDatabaseHolder.getInstance().open(app);

        RecyclerView list = openLevel(R.id.tvHomeLevel2);
        // Page 300 starts at (300 − 1) × 15 + 1 = 4486, whose word is 成语4486.
        assertEquals((300 - 1) * 15 + 1, item(list, 0).getId());
        assertEquals("成语4486", item(list, 0).getWord());
    }
}
