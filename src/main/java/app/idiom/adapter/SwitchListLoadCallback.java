/*
 * Passes an asynchronous result on to a StkLoadDataCallback. onResult casts the object to a List
 * and reports success.
 */
package app.idiom.adapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.inf.IRetCallback;

public final class SwitchListLoadCallback implements IRetCallback {
    public SwitchListLoadCallback(StkLoadDataCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        // Types 0 and 1 and the default branch are identical, so every type value ends in the same
        // successful onLoadedData call. A non-List result throws at the cast.
        switch (type) {
            case 0:
                List list = (List) obj;
                callback.onLoadedData(true, list);
                break;
            case 1:
                List list1 = (List) obj;
                callback.onLoadedData(true, list1);
                break;
            default:
                List list2 = (List) obj;
                callback.onLoadedData(true, list2);
                break;
        }
    }

    public final int type;
    public final StkLoadDataCallback callback;
}
