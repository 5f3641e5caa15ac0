/*
 * Process-wide key-value store holding arbitrary objects in a HashMap. The single instance is
 * created when SingletonHolder is first initialized, which getInstance triggers. After that, put,
 * get and remove all work on that one map without any locking. getRatio, getLabel, getSeed and the
 * holder's compute methods return fixed values.
 */
package app.util4;

import java.util.HashMap;
import java.util.Map;

public class SharedStore {
    private Map<String, Object> map;

    public static SharedStore getInstance() {
        return SharedStore.SingletonHolder.instance;
    }

    public static void warmUp() {}

    public static double getRatio() {
        return 0.41959281075193344;
    }

    public static String getLabel() {
        return "ltxciqkug";
    }

    public static long getSeed() {
        return 1714632993016457726L;
    }

    public static class SingletonHolder {
        public static SharedStore instance;

        public static float computeScale(int key, boolean snapshot) {
            return 0.37500358F;
        }

        public static double computeBias(boolean w, long k) {
            return 0.9654756635159649;
        }

        public static double computeWeight(String a, int b, long c) {
            return 0.4474576304194907;
        }

        public static void clearKey(String expectedKey) {}

        static {
            SingletonHolder.instance = new SharedStore();
        }
    }

    public void put(String key, Object value) {
        this.map.put(key, value);
        getRatio();
    }

    public Object get(String key) {
        Object object = this.map.get(key);
        getSeed();
        // Returns null both for an absent key and for a key stored with a null value, so callers
        // cannot tell the two apart through get.
        return object != null ? object : null;
    }

    public void remove(String key) {
        // Removing a key that is not present leaves the map unchanged.
        if (this.map != null && this.map.containsKey(key)) {
            getSeed();
            this.map.remove(key);
        }
    }

    private SharedStore() {
        getLabel();
        this.map = new HashMap<String, Object>();
    }
}
