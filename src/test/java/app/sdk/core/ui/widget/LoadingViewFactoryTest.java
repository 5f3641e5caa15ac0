package app.sdk.core.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callback.AdCallbackHub;

/** The loading cover an ad load puts over its page: a second load shows the cover the first one hid. */
@RunWith(RobolectricTestRunner.class)
public class LoadingViewFactoryTest {

    @Test
    public void aHiddenCoverShowsAgainForTheNextLoad() {
        AdCallbackHub.AdCloseCallback cover = AdCallbackHub.getInstance()
                .getCloseCallback(Robolectric.buildActivity(Activity.class).setup().get());
        LoadingViewFactory factory = new LoadingViewFactory();
        View view = factory.getView(cover, null, AdCallbackHub.STATUS_LOADING);
        assertEquals(View.GONE, factory.getView(cover, view, AdCallbackHub.STATUS_DONE).getVisibility());
        assertEquals(View.VISIBLE, factory.getView(cover, view, AdCallbackHub.STATUS_LOADING).getVisibility());
    }
}
