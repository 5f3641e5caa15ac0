/*
 * Activity that shows one of two texts depending on the "speedup" boolean extra. Whenever it
 * finishes, it posts a FlagSet on the default EventBus carrying whether the take button was
 * pressed, the speedup flag, and true.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

import app.flags.FlagSet;
import org.greenrobot.eventbus.EventBus;

/**
 * The round red packet's reward (extra "speedup"). On closing it posts a FlagSet (taken, speed-up,
 * closed) that the red-packet web pages wait for.
 */
public class RoundRedpacketRewardDialog extends Activity {
    /**
     * Set only by the take button. The negative button, the back press or any other finish leaves
     * it false.
     */
    private boolean taken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards_web_dialog);
        boolean speedup = getIntent().getBooleanExtra("speedup", false);
        ((TextView) findViewById(R.id.tv_title)).setText(speedup ? "红包加速" : "红包奖励");
        ((TextView) findViewById(R.id.tv_message)).setText(speedup ? "领取后红包进度加速" : "领取红包奖励");
        TextView take = findViewById(R.id.btn_normal);
        take.setText("领取");
        take.setOnClickListener(v -> {
            taken = true;
            finish();
        });
        findViewById(R.id.btn_negative).setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after super.finish on every finish call, so each exit sends its own event, and so
        // does a second finish call.
        EventBus.getDefault().post(new FlagSet(taken, getIntent().getBooleanExtra("speedup", false), true));
    }
}
