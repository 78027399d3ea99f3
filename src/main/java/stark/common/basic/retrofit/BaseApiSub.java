package stark.common.basic.retrofit;

import android.text.TextUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * An API on one Retrofit service: subclasses give the client and create the service.
 */
public abstract class BaseApiSub extends BaseApi {

    /** System property naming the server that replaces the scheme, host and port of the URLs. */
    public static final String SERVER_PROPERTY = "stk.server";

    private static OkHttpClient sDefaultClient;
    private Object mApiService;

    public BaseApiSub() {
    }

    /** The client for this API's calls; null uses a shared default client. */
    public abstract OkHttpClient setClient();

    public abstract Object createApiService();

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        if (client == null) {
            client = defaultClient();
        }
        return new Retrofit.Builder()
                .baseUrl(resolveUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The service, created once by createApiService(). */
    public synchronized Object getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }

    /**
     * With the stk.server property set (e.g. "http://127.0.0.1:8123"), gives url with that
     * server's scheme, host and port and url's own path and query; unset, url itself.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server) || url == null) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl base = HttpUrl.parse(server);
        if (target == null || base == null) {
            return url;
        }
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    /** The client shared by the APIs that set none and by StkApi. */
    public static synchronized OkHttpClient defaultClient() {
        if (sDefaultClient == null) {
            sDefaultClient = new OkHttpClient();
        }
        return sDefaultClient;
    }
}
