/*
 * Forwards an observer result to an ApiResultCallback. On success the delegate gets the payload
 * cast to BdAiOcrIdCardRet; on failure it gets the message with null.
 */
package app.ai.baidu;

import stark.common.apis.ApiResultCallback;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * 身份证识别回调
 */
public final class BdAiIdCardCallback implements BaseApi.IObserverCallback {

    public final ApiResultCallback delegate;

    public BdAiIdCardCallback(ApiResultCallback callback) {
        delegate = callback;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object extra) {
        // The cast runs before the success check, so a failed call must still carry a compatible
        // payload or none.
        BdAiOcrIdCardRet ret = (BdAiOcrIdCardRet) extra;
        if (!success) {
            delegate.onResult(false, errMsg, null);
        } else {
            delegate.onResult(success, errMsg, ret);
        }
    }
}
