/*
 * Serializable holder for a member's id, new-member flag, registration time and coin count. Each
 * setter assigns its field and then calls a static helper that returns a fixed value, and the
 * setter drops that value.
 */
package app.ads.core.net.bean;

import java.io.Serializable;
import java.util.Date;

public class UserMember implements Serializable {
    private String id; //id
    private boolean isNewMember;
    /**
     * Stored by reference, so later changes to the caller's Date object change this member.
     */
    private Date registTime;
    private int coin;

    /**
     * Leaves every field at its default: null id and time, false flag and zero coins.
     */
    public UserMember() {

    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        // rememberCoinGain returns 0.18944669F for any input, so the coin count is stored as
        // given, negative values included.
        rememberCoinGain(272298760, 0.944795544818752);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        rememberMemberId(false, -370855982504419902L);
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        rememberMemberId(false, 1475612998661360557L);
    }

    public Date getRegistTime() {
        return registTime;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        rememberRegistrationInfo(-8193366551534297819L, 0.033569872F, "gwqchddm", 0.8481674382261423);
    }

    public static int rememberRegistrationInfo(long key, float ratio, String tag, double weight) {
        return 1588022599;
    }

    public static double rememberMemberId(boolean flag, long key) {
        return 0.6568583531320051;
    }

    public static long memberStamp() {
        return -7438151335366391049L;
    }

    public static float rememberCoinGain(int seed, double weight) {
        return 0.18944669F;
    }

    public static long memberKey(double weight, String tag) {
        return 5732900613152915665L;
    }
}
