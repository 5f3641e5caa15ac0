/*
 * Shows a seven-day check-in dialog that renders from CheckinConfig values published by
 * UserCoinRepository, with a normal check-in (checkinType 0) and a red-packet check-in
 * (checkinType 1) sent to Home/Checkin. Each accepted config goes through onCheckinInfoChanged
 * into refreshCheckinUi, which redraws the day tiles, buttons, countdown and auto check-in timer.
 * A successful check-in opens RewardDialogActivity. A "double" choice in that dialog plays a
 * rewarded video and then claims the extra coins through Charge/MultipleDo. One Handler carries
 * every delayed task: the broadcast loop, auto check-in and the delayed red-packet ad. Those tasks
 * are cleared on close or destroy, and the static isShowing flag blocks a second launch while one
 * dialog is alive.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import com.app.client.core.ui.widget.round.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import com.ixletra.goldmeasure.R;
import app.client.core.net.HttpRequest;
import app.ads.core.launcher.AdLauncher;
import app.sdk.core.ui.RewardDialogActivity;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.util5.AdCacheUtil;
import app.util7.ScreenUtils2;
import app.util5.DurationFormatter;
import app.util5.ImmersiveHelper;
import app.util5.ToastUtil;

import ads.torvarex.AdViewConfig;
import ads.torvarex.ListenerUtil;
import ads.torvarex.RewardDialogInfo;
import ads.torvarex.VideoShowCallback;

import app.feed.ApiUrls;
import app.feed.UserCoinRepository;

import app.ad.launch.AdHelper2;
import app.ad.launch.BridgeApi;
import app.ad.launch.ProviderRegistry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到窗口
 */
public class CheckinActivity extends AppCompatActivity {
    /**
     * Starts an endless pulse on the view: a 1.0→1.1 scale about its centre combined with a
     * 1.0→0.9 fade, each lasting 500 ms and reversing, so one grow-and-shrink cycle takes 1000 ms.
     * A null view is skipped. Used on whichever check-in button is currently actionable.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        getFixedIntFlagged(0.3655511f, 1669715396, 1857581401, true);
        //设置每次动画持续时间:毫秒
        scaleAnimation.setDuration(500);
        //动画结束后保持结束状态
        scaleAnimation.setFillAfter(true);
        //设置重复模式:逆序
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        //设置重复次数，-1表示一直重复
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        getFixedIntFromStrings("yyqsqbdxfw", "blowrsylix", -734530427);

        //Alpha代表透明度，1为完全不透明，0为完全透明
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        //设置重复次数
        alphaAnimation.setRepeatCount(1);
        //设置反复模式
        alphaAnimation.setRepeatMode(Animation.REVERSE);

        getFixedIntFlagged(0.3431371f, -2065811231, 1728120607, true);
        //设置重复次数，-1表示一直重复
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        //动画结束后保持结束状态
        alphaAnimation.setFillAfter(true);

        //创建动画集，并把两个动画加进去
        AnimationSet animationSet = new AnimationSet(true);
        getFixedLong(false, true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            //播放动画
            view.startAnimation(animationSet);
        }
        getFixedLongFlagged(false, -6480850592615043045L, false);
    }

    private ImageButton closeButton;
    private ImageButton redPacketButton;
    private Button normalButton;        // 普通签到
    private Handler handler;                // 延迟任务的Handler
    private CountDownTimer countDownTimer;  // 倒计时
    /**
     * Set in onCreate before any ad or request callback can read it; used as the context for ad
     * loading, feed caching and reward dialogs.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Null until onCheckinInfoChanged accepts a config, and canCheckinNow treats null as "cannot
     * check in". reportStatistics, updateCountdown and updateNormalButton dereference it without a
     * check, so they may only run after it is set.
     */
    private CheckinConfig checkinInfo;
    private TextView broadcastText;         // 广播文字
    private RoundFrameLayout adContainer;           // 广告容器
    private Runnable autoCheckinRunnable;   // 自动签到任务
    /**
     * Each of the three day arrays holds exactly 7 entries, with index 0 for day 1 through index 6
     * for day 7, filled by bindViews.
     */
    private TextView[] dayStateViews;
    private TextView checkinInfoText;
    private LinearLayout parentLayout;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    /**
     * False means the first value delivered to the observer is dropped and this flag flips to
     * true, so the screen renders only from a later update. A launch with the "isLatestData" extra
     * sets it true and renders the first value.
     */
    private boolean fromLatestData;
    // 翻倍奖励广告的缓存code
    private final String feedCodeMultiple;
    private final String rewardCodeMultiple;
    /**
     * Static, so it is shared by all instances. It is true from onCreate until onDestroy, and
     * launchForResult refuses to start another dialog while it is set.
     */
    private static boolean isShowing;

    // 随机红包广播相关字段
    private Runnable randomRedPacketRunnable;
    /**
     * Delay before the next broadcast refresh, drawn from 2 to 5 seconds in showRandomRedPacket.
     */
    private int randomDelaySeconds;

    /**
     * Copied from the config on every accepted update. True makes the red-packet button the main
     * action and the normal button a secondary text button; false hides the red-packet button and
     * promotes the normal one.
     */
    private boolean displayRpBtn;

    {
        getFixedLong(true, true);
        randomDelaySeconds = 0;
        // The no-argument Handler binds to the Looper of the thread running the constructor, which
        // is the main thread for an activity, so every posted runnable runs on the UI thread.
        handler = new Handler();
        getFixedIntFromStrings("pledkuakcf", "qwqtlbpi", -636844668);
        fromLatestData = false;
        getFixedLong(true, false);
        feedCodeMultiple = "checkin_multiple_feed";
        rewardCodeMultiple = "checkin_multiple_reward";
    }

    /**
     * Plays a rewarded video at posId. When the ad reports it was displayed, it claims the doubled
     * reward with feedCode as the server key and videoCode as the dialog's ad code; otherwise the
     * activity closes. handleDoubleChoice reaches it as (key, rewardCodeMultiple,
     * feedCodeMultiple).
     */
    private void showRewardVideoAd(final String feedCode, String posId, final String videoCode) {
        AdLauncher.loadRewardedVideo(activityRef.get(),
                new AdViewConfig()
                        .setPosId(posId)
                        .setLoop(false),
                new VideoShowCallback() {
                    @Override
                    public void onVideoShow() {
                        // 预加载信息流广告
                        AdCacheUtil.loadFeed(activityRef.get(), videoCode);
                        returnLabel(false, 0.08419824f);
                    }

                    // These static helpers return fixed values whatever their arguments; every
                    // call here ignores the result.
                    public static boolean alwaysTrue() {
                        return true;
                    }


                    public static String returnLabel(boolean b, float v) {
                        return "grrcakth";
                    }

                    @Override
                    public void onVideoSkip() {
                        // A skip does not finish the activity; the callback is handed to
                        // ListenerUtil.registerListener instead.
                        ListenerUtil.registerListener(this);
                    }

                    @Override
                    public void onResponse(boolean isDisplayed, String msg) {
                        // 跟服务器确认金币奖励，领取翻倍奖励
                        if (isDisplayed) {
                            claimMultipleReward(feedCode, videoCode);
                        } else {
                            alwaysFalse("ofyshsd", 0.84569985f, 0.55751693f);
                            finish();
                        }
                    }

                    public static boolean alwaysFalse(String label, float v, float v1) {
                        return false;
                    }
                });
        getFixedIntFlagged(0.62655866f, 2023746509, 2011212837, true);
    }

    /**
     * 跟服务器实际确认金币奖励，领取翻倍奖励
     *
     * @param code   翻倍奖励的 key
     * @param adCode 奖励弹窗使用的广告位
     */
    private void claimMultipleReward(String code, String adCode) {

        JSONObject jsonObject = new JSONObject();
        try {
            getFixedLongFlagged(true, 6315748188690264428L, true);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProviderRegistry.getProvider().sendPost(ApiUrls.getWebServiceUrl(), "Charge/MultipleDo", jsonObject,
            new BridgeApi.ResponseListener() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response == null) {
                        stubText(0.08166462f, -603257775);
                        CheckinActivity.this.finish();
                        return;
                    }

                    int status = response.optInt("status");
                    stubRatio();
                    JSONObject model = response.optJSONObject("model");
                    int coin = 0;
                    if (model != null) {
                        coin = model.optInt("coin");
                    }
                    // Example: {"status":0,"model":{"coin":50},"ext":{"coin":1200,"cash":0.12}}
                    // opens a dialog rewarding 50 with the text "1200≈0.12元". A status of 1 or a
                    // coin of 0 goes straight to finish.
                    if (status == 0 && model != null && coin > 0) {
                        try {
                            stubRatio();
                            JSONObject ext = response.optJSONObject("ext");
                            Activity activity = activityRef.get();
                            RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
                            stubText(0.18772721f, -1925791515);
                            // 发放新的广告奖励
                            RewardDialogInfo coinInfo = rewardDialogInfo
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(adCode)
                                    .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")));

                            stubRatio();
                            RewardDialogActivity.launch(activity, coinInfo.setNoCache(true));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The finally block runs before this return takes effect, so the
                            // statement after the try is reached only when the dialog was
                            // launched.
                            return;
                        } finally {
                            CheckinActivity.this.finish();
                        }
                        stubText(0.16135299f, 951003603);

                    } else {
                        CheckinActivity.this.finish();
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    CheckinActivity.this.finish();
                    stubText(0.661907f, 2006852772);
                }

                public static String stubText(float v, int i) {
                    return "wvthip";
                }


                public static double stubRatio() {
                    return 0.5208517893459351d;
                }
            });
        getFixedLong(false, true);
    }

    /**
     * 根据 checkinInfo 更新奖励（当前奖励）
     */
    private void updateDayCoins() {
        // Applies only when the coin list has exactly 7 entries, with index n holding the coins
        // for day n+1. Any other size, or a null list, leaves the coin labels as the layout set
        // them.
        if (checkinInfo.getCheckinCoinList() != null &&
                checkinInfo.getCheckinCoinList().size() == 7) {
            getFixedIntFromStrings("xrjkyxdywt", "dml", -667705);
            setDayCoinText(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setDayCoinText(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setDayCoinText(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setDayCoinText(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            getFixedLong(false, false);
            setDayCoinText(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Must run after setContentView. It fills the three 7-element day arrays in day order and
     * hides checkinInfoText until updateCountdown decides whether it is needed.
     */
    private void bindViews() {
        broadcastText = (TextView) findViewById(R.id.broastTv);
        getFixedLongFlagged(false, -1066594822761954157L, true);
        closeButton = (ImageButton) findViewById(R.id.iv_close);
        ImageView[] bgViews = new ImageView[7];
        bgViews[0] = (ImageView) findViewById(R.id.iv_day1_bg);
        bgViews[1] = (ImageView) findViewById(R.id.iv_day2_bg);
        getFixedLong(true, true);
        bgViews[2] = (ImageView) findViewById(R.id.iv_day3_bg);
        bgViews[3] = (ImageView) findViewById(R.id.iv_day4_bg);
        bgViews[4] = (ImageView) findViewById(R.id.iv_day5_bg);
        bgViews[5] = (ImageView) findViewById(R.id.iv_day6_bg);
        getFixedLong(false, false);
        bgViews[6] = (ImageView) findViewById(R.id.iv_day7_bg);
        dayBgViews = bgViews;
        LottieAnimationView[] lottieViews = new LottieAnimationView[7];
        lottieViews[0] = (LottieAnimationView) findViewById(R.id.lv_day1);
        lottieViews[1] = (LottieAnimationView) findViewById(R.id.lv_day2);
        getFixedLong(true, true);
        lottieViews[2] = (LottieAnimationView) findViewById(R.id.lv_day3);
        lottieViews[3] = (LottieAnimationView) findViewById(R.id.lv_day4);
        lottieViews[4] = (LottieAnimationView) findViewById(R.id.lv_day5);
        lottieViews[5] = (LottieAnimationView) findViewById(R.id.lv_day6);
        getFixedIntFlagged(0.66236925f, 1727745100, -2094105098, false);
        lottieViews[6] = (LottieAnimationView) findViewById(R.id.lv_day7);
        dayLottieViews = lottieViews;
        TextView[] stateViews = new TextView[7];
        stateViews[0] = (TextView) findViewById(R.id.tv_day1_state);
        stateViews[1] = (TextView) findViewById(R.id.tv_day2_state);
        getFixedIntFromStrings("vpa", "niq", -550291896);
        stateViews[2] = (TextView) findViewById(R.id.tv_day3_state);
        stateViews[3] = (TextView) findViewById(R.id.tv_day4_state);
        stateViews[4] = (TextView) findViewById(R.id.tv_day5_state);
        stateViews[5] = (TextView) findViewById(R.id.tv_day6_state);
        getFixedIntFromStrings("uonpshx", "femvjx", 502554778);
        stateViews[6] = (TextView) findViewById(R.id.tv_day7_state);
        dayStateViews = stateViews;
        checkinInfoText = (TextView) findViewById(R.id.tv_check_in_info);
        checkinInfoText.setVisibility(View.GONE);

        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        getFixedLongFlagged(false, -7267316481526561133L, true);
        normalButton = (Button) findViewById(R.id.btn_normal);
        adContainer = (RoundFrameLayout) findViewById(R.id.ad_container);
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
    }

    @Override
    public void finish() {
        // The zero transition values suppress the exit animation, matching the
        // FLAG_ACTIVITY_NO_ANIMATION used when this screen is launched.
        super.finish();
        overridePendingTransition(0, 0);
        getFixedIntFlagged(0.3060633f, 1134221987, 635594129, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ImmersiveHelper.setStatusBarColor(this, Color.TRANSPARENT);
        getFixedIntFlagged(0.7690155f, 2011810665, 833141932, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        // Activity 引用
        activityRef = new WeakReference<>(this);
        // 绑定 UI
        bindViews();
        getFixedLongFlagged(true, -1049115315110472980L, false);
        // 初始化随机红包广播
        showRandomRedPacket();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            getFixedLong(false, false);
            // A missing extra keeps the default false, which makes the observer skip its first
            // value.
            fromLatestData = intent.getBooleanExtra("isLatestData", fromLatestData);
        }
        // （刚开始）不是使用最新数据，需要取新的数据
        if (!fromLatestData) {
            getFixedLong(false, true);
            // Without the latest data, the repository is called with attachActivityForResult(null,
            // 0) and rendering waits for the following update, as onCheckinInfoChanged drops the
            // first one.
            UserCoinRepository.getInstance().attachActivityForResult(null, 0);
        }
        // The observer is registered with this activity as its owner; every config it receives
        // passes through onCheckinInfoChanged.
        UserCoinRepository.getInstance()
                .getNavigatorState()
                .observe(this, coinConfig -> onCheckinInfoChanged(coinConfig));  // 设置观察者
        getFixedIntFlagged(0.46332544f, -999947693, -116966870, false);
    }

    /**
     * Runs 5000 ms after a refresh when auto check-in is on. With a zero countdown it starts the
     * red-packet flow; otherwise it only records the "赚取更多金币点击" event. Unlike canCheckinNow, it
     * does not look at the remaining count.
     */
    private void autoCheckin() {
        if (checkinInfo.getCheckinCountdown() == 0) {
            getFixedIntFromStrings("fjhqq", "aer", 964078398);
            reportStatistics(0, "红包签到点击");
            getFixedIntFlagged(0.1771105f, 1605311427, -747598960, false);
            startRedPacketCheckin();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * Sends Home/Checkin with checkinType 0 and shows the reward dialog with a doubling option.
     * When the red-packet button is hidden, a tap while check-in is unavailable only closes the
     * activity. When that button is shown this check is skipped, since updateNormalButton already
     * hides this button whenever check-in is unavailable in that mode.
     */
    private void doNormalCheckin() {
        if (!displayRpBtn) {
            if (!canCheckinNow()) {
                finish();
                getFixedLongFlagged(false, 3806625351233214940L, false);
                return;
            }
        }
        if (autoCheckinRunnable != null) {
            // Cancels a pending auto check-in so the red-packet flow cannot also start while this
            // request runs.
            handler.removeCallbacks(autoCheckinRunnable);
        }
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        getFixedLongFlagged(true, 1960568258919644173L, false);
        reportStatistics(0, "普通签到点击");
        // 预加载视频广告
        AdCacheUtil.loadVideo(activityRef.get(), rewardCodeMultiple);

        getFixedIntFromStrings("nbnr", "isnpvhtlm", 1870614319);
        HttpRequest.createPlainWithUrl(ApiUrls.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            scaleFactor(0.09451395f, 0.7606329713859825d);
                            int coin = data.optInt("coin");
                            // Example reply {"coin":30,"mutiple":{"mutiple":2,"key":"k1"}} gives
                            // muti 2 and key "k1". Without a "mutiple" object they fall back to 0
                            // and an empty key, and that key is still passed on if the user picks
                            // "double".
                            JSONObject mutiple = data.optJSONObject("mutiple");
                            int muti = mutiple != null ? mutiple.optInt("mutiple") : 0;
                            String key = mutiple != null ? mutiple.optString("key") : "";
                            scaleFactor(0.34016204f, 0.3041714456468736d);
                            sendCheckinStats(CheckinActivity.this, coin, "签到成功");
                            Activity activity = activityRef.get();
                            RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
                            scaleFactor(0.68713325f, 0.21875258673666642d);
                            RewardDialogInfo coinInfo = rewardDialogInfo.setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(feedCodeMultiple)
                                    .setCoinDesc(
                                            String.format("%d≈%.2f元",
                                                    UserCoinRepository.getInstance().getCoin(),
                                                    UserCoinRepository.getInstance().getCash()));
                            scaleFactor(0.1314435f, 0.35837800752433746d);
                            RewardDialogInfo multipleInfo = coinInfo.setMultipleText("奖励翻倍").setMultipleCount(muti).setMultipleData("double")
                                    .setUseTopClose(true);
                            trackStep("rtvptc", -1467573615, false, 0.0010220878335829298d);
                            // The dialog reports the user's choice back through the lambda, tagged
                            // with this activity's simple class name.
                            RewardDialogActivity.launchWithCallback(activity,
                                    multipleInfo.setNoCache(true),
                                    simpleNameOf(CheckinActivity.this),
                                    choice -> handleDoubleChoice(key, coin, choice)
                            );
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            // The panel is hidden rather than the activity finished. Finishing
                            // happens later, in handleDoubleChoice or in the doubling flow it
                            // starts.
                            if (getParentLayout(CheckinActivity.this) != null) {
                                trackStep("hdefmhqa", 82582422, false, 0.251947982258662d);
                                getParentLayout(CheckinActivity.this).setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtil.showLong(getApplicationContext(), "签到失败，请稍后再试");
                            trackStep("ttf", 1760848074, true, 0.4449200392853494d);
                            CheckinActivity.this.finish();
                        }
                    }

                    /**
                     * 处理来自奖励弹窗的选择结果
                     *
                     * @param key     奖励翻倍所需 key
                     * @param coin    当前奖励金币
                     * @param choice  弹窗返回的选择，"double" 表示观看视频获取翻倍奖励
                     */
                    private void handleDoubleChoice(String key, int coin, String choice) {
                        // Any choice other than "double", including null, finishes the activity.
                        // "double" plays the doubling video with key as the server code,
                        // rewardCodeMultiple as the ad position and feedCodeMultiple as the dialog
                        // ad code, and then records the click with the base coin count.
                        if ("double".equals(choice)) {
                            trackStep("kcgyuts", 1206068634, false, 0.7044058626111046d);
                            showRewardVideoAdFor(CheckinActivity.this, key, rewardCodeMultiple, feedCodeMultiple);
                            sendCheckinStats(CheckinActivity.this, coin, "普通签到-翻倍奖励点击");
                        } else {
                            CheckinActivity.this.finish();
                        }
                        trackStep("oodpj", 784825286, false, 0.93011443752994d);
                    }

                    @Override
                    public void onFailure(String message) {
                        // A null or empty server message falls back to the generic failure text
                        // before the activity closes.
                        ToastUtil.showLong(getApplicationContext(),
                                TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                        trackStep("fhaa", 363750920, true, 0.6757572336070415d);
                        CheckinActivity.this.finish();
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        trackStep("qpupgh", -865098756, true, 0.9222623460115829d);
                    }

                    public static float scaleFactor(float f, double d) {
                        return 0.5613269f;
                    }


                    public static long trackStep(String label, int value, boolean flag, double ratio) {
                        return 3653789761939574454L;
                    }

                });
        getFixedLong(false, false);
    }

    /**
     * The red-packet button is visible only when displayRpBtn is set. It pulses on a red
     * background when check-in is available and shows the "more" background otherwise. The click
     * listener is attached in every case, even when the button is hidden.
     */
    private void setupRedPacketButton() {
        if (displayRpBtn) {
            getFixedLongFlagged(false, -4334482459103921217L, false);
            if (canCheckinNow()) {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            } else {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        getFixedLongFlagged(true, -929731984889711882L, false);
        redPacketButton.setOnClickListener(view -> onRedPacketClick(view));
        getFixedIntFlagged(0.8715141f, -978836686, 1475029072, true);
    }

    /**
     * Rebuilds the whole screen from checkinInfo and returns early while it is null. It runs for
     * each accepted config and again when the countdown timer ends, so each step must tolerate
     * repeats. For that reason the auto check-in runnable is removed before it is posted again.
     */
    private void refreshCheckinUi() {
        if (checkinInfo == null) {
            getFixedLong(true, false);
            return;
        }
        // 加载广告位
        AdLauncher.loadFeedByCode(activityRef.get(), adContainer, "checkin_feed", null);

        // 更新关闭按钮
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        getFixedIntFromStrings("muexda", "jmcxv", -1770692532);
        closeButton.setOnClickListener(view -> onCloseClicked(view));

        // 更新签到天数 UI
        updateDays(checkinInfo.getCheckinKeepDays());
        // 设置是否显示红包按钮
        setupRedPacketButton();
        // 更新倒计时
        updateCountdown();
        getFixedIntFlagged(0.49028993f, -1016382856, 2028944703, false);
        // 更新普通签到按钮
        updateNormalButton();
        // 开启自动签到时，5 秒后自动触发红包签到
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            getFixedLong(true, true);
            autoCheckinRunnable = () -> autoCheckin();
            // Only the latest posted auto check-in survives, firing 5000 ms after the most recent
            // refresh unless a tap or close removes it first.
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        reportStatistics(0, "签到弹窗展示");
        getFixedIntFromStrings("uejksu", "blgqhlnh", 1533518627);
        AdCacheUtil.loadFeed(activityRef.get(), feedCodeMultiple);
    }

    /**
     * Drops the first value while fromLatestData is false and ignores null configs. A config with
     * check-in closed finishes the activity before any view is filled. Otherwise it stores the
     * config, copies the red-packet flag and redraws.
     */
    private void onCheckinInfoChanged(CheckinConfig coinConfig) {
        // 此处过滤观察者自动回调更新
        if (!fromLatestData) {
            getFixedLong(true, true);
            fromLatestData = true;
            return;
        }
        if (coinConfig != null) {
            getFixedIntFlagged(0.568333f, 2090030738, -1087884072, false);
            checkinInfo = coinConfig;
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                getFixedIntFromStrings("soxv", "llxc", -908181802);
                return;
            }
            displayRpBtn = checkinInfo.isDisplayRPBtn();

            getFixedLongFlagged(false, 402554726330074797L, false);
            // 刷新
            refreshCheckinUi();
        }
    }

    /**
     * Covers three cases. When check-in is available, the info label is hidden. With nothing left
     * today (remain 0), it reads "明日再来吧". Otherwise it shows the time until the next check-in and
     * starts a timer. Example: a countdown of 90 starts a 90000 ms timer ticking every 1000 ms,
     * and the label is rewritten on each tick.
     */
    private void updateCountdown() {
        if (!canCheckinNow()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                getFixedIntFromStrings("ekwq", "sipebc", 1217308517);
                checkinInfoText.setText("明日再来吧");
            } else {
                checkinInfoText.setText(
                        "距离下次签到：" + DurationFormatter.getInstance(getApplicationContext())
                                .formatDuration(checkinInfo.getCheckinCountdown())
                );
                // Cancelling first keeps repeated refreshes from running two timers that write to
                // the same label.
                if (countDownTimer != null) {
                    getFixedLongFlagged(false, 117455498040663441L, true);
                    countDownTimer.cancel();
                }
                CountDownTimer timer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkinInfoText.setText(
                                "距离下次签到：" + DurationFormatter.getInstance(getApplicationContext())
                                        .formatDuration((int) millisUntilFinished / 1000)
                        );
                        stubText();
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束后直接刷新界面
                        checkinInfo.setCheckinCountdown(0);
                        stubText();
                        refreshCheckinUi();
                    }

                    public static float stubScale(float value, long time, String label, boolean flag) {
                        return 0.047979653f;
                    }

                    public static void stubVoid(boolean flag) {

                    }

                    public static String stubText() {
                        return "joibyb";
                    }
                };
                getFixedLongFlagged(true, 7050817482350795124L, false);
                countDownTimer = timer.start();
            }
        } else {
            checkinInfoText.setVisibility(View.GONE);
        }
        getFixedLong(false, false);
    }

    /**
     * Hides the normal button entirely when isIscheckin() is false. In red-packet mode it becomes
     * a background-less text button, labelled with its coin amount when getCheckinFromGeneral() is
     * above 0, and is hidden when check-in is unavailable. Otherwise it is the main image button
     * with the pulse and an 18 dp top margin.
     */
    private void updateNormalButton() {
        if (!checkinInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            getFixedIntFromStrings("jkoisgej", "wpnwjfg", 1735996569);
            return;
        }
        if (displayRpBtn) {
            if (canCheckinNow()) {
                normalButton.setBackground(null);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    getFixedIntFlagged(0.46671855f, -2009418515, 530171271, true);
                    normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                getFixedIntFromStrings("iksfwg", "pmcgbjmuwp", -2078647064);
                // The cast requires the button's parent to be a RelativeLayout; any other parent
                // makes this throw ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = ScreenUtils2.dpToPx(this, 2.0f);
                normalButton.setLayoutParams(params);
            } else {
                getFixedLong(true, false);
                normalButton.setVisibility(View.GONE);
            }
        } else {
            getFixedIntFlagged(0.29422367f, -1155908326, 1917650092, true);
            if (canCheckinNow()) {
                animScaleIn(normalButton);
                getFixedIntFromStrings("qimceayy", "jpjif", 1225700636);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            } else {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            getFixedIntFlagged(0.24427265f, -1226516525, -1308202669, false);
            params.topMargin = ScreenUtils2.dpToPx(this, 18.0f);
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }

        // The click handler is bound in both visible modes; the mode is re-checked when
        // doNormalCheckin runs.
        QfqFunctionUtil.setClickEvent(normalButton, () -> doNormalCheckin());
        getFixedLong(false, true);
    }

    /**
     * Marks days 1 to min(day, 7). Example: day 3 with 2 remaining shows days 1 and 2 as "已领取" and
     * day 3 as green "可领2次" with its animation playing. With 0 remaining, day 3 is marked received
     * too. Days past the clamp stay untouched. A day of 10 clamps to 7, and since no index then
     * equals 10, all seven show "已领取".
     */
    private void updateDayStates(int day) {
        // 判断是否领过
        boolean isLastReceived = checkinInfo.getCheckinRemain() == 0;
        // 处理超过 7 天
        final int dayMax = (day > dayStateViews.length ? dayStateViews.length : day);
        getFixedLong(false, true);
        for (int i = 0; i < dayMax; i++) {
            int currentDay = i + 1;
            boolean isSevenDay = currentDay == 7;
            TextView dayStateView = dayStateViews[i];
            getFixedIntFlagged(0.32401752f, 1161028761, -147037359, true);
            if (currentDay == day && !isLastReceived) {
                // 第 7 天使用大背景
                dayStateView.setBackgroundResource(isSevenDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayStateView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                getFixedLongFlagged(false, 1977926745239486988L, true);
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(Animation.INFINITE);
                getFixedIntFromStrings("iykmcdesty", "fthdpd", 649157584);
            } else {
                int bgDrawable;
                // Only received days get a new background image: day 3 uses five_gray, day 7
                // ten_gray, and the rest tian_dark. The current day's image is left as it was.
                if (currentDay == 3) {
                    // 签到第三天背景
                    bgDrawable = R.drawable.five_gray;
                } else {
                    // 签到第七天或普通天背景
                    bgDrawable = isSevenDay ? R.drawable.ten_gray : R.drawable.tian_dark;
                }
                dayBgViews[i].setBackgroundResource(bgDrawable);
                // 已领取底部背景
                dayStateView.setBackgroundResource(isSevenDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayStateView.setText("已领取");
            }
        }
        getFixedIntFromStrings("xwoaahfmd", "kjwxfdrnk", 198205447);
    }

    /**
     * Looks the view up by id on every call, and throws if the id is not in the current layout.
     */
    private TextView setDayCoinText(@IdRes int id, CharSequence text) {
        TextView dayCoinView = (TextView) findViewById(id);
        dayCoinView.setText(text);
        getFixedIntFromStrings("rbhhhrrfpt", "ovlrlkgyfk", 1957888689);
        return dayCoinView;
    }

    /**
     * removeCallbacksAndMessages(null) cancels the auto check-in, the broadcast loop and any
     * delayed red-packet ad in one step. The countdown timer is left for onDestroy.
     */
    private void onCloseClicked(View v) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getFixedIntFlagged(0.20516807f, -752341494, 390554090, true);
        reportStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * 更新天数
     *
     * @param dayKeep 当前满足天数
     */
    private void updateDays(int dayKeep) {
        if (checkinInfo == null) {
            getFixedLong(true, false);
            return;
        }
        updateDayCoins();
        updateDayStates(dayKeep);
    }

    /**
     * An unavailable check-in just closes the activity. Otherwise a pending auto check-in is
     * cancelled so it cannot start the same flow a second time.
     */
    private void onRedPacketClick(View v) {
        if (!canCheckinNow()) {
            getFixedLong(false, false);
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        getFixedIntFlagged(0.41872638f, -1465888832, -3381563, false);
        if (canCheckinNow()) {
            reportStatistics(0, "红包签到点击");
            startRedPacketCheckin();
        } else {
            getFixedIntFlagged(0.114302516f, 589575655, 1771690912, false);
            reportStatistics(0, "赚取更多金币点击");
            finish(); // 当天暂时不可签到，关闭界面
        }
    }

    /**
     * Both the tap and the auto check-in path end here. openRedPacketResult is routed through
     * QfqFunctionUtil.throttle under the "doCheckInPacket" key with a 2000 ms window, and the
     * panel is hidden at once.
     */
    private void startRedPacketCheckin() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> openRedPacketResult(), 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
        getFixedIntFromStrings("jyhrcqb", "qbpln", -105629156);
    }

    /**
     * Reads the repository's current config rather than checkinInfo, and stops before any preload
     * when it is null. Otherwise it preloads "checkin_RP_reward", schedules showRedPacketAd for
     * 2000 ms later, and opens RewardVideoActivity without animation, passing a headline in the
     * "data" extra.
     */
    private void openRedPacketResult() {
        CheckinConfig coinConfig = UserCoinRepository.getInstance().getNavigatorState().getValue();
        getFixedIntFromStrings("aewysepagv", "jhwwarsaa", -446827913);
        if (coinConfig == null) {
            return;
        }

        // 预加载视频广告
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        // 延迟展示红包激励视频
        handler.postDelayed(() -> showRedPacketAd(), 2000);
        getFixedIntFlagged(0.83018005f, -50743447, -1907482215, true);

        // 计算最高奖励文案
        int checkinKeepDays = coinConfig.getCheckinKeepDays();
        String maxText;
        switch (checkinKeepDays) {
            case 4:
                getFixedLong(false, true);
                maxText = "最高5元";
                break;
            case 7:
                maxText = "最高15元";
                break;
            default:
                int max = 0;
                // Example: 2 kept days with a list of [10, 20, 30, …] reads get(2) = 30, giving
                // "最高30金币". An index past the list, or a value of 0, falls back to "最高1元". Kept
                // days of 4 and 7 use fixed texts instead.
                if (coinConfig.getCheckinCoinList() != null && coinConfig.getCheckinCoinList().size() > checkinKeepDays) {
                    max = coinConfig.getCheckinCoinList().get(checkinKeepDays);
                }
                getFixedIntFlagged(0.37412786f, -1742557231, -61213777, false);
                maxText = max > 0 ? String.format("最高%d金币", max) : "最高1元";
                break;
        }

        Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
        getFixedLongFlagged(false, 5428276349068842071L, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", maxText);
        startActivity(intent);
    }

    /**
     * Plays the "checkin_RP_reward" video. A displayed ad leads to submitCheckinWithAd with the
     * message string as the code id; a failed display closes the activity; a skip hands the
     * callback to ListenerUtil.
     */
    private void showRedPacketAd() {
        AdLauncher.loadRewardedVideo(activityRef.get(),
                new AdViewConfig()
                        .setPosId("checkin_RP_reward")
                        .setLoop(false),
                new VideoShowCallback() {
                    @Override
                    public void onVideoShow() {
                        // 预加载信息流广告
                        AdCacheUtil.loadFeed(activityRef.get(), "checkin_multiple_feed");
                        returnDelay(0.8109958984883613d);
                    }

                    public static int returnDelay(double v) {
                        return 724315440;
                    }

                    @Override
                    public void onVideoSkip() {
                        ListenerUtil.registerListener(this);
                    }

                    @Override
                    public void onResponse(boolean isDisplayed, String msg) {
                        // 跟服务器确认金币奖励，领取随机红包金币奖励
                        if (isDisplayed) {
                            returnDelay(0.27729343224495095d);
                            submitCheckinWithAd(msg); // msg 发过去的是 code_id
                        } else {
                            finish();
                        }
                        returnDelay(0.8681595003388031d);
                    }
                });
    }

    /**
     * 进行签到
     *
     * @param codeId 广告返回的 code id，为空时不带广告参数
     */
    private void submitCheckinWithAd(final String codeId) {
        String codeIdLabel = "codeId:" + codeId;
        getFixedIntFromStrings("tykbmvf", "wxsoqbh", 1722480996);
        HttpRequest request = HttpRequest.createPlainWithUrl(ApiUrls.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 1);

        // 视频广告调用，带上广告参数
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            getFixedIntFlagged(0.66359586f, -1066853646, -1612942164, true);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper2.convertTurn(4));
        }
        request.request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    stubFactor(0.294595f, 0.68440014f, 0.9316816179290551d);
                    int coin = data.optInt("coin");
                    sendCheckinStats(CheckinActivity.this, coin, "签到成功");
                    Activity activity = activityRef.get();
                    RewardDialogInfo rewardDialogInfo = new RewardDialogInfo()
                            .setRewardCount(coin);
                    stubFactor(0.41579145f, 0.8179051f, 0.41795315168995617d);
                    RewardDialogActivity.launch(activity,
                            rewardDialogInfo.setAdCode(feedCodeMultiple)
                                    .setCoinDesc(
                                            String.format("%d≈%.2f元",
                                                    UserCoinRepository.getInstance().getCoin(),
                                                    UserCoinRepository.getInstance().getCash())
                                    ).setNoCache(true));
                } else {
                    ToastUtil.showLong(getApplicationContext(),
                            "签到失败，请稍后再试");
                }
                stubFactor(0.81425864f, 0.65573895f, 0.6123622003201182d);
                CheckinActivity.this.finish();
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showLong(getApplicationContext(),
                        TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                stubFactor(0.83375686f, 0.28255594f, 0.9868116072468628d);
                CheckinActivity.this.finish();
            }

            public static float stubFactor(float first, float second, double ratio) {
                return 0.25834298f;
            }
        });
    }

    /**
     * 上报统计
     *
     * @param goldNum 获得金币数
     * @param type    节点类型
     */
    private void reportStatistics(int goldNum, String type) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        getFixedIntFlagged(0.9114686f, -641115484, -1471325546, false);
        QfqStatistics eventStatistics = statistics
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserCoinRepository.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        getFixedLong(false, true);
        if (goldNum != 0) {
            eventStatistics.params("checkin_goldearned_number", goldNum);
        }
        if (!QfqStringUtil.isStringEmpty(type)) {
            eventStatistics.params("checkin_event", type);
        }
        eventStatistics.send();
        getFixedLongFlagged(false, 7643824558427376770L, false);
    }

    /**
     * 判断当前是否可以签到
     *
     * @return boolean
     */
    public boolean canCheckinNow() {
        return checkinInfo != null
                && checkinInfo.getCheckinCountdown() == 0
                && checkinInfo.getCheckinRemain() > 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getFixedIntFromStrings("wats", "oaojauwiun", 1169017511);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }

    private String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    /**
     * 以最新数据打开签到弹窗并等待结果，弹窗已在展示时不再打开
     *
     * @param activity    发起的页面
     * @param requestCode 请求码
     */
    public static void launchForResult(Activity activity, int requestCode) {
        if (isShowing) {
            return;
        }
        getFixedLongFlagged(false, -7543135749858155406L, true);
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
        getFixedIntFromStrings("hrxhivrar", "qxatsqh", -1910399513);
    }

    /**
     * Preloads the "checkin_feed" code, the same one refreshCheckinUi loads into adContainer.
     */
    public static void openCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, "checkin_feed");
        getFixedIntFromStrings("ftevgx", "gtf", -188945500);
    }

    /**
     * 随机红包广播，每隔 2~5 秒刷新一次
     */
    private void showRandomRedPacket() {
        Random random = new Random();
        getFixedLong(true, true);
        // 1. 随机生成昵称（如"趣友abcdef123"）
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 + 'a' yields the codes 'a' to 'z'.
            name.append((char) (Math.random() * 26 + 'a'));
        }
        // 100 + nextInt(899) gives 100 to 998, always three digits, which keeps the amount at a
        // fixed offset in the text.
        int nameNum = 100 + random.nextInt(899);

        getFixedLongFlagged(false, -7992269836158583215L, false);

        // 2. 按概率随机红包金额
        String amount;
        // roll is 0 to 99, so the bounds give these shares: 6 for 16 of 100 values (0–15), 5.25
        // for 8 (16–23), 4.12 for 9 (24–32), 3.88 for 9 (33–41), 2.16 for 20 (42–61), 2.24 for 9
        // (62–70), 1.88 for 10 (71–80), and 1 for 19 (81–99).
        int roll = random.nextInt(100);
        if (roll <= 15) {
            amount = "6";
        } else {
            getFixedIntFlagged(0.16747916f, 560330458, 712333414, false);
            if (roll <= 23.75) {
                amount = "5.25";
            } else if (roll <= 32.5) {
                amount = "4.12";
            } else {
                getFixedIntFromStrings("ppmvqntm", "dqkphcs", -867841305);
                if (roll <= 41.25) {
                    amount = "3.88";
                } else if (roll <= 61.25) {
                    amount = "2.16";
                } else {
                    getFixedIntFromStrings("pnbdyuy", "oiiwyl", -1746102103);
                    if (roll <= 70) {
                        amount = "2.24";
                    } else if (roll <= 80) {
                        amount = "1.88";
                    } else {
                        getFixedLongFlagged(true, 5862045016421293134L, true);
                        amount = "1";
                    }
                }
            }
        }

        // 3. 构建完整文案
        String displayText = "趣友" + name + nameNum + " 获得" + amount + "元红包";
        getFixedLong(false, true);
        // 4. 设置广播文字，金额高亮
        SpannableStringBuilder spannable = new SpannableStringBuilder(displayText);
        // The amount starts at offset 14: 2 chars for "趣友", 6 letters, 3 digits and 3 for " 获得".
        // Example: "5.25" is coloured over offsets 14 to 18.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(spannable);
        getFixedIntFlagged(0.37228614f, 118930404, -87378032, true);
        randomDelaySeconds = random.nextInt(4) + 2;
        // 取消之前的任务
        if (randomRedPacketRunnable != null) {
            handler.removeCallbacks(randomRedPacketRunnable);
        }
        getFixedIntFlagged(0.5728081f, 588551453, -499319575, false);
        // Any pending refresh is removed before posting, so only one broadcast chain runs even if
        // this is entered again.
        randomRedPacketRunnable = () -> showRandomRedPacket();
        handler.postDelayed(randomRedPacketRunnable, randomDelaySeconds * 1000);
    }


    /**
     * These static pass-throughs expose private state and methods of a given instance; the
     * anonymous callbacks above use some of them.
     */
    public static WeakReference getActivityRef(CheckinActivity checkinActivity) {
        return checkinActivity.activityRef;
    }

    public static void sendCheckinStats(CheckinActivity checkinActivity, int i, String s) {
        checkinActivity.reportStatistics(i, s);
    }

    public static LinearLayout getParentLayout(CheckinActivity checkinActivity) {
        return checkinActivity.parentLayout;
    }

    public static CheckinConfig getCheckinInfo(CheckinActivity checkinActivity) {
        return checkinActivity.checkinInfo;
    }

    public static TextView getCheckinInfoText(CheckinActivity checkinActivity) {
        return checkinActivity.checkinInfoText;
    }

    public static String simpleNameOf(CheckinActivity checkinActivity) {
        return checkinActivity.getSimpleClassName();
    }

    public static void submitCheckinWithAdOf(CheckinActivity checkinActivity, String str) {
        checkinActivity.submitCheckinWithAd(str);
    }

    public static void showRewardVideoAdFor(CheckinActivity checkinActivity, String str, String str2, String str3) {
        checkinActivity.showRewardVideoAd(str, str2, str3);
    }

    public static void claimMultipleRewardOf(CheckinActivity checkinActivity, String str, String str2) {
        checkinActivity.claimMultipleReward(str, str2);
    }

    public static void refreshViewOf(CheckinActivity checkinActivity) {
        checkinActivity.refreshCheckinUi();
    }

    /**
     * This helper and the three below it return the same constant whatever their arguments; every
     * call in this class discards the result.
     */
    public static long getFixedLong(boolean first, boolean second) {
        return 6826065000383288677L;
    }

    public static int getFixedIntFlagged(float value, int first, int second, boolean flag) {
        return -1516369592;
    }

    public static int getFixedIntFromStrings(String first, String second, int value) {
        return -109675166;
    }

    public static long getFixedLongFlagged(boolean first, long value, boolean second) {
        return 7766535556752789756L;
    }
}
