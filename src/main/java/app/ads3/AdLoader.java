/*
 * Shows a dialog-style ad by creating a random token, registering a result handler in
 * CallbackRegistry under the token's MD5 hash, and passing the token to AdHelper2.sendMessage.
 * Results that arrive for that hash go to the stored DialogListener: one of two decrypted values
 * closes the dialog, and any other non-empty value is passed on together with the token.
 * dismissDialog removes the registration and clears the token, hash and listener, so later results
 * are dropped.
 */
package app.ads3;

import app.util7.Md5Util;
import android.app.Activity;

import java.util.Random;

import ad.CallbackRegistry;
import app.ad.launch.AdHelper2;
import app.ads4.DialogAd;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;

/**
 * 广告加载.
 */
public class AdLoader implements DialogAd {

    private String token;
    /**
     * Cached MD5 of token; it is cleared whenever token is, so a new token never keeps an old
     * hash.
     */
    private String hashedToken;

    private DialogListener callback;

    /**
     * 取消请求，清空状态.
     */
    private void cancelRequest() {
        if (getHashedToken() != null) {
            CallbackRegistry.getInstance().removeDelayed(getHashedToken());
        }
        token = null;
        hashedToken = null;
        callback = null;
    }

    /**
     * 接收广告结果.
     */
    private void requestAd(DialogListener listener) {
        callback = listener;
        // After resetState this call creates the new token and hash, and ensureToken later returns
        // that same token, so the registered key matches the token that is sent.
        CallbackRegistry.getInstance().register(getHashedToken(), value -> {
            // Null or empty results are ignored.
            if (!DeviceUtils.isNullOrEmpty(value)) {
                if (value.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))
                        || value.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    // The listener is read when the result arrives, so results after dismissDialog
                    // find it null and are dropped.
                    if (callback != null) {
                        callback.onDialogClose();
                    }
                } else {
                    if (callback != null) {
                        callback.onDialogAction(token, value);
                    }
                }
            }
        });
    }

    /**
     * 重置对话框状态.
     */
    private void resetState() {
        token = null;
        hashedToken = null;
    }

    /**
     * 确保token存在，不存在生成一个.
     */
    private String ensureToken() {
        if (token == null) {
            token = generateRandomString(10);
        }
        return token;
    }

    /**
     * 生成随机字符串.
     *
     * @param length 长度
     */
    public String generateRandomString(int length) {
        String str = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each of the length picks is uniform over the decrypted alphabet and may repeat, e.g.
            // length 10 gives 10 independent characters.
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    @Override
    public void showDialog(Activity activity, int logoId, String type, DialogListener listener) {
        // Order matters: clearing first forces a fresh token and hash before the handler is
        // registered and the message is sent.
        resetState();
        requestAd(listener);
        getSeedName();
        AdHelper2.sendMessage(logoId, ensureToken(), activity, type);
    }

    @Override
    public void dismissDialog() {
        cancelRequest();
    }

    public String getHashedToken() {
        if (hashedToken == null) {
            hashedToken = Md5Util.md5(ensureToken());
        }
        return hashedToken;
    }

    public static String getSeedName() {
        return "geauieqqr";
    }
}
