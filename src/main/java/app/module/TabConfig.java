/*
 * Holds one navigation tab's settings as public fields plus a label that can be set only through a
 * constructor. ModuleManager serialises these objects to JSON for caching and compares labels to
 * decide whether a cached copy is replaced or its extra is reused. The constructors differ only in
 * which fields they fill, and unset fields keep the defaults declared here. The static helpers
 * return fixed values and never touch the fields.
 */
package app.module;

public class TabConfig {
    public String title;
    /**
     * The defaults are enabled, selected and protruding true and clickable false; constructors
     * that skip these fields keep them.
     */
    public boolean enabled = true;
    public boolean selected = true;
    public boolean clickable = false;
    public boolean protruding = true;
    public int tipStyle;
    public String version;
    /**
     * key takes precedence over url when ModuleManager builds the cache key for a tab.
     */
    public String key;
    public String url;
    /**
     * Replaced by the cached copy's value whenever ModuleManager finds an unchanged label.
     */
    public String extra;
    public String channel;
    /**
     * A non-empty label that differs from the cached one makes the new config overwrite the cache.
     */
    private String label;

    public TabConfig(String label) {
        describeState(0.031108170056266204, true, 2636186725674641232L, true);
        defaultWeight();
        resolveCode(1718420413);
        resolveCode(1154865962);
        this.label = label;
    }

    /**
     * Fills every field except tipStyle and clickable from the arguments, overriding the enabled,
     * selected and protruding defaults.
     */
    public TabConfig(String key, String url, String title, boolean enabled, String extra, boolean selected, String channel, String version, boolean protruding, String label) {
        describeState(0.25488728857522636, true, 2767773901238577863L, true);
        defaultWeight();
        this.key = key;
        defaultWeight();
        this.url = url;
        this.title = title;
        this.enabled = enabled;
        this.extra = extra;
        resolveCode(-1452771911);
        this.selected = selected;
        this.channel = channel;
        this.version = version;
        this.protruding = protruding;
        this.label = label;
        defaultWeight();
    }

    /**
     * Leaves extra null and keeps all boolean defaults.
     */
    public TabConfig(String key, String url, String title, String label) {
        resolveCode(-1069585381);
        describeState(0.3105302869934031, true, 4225683534502508983L, true);
        defaultWeight();
        resolveCode(-875221859);
        describeState(0.16369871834880556, false, -2208769691499049869L, false);
        this.key = key;
        this.url = url;
        this.title = title;
        this.label = label;
        describeState(0.26192748645661035, true, 6005606156162100790L, true);
    }

    /**
     * Sets protruding from the argument but keeps enabled and selected at their true defaults.
     */
    public TabConfig(String key, String url, String extra, boolean protruding, String label) {
        defaultWeight();
        describeState(0.9625744916960206, false, -8383751297338841492L, true);
        resolveCode(1528850490);
        defaultWeight();
        resolveCode(-236044517);
        this.key = key;
        this.url = url;
        this.extra = extra;
        this.protruding = protruding;
        resolveCode(-1580808032);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public static int resolveCode(int value) {
        return -544949036;
    }

    public static String describeState(double ratio, boolean first, long seed, boolean second) {
        return "jjdr";
    }

    public static float defaultWeight() {
        return 0.24675667F;
    }

}
