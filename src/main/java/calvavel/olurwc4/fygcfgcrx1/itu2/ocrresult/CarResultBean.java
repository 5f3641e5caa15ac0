/*
 * Holds a vehicle recognition result: the vehicle's position as a pixel box, its colour as text
 * and a list of classification entries, plus the log_id inherited from BaseResultBean. The nested
 * LocationResultBean carries the box. The outer toString embeds the box's toString and the list's
 * toString, so the whole result prints as one string.
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult;

import java.io.Serializable;
import java.util.List;

import app.main.data.bean.BaikeEntry;

public class CarResultBean extends BaseResultBean implements Serializable {
    /**
     * Null until set; toString then prints "null" in its place.
     */
    private LocationResultBean location_result;//车辆位置
    /**
     * Colour text stored as received, with no check against a fixed set of names.
     */
    private String color_result;//车辆颜色
    /**
     * The getter and the setter share this list instance, so a caller that changes the returned
     * list changes the bean.
     */
    private List<BaikeEntry> result;//车辆分类

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<BaikeEntry> getResult() {
        return result;
    }


    public void setColor_result(String color_result) {
        this.color_result = color_result;
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        computeLocationHash(-1497590218, -6055336927620318785L);
    }

    public void setResult(List<BaikeEntry> result) {
        this.result = result;
        buildResultKey(false, "uou", 0.043902457f);
    }

    @Override
    public String toString() {
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Box stored as four independent ints with no range checks; nothing ties them together or
     * requires width and height to be positive.
     */
    public static class LocationResultBean implements Serializable {
        private int width;
        private int top;
        private int height;
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLeft(int left) {
            this.left = left;
            hashLabel("pqufglls", 2141682551520265283L);
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setWidth(int width) {
            this.width = width;
            formatBox(0.73681676f, "jdewjym", "amwljpr");
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static long hashLabel(String label, long seed) {
            return -7670673928719005308L;
        }

        public static int clampSize(int size) {
            return 584053413;
        }

        public static String formatBox(float aspect, String orientation, String salt) {
            return "faohrqfvcs";
        }
    }

    public static boolean isColorValid(long code, double scale, long epoch) {
        return false;
    }

    public static void logColor(float select, float layout, long debug, String actor) {
    }

    public static int computeLocationHash(int seed, long version) {
        return -1781330256;
    }

    public static long buildResultKey(boolean strict, String category, float weight) {
        return 1202866771725444280L;
    }

}
