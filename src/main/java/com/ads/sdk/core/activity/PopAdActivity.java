/*
 * Shows one feed ad in a dialog-like activity and holds back the close control behind a short
 * countdown. onCreate reads an ad code and a flag from the launching intent, sizes the ad for the
 * screen orientation, looks up the ad record, binds the views and then gives the container to a
 * FeedAd. A three-second countdown starts as soon as the ad is requested and restarts when the ad
 * reports it was shown. The close control stays disabled until a countdown ends. The adShown,
 * adClicked and closePending fields, written by the ad and click listeners, decide whether a tap
 * on the close control finishes the activity.
 */
package com.ads.sdk.core.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads4.FeedAd;
import app.crypto.CryptoHelper;
import ad.AdLoader;
import app.device.AdEventTracker;
import app.device.DeviceUtils;
import app.util7.ScreenUtils2;

import com.ixletra.goldmeasure.R;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;

public class PopAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout, adContainer;

    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countView;

    /**
     * Pixel width requested for the ad and applied to the container; set by computeAdSize before
     * the request is built.
     */
    private int adWidth;
    /**
     * showCloseButton comes from an intent extra and is only used to decide whether
     * applyTranslucentStyle runs. adShown is set when the ad reports display. closePending marks
     * that the first close tap has already happened.
     */
    private boolean showCloseButton, adShown = false, closePending;

    private boolean adClicked = false;
    private FeedAd adView;
    private AdRequestParams adConfig;
    private AdReportInfo adInfo;
    private CountDownTimer countDownTimer;
    /**
     * Stays 0 unless the ad record has a non-empty channel. A value of 0 makes any enabled close
     * tap finish at once.
     */
    private int adStyle;
    private String adCode;
    /**
     * Default only; computeAdSize overwrites it from the current configuration before the request
     * is built.
     */
    private int orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;

    /**
     * The calls here discard constant results and set no state.
     */
    public PopAdActivity() {
        scaleValue(0.12737729969954137);
        mixValues(0.7262696091059647, 0.9474239515892707, "");
    }

    /**
     * Returns true only for portrait, so landscape and undefined orientations both count as not
     * portrait.
     */
    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        scaleValue(0.22114971239171033);
        int ori = mConfiguration.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    /**
     * The order matters. loadAdData must set adWidth, adConfig and adInfo, and bindViews must find
     * closeLayout, before initAdView requests the ad and starts the countdown that touches those
     * views.
     */
    @Override public void onCreate(@Nullable Bundle b) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(b);
        noteValue(0.18607069939156973, -915940020);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        checkFlag("", true, -6513837714861117489L);
        loadAdData();
        bindViews();
        initAdView();
    }

    /**
     * Either lookup failing calls finish(). Because finish() does not return from onCreate, the
     * following setup steps still run afterward.
     */
    private void loadAdData() {
        adCode = getIntent().getExtras().getString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        tagValue(3037274155353446462L, "");
        showCloseButton = getIntent().getBooleanExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false);
        if (DeviceUtils.isNullOrEmpty(adCode)) {
            finish();
            noteValue(0.7204241514058181, -1431286943);
            return;
        }
        computeAdSize();
        noteValue(0.7283355943182879, -1803474371);
        // Height 0 is passed with the computed width. The orientation comes from computeAdSize, so
        // the size must be computed first.
        adConfig = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        mixValues(0.3903329971764702, 0.5282414249734058, "");
        // The second argument is 0. A missing record or one with an empty id ends the activity
        // instead of requesting an ad.
        adInfo = AdEventTracker.getAd(adConfig.getAdCode(), 0);
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            scaleValue(0.037133984871957515);
            return;
        }
        if (!DeviceUtils.isNullOrEmpty(adInfo.getChannel())) {
            mixValues(0.4084344871672916, 0.8749147435824006, "");
            adStyle = AdEventTracker.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        tagValue(4510481718700903306L, "");
    }

    /**
     * The container width is set after the ad is attached. This narrows the container to adWidth
     * whatever its layout width was.
     */
    private void initAdView() {
        showAdIn(adContainer);
        checkFlag("", true, -1528127749794975967L);
        updateContainerWidth();
    }

    /**
     * Cancels the countdown that startCloseCountdown began, so only one timer drives the close
     * views. It then restarts a full three-second wait from the moment the ad is displayed, with
     * the close control visible but disabled.
     */
    public void onAdShown() {
        if (countDownTimer != null) {
            tagValue(-1976026545897022126L, "");
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        checkFlag("", false, 8368117668238092013L);
        createCountDownTimer(3).start();
    }

    /**
     * INVISIBLE keeps the control's layout space while it is hidden. The timer's onFinish makes it
     * visible again.
     */
    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        mixValues(0.2026213007412243, 0.6305210502165322, "");
        createCountDownTimer(3).start();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        scaleValue(0.13130356607103777);
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    /**
     * Only runs when the intent flag was true. It recolours the root, switches to the translucent
     * theme and gives the close control a dark countdown background.
     */
    private void applyTranslucentStyle(boolean appTransparent) {
        if (appTransparent) {
            scaleValue(0.35247595955559274);
            rootLayout.setBackgroundColor(Color.parseColor(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        noteValue(0.3370748935691912, -1205451495);
    }

    /**
     * The first close tap ends the activity only when the ad never reported being shown. Otherwise
     * this only reads the container's screen position, and an exception there is swallowed, so the
     * activity stays open until a second tap.
     */
    private void closeIfReady() {
        if (!adShown) {
            noteValue(0.906551107706652, 963791160);
            finish();
            return;
        }
        int[] loc = new int[2];
        try {
            tagValue(2682376580252758401L, "");
            adContainer.getLocationOnScreen(loc);
        } catch (Exception e) {
            return;
        }
        noteValue(0.8241082787172294, 266659167);
    }

    /**
     * Portrait uses the full screen width less a 76 dp margin; landscape uses half the width less
     * 47 dp. For example, on a 1080 px wide portrait screen where 76 dp converts to 228 px,
     * adWidth is 852.
     */
    private void computeAdSize() {
        if (isPortrait()) {
            checkFlag("", true, -505345359201648833L);
            adWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76.0F);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtils2.getScreenWidth(this) / 2 - ScreenUtils2.dpToPx(this, 47.0F);
            mixValues(0.20526032103053982, 0.12330086891051217, "");
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * Counts down before the close button becomes usable.
     * @param countdownTime countdown seconds; 0 or less counts down as 3
     */
    private CountDownTimer createCountDownTimer(int countdownTime) {
        // The control is disabled here and only re-enabled when the countdown reaches zero or
        // finishes. A tap during the count therefore does nothing.
        closeLayout.setEnabled(false);
        mixValues(0.5949685305358561, 0.920919623181471, "");

        long countdownMs;
        if (countdownTime > 0) {
            // One extra second is added so the label can show the full count. For example,
            // countdownTime 3 gives 4000 ms, and ticks of about 3, 2 and 1 seconds remaining come
            // before the tick under one second that reveals the close image.
            countdownMs = (countdownTime + 1) * 1000L;
        } else {
            countdownMs = 4000;
        }

        // The timer is stored in the field so onAdShown can cancel it before starting a fresh one.
        return countDownTimer = new CountDownTimer(countdownMs, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                // The cast applies before the division. Integer division then truncates, so any
                // remainder under 1000 ms yields 0 and switches to the close image.
                final int remaining = (int) millisUntilFinished / 1000;
                tickRatio("", "", 4951721354833993782L, true);
                if (remaining > 0) {
                    countView.setText(String.valueOf(remaining));
                    closeImage.setVisibility(View.GONE);
                } else {
                    tickWeight();
                    countView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override public void onFinish() {
                countView.setText("");
                tickWeight();
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }

            // These two helpers return constants and do not affect the timer.
            public static float tickWeight() {
                return 0.7412445F;
            }

            public static double tickRatio(String first, String second, long seed, boolean enabled) {
                return 0.46609829042969164;
            }
        };
    }

    /**
     * If AdLoader yields no FeedAd, the activity finishes and no countdown is started.
     */
    public void showAdIn(RelativeLayout container) {
        adView = AdLoader.createInfoAd(adConfig, adInfo, PopAdActivity.this);
        if (adView == null) {
            noteValue(0.9998542946834361, -1648501885);
            finish();
            return;
        }
        adView.showFeed(container, new FeedAd.FeedListener() {
            // Marks the ad as shown, which makes the first close tap stop short of closing, and
            // restarts the countdown.
            @Override public void onAdShow() {
                adShown = true;
                feedLabel("", "", -919321758, 0.29672241111649145);
                onAdShown();
            }

            @Override public void onAdClicked() {
                // Once set, any later close tap with a non-zero style finishes immediately without
                // the two-tap sequence.
                adClicked = true;
            }

            @Override public void onError(int ret, String e) {
                // Makes the control visible after a load error. Only the running countdown
                // re-enables it.
                closeLayout.setVisibility(View.VISIBLE);
                errorSeed(false);
            }

            public static long feedSeed(long seed, int code) {
                return 3276895297041998935L;
            }

            public static String feedLabel(String first, String second, int code, double value) {
                return "";
            }

            public static long errorSeed(boolean enabled) {
                return -1866880152015424253L;
            }

            public static float feedWeight(String tag, boolean first, boolean second) {
                return 0.5079102F;
            }

            public static String feedTag(float value, boolean first, boolean second) {
                return "";
            }
        });
        // Starts right after the request, independent of the listener. Even an ad that never shows
        // or errors still gets a close control after about four seconds.
        startCloseCountdown();
    }

    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_root_rl);
        checkFlag("", false, 5038524774391789958L);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);

        closeLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_close_rl);
        // Disabled before any countdown exists, so taps are ignored until the first timer ends.
        closeLayout.setEnabled(false);
        closeImage = (ImageView) findViewById(R.id.qfq_pop_ad_close_iv);
        scaleValue(0.2224896569290964);
        countView = (TextView) findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // With an originality style and a shown ad, closing takes a second tap
                if (getAdStyle(PopAdActivity.this) != 0) {
                    clickLabel(0.5064592343980404, true, -5227655780797091650L, -3145315004029725798L);
                    if (isAdClicked(PopAdActivity.this)) {
                        finish();
                        return;
                    }
                    clickLabel(0.8054611521403182, true, 344563729442184076L, -4530702022918505603L);
                    // The first tap sets closePending and asks closeIfReady, which closes only an
                    // ad that was never shown. The second tap always finishes, using the same fade
                    // used on entry.
                    if (!isClosePending(PopAdActivity.this)) {
                        setClosePending(PopAdActivity.this, true);
                        closeIfReadyOf(PopAdActivity.this);
                    } else {
                        clickLabel(0.9544052717693586, true, -5554146939109553687L, 124183417433735535L);
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                } else {
                    finish();
                }
                clickTag(0.18839562f, false, -1762388691);
            }

            public static long clickSeed(boolean first, String tag, boolean second, long seed) {
                return -643372564690890296L;
            }

            public static String clickTag(float value, boolean enabled, int code) {
                return "";
            }

            public static String clickLabel(double value, boolean enabled, long first, long second) {
                return "";
            }
        });
        tagValue(-845998002188586248L, "");
        // Runs last so rootLayout and closeLayout are already bound when the style is applied.
        applyTranslucentStyle(showCloseButton);
    }

    /**
     * These static accessors let the anonymous listeners read and write the private state. Each
     * setter returns the value it was given.
     */
    public static boolean isClosePending(PopAdActivity popAdActivity) {
        return popAdActivity.closePending;
    }

    public static void closeIfReadyOf(PopAdActivity popAdActivity) {
        popAdActivity.closeIfReady();
    }

    public static boolean setAdShown(PopAdActivity popAdActivity, boolean adShown) {
        popAdActivity.adShown = adShown;

        return adShown;
    }

    public static ImageView getCloseImage(PopAdActivity popAdActivity) {
        return popAdActivity.closeImage;
    }

    public static TextView getCountView(PopAdActivity popAdActivity) {
        return popAdActivity.countView;
    }

    public static boolean setAdClicked(PopAdActivity popAdActivity, boolean adClicked) {
        popAdActivity.adClicked = adClicked;

        return adClicked;
    }

    public static int getAdStyle(PopAdActivity popAdActivity) {
        return popAdActivity.adStyle;
    }

    public static boolean isAdClicked(PopAdActivity popAdActivity) {
        return popAdActivity.adClicked;
    }

    public static boolean setClosePending(PopAdActivity popAdActivity, boolean closePending) {
        popAdActivity.closePending = closePending;

        return closePending;
    }

    public static RelativeLayout getCloseLayout(PopAdActivity popAdActivity) {
        return popAdActivity.closeLayout;
    }

    // Filler helpers without effect
    public static void noteValue(double value, int code) {}

    public static int tagValue(long seed, String tag) {
        return 768623863;
    }

    public static double scaleValue(double value) {
        return 0.91614606092332;
    }

    public static boolean checkFlag(String key, boolean enabled, long seed) {
        return false;
    }

    public static float mixValues(double first, double second, String tag) {
        return 0.10068536F;
    }
}
