package listener;

import flc.ast.activity.AnswerActivity;

/**
 * The quiz clock: adds one second, shows the count and posts itself again a second later, until
 * the screen removes it from its handler.
 */
public final class TimeTickRunnable implements Runnable {

    public final AnswerActivity activity;
    public final int type;

    public TimeTickRunnable(AnswerActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        AnswerActivity.setCurrentTime(activity, AnswerActivity.getCurrentTime(activity) + 1);
        activity.mDataBinding.tvAnswerTime.setText(AnswerActivity.getCurrentTime(activity) + "秒");
        AnswerActivity.getHandler(activity).postDelayed(this, 1000L);
    }
}
