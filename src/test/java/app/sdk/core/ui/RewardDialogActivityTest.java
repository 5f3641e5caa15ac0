/*
 * Checks RewardDialogActivity as the check-in opens it. The amount and the doubling label are
 * shown from RewardDialogInfo, the feed container stays empty, and the positive button hands the
 * doubling data back to the caller's callback. Without a doubling option, the button closes the
 * dialog only after the countdown set by setTime has run. Both tests launch through the static
 * methods on a plain caller activity and then build the dialog from the intent the caller started.
 */
package app.sdk.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.torvarex.RewardDialogInfo;

/** The reward result dialog the check-in opens: its amount and doubling button, its empty feed, its countdown close. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogActivityTest {

    /**
     * The launch methods only start an intent on the caller, so the dialog is built separately
     * from that intent.
     */
    private static RewardDialogActivity open(Activity caller) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(RewardDialogActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAmountAndHandsTheDoublingChoiceBack() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> choices = new ArrayList<>();
        RewardDialogActivity.launchWithCallback(caller, new RewardDialogInfo().setTitle("获得奖励").setRewardCount(100)
                        .setAdCode("checkin_multiple_feed").setMultipleText("奖励翻倍").setMultipleCount(1)
                        .setMultipleData("double").setUseTopClose(true).setNoCache(true),
                "CheckinActivity", choices::add);
        // A reward count of 100 is shown with a leading plus sign, and a multiple count of 1 is
        // shown as X2.
        RewardDialogActivity dialog = open(caller);

        assertEquals("+100金币", ((TextView) dialog.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("X2倍", ((TextView) dialog.findViewById(R.id.tv_multi)).getText().toString());
        // the feed under the dialog finds no ad
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.view_feed)).getChildCount());

        // The click passes the multiple data, "double", to the callback given at launch, then
        // finishes the dialog.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("double"), choices);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void withoutADoublingButtonTheButtonClosesOnlyAfterItsCountdown() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // setTime(2) gives a two-second countdown on the positive button.
        RewardDialogActivity.launch(caller, new RewardDialogInfo().setRewardCount(50).setTime(2));
        RewardDialogActivity dialog = open(caller);
        TextView button = dialog.findViewById(R.id.tv_positive_text);

        // After the first looper pass the label shows the full 2 s remaining, and a click during
        // the countdown leaves the dialog open.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("奖励到账中 (2s)", button.getText().toString());
        dialog.findViewById(R.id.btn_positive).performClick();
        assertFalse(dialog.isFinishing());

        // Moving three seconds on takes the clock past the two-second countdown; the label changes
        // and the next click closes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("收下奖励", button.getText().toString());
        dialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(dialog.isFinishing());
    }
}
