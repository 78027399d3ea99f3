/*
 * Passes an asynchronous result on to a StkLoadDataCallback. onResult casts the object to a List
 * and reports it as a successful load. Both switch branches do the same thing, so the stored type
 * never changes the outcome.
 */
package app.idiom.adapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.inf.IRetCallback;

public final class DefaultListLoadCallback implements IRetCallback {
    public DefaultListLoadCallback(StkLoadDataCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        switch (type) {
            case 0:
                // A result that is not a List fails here with a ClassCastException before the
                // callback is reached.
                List list = (List) obj;
                callback.onLoadedData(true, list);
                break;
            default:
                List list1 = (List) obj;
                callback.onLoadedData(true, list1);
                break;
        }
    }

    public final int type;
    public final StkLoadDataCallback callback;
}
