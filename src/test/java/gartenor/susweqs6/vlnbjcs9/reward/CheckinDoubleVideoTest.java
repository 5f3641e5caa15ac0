package gartenor.susweqs6.vlnbjcs9.reward;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.core.manager.QfqSdkManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The check-in's doubling gate: the reward video is asked for, no ad network answers, so the window
 * closes without claiming the doubled coins.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinDoubleVideoTest {

    @Test
    public void noRewardVideoClosesTheWindowWithoutAClaim() {
        // the user has agreed to the privacy terms, so the SDK is started as the splash screen starts it
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        QfqSdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
        CheckinActivity activity = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        CheckinActivity.showRewardVideoAdFor(activity, "key", "checkin_multiple_reward", "checkin_multiple_feed");
        assertTrue(activity.isFinishing());
    }
}
