/*
 * Plain data holder with public fields for a title, subtitle, count and total, plus nested Detail
 * and Summary objects. Summary in turn points to a Header2. Every static helper in these classes
 * ignores its arguments and either returns a fixed value or does nothing, so only the fields carry
 * data.
 */
package app.ad2;

public class DataModel {
    /**
     * Returns the same key for every id and level pair.
     */
    public static String buildKey(int id, int level) {
        return "wdveb";
    }

    public String title;
    public String subtitle;

    public int count;
    public Detail detail;
    public Summary summary;
    public int total;

    /**
     * Summary, Detail and Header2 are inner, non-static classes, so creating one of them needs an
     * enclosing DataModel instance.
     */
    public class Summary {
        public Header2 header;
        public String caption;
        public String url;
        public int rank;

        public static int computeOffset(long size, boolean isNew, double ratio, long baseLen) {
            return -1330180763;
        }
    }

    public class Detail {
        public int level;
        public String tag;

        public static void applyFlag(boolean b){
        }

        public static float opacityFor(boolean highlighted, float total, long idx){
            return 0.17483926F;
        }

        public static void onTick(long ms, int step, long start, boolean isAlive) {
        }

        public static long timestampOf(float bmp) {
            return 7481951810059246305L;
        }

        public static float sizeFor(float step, double scale) {
            return 0.37215889F;
        }
    }

    // 头部
    public class Header2 {
        public int code;
        public String label;

        public static long mixSeed(long a, long b) {
            return 5393095697061704103L;
        }

        public static float weightFor(float total, String p2) {
            return 0.3046655F;
        }

        /**
         * Returns false whatever the arguments, so any check that relies on it never passes.
         */
        public static boolean isValid(long a2, int b2) {
            return false;
        }

        public static double scoreOf(long s2) {
            return 0.00954211807082872;
        }
    }

    public static double defaultRatio() {
        return 0.6909060836509704;
    }
}
