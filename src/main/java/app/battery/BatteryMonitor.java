/*
 * Turns Android power and battery broadcasts into one merged ScanAuditBean and pushes it to
 * registered listeners. start registers a QfqBatteryReceiver for the plug and battery-changed
 * actions. It also passes the intent returned by registration straight to dispatchIntent. Each
 * intent is parsed, merged into the single lastStatus object, given a power estimate and then
 * handed to every listener. Power figures come by reflection from the platform's internal
 * PowerProfile, which start sets up and later calls reuse; if that lookup fails, every estimate
 * reads 0. The same lastStatus instance is updated in place and passed out each time, so listeners
 * and getStatus callers share it.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * 电池广播管理器
 */
public class BatteryMonitor {

    private static final String TAG = "QfqBatteryManager";
    private final IntentFilter filter;
    /**
     * Callers add and remove listeners directly. dispatchIntent iterates while holding this list's
     * monitor, so changes from other threads should also synchronize on the list, or the loop can
     * throw ConcurrentModificationException.
     */
    public final List<BatteryListener> listeners;
    private QfqBatteryReceiver receiver;
    /**
     * Null until the first merge that reports a change; after that mergeStatus updates this same
     * object in place.
     */
    private ScanAuditBean lastStatus;

    private BatteryManager batteryManager;
    /**
     * The PowerProfile instance and its getAveragePower method are left null if the reflection in
     * start fails, and then every power lookup returns 0.
     */
    private Object powerProfile;
    private Method averagePowerMethod;

    public BatteryMonitor() {
        this.listeners = new ArrayList<>();
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED); //接通电源
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED); //未接通电源
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);//电池状态变化
    }

    /**
     * 注册电池广播接收器
     *
     * @param context context
     */
    public void start(Context context) {

        // A null context leaves the monitor unregistered and every field unset.
        if (null != context) {
            batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // Any reflection failure is swallowed, so registration still goes ahead and the power
            // estimates read 0.
            try {
                Class<?> PowerProfile = Class.forName("com.android.internal.os.PowerProfile");
                Constructor<?> constructor = PowerProfile.getConstructor(Context.class);
                powerProfile = constructor.newInstance(context.getApplicationContext());
                averagePowerMethod = PowerProfile.getMethod("getAveragePower", String.class);
            } catch (Exception e) {
            }
            // The receiver is created once and reused if start runs again.
            if (null == receiver) receiver = new QfqBatteryReceiver();
            try {
                Intent intent;
                // From API 33 the receiver is registered with the not-exported flag; older
                // releases use the two-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent = context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                else
                    intent = context.getApplicationContext().registerReceiver(receiver, filter);
                    // Runs after whichever branch registered, because the else covers only the
                    // line above. The returned intent is the current battery broadcast, or null,
                    // so lastStatus can be filled without waiting for the next change.
                    dispatchIntent(intent);
            } catch (Exception e) {
                String msg = "注册电池广播失败:" + e.getMessage();
            }
        }
    }

    /**
     * 分发消息
     */
    public void dispatchIntent(Intent intent) {
        // A null intent parses to null and mergeStatus then returns null, so nothing is stored and
        // no listener is notified.
        ScanAuditBean mStatus = parseIntent(intent);
        //信息合并处理
        ScanAuditBean tmp = mergeStatus(mStatus, lastStatus);
        //空数据，丢弃
        if (tmp == null) return;
        lastStatus = tmp;
        //计算耗电量
        fillPowerEstimate(lastStatus);
        //通知
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                // Every listener receives the same lastStatus object on each call.
                listener.onBatteryChanged(lastStatus);
            }
        }
    }

    /**
     * Returns the live shared object, or null before any status has been accepted.
     */
    public ScanAuditBean getStatus() {
        return this.lastStatus;
    }


    /**
     * Merges a freshly parsed status into the previous one in place. It returns the previous
     * object when any field changed, or null when nothing did, which suppresses notification. With
     * no previous state the new status is accepted as is, even when it comes from a plug broadcast
     * whose other fields still hold the constructor defaults.
     */
    private ScanAuditBean mergeStatus(ScanAuditBean currentStatus, ScanAuditBean lastStatus) {

        if (currentStatus == null) return null;
        if (lastStatus == null) return currentStatus;

        boolean legal = false;

        // Plug broadcasts carry only this field, so for them a change in plug type is the only
        // thing that can count as a change.
        if (lastStatus.getPlugType() != currentStatus.getPlugType()) {
            lastStatus.setPlugType(currentStatus.getPlugType());
            legal = true;
        }

        // Read before any update, so it is the reference value for the 10% current band below.
        double maxCurrent = lastStatus.getCurrent();
        // Only ACTION_BATTERY_CHANGED statuses carry readings, so connect and disconnect statuses
        // skip all comparisons below.
        if (currentStatus.getPlugType() != ScanAuditBean.CHARGE_CONNECTED && currentStatus.getPlugType() != ScanAuditBean.CHARGE_DISCONNECTED) {
            // The broadcast has no charge counter. When the service is available, the value read
            // from BatteryManager replaces the parsed default of 0.
            if (null != batteryManager)
                currentStatus.setChargeCounter(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));

            if (lastStatus.getHealth() != currentStatus.getHealth()) {
                lastStatus.setHealth(currentStatus.getHealth());
                legal = true;
            }

            if (lastStatus.getTemperature() != currentStatus.getTemperature()) {
                lastStatus.setTemperature(currentStatus.getTemperature());
                legal = true;
            }

            if (lastStatus.getVoltage() != currentStatus.getVoltage()) {
                lastStatus.setVoltage(currentStatus.getVoltage());
                legal = true;
            }

            String technology = currentStatus.getTechnology();
            // An empty or missing technology string never replaces the stored one.
            if (!TextUtils.isEmpty(technology) && !technology.equals(lastStatus.getTechnology())) {
                lastStatus.setTechnology(technology);
                legal = true;
            }

            if (lastStatus.getLevel() != currentStatus.getLevel()) {
                lastStatus.setLevel(currentStatus.getLevel());
                legal = true;
            }

            if (currentStatus.getChargeCounter() != lastStatus.getChargeCounter()) {
                lastStatus.setChargeCounter(currentStatus.getChargeCounter());
                legal = true;
            }

            if (currentStatus.getPlugType() != lastStatus.getPlugType()) {
                lastStatus.setCurrent(currentStatus.getCurrent()); //重置电流值
            } else {
                // Current is updated only when it falls outside 0.9 to 1.1 times the stored value.
                // For example, with 1000 stored, 950 or 1080 is ignored, while 850 or 1150
                // replaces it and counts as a change. With 0 stored the band shrinks to 0, so any
                // nonzero reading replaces it.
                if (currentStatus.getCurrent() < maxCurrent * 0.9 || currentStatus.getCurrent() > maxCurrent * 1.1) {
                    lastStatus.setCurrent(currentStatus.getCurrent()); //刷新电流值
                    legal = true;
                }
            }
        }

        return legal ? lastStatus : null;
    }

    /**
     * 获取电池容量
     */
    private int readBatteryCapacity() {
        // Returns 0 when PowerProfile is unavailable or the call throws. The double result is
        // truncated, so 3000.9 becomes 3000.
        if (null == powerProfile) return 0;
        try {
            Method method = powerProfile.getClass().getMethod("getBatteryCapacity");
            return (int) ((double) method.invoke(powerProfile));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取平均功耗
     */
    private double getAveragePower(String component) {
        // Returns 0 if the setup in start failed or the reflective call throws.
        if (null == powerProfile || null == averagePowerMethod) return 0;
        try {
            return (double) averagePowerMethod.invoke(powerProfile, component);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取CPU活跃功耗
     */
    private double readCpuActivePower() {
        // A direct result of exactly 0 triggers a fallback that reads the profile's internal power
        // map.
        double power = getAveragePower("cpu.active");
        if (power != 0) return power;
        if (null == powerProfile) return 0;
        Class<?> clazz = powerProfile.getClass();
        Map<String, Double[]> sPowerMap = findPowerMap(powerProfile, clazz);
        if (null == sPowerMap) return 0;
        String powerKey = null;
        // Uses the first key that starts with cpu.active in the map's iteration order, then takes
        // the first element of its array.
        for (String key : sPowerMap.keySet()) {
            if (key.startsWith("cpu.active")) {
                powerKey = key;
                break;
            }
        }
        if (TextUtils.isEmpty(powerKey)) return 0;
        Double[] values = sPowerMap.get(powerKey);
        if (null != values) return values[0]; //第一个值
        return 0;
    }

    /**
     * Looks for the map under sPowerMap, then under sPowerArrayMap, and makes the field
     * accessible. Returns null when neither field exists or reading it fails. The cast is
     * unchecked, so the values are assumed to be Double arrays.
     */
    private Map<String, Double[]> findPowerMap(Object instance, Class<?> clazz) {
        Field field = null;
        try {
            field = clazz.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (null == field) {
            try {
                field = clazz.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            if (null == field) return null; //为空直接 返回查询失败
        }
        field.setAccessible(true);
        try {
            Object obj = field.get(instance);
            return (Map<String, Double[]>) obj;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算耗电量
     */
    private void fillPowerEstimate(ScanAuditBean mStatus) {
        if (null == mStatus) return;
        double current = 0;
        // Fills values only while capacity or current is not positive, so a positive current is
        // kept. Current becomes the truncated sum of the CPU, screen, Wi-Fi and Bluetooth figures,
        // for example 120.5 + 80.2 + 2.1 + 1.0 = 203.8, stored as 203. If the profile gives a
        // capacity of 0, the capacity stays non-positive and this runs again on every dispatch.
        if (mStatus.getDesignCapacity() <= 0 || mStatus.getCurrent() <= 0) {
            mStatus.setDesignCapacity(readBatteryCapacity());
            current += readCpuActivePower();
            current += getAveragePower("screen.on");
            current += getAveragePower("wifi.on");
            current += getAveragePower("bluetooth.on");
            mStatus.setCurrent((int) current);
        }
    }

    /**
     * 解析消息
     *
     * @param intent intent
     */
    private ScanAuditBean parseIntent(Intent intent) {
        // Plug actions set plugType to the class's connect or disconnect code and leave every
        // other field at the constructor defaults.
        if (null == intent) return null;

        ScanAuditBean status = new ScanAuditBean();

        String action = intent.getAction();

        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            status.setPlugType(ScanAuditBean.CHARGE_CONNECTED);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            status.setPlugType(ScanAuditBean.CHARGE_DISCONNECTED);
        } else {
            // plugType takes the EXTRA_STATUS charging status, or -1 when it is absent.
            int plugType = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            status.setPlugType(plugType);
            status.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
            status.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
            status.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
            int levelC = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Level is a percentage of scale. Level 45 of scale 100 gives 45.0, and with both
            // extras missing -1 / -1 * 100 gives 100.0. A scale of 0 gives an infinite or NaN
            // result.
            float level = (levelC / (float) total) * 100;
            status.setLevel(level);
            status.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        }
        return status;
    }

    /**
     * Returns a constant and ignores its arguments, like the two helpers below.
     */
    public static float stubFactor(String label, String name) {
        return 0.7001409F;
    }

    public static double stubValue() {
        return 0.04501068235302219;
    }

    public static String stubLabel(double value, long seed) {
        return "ihfrkmx";
    }
}
