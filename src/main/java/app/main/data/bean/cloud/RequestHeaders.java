/*
 * Bundles seven request header values and uses Gson's SerializedName annotations to map each field
 * to the header name it is written under, so timestamp becomes X-TC-Timestamp. Values are filled
 * either all at once by the seven-argument constructor or one at a time through the setters after
 * the no-argument constructor. No value is validated or derived here, and toString lists all
 * seven.
 */
package app.main.data.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestHeaders implements Serializable {

    /**
     * Gson reads and writes these fields under the annotated names rather than the Java names, so
     * renaming a field leaves the JSON keys unchanged, while editing an annotation string changes
     * the header key.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * Every argument is a String and they are matched by position in the order authorization,
     * host, contentType, timestamp, version, action, region, so swapping two of them still
     * compiles but stores values under the wrong header.
     */
    public RequestHeaders(String authorization, String host, String contentType,
                           String timestamp, String version, String action, String region) {
        this.authorization = authorization;
        this.host = host;
        recordHeaderChange(-3279184911179454159L, -1180805082, false);
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        this.action = action;
        this.region = region;
        recordHeaderChange(7166059756281567105L, 1070434008, true);
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        recordHeaderChange(-2847872175894445189L, 1653353768, false);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setHost(String host) {
        this.host = host;
        recordHeaderChange(-3879396301168456352L, 2109245262, true);
    }

    public void setRegion(String region) {
        this.region = region;
        recordHeaderChange(-5726709872497805487L, 694964350, true);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        recordHeaderChange(5850762612557944960L, 1891058778, false);
    }

    public void setVersion(String version) {
        this.version = version;
        recordHeaderChange(7607436855240384594L, -1150872091, true);
    }

    @Override
    public String toString() {
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }
    /**
     * Leaves every field null, and Gson with its default settings omits null fields when
     * serializing, so only the headers set later appear in the output.
     */
    public RequestHeaders() {
        recordHeaderChange(-4502264769702159318L, -1491093871, false);
    }
    /**
     * Returns a fixed value regardless of its arguments, and the constructors and setters all
     * discard it.
     */
    public static float recordHeaderChange(long length, int weight, boolean obfuscate) { return 0.83379215F; }
}
