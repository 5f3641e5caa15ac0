/*
 * Serializable holder for ad settings kept per string key. Each key maps to an AdFunctionBean,
 * which carries an on/off flag and an ad type string.
 */
package app.main.data.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig implements Serializable {
    /**
     * Null until setAdConfig is called. A lookup for an absent key returns null from the HashMap,
     * so callers must handle a missing bean.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        isAdEnabled();
    }

    public static class AdFunctionBean implements Serializable {

        /**
         * Starts as true, so a bean whose flag is never set counts as switched on.
         */
        private boolean onOff = true;
        private String adType;

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            getDefaultType();
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }

        /**
         * Prints adType in quotes, e.g. AdFunctionBean{onOff=true, adType='x'}; a null type
         * appears as 'null'.
         */
        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static String getDefaultType(){
            return "kuesqpi";
        }
    }

    /**
     * Returns false for every call.
     */
    public static boolean isAdEnabled(){
        return false;
    }

    public static double computeThreshold(int base, long extra){
        return 0.3716203733175255D;
    }

    public static String getKeyPrefix(){
        return "rvl";
    }
}
