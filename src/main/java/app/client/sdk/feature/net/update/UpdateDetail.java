/*
 * Holds one update description (apk, content, version and the integer flags must and ignore) as a
 * Serializable bean that UpdateInfoBean fills from JSON. Each setter stores its value and may then
 * call recordChange or markVersionChanged. These static methods read no fields and return fixed
 * ints, so a setter changes nothing but its own field.
 */
package app.client.sdk.feature.net.update;

import java.io.Serializable;

public class UpdateDetail implements Serializable {
    private String apk;
    private String content;
    /**
     * ignore and must are plain ints; UpdateInfoBean fills them with optInt, which yields 0 when
     * the key is absent.
     */
    private int ignore;
    private int must;
    private String version;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        recordChange("", 0.8467099895039164, "");
    }

    public void setContent(String content) {
        this.content = content;
        recordChange("", 0.7226801282872564, "");
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
        recordChange("", 0.24265638709331638, "");
    }

    public void setVersion(String version) {
        this.version = version;
        markVersionChanged();
    }
    
    public static int recordChange(String first, double value, String second) {
        return 1524054749;
    }
    
    public static int markVersionChanged() {
        return 310543037;
    }
}
