package stark.common.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs Retrofit calls off the main thread and reports their result on it.
 */
public class BaseApi {

    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stk-api");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Executes the call on a background thread. On the main thread the callback gets
     * (true, "success", body) for a 2xx answer with a body, else (false, error message, null).
     * Nothing is reported once owner (may be null) is destroyed.
     */
    public static <T> void handleObservable(LifecycleOwner owner, Call<T> call, IObserverCallback<T> callback) {
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            T body = null;
            try {
                Response<T> response = call.execute();
                if (response.isSuccessful() && response.body() != null) {
                    success = true;
                    msg = "success";
                    body = response.body();
                } else {
                    msg = "HTTP " + response.code() + " " + response.message();
                }
            } catch (Exception e) {
                msg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final boolean ok = success;
            final String message = msg;
            final T data = body;
            MAIN_HANDLER.post(() -> {
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                callback.onResult(ok, message, data);
            });
        });
    }
}
