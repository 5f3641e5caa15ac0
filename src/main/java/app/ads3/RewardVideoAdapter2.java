/*
 * Plays a TTRewardVideoAd behind the app's RewardAd interface and forwards its events to a
 * RewardListener. setRewardListener first needs an SDK from the app.ads5 AdManager, otherwise it
 * fails with code 2400. It then takes a preloaded ad from the app.device AdManager, or starts the
 * inherited timeout timer and requests one whose callback shows it on load. showRewardVideo may
 * attach an OverlayBadge, depending on a config flag. It then installs play and download
 * listeners, which cancel the timer, drive the overlay and notify the caller, and posts the show
 * call to the UI thread. Package and app names used in download reports are resolved lazily and
 * cached in fields shared by both lookups.
 */
package app.ads3;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads4.RewardAd;
import app.crypto.CryptoHelper;
import app.device.AdManager;
import app.device.DeviceUtils;
import app.device.OverlayBadge;
import ad.sdk.RewardVideoCallback;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AppConfig;
import app.ads.core.net.bean.ReportBuilder;
import app.ads.core.net.bean.AdConfig2;

public class RewardVideoAdapter2 extends AdTracker implements RewardAd {

    public RewardVideoAdapter2(AdRequestParams adRequestParams, AdReportInfo adReportInfo, String str, Activity activity) {
        super(adRequestParams, adReportInfo, str, activity,true);
        reportStep("",true,"");
        // The name caches start empty, so the first download report resolves them from the
        // archive.
        this.packageName = null;
        this.appName = null;
        reportStep("",false,"");
        this.packageInfo = null;
        reportStep("",true,"");
    }

    /**
     * Set from the cache or the load callback. showRewardVideo dereferences it without a check, so
     * it must be non-null before that method runs.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Created only when the config flag matches; otherwise it stays null, and every callback
     * checks it before touching the overlay.
     */
    private OverlayBadge rewardHelper;

    @Override
    public void setRewardListener(@NonNull RewardAd.RewardListener reward) {
        // Two AdManager classes are used: the app.ads5 one supplies SDK, config and context, the
        // app.device one stores and requests ads.
        if (app.ads5.AdManager.getInstance().getAdSdk() == null) {
            reportStep("",true,"");
            // Without an SDK the flow ends at once with code 2400 and no request is made.
            reward.onRewardComplete(2400, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), getAdData().getChannel(), getSource());
            return;
        }
        reportStep("",false,"");
        // The same type code 4 is passed to requestAd below and on close.
        reportBuilder = ReportBuilder.create(adInfo, 4, getAdData());

        // A preloaded ad is shown right away; a request is made only when none is available.
        rewardVideoAd = AdManager.getInstance().takeRewardVideoAd(getAdData());
        reportStep("",true,"");
        if (rewardVideoAd != null) {
            showRewardVideo(reward);
        } else {
            reportStep("",true,"");
            // The timer is started before the request; the load error, show, close and video error
            // paths all cancel it through the inherited timer field.
            startTimeout();
            AdManager.getInstance().requestAd(adInfo, getAdData(), 4, new RewardVideoCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    // Stored in the field so showRewardVideo and the listeners it installs act on
                    // this ad.
                    rewardVideoAd = ttRewardVideoAd;
                    loadTimeRatio();
                    showRewardVideo(reward);
                }

                @Override
                public void onRewardVideoError(int code, String message) {
                    if (timer != null) {
                        timer.cancel_timer();
                    }
                    reportState(true, "", true);
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), message);
                    // A load failure reaches the caller as onRewardComplete with code 2400 and the
                    // SDK's own message.
                    reward.onRewardComplete(2400, message, getAdData().getChannel(), getSource());
                }

                public static double reportState(boolean first, String tag, boolean second) {
                    return 0.3647570281485444;
                }

                public static double loadTimeRatio() {
                    return 0.6196378303082996;
                }
            });
        }
        reportStep("",false,"");
    }

    @Override
    public void showRewardAd(@NonNull RewardAd.RewardListener reward, boolean flag) {
        // The boolean is ignored; this is the same as setRewardListener.
        setRewardListener(reward);
    }

    private void showRewardVideo(@NonNull RewardAd.RewardListener reward){
        AdConfig2.AdConfigModel conf = app.ads5.AdManager.getInstance().getConfig();
        reportStep("",true,"");
        // The overlay is attached only when config, its template and a tip value equal to the
        // decrypted string are all present; any null simply skips it.
        if (conf != null) {
            AppConfig c = conf.getTemplate();
            if (c != null) {
                String show = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                if (show.equals(c.getShowRewardVideoTips())) {
                    reportStep("",true,"");
                    rewardHelper = new OverlayBadge();
                    rewardHelper.attachTo(getActivity());
                }
            }

        }
        reportStep("",false,"");
        // Both listeners are attached before the show call posted at the end of this method.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdClose() {
                if (timer != null) {
                    timer.cancel_timer();
                }
                reportId(-723950542066625475L);
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                // On close the caller gets onVideoCached(null), then another request of the same
                // type is sent with no callback, and any overlay is removed.
                reward.onVideoCached(null);
                reportCode("",2872215416989614395L,false);
                AdManager.getInstance().requestAd(adInfo, getAdData(), 4, null);
                if (rewardHelper != null) {
                    rewardHelper.removeOverlay();
                }
                reportCode("",6742596193783710191L,false);
            }

            @Override
            public void onAdShow() {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                reward.onAdShow(null);
                reportCode("",3309089628927032484L,true);
                // A shown ad has finished loading, so the timeout timer is stopped here as well.
                if (timer != null) {
                    timer.cancel_timer();
                }
                recordError(getAdData().getChannel(), 4);
                reportCode("",-7466973730169013584L,false);
                if (rewardHelper != null) {
                    rewardHelper.resumeOverlay();
                }
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), s);
                reportRatio();
                // Only a verified reward, with the first argument true, reaches onRewardVerify;
                // the report is sent either way.
                if (b) {
                    reward.onRewardVerify();
                }
                reportCode("",7986782191138272402L,true);
            }

            @Override
            public void onSkippedVideo() {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                reportCode("",522562654409728711L,false);
                // The caller is told about the skip before the overlay is hidden.
                reward.onSkippedVideo();
                if (rewardHelper != null) {
                    rewardHelper.hideOverlay();
                }
                sampleRatio();
            }

            @Override
            public void onVideoComplete() {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                reportId(4845546556857319L);
            }

            @Override
            public void onVideoError() {
                if (timer != null) {
                    reportCode("",-3909234454051606365L,true);
                    timer.cancel_timer();
                }
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                reportId(-8120017523922117681L);
                // A playback error ends like a load failure, with onRewardComplete code 2400, and
                // then stops the overlay.
                reward.onRewardComplete(2400, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), getAdData().getChannel(), getSource());
                if (rewardHelper != null) {
                    rewardHelper.stopOverlay();
                }
                reportCode("",-8253113056911364280L,true);
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            @Override
            public void onAdVideoBarClick() {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                reportId(-3931270217066445677L);
                reward.onAdVideoBarClick();
            }

            public static long reportRatio() {
                return 3085915894124395229L;
            }

            public static int reportCode(String tag, long value, boolean flag) {
                return -1256143923;
            }

            public static double sampleRatio() {
                return 0.5571075759079988;
            }

            public static long reportId(long value) {
                return -3284148854323576964L;
            }
        });
        // Idle, active and paused download events are ignored. A failure becomes onRewardError
        // 2400, and finish or install are forwarded after a report that includes the resolved
        // package and app names.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), s, s1));
                trackInstall("",1883576226);
                reward.onRewardError(2400, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                // s is handed to getPackageName and getAppName as the archive to read package data
                // from.
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), s, getPackageName(s), getAppName(s, s1)));
                trackDownload("", "", true,-1025769706);
                reward.onDownloadFinished();
            }

            @Override
            public void onInstalled(String s, String s1) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), s, getPackageName(s), getAppName(s, s1)));
                trackInstall("",-1065303570);
                reward.onInstalled();
            }

            public static int trackDownload(String tag, String extra, boolean flag, int value) {
                return -1814373225;
            }

            public static int trackInstall(String tag, int value) {
                return 1143493294;
            }
        });
        // The show call is posted to the activity's UI thread whichever thread reached here, the
        // caller's on a cache hit or the load callback's otherwise.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
                measureRatio(0.23238033F, true, 0.07741664256975167);
            }

            public static float measureRatio(float value, boolean flag, double d) {
                float result = 0.21177131F;
                return result;
            }
        });
        reportStep("",false,"");
    }

    /**
     * Shared by both name lookups, so once read it is reused; a null result is retried on the next
     * lookup.
     */
    private PackageInfo packageInfo;
    private String packageName;
    private String appName;

    /**
     * Returns the cached name if non-empty. Otherwise it reads the archive's package name, and
     * falls back to a decrypted default if that is still empty. On an exception it returns
     * whatever packageName already holds, which may be null.
     */
    private String getPackageName(String s) {
        try {
            if (DeviceUtils.isNullOrEmpty(packageName)) {
                reportStep("",true,"");
                if (packageInfo == null) {
                    packageInfo = DeviceUtils.getArchivePackageInfo(app.ads5.AdManager.getInstance().getContext(), s);
                }
                reportStep("",false,"");
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (DeviceUtils.isNullOrEmpty(packageName)) {
                    reportStep("",false,"");
                    packageName = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            return packageName;
        }
        reportStep("",true,"");
        return packageName;
    }

    /**
     * Returns the cached label if non-empty. Otherwise it asks the PackageManager for the
     * archive's application label, falling back to s1 when that is empty. Any exception also sets
     * and returns s1, so a failed lookup still yields the SDK-supplied name.
     */
    private String getAppName(String s, String s1) {
        try {
            if (DeviceUtils.isNullOrEmpty(appName)) {
                reportStep("",true,"");
                if (packageInfo == null) {
                    packageInfo = DeviceUtils.getArchivePackageInfo(app.ads5.AdManager.getInstance().getContext(), s);
                }
                reportStep("",false,"");
                if (packageInfo != null) {
                    appName = String.valueOf(app.ads5.AdManager.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }
                reportStep("",false,"");
                if (DeviceUtils.isNullOrEmpty(appName)) {
                    appName = s1;
                }
            }
        } catch (Exception e) {
            appName = s1;
            return appName;
        }
        reportStep("",true,"");
        return appName;
    }

    public static double reportStep(String tag, boolean flag, String extra) {
        double d = 0.7942188039427538;
        return d;
    }

}
