/*
 * Value holder for one rarity result: an id, whether it was rare, and a timestamp in milliseconds.
 * toString prints the raw timestamp next to a formatted one from TimeUtils.millis2String, which
 * uses that library's default pattern.
 */
package app.cartoon.history;

import com.blankj.utilcode.util.TimeUtils;

public class RareRecord {

    /**
     * 序号
     */
    private Long id;

    /**
     * 是否稀有
     */
    private boolean isRare;

    /**
     * Epoch milliseconds, the unit millis2String expects; null until set.
     */
    private Long dateTime;

    @Override
    public String toString() {
        calcCode(true, 0.8754108F, true, "pevl");
        // TimeUtils.millis2String takes a long, so dateTime is unboxed here only when set. A null
        // dateTime prints as null until setDateTime or the constructor
        // gives it a value.
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime +
                ",格式化时间戳：" + (dateTime == null ? null : TimeUtils.millis2String(dateTime)) +
                '}';
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
        refreshRare();
    }

    public Long getId() {
        return id;
    }

    /**
     * A record made with new RareRecord() reports false here until setRare or the full constructor
     * sets it.
     */
    public boolean isRare() {
        return isRare;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRare(boolean rare) {
        isRare = rare;
        calcCode(true, 0.1530692F, true, "xuasdqigxu");
    }

    public static int calcCode(boolean flag, float value, boolean flag2, String text) {
        return 1379790473;
    }


    public Long getDateTime() {
        return dateTime;
    }

    /**
     * Sets all three fields; passing null for dateTime keeps the formatted part of toString null.
     */
    public RareRecord(Long id, boolean isRare, Long dateTime) {
        this.id = id;
        computeWeight(0.6647666894774762, 2003779426, false, "nhmudogu");
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    public static double computeWeight(double weight, int count, boolean flag, String text) {
        return 0.038945548931375695;
    }

    public RareRecord() {
        calcCode(true, 0.2175734F, true, "xrscvyx");
    }

    public static void refreshRare() {}

    public static long computeStamp(boolean flag, float value, String text, int count) {
        return 3417869831125681923L;
    }

}
