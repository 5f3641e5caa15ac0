/*
 * Describes one recognised item: its score, a root string, a keyword and a nested BaikeInfoBean
 * with a page link, an image link and a description. It also keeps two local values, the source
 * file path and curiousIndex. GeneralResultBeanBaidu writes those two only into the first item of
 * its list, so on the other items they stay null and 0.0 unless set directly.
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult;

import java.io.Serializable;

public class GeneralDataBean implements Serializable {

    /**
     * Score stored as received; no range is checked.
     */
    private double score;
    private String root;
    /**
     * May be null; toString then prints "null" in its place.
     */
    private BaikeInfoBean baike_info;
    private String keyword;

    /**
     * Local path of the source file; for the first result it is filled by
     * GeneralResultBeanBaidu.setOriginFilePath, which skips null or empty paths.
     */
    private String originFilePath;//本地文件路径

    /**
     * Defaults to 0.0 and accepts any double.
     */
    private double curiousIndex;


    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        scoreKeyword(1832268733, "sjiwuq");
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        scoreKeyword(1815567806, "hwwogvxgg");
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        scoreKeyword(-989563124, "lghq");
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public static double scoreKeyword(int length, String label) {
        return 0.46825226903718864;
    }

    public static void logRegion(int height, int margin, String material, double reflectivity) {
    }

    /**
     * Nested link and text details for an item: a page URL, an image URL and a description, all
     * plain strings stored without any format check.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            scaleImage(517146320019166420L, 0.43147810266819586);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static float scaleImage(long epoch, double precision) {
            return 0.95790106f;
        }
    }
}
