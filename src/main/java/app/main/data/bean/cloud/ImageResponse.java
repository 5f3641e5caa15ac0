/*
 * Extends BaseResponse with two result strings, ResultImage and ResultUrl, so one object carries
 * both the inherited request id and the image result. Neither value is checked when it is set.
 */
package app.main.data.bean.cloud;

public class ImageResponse extends BaseResponse {

    private String ResultImage;
    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
        isReadyToShow(true, 1136287446035955636L, 0.7165905258197267, 0.56104994F);
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
    }

    public static boolean isReadyToShow(boolean show, long expire, double score, float threshold) { return false; }
}
