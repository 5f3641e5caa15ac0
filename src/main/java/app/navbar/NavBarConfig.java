/*
 * Holds page chrome settings (status bar, toolbar, buttons, refresh, url, target class), set
 * through chained setters that each return this. toString serializes the display part of these
 * settings to JSON. The constructor sets the defaults, and the getters read the fields back.
 * computeRatio and computeDelay return constants that callers discard, so they never change state.
 */
package app.navbar;

import org.json.JSONObject;

public class NavBarConfig {

    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean interceptBackBtn;
    private boolean pullToRefresh;
    private boolean penetrable;
    private String title;
    /**
     * Like url and targetClass, the subtitle is kept only for the getters; toString does not
     * serialize it.
     */
    private String subtitle;
    private String toolbarBgColor;
    private String statusbarColor;
    private String url;
    private Class targetClass;

    /**
     * Defaults: refresh, back, pull-to-refresh and penetrable are on; close and back interception
     * are off; the strings and targetClass are null. A fresh config therefore serializes with no
     * toolbar section.
     */
    public NavBarConfig() {
        computeDelay(488421363);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        interceptBackBtn = false;
        computeRatio(true, 6369018963099349319L, 5246022824427500245L, -3961534859532129306L);
        pullToRefresh = true;
        computeRatio(true, 7911553716196319118L, -3630012667716212723L, -5505861977819828802L);
        penetrable = true;
        targetClass = null;
    }

    public NavBarConfig setUrl(String url) {
        this.url = url;
        computeDelay(2057891063);
        return this;
    }

    public NavBarConfig setHasRefresh(boolean refresh) {
        this.hasRefresh = refresh;
        computeDelay(371087272);

        return this;

    }

    public NavBarConfig setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
        computeRatio(true, 3152525057701800568L, -4219046636861943439L, 1114057184494849654L);
        return this;
    }

    public NavBarConfig setHasBack(boolean back) {
        this.hasBack = back;
        computeDelay(-741097784);
        return this;
    }

    public NavBarConfig setHasClose(boolean close) {
        this.hasClose = close;
        computeDelay(-187528682);
        return this;
    }

    public NavBarConfig setInterceptBackBtn(boolean interceptBackBtn) {
        this.interceptBackBtn = interceptBackBtn;
        return this;
    }

    /**
     * Shares its field with setShowTitle, so whichever of the two runs last decides whether a
     * toolbar is serialized.
     */
    public NavBarConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        computeDelay(-1953961921);
        return this;
    }

    /**
     * A title needs the page's toolbar, which only a non-penetrable status bar shows.
     */
    public NavBarConfig setShowTitle(boolean showTitle) {
        this.penetrable = !showTitle;
        return this;
    }

    public NavBarConfig setTitle(String pageTitle) {
        this.title = pageTitle;
        computeRatio(true, 3064520379894566695L, -1039403512460842149L, -1347034946849539239L);
        return this;
    }

    public NavBarConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        computeDelay(1841302860);
        return this;
    }

    public NavBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public NavBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public boolean isPullToRefresh() {
        return pullToRefresh;
    }

    /**
     * Reports hasRefresh; the getter name drops the has prefix that the setter uses.
     */
    public boolean isRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean hasClose() {
        return hasClose;
    }

    public boolean isInterceptBackBtn() {
        return interceptBackBtn;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public String getUrl() {
        return url;
    }

    public NavBarConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        computeDelay(-582597425);
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * Builds a statusbar object, an optional toolbar object and a buttonInfo object. Example: the
     * default config gives statusbar {isPenetrable:true} and a buttonInfo in which hasRefresh,
     * hasBack and hasPullToRefresh are true and hasClose and hasInterceptBackBtn are false.
     * statusbarColor is absent because JSONObject.put drops null values.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            computeRatio(true, -4142737163082286099L, -5389004088180416626L, 1771370739014280370L);
            JSONObject statusbarJson = new JSONObject();
            statusbarJson.put("isPenetrable", penetrable);
            statusbarJson.put("statusbarColor", statusbarColor);
            computeRatio(true, -5244978468128507468L, -2701413230066410456L, 1244191885570513789L);
            // The title and toolbar background color are written only when the status bar is not
            // penetrable.
            if (!penetrable) {
                JSONObject toolbarJson = new JSONObject();
                toolbarJson.put("title", title);
                toolbarJson.put("toolbarBgColor", toolbarBgColor);
                json.put("toolbar", toolbarJson);
            }
            JSONObject buttonInfoJson = new JSONObject();
            computeDelay(-1810303089);
            buttonInfoJson.put("hasRefresh", hasRefresh);
            buttonInfoJson.put("hasBack", hasBack);
            buttonInfoJson.put("hasClose", hasClose);
            // Output key names differ from the field names here and for pull-to-refresh, so JSON
            // readers must use hasInterceptBackBtn and hasPullToRefresh.
            buttonInfoJson.put("hasInterceptBackBtn", interceptBackBtn);
            computeRatio(true, -5258601671013388420L, -7519553281782711097L, 6628094806519037390L);
            buttonInfoJson.put("hasPullToRefresh", pullToRefresh);
            // Statusbar and buttonInfo are attached only after all their entries are filled, so a
            // failure midway leaves them out.
            json.put("statusbar", statusbarJson);
            json.put("buttonInfo", buttonInfoJson);
        } catch (Exception e) {
            // On a JSON error the partly built object is still returned as a string instead of
            // propagating the exception.
            return json.toString();
        }
        computeDelay(652394925);
        return json.toString();
    }

    /**
     * Returns a constant and ignores its arguments; callers discard the result.
     */
    public static double computeRatio(boolean isDataPresent, long timestamp, long holdTime, long sampleId) {
        return 0.5803426688440265;
    }

    /**
     * Same pattern as computeRatio: a fixed return value that callers do not use.
     */
    public static double computeDelay(int delay) {
        return 0.243753800883588;
    }
}
