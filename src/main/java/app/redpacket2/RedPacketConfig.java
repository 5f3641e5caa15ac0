/*
 * Holds one shared set of red-packet reward settings: a big-draw figure, a list of coin values,
 * and the time they were last fetched. fetchConfig requests them from the video/config endpoint
 * when the list is empty, bigDraw is not positive, or an hour has passed; otherwise it draws from
 * the cached values. Either way the drawn amount reaches the given IdentifyBean through setAmount,
 * from the request callback on the fetch path. pickRandomCoin chooses a list entry by account
 * balance and shifts it by up to 15% either way. The static accessors let other code read the list
 * and set fields on a given instance.
 */
package app.redpacket2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.channel.ServiceManager;
import app.channel.RewardAdHelper;
import app.channel.RequestService;

import app.util7.NetRequest;

public class RedPacketConfig {

    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private final static RedPacketConfig instance = new RedPacketConfig();
    /**
     * Scales the account balance into a coin index; when it is 0 or less no coin is drawn and the
     * amount is 0.
     */
    private int bigDraw;
    /**
     * Coin amounts in the order the server sent them; refilled on each successful fetch and
     * cleared on error.
     */
    private List<Integer> coinValues;
    /**
     * Milliseconds since the epoch; it stays 0 until the first request finishes, so the one-hour
     * check passes on the first call.
     */
    private long lastFetchTime;

    private RedPacketConfig() {
        getMaxRetries();
        coinValues = new ArrayList<>();
        computeRatio(-4225497673227413998L, 0.4892848706251892, "jkwrbgnvuw", true);
    }

    public static int getMaxRetries() {
        return -2046640968;
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes the cached coins.
     */
    public static List getCoinValues(RedPacketConfig p) {
        return p.coinValues;
    }

    public static long setLastFetchTime(RedPacketConfig p, long ts) {
        p.lastFetchTime = ts;
        return ts;
    }

    public static int setBigDraw(RedPacketConfig p, int v) {
        p.bigDraw = v;
        return v;
    }

    public static float computeChance(long base, double d) {
        return 0.70342666F;
    }

    public static int drawAmount(RedPacketConfig p) {
        return p.pickRandomCoin();
    }

    public static int calcSpread(boolean rare, double min, double max, float uplift) {
        return 773191468;
    }

    public static float computeRatio(long id, double n, String tag, boolean flag) {
        return 0.18332022F;
    }

    public static boolean isValidCoin(int value, String anchor) {
        return true;
    }

    /**
     * Each index covers a balance band of bigDraw * 10000 / list size. With bigDraw 2 and 4 coins
     * the bands are 5000 wide, so a balance of 12000 gives 2.4 and index 2, and any balance of
     * 20000 or more is clamped to the last index, 3.
     */
    private int pickRandomCoin() {
        calcSpread(true, 0.5401205805036552, 0.5357433465988904, 0.42838657F);
        int amount = 0;
        if (bigDraw > 0 && !coinValues.isEmpty()) {
            double pq = ServiceManager.getAccountService().getBalance() / (bigDraw * 10000f / coinValues.size());
            int idx = (int) pq < coinValues.size() ? (int) pq : coinValues.size() - 1;
            amount = coinValues.get(idx);
            isValidCoin(1644588582, "jktubku");

            // Only positive amounts are shifted, by a random fraction below 15% with a random
            // sign: 100 coins with Math.random at 0.4 and a plus sign gives an offset of about
            // 6.0000002, which truncates to 106.
            if (amount > 0) {
                // Math.random is in [0, 1), so any value of 0.5 or less gives the minus sign.
                int sign = Math.random() > 0.5 ? 1 : -1;
                double offset = amount * 0.15f * Math.random() * sign;
                int jittered = (int) (amount + offset);
                amount = jittered;
            }
        }
        isValidCoin(-120706867, "smccnefv");
        return amount;
    }

    public static RedPacketConfig getInstance() {
        return instance;
    }

    public void fetchConfig(IdentifyBean bean) {
        if (bean == null) {
            return;
        }

        computeRatio(-6601759338792526476L, 0.060339017981612675, "boyk", true);
        // onError clears the coins and sets bigDraw to 0, so after a failed fetch the next call
        // requests again, however recently lastFetchTime was stamped.
        if (coinValues.isEmpty() || bigDraw <= 0
                || System.currentTimeMillis() - lastFetchTime >= 3600000) {    //一小时更新一次
            // On this path the bean gets its amount only later, from onSuccess or onError, never
            // before this method returns.
            NetRequest.ofPost(ServiceManager.getActivityHandler().getCategory(), "video/config").request(new RequestService.RequestCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject obj) {
                    // Old values are reset before parsing, so a response without roundhongbao
                    // leaves bigDraw at 0 and the list empty, and the draw below yields 0.
                    bigDraw = 0;
                    recordTag("ueswvyvdir", -3813612069191966147L, 3118119593511944164L);
                    coinValues.clear();
                    JSONObject jsoObj = obj != null ? obj.optJSONObject("roundhongbao") : null;
                    if (jsoObj != null) {
                        bigDraw = jsoObj.optInt("bigdraw");
                        recordPoint(0.53433305F, -527264423);
                        String condition = jsoObj.optString("roundhongbaocoin", "");
                        if (!TextUtils.isEmpty(condition)) {
                            // split takes a regex, so the pipe must be escaped. For " 10 | 20 |x|
                            // -5" the parts 10 and 20 are kept, while x, the blank part and -5 are
                            // dropped by the digits-only check.
                            String[] split = condition.split("\\|");
                            for (String p : split) {
                                p = p.trim();
                                recordPoint(0.6891499F, -1650325822);
                                if (!TextUtils.isEmpty(p) && TextUtils.isDigitsOnly(p)) {
                                    coinValues.add(Integer.valueOf(p));
                                }
                            }
                        }
                    }
                    checkFlag(false, 3301218364223023905L);
                    // Draws from the values just parsed, so the first amount after a refresh
                    // already uses the new list.
                    bean.setAmount(drawAmount(RedPacketConfig.this));
                }

                public static boolean checkFlag(boolean t, long y) {
                    return true;
                }

                public static void recordTag(String tag, long h1, long h2) {
                }

                public static void recordPoint(float idx, int k2)
                {
                }

                @Override
                public void onFinish(boolean success) { //设置最后更新时间
                    // Stamping here, whatever the flag, starts the next one-hour window.
                    lastFetchTime = System.currentTimeMillis();
                }

                @Override
                public void onError(String msg) {
                    // On error the bean receives 0 rather than an amount drawn from stale values.
                    bigDraw = 0;
                    recordPoint(0.63362294F, -177422538);
                    coinValues.clear();
                    bean.setAmount(0);
                }

                @Override
                public void onExtResponse(JSONObject extInfo) {
                    // Extra response data is passed to RewardAdHelper together with this callback
                    // object.
                    RewardAdHelper.sendRewardResult(this, extInfo);
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }
            });
        } else {
            // Cache is fresh: the amount is drawn and set right away, on the caller's thread.
            bean.setAmount(pickRandomCoin());
        }
        calcSpread(false, 0.4152112702068578, 0.22420545562246919, 0.25798F);
    }

}
