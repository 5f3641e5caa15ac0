/*
 * A click on the measure button schedules a delayed step. Idling the main looper at the current
 * time starts nothing; advancing the clock by one second opens TemperatureResultActivity and
 * finishes the measure page.
 */
package app.main.feature.ui.feature.identify.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.ixletra.goldmeasure.R;

/**
 * Temperature measure from the grid: a tap scans for a second, then the result page opens in place of this one.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureMeasureActivityTest {

    @Test
    public void tapScansThenOpensTheResult() {
        TemperatureMeasureActivity page = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        page.findViewById(R.id.tv_temprature_measure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // idle runs only tasks due now, so the delayed task is still pending at this point.
        assertNull(shadowOf(page).getNextStartedActivity());

        // Advancing the looper clock by one second runs the delayed task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
