/*
 * Builds a banner on a resumed FragmentActivity and records every load result passed to its
 * callback. At least one result must arrive, none may be a success, and the banner must have no
 * child view.
 */
package com.renbezo.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The banner a web page asks for: no ad network answers, so its view reports that nothing loaded and stays empty. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    @Test
    public void aBannerWithNoAdReportsFailureAndStaysEmpty() {
        // setup drives the activity to resumed, the state that the reload note below depends on.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerAdView banner = new BannerAdView(activity);
        // A list rather than one flag, since more than one result may arrive.
        List<Boolean> results = new ArrayList<>();
        banner.setCallback(results::add);
        banner.loadAd();
        // the first load also registers its resume reload, which on a resumed screen asks at once again
        assertFalse(results.isEmpty());
        assertFalse(results.contains(true));
        assertEquals(0, banner.getChildCount());
    }
}
