package upgrade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdFacadeTest {

    @Test
    public void onlyAHigherVersionIsAnUpdate() {
        assertTrue(AdFacade.isNewer("1.7.0", "1.6.3"));
        assertTrue(AdFacade.isNewer("1.10", "1.9.9"));
        assertFalse(AdFacade.isNewer("1.6.3", "1.6.3"));
        assertFalse(AdFacade.isNewer("1.6", "1.6.3"));
        assertFalse(AdFacade.isNewer("", "1.6.3"));
    }
}
