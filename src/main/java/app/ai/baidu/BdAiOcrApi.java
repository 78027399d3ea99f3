/*
 * Singleton holder that builds BdAiOcrService through BaseApiSub's Retrofit setup, against the OCR
 * REST base used by the licence and ID card lookups.
 */
package app.ai.baidu;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiOcrApi extends BaseApiSub {

    public static final BdAiOcrApi INSTANCE = new BdAiOcrApi();

    public BdAiOcrApi() {
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        return (BdAiOcrService) initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(BdAiOcrService.class);
    }
}
