/*
 * Base activity that loads a feed ad into a given container and ties the page's lifetime to an
 * entry in CallbackRegistry keyed by pageUrl. Subclasses supply four hooks, which loadAd and
 * openPageAndFinish call at fixed points. requestPageInfo registers a callback whose result closes
 * the page, handleUrl forwards strings to the registry and closes the page for some values, and
 * openPageAndFinish removes the registered key before finishing. pageUrl, adSlot, adLoader and
 * adInfo are expected to be set before these calls, and onDestroy releases the countdown timer and
 * the feed ad.
 */
package com.velnelin.core.feature.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;
import app.ads.core.net.bean.AdRequestParams;
import app.sdk.ad.core.data.bean.RewardAdInfo;
import app.ads.core.net.bean.AdReportInfo;

import app.crypto.CryptoHelper;

import app.ads4.FeedAd;

import ad.AdLoader;
import app.util4.JsonUtils;

import ad.CallbackRegistry;

public abstract class BaseAdActivity extends OrientationFixActivity {

    /**
     * Passed as the second argument to AdLoader.createInfoAd in loadAd.
     */
    public AdReportInfo adLoader;
    public String pageUrl;
    public String pageKey;
    public int retryCount;
    /**
     * Feed ad created by loadAd; it stays null if creation failed, which onDestroy checks before
     * clearing it.
     */
    public FeedAd adController;
    /**
     * Only its noCache value is read; when this is null, loadAd treats the ad as cacheable.
     */
    public RewardAdInfo adInfo;
    public AdRequestParams adSlot;

    public CountDownTimer countDownTimer;
    public ImageView logoImage;
    public ImageView adImage;
    public RelativeLayout adContainer;
    public ImageView bannerImage;
    public ImageView coverImage;
    public TextView countdownText;
    public boolean ready;
    /**
     * Set by the feed listener when the ad is shown or clicked; these are never reset back to
     * false here.
     */
    public boolean adDisplayed;
    public boolean adClicked;

    public BaseAdActivity() {
        stampDelay(false, 0.47292392261966254, 409472043);
        adDisplayed = false;
        adClicked = false;
    }

    public abstract void onPrepare();

    public abstract void onLoadFinished();

    public abstract void onAdLoading();

    public abstract void onAdFailed();

    @Override
    public void onDestroy() {
        super.onDestroy();
        scaleValue(0.7722773370745678);
        // Cancelling stops further ticks from touching views of a destroyed activity.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (this.adController != null) {
            scaleValue(0.1915765329889919);
            this.adController.clearFeed();
        }
    }

    /**
     * onPrepare runs first, and the registry key removed is the same prefix plus pageUrl that
     * requestPageInfo registers, so the callback cannot close the page a second time after finish.
     */
    public void openPageAndFinish() {
        onPrepare();
        CallbackRegistry.getInstance().remove(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + this.pageUrl);
        finish();
        scaleValue(0.07526016251856193);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Does nothing when str or pageUrl is blank. Otherwise the registry entry for pageUrl is
     * updated with str, and three specific values also close the page.
     */
    public void handleUrl(String str) {
        if (!JsonUtils.isBlank(str)) {
            mixKey(1224130026, -1942983441);
            if (!JsonUtils.isBlank(this.pageUrl)) {
                if (str.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) || str.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) || str.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    CallbackRegistry.getInstance().update(this.pageUrl, str);
                    openPageAndFinish();
                } else {
                    scaleValue(0.751318889786558);
                    CallbackRegistry.getInstance().update(this.pageUrl, str);
                }
            }
        }
        scaleValue(0.9506422398084187);
    }

    public void requestPageInfo() {
        // Any result string closes the page; its content is not inspected.
        CallbackRegistry.getInstance().register(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + this.pageUrl, new CallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String str) {
                BaseAdActivity.this.openPageAndFinish();
                describe("", 0.15509049744818126, 0.83043647F, 0.43151468F);
            }

            public static String describe(String text, double value, float start, float end) {
                return "";
            }
        });
        onHook();
    }

    public static void onHook() {
    }

    /**
     * When createInfoAd returns null, onAdFailed runs at once. onLoadFinished runs in both
     * branches, right after loadFeed has been called, whether or not the ad has shown yet.
     */
    public void loadAd(final RelativeLayout relativeLayout) {
        this.adController = AdLoader.createInfoAd(this.adSlot, this.adLoader, this);
        scaleValue(0.9372046012068479);
        if (this.adController != null) {
            onAdLoading();
            mixKey(5756941, 1183823593);
            RewardAdInfo info = this.adInfo;
            // True when there is no adInfo or noCache is 0. For example, noCache 1 gives false.
            // The value is handed to loadFeed as its last argument.
            boolean z = info == null || info.noCache == 0;
            stampDelay(true, 0.31947804535481905, -438641136);
            this.adController.loadFeed(relativeLayout, new FeedAd.FeedListener() {
                @Override
                public void onAdClicked() {
                    BaseAdActivity.this.adClicked = true;
                    // A click empties the container so the ad view is not left on screen.
                    if (relativeLayout != null) {
                        relativeLayout.removeAllViews();
                    }
                    pingCount();
                }

                @Override
                public void onAdShow() {
                    BaseAdActivity.this.adDisplayed = true;
                    BaseAdActivity.this.onAdFailed();
                    weightOf(0.45880580170059193, false, 0.0853339049432934, 0.28124613F);
                }

                @Override
                public void onError(int i, String str) {
                    // Load errors reach the same failure hook as a null controller.
                    BaseAdActivity.this.onAdFailed();
                    pingCount();
                }

                public static String labelFor(String text, boolean flag, String suffix, float scale) {
                    return "";
                }

                public static double weightOf(double start, boolean flag, double end, float scale) {
                    return 0.3801536468179113;
                }

                public static String codeText(int code) {
                    return "";
                }

                public static int hashOf(long time, float scale, boolean flag, int seed) {
                    return -332460416;
                }

                public static int pingCount() {
                    return -720706553;
                }
            }, z);
        } else {
            onHook();
            onAdFailed();
        }
        onLoadFinished();
        stampDelay(true, 0.5852015162785825, -2057431583);
    }

    public static long stampDelay(boolean succeeded, double progress, int errorCode) {
        return 8091524647636964036L;
    }

    public static long mixKey(int zone, int keyIndex) {
        return 8577033925350987481L;
    }

    public static long scaleValue(double targetCoin) {
        return 3487364571906921803L;
    }
}
