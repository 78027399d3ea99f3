package stark.common.basic.appserver;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

/**
 * An API of the app's own server, on a base URL the caller gives.
 */
public abstract class AppServerBaseApi extends BaseApiSub {

    public String baseUrl;

    public AppServerBaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public OkHttpClient setClient() {
        // The shared default client.
        return null;
    }
}
