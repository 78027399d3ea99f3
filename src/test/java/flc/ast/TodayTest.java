/*
 * Checks the today screen opened from the home screen. The day's idiom comes from the database, is
 * then cached in IdiomSpUtil under today's date, and its explanation is spoken through the shared
 * TextToSpeech in SpeechPlayer. setUp clears both preference stores and the two static fields, so
 * every test starts with no cached pick, no hasPlay flag and no engine. The single test runs in
 * order: a database pick, a cached reopen, a failed and then a working speech engine, and finally
 * destruction of the screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.model.IdiomModel;
import com.stark.idiom.lib.model.util.IdiomSpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.idiom.data.AppDatabaseHolder;
import app.speech.SpeechPlayer;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ToadyActivity;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class TodayTest {
    @Before
    public void setUp() {
        IdiomSpUtil.sp.clear();
        SPUtils.getInstance("").clear();
        IdiomModel.instance = null;
        SpeechPlayer.textToSpeech = null;
    }

    /**
     * Runs raw SQL on the app's database through its open helper to shape what the screen can pick
     * from.
     */
    private static void sql(String statement) {
        AppDatabaseHolder.getInstance().database.getOpenHelper().getWritableDatabase().execSQL(statement);
    }

    /**
     * Robolectric only records the started intent, so the test checks its target and builds
     * ToadyActivity from it. The controller is returned so the caller can drive the lifecycle
     * later.
     */
    private ActivityController<ToadyActivity> openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeToday).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ToadyActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ToadyActivity.class, next).setup();
    }

    @Test
    public void dayIdiomFromDatabaseThenCacheAndSpeechEngine() {
        // One idiom left (id 16, no antonym): the day's pick is it whatever the date.
        sql("delete from idiom where id <> 16");
        ToadyActivity first = openFromHome().get();
        TextView word = first.findViewById(R.id.tvTodayWord);
        // The word is filled in once the background lookup posts its answer.
        Screens.waitFor(() -> word.length() > 0);
        assertEquals("唇亡齿寒", word.getText().toString());
        assertEquals("chún wáng chǐ hán", ((TextView) first.findViewById(R.id.tvTodayPinyin)).getText().toString());
        assertEquals("[拆解]亡：失去；寒：冷。\n[出处]《左传·僖公五年》：“谚所谓‘辅车相依，唇亡齿寒’者，其虞、虢之谓也。”\n"
                        + "[例句]上下游的工厂唇亡齿寒，一家停产，另一家也难以维持。\n[近义]唇齿相依、休戚相关\n",
                ((TextView) first.findViewById(R.id.tvTodayDetail)).getText().toString());
        // With hasPlay unset the play button stays invisible; the reopen below sets it and expects
        // VISIBLE.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.ivTodayPlay).getVisibility());
        assertEquals(1, IdiomModel.instance.total);
        assertTrue(IdiomSpUtil.sp.getString(TimeUtil.getCnYmd(System.currentTimeMillis())).contains("唇亡齿寒"));

        // Same day again: the cache answers, though the database has nothing left to give.
        sql("delete from idiom");
        SPUtils.getInstance("").put("hasPlay", true);
        ActivityController<ToadyActivity> second = openFromHome();
        ToadyActivity today = second.get();
        assertEquals("唇亡齿寒", ((TextView) today.findViewById(R.id.tvTodayWord)).getText().toString());
        String explanation = ((TextView) today.findViewById(R.id.tvTodayExplanation)).getText().toString();
        assertEquals("嘴唇没有了，牙齿就会感到寒冷。比喻关系密切，利害相关。", explanation);
        View play = today.findViewById(R.id.ivTodayPlay);
        assertEquals(View.VISIBLE, play.getVisibility());

        // The engine fails to come up: nulled and toasted; the next tap makes a new one that speaks.
        play.performClick();
        TextToSpeech failed = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertSame(failed, SpeechPlayer.textToSpeech);
        // Reporting ERROR to the init listener clears the field and queues the toast, which idle
        // then shows.
        shadowOf(failed).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(SpeechPlayer.textToSpeech);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该手机暂不支持语音播报\n", Screens.text(ShadowToast.getLatestToast().getView()));
        // With the field null, this tap builds a fresh engine; SUCCESS then speaks the
        // explanation.
        play.performClick();
        TextToSpeech engine = SpeechPlayer.textToSpeech;
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(explanation, shadowOf(engine).getLastSpokenText());

        // Destroying the screen shuts the engine down and clears the field.
        second.pause().stop().destroy();
        assertNull(SpeechPlayer.textToSpeech);
        assertTrue(shadowOf(engine).isShutdown());
    }
}
