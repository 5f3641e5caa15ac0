/*
 * Checks that a tracker still reports once when report2 gets a null second argument, using a
 * report builder swapped for a recorder.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.ReportBuilder;

/** The ad event reports the adapters send through their tracker. */
@RunWith(RobolectricTestRunner.class)
public class AdTrackerTest {

    @Test
    public void eventWithoutMethodNameIsReported() {
        AdTracker tracker = new AdTracker(new AdRequestParams.Builder().build(), new AdReportInfo("fv", "gm", 0), null, false);
        List<String> sent = new ArrayList<>();
        // Assigning the field directly replaces the builder the constructor made, so calls are
        // recorded instead of sent.
        tracker.reportBuilder = new ReportBuilder() {
            @Override
            public void report() {
                sent.add("report");
            }
        };
        tracker.report2("slot", null, "");
        // The list must hold exactly one report.
        assertEquals(List.of("report"), sent);
    }
}
