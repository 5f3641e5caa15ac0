/*
 * Holds two identification settings, a rare-goods limit and a free count, in one process-wide
 * instance that its holder class creates eagerly. The constructor sets the defaults 0.5 and 2.
 * fetchConfig replaces them from the config service's refresh response and uses the same defaults
 * for keys missing from that JSON. The values change only when a non-null response arrives, and
 * the static setters write directly into the instance they are given.
 */
package app.identify;

import org.json.JSONObject;

import app.channel.ConfigService;
import app.channel.ServiceManager;

public class IdentifyConfig {
    private static final String TAG = "IdentifyFunctionConfig";

    /**
     * Starts at 0.5 and is replaced when fetchConfig's response arrives, so readers see the
     * default until then.
     */
    private double rareGoodsLimit;
    private int countFree;

    public static IdentifyConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public static double readRareGoodsLimit(IdentifyConfig uf) {
        return uf.rareGoodsLimit;
    }

    public static double setRareGoodsLimit(IdentifyConfig uf, double d) {
        uf.rareGoodsLimit = d;
        return d;
    }

    public static int setCountFree(IdentifyConfig uf, int i) {
        uf.countFree = i;
        return i;
    }

    public int getCountFree() {
        return this.countFree;
    }

    public static class InstanceHolder {

        /**
         * Created when the holder class is first loaded, and it is the instance getInstance
         * returns.
         */
        private static IdentifyConfig INSTANCE = new IdentifyConfig();

        private InstanceHolder() {}

        public static IdentifyConfig getInstance() {
            return INSTANCE;
        }

        public static long seedValue(double d, float f, double d1) {
            return 1648018208177574869L;
        }

        public static double defaultRatio() {
            return 0.590004672014724;
        }
    }

    public static boolean isEnabled() { return true;}




    /**
     * 从远端获取配置，保存到本实例。
     */
    public void fetchConfig() {
        // Without a config service nothing is fetched, and the current values stay as they are.
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().refreshConfig(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response leaves both values unchanged.
                    if (jsonObject != null) {
                        // optInt and optDouble return the given defaults for absent keys. For
                        // example, a response without countFree sets the count back to 2.
                        setCountFree(IdentifyConfig.this, jsonObject.optInt("countFree", 2));
                        setRareGoodsLimit(IdentifyConfig.this, jsonObject.optDouble("rareGoodsLimit", 0.5));
                        trackResponse(2907330792608162393L);
                        String s = "rareGoodsLimit--->" + readRareGoodsLimit(IdentifyConfig.this);
                        String s1 = "s--->" + jsonObject.toString();
                    }
                    trackResponse(-5857581550448071215L);
                }

                public static int trackResponse(long l) {
                    return 1120971832;
                }
            });
        }
        recordStage(true, -8447673504471589709L, 2073506253);
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    private IdentifyConfig() {
        recordStage(false, -9148254370858660345L, -881795639);
        //default value
        rareGoodsLimit = 0.5;
        sampleFactor(0.19576779084973595, 0.8731062F, -1486408950, true);
        countFree = 2;
    }

    public static int recordStage(boolean z, long l, int i) {
        return 1177340428;
    }

    public static float sampleFactor(double d, float f, int i, boolean z) {
        return 0.9947999F;
    }

}
