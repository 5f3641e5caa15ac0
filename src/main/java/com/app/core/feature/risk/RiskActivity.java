/*
 * Shows a full-screen blocking notice for a numbered risk level, and on exit can restart a target
 * activity and end the app's processes. Static launchers build an Intent through launchActivity,
 * which adds the level, tip text, ad flag, a persisted unique id and the restart flag. onCreate
 * reads these back, sends a tracking event, fills the views, may load a feed ad, and registers
 * itself for application-wide activity callbacks. While it is registered, any other activity that
 * is created, apart from this one and BrowserActivity, launches the notice again at level 7.
 * finish() does the restart and exit unless the launch passed restartOnExit as false.
 */
package com.app.core.feature.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.core.net.bean.AdRequestParams;
import com.ads.sdk.core.activity.BrowserActivity;
import com.velnelin.core.feature.ui.base.OrientationFixActivity;
import com.tencent.mmkv.MMKV;

import app.ads4.AdsSdk;
import app.ads4.FeedAd;
import app.crypto.CryptoHelper;
import app.device.ChannelConstants;
import app.util7.ScreenUtils2;
import app.ad.launch.AdHelper2;
import app.ad.launch.SensorsTracker;
import app.ads5.AdManager;

import com.ixletra.goldmeasure.R;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Level codes passed as the risk-level extra; there is no level 6, so getRiskText returns null
     * for it, as it does for 0.
     */
    private static final int RISK_TYPE_1 = 1;
    private static final int RISK_TYPE_2 = 2;
    private static final int RISK_TYPE_3 = 3;
    private static final int RISK_TYPE_4 = 4;
    private static final int RISK_TYPE_5 = 5;
    private static final int RISK_TYPE_7 = 7;
    private static final int RISK_TYPE_8 = 8;
    private static final int RISK_TYPE_9 = 9;
    private static final int RISK_TYPE_10 = 10;

    /**
     * 风控的分类
     */
    private int riskLevel;
    /**
     * 参考id
     */
    private String referenceId;
    /**
     * 提示内容
     */
    private String tipsText;
    /**
     * 是否能展示广告
     */
    private boolean adEnabled = true;

    /**
     * Set true here and in the constructor, then overwritten from the Intent in onCreate, where a
     * missing extra also gives true.
     */
    private boolean restartOnExit;

    public RiskActivity() {
        logEvent(-651941713, "");
        restartOnExit = true;
    }

    /**
     * Launches with level 4 and ads off.
     */
    public static void launchRiskLevel(Context context) {
        launchActivityDefault(context, false, null, RISK_TYPE_4);
        logEvent(906608263, "");
    }

    /**
     * Gives the tracking text for a level; any unlisted level, such as 0 or 6, gets null, and
     * JSONObject.put with a null value leaves that key out of the event.
     */
    private String getRiskText(int riskLevel) {
        switch (riskLevel) {
            case RISK_TYPE_1:
                logEvent(-360527184, "");
                return CryptoHelper.decrypt(new byte[] {}, new byte[] {});
            case RISK_TYPE_2:
                return CryptoHelper.decrypt(new byte[] {}, new byte[] {});
            case RISK_TYPE_3:
                logEvent(-1542354278, "");
                return CryptoHelper.decrypt(new byte[] {}, new byte[] {});
            case RISK_TYPE_4:
                return CryptoHelper.decrypt(new byte[] {},
                        new byte[] {});
            case RISK_TYPE_5:
                return CryptoHelper.decrypt(new byte[] {}, new byte[] {});
            case RISK_TYPE_7:
                logEvent(-795422831, "");
                return CryptoHelper.decrypt(new byte[] {}, new byte[] {});
            case RISK_TYPE_8:
                return CryptoHelper.decrypt(new byte[] {}, new byte[] {});
            case RISK_TYPE_9:
                logEvent(-52141884, "");
                return CryptoHelper.decrypt(new byte[] {}, new byte[] {});
            case RISK_TYPE_10:
                return CryptoHelper.decrypt(new byte[] {},
                        new byte[] {});
            default:
                logEvent(1277338219, "");
                return null;
        }
    }

    public static void launchRiskType1(Context context) {
        launchActivityDefault(context, true, null, RISK_TYPE_1);
        logEvent(-1591591521, "");
    }

    /**
     * Launches with level 8, not 5; the method name does not match the level sent.
     */
    public static void launchRiskType5(Context context) {
        launchActivityDefault(context, false, null, RISK_TYPE_8);
        logEvent(-1023359583, "");
    }

    public static void launchRiskType3(Context context) {
        launchActivityDefault(context, false, null, RISK_TYPE_3);
    }

    public static void launchRiskType4(Context context) {
        // Sends level 5.
        launchActivityDefault(context, false, null, RISK_TYPE_5);
        logEvent(610465363, "");
    }

    /**
     * Entry point for every launcher. A null context is ignored without error.
     */
    private static void launchActivity(Context context, boolean adEnabled, String tipsText, int riskLevel, boolean restartOnExit) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, RiskActivity.class);
        logEvent(-1173547799, "");
        // A Context that is not an Activity has no task to join, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), adEnabled);
        intent.putExtra(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), tipsText);
        intent.putExtra(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), riskLevel);
        logEvent(-737899568, "");
        // The unique id is made once with a random UUID and stored in MMKV, so later launches send
        // the same value.
        String uniqueId = MMKV.defaultMMKV()
                .decodeString(CryptoHelper.decrypt(new byte[] {},
                        new byte[] {}));
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = UUID.randomUUID().toString();
            MMKV.defaultMMKV()
                    .encode(CryptoHelper.decrypt(new byte[] {},
                            new byte[] {}), uniqueId);
        }
        intent.putExtra(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), uniqueId);
        intent.putExtra(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), restartOnExit);
        logEvent(-1772765499, "");
        context.startActivity(intent);
    }

    /**
     * Every launcher except launchRiskType10 uses this path, so their screens restart the app and
     * exit on close.
     */
    private static void launchActivityDefault(Context context, boolean adEnabled, String tipsText, int riskLevel) {
        launchActivity(context, adEnabled, tipsText, riskLevel, true);
    }

    public static void launchRiskType9(Context context) {
        // Passes its own tip text; the other launchers pass null, so onCreate falls back to its
        // default tip.
        launchActivityDefault(context, false, CryptoHelper.decrypt(new byte[] {}, new byte[] {}), RISK_TYPE_9);
        logEvent(-575946440, "");
    }

    public static void launchRiskType7(Context context) {
        launchActivityDefault(context, false, null, RISK_TYPE_7);
    }

    public static void launchRiskType2(Context context) {
        launchActivityDefault(context, false, null, RISK_TYPE_2);
        logEvent(677817653, "");

    }

    public static void launchRiskType10(Context context) {
        // The only launch with restartOnExit false: the feedback button is hidden and finish()
        // just closes the screen.
        launchActivity(context, false, CryptoHelper.decrypt(new byte[] {}, new byte[] {}), RISK_TYPE_10, false);
    }

    @Override
    public void finish() {
        super.finish();
        logEvent(352776145, "");
        // When the flag is set, the screen starts an implicit Intent in a new, cleared task, kills
        // each process in the running-process list, then calls System.exit(0). If the list
        // includes this process, the loop may never finish.
        if (restartOnExit) {
            Intent startsIntent = new Intent(CryptoHelper.decrypt(new byte[] {}, new byte[] {}));

            startsIntent.addCategory(CryptoHelper.decrypt(new byte[] {},
                    new byte[] {}));
            startsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            logEvent(-1475748565, "");
            startActivity(startsIntent);
            // Kill the running processes and exit
            ActivityManager service = getSystemService(ActivityManager.class);
            if (service != null) {
                logEvent(1302034332, "");
                List<ActivityManager.RunningAppProcessInfo> pids =
                        service.getRunningAppProcesses();
                if (pids != null && !pids.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo info : pids) {
                        android.os.Process.killProcess(info.pid);
                        logEvent(-1389236198, "");
                    }
                }
            }
            logEvent(1912793709, "");
            System.exit(0);
        }

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Classes are compared by name. RiskActivity is skipped so that a relaunch does not
        // trigger itself again, and BrowserActivity is skipped so the feedback page can open.
        if (RiskActivity.class.getName()
                .equals(activity.getClass()
                        .getName()) || BrowserActivity.class.getName()
                .equals(activity.getClass()
                        .getName())) {
            logEvent(722526135, "");
            return;
        }
        // Uses the context held by AdManager, not the new activity, so launchActivity adds
        // FLAG_ACTIVITY_NEW_TASK unless that context is an Activity.
        launchRiskType7(AdManager.getInstance().getContext());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-1303850383, "");
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            logEvent(733840357, "");
            // Each default mirrors the field's initial value: ads on, level 0, restart on.
            adEnabled = intent.getBooleanExtra(CryptoHelper.decrypt(new byte[] {},
                    new byte[] {}), true);
            tipsText = intent.getStringExtra(CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
            referenceId = intent.getStringExtra(CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
            riskLevel = intent.getIntExtra(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), 0);
            restartOnExit = intent.getBooleanExtra(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), true);
        }
        logEvent(-397551113, "");
        // Both null and empty tip text are replaced with the default.
        if (TextUtils.isEmpty(tipsText)) {
            tipsText = CryptoHelper.decrypt(new byte[] {}, new byte[] {});
        }
        logEvent(612825861, "");
        JSONObject object = new JSONObject();
        // A JSON failure drops only the remaining fields; the event on the next line is still sent
        // with what was added.
        try {
            object.put(CryptoHelper.decrypt(new byte[] {}, new byte[] {}),
                    MMKV.defaultMMKV()
                            .decodeString(CryptoHelper.decrypt(new byte[] {}, new byte[] {})));
            object.put(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), referenceId);
            logEvent(-368383102, "");
            object.put(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), riskLevel);
            object.put(CryptoHelper.decrypt(new byte[] {}, new byte[] {}), getRiskText(riskLevel));
        } catch (Exception ignored) {
        }
        SensorsTracker.trackEvent2(CryptoHelper.decrypt(new byte[] {}, new byte[] {}),
                object);
        logEvent(452813557, "");
        // Tapping the action button closes the screen through finish(), so unless the flag is
        // false it also restarts and exits.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_tips)).setText(tipsText);
        logEvent(-1591275022, "");
        if (adEnabled) {
            // The ad width is the screen width minus 76 dp. At 1080 px wide and 3 px per dp it is
            // 1080 − 228 = 852 px, and 0 is passed as the height.
            int screenWidth = ScreenUtils2.getScreenWidth(this);
            screenWidth = screenWidth - ScreenUtils2.dpToPx(this, 76.0F);
            AdRequestParams.Builder builder =
                    new AdRequestParams.Builder().adCode(CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
            logEvent(-297570084, "");
            AdRequestParams adParam = builder.adViewAcceptedSize(screenWidth, 0)
                    .userId(AdHelper2.getDeviceId())
                    .build();
            FeedAd adServer = AdsSdk.getLoader()
                    .createFeedAd(adParam, this);
            logEvent(2124570890, "");
            // If the loader returns no ad object, the container stays empty, and load errors are
            // ignored by the empty listener.
            if (adServer != null) {
                adServer.loadFeed((ViewGroup) findViewById(R.id.ad_container),
                        new FeedAd.FeedListener() {
                            @Override
                            public void onError(int code, String error) {
                            }

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }
                        }, false);
            }
        }
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        logEvent(1881795965, "");
        // Shows a label, the level, a second label, then the reference id; a missing id prints as
        // "null".
        tvInfo.setText(CryptoHelper.decrypt(new byte[] {},
                new byte[] {}) + riskLevel + CryptoHelper.decrypt(new byte[] {}, new byte[] {}) + referenceId);
        TextView viewById = (TextView) findViewById(R.id.tv_feedback);
        logEvent(-1599088876, "");
        // The feedback button is hidden only for launches made without restart-on-exit.
        if (!restartOnExit) {
            viewById.setVisibility(View.GONE);
        }
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper2.openAdPage(0, ChannelConstants.BASE_URL + CryptoHelper.decrypt(new byte[]
                                {}, new byte[] {}),
                        CryptoHelper.decrypt(new byte[] {}, new byte[] {}), RiskActivity.this);
            }
        });
        logEvent(63244846, "");
        // Registers after the views are set up, so even a level-0 launch registers before its
        // finish() call below, and onDestroy removes the registration.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A level-0 launch finishes with the default restartOnExit of true, so it restarts the app
        // and exits at once.
        if (riskLevel == 0) {
            finish();
        }
        logEvent(-1380858776, "");
    }

    @Override
    public void onDestroy() {
        // Unregisters first, so that activities created while this one is being torn down do not
        // relaunch it.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        logEvent(-1158075854, "");
        super.onDestroy();
    }

    /**
     * Ignores both arguments and always returns an empty string, so every call to it has no
     * effect.
     */
    public static String logEvent(int key, String remark) {
        return "";
    }
}
