/*
 * Picks one of two ad codes to show, using the eCPM results the ad SDK returns for them. When both
 * codes are set, loadBothAds fetches a result for the type-4 primary code and the type-5 secondary
 * code, each either at once or through an async callback. Each result lands in a shared field, and
 * selectHigherEcpm waits until both fields are set. It then shows the stronger ad and reports both
 * outcomes to SensorsTracker. The primary code is shown as a reward ad and the secondary as a
 * splash ad. The listener gets an AdCloseInfo that names the shown code and, when both codes
 * succeeded, the code that lost.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import sdk.ads.core.data.model.AdCloseInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.EcpmResult;

import app.ad.launch.AdHelper2;
import app.ad.launch.SensorsTracker;
import app.ads4.AdsSdk;
import app.ads4.DrawAd;
import app.ads4.PermissionManager;
import app.ads4.RewardAd;
import app.ads4.SplashAd;
import app.crypto.CryptoHelper;

import app.callback.AdCallbackHub;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DrawAd. Each instance is bound to one Activity and one fixed pair of ad codes.
 */
public class WaterfallAdLoader implements DrawAd {
    private final Activity activity;
    private final String primaryAdCode;
    private final String secondaryAdCode;
    /**
     * Bound to the main looper, so the delayed cache commit runs on the UI thread whatever thread
     * scheduled it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until a result or a failure for that code arrives. selectHigherEcpm treats null
     * as still pending.
     */
    private EcpmResult primaryResult;
    private EcpmResult secondaryResult;
    /**
     * Gathers the error text from each failed request, so the listener can receive both failures
     * in a single message when neither code succeeds.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Obtained once per Activity from AdCallbackHub. It is prepared before the requests start and
     * flushed once a decision is made or the delay runs out.
     */
    private final AdCallbackHub.AdCloseCallback cacheStore;

    public WaterfallAdLoader(Activity act, String primaryCode, String secondaryCode) {
        this.activity = act;
        this.primaryAdCode = primaryCode;
        this.secondaryAdCode = secondaryCode;
        this.cacheStore = AdCallbackHub.getInstance().getCloseCallback(act);
    }

    /**
     * Prepares the cache store first, so a flush can happen even if one callback never returns.
     */
    private void scheduleTimeout() {
        cacheStore.prepare();
        // 10秒后提交缓存
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                commitCache();
            }
        }, 10000L);
    }

    /**
     * Both requests run one after the other without waiting, and each path ends in
     * selectHigherEcpm. Only the call that finds both result fields set goes on to choose an ad.
     */
    private void loadBothAds(DrawListener listener, boolean isPriceRequest) {
        scheduleTimeout();

        PermissionManager permissionManager = AdsSdk.getLoader().getPermissionManager(activity);
        // Asks first for a result already held for the primary code (type 4). An async request is
        // made only when that result is not a success.
        EcpmResult currentPrimaryInfo = permissionManager.getPermissionInfo(4, primaryAdCode);

        if (currentPrimaryInfo.isSuccess()) {
            primaryResult = currentPrimaryInfo;
            selectHigherEcpm(listener, isPriceRequest);
        } else {
            // A failure is stored as an unsuccessful EcpmResult rather than left null. That lets
            // the comparison go ahead and fall through to the other code.
            permissionManager.requestPermissionAlt(primaryAdCode, new PermissionManager.PermissionCallback() {
                @Override
                public void onSuccess() {
                    primaryResult = permissionManager.getPermissionInfo(4, primaryAdCode);
                    selectHigherEcpm(listener, isPriceRequest);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    errorLog.append(CryptoHelper.decrypt(new byte[]{}, new byte[]{})).append(primaryAdCode).append(CryptoHelper.decrypt(new byte[]{}, new byte[]{})).append(CryptoHelper.decrypt(new byte[]{}, new byte[]{})).append(errorCode).append(CryptoHelper.decrypt(new byte[]{}, new byte[]{})).append(msg);
                    primaryResult = new EcpmResult(false, null);
                    selectHigherEcpm(listener, isPriceRequest);
                }
            });
        }

        // Mirrors the primary path for the secondary code (type 5), using its own request call and
        // writing its own result field.
        EcpmResult currentSecondaryInfo = permissionManager.getPermissionInfo(5, secondaryAdCode);

        if (currentSecondaryInfo.isSuccess()) {
            secondaryResult = currentSecondaryInfo;
            selectHigherEcpm(listener, isPriceRequest);
        } else {
            permissionManager.requestCamera(secondaryAdCode, new PermissionManager.PermissionCallback() {
                @Override
                public void onSuccess() {
                    secondaryResult = permissionManager.getPermissionInfo(5, secondaryAdCode);
                    selectHigherEcpm(listener, isPriceRequest);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    errorLog.append(CryptoHelper.decrypt(new byte[]{}, new byte[]{})).append(secondaryAdCode).append(CryptoHelper.decrypt(new byte[]{}, new byte[]{})).append(CryptoHelper.decrypt(new byte[]{}, new byte[]{})).append(errorCode).append(CryptoHelper.decrypt(new byte[]{}, new byte[]{})).append(msg);
                    secondaryResult = new EcpmResult(false, null);
                    selectHigherEcpm(listener, isPriceRequest);
                }
            });
        }
    }

    /**
     * Called both from the delayed runnable and from selectHigherEcpm, so the store can be flushed
     * more than once.
     */
    private void commitCache() {
        cacheStore.flush();
    }

    /**
     * Four cases, judged on isSuccess: neither succeeded gives an error, exactly one succeeded
     * shows that one as not cacheable, and both succeeded compares eCPM. In every case the same
     * four properties (two success flags, two eCPMs, with 0 for a failed side) are then sent in
     * one tracker event.
     */
    private void selectHigherEcpm(DrawListener listener, boolean isPriceRequest) {
        // 如果回调还未返回，则暂缓处理
        if (primaryResult == null || secondaryResult == null) {
            // One side is still pending. The callback that fills the other field will call this
            // method again.
            return;
        }

        //处理缓存 提交缓存
        commitCache();

        // 构建并上报数据
        JSONObject properties = new JSONObject();
        // Both failed, so no ad is shown and the listener gets the gathered error log with code
        // -1.
        if (!primaryResult.isSuccess() && !secondaryResult.isSuccess()) {
            try {
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 0);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 0);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 返回错误及详细日志
            listener.onError(-1, errorLog.toString());
        } else if (!primaryResult.isSuccess()) {
            // Only the secondary succeeded, so its eCPM is recorded and the primary's is recorded
            // as 0.
            try {
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), true);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 0);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), secondaryResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 使用第二选择
            showSecondaryAd(false, listener, isPriceRequest);
        } else if (!secondaryResult.isSuccess()) {
            // Only the primary succeeded, so the values are mirrored: the primary eCPM is recorded
            // and the secondary's is recorded as 0.
            try {
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), true);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 使用第一选择
            showPrimaryAd(false, listener, isPriceRequest);
        } else {
            // 选择eCPM较高的进行展示
            double cpm1 = primaryResult.getEcpm();
            // Both succeeded, so both ads are eligible and the one shown is flagged cacheable.
            double cpm2 = secondaryResult.getEcpm();
            try {
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), true);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), true);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), cpm1);
                properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), cpm2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Double.compare returns 1, -1 or 0. For example, cpm1 = 2.5 and cpm2 = 1.8 gives 1,
            // so the primary reward ad is shown.
            int result = Double.compare(cpm1,cpm2);
            if (result == 1) {
                // 使用第一选择
                showPrimaryAd(true, listener, isPriceRequest);
            } else if (result == -1) {
                // 使用第二选择
                showSecondaryAd(true, listener, isPriceRequest);
            } else {
                // Equal eCPMs, such as 1.8 and 1.8, are settled by a coin flip, so neither code
                // always wins a tie.
                if (new Random().nextBoolean()) {
                    // 使用第一选择
                    showPrimaryAd(true, listener, isPriceRequest);
                } else {
                    // 使用第二选择
                    showSecondaryAd(true, listener, isPriceRequest);
                }
            }
        }

        //上传数据
        SensorsTracker.trackEvent2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), properties);
    }

    private void showSecondaryAd(boolean isCacheable, DrawListener listener, boolean isPrice) {
        // Builds the request for a 1080x1920 view and tags it with the device id as the user id.
        AdRequestParams adRequestParams = new AdRequestParams.Builder().adCode(secondaryAdCode).adViewAcceptedSize(1080, 1920).userId(AdHelper2.getDeviceId()).build();
        SplashAd splashAd = AdsSdk.getLoader().createSplashAd(adRequestParams, activity);
        // If no splash ad can be created, the listener receives an error and nothing else happens.
        if (splashAd == null) {
            listener.onError(-1, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        splashAd.showSplash(new SplashAd.SplashListener() {
            @Override
            public void onAdLoaded(String realAdCodeId) {
                // The load callback is passed on as onAdClose, carrying the real code shown and
                // type 5.
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                adCloseInfo.setRealShowAdCodeId(realAdCodeId);
                adCloseInfo.setShowAdType(5);
                // The losing primary code is attached only when both codes succeeded, so the
                // receiver knows which one to cache.
                if (isCacheable) {
                    adCloseInfo.setCacheAdCode(primaryAdCode);
                    adCloseInfo.setCacheAdType(4);
                }
                listener.onAdClose(adCloseInfo);
            }

            @Override
            public void onAdShow(String realAdCodeId) {
                listener.onAdShow(realAdCodeId);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        }, isPrice);
    }

    /**
     * Same flow as showSecondaryAd, but for the primary code through a reward ad.
     */
    private void showPrimaryAd(boolean isCacheable, DrawListener listener, boolean isPrice) {
        AdRequestParams adRequestParams = new AdRequestParams.Builder().adCode(primaryAdCode).adViewAcceptedSize(1080, 1920).userId(AdHelper2.getDeviceId()).build();
        RewardAd rewardAd = AdsSdk.getLoader().createRewardAd(adRequestParams, activity);
        if (rewardAd == null) {
            listener.onError(-1, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        rewardAd.showRewardAd(new RewardAd.RewardListener() {
            @Override
            public void onVideoCached(String realAdCodeId) {
                // Passes on the cached-video event as onAdClose, carrying type 4 and the real code
                // shown.
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                adCloseInfo.setRealShowAdCodeId(realAdCodeId);
                adCloseInfo.setShowAdType(4);
                // When cacheable, the secondary code and type 5 are recorded as the ad to cache.
                if (isCacheable) {
                    adCloseInfo.setCacheAdCode(secondaryAdCode);
                    adCloseInfo.setCacheAdType(5);
                }
                listener.onAdClose(adCloseInfo);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {
                //不处理
            }

            // Passes the result code and reward name on to the listener's onError.
            @Override
            public void onRewardComplete(int resultCode, String rewardName, String orderId, String thirdTransId) {
                listener.onError(resultCode, rewardName);
            }

            @Override
            public void onRewardError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdShow(String realAdCodeId) {
                listener.onAdShow(realAdCodeId);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }
        }, isPrice);
    }

    /**
     * Loads with isPriceRequest set to false.
     */
    @Override
    public void setDrawListener(DrawListener listener) {
        loadDrawAd(listener, false);
    }

    /**
     * Picks the path from which codes are set. If neither is set, the listener gets an error. If
     * only one is set, that ad is shown at once as not cacheable, with no eCPM comparison. If both
     * are set, both are requested and compared.
     */
    @Override
    public void loadDrawAd(DrawListener listener, boolean isPriceRequest) {
        if (TextUtils.isEmpty(primaryAdCode) && TextUtils.isEmpty(secondaryAdCode)) {
            listener.onError(-1, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (TextUtils.isEmpty(primaryAdCode)) {
            showSecondaryAd(false, listener, isPriceRequest);
        } else if (TextUtils.isEmpty(secondaryAdCode)) {
            showPrimaryAd(false, listener, isPriceRequest);
        } else {
            // Only this path uses the shared result fields and the delayed cache commit.
            loadBothAds(listener, isPriceRequest);
        }
    }
}
