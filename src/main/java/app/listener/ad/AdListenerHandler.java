/*
 * Serves as one callback object for many unrelated listener interfaces: ad SDK load, exposure,
 * click and video events, a dialog button, remote pay-switch and weather results, the answer
 * game's item click, idiom list and story paging, and helpers that drive a SmartRefreshLayout.
 * Each instance holds an untyped target and an int type set at construction. Most callbacks cast
 * target to the class they expect, and several first branch on type to choose that cast. Ad events
 * are repacked into SparseArray bundles and passed to the loadCallback or eventCallback held by
 * the target. A caller must therefore match type and target to the interface the instance is
 * registered through, or a cast fails at runtime.
 */
package app.listener.ad;

import mediation.MediationHolder;
import mediation.InitHolder;
import mediation.AdNotifier;

import loader.FullScreenVideoLoader;
import loader.AdErrorWrapper;
import gdt.NativeAdListHolder;
import loader.RewardVideoLoader;
import gdt.InterstitialAdWrapper;
import loader.RewardAdLoader;
import gdt.NativeAdHolder;
import gdt.InterstitialHolder;
import gdt.ExpressAdHolder;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshInternal;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.idiom.data.AdCallbackAdapter;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kwad.components.ad.EventParams;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.more.CommonMoreInfoActivity;

import flc.ast.activity.AnswerActivity;
import flc.ast.activity.IdiomActivity;
import flc.ast.adapter.AnswerAdapter;
import flc.ast.fragment.IdiomStoryFragment;

import ad.AdCallback;
import item.ItemCallback;
import task.HandlerTask;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import app.callback.InfoResultCallback;
import logger.AdLog;
import core.AppContext;
import core.AppConfig;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.Weather;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeather;

/**
 * 广告回调处理
 */
public final class AdListenerHandler implements NativeADEventListener,NativeADMediaListener, GDTAppDialogClickListener,
        NativeADUnifiedListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, AdCallback, ItemCallback, OnItemClickListener, IRetCallback, IReqRetCallback, InfoResultCallback {

    /**
     * Volatile, so a write from one thread is visible to readers on other threads.
     */
    public static volatile AdListenerHandler instance;

    /** 处理类型 */
    public final int type;
    /** 回调目标 */
    public Object target;

    /*
     构造
     */
    public static AdListenerHandler create(Handler handler) {
        // Builds a type-1 instance whose target is a task list, so postAll can later cast target
        // back to that list.
        AdListenerHandler res = new AdListenerHandler(1);

        ArrayList<HandlerTask> arr = new ArrayList<>(3);
        // The list becomes the target before it is filled; because it is the same reference, the
        // task added below is still reachable through target.
        res.target = arr;

        // The task carries the Handler it will be posted to. postAll passes the task itself to
        // handler.post, so a HandlerTask is a Runnable.
        HandlerTask handlerTask = new HandlerTask();
        handlerTask.handler = handler;
        arr.add(handlerTask);
        return res;
    }


    /**
     * 构造
     * @param type 类型
     */
    public AdListenerHandler(int type) {
        // Leaves target null, so the caller must assign it before any callback that casts it
        // fires, as create does.
        this.type = type;
    }

    /**
     * 构造
     * @param target 数据或监听器
     * @param type 类型
     */
    public AdListenerHandler(Object target, int type) {
        // Type decides which cast several callbacks apply to target, so the two arguments must be
        // chosen as a pair.
        this.type = type;
        this.target = target;
    }

    /**
     * 构造
     * @param target activity或context
     */
    public AdListenerHandler(Context target) {
        // Context-based instances always get type 0 and hold the context inside a ContextHolder
        // rather than as the raw target.
        this.type = 0;
        this.target = new ContextHolder(target);
    }


    @Override
    public void onResult(Object args) {
        // Delivers idiom list data to IdiomActivity: target must be that activity, and a non-null
        // list counts as success.
        List sentences = (List) args;

        // The cast happens before the null check, so a wrong target fails even when the load
        // failed.
        final IdiomActivity activity = (IdiomActivity) this.target;
        if (sentences != null) {
            // The static currentType picks the int passed along: 1 gives 1, 2 gives 300 and 3
            // gives 600. Any other value does nothing in either branch, so the result is dropped.
            switch (IdiomActivity.currentType) {
                case 1:
                    IdiomActivity.onLoadDataSuccess(activity, sentences, 1);
                    break;
                case 2:
                    IdiomActivity.onLoadDataSuccess(activity, sentences, 300);
                    break;
                case 3:
                    IdiomActivity.onLoadDataSuccess(activity, sentences, 600);
                    break;
            }
        } else {
            // A null list is reported as a failure, using the same type-to-value mapping as the
            // success branch.
            switch (IdiomActivity.currentType) {
                case 1:
                    IdiomActivity.onLoadDataFail(activity, 1);
                    break;
                case 2:
                    IdiomActivity.onLoadDataFail(activity, 300);
                    break;
                case 3:
                    IdiomActivity.onLoadDataFail(activity, 600);
                    break;
            }
        }

    }

    private void ignoreAdError(AdError error) {
    }

    private void ignoreEvent() {
    }

    private void ignoreStatus() {
    }

    private void ignoreClick() {
    }

    private void ignoreRender() {
    }

    private void ignoreVideo() {
    }



    @Override
    public void onADClicked() {
        // Only type 2 is treated as a notifier. Every other type, the default included, assumes
        // target is an InterstitialHolder.
        switch (type) {
            default:
                AdLog.log("onADClicked");
                InterstitialHolder interstitialHolder = (InterstitialHolder) target;
                // adWrapper is set only in onADReceive, and only when a load callback exists, so a
                // click that comes first is dropped without any report.
                InterstitialAdWrapper interstitialAd = interstitialHolder.adWrapper;
                if (interstitialAd != null) {
                    if (interstitialAd.eventCallback != null) {
                        SparseArray<Object> params = new SparseArray<Object>();
                        // Event code 60004 goes through EventParams.put with the same two negative
                        // keys and Void.class that the other interstitial events use; only the
                        // code differs between those events.
                        EventParams.put(60004, params, -99999987, -99999985, Void.class);
                        interstitialAd.eventCallback.apply(params);
                    }
                }
                break;

            case 2:
                // Type 2 skips the interstitial path and just notifies the AdNotifier target.
                AdNotifier target2 = (AdNotifier) target;
                target2.notifyOnClickAd();
                break;
        }
    }

    @Override
    public void onADClosed() {
        AdLog.log("onADClose");
        // Unlike onADClicked this does not branch on type, so target must be an InterstitialHolder
        // whenever a close arrives.
        InterstitialHolder interstitialHolder = (InterstitialHolder) target;
        InterstitialAdWrapper interstitialAd = interstitialHolder.adWrapper;
        if (interstitialAd != null) {
            if (interstitialAd.eventCallback != null) {
                SparseArray<Object> params = new SparseArray<Object>();
                // A close is reported as code 60006 and is guarded by the same two null checks as
                // a click.
                EventParams.put(60006, params, -99999987, -99999985, Void.class);
                interstitialAd.eventCallback.apply(params);
            }
        }
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADExposed() {
        // Exposure from the native event listener goes to an AdNotifier target for every type.
        // onADExposure serves the interstitial holder instead.
        AdNotifier target2 = (AdNotifier) this.target;
        target2.notifyOnShowAd();
    }

    @Override
    public void onADExposure() {
        AdLog.log("onADExposure");
        // Exposure is reported as code 60009, under the same guards as the other interstitial
        // events.
        InterstitialHolder interstitialHolder = (InterstitialHolder) target;
        InterstitialAdWrapper interstitialAd = interstitialHolder.adWrapper;
        if (interstitialAd != null) {
            if (interstitialAd.eventCallback != null) {
                SparseArray<Object> params = new SparseArray<Object>();
                EventParams.put(60009, params, -99999987, -99999985, Void.class);
                interstitialAd.eventCallback.apply(params);
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        AdLog.log("onADLeftApplication");
        // Leaving the app is reported as code 60012, under the same guards as the other
        // interstitial events.
        InterstitialHolder interstitialHolder = (InterstitialHolder) target;
        InterstitialAdWrapper interstitialAd = interstitialHolder.adWrapper;
        if (interstitialAd != null) {
            if (interstitialAd.eventCallback != null) {
                SparseArray<Object> params = new SparseArray<Object>();
                EventParams.put(60012, params, -99999987, -99999985, Void.class);
                interstitialAd.eventCallback.apply(params);
            }
        }
    }

    /**
     * 广告素材加载成功的回调
     * @param list
     */
    @Override
    public void onADLoaded(List list) {
        // Type 5 keeps only the first ad, as a single FullScreenVideoLoader. Any other type wraps
        // every ad in its own RewardVideoLoader. Both paths put 60000 under -99999987 and null
        // under -99999985, the same layout onADReceive uses with 60008.
        switch (type) {
            case 5: {
                // The size is guarded, so a null list logs 0 instead of throwing.
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;

                if (nativeAdHolder.loadCallback != null) {
                    // A null or empty list sends nothing at all to the load callback.
                    if (list != null && list.size() > 0) {
                        SparseArray<Object> res = new SparseArray<Object>();
                        res.put(-99999987, 60000);
                        res.put(-99999985, null);

                        // 只取第一个结果
                        NativeUnifiedADData nativeUnifiedADData = ((NativeUnifiedADData) list.get(0));
                        // rendered starts false, and the adapter is bound to this loader with type
                        // 5, the same type as the branch that created it.
                        final FullScreenVideoLoader fullScreenVideoLoader = new FullScreenVideoLoader();
                        fullScreenVideoLoader.rendered = false;
                        fullScreenVideoLoader.eventAdapter = new AdCallbackAdapter(fullScreenVideoLoader, 5);
                        fullScreenVideoLoader.adData = nativeUnifiedADData;
                        // The single loader goes under key 50005, the same key onADReceive uses
                        // for the interstitial wrapper.
                        res.put(50005, fullScreenVideoLoader);
                        nativeAdHolder.loadCallback.apply(res);
                    }
                }
                break;
            }

            default: {
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdListHolder nativeAdListHolder = (NativeAdListHolder) this.target;

                if (nativeAdListHolder.loadCallback != null) {
                    // Unlike type 5, an empty list still reaches the callback here, as an empty
                    // ArrayList under 50015. Only null is skipped.
                    if (list != null) {
                        SparseArray<Object> res = new SparseArray<Object>();
                        res.put(-99999987, 60000);
                        res.put(-99999985, null);

                        // Presized to the list length, and filled in list order; three ads give
                        // three loaders at indices 0 to 2.
                        ArrayList<RewardVideoLoader> arr = new ArrayList<>(list.size());
                        for (Object nativeUnifiedADData0 : list) {
                            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) nativeUnifiedADData0;

                            RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();
                            rewardVideoLoader.rendered = false;
                            // Adapter type 6 here, against 5 in the single-ad path.
                            rewardVideoLoader.eventAdapter = new AdCallbackAdapter(rewardVideoLoader, 6);
                            rewardVideoLoader.adData = nativeUnifiedADData;
                            arr.add(rewardVideoLoader);
                        }
                        res.put(50015, arr);
                        nativeAdListHolder.loadCallback.apply(res);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onADOpened() {
        AdLog.log("onADOpened");
        // Opening is reported as code 60011, under the same guards as the other interstitial
        // events.
        InterstitialHolder interstitialHolder = (InterstitialHolder) target;
        InterstitialAdWrapper interstitialAd = interstitialHolder.adWrapper;
        if (interstitialAd != null) {
            if (interstitialAd.eventCallback != null) {
                SparseArray<Object> params = new SparseArray<Object>();
                EventParams.put(60011, params, -99999987, -99999985, Void.class);
                interstitialAd.eventCallback.apply(params);
            }
        }
    }

    @Override
    public void onADReceive() {
        AdLog.log("adn onADReceive");
        InterstitialHolder interstitialHolder = (InterstitialHolder) target;
        // Without a load callback nothing is wrapped, which also leaves adWrapper null for the
        // event forwards above.
        if (interstitialHolder.loadCallback != null) {
            // The wrapper is built once and reused, so repeated receives hand the same wrapper
            // object to the callback.
            if (interstitialHolder.adWrapper == null) {
                UnifiedInterstitialAD interstitialAd = interstitialHolder.interstitialAd;

                // 包装插屏广告
                InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
                wrapper.interstitialAd = interstitialAd;
                interstitialHolder.adWrapper = wrapper;
            }

            SparseArray<Object> res = new SparseArray<Object>();
            // Interstitial load success uses code 60008, while native loads in onADLoaded use
            // 60000.
            res.put(-99999987, 60008);
            res.put(-99999985, null);
            res.put(50005, interstitialHolder.adWrapper);
            interstitialHolder.loadCallback.apply(res);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * 广告加载失败
     * @param adError
     */
    @Override
    public void onNoAD(AdError adError) {
        // Type 5 delegates to NativeAdHolder.notifyLoadFail, type 6 builds the failure bundle for
        // a list holder, and every other type treats target as an InterstitialHolder. Both bundles
        // built here put 60001 under -99999987, null under -99999985 and the wrapped error under
        // 50006.
        switch (type) {
            case 5:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdHolder.notifyLoadFail((NativeAdHolder) this.target, adError);
                break;

            case 6: {
                AdLog.log("onNoAD adError = " + adError);
                NativeAdListHolder nativeAdListHolder = (NativeAdListHolder) this.target;
                if (nativeAdListHolder.loadCallback != null) {
                    SparseArray<Object> res = new SparseArray<Object>();
                    res.put(-99999987, 60001);
                    res.put(-99999985, null);
                    // The raw AdError is wrapped before it is handed on. Key 50006 carries errors
                    // in the video error callbacks as well.
                    res.put(50006, new AdErrorWrapper(adError));
                    nativeAdListHolder.loadCallback.apply(res);
                }
                break;
            }

            default: {
                AdLog.log("adnOnError adError = " + adError);
                InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
                if (interstitialHolder.loadCallback != null) {
                    SparseArray<Object> res = new SparseArray<Object>();
                    res.put(-99999987, 60001);
                    res.put(-99999985, null);
                    res.put(50006, new AdErrorWrapper(adError));
                    interstitialHolder.loadCallback.apply(res);
                }
                break;
            }
        }
    }


    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoStart() {
        // Only type 3 logs, using the tag of the MediationHolder target. Other types do nothing,
        // so their targets are never cast here.
        switch (type) {
            case 3:
                MediationApiLog.i(((MediationHolder) this.target).tag, "onVideoStart");
                break;

            default:
        }
    }

    @Override
    public void onVideoPause() {
        // Both branches are empty, so pauses are ignored for every type.
        switch (type) {
            case 3:
                break;

            default:
        }
    }

    @Override
    public void onVideoComplete() {
        AdLog.log("onVideoComplete");
        // No type check: target must be a RewardAdLoader for any instance that receives this
        // event. Completion is sent as code 60005 through EventParams.put.
        RewardAdLoader target3 = (RewardAdLoader) this.target;
        if (target3.eventCallback != null) {
            SparseArray<Object> params = new SparseArray<Object>();
            EventParams.put(60005, params, -99999987, -99999985, Void.class);
            target3.eventCallback.apply(params);
        }
    }

    /**
     * 视频播放出错
     */
    @Override
    public void onVideoError(AdError adError) {
        // Type 3 ignores the error. Other types send 60010 and the wrapped error under 50006 to
        // the RewardAdLoader's event callback.
        switch (type) {
            case 3:
                break;

            default: {
                AdLog.log("onVideoError adError = " + adError);
                RewardAdLoader target3 = (RewardAdLoader) this.target;
                if (target3.eventCallback != null) {
                    SparseArray<Object> res = new SparseArray<Object>();
                    res.put(-99999987, 60010);
                    // The second key holds Void.class here, where load bundles put null.
                    res.put(-99999985, Void.class);
                    res.put(50006, new AdErrorWrapper(adError));
                    target3.eventCallback.apply(res);
                }
                break;
            }
        }
    }

    /**
     * 视频播放出错
     */
    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        AdLog.log("onVideoError nativeExpressADView = " + view + " adError = " + adError);
        // Builds the same bundle as the non-express overload, but the target is an
        // ExpressAdHolder, and the view argument is only logged.
        ExpressAdHolder target3 = (ExpressAdHolder) this.target;

        if (target3.eventCallback != null) {
            SparseArray<Object> res = new SparseArray<Object>();
            res.put(-99999987, 60010);
            res.put(-99999985, Void.class);

            AdErrorWrapper adErrorWrapper = new AdErrorWrapper(adError);
            res.put(50006, adErrorWrapper);

            target3.eventCallback.apply(res);
        }
    }

    @Override
    public void onVideoLoading() {
        // As in onVideoStart, only type 3 casts target and logs with its tag.
        switch (type) {
            case 3:
                MediationApiLog.i(((MediationHolder) this.target).tag, "onVideoLoading: ");
                break;

            default:
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoInit() {
        // As in onVideoStart, only type 3 casts target and logs with its tag.
        switch (type) {
            case 3:
                MediationApiLog.i(((MediationHolder) this.target).tag, "onVideoInit: ");
                break;

            default:
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * 视频加载成功
     * @param duration
     */
    @Override
    public void onVideoLoaded(int duration) {
        // This casts without a type check, so target must be a MediationHolder for any instance
        // that gets this event.
        MediationApiLog.i(((MediationHolder) this.target).tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoReady() {
        // Also an unconditional MediationHolder cast, unlike the type-3 guarded video logs above.
        MediationApiLog.i(((MediationHolder) this.target).tag, "onVideoReady");
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
    }

    /**
     * 广告视频播放停止
     */
    @Override
    public void onVideoStop() {
        // Also an unconditional MediationHolder cast, so every instance that gets this event needs
        // that target.
        MediationApiLog.i(((MediationHolder) this.target).tag, "onVideoStop");
    }

    @Override
    public void onVideoReady(long l) {
    }

    @Override
    public void onVideoCompleted() {
    }


    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose() {
    }

    /**
     * 视频恢复播放
     */
    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoClicked() {
        // This casts without a type check, so target must be a MediationHolder here as well.
        MediationHolder target3 = (MediationHolder) this.target;
        MediationApiLog.i(target3.tag, "onVideoClicked");
    }


    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        // Express completion goes to an ExpressAdHolder target as code 60005. Without an event
        // callback the event is dropped.
        ExpressAdHolder target3 = (ExpressAdHolder) this.target;

        if (target3.eventCallback != null) {
            SparseArray<Object> res = new SparseArray<Object>();
            EventParams.put(60005, res, -99999987, -99999985, Void.class);
            target3.eventCallback.apply(res);
        }
    }


    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }


    @Override
    public void onResult(boolean success, String msg, Object result) {
        // Type 15 resolves the pay switch, and every other type converts a weather result. In both
        // cases the callback in target receives success and msg unchanged.
        switch (type) {
            case 15: // 查询服务器支付总开关
                AppSwitchBean data = (AppSwitchBean) result;

                // Defaults to open, so the switch reports true when there is neither fresh data
                // nor a cache.
                boolean isOpen = true;
                String cacheKey = AppSwitchApi.buildCacheKey("getPaySwitch");
                if (data != null) {
                    // A fresh result is cached as JSON under the switch key before use, so a later
                    // request that returns no data can fall back to it.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(data));
                    // Any non-zero value means open: 0 gives false, while 1 or 2 give true.
                    isOpen = data.value != 0;
                } else {
                    // Without fresh data the last cached JSON is read. An empty or missing cache
                    // keeps the default of true.
                    String cacheResult = CacheDiskStaticUtils.getString(cacheKey);
                    if (!TextUtils.isEmpty(cacheResult)) {
                        data = GsonUtils.fromJson(cacheResult, AppSwitchBean.class);
                        isOpen = data.value != 0;
                    }
                }

                // A null target is allowed: the value is still worked out and cached, but not
                // delivered.
                IReqRetCallback callback = (IReqRetCallback) target;
                if (callback != null) {
                    callback.onResult(success, msg, isOpen);
                }
                break;

            default:
                // StkWeather is converted to Weather by a Gson JSON round trip, so only fields
                // with matching JSON names carry over. A null result is passed on as null.
                StkWeather data0 = (StkWeather) result;
                Weather data2 = null;
                if (data0 != null) {
                    String jsonStr = GsonUtils.toJson(data0);
                    data2 = GsonUtils.fromJson(jsonStr, Weather.class);
                }
                // target must implement InfoResultCallback, not just IReqRetCallback, for this
                // cast to succeed.
                IReqRetCallback callback2 = (InfoResultCallback) target;
                if (callback2 != null) {
                    callback2.onResult(success, msg, data2);
                }
        }
    }

    /**
     * 按钮点击
     * @param index
     */
    @Override
    public void onButtonClick(int index) {
        // Forwards a dialog button index to the init callback in the InitHolder target's config,
        // under code 8212, with the index at key 8095.
        InitHolder target2 = (InitHolder) target;

        MediationInitConfig initConfig = target2.initConfig;
        // Returns silently when the config or its init callback is missing.
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> params = new SparseArray<>();
            EventParams.put(8212, params, -99999987, -99999985, Void.class);

            // The index is added after the EventParams.put call, into the same bundle.
            params.put(8095, index);
            target2.initConfig.getInitCallback().apply(params);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the tapped answer as chosen, plays a right or wrong sound, then schedules task 19
        // after 700 ms.
        AnswerActivity activity = (AnswerActivity) this.target;
        AnswerAdapter answerAdapter = AnswerActivity.getAnswerAdapter(activity);
        ArrayList clickedPositions = answerAdapter.chosenPositions;
        // The int is boxed to Integer for contains, so a second tap on the same cell is detected
        // and neither re-adds nor redraws it.
        if (!clickedPositions.contains(position)) {
            clickedPositions.add(Integer.valueOf(position));
            answerAdapter.notifyItemChanged(position);
        }
        // 答对播放正确音效，答错则错误次数加一并播放错误音效
        if (AnswerActivity.getAnswerAdapter(activity).getItem(position).equals(AnswerActivity.getGame(activity).getAnswerIdiom())) {
            // SoundPool.play runs at full volume on both channels, with priority 1, loop 0 (play
            // once) and rate 1.0.
            AnswerActivity.getSoundPoolVoice(activity).play(AnswerActivity.getLoadSuccess(activity), 1.0F, 1.0F, 1, 0, 1.0F);
        } else {
            // Each wrong tap raises the fail count by one through the activity's static getter and
            // setter.
            AnswerActivity.setFailCount(activity, AnswerActivity.getFailCount(activity) + 1);
            AnswerActivity.getSoundPoolVoice(activity).play(AnswerActivity.getLoadFail(activity), 1.0F, 1.0F, 1, 0, 1.0F);
        }
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread
        // such as the UI thread.
        new Handler().postDelayed(new TaskRunnable(this, 19), 700L);
    }


    @Override
    public void onLeftClick(View view) {
        // 点击左边按钮返回
        ((CommonMoreInfoActivity)target).onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Resets to page 1 before the request, so a pull-to-refresh always reloads from the first
        // page.
        IdiomStoryFragment idiomStoryFragment = ((IdiomStoryFragment) target);
        IdiomStoryFragment.setPage(idiomStoryFragment, 1);
        IdiomStoryFragment.requestIdiomStoryData(idiomStoryFragment);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Moves one page forward before the request, so page 3 becomes 4.
        IdiomStoryFragment idiomStoryFragment = ((IdiomStoryFragment) target);
        IdiomStoryFragment.setPage(idiomStoryFragment, IdiomStoryFragment.getPage(idiomStoryFragment) + 1);
        IdiomStoryFragment.requestIdiomStoryData(idiomStoryFragment);
    }

    /**
     * 以动画移动到指定位置
     * @param maxDropHeight 目标位置
     * @return
     */
    public ValueAnimator animateSpinner(int maxDropHeight) {
        // Animates from the current position to the given spinner, using the layout's rebound
        // interpolator and duration, and returns the animator from animSpinner.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
        return smartRefreshLayout.animSpinner(maxDropHeight, 0, smartRefreshLayout.mReboundInterpolator,
                smartRefreshLayout.mReboundDuration);
    }

    /**
     * 移动到指定位置，同步内容、头部和尾部
     */
    public void moveSpinner(int spinner, boolean fromDragging) {
        // Stores the new offset, updates the drag state, moves the content, then syncs the header
        // for offsets of zero or more and the footer for offsets of zero or less. The previous
        // offset is used to reset the side the spinner just left.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;

        RefreshHeader refreshHeader0 = smartRefreshLayout.mRefreshHeader;
        // An unchanged spinner is skipped unless the header or footer supports horizontal
        // drag. In that case, repositioning is skipped further down and only the horizontal update runs.
        if (smartRefreshLayout.mSpinner != spinner || (refreshHeader0 != null && refreshHeader0.isSupportHorizontalDrag()) || (smartRefreshLayout.mRefreshFooter != null && smartRefreshLayout.mRefreshFooter.isSupportHorizontalDrag())) {
            // The old value is kept because later steps compare old and new signs to clean up the
            // side being left.
            int lastSpinner = smartRefreshLayout.mSpinner;
            smartRefreshLayout.mSpinner = spinner;

            // 拖动时根据位置切换状态
            if (fromDragging) {
                // The vice state, not mState, decides whether a drag may drive state changes.
                RefreshState refreshState = smartRefreshLayout.mViceState;
                // The threshold checks come before the plain sign checks. For example, with header
                // height 100 and trigger rate 1.5, a drag to 160 passes 150 and asks for
                // ReleaseToRefresh, while 120 only asks for PullDownToRefresh.
                if (refreshState.isDragging || refreshState.isOpening) {
                    if (spinner > smartRefreshLayout.mHeaderHeight * smartRefreshLayout.mHeaderTriggerRate) {
                        // A two-level release state is not replaced by ReleaseToRefresh when the
                        // drag passes the threshold.
                        if (smartRefreshLayout.mState != RefreshState.ReleaseToTwoLevel) {
                            smartRefreshLayout.mKernel.applyState(RefreshState.ReleaseToRefresh);
                        }
                    } else if (-spinner > smartRefreshLayout.mFooterHeight * smartRefreshLayout.mFooterTriggerRate && !smartRefreshLayout.mFooterNoMoreData) {
                        // The footer uses the negated spinner. With footer height 100 and rate
                        // 1.5, -160 asks for ReleaseToLoad and -120 for PullUpToLoad, and neither
                        // is asked for once no-more-data is set.
                        smartRefreshLayout.mKernel.applyState(RefreshState.ReleaseToLoad);
                    } else if (spinner < 0 && !smartRefreshLayout.mFooterNoMoreData) {
                        smartRefreshLayout.mKernel.applyState(RefreshState.PullUpToLoad);
                    } else if (spinner > 0) {
                        smartRefreshLayout.mKernel.applyState(RefreshState.PullDownToRefresh);
                    }
                }
            }

            // 同步移动内容
            RefreshContent refreshKernel = smartRefreshLayout.mRefreshContent;
            // Translate is the reference style for the comparisons below. Other styles take the
            // measure-and-layout path, and then only if they scale.
            SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
            if (refreshKernel != null) {
                // The content moves only when the translation-content check passes for that side.
                // Crossing back over zero still counts as a match, so the content is reset to 0.
                int contentSpinner = 0;
                boolean areAllMatched = false;
                if (spinner >= 0) {
                    RefreshHeader refreshHeader = smartRefreshLayout.mRefreshHeader;
                    if (refreshHeader != null) {
                        if (smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableHeaderTranslationContent, refreshHeader)) {
                            contentSpinner = spinner;
                            areAllMatched = true;
                        } else if (lastSpinner < 0) {
                            // The header does not translate content, but the spinner came back
                            // from the footer side, so the content returns to 0.
                            areAllMatched = true;
                        }
                    }
                }
                if (spinner <= 0) {
                    RefreshFooter refreshFooter = smartRefreshLayout.mRefreshFooter;
                    if (refreshFooter != null) {
                        if (smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableFooterTranslationContent, refreshFooter)) {
                            contentSpinner = spinner;
                            areAllMatched = true;
                        } else if (lastSpinner > 0) {
                            // Mirror case: the spinner left the header side and the footer does
                            // not translate content, so the content resets to 0.
                            contentSpinner = 0;
                            areAllMatched = true;
                        }
                    }
                }
                if (areAllMatched) {
                    smartRefreshLayout.mRefreshContent.moveSpinner(contentSpinner, smartRefreshLayout.mHeaderTranslationViewId, smartRefreshLayout.mFooterTranslationViewId);
                    // With no more data and footer follow on, a Translate footer gets translationY
                    // max(0, contentSpinner); a content offset of -80 keeps it at 0.
                    if (smartRefreshLayout.mFooterNoMoreData && smartRefreshLayout.mFooterNoMoreDataEffective && smartRefreshLayout.mEnableFooterFollowWhenNoMoreData) {
                        RefreshFooter refreshFooter2 = smartRefreshLayout.mRefreshFooter;
                        if (refreshFooter2 != null
                                && refreshFooter2.getSpinnerStyle() == spinnerStyle
                                && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)) {
                            smartRefreshLayout.mRefreshFooter.getView().setTranslationY(Math.max(0, contentSpinner));
                        }
                    }

                    // 需要时重绘背景
                    RefreshHeader refreshHeader2 = smartRefreshLayout.mRefreshHeader;
                    // A non-zero background colour set through setSpinnerOffsetState also forces a redraw.
                    boolean headerNeedRedraw = (smartRefreshLayout.mEnableClipHeaderWhenFixedBehind && refreshHeader2 != null && refreshHeader2.getSpinnerStyle() == SpinnerStyle.FixedBehind) || smartRefreshLayout.mHeaderBackgroundColor != 0;
                    RefreshFooter refreshFooter3 = smartRefreshLayout.mRefreshFooter;
                    // The footer uses the same rule as the header: clipping a FixedBehind footer,
                    // or a non-zero footer background colour.
                    boolean footerNeedRedraw = (smartRefreshLayout.mEnableClipFooterWhenFixedBehind && refreshFooter3 != null && refreshFooter3.getSpinnerStyle() == SpinnerStyle.FixedBehind) || smartRefreshLayout.mFooterBackgroundColor != 0;
                    // Redraw when a side needing it is in use now or was before. A header that
                    // needs a redraw still invalidates at contentSpinner -50 with lastSpinner 20,
                    // so the old header area is repainted.
                    if ((headerNeedRedraw && (contentSpinner >= 0 || lastSpinner > 0)) || (footerNeedRedraw && (contentSpinner <= 0 || lastSpinner < 0))) {
                        smartRefreshLayout.invalidate();
                    }
                }
            }

            // 同步头部
            if (spinner >= 0 || lastSpinner > 0) {
                RefreshHeader refreshHeader3 = smartRefreshLayout.mRefreshHeader;
                if (refreshHeader3 != null) {
                    // paddingTop is the downward offset clamped at 0, paddingTop2 the maximum drag
                    // distance, and max the ratio to the header height. Spinner 150, height 100
                    // and max rate 2.5 give 150, 250 and 1.5.
                    int paddingTop = Math.max(spinner, 0);
                    int height = smartRefreshLayout.mHeaderHeight; // 头布局的高
                    int paddingTop2 = (int) (height * smartRefreshLayout.mHeaderMaxDragRate);
                    float max = ((paddingTop * 1.0f) / (height == 0 ? 1 : height));
                    // The header updates when refresh is enabled, or during RefreshFinish when the
                    // move does not come from a drag.
                    if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)
                            || (smartRefreshLayout.mState == RefreshState.RefreshFinish && !fromDragging)) {
                        // mSpinner was just set to spinner, so this is true only when the position
                        // really moved.
                        if (lastSpinner != smartRefreshLayout.mSpinner) {
                            // A Translate header is only translated. Headers with other styles
                            // are re-measured and laid out only when their style scales.
                            if (smartRefreshLayout.mRefreshHeader.getSpinnerStyle() == spinnerStyle) {
                                smartRefreshLayout.mRefreshHeader.getView().setTranslationY(smartRefreshLayout.mSpinner);
                                // A background colour needs a redraw when the header moves but the
                                // content stays put.
                                if (smartRefreshLayout.mHeaderBackgroundColor != 0 && smartRefreshLayout.mPaint != null && !smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableHeaderTranslationContent, smartRefreshLayout.mRefreshHeader)) {
                                    smartRefreshLayout.invalidate();
                                }
                            } else {
                                SpinnerStyle spinnerStyle2 = smartRefreshLayout.mRefreshHeader.getSpinnerStyle();
                                // Only scaling styles are resized. Other non-Translate styles are
                                // neither translated nor resized here, and only get onMoving.
                                if (spinnerStyle2.scale) {
                                    View view = smartRefreshLayout.mRefreshHeader.getView();
                                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                                    ViewGroup.MarginLayoutParams marginLayoutParams; // 子布局Margin
                                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                    } else {
                                        // Layout params without margins fall back to the shared default
                                        // margins.
                                        marginLayoutParams = SmartRefreshLayout.sDefaultMarginLP;
                                    }

                                    // 按当前位置重新测量头布局
                                    view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.mSpinner - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, 0), View.MeasureSpec.EXACTLY));

                                    // 头布局排版
                                    int leftMargin = marginLayoutParams.leftMargin;
                                    // With mSpinner 120 and top and bottom margins of 10, the
                                    // header is measured 100 high, with its top fixed at topMargin
                                    // plus the header inset.
                                    int paddingTop3 = marginLayoutParams.topMargin + smartRefreshLayout.mHeaderInsetStart;
                                    view.layout(
                                            leftMargin,
                                            paddingTop3,
                                            view.getMeasuredWidth() + leftMargin,
                                            view.getMeasuredHeight() + paddingTop3);
                                }
                            }

                            // Passes the drag flag, the ratio, the offset, the header height and
                            // the maximum drag distance. It is skipped when the offset did not
                            // change.
                            smartRefreshLayout.mRefreshHeader.onMoving(fromDragging, max, paddingTop, height, paddingTop2);
                        }

                        // 拖动时通知横向位置
                        if (fromDragging && smartRefreshLayout.mRefreshHeader.isSupportHorizontalDrag()) {
                            // The ratio is the last touch x over the width, and a zero width is treated
                            // as 1. For example, x 270 on a 1080 width gives 0.25.
                            int startX = (int) smartRefreshLayout.mLastTouchX;
                            int width = smartRefreshLayout.getWidth();
                            float percent = smartRefreshLayout.mLastTouchX / (width == 0 ? 1 : width);
                            smartRefreshLayout.mRefreshHeader.onHorizontalDrag(percent, startX, width);
                        }
                    }
                }
            }

            // 同步尾部
            if (spinner <= 0 || lastSpinner < 0) {
                RefreshFooter refreshFooter4 = smartRefreshLayout.mRefreshFooter;
                if (refreshFooter4 != null) {
                    // The footer offset is the negated spinner, clamped at 0. Spinner -60 with
                    // footer height 80 gives offset 60 and ratio 0.75.
                    int paddingTop = -Math.min(spinner, 0);
                    int height = smartRefreshLayout.mFooterHeight;
                    int paddingTop2 = (int) (height * smartRefreshLayout.mFooterMaxDragRate);
                    float max2 = ((paddingTop * 1.0f) / (height == 0 ? 1 : height));
                    // Mirrors the header rule: load more must be enabled, or the state must be
                    // LoadFinish while not dragging.
                    if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)
                            || (smartRefreshLayout.mState == RefreshState.LoadFinish && !fromDragging)) {
                        if (lastSpinner != smartRefreshLayout.mSpinner) {
                            if (smartRefreshLayout.mRefreshFooter.getSpinnerStyle() == spinnerStyle) {
                                // A Translate footer takes the raw negative spinner as
                                // translationY, which moves it up.
                                smartRefreshLayout.mRefreshFooter.getView().setTranslationY(smartRefreshLayout.mSpinner);
                                if (smartRefreshLayout.mFooterBackgroundColor != 0 && smartRefreshLayout.mPaint != null && !smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableFooterTranslationContent, smartRefreshLayout.mRefreshFooter)) {
                                    smartRefreshLayout.invalidate();
                                }
                            } else {
                                SpinnerStyle spinnerStyle3 = smartRefreshLayout.mRefreshFooter.getSpinnerStyle();
                                // As with the header, only scaling footer styles are measured and
                                // laid out again.
                                if (spinnerStyle3.scale) {
                                    View view2 = smartRefreshLayout.mRefreshFooter.getView();
                                    ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();

                                    ViewGroup.MarginLayoutParams marginLayoutParams2; // 子布局Margin
                                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                                        marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                                    } else {
                                        marginLayoutParams2 = SmartRefreshLayout.sDefaultMarginLP;
                                    }

                                    // 按当前位置重新测量尾布局
                                    view2.measure(View.MeasureSpec.makeMeasureSpec(view2.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(Math.max((-smartRefreshLayout.mSpinner) - marginLayoutParams2.bottomMargin - marginLayoutParams2.topMargin, 0), View.MeasureSpec.EXACTLY));

                                    // 尾布局排版，底边对齐到布局底部
                                    int paddingLeft = marginLayoutParams2.leftMargin;
                                    int paddingTop3 = smartRefreshLayout.getMeasuredHeight() + marginLayoutParams2.topMargin;
                                    // Despite its name, paddingRight is the footer's bottom edge:
                                    // the layout height plus topMargin minus the footer inset. The top
                                    // edge is that value minus the measured height.
                                    int paddingRight = paddingTop3 - smartRefreshLayout.mFooterInsetStart;
                                    // Layout height 1000, topMargin 0, inset 0 and a measured
                                    // footer of 60 place the footer from 940 to 1000.
                                    view2.layout(paddingLeft, paddingRight - view2.getMeasuredHeight(),
                                            view2.getMeasuredWidth() + paddingLeft, paddingRight);
                                }
                            }

                            smartRefreshLayout.mRefreshFooter.onMoving(fromDragging, max2, paddingTop, height, paddingTop2);
                        }

                        // 拖动时通知横向位置
                        if (fromDragging && smartRefreshLayout.mRefreshFooter.isSupportHorizontalDrag()) {
                            // Same touch ratio as the header: x 540 on a 1080 width gives 0.5.
                            int startX2 = (int) smartRefreshLayout.mLastTouchX;
                            int width2 = smartRefreshLayout.getWidth();
                            float percent2 = smartRefreshLayout.mLastTouchX / (width2 == 0 ? 1 : width2);
                            smartRefreshLayout.mRefreshFooter.onHorizontalDrag(percent2, startX2, width2);
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理状态
     * @param state
     */
    public void applyState(RefreshState state) {
        // Routes each requested state to the layout. Gated states are applied through
        // notifyStateChanged, or recorded with setViceState when a gate fails.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
        switch (state) {
            case None:
                // None with the spinner at rest is applied at once. Otherwise the spinner is
                // animated to 0 and mState is not changed here, and None while already at rest
                // with state None does nothing.
                if (smartRefreshLayout.mState != RefreshState.None && smartRefreshLayout.mSpinner == 0) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.None);
                } else if (smartRefreshLayout.mSpinner != 0) {
                    animateSpinner(0);
                }
                break;

            case ReleaseToRefresh:
                // Header-side states are set only when no refresh or load is opening and refresh is
                // enabled. Otherwise they are only recorded through setViceState.
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.ReleaseToRefresh);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                }
                break;

            case ReleaseToLoad:
                // Footer-side states also require load more to be enabled, the state not to be
                // finishing, and not all three no-more-data flags to be set.
                if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)
                        && (!smartRefreshLayout.mState.isOpening && !smartRefreshLayout.mState.isFinishing)
                        && (!smartRefreshLayout.mFooterNoMoreData || !smartRefreshLayout.mEnableFooterFollowWhenNoMoreData || !smartRefreshLayout.mFooterNoMoreDataEffective)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.ReleaseToLoad);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                }
                break;

            case ReleaseToTwoLevel:
                // Uses the same header-side gate as ReleaseToRefresh.
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.ReleaseToTwoLevel);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                }
                break;

            case RefreshReleased:
                // Uses the same header-side gate as ReleaseToRefresh.
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.RefreshReleased);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.RefreshReleased);
                }
                break;

            case LoadReleased:
                // Unlike ReleaseToLoad, only the opening check and load-more switch gate this;
                // finishing and no-more-data are not checked.
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.LoadReleased);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.LoadReleased);
                }
                break;

            case PullDownToRefresh:
                // Uses the same header-side gate as ReleaseToRefresh.
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.PullDownToRefresh);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
                }
                break;

            case PullDownCanceled:
                // A cancel is applied and followed at once by None, which animates the spinner
                // back if it is off rest.
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.PullDownCanceled);
                    applyState(RefreshState.None);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullDownCanceled);
                }
                break;

            case PullUpToLoad:
                // Uses the same three-part footer gate as ReleaseToLoad.
                if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)
                        && (!smartRefreshLayout.mState.isOpening && !smartRefreshLayout.mState.isFinishing)
                        && (!smartRefreshLayout.mFooterNoMoreData || !smartRefreshLayout.mEnableFooterFollowWhenNoMoreData || !smartRefreshLayout.mFooterNoMoreDataEffective)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.PullUpToLoad);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                }
                break;

            case PullUpCanceled:
                // Unlike PullUpToLoad, this skips the finishing check.
                if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)
                        && !smartRefreshLayout.mState.isOpening
                        && (!smartRefreshLayout.mFooterNoMoreData || !smartRefreshLayout.mEnableFooterFollowWhenNoMoreData || !smartRefreshLayout.mFooterNoMoreDataEffective)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.PullUpCanceled);
                    applyState(RefreshState.None);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullUpCanceled);
                }
                break;

            case Refreshing:
                // Refreshing and Loading are not gated here; the layout's own setters handle them.
                smartRefreshLayout.setStateRefreshing(true);
                break;

            case Loading:
                smartRefreshLayout.setStateLoading(true);
                break;

            case TwoLevel:
                // Two-level states are applied with no gate at all.
                smartRefreshLayout.notifyStateChanged(RefreshState.TwoLevel);
                break;

            case RefreshFinish:
                // Finish states apply only from their matching busy state, so RefreshFinish while
                // Loading is ignored.
                if (smartRefreshLayout.mState == RefreshState.Refreshing) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.RefreshFinish);
                }
                break;

            case LoadFinish:
                if (smartRefreshLayout.mState == RefreshState.Loading) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.LoadFinish);
                }
                break;

            case TwoLevelFinish:
                smartRefreshLayout.notifyStateChanged(RefreshState.TwoLevelFinish);
                break;

            case TwoLevelReleased:
                smartRefreshLayout.notifyStateChanged(RefreshState.TwoLevelReleased);
                break;
        }
    }

    /**
     * 设置组件的背景偏移
     * @param componentOrigin 头部或尾部
     * @param offset 偏移
     */
    public void setSpinnerOffsetState(RefreshInternal componentOrigin, int offset) {
        // The offset is stored as the header or footer background colour, and moveSpinner redraws
        // while that colour is non-zero.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;

        // The Paint is created on the first non-zero offset and then kept. A zero offset never
        // creates one.
        if (smartRefreshLayout.mPaint == null && offset != 0) {
            // 创建画笔
            smartRefreshLayout.mPaint = new Paint();
        }

        // A component that is neither the header nor the footer changes nothing beyond the paint.
        if (componentOrigin.equals(smartRefreshLayout.mRefreshHeader)) {
            smartRefreshLayout.mHeaderBackgroundColor = offset;
        } else if (componentOrigin.equals(smartRefreshLayout.mRefreshFooter)) {
            smartRefreshLayout.mFooterBackgroundColor = offset;
        }
    }

    /**
     * 获取设备号
     * @return
     */
    public String getDeviceId() {
        // 优先使用配置中的设备号
        String deviceId = ((AppConfig) AppContext.current.config).getDeviceId();
        // A configured id wins unless it is empty or the literal "0".
        if (!TextUtils.isEmpty(deviceId) && !deviceId.equals("0")) {
            return deviceId;
        }

        // Otherwise target must be SharedPreferences, and the stored device_id is returned, or "0"
        // when absent.
        SharedPreferences preferences = (SharedPreferences) target;
        deviceId = preferences.getString("device_id", "0");
        return deviceId;
    }

    /**
     * 把全部任务投递到各自的Handler
     */
    public void postAll() {
        // Target must be the task list built by create.
        ArrayList<HandlerTask> arr = (ArrayList<HandlerTask>) this.target;

        int size = arr.size();
        Context context = AppContext.context;
        for (HandlerTask arg0 : arr) {
            // Each post is wrapped on its own, so a throw for one task does not stop the remaining
            // tasks from being posted. The error is discarded.
            try {
                arg0.handler.post(arg0);
            } catch (Throwable e) {}
        }
    }


    /**
     * 写入对象
     * @param v
     */
    public void writeLine(Serializable v) {
        // Target must be a PrintWriter. The value is written as its string form followed by a line
        // separator.
        PrintWriter target2 = (PrintWriter) target;
        target2.println(v);
    }
}
