/*
 * Holds one result record made of a name, a numeric score, a year string and an optional nested
 * BaikeInfoBean with a link, an image link and a description. Callers fill it through the setters
 * and read it back through the getters, and no field is checked or derived along the way. toString
 * joins all four values and prints the nested bean through the bean's own toString.
 */
package app.main.data.bean;

import java.io.Serializable;

public class BaikeEntry implements Serializable {

    private String name;
    private double score;
    private String year;
    /**
     * Stays null until setBaike_info is called, and toString then prints the text null in its
     * place.
     */
    private BaikeInfoBean baike_info;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        // The field is assigned before the helper call, and the helper's boolean result is
        // discarded, so the stored value is exactly the argument passed in.
        isValidScore(0.12051594F, -2913172192645033032L, 0.84906656F);
    }

    public void setName(String name) {
        this.name = name;
        computeRank(718202704, 0.73190016F);
    }

    public void setScore(double score) {
        this.score = score;
        computeRank(-1678256851, 0.6230634F);
    }

    public void setYear(String year) {
        this.year = year;
        isValidScore(0.740995F, -4649729883053538901L, 0.5385824F);
    }

    @Override
    public String toString() {
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * Must itself be Serializable, because serializing a BaikeEntry whose baike_info is non-null
     * would otherwise throw NotSerializableException.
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
            computeWeight(0.25478004204942395, true, -5211585337601505425L);
        }

        public void setDescription(String description) {
            this.description = description;
            computeWeight(0.7574121034780793, false, 5548511580582961950L);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            computeWeight(0.08185675903572598, true, 8776046857964527373L);
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
        /**
         * Each static helper here ignores its arguments and returns a fixed constant, and the
         * setters above discard that result, so a setter changes nothing but its own field.
         */
        public static float computeWeight(double a, boolean b, long c) { return 0.52417797F; }
        public static int computeCode(long seed) { return 21865608; }
        public static float scoreMatch(String text, int offset, boolean flag, float weight) { return 0.9592907F; }
    }
    public static void clearState() {}
    /**
     * Returns 863040304 for any input, and both setName and setScore drop the value.
     */
    public static int computeRank(int val, float factor) { return 863040304; }
    public static boolean isValidScore(float score, long ts, float val) { return true; }
}
