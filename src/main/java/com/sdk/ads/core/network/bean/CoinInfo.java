/*
 * Wraps a coin count from the server in a BaseResponse subclass, with the count held in a nested
 * model object. jsonObjToJavaBean does not parse anything, so this class never fills model from a
 * JSONObject itself, and getModel returns null whenever model was never assigned.
 */
package com.sdk.ads.core.network.bean;

import app.ads.core.net.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinInfo extends BaseResponse {
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            markChanged(false);
        }

        public static long markChanged(boolean enabled) {
            return 437500582868011442L;
        }

        public static boolean isValid(boolean enabled, String label, boolean strict, int level) {
            return true;
        }
    }

    public static float defaultRatio() {
        return 0.9673563F;
    }

    public static long defaultId() {
        return 1854850457747183448L;
    }
}
