/*
 * Joins two pages by hand. The right-foot label on SelectBodyPartActivity is clicked, the main
 * looper is idled so the click's work runs, and the bodyPart extra of the started ScanBodyActivity
 * intent is read. Instead of running the scan, BodyScanResultActivity is built directly with that
 * same extra. The drawable's shadow must then show the image was made from the right-foot result
 * resource.
 */
package com.app.identify.ui.identify.page.body;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.ixletra.goldmeasure.R;
import com.obmeren.identify.ui.identify.page.bodyscan.BodyScanResultActivity;

/**
 * X-ray job: the part picked on the first page reaches the scan page, and the result page shows
 * that part's picture.
 */
@RunWith(RobolectricTestRunner.class)
public class XRayJobTest {

    @Test
    public void pickedPartIsScannedAndShown() {
        SelectBodyPartActivity select = Robolectric.buildActivity(SelectBodyPartActivity.class).setup().get();
        select.findViewById(R.id.tv_right_foot).performClick();
        ShadowLooper.idleMainLooper();
        Intent scan = shadowOf(select).getNextStartedActivity();
        assertEquals(ScanBodyActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("RIGHT_FOOT", scan.getStringExtra("bodyPart"));

        // Passing the scan intent's value on, rather than a literal, ties the result check to what
        // the first page actually sent.
        Intent result = new Intent(ApplicationProvider.getApplicationContext(), BodyScanResultActivity.class)
                .putExtra("bodyPart", scan.getStringExtra("bodyPart"));
        BodyScanResultActivity page = Robolectric.buildActivity(BodyScanResultActivity.class, result).setup().get();
        ImageView picture = page.findViewById(R.id.iv_result);
        assertEquals(R.drawable.pub_identify_4_right_foot_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
