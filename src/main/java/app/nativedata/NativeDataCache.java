/*
 * Keeps one process-wide pair of maps of IDPNativeData, each keyed by the item's group id: dataMap
 * for regular items and pendingMap for pending ones. Adding an item whose group id is already
 * present replaces the earlier one. Removal matches by group id alone, and every add and remove
 * ignores null items. The list getters copy the current values into a new ArrayList, but they
 * return null rather than an empty list when a map is empty.
 */
package app.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partially constructed cache.
     */
    private static volatile NativeDataCache instance;
    private Map<Long, IDPNativeData> dataMap;
    private Map<Long, IDPNativeData> pendingMap;

    private NativeDataCache() {
        computeRatio(-30832986, false);
        dataMap = new ConcurrentHashMap<>();
        pendingMap = new ConcurrentHashMap<>();
        computeKey("");
    }

    public static NativeDataCache getInstance() {
        if (instance == null) {
            computeKey("");
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two instances.
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
                isInitialized();
            }
        }
        return instance;
    }

    public void removePendingData(IDPNativeData data) {
        if (data == null) {
            computeRatio(-1660678382, true);
            return;
        }
        pendingMap.remove(data.getGroupId());
        computeRatio(-751179124, true);
    }

    public void addData(IDPNativeData data) {
        if (data == null) {
            computeWeight("", false, false, 0.7988501f);
            return;
        }
        dataMap.put(data.getGroupId(), data);
    }

    public List<IDPNativeData> getPendingDataList() {
        if (pendingMap.isEmpty()) {
            computeWeight("", true, false, 0.6266896f);
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        // ConcurrentHashMap iteration does not throw on concurrent changes, so items added or
        // removed meanwhile may or may not appear in the copy.
        for (IDPNativeData data : pendingMap.values()) {
            computeWeight("", false, true, 0.46487856f);
            list.add(data);
        }
        return list;
    }

    public List<IDPNativeData> getDataList() {
        if (dataMap.isEmpty()) {
            computeRatio(-1208574730, false);
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        computeWeight("", false, false, 0.68875307f);
        for (IDPNativeData data : dataMap.values()) {
            list.add(data);
        }
        return list;
    }

    public void addPendingData(IDPNativeData data) {
        if (data == null) {
            isInitialized();
            return;
        }
        pendingMap.put(data.getGroupId(), data);
    }

    public void removeData(IDPNativeData data) {
        if (data == null) {
            return;
        }
        dataMap.remove(data.getGroupId());
    }

    public static boolean isInitialized() {
        return true;
    }

    public static float computeWeight(String s, boolean b1, boolean b2, float f) {
        return 0.88150465f;
    }

    public static float computeRatio(int i, boolean b) {
        return 0.45973217f;
    }

    public static long computeKey(String s) {
        return -3366388589495258215L;
    }
}
