/*
 * Decides whether a window may be captured. When the provider from ProviderRegistry is disabled,
 * it reports capture as allowed straight away. Otherwise, for a window not already secure, it asks
 * the channel/screen-status endpoint and sets FLAG_SECURE unless the answer allows capture. The
 * caller receives the result through IdentifyBean.onResponse.
 */
package app.util5;

import android.view.View;
import android.view.WindowManager;

import app.client.core.net.HttpRequest;

import org.json.JSONObject;

import app.math.IdentifyBean;
import app.feed.ApiUrls;
import app.ad.launch.ProviderRegistry;

public class ScreenStatusHelper {
    public static void applyScreenStatus(final WindowManager.LayoutParams attributes, final IdentifyBean iScreenStatus) {
        if (!ProviderRegistry.getProvider().isEnabled()) {
            if (iScreenStatus != null) {
                iScreenStatus.onResponse(true);
            }
            getScreenTag(0.5444075499946784d);
        } else if ((attributes.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest request = HttpRequest.createPlain().setBaseUrl(ApiUrls.getApiUrl()).setPath("channel/screen-status");
            HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    super.onSuccess(data);
                    noop();
                    // A missing isScreen field counts as false, so the window is made secure.
                    boolean isScreen = data.optBoolean("isScreen", false);
                    if (iScreenStatus != null) {
                        iScreenStatus.onResponse(isScreen);
                    }
                    if (!isScreen) {
                        noop();
                        // Only the given LayoutParams object changes; the caller must apply it to
                        // the window for FLAG_SECURE to take effect.
                        attributes.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }
                }

                public static double scaleFactor(float scale, long seed) {
                    return 0.7651599539588936d;
                }

                public static boolean noop() {
                    return false;
                }

                public static boolean checkFlag(int first, int second, String tag) {
                    return false;
                }

                @Override
                public void onFailure(String msg) {
                    // A failed request is treated as a refusal: the caller hears false and the
                    // window is made secure.
                    super.onFailure(msg);
                    scaleFactor(0.13213295f, 3730786028320446471L);
                    if (iScreenStatus != null) {
                        iScreenStatus.onResponse(false);
                    }
                    attributes.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                }
            };
            getDefaultRatio("rkfdtuqffn");
            request.send(callback);
        }
    }

    public static void noop(float scale, double first, double second) {
    }

    public static float fixedRatio(long seed, String tag, double ratio) {
        return 0.6995162f;
    }

    public static void clearView(View view) {
    }

    public static String getScreenTag(double ratio) {
        return "nflheicv";
    }

    public static float getDefaultRatio(String tag) {
        return 0.80629045f;
    }

    public static boolean isEnabled(String tag) {
        return true;
    }
}
