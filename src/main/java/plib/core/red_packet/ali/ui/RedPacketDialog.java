/*
 * Dialog-styled screen that shows the intent's coin extra (0 when absent) with a plus prefix; both
 * buttons only close it.
 */
package plib.core.red_packet.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

/**
 * The red packet the coin presenter opens (extra "coin"): shows the coins won.
 */
public class RedPacketDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards_web_dialog);
        ((TextView) findViewById(R.id.tv_title)).setText("恭喜获得红包");
        ((TextView) findViewById(R.id.tv_message)).setText("+" + getIntent().getIntExtra("coin", 0) + "金币");
        TextView ok = findViewById(R.id.btn_normal);
        ok.setText("收下");
        // Accepting only closes the screen; nothing is credited in this code.
        ok.setOnClickListener(v -> finish());
        findViewById(R.id.btn_negative).setOnClickListener(v -> finish());
    }
}
