/*
 * Passes an asynchronous result on to a StkLoadDataCallback. onResult casts the object to a List
 * and always reports it as a successful load. The type field selects a branch, but both branches
 * behave the same.
 */
package app.idiom.adapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.inf.IRetCallback;

public final class ListLoadCallback implements IRetCallback {
    public ListLoadCallback(StkLoadDataCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        // Type 0 and every other value take the same path, so no type value can report a failed
        // load.
        switch (type) {
            case 0:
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
