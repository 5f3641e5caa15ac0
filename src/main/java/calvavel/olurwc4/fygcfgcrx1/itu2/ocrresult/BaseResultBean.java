/*
 * Base class for the result beans in this package, holding the log_id that each subclass prints in
 * its toString. The field is public, so subclasses read it directly rather than through getLog_id.
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult;

import java.io.Serializable;

public class BaseResultBean implements Serializable {
    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        buildScaleKey(0.9106801f);
    }

    public static long constantSeed() {
        return -6471077749460196148L;
    }

    public static String formatLabel(int length, double scale, float offset) {
        return "ljjgafkqw";
    }

    public static String buildScaleKey(float scale) {
        return "qumlxseoh";
    }

}
