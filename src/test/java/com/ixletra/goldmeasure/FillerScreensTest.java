/*
 * For each name in SCREENS, the package manager is first asked for the manifest entry, so an
 * unregistered screen fails with NameNotFoundException before anything is built. The class is then
 * loaded by name and taken through setup with an intent naming that component. The content frame's
 * first child must be a FrameLayout. Each assertion carries the screen's name as its message, so a
 * failure points at the entry.
 */
package com.ixletra.goldmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Filler screens of several packages are registered in the manifest and open with their own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    private static final String[] SCREENS = {
            "junk.filler.screens.BlankActivity",
            "junk1.awe1.ywkfya60.Gtgelwohk4Activity",
            "junk6.app.pages.SplashActivity",
    };

    @Test
    public void fillerScreensOpenThroughTheManifest() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (String name : SCREENS) {
            ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), name);
            ActivityInfo info = pm.getActivityInfo(component, 0);
            assertEquals(name, info.name);
            Intent intent = new Intent().setComponent(component);
            // asSubclass throws ClassCastException if a listed class is not an Activity.
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertNotNull(name, content);
            assertTrue(name, content.getChildAt(0) instanceof FrameLayout);
        }
    }
}
