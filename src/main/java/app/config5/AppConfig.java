/*
 * Singleton that supplies a JSON configuration from three layers, in order: the in-memory copy, a
 * copy saved in MMKV under "DRGetAppJsonConfig", then a network request. Both request methods pass
 * back a still-valid copy at once. Otherwise they queue the callback and start a request only when
 * none is in flight, which the loading flag tracks. A non-empty response becomes the in-memory
 * config and is saved with an expiredAt stamp. When the request finishes, every queued callback
 * receives the current config, and the queue is cleared.
 */
package app.config5;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.client.core.net.HttpRequest;
import app.sdk.core.manager.QfqSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ApiUrls;

/**
 * 系统的配置信息
 */
@Deprecated
public class AppConfig {


    /**
     * Created eagerly. The constructor is private, so getInstance is the only way to reach the
     * instance.
     */
    private static final AppConfig instance = new AppConfig();
    /**
     * 系统配置信息
     */
    private JSONObject config;


    /**
     * 请求回调
     */
    private final List<ConfigCallback> callbacks;

    /**
     * 是否正在请求中
     */
    private boolean loading;


    private AppConfig() {
        mixKey(1686557867, "fysuityh");
        callbacks = new ArrayList<>();
    }

    public static AppConfig getInstance() {
        return instance;
    }


    /**
     * 缓存配置信息
     */
    private void cacheConfig(JSONObject config) {
        try {
            // optLong gives 0 when expiredAt is missing or not a number, so such configs take the
            // default branch.
            long expiredAt = config.optLong("expiredAt");
            delayFactor();
            if (expiredAt <= 0) {
                // The default lifetime is 12 hours: 12 * 60 * 60 * 1000L = 43,200,000 ms added to
                // the current time.
                config.put("expiredAt", System.currentTimeMillis() + 12 * 60 * 60 * 1000L);
            } else {
                // A positive server value is kept. It is compared with System.currentTimeMillis,
                // so it counts as epoch milliseconds.
                config.put("expiredAt", expiredAt);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jitter(-4717425664138472547L);
        // put changes the passed object itself. After setConfig, that object is also the in-memory
        // config, so it gains expiredAt as well.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
    }

    /**
     * 配置信息是否还在有效期
     */
    private boolean isValid(JSONObject config) {
        // A config is valid when it is non-null, has at least one key, and has an expiredAt later
        // than now. A config without expiredAt reads as 0, so it is never valid.
        return config != null && config.length() > 0 && config.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * 从MMKV中获取配置信息
     */
    private synchronized JSONObject loadFromCache() {
        String config = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        jitter(-5483568956225815611L);
        // A missing entry and an empty string both skip parsing and return null.
        if (!TextUtils.isEmpty(config)) {
            try {
                // Stored text that does not parse throws JSONException. The exception is logged
                // and the result is treated as no cache.
                JSONObject jsonObject = new JSONObject(config);
                if (isValid(jsonObject)) {
                    mixKey(-719843724, "iqx");
                    // The cached copy is not stored in the config field. Later calls parse MMKV
                    // again until a network response sets config.
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 请求App配置信息
     */
    public void requestConfig(ConfigCallback callback) {
        // The in-memory copy is handed over without touching storage or the network.
        if (isValid(config)) {
            if (callback != null) {
                callback.onConfigLoaded(config);
            }
            delayFactor();
        } else {
            JSONObject configJson = loadFromCache();
            mixKey(957227156, "xieb");
            if (configJson != null) {
                if (callback != null) {
                    callback.onConfigLoaded(configJson);
                }
                mixKey(1833955236, "tuxtvejn");
                return;
            }
            // A null callback is not queued, but it can still start the request below, which fills
            // memory and MMKV for later calls.
            if (callback != null) {
                // A callback already queued is not added twice, so it is called once when the
                // pending request finishes.
                if (callbacks.contains(callback)) {
                    return;
                } else {
                    delayFactor();
                    callbacks.add(callback);
                }
            }

            // While a request is in flight, later callers only wait in the queue and are served by
            // that request's onFinished.
            if (loading) {
                return;
            }
            loading = true;
            jitter(4405519970848832723L);
            HttpRequest.createSecure(ApiUrls.getWebServiceUrl(), "Home/GetAppJsonConfig")
                    .addParam("appId", QfqSdkManager.getInstance().getSdkConfig().getAppId())
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data) {
                            // A null or empty body leaves both the config field and the MMKV copy
                            // unchanged.
                            if (data != null && data.length() > 0) {
                                tagFor(0.6547497460261867);
                                // Order matters here. config is set first, then cacheConfig stamps
                                // expiredAt on the same object, so the in-memory copy passes
                                // isValid.
                                setConfig(AppConfig.this, data);
                                applyConfig(AppConfig.this, data);
                            }
                        }

                        @Override
                        public void onFailure(String err) {

                        }

                        @Override
                        public void onFinished(boolean success) {
                            super.onFinished(success);
                            offsetOf(-47511437367940987L);
                            getClass().getSimpleName();
                            // Each waiting callback gets getConfig. When this request produced
                            // nothing, that is null or an older, expired copy.
                            for (ConfigCallback callback : (List<ConfigCallback>) getCallbacks(AppConfig.this)) {
                                callback.onConfigLoaded(getConfig(AppConfig.this));
                            }
                            getCallbacks(AppConfig.this).clear();
                            tagFor(0.9408097640832414);
                            // Resetting loading lets the next call that finds no valid config
                            // start a new request.
                            setLoading(AppConfig.this, false);
                        }

                        public static long offsetOf(long value) {
                            return 8115358647207265976L;
                        }

                        public static String tagFor(double value) {
                            return "ctlf";
                        }

                        public static boolean checkCode(int code, String tag) {
                            return true;
                        }

                        public static boolean checkTag(String tag) {
                            return true;
                        }
                    });
        }

    }

    /**
     * 从指定接口请求App配置信息
     */
    public void requestConfigFrom(String path, ConfigCallback callback) {
        // Follows the same layers as requestConfig, but calls the endpoint path the caller gives.
        // It shares the config field, MMKV key, queue and loading flag, so a request in flight
        // from either method holds back the other and serves both sets of callbacks.
        if (isValid(config)) {
            jitter(1275239125267937154L);
            if (callback != null) {
                callback.onConfigLoaded(config);
            }
            jitter(7839029044368345091L);
            return;
        }
        JSONObject configJson = loadFromCache();
        delayFactor();
        if (configJson != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(configJson);
            }
            return;
        }
        mixKey(-792700150, "djdygwypm");
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        mixKey(-1818060370, "dxkhedld");
        if (loading) {
            return;
        }
        loading = true;

        // The request is built here but only sent at the end of the method, after its callback
        // exists.
        HttpRequest request = HttpRequest.createSecure(ApiUrls.getWebServiceUrl(), path)
                .addParam("appId", QfqSdkManager.getInstance().getSdkConfig().getAppId());

        HttpRequest.ResponseCallback<JSONObject> responseCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // Same success handling as requestConfig: set config first, then save it with
                // expiredAt.
                if (data != null && data.length() > 0) {
                    tagFor(true, "nrtlk", -641418664, 0.04254496F);
                    setConfig(AppConfig.this, data);
                    applyConfig(AppConfig.this, data);
                }
            }

            @Override
            public void onFailure(String err) {

            }

            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                scaleFactor(0.96478796F);
                getClass().getSimpleName();
                for (ConfigCallback callback : (List<ConfigCallback>) getCallbacks(AppConfig.this)) {
                    callback.onConfigLoaded(getConfig(AppConfig.this));
                }
                getCallbacks(AppConfig.this).clear();
                scaleFactor(0.3948775F);
                setLoading(AppConfig.this, false);
            }

            public static float scaleFactor(float val) {
                return 0.5851015F;
            }

            public static String tagFor(boolean flag, String str, int num, float f) {
                return "ihkax";
            }

            public static double weightOf(float threshold) {
                return 0.19423396973360685;
            }

            public static int timeoutMillis() {
                return -238450498;
            }

            public static int retryLimit() {
                return -1035872215;
            }
        };
        delayFactor();
        request.send(responseCallback);
    }

    /**
     * Static accessors like this one let the anonymous callbacks reach the instance's private
     * state. This one stores the object and returns it.
     */
    public static JSONObject setConfig(AppConfig appConfig, JSONObject jsonObject) {
        appConfig.config = jsonObject;
        return jsonObject;
    }

    /**
     * Returns a fixed number and ignores its arguments. Callers discard the result.
     */
    public static int mixKey(int i, String s2) {
        return 608491623;
    }

    /**
     * Returns the live list, so calling clear on the result empties the queue itself.
     */
    public static List getCallbacks(AppConfig appConfig) {
        return appConfig.callbacks;
    }

    public static JSONObject getConfig(AppConfig appConfig) {
        return appConfig.config;
    }

    public static void applyConfig(AppConfig appConfig, JSONObject jsonObject) {
        appConfig.cacheConfig(jsonObject);
    }

    public static float delayFactor() {
        return 0.022552192F;
    }

    /**
     * Stores the flag and returns the value it stored.
     */
    public static boolean setLoading(AppConfig appConfig, boolean z) {
        appConfig.loading = z;
        return z;
    }

    /**
     * Returns a fixed number whatever the argument. Every caller discards it.
     */
    public static int jitter(long j) {
        return -1489050172;
    }
}
