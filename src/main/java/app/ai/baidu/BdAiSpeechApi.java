/*
 * Singleton holder that builds BdAiSpeechService through BaseApiSub's Retrofit setup. Unlike the
 * image and OCR holders, it uses a speech host's root as the base.
 */
package app.ai.baidu;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiSpeechApi extends BaseApiSub {

    public static final BdAiSpeechApi INSTANCE = new BdAiSpeechApi();

    public BdAiSpeechApi() {
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        return (BdAiSpeechService) initRetrofit("https://vop.baidu.com/").create(BdAiSpeechService.class);
    }
}
