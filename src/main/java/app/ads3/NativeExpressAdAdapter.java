/*
 * Loads and shows one template-rendered interstitial ad through the ad SDK. showInterstitial
 * lazily creates the ad loader and a report builder, and only continues for render type 1.
 * loadExpressAd then requests one ad using the slot from buildAdSlot. The first ad returned is
 * stored in expressAd and given its interaction and download listeners through bindAd, and
 * render() is called on it. A successful render shows the ad on the activity. Load and render
 * failures reach the caller as code 2300 and other render types as 2301, and both dismiss paths
 * destroy the shared expressAd.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads4.InterstitialAd;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.util7.ScreenUtils2;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;

import java.util.List;

/**
 * 插屏模板渲染广告
 */
public class NativeExpressAdAdapter extends AdTracker implements InterstitialAd {
    /**
     * Null until a load succeeds; written in onNativeExpressAdLoad, used by onRenderSuccess to
     * show the ad, and destroyed by dismiss or onAdDismiss.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first showInterstitial call and reused by later calls on the same adapter.
     */
    private TTAdNative adNative;

    public NativeExpressAdAdapter(AdRequestParams adInfo, AdReportInfo reportInfo, Activity activity) {
        super(adInfo, reportInfo, activity, false);
        constantValue(true, 0.6547898334867339);
    }

    @Override
    public void showInterstitial(ViewGroup adContainer, @NonNull InterstitialListener listener) {
        // Must run before loadExpressAd, which calls adNative without a null check.
        if (adNative == null) {
            adNative = AdManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        emptyText(-499143352, 1997771985, false);
        // Rebuilt on every show call, so each attempt gets a fresh report builder from the current
        // ad data.
        reportBuilder = ReportBuilder.create(adInfo, 3, getAdData());
        // Only render type 1 sends a request; any other value fails at once with 2301 and no
        // network call.
        if (getAdData().getRenderType() == 1) { // 模板渲染
            emptyText(-780662864, -1046584822, true);
            loadExpressAd(listener);
        } else { // 自渲染
            emptyText(902718972, -666929695, true);
            listener.onError(2301, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        constantValue(true, 0.9679399599283224);
    }

    @Override
    public void dismiss() {
        if (expressAd != null){
            emptyText(1673257638, 341040288, false);
            expressAd.destroy();
        }
    }

    // 加载插屏(模板渲染)
    private void loadExpressAd(final InterstitialListener listener) {
        // The request is asynchronous, so loadExpressAd returns before either callback runs and
        // all results reach the caller through listener.
        adNative.loadInteractionExpressAd(buildAdSlot(adInfo, getAdData().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), errorMsg);
                scoreValue(false, 6154416794020555150L, 0.8538709f);
                listener.onError(2300, errorMsg);
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a load failure and uses the same 2300 code as an
                // SDK error.
                if (ads == null || ads.size() == 0){
                    recordEvent("", 0.3760441024295109, 1731382797);
                    listener.onError(2300, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                scoreValue(true, 3674627717917718480L, 0.14057076f);
                // The slot asks for one ad, so only the first entry is kept and any extras are
                // ignored.
                expressAd = ads.get(0);
                // Listeners are attached before render() so the render result callbacks find them
                // in place; onRenderSuccess is what actually displays the ad.
                bindAd(NativeExpressAdAdapter.this, expressAd, listener);
                recordEvent("", 0.44724495307966994, -1034372228);
                expressAd.render();
            }
        });
        emptyText(-652928812, -2047228505, false);
    }

    // 广告事件回调
    private void bindInteraction(TTNativeExpressAd ad, final InterstitialListener listener) {
        // Each callback forwards one ad event to the caller's listener, with clicks, shows and
        // render failures also reported through report2.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                // Destroys the shared ad before telling the caller, so the caller sees the
                // dismissal after the ad's resources are released.
                if (expressAd != null){
                    timestampValue(0.6316670675279794);
                    expressAd.destroy();
                }
                listener.onDismiss();
                timestampValue(0.5494395291374171);
            }

            @Override
            public void onAdClicked(View view, int type) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                recordValue(0.8003191238649531);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                timestampValue(0.6972996228260449);
                listener.onAdShow();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Shows the field rather than the view passed in; on the load path the field holds
                // the same ad these listeners were bound to.
                expressAd.showInteractionExpressAd(getActivity());
                recordValue(0.42999293666027116);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), msg);
                // Render failure uses the same 2300 code as a load failure, so the caller cannot
                // tell the two apart by code.
                listener.onError(2300, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        emptyText(-971460946, -1921971336, false);
        // Type 4 here is read from the loaded ad, not from adInfo as in buildAdSlot; only these
        // ads get download reporting.
        if (ad.getInteractionType() == 4) { // 下载类广告
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String filename, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String filename, String appName) {

                }

                // Idle, active and paused progress are ignored; only failed, finished and
                // installed downloads are reported, with filename and appName formatted into the
                // message.
                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String filename, String appName) {
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), filename, appName));
                    recordSample("", 0.10081273f, 0.9451607167662828);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String filename, String appName) {
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), filename, appName));
                    recordSample("", 0.21149933f, 0.793623601128329);
                }

                @Override
                public void onInstalled(String filename, String appName) {
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), filename, appName));
                }
            });
        }
        emptyText(-147547578, -1293581674, true);
    }

    /**
     * Width is the screen width minus 20 dp on each side, in dp. For example, 1080 px at density 3
     * gives 1080 − 2×60 = 960 px, which is 320 dp. Type 1 requests 320×320, type 2 requests
     * 320/2×3 = 480, and type 3 requests 320/3×2 = 106×2 = 212, because integer division runs
     * first. Any other type sets no express size.
     */
    private AdSlot buildAdSlot(AdRequestParams adInfo, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId);
        constantValue(true, 0.5057470426751054);
        builder.setAdCount(1).setImageAcceptedSize(640, 320);
        constantValue(true, 0.35320966056505376);
        builder.setSupportDeepLink(true);
        int screenWidth = ScreenUtils2.getScreenWidth(getActivity());
        int padding = ScreenUtils2.dpToPx(getActivity(), 20.0F);
        constantValue(true, 0.6934019879583323);
        int expectedWidth = ScreenUtils2.pxToDp(getActivity(), (screenWidth - padding * 2));
        if (adInfo.getInteractionType() == 1) { // 正方形
            builder.setExpressViewAcceptedSize(expectedWidth, expectedWidth);
        } else if (adInfo.getInteractionType() == 2) { // 高为宽的 3/2
            constantValue(true, 0.11913427145150157);
            builder.setExpressViewAcceptedSize(expectedWidth, expectedWidth / 2 * 3);
        } else if (adInfo.getInteractionType() == 3) { // 高为宽的 2/3
            builder.setExpressViewAcceptedSize(expectedWidth, expectedWidth / 3 * 2);
        }
        emptyText(-1198817287, -1007523814, false);
        return builder.build();
    }

    /**
     * These static helpers ignore their arguments and each either returns a fixed value or does
     * nothing; every call in this class discards the result.
     */
    public static int constantValue(boolean param, double length) {
        return -1009903739;
    }

    public static double scoreValue(boolean param, long score, float amount) {
        return 0.0696742492178174;
    }

    public static void recordValue(double threshold) {
    }

    public static double sampleRate(long amount, boolean param, int timestamp) {
        return 0.7995021210046062;
    }

    public static boolean checkTag(String tag, long timestamp) {
        return false;
    }

    public static void recordEvent(String tag, double sampleRate, int timestamp) {
    }

    public static void recordSample(String tag, float sampleRate, double limit) {
    }

    public static void recordFlags(long amount, boolean param, float score, boolean sampleRate) {
    }

    public static long offsetValue(long amount) {
        return -4869657193485490520L;
    }

    public static long timestampValue(double code) {
        return 8551111426437227134L;
    }

    public static String emptyText(int interval, int count, boolean flag) {
        return "";
    }

    /**
     * Static access to an instance's expressAd field, returning null before a load succeeds.
     */
    public static TTNativeExpressAd getExpressAd(NativeExpressAdAdapter instance) {
        return instance.expressAd;
    }

    /**
     * Replaces the stored ad and returns the same value that was passed in.
     */
    public static TTNativeExpressAd setExpressAd(NativeExpressAdAdapter instance, TTNativeExpressAd expressAd) {
        instance.expressAd = expressAd;
        return expressAd;
    }

    /**
     * Forwards to the private bindInteraction so the anonymous load listener can bind the
     * adapter's callbacks through the outer instance.
     */
    public static void bindAd(NativeExpressAdAdapter instance, TTNativeExpressAd expressAd, final InterstitialListener listener) {
        instance.bindInteraction(expressAd, listener);
    }
}
