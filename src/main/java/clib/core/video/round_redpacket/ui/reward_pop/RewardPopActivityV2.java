/*
 * Activity started through start() with a JSON string extra. onCreate parses the JSON into a
 * RewardPopModel, fills the title, message and two buttons of the shared reward layout, and closes
 * when either button is pressed.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The reward pop a web page opens with a RewardPopModel as JSON.
 */
public class RewardPopActivityV2 extends Activity {

    /**
     * The JSON travels unparsed under the "model" extra and is parsed only in onCreate.
     */
    public static void start(Activity activity, String json) {
        Intent intent = new Intent(activity, RewardPopActivityV2.class);
        intent.putExtra("model", json);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards_web_dialog);
        RewardPopModel model = QfqStringUtil.fromJson(getIntent().getStringExtra("model"), RewardPopModel.class);
        // A missing or unparseable model closes the page at once, before any view is touched.
        if (model == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(model.getRewardStr()) ? "恭喜获得" : model.getRewardStr());
        TextView message = findViewById(R.id.tv_message);
        // A yuanBao of zero or less leaves the message empty; for example, 50 shows "+50元宝".
        message.setText(model.getYuanBao() > 0 ? "+" + model.getYuanBao() + "元宝" : "");
        if (model.isNeedShowRewardTip()) {
            // append adds to the text set above, so when there is no amount the message starts
            // with the line break.
            message.append("\n奖励已存入账户");
        }
        TextView ok = findViewById(R.id.btn_normal);
        ok.setText("好的");
        ok.setOnClickListener(v -> finish());
        findViewById(R.id.btn_negative).setOnClickListener(v -> finish());
    }
}
