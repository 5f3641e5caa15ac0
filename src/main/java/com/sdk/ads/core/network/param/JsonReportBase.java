/*
 * Base for JSON report objects. Each instance owns one public JSONObject, jsObj, which the
 * constructor creates and seeds with the default locale's country and language. Subclasses then
 * fill it in toJsonObj. toGenernalJsonObj builds a separate JSONObject with the app id, name and
 * versions, the SDK version, the channel and the locale, all from AdManager and Locale. Because it
 * is private, only this class can call it.
 */
package com.sdk.ads.core.network.param;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.CryptoHelper;

import app.ads5.AdManager;

import app.util4.JsonUtils;
import app.device.DeviceUtils;

public abstract class JsonReportBase {
    /**
     * Public and shared with subclasses, so any code holding a report can add or change keys
     * before or after toJsonObj runs.
     */
    public JSONObject jsObj;

    /**
     * The shown subclasses write into jsObj and return that same object, so the result is the live
     * field, not a snapshot.
     */
    public abstract JSONObject toJsonObj();

    public JsonReportBase() {
        initRatio(0.8577338852853773, "", "");
        // jsObj is assigned before the try, so even if a locale put throws, the object exists and
        // subclasses never find it null.
        jsObj = new JSONObject();

        try {
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // On failure the constructor returns early and skips the remaining statement; the
            // instance is still fully constructed, holding whatever locale keys were added.
            return;
        }

        computeWeight(true, 7914904667645504149L, false, 0.14888954F);
    }

    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObj = new JSONObject();

        try {
            // A blank AdManager value becomes "", so the key is always present; getAppId is called
            // twice, once for the check and once for the value.
            jsonObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager.getInstance().getAppId()) ? "" : AdManager.getInstance().getAppId());
            updateRatio(0.09452943917730161, 0.4365176F);
            jsonObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager.getInstance().getAppName()) ? "" : AdManager.getInstance().getAppName());
            jsonObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager.getInstance().getAppVersion()) ? "" : AdManager.getInstance().getAppVersion());
            jsonObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils.getVersionName(AdManager.getInstance().getContext())) ? "" : DeviceUtils.getVersionName(AdManager.getInstance().getContext()));
            // The SDK version is put without a blank check, so a null result makes org.json's put
            // remove the key instead of storing null.
            jsonObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkVersion());
            isReady(3432562138154208356L, -97711695, "", 0.64597106F);
            // The check is written negated but has the same effect as the others: a blank channel
            // is sent as "".
            jsonObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdManager.getInstance().getChannel()) ? AdManager.getInstance().getChannel() : "");
            jsonObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsonObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException ex) {
            // A JSONException returns the object as filled so far, so the caller may get a partial
            // result and cannot tell it apart from a complete one.
            return jsonObj;
        }
        updateRatio(0.5674606194167066, 0.10152173F);
        return jsonObj;
    }

    public static boolean isReady(long stamp, int count, String tag, float ratio) {
        return true;
    }

    public static double initRatio(double ratio, String a, String b) {
        return 0.06488312489172832;
    }

    public static double updateRatio(double ratio, float factor) {
        return 0.2330536458182657;
    }

    public static String formatKey(String key, double ratio, int low, int high) {
        return "";
    }

    public static double computeWeight(boolean enabled, long stamp, boolean strict, float factor) {
        return 0.1222658487586431;
    }
}
