/*
 * Singleton holder that builds BdAiHumanService through BaseApiSub's Retrofit setup, using the
 * image-classify REST base.
 */
package app.ai.baidu;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiHumanApi extends BaseApiSub {

    public static final BdAiHumanApi INSTANCE = new BdAiHumanApi();

    public BdAiHumanApi() {
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        // The base URL ends in a slash, which Retrofit requires so that service paths resolve
        // beneath it.
        return (BdAiHumanService) initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiHumanService.class);
    }
}
