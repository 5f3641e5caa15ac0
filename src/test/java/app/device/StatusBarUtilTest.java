/*
 * Starts the privacy activity under Robolectric and, after setup, checks its window flags and
 * status bar colour.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sdk.core.splash.PrivacyActivity;

/** The privacy screen of the start draws its own status bar background, transparent. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilTest {

    @Test
    public void privacyScreenHasATransparentStatusBar() {
        Activity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        int flags = activity.getWindow().getAttributes().flags;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window's status bar colour to take
        // effect, and FLAG_TRANSLUCENT_STATUS must be clear, since it would override that colour.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    }
}
