/*
 * Mutable holder of request parameters: title, subtitle, content, url, name, app id, two flags and
 * a JSON extras object. Its setters return this, so calls chain, and plain getters read the fields
 * back. Nothing is validated, and unset fields stay null or false. The static helpers return fixed
 * values, so the setters' calls to them do not affect state.
 */
package app.params;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsBuilder {
    private String content;
    /**
     * Replaced wholesale by setExtras or created lazily by putExtra; setExtras stores the caller's
     * object itself, so later putExtra calls modify that same object.
     */
    private JSONObject extras;
    private boolean forceRefresh;
    private String subtitle;
    private String title;
    private String url;
    private String name;
    private boolean enabled;
    private String appId;

    public String getTitle() {
        return title;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ParamsBuilder setContent(String content) {
        this.content = content;
        blendScore(0.9410349F, 0.34752417F, 0.0770182336330496, -4557617448973610446L);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ParamsBuilder setTitle(String title) {
        this.title = title;
        countSteps(0.7172818009122783, 346129226829930819L, false, 0.02735527202341337);
        return this;
    }

    public ParamsBuilder setExtras(JSONObject extras) {
        this.extras = extras;
        describeState(false, 2269895531275245952L, 0.43590298400825744, -2035617795);
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public ParamsBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ParamsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public ParamsBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ParamsBuilder setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * Not chainable, unlike the setters; creating extras on first use lets putExtra work without a
     * prior setExtras.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // JSONObject.put throws JSONException for a null key or a non-finite number such as
            // NaN; the exception is printed and that entry is skipped.
            extras.put(key, value);
        } catch (JSONException exception) {
            exception.printStackTrace();
            return;
        }
        blendScore(0.8298585F, 0.8226921F, 0.07148611960020457, 7455071536255520469L);
    }

    public String getContent() {
        return content;
    }

    public ParamsBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getName() {
        return name;
    }

    public ParamsBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public static String describeState(boolean flag, long seed, double ratio, int code) {
        return "jaxjdqj";
    }

    public static void applyRatio(double ratio) {
    }

    public static float blendScore(float first, float second, double ratio, long seed) {
        return 0.8914278F;
    }

    public static int countSteps(double start, long seed, boolean flag, double end) {
        return -134123864;
    }

    public static float baseWeight() {
        return 0.39888734F;
    }

}
