package gartenor.susweqs6.vlnbjcs9.reward;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The check-in's doubling gate: the reward video is asked for, no ad network answers, so the window
 * closes without claiming the doubled coins.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinDoubleVideoTest {

    @Test
    public void noRewardVideoClosesTheWindowWithoutAClaim() {
        // opened as the check-in entry opens it for a result, with the check-in data already fresh
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckinActivity.class)
                .putExtra("isLatestData", true);
        CheckinActivity activity = Robolectric.buildActivity(CheckinActivity.class, intent).setup().get();
        CheckinActivity.showRewardVideoAdFor(activity, "key", "checkin_multiple_reward", "checkin_multiple_feed");
        assertTrue(activity.isFinishing());
    }
}
