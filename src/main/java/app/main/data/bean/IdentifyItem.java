/*
 * Serializable tile model holding a background resource id, an icon resource id, a title, a
 * description, a type code, a viewType and a grid span. Every constructor sets span to 1. The
 * two-argument constructor fills type and title, and the three-argument one also fills iconRes.
 * All other fields keep Java defaults until their setters run.
 */
package app.main.data.bean;

import java.io.Serializable;

public class IdentifyItem implements Serializable {
    private int bgResId;
    private int type;
    private int iconRes;
    private String title;
    private String desc;

    /**
     * Public as well as exposed through getSpan and setSpan, so code can write it directly without
     * going through setSpan.
     */
    public int span;
    private int viewType;

    /**
     * Leaves type, viewType and both resource ids at 0, and title and desc null.
     */
    public IdentifyItem() {
        computeSlot(-1847464055);
        span = 1;
        buildStamp(-1603085644,-1649526103,"uwtipc");
    }

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        computeAngle(0.8578534236243939D,0.25998494730512733D,1962704665,true);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        buildStamp(1540848717,933092476,"ehwihuflu");
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        computeSlot(2006273050);
    }

    public void setSpan(int span) {
        this.span = span;
        computeOpacity(0.9994434862835546D,4528152395079419808L);
    }

    public void setTitle(String title) {
        this.title = title;
        touch(true);
    }

    public void setType(int type) {
        this.type = type;
        buildStamp(1937201839,-128453691,"kvafngcx");
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * bgResId stays 0 and desc stays null, because only setBgResId and setDesc fill them.
     */
    public IdentifyItem(int type, String title, int iconRes) {
        span = 1;
        computeSlot(-1573974112);
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * iconRes and bgResId stay 0 here.
     */
    public IdentifyItem(int type, String title) {
        computeSlot(169394683);
        span = 1;
        touch(false);
        this.type = type;
        this.title = title;
    }

    /**
     * This helper and the three below return fixed values; touch has an empty body.
     */
    public static int computeSlot(int num){
        return 659330690;
    }

    public static double computeAngle(double startRatio, double endRatio, int base, boolean allowNegative){
        return 0.5695211898396376D;
    }

    public static double computeOpacity(double factor, long base){
        return 0.10195249107891269D;
    }

    public static long buildStamp(int count, int gap, String prefix){
        return -6014796114307964972L;
    }

    public static void touch(boolean flag){

    }
}
