/*
 * Carries an age as a long, a logo string and a content string, each set and read on its own with
 * no validation. age starts at 0 and both strings start at null until their setters run, so
 * readers must handle those defaults.
 */
package app.main.data.bean;

import java.io.Serializable;

public class ContentInfo implements Serializable{
    private long age;

    private String logo;
    private String content;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        logMetric("indlcn", true, 0.32768528353937476);
    }

    public void setContent(String content) {
        this.content = content;
        logMetric("nomilb", false, 0.755457643393089);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        measureLength("dkjornebel", -2071323719, 43724792, 0.6394463F);
    }

    /**
     * Returns the same constant for any input, and setLogo ignores it, so the logo is stored
     * unchanged.
     */
    public static int measureLength(String s, int a, int b, float f) { return -2043601559; }
    public static long estimateDuration(boolean flag, double delta) { return -7126800679932250999L; }
    public static void logMetric(String name, boolean value, double factor) {}
    public static void trackFailure(boolean flag, int delta, String msg, double factor) {}
}
