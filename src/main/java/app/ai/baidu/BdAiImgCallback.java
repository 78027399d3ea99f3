/*
 * Relays an image recognition result to an ApiResultCallback. The payload is cast to BdAiImgRet
 * and forwarded only on success; on failure null goes with the message.
 */
package app.ai.baidu;

import stark.common.apis.ApiResultCallback;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * 图像识别回调
 */
public final class BdAiImgCallback implements BaseApi.IObserverCallback {

    public final ApiResultCallback delegate;

    public BdAiImgCallback(ApiResultCallback callback) {
        delegate = callback;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object extra) {
        BdAiImgRet ret = (BdAiImgRet) extra;
        if (!success) {
            // Failure passes false with a null payload, whatever extra held.
            delegate.onResult(false, errMsg, null);
        } else {
            delegate.onResult(success, errMsg, ret);
        }
    }
}
