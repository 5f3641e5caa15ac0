/*
 * Opens CheckinPacketActivity on a hand-set auto check-in config, reads its prize line, then
 * advances the main looper to check the timed self-open. The prize comes from the coin list at the
 * index equal to the streak, which is the next day's entry. A streak with no entry falls back to a
 * default prize.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.ixletra.goldmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.feed.UserCoinRepository;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The red-packet check-in page, the check-in window of a config that checks in by itself: it names the top prize of
 * the next day, opens the packet by itself after 1.5 s, and with no video to show closes without a check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinPacketActivityTest {

    @Test
    public void opensByItselfAndClosesWhenNoVideoShows() {
        // A streak of 2 means the next day is day 3, whose entry at index 2 is 200 coins.
        CheckinPacketActivity screen = openWithStreak(2);
        assertEquals("最高200金币", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(screen.isFinishing());

        // Two seconds of looper time pass the 1.5 s self-open. With no video available, the page
        // finishes and clears its static isCheckinShowing flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
        assertFalse(CheckinPacketActivity.isCheckinShowing);
    }

    /** A streak past the 7-day row has no coin entry: the page names the default prize. */
    @Test
    public void aStreakPastTheRowNamesTheDefaultPrize() {
        // Index 8 lies past the list's seven entries, so the default prize shows.
        CheckinPacketActivity screen = openWithStreak(8);
        assertEquals("最高1元", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
    }

    /** Opens the page for a config that checks in by itself, with the streak of days kept so far. */
    private static CheckinPacketActivity openWithStreak(int keptDays) {
        ((MutableLiveData<CheckinConfig>) UserCoinRepository.getInstance().getNavigatorState()).setValue(QfqStringUtil.fromJson(
                "{\"isautocheckin\":true,\"checkinKeepDays\":" + keptDays + ",\"checkinCoinList\":[100,150,200,250,300,400,500]}",
                CheckinConfig.class));
        // The config is published before the build, so the page can read it during setup.
        return Robolectric.buildActivity(CheckinPacketActivity.class).setup().get();
    }
}
