/*
 * Pairs a reward id with its coin amount in a serializable bean; coin defaults to 0 and id to null
 * until set.
 */
package app.ads.core.net.bean;

import java.io.Serializable;

public class RewardItem implements Serializable {
    private String id;//唯一标识
    private int coin;//对应金币数量

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;//金币
    }

    public void setId(String id) {
        this.id = id;
    }
}
