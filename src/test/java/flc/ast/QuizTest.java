/*
 * Drives the quiz screen and its result screen: a question shows an idiom's pinyin and four
 * lettered options, a tap marks the option right or wrong and plays a sound, and after a pause the
 * next question replaces it. Helpers find the answer through the activity's game object, tap it or
 * the option after it, idle the main looper and read back the mark's drawable resource. Ending the
 * quiz, through the over dialog or back, adds this round's counts to the failAnswer and
 * answerCount preferences, seeded to 10 and 20 before each test, and the result screen shows the
 * round's time and counts. A third test empties the idiom table to reach the load-failure toast.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.idiom.data.AppDatabaseHolder;
import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.util.IdiomSpUtil;
import flc.ast.activity.AnswerActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ResultActivity;
import flc.ast.adapter.AnswerAdapter;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: the quiz and its result screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // tall enough for all four options
public class QuizTest {

    @Before
    public void reset() {
        IdiomSpUtil.sp.clear();
        // Totals are seeded so the tests check what the quiz adds (10 + 1 = 11, 20 + 2 = 22)
        // rather than values written from zero.
        SPUtils sp = SPUtils.getInstance("");
        sp.clear();
        sp.put("failAnswer", 10);
        sp.put("answerCount", 20);
    }

    private static AnswerActivity openQuiz() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeAnswer).performClick();
        return Robolectric.buildActivity(AnswerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView options(AnswerActivity quiz) {
        RecyclerView list = quiz.findViewById(R.id.rvAnswer);
        // Four child views mean all four options are laid out; the screen-size qualifier keeps
        // them on screen.
        Screens.waitFor(() -> list.getChildCount() == 4);
        return list;
    }

    private static int mark(RecyclerView list, int position) {
        ImageView v = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivAnswerMark);
        // Reads which drawable resource the mark was created from, for comparison with R.drawable
        // ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Taps the answer (right) or another option; returns that option's mark. */
    private static int pick(AnswerActivity quiz, boolean right) {
        RecyclerView list = options(quiz);
        // Position of the correct idiom among the options shown.
        int answer = ((AnswerAdapter) list.getAdapter()).getData().indexOf(AnswerActivity.getGame(quiz).getAnswerIdiom());
        // A wrong pick takes the next position modulo 4: with the answer at 3, the wrong pick is
        // 0.
        int position = right ? answer : (answer + 1) % 4;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling lets the click's mark and sound take effect before the mark is read.
        shadowOf(Looper.getMainLooper()).idle();
        return mark(list, position);
    }

    private static boolean played(AnswerActivity quiz, int sound) {
        // Asks the shadow SoundPool whether the given raw resource was played.
        return shadowOf(AnswerActivity.getSoundPoolVoice(quiz)).wasResourcePlayed(sound);
    }

    private static void next(AnswerActivity quiz) {
        Idiom before = AnswerActivity.getGame(quiz).getAnswerIdiom();
        // Idles 700 ms, then waits until the game's answer is a different object, meaning the next
        // question has loaded; the comparison is by reference.
        idle(700);
        Screens.waitFor(() -> AnswerActivity.getGame(quiz).getAnswerIdiom() != before);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void quizMarksPicksMovesOnAndQuitsToResult() {
        AnswerActivity quiz = openQuiz();
        RecyclerView list = options(quiz);
        Idiom answer = AnswerActivity.getGame(quiz).getAnswerIdiom();
        List<Idiom> data = ((AnswerAdapter) list.getAdapter()).getData();
        // Title, counter and pinyin are joined into one string so one assertion checks all three
        // on the first question.
        assertEquals("成语答题 1/50 " + answer.getPinyin(), text(quiz, R.id.tvAnswerTitle) + " "
                + text(quiz, R.id.tvAnswerCount) + " " + text(quiz, R.id.tvAnswerPinyin));
        assertTrue(data.contains(answer));
        for (int i = 0; i < 4; i++) {
            // Each option renders as its letter, a comma mark and a newline, then the word and a
            // newline.
            assertEquals("ABCD".charAt(i) + "、\n" + data.get(i).getWord() + "\n",
                    Screens.text(list.findViewHolderForAdapterPosition(i).itemView));
        }
        View collect = quiz.findViewById(R.id.llCollect); // selected = collected
        assertFalse(collect.isSelected());
        collect.performClick();
        // Selected means collected: the click adds the current answer idiom to the collection.
        assertTrue(collect.isSelected() && CollectManager.getInstance().isIdiomCollect(answer));

        assertEquals(R.drawable.icon_item_gou, pick(quiz, true));
        // A right pick plays the first resource and not the second; the wrong pick below plays the
        // second.
        assertTrue(played(quiz, 2131623942));
        assertFalse(played(quiz, 2131623939));
        next(quiz);
        assertEquals("2/50", text(quiz, R.id.tvAnswerCount));
        Idiom second = AnswerActivity.getGame(quiz).getAnswerIdiom();
        // For the new question the collect button reflects whether that question's answer is
        // collected.
        assertEquals(CollectManager.getInstance().isIdiomCollect(second), collect.isSelected());

        assertEquals(R.drawable.icon_item_x, pick(quiz, false));
        assertTrue(played(quiz, 2131623939));
        next(quiz);
        assertEquals("3/50", text(quiz, R.id.tvAnswerCount));
        for (int i = 0; i < 4; i++) {
            // A new question resets all four marks to the none drawable.
            assertEquals(R.drawable.icon_item_none, mark(list, i));
        }
        idle(600); // 2 s in all
        assertEquals("4秒", text(quiz, R.id.tvAnswerTime)); // the clock as it ticks

        quiz.findViewById(R.id.llOver).performClick();
        // Cancel closes the dialog and the quiz stays open.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        quiz.findViewById(R.id.llOver).performClick();
        // Confirm ends the quiz and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        assertTrue(quiz.isFinishing());
        idle(3000);
        // Idling three more seconds leaves the time at 4, showing the clock stopped when the quiz
        // ended.
        assertEquals(4, AnswerActivity.getCurrentTime(quiz)); // the clock stopped on leaving
        Activity result = Robolectric.buildActivity(ResultActivity.class, shadowOf(quiz).getNextStartedActivity()).setup().get();
        // Clock 1, +1 at start, +1 a second; 2 answered (not the 3rd on screen), 1 wrong.
        assertEquals("成语答题已完成", text(result, R.id.tvResultTitle));
        assertEquals("太棒了！你已完成本次成语答题\n用时4秒，再接再厉哦～", text(result, R.id.tvResultContent));
        assertEquals("1 48 1", text(result, R.id.tvResultFailCount) + " " // success = 50 - answered
                + text(result, R.id.tvResultSuccessCount) + " " + text(result, R.id.tvResultRightCount));
        // One wrong answer and two answered questions are added to the seeded totals.
        assertEquals(11, SPUtils.getInstance("").getInt("failAnswer"));
        assertEquals(22, SPUtils.getInstance("").getInt("answerCount"));
    }

    @Test
    public void backFromQuizAddsToTotalsAndBroadcasts() {
        AnswerActivity quiz = openQuiz();
        pick(quiz, false);
        quiz.onBackPressed();
        // One wrong pick and then back: failAnswer becomes 10 + 1.
        assertEquals(11, SPUtils.getInstance("").getInt("failAnswer"));
        assertEquals(21, SPUtils.getInstance("").getInt("answerCount")); // the question on screen counts
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Leaving by back also sends this broadcast as the last one recorded.
        assertEquals("jason.broadcast.resultSuccess", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void emptyDatabaseToastsLoadFailure() {
        // Deletes every idiom row through the app's own open connection, so the quiz has nothing
        // to ask.
        AppDatabaseHolder.getInstance().database.getOpenHelper().getWritableDatabase().execSQL("delete from idiom");
        openQuiz();
        // utilcodex shows its toasts in a view of its own, so the text is read from that view.
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && Screens.text(ShadowToast.getLatestToast().getView()).equals("题目加载失败，请重试\n"));
    }
}
