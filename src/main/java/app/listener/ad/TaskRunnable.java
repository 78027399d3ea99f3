/*
 * Reads and advances the answer count kept on the handler's AnswerActivity, updating its counter
 * label before loading the next question.
 */
package app.listener.ad;

import flc.ast.activity.AnswerActivity;

/**
 * Runs after an answer: shows the next question, or the result screen after the 50th.
 */
public final class TaskRunnable implements Runnable {

    public final AdListenerHandler handler;
    public final int type;

    public TaskRunnable(AdListenerHandler handler, int type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void run() {
        // handler.target must be an AnswerActivity, or this cast throws ClassCastException.
        AnswerActivity activity = (AnswerActivity) handler.target;
        int count = AnswerActivity.getAnswerTotalCount(activity);
        // A count of 49 becomes 50 and the label reads "50/50"; only the next run, at 50, opens
        // the result screen and leaves the count as it is.
        if (count >= 50) {
            AnswerActivity.jumpResultSuccess(activity);
            return;
        }
        AnswerActivity.setAnswerTotalCount(activity, count + 1);
        activity.mDataBinding.tvAnswerCount.setText((count + 1) + "/50");
        AnswerActivity.loadAnswerData(activity);
    }
}
