/*
 * Loads a feed ad for the checkin_feed position twice, once with preload and once without. Each
 * error is recorded as its code plus the config's slot id at that moment.
 */
package app.ads.core.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.torvarex.AdViewConfig;
import ads.torvarex.QfqAdListenerAdapter;

/** The launcher's feed rule: a failed preload is asked once more on the backup slot, a plain load is not. */
@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {

    private static List<String> loadFeed(boolean preload) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewConfig config = new AdViewConfig().setContainer(new FrameLayout(activity)).setPosId("checkin_feed")
                .setPreload(preload);
        // errors is filled synchronously, so the assertions read it straight after loadFeed
        // returns, with no waiting.
        List<String> errors = new ArrayList<>();
        AdLauncher.loadFeed(activity, config, new QfqAdListenerAdapter() {
            @Override
            public void onError(int code, String msg) {
                // Reading config.getSlotId() inside the callback captures the slot the launcher
                // set for that attempt, so each entry shows which slot the failed load used.
                errors.add(code + " " + config.getSlotId());
            }
        });
        return errors;
    }

    @Test
    public void aFailedPreloadIsRetriedOnceOnTheBackupSlot() {
        // With preload there are two errors: the first with slot null, then the retry with slot
        // backup. A plain load stops after the first error.
        assertEquals(List.of("404 null", "404 backup"), loadFeed(true));
        assertEquals(List.of("404 null"), loadFeed(false));
    }
}
