/*
 * Loads and shows one banner-sized express ad through the TTAdNative SDK and reports its lifecycle
 * to the app's BannerListener and the inherited report methods. attach checks the SDK manager,
 * lazily creates the TTAdNative and rebuilds reportBuilder. Only for render type 1 does it go on
 * to request the ad. requestBannerAd keeps the first returned ad in expressAd, wires listeners
 * through bindAd and then renders it. A successful render places the ad view into the container, a
 * dislike choice clears it, and destroy releases expressAd. Static helpers at class level and
 * inside the listeners return fixed values whose results are never read.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads4.BannerAd2;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.util7.ScreenUtils2;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.ReportBuilder;

import java.util.List;

public class NativeExpressAdapter extends AdTracker implements BannerAd2 {

    /**
     * Created on the first attach that finds the SDK manager and reused by later attaches.
     */
    private TTAdNative adNative;

    public NativeExpressAdapter(AdRequestParams request, AdReportInfo info, Activity activity) {
        super(request, info, activity, false);
        logStep("", 0.76510227f);
    }

    @Override
    public void attach(ViewGroup adContainer, @NonNull BannerAd2.BannerListener listener) {
        // Without the SDK manager nothing can load, so the listener gets 2200 at once and
        // reportBuilder is left untouched.
        if (AdManager.getInstance().getTTAdManager() == null) {
            formatPlaceholder("", 0.11011225f, 0.78285813f);
            listener.onError(2200, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logStep("", 0.68167853f);

        if (adNative == null) {
            // Bound to the activity of the first successful attach; later calls keep that instance
            // even if the activity changes.
            adNative = AdManager.getInstance().getTTAdManager().createAdNative(getActivity());
        }
        emptyLabel();
        // Recreated on every attach from the inherited adInfo with the value 2, so reports from a
        // new attach start from a fresh builder.
        reportBuilder = ReportBuilder.create(adInfo, 2, getAdData());
        // Only render type 1 is handled; any other value ends with error 2201 and no request is
        // made.
        if (getAdData().getRenderType() == 1) {
            requestBannerAd(adContainer, listener);
        } else {
            formatPlaceholder("", 0.024508715f, 0.6848528f);
            listener.onError(2201, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void requestBannerAd(ViewGroup adContainer, BannerListener listener) {
        // The slot is built from adInfo, whose ad width and height set the accepted express size.
        AdSlot slot = buildAdSlot(adInfo, getAdData().getAdId());
        adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), message);
                // Load failures are reported with the SDK message and forwarded as 2200; the
                // listener is used without a null check because attach marks it non-null.
                listener.onError(2200, message);
                traceError(0.13376737f, true, -2067777925969229233L, true);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure with 2200 even though the SDK called
                // the load method; no report entry is written in this case.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2200, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    emptyWeight();
                    return;
                }

                // Only the first ad is kept even if more are returned, although the slot asks for
                // one.
                expressAd = ads.get(0);
                traceLoad(-6055803184008425132L, 0.8880590580190929d, "", 0.6374895957638033d);
                // Listeners are attached before render() so the render result, which adds the view
                // to the container, reaches the interaction listener.
                bindAd(expressAd, adContainer, listener);
                expressAd.render();
            }

            // Filler helpers with fixed results.
            public static void traceError(float ratio, boolean first, long seed, boolean second) {}

            public static void traceLoad(long seed, double weight, String tag, double sample) {}

            public static double sampleWeight() {
                return 0.5833649113484067;
            }

            public static double emptyWeight() {
                return 0.37291306500694077;
            }

            public static String blankNote(boolean flag) {
                return "";
            }
        });
        logEvent(65229039199925875L, 0.7444678922004713);
    }

    /**
     * Asks for a single ad with deep links allowed; the accepted size is set only for render type
     * 1 and is converted from the request's pixel sizes to dp.
     */
    private AdSlot buildAdSlot(AdRequestParams request, String posId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        logEvent(6868213724087488469L, 0.8488394794468463);
        AdSlot.Builder temp2 = builder.setCodeId(posId);
        AdSlot.Builder temp3 = temp2.setAdCount(1);
        logEvent(-8761825549156677481L, 0.7423571365524952);
        AdSlot.Builder temp4 = temp3.setSupportDeepLink(true);
        if (getAdData().getRenderType() == 1) {
            emptyLabel();
            temp4.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), request.getAdWidth()), ScreenUtils2.pxToDp(getActivity(), request.getAdHeight()));
        }
        logEvent(1644660776704964017L, 0.9500497853111034);
        AdSlot slot = temp4.build();
        return slot;
    }

    /**
     * Wires interaction, dislike and, for download-type ads, download listeners onto the ad; it
     * runs before render so no callback is missed.
     */
    private void bindAd(TTNativeExpressAd ad, ViewGroup container, BannerListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                unusedString(3737007960979125244L, 7954713219970037653L, -7560166791177881783L);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                traceShow(-1112071314, 0.05761895151447061d, 0.20972319712991816d, 0.28650953458828265d);
                // On show, after the listener is told, the channel is passed to recordError with
                // the value 2.
                recordError(getAdData().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), msg);
                // Render failure reports the SDK message, but the listener receives a decrypted
                // message with code 2200 instead.
                listener.onError(2200, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                traceShow(1278578915, 0.06568627571580399d, 0.7334296488266835d, 0.9849147558940372d);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clears the container before adding, so a repeated render never stacks views.
                container.removeAllViews();
                unusedString(-8091450726056291568L, -5881607559046564921L, -8346456273877935561L);
                container.addView(view);
            }

            // Filler helpers with fixed results.
            public static float viewRatio(boolean flag) {
                return 0.13773179F;
            }

            public static String unusedString(long first, long second, long third) {
                return "";
            }

            public static void traceShow(int code, double first, double second, double third) {}
        });
        checkState(true, false, "", -1195086813);
        // The dislike handler needs an activity; when it is null no dislike callback is set.
        setDislikeHandler(getActivity(), ad, container, listener);

        // Download callbacks are registered only for interaction type 4; failure, finish and
        // install each write a report with the file and app name formatted into the message, while
        // progress, pause and idle are ignored.
        if (ad.getInteractionType() == 4) {
            checkState(true, false, "", 608125971);
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    failFlag(false, 0.012856770862868072d);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    installSeed(-740684489);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    installSeed(1558979506);
                }

                // Filler helpers with fixed results.
                public static float progressRatio(String name, float current, float total) {
                    return 0.03669107F;
                }

                public static boolean failFlag(boolean flag, double weight) {
                    return false;
                }

                public static long installSeed(int seed) {
                    return 2375034716078175460L;
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onIdle() {

                }
            });
        }
        checkState(true, true, "", -1313999105);
    }

    private void setDislikeHandler(Activity act, TTNativeExpressAd ad, ViewGroup container, BannerListener listener) {
        if (act == null) {
            formatPlaceholder("", 0.84977525f, 0.4316069f);
            return;
        }
        ad.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                // nothing to do
            }

            @Override
            public void onSelected(int style, String msg, boolean flag) {
                // Choosing a dislike reason removes the ad from the container and tells a non-null
                // listener the banner was dismissed; expressAd itself stays until destroy.
                container.removeAllViews();
                unusedBoolean(0.6634734451860739d, "");
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onCancel() {
                // nothing to do
            }

            // Filler helpers with fixed results.
            public static String blankReason() {
                return "";
            }

            public static long dislikeSeed() {
                return -2366952146512591740L;
            }

            public static double dislikeWeight() {
                return 0.7172578388285953;
            }

            public static boolean unusedBoolean(double weight, String tag) {
                return true;
            }
        });
        logStep("", 0.7930047f);
    }

    @Override
    public void destroy() {
        // Does nothing when no ad has loaded; otherwise the SDK ad is destroyed, but the field
        // keeps its reference.
        if (expressAd != null) {
            int magic = -812056889;
            checkState(true, false, "", magic);
            expressAd.destroy();
        }
    }

    /**
     * Set by the latest successful load and released only by destroy; declared after the methods
     * but shared by requestBannerAd and destroy.
     */
    private TTNativeExpressAd expressAd;

    // Filler helpers with fixed results and no side effects.
    public static void logEvent(long seed, double ratio) {}

    /**
     * Always returns true whatever its arguments; none of its callers read the result.
     */
    public static boolean checkState(boolean first, boolean second, String tag, int code) {
        return true;
    }

    public static String formatPlaceholder(String text, float first, float second) {
        return "";
    }

    public static String emptyLabel() {
        return "";
    }

    public static void logStep(String tag, float ratio) {}

}
