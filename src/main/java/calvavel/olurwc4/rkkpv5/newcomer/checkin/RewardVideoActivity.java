/*
 * Transition screen shown before the reward video. It displays the amount text passed as the
 * "data" extra, spins the background image once over 2 s, and finishes itself when the spin ends.
 * The back key is blocked so the screen stays for the whole spin, while RewardEntryActivity starts
 * the video on the same 2 s delay.
 */
package calvavel.olurwc4.rkkpv5.newcomer.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;

import app.annotation.Annotations.Nullable2;

/**
 * 激励视频前的过渡页
 */
public class RewardVideoActivity extends BaseActivity2 {

    private RotateAnimation rotate;

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle arg0) {
        Intent intent = getIntent();
        if (intent != null) {
            final String text = intent.getStringExtra("data");
            final TextView textView = (TextView) findViewById(R.id.tv_content);
            textView.setText(text);
        }
        // Pivot at the view's centre; a single 0–360 turn with no repeat set, so onAnimationEnd
        // fires once.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate.setDuration(2000);
        rotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        final View imageView = findViewById(R.id.iv_anim_bg);
        imageView.startAnimation(rotate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }
}
