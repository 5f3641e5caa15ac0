/*
 * Launches RewardVideoActivity with a text in its data extra. It checks that the text is shown as
 * given and that the activity finishes by itself once 2.5 s of main-looper time have passed, with
 * no user input.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.ixletra.goldmeasure.R;

/**
 * The "+amount" transition the check-in window opens: it shows the amount and closes itself when
 * its turn ends.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    @Test
    public void showsTheAmountThenClosesItself() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RewardVideoActivity.class)
                .putExtra("data", "最高30金币");
        // setup() drives create, start and resume, so the text is bound before it is checked.
        RewardVideoActivity activity = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();

        assertEquals("最高30金币", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // Idling for 2500 ms of looper time runs the delayed close; any longer delay in the
        // activity would fail the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(activity.isFinishing());
    }
}
