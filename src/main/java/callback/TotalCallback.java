package callback;

import com.stark.idiom.lib.model.IdiomModel;

import stark.common.basic.inf.IRetCallback;

/**
 * Receives the idiom count, stores it in the model and then loads the day's idiom.
 */
public final class TotalCallback implements IRetCallback {

    public final IdiomModel model;
    public final IdiomModel.IdiomCallback callback;
    public final int type;
    public final boolean flag;

    public TotalCallback(IdiomModel model, IdiomModel.IdiomCallback callback, int type, boolean flag) {
        this.model = model;
        this.callback = callback;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public void onResult(Object count) {
        // A null count (failed query) leaves the known total as it was.
        if (count != null) {
            model.total = (Integer) count;
        }
        model.loadTodayIdiom(callback);
    }
}
