package app.ai.baidu;

import stark.common.apis.ApiResultCallback;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * 语音识别回调
 */
public final class BdAiSpeechCallback implements BaseApi.IObserverCallback {

    /**
     * Receives the final result of calls such as BdAiShortSpeechRequest's upload.
     */
    public final ApiResultCallback delegate;

    public BdAiSpeechCallback(ApiResultCallback callback) {
        delegate = callback;
    }

    /**
     * Casts the payload to BdAiSpeechRet and forwards it only when success is true. A failed
     * request reaches the delegate as false, the message and null.
     */
    @Override
    public void onResult(boolean success, String errMsg, Object extra) {
        BdAiSpeechRet ret = (BdAiSpeechRet) extra;
        if (!success) {
            delegate.onResult(false, errMsg, null);
        } else {
            delegate.onResult(success, errMsg, ret);
        }
    }
}
