/*
 * Drives the ad listeners' callbacks by hand and checks what they pass on. Each object under test
 * hands a SparseArray to a functional field, and got collects these in order; code(i) reads the
 * value the i-th one holds under key -99999987. The tests cover native ads wrapped in loaders that
 * forward video events, a missing ad reported as a failure, an interstitial wrapped once, banner
 * pricing under the bidding flags, and the init dialog's button click.
 */
package app.listener.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;

import app.idiom.data.AdCallbackAdapter;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import gdt.AdLoadController;
import gdt.BannerAdBridge;
import gdt.BannerLoader;
import gdt.InterstitialHolder;
import gdt.NativeAdHolder;
import gdt.NativeAdListHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import loader.AdErrorWrapper;
import loader.FullScreenVideoLoader;
import loader.RewardVideoLoader;
import mediation.InitHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBridgesTest {

    /**
     * Shared by every reporter in a test, so indexes into it count results across objects in the
     * order they arrived.
     */
    private final List<SparseArray<Object>> got = new ArrayList<>();

    private Object code(int i) {
        return got.get(i).get(-99999987);
    }

    @Test
    public void nativeAdLoadsIntoLoadersThatForwardTheirVideoEvents() {
        NativeUnifiedADData first = new NativeUnifiedADData();
        NativeUnifiedADData second = new NativeUnifiedADData();
        NativeAdHolder holder = new NativeAdHolder();
        holder.loadCallback = got::add;
        // An empty list reports nothing, so only the second load adds a result.
        new AdListenerHandler(holder, 5).onADLoaded(Collections.emptyList());
        new AdListenerHandler(holder, 5).onADLoaded(Arrays.asList(first, second));
        assertEquals(1, got.size());
        // The one result holds a full-screen video loader for the first ad under key 50005; the
        // second ad is not used.
        FullScreenVideoLoader loader = (FullScreenVideoLoader) got.get(0).get(50005);
        assertArrayEquals(new Object[]{60000, first}, new Object[]{code(0), loader.adData});

        // This start event is sent before the loader has a callback, so it is dropped.
        loader.eventAdapter.onVideoStart();
        loader.callback = got::add;
        loader.eventAdapter.onVideoStart();
        loader.eventAdapter.onVideoCompleted();
        // Start and completion each add a result, and only the completion carries Void.class under
        // key -99999985.
        assertArrayEquals(new Object[]{3, 60018, 60005, Void.class},
                new Object[]{got.size(), code(1), code(2), got.get(2).get(-99999985)});

        // list path: one loader per ad, in order, each forwarding to its own callback
        NativeAdListHolder list = new NativeAdListHolder();
        list.loadCallback = got::add;
        new AdListenerHandler(list, 6).onADLoaded(Arrays.asList(first, second));
        // The list holder's single result holds, under key 50015, a list with one reward video
        // loader per ad, in load order.
        List<?> loaders = (List<?>) got.get(3).get(50015);
        RewardVideoLoader last = (RewardVideoLoader) loaders.get(1);
        assertArrayEquals(new Object[]{2, second}, new Object[]{loaders.size(), last.adData});
        last.callback = got::add;
        last.eventAdapter.onVideoCompleted();
        assertEquals(60005, code(4));
    }

    @Test
    public void noAdReportsFailureOnce() {
        BannerLoader bannerLoader = new BannerLoader();
        BannerAdBridge banner = new BannerAdBridge();
        banner.loadController = new AdLoadController(bannerLoader);
        AdCallbackAdapter bannerListener = new AdCallbackAdapter(banner, 2);
        // The first call, with a null error, sets code -1 and its message; the second call adds no
        // further failure.
        bannerListener.onNoAD(null);
        bannerListener.onNoAD(new AdError(5004, "no fill"));
        assertArrayEquals(new Object[]{1, -1, "位置错误"},
                new Object[]{bannerLoader.failCount, bannerLoader.failCode, bannerLoader.failMsg});

        AdError error = new AdError(5004, "no fill");
        InterstitialHolder interstitial = new InterstitialHolder();
        interstitial.loadCallback = got::add;
        new AdListenerHandler(interstitial, 4).onNoAD(error);
        NativeAdListHolder list = new NativeAdListHolder();
        list.loadCallback = got::add;
        new AdListenerHandler(list, 6).onNoAD(error);
        for (int i = 0; i < 2; i++) {
            // Both holders report once, with code 60001 and the same AdError wrapped under key
            // 50006.
            assertArrayEquals(new Object[]{60001, error},
                    new Object[]{code(i), ((AdErrorWrapper) got.get(i).get(50006)).adError});
        }
    }

    @Test
    public void interstitialWrapsOnceBannerPricesByBiddingAndDialogSendsItsButton() {
        InterstitialHolder holder = new InterstitialHolder();
        holder.interstitialAd = new UnifiedInterstitialAD();
        holder.loadCallback = got::add;
        AdListenerHandler listener = new AdListenerHandler(holder, 4);
        listener.onADReceive();
        listener.onADReceive();
        // The second receive reuses the wrapper made by the first.
        assertSame(got.get(0).get(50005), got.get(1).get(50005));
        assertArrayEquals(new Object[]{60008, holder.interstitialAd},
                new Object[]{code(1), holder.adWrapper.interstitialAd});
        // Clicks go through the wrapper's event callback, set here, and arrive as code 60004.
        holder.adWrapper.eventCallback = got::add;
        listener.onADClicked();
        assertEquals(60004, code(2));

        // With client bidding, an ecpm of -1 becomes price 0 and 350 is kept. With multi-bidding
        // only, the price is -1 and the level is the view's "L2". Each case reports one success
        // from two receives.
        assertArrayEquals(new Object[]{0, null, 1}, banner(true, false, -1));
        assertArrayEquals(new Object[]{350, null, 1}, banner(true, false, 350));
        assertArrayEquals(new Object[]{-1, "L2", 1}, banner(false, true, 350));

        // The init config's callback gets code 8212, with the button index under key 8095.
        new AdListenerHandler(new InitHolder(new MediationInitConfig(got::add)), 0).onButtonClick(2);
        assertArrayEquals(new Object[]{8212, 2}, new Object[]{code(3), got.get(3).get(8095)});
    }

    /** Receives a banner twice; gives its price, price level and how many successes were reported. */
    private Object[] banner(boolean clientBidding, boolean multiBidding, int ecpm) {
        BannerLoader loader = new BannerLoader();
        loader.clientBidding = clientBidding;
        loader.multiBidding = multiBidding;
        BannerAdBridge banner = new BannerAdBridge();
        banner.loadController = new AdLoadController(loader);
        // Gives the view the ecpm and the level "L2" that are read back in the results.
        banner.bannerView = new UnifiedBannerView(ecpm, "L2");
        banner.mGMAd = got::add;
        AdCallbackAdapter listener = new AdCallbackAdapter(banner, 2);
        listener.onADReceive();
        listener.onADReceive();
        // The reported success is the bridge object itself.
        assertSame(banner, loader.successAd);
        return new Object[]{banner.cpm, banner.cpmLevel, loader.successCount};
    }
}
