/*
 * Abstract screen that shows the coins just earned, with a short countdown before the close button
 * appears. initPage fills the amount and unit from intent extras and starts a handler loop that
 * shows getCountdownText once per second until secondsLeft runs out. When it does, onCountdownEnd
 * swaps in getCoinText and reveals the close button. Closing goes through finish, which stops the
 * loop and calls CheckInScheduler.handleCheckIn.
 */
package sdk.module.checkin.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;
import app.sdk.newcomer.scheduler.CheckInScheduler;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到获取金币，倒计时效果页面
 *
 */
public abstract class RewardCountdownActivity extends BaseActivity2 {
    /**
     * Starting at 1, the first run shows the countdown text and decrements to 0, and the run one
     * second later ends the countdown and stops reposting.
     */
    public int secondsLeft       = 1;
    public TextView countdownView;

    public abstract String getCoinText();

    public abstract String getCountdownText();

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // 关闭页面
        handler.removeCallbacksAndMessages(null);
        // The loop's posts are removed first so the runnable cannot touch the view after closing;
        // then the scheduler is called with the current activity and true.
        CheckInScheduler.getInstance().handleCheckIn(activityRef.get(), true);
        super.finish();
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 填充金额
        setTextView(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextView(R.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownView = findViewById(R.id.tv_countdown);
        // 设置关闭按钮点击
        QfqFunctionUtil.setClickEvent((findViewById(R.id.iv_close)), this::onCloseClicked);
        // 设置定时器
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (secondsLeft <= 0) {
                    onCountdownEnd();
                } else {
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                secondsLeft--;
            }
        });
    }

    private void onCloseClicked() {
        finish();
    }

    public void onCountdownEnd() {
        countdownView.setText(getCoinText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

}
