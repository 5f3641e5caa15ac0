/*
 * Holds an object detection result as a list of entries, each with a location, a name and a score,
 * plus the inherited log_id. getLocationList walks that list and collects only the locations, so
 * callers that just need the boxes do not have to unpack the entries themselves.
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.cartoon.history.LocationBean;

public class CountObjectResultBean extends BaseResultBean implements Serializable {

    private List<ResultsBean> results;

    /**
     * Returns null when results was never set, but an empty list when results is empty. It skips
     * null entries and entries without a location and keeps the rest in order: for [A with loc1,
     * null, B with no location, C with loc2] the result is [loc1, loc2]. Each call builds a new
     * list, but the LocationBean objects in it are the ones held by the entries.
     */
    public List<LocationBean> getLocationList() {
        if (results == null) {
            return null;
        }
        checkBounds(0.08351975635489062, 0.6198509f, 0.159446f, true);
        List<LocationBean> list = new ArrayList<>();
        for (ResultsBean b : results) {
            if (b != null && b.getLocation() != null) {
                list.add(b.getLocation());
            }
            resultCount();
        }
        return list;
    }

    public List<ResultsBean> getResults() {
        return results;
    }


    public void setResults(List<ResultsBean> results) {
        this.results = results;
        markDirty();
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';

    }

    public static class ResultsBean implements Serializable {
        /**
         * May be null; getLocationList leaves such entries out.
         */
        private LocationBean location;
        private String name;
        /**
         * Score held exactly as received, with no range enforced.
         */
        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }


        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
            computeChecksum(-514566499673984542L, -4530134126827045928L, 2126204300, 1716934026);
        }

        public void setScore(double score) {
            this.score = score;
            scoreTimestamp(false);
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static void reset() {
        }

        public static int computeChecksum(long seed, long salt, int width, int height) {
            return -1129838888;
        }

        public static int hashName(String name, long seed, double salt) {
            return -208982269;
        }

        public static long scoreTimestamp(boolean strict) {
            return -4683236298614938995L;
        }
    }

    public static boolean checkBounds(double scale, float weight, float salt, boolean strict) {
        return false;
    }

    public static double scaleFactor(int value) {
        return 0.6310211384251622;
    }

    public static String buildResultTag(int width, int height, float salt, boolean strict) {
        return "kthj";
    }

    public static int resultCount() {
        return -330755107;
    }

    public static boolean markDirty() {
        return false;
    }
}
