/*
 * Runs one idiom-guessing session. initSoundResource prepares the right and wrong sounds,
 * startTime posts a timer task on mHandler, and getAnswerData asks the game for the next question
 * through a callback object. The listener and callback objects built with this activity read and
 * change its state only through the static accessors at the end, so those fields are the state
 * shared with them. A session ends in one of two ways: back adds this run's counts to stored
 * totals and sends a broadcast, while jumpResultActivity passes the results to ResultActivity
 * through its static fields and finishes.
 */
package flc.ast.activity;

import app.idiom.data.AdCallbackAdapter;

import app.listener.ad.AdListenerHandler;
import listener.TimeTickRunnable;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.CollectListener;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.game.IdiomGuessGame;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AnswerAdapter;
import flc.ast.databinding.ActivityAnswerBinding;

public class AnswerActivity extends BaseAc<ActivityAnswerBinding> implements CollectListener
{

    /**
     * Static, so it has to hold a value before the screen is built. initView copies it into the
     * header, and jumpResultActivity passes it on as the result title.
     */
    public static String answerTitle;
    private AnswerAdapter mAnswerAdapter;
    private Dialog mDialogConfirm;
    /**
     * Collect state of the current question as this screen tracks it. The collect button toggles
     * it and shows it with setSelected, and callbacks can reset it through setHasCollection.
     */
    private boolean hasCollection;
    private Handler mHandler;
    private CollectManager mCollectManager;
    private Idiom mAnswerIdiom;
    /**
     * Elapsed-time counter starting at 1. It changes only through setCurrentTime and is reported
     * as ResultActivity.resultTime.
     */
    private int currentTime = 1;
    /**
     * Number of the question on screen, starting at 1 and shown as "n/50"; on the fifth question
     * the header reads 5/50.
     */
    private int answerTotalCount;
    private int mFailCount;//答错数
    private IdiomGuessGame mGame;
    private SoundPool mSoundPoolVoice;
    /**
     * Sound IDs returned by SoundPool.load. The callback classes read them through getLoadSuccess
     * and getLoadFail to play the right and wrong effects.
     */
    private int mLoadSuccess;
    private int mLoadFail;

    /**
     * Posted by startTime and removed by stopTime. stopTime runs both on destroy and before
     * leaving for the result screen, so the task stops updating this activity.
     */
    private final Runnable mTaskUpdateTime = new TimeTickRunnable(this, 18);

    @Override
    public int onCreate()
    {
        return R.layout.activity_answer;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregisters from the shared CollectManager so it no longer calls back into a destroyed
        // screen; mCollectManager is set in initView.
        mCollectManager.delCollectListener(this);
        stopTime();

        if (mDialogConfirm != null)
        {
            mDialogConfirm.dismiss();
        }
        // SoundPool holds native resources. After release the field is nulled, so
        // getSoundPoolVoice returns null from then on.
        if (mSoundPoolVoice != null)
        {
            mSoundPoolVoice.release();
            mSoundPoolVoice = null;
        }
    }

    @Override
    public void initData()
    {
        initSoundResource();
        // startTime posts on mHandler, which initView creates, so initView must already have run
        // when this is called.
        startTime();
        getAnswerData();
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.event1Container);
        // Created here because startTime, stopTime and getHandler all depend on it.
        mHandler = new Handler();
        mGame = new IdiomGuessGame();
        answerTotalCount = 1;
        mFailCount = 0;
        hasCollection = false;
        mCollectManager = CollectManager.getInstance();
        mCollectManager.addCollectListener(this);
        mDataBinding.tvAnswerTitle.setText(answerTitle);
        mDataBinding.tvAnswerCount.setText(answerTotalCount + "/50");
        mDataBinding.llBack.setOnClickListener(this);
        mDataBinding.llCollect.setOnClickListener(this);
        mDataBinding.llOver.setOnClickListener(this);

        mDataBinding.rvAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        mAnswerAdapter = new AnswerAdapter();
        mDataBinding.rvAnswer.setAdapter(mAnswerAdapter);
        mAnswerAdapter.setOnItemClickListener(new AdListenerHandler(this, 13));
    }

    @Override
    public void onBackPressed()
    {
        // Adds this session's wrong answers and answered count to the persisted running totals.
        // Here answerTotalCount includes the question on screen, unlike the quit path in
        // jumpResultActivity.
        SPUtils.getInstance("").put("failAnswer", SPUtils.getInstance("").getInt("failAnswer") + mFailCount);
        SPUtils.getInstance("").put("answerCount", SPUtils.getInstance("").getInt("answerCount") + answerTotalCount);
        // Tells any registered receiver that a session ended, with the extra set to the string
        // "1".
        Intent intent = new Intent("jason.broadcast.resultSuccess");
        intent.putExtra("resultSuccess", "1");
        sendBroadcast(intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.llBack:
                onBackPressed();
                break;
            case R.id.llCollect:
                // Flips the local flag and the manager's collection of the current idiom together.
                // mAnswerIdiom must already have been set by the question callback.
                if (hasCollection)
                {
                    hasCollection = false;
                    mCollectManager.unCollect(mAnswerIdiom);
                }
                else
                {
                    hasCollection = true;
                    mCollectManager.collect(mAnswerIdiom);
                }
                mDataBinding.llCollect.setSelected(hasCollection);
                break;
            case R.id.llOver:
                showConfirmDialog();
                break;
            // These two ids belong to the confirm dialog's images, which showConfirmDialog wires
            // to this listener. Confirm quits and reports the session as not completed.
            case R.id.ivCancel:
                mDialogConfirm.dismiss();
                break;
            case R.id.ivConfirm:
                mDialogConfirm.dismiss();
                jumpResultActivity(false);
                break;
        }
    }

    /**
     * Does nothing, because this screen keeps its own collect flag in hasCollection.
     */
    @Override
    public void onCollectChanged(boolean isCollect, Idiom idiom)
    {
    }

    private void initSoundResource()
    {
        // Only one stream is allowed, so at most one effect sounds at a time.
        SoundPool.Builder builder = new SoundPool.Builder();
        //传入允许同时播放音频的最大流数
        builder.setMaxStreams(1);
        //对流的相关设置
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
        builder.setAudioAttributes(attributes);

        mSoundPoolVoice = builder.build();
        // load returns the ID at once, and the sound is decoded in the background.
        mLoadSuccess = mSoundPoolVoice.load(this, R.raw.sound_right, 1);
        mLoadFail = mSoundPoolVoice.load(this, R.raw.sound_wrong, 1);
    }

    private void jumpResultActivity(boolean isSuccess)
    {
        // Stops the timer first so currentTime is final when it is copied.
        stopTime();
        ResultActivity.resultTitle = answerTitle;
        ResultActivity.resultTime = currentTime;
        // A success counts the question on screen, while quitting counts only the questions before
        // it, so leaving on question 5 reports 4.
        if (isSuccess)
        {
            ResultActivity.resultTotalCount = answerTotalCount;
        }
        else
        {
            ResultActivity.resultTotalCount = answerTotalCount - 1;
        }
        ResultActivity.resultFailCount = mFailCount;
        startActivity(new Intent(mContext, ResultActivity.class));
        // finish removes this session from the back stack, so back from the result screen does not
        // return to it.
        finish();
    }

    private void showConfirmDialog()
    {
        // A new dialog is built on every call and replaces the reference, so cancel and confirm
        // always dismiss the latest one.
        mDialogConfirm = new Dialog(mContext, R.style.CustomTheme);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm, null);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.ivCancel);
        ImageView ivConfirm = (ImageView) view.findViewById(R.id.ivConfirm);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
        mDialogConfirm.setContentView(view);
        Window window = mDialogConfirm.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 80% of the screen width; for example, 1080 px gives 864 px.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        mDialogConfirm.show();
    }

    private void startTime()
    {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime()
    {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    private void getAnswerData()
    {
        // The callback built from this activity receives the next question and reaches back
        // through the static setters, loadAnswerData and jumpResultSuccess.
        mGame.next(new AdCallbackAdapter(this, 12));
    }

    // Accessors used by the listener and callback classes
    public static int getAnswerTotalCount(AnswerActivity activity)
    {
        return activity.answerTotalCount;
    }

    public static int getCurrentTime(AnswerActivity activity)
    {
        return activity.currentTime;
    }

    public static boolean getHasCollection(AnswerActivity activity)
    {
        return activity.hasCollection;
    }

    public static AnswerAdapter getAnswerAdapter(AnswerActivity activity)
    {
        return activity.mAnswerAdapter;
    }

    public static Idiom getAnswerIdiom(AnswerActivity activity)
    {
        return activity.mAnswerIdiom;
    }

    public static CollectManager getCollectManager(AnswerActivity activity)
    {
        return activity.mCollectManager;
    }

    public static int getFailCount(AnswerActivity activity)
    {
        return activity.mFailCount;
    }

    public static IdiomGuessGame getGame(AnswerActivity activity)
    {
        return activity.mGame;
    }

    public static Handler getHandler(AnswerActivity activity)
    {
        return activity.mHandler;
    }

    public static int getLoadFail(AnswerActivity activity)
    {
        return activity.mLoadFail;
    }

    public static int getLoadSuccess(AnswerActivity activity)
    {
        return activity.mLoadSuccess;
    }

    public static SoundPool getSoundPoolVoice(AnswerActivity activity)
    {
        return activity.mSoundPoolVoice;
    }

    /**
     * Setters let callbacks advance the question number and failure count. They do not touch the
     * header text.
     */
    public static void setAnswerTotalCount(AnswerActivity activity, int answerTotalCount)
    {
        activity.answerTotalCount = answerTotalCount;
    }

    public static void setCurrentTime(AnswerActivity activity, int currentTime)
    {
        activity.currentTime = currentTime;
    }

    public static void setHasCollection(AnswerActivity activity, boolean hasCollection)
    {
        activity.hasCollection = hasCollection;
    }

    public static void setAnswerIdiom(AnswerActivity activity, Idiom mAnswerIdiom)
    {
        activity.mAnswerIdiom = mAnswerIdiom;
    }

    public static void setFailCount(AnswerActivity activity, int mFailCount)
    {
        activity.mFailCount = mFailCount;
    }

    /**
     * Entry points from the callback classes into the private question-loading and success-exit
     * paths.
     */
    public static void loadAnswerData(AnswerActivity activity)
    {
        activity.getAnswerData();
    }

    public static void jumpResultSuccess(AnswerActivity activity)
    {
        activity.jumpResultActivity(true);
    }
}
