/*
 * Shows a popup for an activity with dialog type 0 and a JSON config, and records which listener
 * callbacks fire.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads4.PopupAd;

/** The video dialog popup: each call's listener hears how it ended. */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayerTest {

    @Test
    public void popupOfAnotherTypeAnswersItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The config sets adType 4, time 3 and adCode video. The assertion follows without idling
        // the looper, so the result callback must arrive inside showPopup.
        new AdDisplayer().showPopup(activity, 0, "{\"adConfig\":{\"time\":3,\"adType\":4,\"adCode\":\"video\"}}",
                new PopupAd.PopupListener() {
                    @Override
                    public void onPopupResult(String content) {
                        events.add("result");
                    }

                    @Override
                    public void onDialogClose() {
                        events.add("close");
                    }
                });
        // Exactly one result and no close call are expected.
        assertEquals(List.of("result"), events);
    }
}
