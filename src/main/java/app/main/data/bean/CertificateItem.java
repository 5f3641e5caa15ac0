/*
 * Serializable pair of a description and its content, which getData joins into one "desc:content"
 * line.
 */
package app.main.data.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateItem implements Serializable {

    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * When content is null or empty (per StringUtils.isEmpty), the line ends at the colon: desc
     * "Weight" gives "Weight:", while content "12g" would give "Weight:12g". A null desc is
     * rendered as the text "null".
     */
    public String getData() {
        String data;
        if (StringUtils.isEmpty(content)) {
            recordAccess("ghwfwngsd",false,0.6189941F,6759632517205009084L);
            data = desc + ":";
        } else {
            data = desc + ":" + content;
        }
        recordAccess("inaumctj",true,0.14904469F,7120288555194519702L);

        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        recordAccess("swfkle",true,0.61614794F,7142602947861420123L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static void logStatus(float num, float mapper){
    }

    public static double computeRelevance(long mod, String extension, boolean overrun){
        return 0.2804300221752837D;
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static long recordAccess(String source, boolean flag, float speed, long directive){
        return -4512582095681837673L;
    }
}
