/*
 * Binds each idiom-game adapter or item provider into a RecyclerView laid out at 2000 by 2000
 * pixels, so every row has a bound holder, then reads back what the rows show. Text is compared
 * through Screens.text. Backgrounds, text colours, visibility and enabled state are compared
 * through shown, which builds one comma-separated entry per row. The pass level that the lock rows
 * read from IdiomSpUtil.sp is cleared before each test, and the blink check moves the main
 * looper's clock by hand.
 */
package app.idiom.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.idiom.lib.model.bean.*;
import com.stark.idiom.lib.model.util.IdiomSpUtil;
import com.stark.idiom.lib.ui.adapter.*;
import com.stark.idiom.lib.ui.bean.IdiomErrChar;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import app.result.ResultState;
import flc.ast.R;
import flc.ast.Screens;
import flc.ast.adapter.AnswerAdapter;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Issue 12: the idiom games' row binders, each in a laid-out RecyclerView with its adapter. */
@RunWith(RobolectricTestRunner.class)
public class RowBindersTest {

    @Before
    public void resetPasses() {
        // Without clearing, a pass stored by one run would unlock levels in the next.
        IdiomSpUtil.sp.clear();
    }

    @Test
    public void rowBindersShowEachRowAndBlinkEnds() {
        IdiomPjCellAdapter cells = new IdiomPjCellAdapter();
        // Position 2 is the selected cell. The expected drawables show rows 0, 1 and 2 bound as
        // empty, filled, and the hide variant of filled, each with the same dark text colour.
        cells.selPosition = 2;
        StringBuilder taps = new StringBuilder();
        cells.setOnItemClickListener((adapter, view, position) -> taps.append(position));
        RecyclerView rv = show(cells, cell(null, false), cell("一", false), cell("心", false));
        assertEquals("一\n", Screens.text(rv));
        assertEquals(R.drawable.ic_selected_empty_cell + "/ff222222," + R.drawable.ic_selected_not_empty_cell + "/ff222222,"
                + R.drawable.ic_selected_not_empty_cell_hide + "/ff222222", shown(rv, R.id.numTxt, true));
        // Rebound as filled cells, the holder that showed the empty cell takes taps again.
        cells.setList(Arrays.asList(cell("一", false), cell("心", false), cell("意", false)));
        // The new list is bound to holders only after measure and layout run again.
        int size = MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY);
        rv.measure(size, size);
        rv.layout(0, 0, 2000, 2000);
        for (int i = 0; i < 3; i++) {
            // Clicking each row reaches the click listener with that row's position, so taps
            // collects 0, 1 and 2.
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        assertEquals("012", taps.toString());

        rv = show(new DefAboutItemAdapter(), new AboutItem("Privacy"), new AboutItem("Terms"));
        assertEquals("Privacy\nTerms\n", Screens.text(rv));
        // The divider shows under the first item but not under the last.
        assertEquals("+,-", shown(rv, R.id.listLine, false));

        // NONE: plain background, dark text (2131034314); ERR and RIGHT: marked, white text (2131034313).
        rv = show(multi(new IdiomMultiProvider(0)), new IdiomErrChar("一", ResultState.NONE),
                new IdiomErrChar("愁", ResultState.ERR), new IdiomErrChar("莫", ResultState.RIGHT));
        assertEquals("一\n愁\n莫\n", Screens.text(rv));
        assertEquals("2131165737/ff333333,2131165736/ffffffff,2131165738/ffffffff", shown(rv, R.id.tvCellWord, true));

        rv = show(multi(new IdiomMultiProvider(1)), cell("意", true), cell("气", false));
        // Only the unselected cell's word is read back from this provider.
        assertEquals("气\n", Screens.text(rv));

        // Pinjie levels open up to the stored pass (2); wrong-char levels up to the default 1.
        IdiomSpUtil.sp.put("key_idiom_pj_pass", 2);
        IdiomPj[] pj = {new IdiomPj(), new IdiomPj()};
        pj[0].setId(2);
        pj[1].setId(3);
        IdiomErr err = new IdiomErr();
        err.setId(2);
        rv = show(multi(new IdiomMultiProvider(2)), pj[0], pj[1], err);
        // Row text is the level id. Rows past their pass limit are disabled, giving 3(off) and
        // 2(off).
        assertEquals("2,3(off),2(off)", shown(rv, R.id.tvPassId, false));
        // The lock mask is hidden on the open row and visible on both locked rows.
        assertEquals("-,+,+", shown(rv, R.id.passLockMask, false));

        rv = show(multi(new IdiomInitialProvider()), idiom("爱不释手", "abss"), idiom("按部就班", "abjb"),
                idiom("百发百中", "bfbz"));
        // A letter heading comes before the first row of each new initial: a before the first
        // idiom, none before the second because it shares that initial, and b before the third.
        assertEquals("a\n爱不释手\npy-abss\n按部就班\npy-abjb\nb\n百发百中\npy-bfbz\n", Screens.text(rv));

        rv = show(multi(new IdiomTextProvider()), idiom("百发百中", "bfbz"));
        assertEquals("百发百中\npy-bfbz\n释义\n", Screens.text(rv));

        // Blink: five toggles 600 ms apart, then visible; a position in mListHidePos stays invisible.
        rv = show(new AnswerAdapter(), idiom("一", "y"), idiom("二", "e"));
        IdiomRmCharAdapter rm = new IdiomRmCharAdapter();
        rm.mListHidePos.add(1);
        // run() hides its row at once. Row 1 stays hidden from then on because its position is in
        // the hide list.
        new BlinkRunnable(rm, (BaseDataBindingHolder) rv.findViewHolderForAdapterPosition(0)).run();
        new BlinkRunnable(rm, (BaseDataBindingHolder) rv.findViewHolderForAdapterPosition(1)).run();
        StringBuilder seen = new StringBuilder(shown(rv, 0, false));
        // Elapsed time reaches 599, 600, 1200, 1800, 2400, 3000 and 6000 ms. Row 0 is still hidden
        // at 599, shows at 600, switches every 600 ms after that to end visible at 3000, and is
        // unchanged 3000 ms later.
        for (long ms : new long[] {599, 1, 600, 600, 600, 600, 3000}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
            seen.append(' ').append(shown(rv, 0, false));
        }
        assertEquals("-,- -,- +,- -,- +,- -,- +,- +,-", seen.toString());
    }

    /**
     * Rows are set before the adapter is attached. The exact 2000px measure and layout make the
     * vertical layout manager bind a holder for each of the few rows used here, so
     * findViewHolderForAdapterPosition finds them.
     */
    private static RecyclerView show(BaseQuickAdapter adapter, Object... rows) {
        adapter.setList(Arrays.asList(rows));
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        int size = MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY);
        rv.measure(size, size);
        rv.layout(0, 0, 2000, 2000);
        return rv;
    }

    /**
     * Wraps one provider in an empty anonymous subclass of the multi-item adapter.
     */
    private static StkProviderMultiAdapter<Object> multi(BaseItemProvider provider) {
        StkProviderMultiAdapter<Object> adapter = new StkProviderMultiAdapter<Object>() { };
        adapter.addItemProvider(provider);
        return adapter;
    }

    /** Per row (id 0: the row): background id/text colour; or "-" if hidden, else text ("+": no text) and "(off)". */
    private static String shown(RecyclerView rv, int id, boolean looks) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            // Id 0 stands for the row view itself.
            View view = id == 0 ? item : item.findViewById(id);
            out.append(i > 0 ? "," : "");
            if (looks) {
                // Robolectric's shadow gives the resource the background was built from. For the
                // colour the view must be a TextView, and the colour is printed as ARGB hex.
                out.append(shadowOf(view.getBackground()).getCreatedFromResId())
                        .append('/').append(Integer.toHexString(((TextView) view).getCurrentTextColor()));
            } else if (view.getVisibility() != View.VISIBLE || item.getVisibility() != View.VISIBLE) {
                out.append('-');
            } else {
                out.append(view instanceof TextView ? ((TextView) view).getText() : "+").append(view.isEnabled() ? "" : "(off)");
            }
        }
        return out.toString();
    }

    private static IdiomPjCell cell(String word, boolean selected) {
        IdiomPjCell cell = new IdiomPjCell();
        // A null word makes an empty cell; otherwise the chosen word and the answer word are the
        // same.
        cell.setEmptyCell(word == null);
        cell.setSelWord(word);
        cell.setAnswerWord(word);
        cell.setSelected(selected);
        return cell;
    }

    private static Idiom idiom(String word, String abbreviation) {
        // The word's hash serves as the id. The "py-" string and "释义" are what the text checks
        // expect after the word, and the remaining fields are empty.
        return new Idiom(word.hashCode(), word, "py-" + abbreviation, abbreviation, "释义", "", "", "", "", "", "");
    }
}
