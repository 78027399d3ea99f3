/*
 * Fetches pages of tagged resources over OkHttp and hands the parsed list back on the main thread.
 * createParamMap builds the page query, and getTagResourceList builds the URL through
 * BaseApiSub.resolveUrl and sends it on the shared default client. It then decodes the JSON
 * envelope with Gson and routes every outcome through deliver, which posts to a main-looper
 * handler.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResourceBean;

/**
 * The resource server: pages of the resources under a tag.
 */
public final class StkApi {

    /**
     * Bound to the main looper, so callbacks posted through it can touch views.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private StkApi() {
    }

    /** Query parameters asking for page (1-based) of pageSize resources. */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /**
     * GETs url with params as its query. On the main thread the callback gets
     * (true, message, resources) for code 0, (false, message, null) for another code and
     * (false, error message, null) when the request fails.
     */
    public static void getTagResourceList(String url, Map<String, String> params, IReqRetCallback<List<StkResourceBean>> callback) {
        // resolveUrl may swap in the server from the stk.server property; HttpUrl.get throws on a
        // URL it cannot parse, before any request is sent.
        HttpUrl.Builder builder = HttpUrl.get(BaseApiSub.resolveUrl(url)).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        // enqueue runs the call on OkHttp's own threads, so both callbacks below run off the main
        // thread.
        BaseApiSub.defaultClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, false, e.getMessage() != null ? e.getMessage() : e.toString(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliver(callback, false, "HTTP " + response.code() + " " + response.message(), null);
                        return;
                    }
                    // Gson returns null for an empty body, which the next branch reports.
                    ResourceListRet ret = new Gson().fromJson(body.string(), ResourceListRet.class);
                    if (ret == null) {
                        deliver(callback, false, "Empty answer", null);
                    } else if (ret.code != 0) {
                        deliver(callback, false, ret.message, null);
                    } else {
                        // A code-0 answer without data becomes an empty list, so success always
                        // comes with a non-null list.
                        deliver(callback, true, ret.message, ret.data != null ? ret.data : new ArrayList<>());
                    }
                } catch (Exception e) {
                    // Also catches a malformed JSON shape or a read error, so the callback is
                    // still called.
                    deliver(callback, false, e.getMessage() != null ? e.getMessage() : e.toString(), null);
                }
            }
        });
    }

    private static void deliver(IReqRetCallback<List<StkResourceBean>> callback, boolean success, String msg,
                                List<StkResourceBean> data) {
        MAIN_HANDLER.post(() -> callback.onResult(success, msg, data));
    }

    /**
     * Gson fills these by field name from the JSON keys code, message and data.
     */
    private static final class ResourceListRet {
        int code;
        String message;
        List<StkResourceBean> data;
    }
}
