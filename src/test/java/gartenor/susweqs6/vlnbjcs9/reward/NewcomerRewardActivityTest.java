/*
 * Opens NewcomerRewardActivity on a hand-set setting, then checks the reward line it shows and the
 * result it returns. The claim button finishes with RESULT_OK, carrying the shown amount and unit
 * as extras. The close button returns a reject flag with a zero count.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.ixletra.goldmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.feed.UserCoinRepository;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The newcomer reward FeedManager opens for the tab host: what it shows and what it hands back to the host, which
 * plays the video and claims the reward.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardActivityTest {

    /**
     * The setting is published on the shared LiveData first, so the page can read it while setup
     * runs it through create, start and resume.
     */
    private static NewcomerRewardActivity open(String setting) {
        ((MutableLiveData<CheckinConfig>) UserCoinRepository.getInstance().getNavigatorState())
                .setValue(QfqStringUtil.fromJson(setting, CheckinConfig.class));
        return Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
    }

    @Test
    public void claimHandsTheShownAmountToTheHost() {
        NewcomerRewardActivity screen = open("{\"firstStatus\":1,\"firstReward\":500}");
        assertEquals("500金币", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        // The claim is checked without idling the looper, so the result and the finish must both
        // happen within the click.
        screen.findViewById(R.id.ll_action).performClick();
        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // count is read as a float extra; the default 0 would show if it were missing.
        assertEquals(500f, shadow.getResultIntent().getFloatExtra("count", 0), 0f);
        assertEquals("金币", shadow.getResultIntent().getStringExtra("unit"));
    }

    @Test
    public void aboveTenThousandCoinsShowsYuanAndCloseRejects() {
        NewcomerRewardActivity screen = open("{\"firstStatus\":1,\"firstReward\":20000,\"isNpCloseBtn\":true}");
        // 20000 coins are shown as yuan: 20000 / 10000 gives 2.0, printed with one decimal.
        assertEquals("2.0元", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        screen.findViewById(R.id.iv_close).performClick();
        // Only the result intent's extras are checked here: reject must be true and count 0, and
        // the result code is not asserted.
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getBooleanExtra("reject", false));
        assertEquals(0f, result.getFloatExtra("count", 0), 0f);
    }
}
