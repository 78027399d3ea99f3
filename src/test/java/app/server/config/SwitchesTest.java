/*
 * Exercises the server callback adapters by feeding each one a fixed result and recording what it
 * passes on through one shared InfoResultCallback. Every callback appends {ok, msg, data} to the
 * got list, and last() reads the data slot of the newest entry, so each assertion checks the
 * forwarded value right after an onResult call. The disk cache is wiped before every test, and
 * before every row of the table-driven test, so any cached JSON an assertion sees comes from calls
 * made in that same test. The switch handlers cache a received bean as JSON, and the type-15
 * sequence shows a later call with no bean reading the cached value back.
 */
package app.server.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.callback.InfoResultCallback;
import app.idiom.data.AdCallbackAdapter;
import app.listener.ad.AdListenerHandler;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.KmApiService;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.bean.StkWeather;
import stark.common.bean.StkWeatherLivingIndex;

@RunWith(RobolectricTestRunner.class)
public class SwitchesTest {

    /**
     * Entries are kept in callback order and tests index them by position, so every extra call in
     * a test shifts the indices asserted later; JUnit builds a new instance per test, so the list
     * starts empty each time.
     */
    private final List<Object[]> got = new ArrayList<>();
    /**
     * One recorder shared by the callbacks under test, so all their results land in the same list.
     */
    private final InfoResultCallback cb = this::record;

    @Before
    public void clearCache() {
        // Without this, a switch bean cached by an earlier test could stand in for a missing bean
        // here.
        CacheDiskStaticUtils.clear();
    }

    private void record(boolean ok, String msg, Object data) {
        got.add(new Object[]{ok, msg, data});
    }

    /**
     * Data slot of the newest recorded result; it throws if nothing has been recorded yet.
     */
    private Object last() { return got.get(got.size() - 1)[2]; }

    @Test
    public void switchModesComputeTheValueAndCacheTheBean() {
        // Worked rows: {4, -1, -1, "{\"value\":-1}"} forwards the raw bean value and caches it,
        // {4, null, 2, null} forwards 2 with nothing cached, and {0, -1, true, null} shows a bean
        // of -1 in mode 0 is forwarded as true but not cached.
        Object[][] cases = {
                // mode, bean value (null = no bean), expected value, cached JSON
                {0, 2, true, "{\"value\":2}"}, {0, 0, false, "{\"value\":0}"}, {0, null, true, null}, {0, -1, true, null},
                {1, 1, true, "{\"value\":1}"}, {2, 2, false, "{\"value\":2}"}, {3, -1, false, null},
                {4, -1, -1, "{\"value\":-1}"}, {4, null, 2, null}, {9, 2, false, "{\"value\":2}"}, {9, null, true, null}};
        for (Object[] c : cases) {
            // Every row reuses key "k", so without this a bean cached by one row would be read
            // back by a later row that sends none.
            CacheDiskStaticUtils.clear();
            // A null in the bean column passes null data to onResult, the path where the callback
            // must settle the value with no server answer.
            AppSwitchBean bean = c[1] == null ? null : new AppSwitchBean();
            if (bean != null) bean.value = (Integer) c[1];
            new SwitchCallback("k", cb, (Integer) c[0]).onResult(true, "m", bean);
            // Pairs the forwarded value with whatever JSON now sits under "k" so one assertion
            // checks both; the message names mode and bean value so a failing row can be found.
            Object[] actual = {last(), CacheDiskStaticUtils.getString("k")};
            assertArrayEquals("mode " + c[0] + " value " + c[1], new Object[]{c[2], c[3]}, actual);
        }
    }

    @Test
    public void serverCallbacksForwardAndSwitchesFallBackToTheCache() {
        // The same ret object is mutated between calls, so each assertion reflects its data field
        // at the moment of that call.
        AppServerBaseApiRet ret = new AppServerBaseApiRet();
        ret.message = "server says";
        ret.data = "key-data";
        new StringDataCallback(cb, "sd").onResult(true, "ok", ret);
        // An empty data string is still forwarded, but as asserted below it leaves no cache entry
        // under "sd2".
        ret.data = "";
        new StringDataCallback(cb, "sd2").onResult(true, "ok", ret);
        // On failure the callback forwards the caller's ok flag and message with null data, not
        // the server message.
        new StringDataCallback(cb, "sd3").onResult(false, "down", null);
        assertArrayEquals(new Object[]{true, "server says", "key-data"}, got.get(0));
        assertArrayEquals(new Object[]{true, "server says", ""}, got.get(1));
        assertArrayEquals(new Object[]{false, "down", null}, got.get(2));
        assertArrayEquals(new Object[]{"key-data", null}, new Object[]{
                CacheDiskStaticUtils.getString("sd"), CacheDiskStaticUtils.getString("sd2")});

        KmKeyInfo info = new KmKeyInfo();
        ret.data = info;
        // The recorder is passed as a fresh method reference; its results still land in got, at
        // indices 3 and 4.
        new KmKeyInfoCallback(this::record).onResult(true, "ok", ret);
        new KmKeyInfoCallback(this::record).onResult(false, "timeout", null);
        assertArrayEquals(new Object[]{true, "server says", info}, got.get(3));
        assertArrayEquals(new Object[]{false, "timeout", null}, got.get(4));

        // A bean left at its default value, which the assertions below expect to close the switch
        // and cache as {"value":0}.
        AppSwitchBean off = new AppSwitchBean();
        // pay (15) / free-use (14) switch: open without bean or cache; a fresh 0 closes and is cached,
        // then a missing bean reads the cached copy
        new AdListenerHandler(cb, 15).onResult(true, "a", null);
        // Captured before the next call, because last() moves on with every result.
        Object open = last();
        new AdListenerHandler(cb, 15).onResult(true, "b", off);
        // A failed call with no bean still forwards false, the value cached by the previous call,
        // together with the failure's ok flag and message.
        new AdListenerHandler(cb, 15).onResult(false, "c", null);
        assertArrayEquals(new Object[]{true, false, "{\"value\":0}"}, new Object[]{open, last(),
                CacheDiskStaticUtils.getString(AppSwitchApi.buildCacheKey("getPaySwitch"))});
        assertArrayEquals(new Object[]{false, "c", false}, got.get(got.size() - 1));

        // The type-14 adapter caches under its own key, so the type-15 entry written above does
        // not affect this sequence.
        new AdCallbackAdapter(cb, 14).onResult(true, "a", null);
        open = last();
        new AdCallbackAdapter(cb, 14).onResult(true, "b", off);
        new AdCallbackAdapter(cb, 14).onResult(false, "c", null);
        assertArrayEquals(new Object[]{true, false, "{\"value\":0}"}, new Object[]{open, last(),
                CacheDiskStaticUtils.getString(AppSwitchApi.buildCacheKey("getFreeNumUseSwitch"))});

        // Only checks the interface type of the service built for a base URL; no request is made.
        assertTrue(new KmApi("https://km.example.com/").getApiService() instanceof KmApiService);
    }

    @Test
    public void weatherResultsConvertThroughJson() {
        StkWeather weather = new StkWeather();
        weather.city = "杭州";
        weather.temperature = "21";
        weather.weather = "晴";
        // Type 0 on the same handler class converts a weather bean instead of a switch, and the
        // converted object must carry the source's fields.
        new AdListenerHandler(cb, 0).onResult(true, "ok", weather);
        Weather w = (Weather) last();
        assertArrayEquals(new Object[]{"杭州", "21", "晴"}, new Object[]{w.city, w.temperature, w.weather});
        // Two results have been recorded in this test by now, so got.get(1) is this failure,
        // forwarded with null data.
        new AdListenerHandler(cb, 0).onResult(false, "err", null);
        assertArrayEquals(new Object[]{false, "err", null}, got.get(1));

        StkWeatherLivingIndex index = new StkWeatherLivingIndex();
        index.name = "穿衣";
        index.level = "3";
        index.desc = "薄外套";
        // The living-index bean takes the same conversion path through the type-0 adapter.
        new AdCallbackAdapter(cb, 0).onResult(true, "ok", index);
        WeatherLivingIndex wi = (WeatherLivingIndex) last();
        assertArrayEquals(new Object[]{"穿衣", "3", "薄外套"}, new Object[]{wi.name, wi.level, wi.desc});
        new AdCallbackAdapter(cb, 0).onResult(false, "err", null);
        // A failure on the living-index path likewise forwards null data.
        assertNull(last());
    }
}
