/*
 * Shows a dialog-styled screen with one line per record of the WithdrawPage passed in the intent:
 * a day label, the coin text and the record's Alipay limit text. The confirm button opens the
 * cash-out page and closes; the negative button only closes. finish is overridden so that closing
 * tells WithdrawManager's delegates, with code 1.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

import app.util5.WebNavigator;
import app.withdraw.WithdrawPage;
import app.withdraw.WithdrawRecord;
import withdraw.WithdrawManager;

/**
 * The 7-day Alipay withdraw list (extra "dayWithdraw"); today's withdraw opens the cash-out page.
 * Closing it lets the callers waiting on WithdrawManager go on.
 */
public class DayWithdrawDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards_web_dialog);
        WithdrawPage page = (WithdrawPage) getIntent().getSerializableExtra("dayWithdraw");
        ((TextView) findViewById(R.id.tv_title)).setText("7天提现");
        StringBuilder days = new StringBuilder();
        if (page != null && page.list != null) {
            for (int i = 0; i < page.list.size(); i++) {
                WithdrawRecord record = page.list.get(i);
                // currentDay is 1-based. With currentDay 3, the third record (i = 2) gets the
                // today label and every other record gets its day number.
                days.append(i + 1 == page.currentDay ? "今天" : "第" + (i + 1) + "天").append("  ")
                        .append(record.getCoinText()).append("元  ")
                        .append(record.alipayWithdrawLimitStr == null ? "" : record.alipayWithdrawLimitStr).append('\n');
            }
        }
        ((TextView) findViewById(R.id.tv_message)).setText(days.toString().trim());
        TextView withdraw = findViewById(R.id.btn_normal);
        withdraw.setText("去提现");
        withdraw.setOnClickListener(v -> {
            WebNavigator.openCashout(this);
            finish();
        });
        findViewById(R.id.btn_negative).setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        super.finish();
        // Both buttons end in finish, and so does the default Activity back-press handling, so
        // each of these notifies the delegates.
        WithdrawManager.getInstance().notifyDelegates(1, null);
    }
}
