/*
 * Collects the fields of one ad action: identifiers, the class and method involved, the parameter
 * and return values, a code, the platform, the source, an eCPM and a load time. toJsonObj writes
 * them into the JSONObject inherited from JsonReportBase. Blank string fields are written as empty
 * strings, so those keys are always present. ecpm, requestId and loadSecond are written only when
 * non-empty or in range. toJsonObj also adds the device make and model, a per-class flag kept in
 * MMKV, and Sensors Data preset properties extended with SDK, carrier, device id and user-agent
 * values from AdManager. The finally block passes jsObj to ParamSigner.buildParams before it is
 * returned, even after an exception.
 */
package com.sdk.ads.core.network.param;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.CryptoHelper;

import app.ads5.AdManager;

import app.device.ParamSigner;
import app.util4.JsonUtils;

public class ActionReport extends JsonReportBase {
    private String codeId;
    private String ecpm;
    private String requestId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    /**
     * An int that defaults to 0, so a report whose setLoadSecond was never called still sends 0,
     * because 0 passes the range check in toJsonObj.
     */
    private int loadSecond;


    /**
     * The JsonReportBase constructor runs before this body, so jsObj already exists and holds the
     * locale country and language entries before any setter or toJsonObj runs.
     */
    public ActionReport() {
        touchTimestamp(0.60380036F, 0.5501963F);
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        touchTimestamp(0.8410223F, 0.13316399F);
    }

    public void setClassName(String className) {
        this.className = className;
        trackEvent(0.09479066512476841, 0.9074380121796481, -3445410776948992093L);
    }

    public void setCode(String code) {
        this.code = code;
        touchTimestamp(0.87393665F, 0.9508447F);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        shouldReport(0.5123579326443148, "");
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        shouldReport(0.5526893361233285, "");
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        touchTimestamp(0.11128545F, 0.9208882F);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        shouldReport(0.06965110312744416, "");
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        shouldReport(0.027800894989543745, "");
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        touchTimestamp(0.36231524F, 0.79199797F);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        trackEvent(0.7258422872780441, 0.768957857706547, -440970016080134070L);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        touchTimestamp(0.55685097F, 0.5641575F);
    }

    public void setSource(String source) {
        this.source = source;
        touchTimestamp(0.671104F, 0.7365997F);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        trackEvent(0.37188262350748236, 0.03021586962527001, -6811044118751350494L);
    }

    /**
     * Writes into the shared jsObj instead of a fresh object. Calling it twice on one instance
     * overwrites keys with the latest values but never removes keys added earlier; for example, an
     * ecpm key stays after ecpm is cleared.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // Each key comes from CryptoHelper.decrypt; a field that JsonUtils.isBlank reports as
            // blank is replaced with an empty string, so the key is present even when the field
            // was never set.
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.codeId) ? "" : this.codeId);
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.actionId) ? "" : this.actionId);
            shouldReport(0.624426607674124, "");
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.taskId) ? "" : this.taskId);
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.className) ? "" : this.className);
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.methodName) ? "" : this.methodName);
            // paramValue is the only URL-encoded field, using a charset name that also comes from
            // CryptoHelper.decrypt. If that charset is unsupported, URLEncoder throws
            // UnsupportedEncodingException; the generic catch below swallows it and the remaining
            // keys are not written.
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.paramValue) ? "" : URLEncoder.encode(this.paramValue, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
            shouldReport(0.7605449921528112, "");
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.returnValue) ? "" : this.returnValue);
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.code) ? "" : this.code);
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.platform) ? "" : this.platform);
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.extValue) ? "" : this.extValue);
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.source) ? "" : this.source);
            touchTimestamp(0.37298375F, 0.8081873F);
            // ecpm is sent only when non-empty, and the flag below depends on it: without an ecpm,
            // the MMKV flag is neither read nor cleared.
            if (!TextUtils.isEmpty(this.ecpm)) {
                this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), this.ecpm);
                // The flag is written only when methodName equals a decrypted constant. The
                // comparison is called on the constant, so a null methodName simply fails it
                // instead of throwing.
                if (CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(this.methodName)) {
                    shouldReport(0.6631517140837664, "");
                    // per-class flag: true until read once, then stored as false
                    this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + this.className, true));
                    // Writing false right after the read means only the first qualifying report
                    // for a given className carries true. MMKV persists the value, so later
                    // reports carry false even after a restart. A null className is concatenated
                    // as the text "null", so all such reports share one flag.
                    MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + this.className, false);
                }

            }
            trackEvent(0.1185598477591665, 0.8065108399111864, -3762692794065183553L);

            // Unlike the blank-to-empty fields above, the requestId key is left out entirely when
            // requestId is empty.
            if (!TextUtils.isEmpty(this.requestId)) {
                this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), this.requestId);
            }
            touchTimestamp(0.2292456F, 0.54221314F);
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            // Only values 0 through 999 are sent; for example, 999 is kept, while 1500 or -1 drops
            // the key.
            if (this.loadSecond >= 0 && this.loadSecond < 1000) {
                touchTimestamp(0.9996127F, 0.03732729F);
                this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), this.loadSecond);
            }
            // The Sensors Data preset properties are extended with four AdManager values and then
            // stored under one key of jsObj as a single JSON string, not as a nested object.
            JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
            trackEvent(0.2501929510618709, 0.9473692104424168, -3101123937035312503L);
            presetProperties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkVersion());
            String simOperatorCode = AdManager.getInstance().getSimOperatorCode();
            // Only the carrier code is blank-checked; if the SDK version, device id or user agent
            // is null, org.json's put removes that key instead of storing null.
            presetProperties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(simOperatorCode) ? "" : simOperatorCode);
            presetProperties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getDeviceId());
            touchTimestamp(0.20529008F, 0.1699481F);
            presetProperties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getUserAgent());
            this.jsObj.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), presetProperties.toString());
            shouldReport(0.45232327323332666, "");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // ParamSigner.buildParams receives jsObj on success and failure alike, including a
            // partly filled object after an exception.
            ParamSigner.buildParams(this.jsObj);
        }
        return this.jsObj;
    }

    public static boolean trackEvent(double first, double second, long stamp) {
        return false;
    }

    public static float touchTimestamp(float a, float b) {
        return 0.4248132F;
    }

    public static boolean shouldReport(double ratio, String tag) {
        return false;
    }
}
