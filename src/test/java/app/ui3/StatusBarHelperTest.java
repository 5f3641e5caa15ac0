/*
 * Robolectric test that builds a plain activity, passes its window to
 * StatusBarHelper.makeStatusBarTransparent with a null second argument, and reads back the decor
 * view's system UI flags.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A transparent status bar lets the content draw under it. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    @Test
    public void contentDrawsUnderTheTransparentBar() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        StatusBarHelper.makeStatusBarTransparent(window, null);
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Masking with the two layout flags ignores any other flags on the decor view, so the test
        // requires only that both are set.
        assertEquals(layout, window.getDecorView().getSystemUiVisibility() & layout);
    }
}
