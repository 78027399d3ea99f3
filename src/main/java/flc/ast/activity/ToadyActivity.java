/*
 * Shows the day's idiom with its word, explanation and a composed detail block, and can read the
 * explanation aloud. The idiom comes from one of three sources, tried in order: JSON cached in
 * preferences under today's date, the shared model when it already knows the row total, or a
 * database count whose callback carries the model and the render callback. One render callback
 * serves all three paths. The speech engine is shared through a static field and is released when
 * this screen is destroyed.
 */
package flc.ast.activity;

import android.util.Log;
import android.view.View;

import callback.TotalCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.model.IdiomModel;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.stark.idiom.lib.model.util.IdiomSpUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTodayBinding;

import stark.common.basic.utils.TimeUtil;

import app.idiom.data.AdCallbackAdapter;
import app.speech.SpeechPlayer;

public class ToadyActivity extends BaseAc<ActivityTodayBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_today;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mDataBinding.ivTodayBack.setOnClickListener(this);
        mDataBinding.ivTodayPlay.setOnClickListener(this);


        // The play icon only shows when the "hasPlay" preference is true; INVISIBLE rather than
        // GONE keeps its space in the layout.
        boolean isPlay = SPUtils.getInstance("").getBoolean("hasPlay", false);

        if (isPlay) {
            mDataBinding.ivTodayPlay.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivTodayPlay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {
        IdiomModel idiomModel;
        // The lock on the class makes the shared model be created once, even if several callers
        // reach here together; a total of -1 marks the row count as not yet known.
        synchronized (IdiomModel.class) {
            if (IdiomModel.instance == null) {
                IdiomModel model = new IdiomModel();
                model.total = -1;
                IdiomModel.instance = model;
            }
            idiomModel = IdiomModel.instance;
        }
        // A one-element array lets the anonymous callback store the result, since a captured local
        // must be effectively final.
        Idiom[] tmpIdiom = new Idiom[1];
        IdiomModel.IdiomCallback callback = new IdiomModel.IdiomCallback() {
            @Override
            public void onResult(Idiom result) {
                if (result != null) {
                    tmpIdiom[0] = result;
                    // The shared filler shows pinyin and example; the lines below then set word,
                    // explanation and the composed detail over its derivation.
                    new AdCallbackAdapter(ToadyActivity.this, 0).onResult(result);
                    // Only non-empty fields are added, each with its bracket label and a newline;
                    // with just a derivation and a synonym, this gives "[出处]…\n[近义]…\n".
                    String fangyan = "";
                    if (tmpIdiom[0].getDivideWord() != null && tmpIdiom[0].getDivideWord().length() != 0) {
                        fangyan += "[拆解]" + tmpIdiom[0].getDivideWord() + "\n";
                    }
                    if (tmpIdiom[0].getDerivation() != null && tmpIdiom[0].getDerivation().length() != 0) {
                        fangyan += "[出处]" + tmpIdiom[0].getDerivation() + "\n";
                    }
                    if (tmpIdiom[0].getAd_examples() != null && tmpIdiom[0].getAd_examples().length() != 0) {
                        fangyan += "[例句]" + tmpIdiom[0].getAd_examples() + "\n";
                    }
                    if (tmpIdiom[0].getSynonym() != null && tmpIdiom[0].getSynonym().length() != 0) {
                        fangyan += "[近义]" + tmpIdiom[0].getSynonym() + "\n";
                    }
                    if (tmpIdiom[0].getOpposite() != null && tmpIdiom[0].getOpposite().length() != 0) {
                        fangyan += "[反义]" + tmpIdiom[0].getOpposite() + "\n";
                    }

                    mDataBinding.tvTodayWord.setText(tmpIdiom[0].getWord());
                    mDataBinding.tvTodayDetail.setText(fangyan);
                    mDataBinding.tvTodayExplanation.setText(tmpIdiom[0].getExplanation() + "");
                } else {
                    Log.e("ToadyActivity", "未找到该记录,无释义");
                }
            }
        };
        // today's idiom is cached as JSON under the current date
        String cnYmd = TimeUtil.getCnYmd(System.currentTimeMillis());
        // A cache hit renders straight away and skips both the model and the database.
        Idiom idiom = GsonUtils.fromJson(IdiomSpUtil.sp.getString(cnYmd), Idiom.class);
        if (idiom != null) {
            callback.onResult(idiom);
            return;
        }
        // A positive total means the row count is already known, so the model can pick today's
        // idiom directly.
        if (idiomModel.total > 0) {
            idiomModel.loadTodayIdiom(callback);
            return;
        }
        // Otherwise the count is fetched first; TotalCallback receives the model and the render
        // callback, so it can go on loading once the count is known.
        IdiomDbHelper.getTotal(new TotalCallback(idiomModel, callback, 5, false));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTodayBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTodayPlay:
                // The spoken text is whatever the explanation view shows, so nothing is spoken
                // beyond what the render callback set.
                String str = mDataBinding.tvTodayExplanation.getText().toString();
                SpeechPlayer.speak(str);
                break;
        }
    }


    /**
     * The engine is stopped, shut down and cleared, so the next speak call does not reuse a
     * shut-down instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (SpeechPlayer.textToSpeech != null) {
            SpeechPlayer.textToSpeech.stop();
            SpeechPlayer.textToSpeech.shutdown();
            SpeechPlayer.textToSpeech = null;
        }
    }
}
