/*
 * Keeps one access token per recognition app, indexed 1 to 3, in the default MMKV store under keys
 * that end in the index. fetch reads the app's key pair from string resources and posts a
 * client-credentials request on an IO thread. It then stores the token with its expiry, and
 * isEnabled and getKey read them back through getToken. Callers check isEnabled and, when it is
 * true, call fetch before using getKey. Reads and the store are synchronized on the singleton, but
 * the network call runs without the lock.
 */
package app.identify;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.net.URLEncoder;

import app.support.Callback;
import app.util4.HttpRequester;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.AccessTokenBean;
import com.ixletra.goldmeasure.R;

/**
 * Access tokens of the recognition service's three apps: 1 OCR (words, ID and bank cards),
 * 2 image classification, 3 custom object count. A token is fetched once with the app's key
 * pair (client credentials), kept in MMKV until it expires, and handed to each request as its
 * access_token.
 */
public class FeatureGate {
    public static final String TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token";

    private static final String KEY_TOKEN = "AI_ACCESS_TOKEN_";
    private static final String KEY_EXPIRES_TIME = "AI_ACCESS_TOKEN_EXPIRES_";

    private static final FeatureGate INSTANCE = new FeatureGate();

    public static FeatureGate getInstance() {
        return INSTANCE;
    }

    private FeatureGate() {
    }

    /**
     * True when the app's token is missing or expired, so it must be fetched before a request.
     */
    public synchronized boolean isEnabled(int index) {
        AccessTokenBean token = getToken(index);
        // A missing entry, an empty token or a passed expiry all count, so true means a fetch is
        // due, not that the token is ready.
        return token == null || TextUtils.isEmpty(token.getAccess_token()) || token.hasExpired();
    }

    public synchronized String getKey(int index) {
        AccessTokenBean token = getToken(index);
        // The stored token is returned even after it has expired, so pair this with isEnabled.
        return token == null ? null : token.getAccess_token();
    }

    /**
     * Fetches the app's token with its configured key pair; callback (may be null) gets success()
     * once the token is stored, error() when no key pair is configured or the fetch fails.
     */
    public void fetch(int index, Callback callback) {
        Context context = Utils.getApp();
        String apiKey = configValue(context, index, true);
        String secretKey = configValue(context, index, false);
        // Both halves of the key pair must be configured. An index outside 1..3 makes configValue
        // return null, so the call ends here with error() on the calling thread.
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(secretKey)) {
            if (callback != null) {
                callback.error();
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<AccessTokenBean>() {
            @Override
            public AccessTokenBean doInBackground() throws Throwable {
                String params = "grant_type=client_credentials&client_id=" + URLEncoder.encode(apiKey, "UTF-8")
                        + "&client_secret=" + URLEncoder.encode(secretKey, "UTF-8");
                String response = HttpRequester.postBody(TOKEN_URL, "application/x-www-form-urlencoded", params, "UTF-8");
                JSONObject object = new JSONObject(response);
                AccessTokenBean token = new AccessTokenBean();
                // A reply without access_token gives null here, and onSuccess then calls error()
                // instead of storing it.
                token.setAccess_token(object.optString("access_token", null));
                // optInt gives 0 when the reply has no expires_in.
                token.setExpiresIn(object.optInt("expires_in"));
                return token;
            }

            @Override
            public void onSuccess(AccessTokenBean token) {
                if (token == null || TextUtils.isEmpty(token.getAccess_token())) {
                    if (callback != null) {
                        callback.error();
                    }
                    return;
                }
                saveToken(index, token);
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Exceptions from the request or from parsing land here, including a reply that is
                // not a JSON object.
                super.onFail(t);
                if (callback != null) {
                    callback.error();
                }
            }
        });
    }

    private synchronized void saveToken(int index, AccessTokenBean token) {
        MMKV.defaultMMKV().encode(KEY_TOKEN + index, token.getAccess_token());
        // Token and expiry are written under the same index so that getToken can rebuild the bean
        // from the pair.
        MMKV.defaultMMKV().encode(KEY_EXPIRES_TIME + index, token.getExpiresTime());
    }

    private AccessTokenBean getToken(int index) {
        String accessToken = MMKV.defaultMMKV().decodeString(KEY_TOKEN + index);
        if (TextUtils.isEmpty(accessToken)) {
            return null;
        }
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token(accessToken);
        // An entry with no stored expiry reads back as -1.
        token.setExpiresTime(MMKV.defaultMMKV().decodeLong(KEY_EXPIRES_TIME + index, -1));
        return token;
    }

    private static String configValue(Context context, int index, boolean apiKey) {
        if (context == null) {
            return null;
        }
        // Slot 0 is a placeholder so that the app index maps straight to a resource: for example,
        // index 2 picks the classify key.
        int[] ids = apiKey
                ? new int[]{0, R.string.identify_ai_api_key_ocr, R.string.identify_ai_api_key_classify, R.string.identify_ai_api_key_count}
                : new int[]{0, R.string.identify_ai_secret_key_ocr, R.string.identify_ai_secret_key_classify, R.string.identify_ai_secret_key_count};
        if (index < 1 || index >= ids.length) {
            return null;
        }
        return context.getString(ids[index]);
    }
}
