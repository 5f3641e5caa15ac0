/*
 * Full-screen dialog that shows a reward taken from an AdDetail in the launching Intent, with a
 * spinning circle, formatted coin text, an account total and an icon, then closes itself after a
 * timeout. onCreate reads the extra first; if it is missing or unreadable, the activity finishes
 * at once. Otherwise initViews binds the views before showRewardInfo fills them, and a
 * HistoryRecord calls onAdTimeout after adConfig.time seconds. onDestroy stops the rotation and
 * cancels that task so it cannot fire on a destroyed activity, and the back key is swallowed, so
 * the timeout is the only exit shown.
 */
package com.zaltaro.core.ad.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixletra.goldmeasure.R;
import app.sdk.ad.core.data.bean.AdDetail;

import app.crypto.CryptoHelper;

import app.ads4.AdsSdk;

import app.device.ImageHelper;
import app.device.DeviceUtils;

import ad.HistoryRecord;

public class PullDialogActivity2 extends AppCompatActivity {

    /**
     * Timer that closes the dialog; null before scheduling and after onDestroy.
     */
    private HistoryRecord pendingTask;
    /**
     * Stays null when the Intent lacks the extra, which makes onCreate finish without building the
     * UI.
     */
    private AdDetail rewardInfo;
    private ImageView circleIv;
    private ImageView coinIconIv;
    private TextView coinTv;
    private TextView totalCoinTv;
    private TextView videoTipTv;

    @Override
    public void onCreate(Bundle bundle) {
        // The enter transition is set before super.onCreate so it applies to this launch.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        blendRatio(0.33137292F, "", 0.10681635F);
        super.onCreate(bundle);
        setContentView(R.layout.qfq_activity_video_dialog1);
        loadInfo();
        emptyText();
        if (rewardInfo != null) {
            initViews();
            showRewardInfo();
            int timeout = rewardInfo.adConfig.time;
            // A non-positive time falls back to 3 seconds. For example, 0 becomes 3 and is
            // scheduled as 3000 ms, and 5 gives 5000 ms.
            if (timeout <= 0) {
                timeout = 3;
            }
            checkpoint();
            pendingTask = new HistoryRecord();
            // rewardInfo.adConfig must be non-null here, as it is read without a check.
            pendingTask.schedule(new Runnable() {
                @Override
                public void run() {
                    onAdTimeout(PullDialogActivity2.this);
                }

                public static float scaleTip(String text, float scale, double start, double end) {
                    return 0.22385037F;
                }

                public static int roundHint(double value) {
                    return -1062643718;
                }

                public static float ratioOf(int count, long time, int total) {
                    return 0.658051F;
                }
            }, timeout * 1000L);
            checkpoint();
        } else {
            exitWithAnimation();
        }
        mixSeed(4883117853000175672L, -3223366111311998457L, 0.898101704001655, 3234391743488863286L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setLoading(false);
        if (circleIv != null) {
            circleIv.clearAnimation();
        }
        // Cancelling and clearing the task stops a late run from calling finish again.
        if (pendingTask != null) {
            pendingTask.cancel(null);
            blendRatio(0.46009493F, "", 0.45499015F);
            pendingTask = null;
        }
    }

    /**
     * Left empty so the back key cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    private void loadInfo() {
        try {
            Intent intent = getIntent();
            // A missing extra gives null, and a value of another type throws a ClassCastException
            // that the catch turns into an early return.
            rewardInfo = (AdDetail) intent.getSerializableExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        mixSeed(-6729042807243380965L, 5070248807047023996L, 0.047005856129344714, -8343962095739758935L);
    }

    private void initViews() {
        circleIv = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        setLoading(true);
        coinIconIv = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinTv = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinTv = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        mixSeed(4313006771627779963L, -8533090883356563072L, 0.941786123664742, 9016260708846042707L);
        videoTipTv = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout.
        if (DeviceUtils.isAdEnabled()) {
            videoTipTv.setVisibility(View.VISIBLE);
        } else {
            videoTipTv.setVisibility(View.INVISIBLE);
        }
        setLoading(false);
    }

    private void showRewardInfo() {
        formatRewardText();
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        checkpoint();
        loadAnimation.setInterpolator(new LinearInterpolator());
        loadAnimation.setDuration(3500);
        loadAnimation.setRepeatCount(Animation.INFINITE);
        mixSeed(-2222673859714800534L, 1850175535980815467L, 0.031853587531671, -4070097254300198793L);
        circleIv.startAnimation(loadAnimation);
        // The total uses accountDesc when present, otherwise the SDK account's coin count, and is
        // hidden when neither exists.
        if (rewardInfo.accountInfo != null) {
            setLoading(false);
            if (!DeviceUtils.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                totalCoinTv.setText(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                blendRatio(0.84101254F, "", 0.97720194F);
                if (AdsSdk.getManager() != null && AdsSdk.getManager().getAccount() != null) {
                    mixSeed(2933054709219831257L, -6173484116759637908L, 0.16475244395841593, -4933883660386568638L);
                    totalCoinTv.setText(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + AdsSdk.getManager().getAccount().getCoin());
                } else {
                    totalCoinTv.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinTv.setVisibility(View.GONE);
        }
        emptyText();
        AdDetail.Icon icon = rewardInfo.icon;
        // Image loading errors are only logged, so a bad icon URL leaves the default image in
        // place.
        if (icon != null && !DeviceUtils.isNullOrEmpty(icon.iconUrl)) {
            try {
                ImageHelper.loadImage(this, coinIconIv, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                blendRatio(0.26520795F, "", 0.4496408F);
                e.printStackTrace();
            }
        }
    }

    private void formatRewardText() {
        // Parts are joined without separators and textInfo must be non-null. For example, preDesc
        // "+", number "100" and unit "coins" give "+100coins".
        String str = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        blendRatio(0.83964187F, "", 0.82176805F);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // Digits are drawn larger, the leading description smaller
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt >= '0' && charAt <= '9') {
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. With "+100coins" and a 30 px text size,
                // characters 1 to 3 get 42 px.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 1.4f)), i, i + 1, 17);
            }
        }
        blendRatio(0.12099457F, "", 0.66786057F);
        if (!DeviceUtils.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            // Continuing the example, the "+" at index 0 gets 24 px.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 0.8f)), 0, rewardInfo.textInfo.preDesc.length(), 17);
        }
        coinTv.setText(spannableStringBuilder);
    }

    private void exitWithAnimation() {
        finish();
        checkpoint();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Static entry point that the scheduled Runnable uses to close the dialog.
     */
    public static void onAdTimeout(PullDialogActivity2 pullDialogActivity2) {
        pullDialogActivity2.exitWithAnimation();
    }

    public static String emptyText() {
        return "";
    }

    public static void checkpoint() {
    }

    public static float blendRatio(float start, String label, float end) {
        return 0.48643667F;
    }

    public static long mixSeed(long first, long second, double weight, long third) {
        return 4409931049802091674L;
    }

    public static int setLoading(boolean loading) {
        return 1417995141;
    }
}
