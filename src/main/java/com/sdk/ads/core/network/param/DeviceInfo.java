/*
 * Builds a device report in the JSONObject inherited from JsonReportBase, with each key taken from
 * CryptoHelper.decrypt. It writes a value from DeviceUtils.placeholderEmpty, the Android SDK
 * level, the package name, the screen height and width, the manufacturer, the model and a stored
 * integer preference. All values are read through AdManager's context when toJsonObj runs;
 * toJsonObj never touches the declared string fields. ParamSigner.buildParams is applied to jsObj
 * in finally, and that same object is returned.
 */
package com.sdk.ads.core.network.param;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.CryptoHelper;

import app.ads5.AdManager;

import app.device.ParamSigner;
import app.util7.ScreenUtils2;
import app.device.PrefsHelper;
import app.device.DeviceUtils;

public class DeviceInfo extends JsonReportBase {
  private String brand;
    private String model;
    private String osversion;
    private String screenheight;
    private String screenwidth;
    private String packagename;
    private String mac;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.placeholderEmpty(AdManager.getInstance().getContext()));
            // The SDK level and screen sizes are turned into strings by concatenating "", so 30
            // becomes "30" and the report carries text rather than numbers.
            jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            deviceScore();
            jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getContext().getPackageName());
            jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenHeight(AdManager.getInstance().getContext()) + "");
            jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenWidth(AdManager.getInstance().getContext()) + "");
            jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceScore();
            // Reads an int through PrefsHelper with 0 as the default, so a missing preference is
            // reported as 0 instead of being left out.
            jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdManager.getInstance().getContext(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 0));
            sampleRatio(7515251227292429891L, 1183887068, 0.39229099599193995, 0.967684F);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ParamSigner.buildParams(jsObj);
        }
        return jsObj;
    }

    public static double deviceScore() {
        return 0.3384364583328975;
    }

    public static String formatValue(float value, double ratio, long stamp) {
        return "";
    }

    public static double sampleRatio(long stamp, int count, double ratio, float factor) {
        return 0.5963050533119129;
    }

    public static boolean isSupported() {
        return true;
    }
}
