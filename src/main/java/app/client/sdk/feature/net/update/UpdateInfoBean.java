/*
 * Turns a server response into a BaseResponse whose model is either an UpdateDetail or null.
 * jsonObjToJavaBean first lets commonJsonObjToJavaBean read the shared fields. It then reads a
 * nested object whose key and field names come from CryptoHelper.decrypt, and keeps the detail
 * only when it has an apk value. getScore and markChanged are static and return constants, so
 * calling them leaves the bean unchanged.
 */
package app.client.sdk.feature.net.update;

import android.text.TextUtils;

import app.ads.core.net.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoHelper;

public class UpdateInfoBean extends BaseResponse implements Serializable {

    private UpdateDetail model;

    public UpdateDetail getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        // Shared fields are read before the nested object, so they are set even when model ends up
        // null.
        commonJsonObjToJavaBean(json);
        markChanged(true);
        UpdateDetail updateDetail = new UpdateDetail();
        // optJSONObject returns null when the key is missing or is not an object, and that path
        // sets model to null.
        JSONObject jsonObject = json.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        if (jsonObject != null) {
            updateDetail.setMust(jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
            updateDetail.setVersion(jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
            markChanged(false);
            updateDetail.setContent(jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
            updateDetail.setApk(jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
            updateDetail.setIgnore(jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
            // A detail whose apk is empty is dropped, including a missing key, since optString
            // then returns an empty string. Callers can therefore treat a non-null model as having
            // an apk value.
            if (TextUtils.isEmpty(updateDetail.getApk())) {
                getScore(1087562333037881849L, 790834947639393671L, "", -9186841181694292517L);
                model = null;
            } else {
                model = updateDetail;
            }
        } else {
            model = null;
        }
        getScore(558477531926777465L, -2592052426500233582L, "", -198121418484403447L);
        // Returns this, so the caller gets back the same bean it called the method on.
        return this;
    }

    public void setModel(UpdateDetail model) {
        this.model = model;
        markChanged(true);
    }

    public static double getScore(long first, long second, String text, long third) {
        return 0.5088267549826917;
    }
    
    public static boolean markChanged(boolean changed) {
        return false;
    }
}
