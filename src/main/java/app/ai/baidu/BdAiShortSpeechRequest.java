/*
 * Acts as the second step of a speech request. It receives an access token as its result, uploads
 * the audio file to the short speech recognition service, and routes the reply through
 * BdAiSpeechCallback to the same delegate. The owner, mime type, sample rate and path are fixed at
 * construction.
 */
package app.ai.baidu;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import stark.common.apis.ApiResultCallback;

import java.io.File;

import okhttp3.RequestBody;

import app.callback.InfoResultCallback;
import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiShortSpeechRequest implements InfoResultCallback {

    public final LifecycleOwner owner;
    public final String mimeType;
    public final int sampleRate;
    public final String filePath;
    public final ApiResultCallback delegate;

    public BdAiShortSpeechRequest(ApiResultCallback delegate, LifecycleOwner owner, String mimeType, int sampleRate, String filePath) {
        this.delegate = delegate;
        this.owner = owner;
        this.mimeType = mimeType;
        this.sampleRate = sampleRate;
        this.filePath = filePath;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object extra) {
        String accessToken = (String) extra;
        // A missing or empty token ends the request here, with null and the incoming flag and
        // message passed on unchanged.
        if (TextUtils.isEmpty(accessToken)) {
            delegate.onResult(success, errMsg, null);
            return;
        }
        String contentType = mimeType;
        // A bare subtype such as "wav" becomes "audio/wav", while "audio/pcm" is left as is.
        if (contentType.indexOf("audio/") < 0) {
            contentType = "audio/".concat(contentType);
        }
        // DeviceUtils' cached unique device id, else one derived from the Android ID
        String deviceId = DeviceUtils.getUniqueDeviceId();
        // The whole file is sent as the body with no media type of its own; the format travels in
        // its own argument.
        RequestBody body = RequestBody.create(new File(filePath), null);
        // For example "audio/wav" at 16000 gives "audio/wav;rate=16000".
        String format = contentType + ";rate=" + sampleRate;
        BaseApi.handleObservable(owner, ((BdAiSpeechService) BdAiSpeechApi.INSTANCE.getApiService()).shortSpeechRec(format, deviceId, accessToken, body),
                new BdAiSpeechCallback(delegate));
    }
}
