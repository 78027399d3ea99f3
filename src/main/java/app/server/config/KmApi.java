/*
 * Builds KmApiService from the base URL given at construction, so each instance targets its own
 * server.
 */
package app.server.config;

import stark.common.apis.stk.KmApiService;
import stark.common.basic.appserver.AppServerBaseApi;

public final class KmApi extends AppServerBaseApi {

    public KmApi(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public Object createApiService() {
        return (KmApiService) initRetrofit(baseUrl).create(KmApiService.class);
    }
}
