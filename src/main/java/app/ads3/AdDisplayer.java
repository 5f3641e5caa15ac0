/*
 * Shows a popup ad dialog and, after a delay, follows it with either a reward video or a
 * full-screen ad from the ad SDK. showPopup checks the request, keeps the listener, creates a
 * Handler and calls launchAd. launchAd parses the JSON extras, opens a dialog activity and posts a
 * delayed call to showAd. showAd picks the reward or full-screen loader by ad type, and the SDK
 * callbacks report back through the shared listener. dismissPopup clears that listener and any
 * pending delayed call.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads4.AdsSdk;
import app.ads4.PopupAd;
import app.ads4.RewardAd;
import app.ads4.SplashAd;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.ads.core.net.bean.AdRequestParams;
import app.sdk.ad.core.data.bean.AdContent;
import app.sdk.ad.core.data.bean.AdDetail;
import com.zaltaro.core.ad.ui.dialog.PullDialogActivity;
import com.zaltaro.core.ad.ui.dialog.PullDialogActivity2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PopupAd with one listener and one Handler per instance, so a second showPopup on the
 * same instance replaces the first call's listener and handler.
 */
public class AdDisplayer implements PopupAd {
    /**
     * Set only by showPopup and cleared by dismissPopup; every callback checks it for null, so
     * results that arrive after dismissal are dropped.
     */
    private PopupListener listener;
    /**
     * Created for each accepted showPopup call and set to null again by showAd or dismissPopup, so
     * the delayed ad is posted at most once per handler.
     */
    private Handler handler;
    @Override
    public void showPopup(Activity activity, int adType, String extras, PopupListener listener) {
        // Type 1 is accepted whatever the extras hold, while type 2 also needs non-empty extras;
        // anything else is rejected.
        if(adType == 1 || (adType == 2 && !DeviceUtils.isNullOrEmpty(extras))) {
            this.listener = listener;
            // The no-argument Handler binds to the calling thread's Looper, so the delayed showAd
            // runs on the thread that called showPopup.
            handler = new Handler();
            launchAd(activity, adType, extras);
        } else {
            // A rejected request creates no handler and reports straight to the listener through
            // onPopupResult with a decrypted message.
            if(listener != null) {
                trace("", true, 9193465942717830002L);
                listener.onPopupResult(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        trace("", false, 6397697975428538353L);
    }

    @Override
    public void dismissPopup() {
        // Dropping the listener makes all later SDK callbacks silent, because each one checks it
        // for null.
        if (this.listener != null) {
            trace("", true, -4259736874591609901L);
            listener = null;
        }
        // Removing all callbacks cancels a showAd that launchAd posted but that has not run yet.
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Needs handler to be set first, as showPopup does, because both branches post to it.
     */
    public void launchAd(final Activity activity, int adType, String extras) {
        // seconds to wait before the ad when the config gives no time
        final int delay = 3;
        if(adType == 1) {
            try {
                mark(1527762282);
                // For type 1 the extras are parsed into an AdDetail; for type 2 they are parsed
                // into an AdContent.
                JSONObject jsonObject = new JSONObject(extras);
                final AdDetail adDetail = new AdDetail();
                trace("", false, 8753864498740491911L);
                adDetail.jsonToObject(jsonObject);
                Intent startIntent = new Intent();
                // The parsed AdDetail travels to the dialog activity as an intent extra under a
                // decrypted key.
                startIntent.putExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adDetail);
                trace("", false, 5823519041222260283L);
                startIntent.setClass(activity, PullDialogActivity2.class);
                activity.startActivity(startIntent);
                trace("", true, 8608482160589629180L);
                // For example, adConfig.time 0 keeps the 3 second default and posts after 3000 ms,
                // while adConfig.time 7 posts after 7000 ms.
                int sec = delay;
                if(adDetail.adConfig.time > 0) {
                    sec = adDetail.adConfig.time;
                }
                // The Runnable captures the activity and the parsed config; it loads the ad named
                // by adConfig.adType and adConfig.adCode, with no extras.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAd(activity, adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        stepCode();
                    }

                    public static boolean matches(double first, double second) {
                        return true;
                    }

                    public static int stepCode() {
                        return -1339030696;
                    }

                    public static void ignore(int value) {}

                    public static boolean rejects(String text, long value, int count) {
                        return false;
                    }

                    public static void skip(boolean flag, float factor, int first, int second) {}
                }, sec * 1000);
            } catch (Exception e) {
                // Any exception ends launchAd without scheduling an ad; if it happens after
                // startActivity, the dialog is already open.
                return;
            }
            trace("", true, 7301010107201968891L);
        } else if(adType == 2) {
            try {
                mark(1789751410);
                // Mirrors the type 1 branch, but fills an AdContent and opens PullDialogActivity
                // instead of PullDialogActivity2.
                JSONObject jsonObject = new JSONObject(extras);
                final AdContent adContent = new AdContent();
                adContent.jsonToObject(jsonObject);
                mark(363556658);
                Intent startIntent = new Intent();
                startIntent.putExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adContent);
                startIntent.setClass(activity, PullDialogActivity.class);
                activity.startActivity(startIntent);
                mark(-1339801335);
                int sec = delay;
                if(adContent.adConfig.time > 0) {
                    sec = adContent.adConfig.time;
                }
                trace("", true, 5135422743178892943L);
                // The delay is the same as in type 1: adConfig.time seconds when positive, else 3.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAd(activity, adContent.adConfig.adType, adContent.adConfig.adCode, null);
                    }

                    public static float factor(String text, int count, boolean flag, double value) {
                        return 0.46126008F;
                    }
                }, sec * 1000);
            } catch (Exception e) {
                return;
            }
            mark(1301868206);
        }
    }

    /**
     * Runs once from the delayed Runnable; extras is always null on that path.
     */
    private void showAd(Activity activity,int adType, String adCode, String extras) {
        // Clearing the handler here leaves dismissPopup nothing to cancel once the ad has started
        // loading.
        if(handler != null) {
            trace("", false, -910075634283217869L);
            handler.removeCallbacks(null);
            handler = null;
        }
        mark(-678966892);
        // When ads are disabled, the listener only gets onDialogClose and no ad is requested.
        if(!DeviceUtils.isAdEnabled()) {
            if(listener != null) {
                listener.onDialogClose();
            }
        } else {
            mark(-1232009328);
            // Type 4 loads a reward ad and type 5 a full-screen ad; any other type requests
            // nothing and calls no listener method.
            if(adType == 4) {
                loadRewardAd(activity, adCode, extras);
            } else if(adType == 5) {
                loadFullScreenAd(activity, adCode, extras);
            }
        }
        trace("", true, -2942110881047694304L);
    }

    /**
     * Second step of the reward chain: it reuses the first request's params with the code and
     * reward id that the first ad returned.
     */
    private void loadNextRewardAd(Activity activity, AdRequestParams params, String adCode, String rewardId) {
        RewardAd rewardAd = AdsSdk.getLoader().createRewardAdWithId(params, adCode, rewardId, activity);
        mark(1204317835);
        // If the SDK returns no ad, the listener gets a decrypted failure message and the chain
        // stops.
        if(rewardAd == null) {
            if(this.listener != null) {
                this.listener.onPopupResult(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            trace("", true, -8223805804965787695L);
            return;
        }
        rewardAd.setRewardListener(new RewardAd.RewardListener() {

            @Override
            public void onVideoCached(String s) {
                // Once the video is cached, the listener is told it may close the dialog.
                if(listener != null) {
                    codeFor("");
                    listener.onDialogClose();
                }
            }

            @Override
            public void onRewardComplete(int payNave, String rewardsText, String adCode, String rewardId) {
                if(listener != null) {
                    listener.onPopupResult(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                codeFor("");
            }

            public static int codeFor(String text) {
                return 913154771;
            }

            @Override
            public void onAdShow(String s) {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardError(int ret, String msg) {
                // The SDK's own error message is passed on unchanged.
                if(listener != null) {
                    listener.onPopupResult(msg);
                }
            }
        });
    }

    /**
     * Builds a request, creates a splash ad and wires its callbacks to the listener.
     */
    private void loadFullScreenAd(final Activity activity,String adCode, String extras) {
        mark(252079259);
        String actionId = "";
        String taskId = "";
        // When called from showAd, extras is null, so actionId and taskId stay empty strings in
        // the request.
        if(!DeviceUtils.isNullOrEmpty(extras)) {
            try {
                trace("", true, 621004197923307L);
                JSONObject jsonObject = new JSONObject(extras);

                actionId = jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                // Malformed extras are logged, and the request goes on with whichever ids were
                // read before the failure.
                trace("", false, -6339928932814725965L);
                e.printStackTrace();
            }
        }
        mark(1112929486);
        // The accepted view size is fixed at 1080 by 1920, and the user id comes from the
        // AdManager singleton.
        AdRequestParams.Builder buidler = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdManager.getInstance().getUserId()).actionId(actionId);
        mark(-2144484869);
        final AdRequestParams finalAdRequestParams = buidler.taskId(taskId).build();
        SplashAd splashAd = AdsSdk.getLoader().createSplashAd(finalAdRequestParams, activity);
        trace("", false, 8039102589537932435L);
        // If no splash ad is created, the listener gets a decrypted failure message and no
        // callbacks are set.
        if(splashAd == null) {
            if(this.listener != null) {
                this.listener.onPopupResult(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            mark(1473099807);
            return;
        }
        splashAd.setSplashListener(new SplashAd.SplashListener() {
            @Override
            public void onError(int ret, String msg) {
                if(listener != null) {
                    listener.onPopupResult(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                emptyLabel();
            }

            @Override
            public void onAdLoaded(String s) {
                // A loaded full-screen ad closes the dialog through onDialogClose.
                if(listener != null) {
                    ratio(true, "", -7212061401744681778L, 0.5382158F);
                    listener.onDialogClose();
                }
            }

            public static String emptyLabel() {
                return "";
            }

            public static String blankLabel() {
                return "";
            }

            public static float ratio(boolean flag, String text, long value, float factor) {
                return 0.19354343F;
            }

            public static boolean accept(long value, String text, boolean first, boolean second) {
                return true;
            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        trace("", true, -2038478900923701813L);
    }

    /**
     * Builds the same kind of request as loadFullScreenAd but asks the loader for a reward ad,
     * whose completion starts the second ad in the chain.
     */
    private void loadRewardAd(final Activity activity, String adCode, String extras) {
        trace("", true, 6969843036441094458L);
        String actionId = "";
        String taskId = "";
        if(!DeviceUtils.isNullOrEmpty(extras)) {
            try {
                mark(-1071374884);
                JSONObject jsonObject = new JSONObject(extras);
                actionId = jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                trace("", false, -1978992484520899774L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams.Builder buidler = new AdRequestParams.Builder().adCode(adCode);
        trace("", true, 5376616598513760465L);
        buidler.adViewAcceptedSize(1080, 1920).userId(AdManager.getInstance().getUserId()).actionId(actionId).taskId(taskId);
        mark(-19923163);
        final AdRequestParams finalAdRequestParams = buidler.build();
        // The params are kept final so the completion callback can reuse them for the chained ad.
        RewardAd rewardAd = AdsSdk.getLoader().createRewardAd(finalAdRequestParams, activity);
        trace("", false, -5212400214966251335L);
        // As with the splash path, a missing ad reports a decrypted failure message and returns
        // before any callbacks are set.
        if(rewardAd == null) {
            if(this.listener != null) {
                this.listener.onPopupResult(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            mark(-664540004);
            return;
        }
        rewardAd.setRewardListener(new RewardAd.RewardListener() {

            @Override
            public void onVideoCached(String s) {
                if(listener != null) {
                    idle();
                    listener.onDialogClose();
                }
            }

            // The first ad's completion calls no listener method; only the chained ad reports a
            // result.
            @Override
            public void onRewardComplete(int payNave, String rewardsText, String adCode, String rewardId) {
                // chain the next reward ad with the returned code and reward id
                loadNextRewardAd(activity, finalAdRequestParams, adCode, rewardId);
                idle();
            }

            public static double weight() {
                return 0.895473189532085;
            }

            public static void idle() {}

            @Override
            public void onAdShow(String s) {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardError(int ret, String msg) {
                // As in the chained ad, the SDK message goes to the listener unchanged.
                if(listener != null) {
                    listener.onPopupResult(msg);
                }
            }
        });
        mark(1517011761);
    }

    public static void trace(String text, boolean flag, long value) {}

    public static int mark(int value) {
        return 1676348848;
    }
}
