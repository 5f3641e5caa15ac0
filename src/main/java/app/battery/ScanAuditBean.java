/*
 * Holds one battery reading: plug or charging state, health, temperature, voltage, level,
 * technology, charge counter, design capacity and current. It has getters and setters plus
 * formatters that build display text. BatteryMonitor updates a single instance in place, so field
 * values carry over from one broadcast to the next. The static helpers at the end return fixed
 * constants.
 */
package app.battery;

import java.util.Locale;

public class ScanAuditBean {

    //接通/断开电源广播对应的状态值
    public static int CHARGE_CONNECTED = 6;
    public static int CHARGE_DISCONNECTED = 7;
    /**
     * Holds either a BatteryManager charging status from EXTRA_STATUS (1 to 5, or -1 when absent)
     * or one of the two codes above, which lie outside that range.
     */
    private int plugType;
    private int voltage;
    private int health;
    private int temperature;
    private int designCapacity;
    private int chargeCounter;
    private double current;
    private String technology ;
    private float level;

    /**
     * designCapacity starts at -1 and current at 0, both non-positive, so BatteryMonitor's power
     * estimate runs for a new instance. The other defaults show until a battery broadcast replaces
     * them.
     */
    public ScanAuditBean() {
        this.plugType = 1;
        this.health = 2;
        this.temperature = 275;
        this.voltage = 4236;
        this.technology = "Li-ion";
        this.level = 1;
        this.designCapacity = -1;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getDesignCapacity() {
        return designCapacity;
    }

    public void setDesignCapacity(int designCapacity) {
        this.designCapacity = designCapacity;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public int getChargeCounter() {
            return chargeCounter;
    }

    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
    }

    public String getTechnology() {
            return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public float getLevel() {
            return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getPlugType() {
        return plugType;
    }

    public void setPlugType(int plugType) {
        this.plugType = plugType;
    }

    /**
     * Maps BatteryManager health codes to Chinese labels. Code 1 (unknown), code 2 (good) and any
     * other unmatched value get the default healthy label.
     */
    public String getHealthText() {
        switch (health) {
            case 3:
                return "过热";
            case 4:
                return "没电";
            case 5:
                return "电压过高";
            case 6:
                return "未知错误";
            case 7:
                return "温度过低";
            default:
                return "健康";
        }
    }

    public String formatCurrent() {
        // Uses one decimal in the default locale, so the decimal separator can vary, and 203
        // prints as 203.0mA.
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    public String formatCapacity() {
        // The constructor's -1 prints as -1mAh until a capacity is set.
        return String.format(Locale.getDefault(), "%dmAh", designCapacity);
    }

    public String formatVoltage() {
        // Voltage is held in millivolts, so 4236 prints as 4.24v.
        return String.format(Locale.getDefault(), "%.2fv", (float) voltage / 1000);
    }

    public String formatTemperature() {
        // Temperature is held in tenths of a degree, so 275 prints as 27.5℃.
        return String.format(Locale.getDefault(), "%.1f℃", (float) temperature / 10);
    }

    /**
     * Returns a constant and ignores its arguments, like the other static helpers below.
     */
    public static long stubId(float scale, int amount) {
        return 4983332914476278179L;
    }

    public static void stubNoop() {}

    public static long stubSeed(boolean first, float scale, boolean second) {
        return 3860161426164756308L;
    }

    public static String stubLabel(long seed) {
        return "abrsrny";
    }

    public static float stubRatio(long seed, int amount) {
        return 0.15992516F;
    }
}
