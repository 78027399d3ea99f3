/*
 * Relays callbacks from several ad SDK listener interfaces, the OkHttp EventListener.Factory and
 * the app's own result callbacks through one class. The int type picks which class the stored
 * target is cast to, and the callbacks branch on it. Ad events are passed on by filling a
 * SparseArray with integer-keyed values and handing it to the target's callback or mGMAd through
 * apply. Data results either update an activity or fragment directly or are converted and passed
 * to another callback. Each instance is tied to one target when it is built, so only the callbacks
 * that match that target's class may be invoked on it, or the cast throws ClassCastException.
 */
package app.idiom.data;

import gdt.AdLoadController;
import gdt.BannerAdBridge;
import gdt.FullVideoAdBridge;

import android.text.TextUtils;
import android.util.SparseArray;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.kwad.components.ad.EventParams;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.R;
import flc.ast.activity.AnswerActivity;
import flc.ast.activity.ToadyActivity;
import flc.ast.adapter.AnswerAdapter;
import flc.ast.fragment.IdiomStoryFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import loader.AdErrorWrapper;
import loader.ExpressAdLoader;
import loader.FullScreenVideoLoader;
import loader.NativeAdLoader;
import loader.RewardAdLoader;
import loader.RewardVideoLoader;
import logger.AdLog;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import stark.common.apis.base.WeatherLivingIndex;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeatherLivingIndex;
import stark.common.core.splash.ADBaseSplashActivity;

import support.DebugLog;

import app.callback.InfoResultCallback;

public final class AdCallbackAdapter implements UnifiedBannerADListener, UnifiedInterstitialMediaListener, EventListener.Factory, NativeADMediaListener, ADRewardListener, NativeADUnifiedListener, InfoResultCallback, IRetCallback, IReqRetCallback {
    // Selects which component this shared callback serves; callbacks branch on it.
    public final int type;
    /**
     * The object that events are forwarded to: a bridge, loader, activity, fragment, callback or
     * route set, depending on the constructor and type.
     */
    public final Object target;

    /**
     * The type must match the target's class for the callbacks that will fire. For example,
     * onADLoaded pairs type 8 with an ExpressAdLoader, so that loader's video events go through
     * the default branches.
     */
    public AdCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 10 with an empty LinkedHashSet target is the only form that removeRoute works on. The
     * set keeps insertion order and ignores duplicate routes.
     */
    public AdCallbackAdapter() {
        this.type = 10;
        this.target = new LinkedHashSet<>();
    }

    /**
     * Synchronized on this adapter so concurrent removals don't corrupt the set; removing a route
     * that isn't present changes nothing.
     */
    public synchronized void removeRoute(Route route) {
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * Valid only when the target is an ADBaseSplashActivity.
     */
    public void goToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * OkHttp calls this once per Call, and every call gets the same target instance, so the target
     * must itself be an EventListener.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * Forwards a banner click as event code 1009. Nothing is sent while the bridge's mGMAd is
     * null, and the same null guard applies to the banner events below.
     */
    @Override
    public void onADClicked() {
        BannerAdBridge adBridge = (BannerAdBridge) this.target;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> data = new SparseArray<>();
            EventParams.put(1009, data, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(data);
        }
    }

    /**
     * Forwards a banner close as event code 1014.
     */
    @Override
    public void onADClosed() {
        BannerAdBridge adBridge = (BannerAdBridge) this.target;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> data = new SparseArray<>();
            EventParams.put(1014, data, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(data);
        }
    }

    /**
     * Forwards a banner exposure as event code 1008.
     */
    @Override
    public void onADExposure() {
        BannerAdBridge adBridge = (BannerAdBridge) this.target;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> data = new SparseArray<>();
            EventParams.put(1008, data, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(data);
        }
    }

    /**
     * Forwards a banner leaving the app as event code 1016.
     */
    @Override
    public void onADLeftApplication() {
        BannerAdBridge adBridge = (BannerAdBridge) this.target;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> data = new SparseArray<>();
            EventParams.put(1016, data, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(data);
        }
    }

    @Override
    public void onADLoaded(List list) {
        AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
        if (nativeAdLoader.callback != null && list != null) {
            SparseArray<Object> data = new SparseArray<>();
            List<ExpressAdLoader> expressAdLoaders = new ArrayList<>(list.size());

            for (Object aList : list) {
                NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) aList;
                ExpressAdLoader expressAdLoader = new ExpressAdLoader();
                // Each wrapper starts unreleased and shares no state with the others.
                expressAdLoader.released = false;
                expressAdLoader.mediaListener = new AdCallbackAdapter(expressAdLoader, 8);
                expressAdLoader.adData = nativeUnifiedADData;
                expressAdLoaders.add(expressAdLoader);
            }

            // The loader list travels under key 50015, alongside the fixed values 60000 and null
            // under the two negative keys.
            data.put(50015, expressAdLoaders);
            data.put(-99999987, 60000);
            data.put(-99999985, null);
            nativeAdLoader.callback.apply(data);
        }
    }

    /**
     * The resultNotified flag makes the first of onADReceive or onNoAD the only one reported for
     * this bridge. Pricing is attached before notifyAdSuccess, so the loader sees the price when
     * it is told of success.
     */
    @Override
    public void onADReceive() {
        BannerAdBridge adBridge = (BannerAdBridge) this.target;
        if (!adBridge.resultNotified) {
            adBridge.resultNotified = true;
            UnifiedBannerView unifiedBanner = adBridge.bannerView;
            AdLoadController adLoadController = adBridge.loadController;
            // Without a banner view, pricing is skipped, but success is still reported.
            if (unifiedBanner != null) {
                if (adLoadController.adLoader.isClientBidding()) {
                    int ecpm = adBridge.bannerView.getECPM();
                    // In client bidding a negative ECPM is clamped, so -1 is reported as 0.
                    if (ecpm <=0){
                        ecpm=0;
                    }
                    adBridge.setCpm(ecpm);
                } else if (adLoadController.adLoader.isMultiBidding()) {
                    adBridge.setCpmLevel(adBridge.bannerView.getECPMLevel());
                }
            }

            adLoadController.adLoader.notifyAdSuccess(adBridge, adBridge.mGMAd);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Type 2 reports the failure to the banner's ad loader; every other type is treated as a
        // NativeAdLoader failure.
        switch (type) {
            case 2:
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (!bannerAdBridge.resultNotified) {
                    bannerAdBridge.resultNotified = true;
                    // A null error still reports a failure, using code -1 and the fixed message.
                    int errorCode = adError != null ? adError.getErrorCode() : -1;
                    String errorMsg = adError != null ? adError.getErrorMsg() : "位置错误";
                    bannerAdBridge.loadController.adLoader.notifyAdFailed(errorCode, errorMsg);
                }
                return;
            default:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdLoader.notifyLoadFail((NativeAdLoader) this.target, adError);
        }
    }

    @Override
    public void onResult(Object obj) {
        switch (type) {
            case 12:
                List list = (List) obj;
                // A null or empty list shows the load-failed toast and leaves the screen
                // unchanged.
                if (list != null && list.size() != 0) {
                    AnswerActivity answerActivity = (AnswerActivity) target;
                    // The answer idiom is taken from the game first, because the pinyin text, the
                    // adapter's selection and the collection state below all read it.
                    AnswerActivity.setAnswerIdiom(answerActivity, AnswerActivity.getGame(answerActivity).getAnswerIdiom());
                    answerActivity.mDataBinding.tvAnswerPinyin.setText(AnswerActivity.getAnswerIdiom(answerActivity).getPinyin());
                    AnswerActivity.getAnswerAdapter(answerActivity).setNewInstance(list);
                    AnswerAdapter answerAdapter = AnswerActivity.getAnswerAdapter(answerActivity);
                    answerAdapter.selectedIdiom = AnswerActivity.getAnswerIdiom(answerActivity);
                    // Clearing the chosen positions keeps picks from the previous question from
                    // carrying over to the new list before the redraw.
                    answerAdapter.chosenPositions.clear();
                    answerAdapter.notifyDataSetChanged();
                    // The collect button's selected state mirrors whether the new answer idiom is
                    // already collected.
                    AnswerActivity.setHasCollection(answerActivity, AnswerActivity.getCollectManager(answerActivity).isIdiomCollect(AnswerActivity.getAnswerIdiom(answerActivity)));
                    answerActivity.mDataBinding.llCollect.setSelected(AnswerActivity.getHasCollection(answerActivity));
                } else {
                    ToastUtils.showShort(R.string.quiz_load_failed);
                }
                break;
            default:
                Idiom idiom = (Idiom) obj;
                // A null idiom leaves the today views as they were.
                if (idiom != null) {
                    ToadyActivity todayActivity = (ToadyActivity) target;
                    todayActivity.mDataBinding.tvTodayPinyin.setText(idiom.getPinyin());
                    todayActivity.mDataBinding.tvTodayWord.setText(idiom.getWord());
                    todayActivity.mDataBinding.tvTodayExplanation.setText(idiom.getExplanation());
                    todayActivity.mDataBinding.tvTodayDetail.setText(idiom.getDerivation());
                    todayActivity.mDataBinding.tvTodayExample.setText(idiom.getExample());
                }
        }
    }

    @Override
    public void onReward(Map map) {
        DebugLog.logValue("onReward map = ", map);
        RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
        if (rewardAdLoader.eventCallback != null) {
            SparseArray<Object> data = new SparseArray<>();
            EventParams.put(60007, data, -99999987, -99999985, Void.class);
            data.put(50010, map);
            rewardAdLoader.eventCallback.apply(data);
        }
    }

    @Override
    public void onVideoClicked() {
        switch (type) {
            case 5:
                AdLog.log("onVideoCompleted");
                ((FullScreenVideoLoader) target).handleVideoClick();
                break;
            case 6:
                AdLog.log("onVideoCompleted");
                ((RewardVideoLoader) target).handleVideoClick();
                break;
            default:
                AdLog.log("onVideoCompleted");
                ((ExpressAdLoader) target).handleVideoClick();
                break;
        }
    }

    @Override
    public void onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        FullVideoAdBridge fullVideoAdBridge = (FullVideoAdBridge) this.target;
        if (fullVideoAdBridge.mGMAd != null) {
            SparseArray<Object> data = new SparseArray<>();
            EventParams.put(1026, data, -99999987, -99999985, Void.class);
            fullVideoAdBridge.mGMAd.apply(data);
        }
    }

    @Override
    public void onVideoCompleted() {
        switch (type) {
            case 5:
                AdLog.log("onVideoCompleted");
                FullScreenVideoLoader fullScreenVideoLoader = (FullScreenVideoLoader) this.target;
                if (fullScreenVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60005, data, -99999987, -99999985, Void.class);
                    fullScreenVideoLoader.callback.apply(data);
                }
                break;
            case 6:
                AdLog.log("onVideoCompleted");
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
                if (rewardVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60005, data, -99999987, -99999985, Void.class);
                    rewardVideoLoader.callback.apply(data);
                }
                break;
            default:
                AdLog.log("onVideoCompleted");
                ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
                if (expressAdLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60005, data, -99999987, -99999985, Void.class);
                    expressAdLoader.callback.apply(data);
                }
                break;
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        switch (type) {
            case 3:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                FullVideoAdBridge fullVideoAdBridge = (FullVideoAdBridge) this.target;
                if (fullVideoAdBridge.mGMAd != null && adError != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(1021, data, -99999987, -99999985, Void.class);
                    data.put(8015, adError.getErrorMsg());
                    data.put(8014, adError.getErrorCode());
                    fullVideoAdBridge.mGMAd.apply(data);
                }
                break;
            case 5:
                AdLog.log("onVideoError adError = " + adError);
                FullScreenVideoLoader fullScreenVideoLoader = (FullScreenVideoLoader) this.target;
                if (fullScreenVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    // The loader branches write the two header keys directly, with 60010 and
                    // Void.class, and wrap the error under key 50006.
                    data.put(-99999987, 60010);
                    data.put(-99999985, Void.class);
                    data.put(50006, new AdErrorWrapper(adError));
                    fullScreenVideoLoader.callback.apply(data);
                }
                break;
            case 6:
                AdLog.log("onVideoError adError = " + adError);
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
                if (rewardVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    data.put(-99999987, 60010);
                    data.put(-99999985, Void.class);
                    data.put(50006, new AdErrorWrapper(adError));
                    rewardVideoLoader.callback.apply(data);
                }
                break;
            default:
                AdLog.log("onVideoError adError = " + adError);
                ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
                if (expressAdLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    data.put(-99999987, 60010);
                    data.put(-99999985, Void.class);
                    data.put(50006, new AdErrorWrapper(adError));
                    expressAdLoader.callback.apply(data);
                }
                break;
        }
    }

    /**
     * No event is forwarded for video init, loading, ready, stop or page open and close.
     */
    @Override
    public void onVideoInit() {
        int i = this.type;
    }

    @Override
    public void onVideoLoaded(int progress) {
        int i = this.type;
    }

    @Override
    public void onVideoLoading() {
        int i = this.type;
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPause() {
        switch (type) {
            case 3:
                break;
            case 5:
                AdLog.log("onVideoPause");
                FullScreenVideoLoader fullScreenVideoLoader = (FullScreenVideoLoader) this.target;
                if (fullScreenVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60019, data, -99999987, -99999985, Void.class);
                    fullScreenVideoLoader.callback.apply(data);
                }
                break;
            case 6:
                AdLog.log("onVideoPause");
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
                if (rewardVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60019, data, -99999987, -99999985, Void.class);
                    rewardVideoLoader.callback.apply(data);
                }
                break;
            default:
                AdLog.log("onVideoPause");
                ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
                if (expressAdLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60019, data, -99999987, -99999985, Void.class);
                    expressAdLoader.callback.apply(data);
                }
                break;
        }
    }

    @Override
    public void onVideoReady() {
        int i = this.type;
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoResume() {
        switch (type) {
            case 5:
                AdLog.log("onVideoResume");
                FullScreenVideoLoader fullScreenVideoLoader = (FullScreenVideoLoader) this.target;
                if (fullScreenVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60020, data, -99999987, -99999985, Void.class);
                    fullScreenVideoLoader.callback.apply(data);
                }
                break;
            case 6:
                AdLog.log("onVideoResume");
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
                if (rewardVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60020, data, -99999987, -99999985, Void.class);
                    rewardVideoLoader.callback.apply(data);
                }
                break;
            default:
                AdLog.log("onVideoResume");
                ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
                if (expressAdLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60020, data, -99999987, -99999985, Void.class);
                    expressAdLoader.callback.apply(data);
                }
                break;
        }
    }

    @Override
    public void onVideoStart() {
        switch (type) {
            case 3:
                break;
            case 5:
                AdLog.log("onVideoStart");
                FullScreenVideoLoader fullScreenVideoLoader = (FullScreenVideoLoader) this.target;
                if (fullScreenVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60018, data, -99999987, -99999985, Void.class);
                    fullScreenVideoLoader.callback.apply(data);
                }
                break;
            case 6:
                AdLog.log("onVideoStart");
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
                if (rewardVideoLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60018, data, -99999987, -99999985, Void.class);
                    rewardVideoLoader.callback.apply(data);
                }
                break;
            default:
                AdLog.log("onVideoStart");
                ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
                if (expressAdLoader.callback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    EventParams.put(60018, data, -99999987, -99999985, Void.class);
                    expressAdLoader.callback.apply(data);
                }
                break;
        }
    }

    @Override
    public void onVideoStop() {
        int i = this.type;
    }

    @Override
    public void onResult(boolean success, String str, Object obj) {
        switch (type) {
            case 11:
                List list = (List) obj;
                IdiomStoryFragment storyFragment = (IdiomStoryFragment) target;
                if (success) {
                    // Page 1 replaces the list and ends the pull-to-refresh; later pages append
                    // and end load-more.
                    if (IdiomStoryFragment.getPage(storyFragment) == 1) {
                        IdiomStoryFragment.getIdiomStoryAdapter(storyFragment).setList(list);
                        storyFragment.mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        IdiomStoryFragment.getIdiomStoryAdapter(storyFragment).addData(list);
                        storyFragment.mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the message is shown, and the active indicator is still finished
                    // so the refresh or load-more spinner stops.
                    ToastUtils.showShort(str);
                    if (IdiomStoryFragment.getPage(storyFragment) == 1) {
                        storyFragment.mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        storyFragment.mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
                break;
            case 14:
                AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
                // The same key is used for the write and the read, so a failed request reads what
                // the last successful one stored.
                String key = AppSwitchApi.buildCacheKey("getFreeNumUseSwitch");
                // The switch counts as on unless a value of 0 is seen. For example, a cached bean
                // with value 0 makes a later failed request report false, and with no cache the
                // result is true.
                boolean enabled = true;
                if (appSwitchBean != null) {
                    // Cache the latest switch so it can be used when the request fails
                    CacheDiskStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    if (appSwitchBean.value == 0) {
                        enabled = false;
                    }
                } else {
                    String cachedJson = CacheDiskStaticUtils.getString(key);
                    if (!TextUtils.isEmpty(cachedJson)) {
                        enabled = GsonUtils.fromJson(cachedJson, AppSwitchBean.class).value != 0;
                    }
                }
                IReqRetCallback iReqRetCallback = (IReqRetCallback) this.target;
                // A null target silently drops the result.
                if (iReqRetCallback != null) {
                    iReqRetCallback.onResult(success, str, enabled);
                }
                break;
            default:
                StkWeatherLivingIndex stkWeatherLivingIndex = (StkWeatherLivingIndex) obj;
                WeatherLivingIndex weatherLivingIndex = null;
                // A null index is passed on as null, together with the success flag and message.
                if (stkWeatherLivingIndex != null) {
                    // Converted by writing the bean to a string with GsonUtils.toJson and reading that back
                    // as WeatherLivingIndex.
                    weatherLivingIndex = GsonUtils.fromJson(GsonUtils.toJson(stkWeatherLivingIndex), WeatherLivingIndex.class);
                }
                InfoResultCallback resultCallback = (InfoResultCallback) this.target;
                if (resultCallback != null) {
                    resultCallback.onResult(success, str, weatherLivingIndex);
                }
                break;
        }
    }

    /**
     * Builds a type 1 adapter around a string target; the map argument is not stored.
     */
    public AdCallbackAdapter(String target, HashMap map) {
        this.type = 1;
        this.target = target;
    }
}
