package app.server.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class StringDataCallback implements BaseApi.IObserverCallback {

    public final IReqRetCallback callback;
    public final String cacheKey;

    public StringDataCallback(IReqRetCallback delegate, String key) {
        callback = delegate;
        cacheKey = key;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object extra) {
        AppServerBaseApiRet ret = (AppServerBaseApiRet) extra;
        // With no delegate the method returns before anything else, so nothing is cached either.
        if (callback == null) return;

        if (ret == null) {
            callback.onResult(false, errMsg, null);
            return;
        }
        // Null or empty data never reaches the cache, yet the delegate still receives it with the
        // server message.
        if (!TextUtils.isEmpty((CharSequence) ret.data)) {
            CacheDiskStaticUtils.put(cacheKey, (String) ret.data);
        }
        callback.onResult(success, ret.message, (String) ret.data);
    }
}
