/*
 * Shows the summary after a round of questions, using the static fields that the caller fills in
 * before starting it. It displays how many answers were wrong, done and right, and adds them to
 * running totals in preferences. Leaving through back, the back icon or commit sends a broadcast
 * before closing. Continue reopens the answer screen with the same title and sends no broadcast.
 */
package flc.ast.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityResultBinding;

public class ResultActivity extends BaseAc<ActivityResultBinding> {
    /**
     * These are static, so they must be assigned before this activity starts; they keep the last
     * round's values until the next assignment.
     */
    public static String resultTitle;
    public static int resultTime, resultFailCount, resultTotalCount;

    @Override
    public int onCreate() {
        return R.layout.activity_result;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.tvResultTitle.setText(resultTitle + "已完成");
        mDataBinding.tvResultContent.setText("太棒了！你已完成本次" + resultTitle + "\n用时" + resultTime + "秒，再接再厉哦～");
        mDataBinding.tvResultFailCount.setText(resultFailCount + "");
        // With 50 questions per round, a resultTotalCount of 30 gives 20 here.
        int successCount = 50 - resultTotalCount;   //闯关成功的 当前题数
        mDataBinding.tvResultSuccessCount.setText(successCount + "");
        // Both branches come to resultTotalCount minus resultFailCount: with 50 and 3 fails the
        // first gives 47, and with 30 and 3 fails the second gives 50 - 20 - 3 = 27.
        int sus = (resultTotalCount == 50) ? 50 - resultFailCount : 50 - successCount - resultFailCount; //闯关成功 答对的题数
        mDataBinding.tvResultRightCount.setText(sus + "");
        // Each time this screen opens, the round's counts are added to totals that persist across
        // launches, so reopening it counts the round again.
        SPUtils.getInstance("").put("failAnswer", SPUtils.getInstance("").getInt("failAnswer") + resultFailCount);  //存储答错的数量
        SPUtils.getInstance("").put("answerCount", SPUtils.getInstance("").getInt("answerCount") + resultFailCount + sus);  //存储答题总数量
        mDataBinding.ivResultBack.setOnClickListener(this);
        mDataBinding.tvResultCommit.setOnClickListener(this);
        mDataBinding.tvResultContinue.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Back, the back icon and commit all come through here, so each of them sends the broadcast
     * with the extra "1" before the activity closes.
     */
    @Override
    public void onBackPressed() {
        //发送广播
        Intent intent = new Intent("jason.broadcast.resultSuccess");
        intent.putExtra("resultSuccess", "1");
        Log.e("ResultActivity", "发送广播");
        sendBroadcast(intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivResultBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvResultContinue:
                // The title is handed on through a static field, and this screen finishes, so the
                // new round replaces it and no broadcast is sent.
                AnswerActivity.answerTitle = resultTitle;
                startActivity(new Intent(mContext, AnswerActivity.class));
                finish();
                break;
            case R.id.tvResultCommit:
                onBackPressed();
                break;
        }
    }
}
