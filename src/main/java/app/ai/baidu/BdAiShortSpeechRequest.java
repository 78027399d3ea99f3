package app.ai.baidu;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.k;
import com.blankj.utilcode.util.w_2;

import java.io.File;

import okhttp3.RequestBody;

import app.callback.InfoResultCallback;
import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

/**
 * Runs once an access token arrives as extra, then uploads the audio file for short speech
 * recognition.
 */
public final class BdAiShortSpeechRequest implements InfoResultCallback {

    public final LifecycleOwner owner;
    public final String mimeType;
    public final int sampleRate;
    public final String filePath;
    public final k delegate;

    public BdAiShortSpeechRequest(k delegate, LifecycleOwner owner, String mimeType, int sampleRate, String filePath) {
        this.delegate = delegate;
        this.owner = owner;
        this.mimeType = mimeType;
        this.sampleRate = sampleRate;
        this.filePath = filePath;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object extra) {
        String accessToken = (String) extra;
        // A null or empty token forwards the incoming success flag and message with no result, and
        // nothing is sent.
        if (TextUtils.isEmpty(accessToken)) {
            delegate.onResult(success, errMsg, null);
            return;
        }
        String contentType = mimeType;
        // Bare subtypes get the prefix, e.g. "wav" becomes "audio/wav" while "audio/pcm" is kept;
        // mimeType must not be null.
        if (contentType.indexOf("audio/") < 0) {
            contentType = "audio/".concat(contentType);
        }
        // Cached device id, else derived from the Android ID
        String deviceId;
        resolveDeviceId:
        {
            // Checked again inside the lock so concurrent callers don't both take the slower path.
            if (g_2.a == null) {
                synchronized (g_2.class) {
                    if (g_2.a == null) {
                        String cachedId = w_2.a("Utils").a.getString("KEY_UDID", null);
                        if (cachedId != null) {
                            g_2.a = cachedId;
                            deviceId = g_2.a;
                            break resolveDeviceId;
                        }
                        fromAndroidId:
                        {
                            try {
                                String androidId = Settings.Secure.getString(g_2.p().getContentResolver(), "android_id");
                                // That fixed value and null are both handled as having no Android
                                // ID.
                                if ("9774d56d682e549c".equals(androidId) || androidId == null) {
                                    androidId = "";
                                }
                                if (!TextUtils.isEmpty(androidId)) {
                                    deviceId = g_2.P("2", androidId);
                                    break fromAndroidId;
                                }
                            } catch (Exception ignored) {
                            }
                            // Reached when the ID is empty or reading it threw; "9" and an empty
                            // string replace "2" and the ID.
                            deviceId = g_2.P("9", "");
                        }
                        break resolveDeviceId;
                    }
                }
            }
            deviceId = g_2.a;
        }
        // A null media type gives the body no Content-Type of its own; the format string below
        // describes the audio.
        RequestBody body = RequestBody.create(new File(filePath), null);
        // e.g. "audio/wav" at 16000 gives "audio/wav;rate=16000".
        String format = contentType + ";rate=" + sampleRate;
        BaseApi.handleObservable(owner, ((BdAiSpeechService) BdAiSpeechApi.INSTANCE.getApiService()).shortSpeechRec(format, deviceId, accessToken, body),
                new BdAiSpeechCallback(delegate));
    }
}
