/*
 * Singleton holder that builds BdAiImgService through BaseApiSub's Retrofit setup, on the same
 * image-classify base as BdAiHumanApi.
 */
package app.ai.baidu;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiImgApi extends BaseApiSub {

    public static final BdAiImgApi INSTANCE = new BdAiImgApi();

    public BdAiImgApi() {
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        // Retrofit resolves the service's relative paths beneath this trailing-slash base.
        return (BdAiImgService) initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiImgService.class);
    }
}
