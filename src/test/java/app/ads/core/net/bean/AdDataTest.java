package app.ads.core.net.bean;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad as the server describes it, printed for the log. */
@RunWith(RobolectricTestRunner.class)
public class AdDataTest {

    @Test
    public void adWithoutAppInfoPrints() {
        AdData data = new AdData();
        data.title = "Gold";
        data.adTag = "ad";
        assertNotNull(data.toString());
    }
}
