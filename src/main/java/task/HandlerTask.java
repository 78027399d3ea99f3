package task;

import android.os.Handler;

/**
 * A task bound to the handler it is posted on.
 */
public final class HandlerTask implements Runnable {

    public Handler handler;

    public HandlerTask() {
    }

    @Override
    public void run() {
    }
}
