/*
 * Serializable feed entry that pairs a URL with two int codes, pageType and viewType. None of the
 * three fields is checked in this class.
 */
package app.main.data.bean;

import java.io.Serializable;

public class FeedItem implements Serializable {
    private int pageType;
    private int viewType;
    private String url;

    public int getPageType() {
        return pageType;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
        computePageCode(0.90019995F,0.23431212F);
    }

    public void setUrl(String url) {
        this.url = url;
        validateUrl();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        computePageCode(0.7000941F,0.99296826F);
    }

    /**
     * Returns a fixed value whatever the bounds passed in.
     */
    public static int computePageCode(float low, float high){
        return -1190476782;
    }

    /**
     * Has an empty body, so setUrl stores the URL exactly as given.
     */
    public static void validateUrl() {
    }
}
