/*
 * Checks that IdentifyTipActivity, the reward gate in front of the identify tools, still opens the
 * tool when no ad is served. Clicking the operation button asks for the video, and draining the
 * main looper lets the failure come back. After that the gate starts IdentifyCameraActivity with
 * the same identify type and finishes itself.
 */
package app.scanner.identify.ui.identify.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixletra.goldmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.modules.scan.ui.scan.activity.IdentifyCameraActivity;

/**
 * The identify tools' reward gate: the video asked for (a reward video bid against a full-screen one) finds no ad,
 * and the gate still opens the tool.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTipActivityTest {

    @Test
    public void withNoVideoTheGateOpensTheTool() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyTipActivity.class)
                .putExtra("IDENTIFY_TYPE", 4);
        IdentifyTipActivity tip = Robolectric.buildActivity(IdentifyTipActivity.class, intent).setup().get();
        tip.findViewById(R.id.ll_operation).performClick();
        // The no-ad outcome is delivered through the main looper, so nothing is started until it
        // is drained.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(tip).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("IDENTIFY_TYPE", -1));
        assertTrue(tip.isFinishing());
    }
}
