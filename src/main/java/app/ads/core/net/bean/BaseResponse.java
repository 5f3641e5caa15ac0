/*
 * Abstract base for server responses with a status, a message and an optional ResExt extension
 * block. commonJsonObjToJavaBean fills these shared fields from a JSONObject whose key names all
 * come from CryptoHelper.decrypt, and each subclass supplies jsonObjToJavaBean for its own
 * payload. ResExt carries the extension values: two time strings, a token, ltype, coin and a bonus
 * cash amount.
 */
package app.ads.core.net.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoHelper;

public abstract class BaseResponse implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;

    /**
     * Uses the opt readers, so a missing or mistyped key gives 0, an empty string or NaN instead
     * of throwing; json itself must not be null.
     */
    public void commonJsonObjToJavaBean(JSONObject json) {
        setStatus(json.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        setMsg(json.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        BaseResponse.ResExt ext = new BaseResponse.ResExt();
        JSONObject extJson = json.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        // Without the nested object the method returns early: status and msg are already set, ext
        // keeps its earlier value (null on a fresh instance) and the new ResExt is dropped.
        if (extJson == null) {
            return;
        }
        ext.setSystime(extJson.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        ext.setTs(extJson.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        ext.setToken(extJson.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        ext.setLtype(extJson.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        ext.setCoin(extJson.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        // optDouble yields NaN, not 0, when this key is absent.
        ext.setBonusCash(extJson.optDouble(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        // The block is attached only after all six values are read into it.
        this.setExt(ext);
    }

    /**
     * Turns json into the concrete response; the subclasses shown return null and do not call
     * commonJsonObjToJavaBean.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject json);

    public ResExt getExt() {
        return this.ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Inner, non-static class, so each ResExt is tied to an enclosing BaseResponse;
     * commonJsonObjToJavaBean creates it through the current instance.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public ResExt() {
        }

        public String getSystime() {
            return this.systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public String getTs() {
            return this.ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public String getToken() {
            return this.token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getLtype() {
            return this.ltype;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }
    }
}
