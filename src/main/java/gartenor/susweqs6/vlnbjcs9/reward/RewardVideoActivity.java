/*
 * Shows the string passed in the launching intent's "data" extra, spins the background image once,
 * and closes the screen when the spin ends; onDestroy cancels the spin if the screen goes away
 * first.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixletra.goldmeasure.R;

import app.util5.ImmersiveHelper;

public class RewardVideoActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置状态栏
        ImmersiveHelper.setStatusBarColor(this, Color.TRANSPARENT);
        // The status bar is made transparent before super.onCreate runs and before the content
        // view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        final Intent intent = getIntent();
        if (null != intent) {
            // A missing "data" extra gives null, and the TextView then shows no text.
            String data = intent.getStringExtra("data");
            TextView coinTv = findViewById(R.id.tv_content);
            coinTv.setText(data);
        }

        // Closes the screen once the rotation has finished
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // The spin is one full turn about the view's centre over 2000 ms, and it runs only once.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here keeps the screen open for exactly one 2-second spin.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the running spin when the activity is destroyed before the spin ends.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

}
