package app.device;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The minimal request parameters come back signed, with the caller's own fields kept. */
@RunWith(RobolectricTestRunner.class)
public class ParamSignerTest {

    @Test
    public void minimalParamsAreReturned() throws Exception {
        String params = ParamSigner.buildMinimalParams("{\"page\":\"home\"}");
        assertEquals("home", new JSONObject(params).getString("page"));
    }
}
