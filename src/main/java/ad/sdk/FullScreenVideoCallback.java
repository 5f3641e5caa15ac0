/*
 * Callback for a full-screen video ad load that receives either the loaded TTFullScreenVideoAd or
 * an error code and message.
 */
package ad.sdk;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoCallback extends AdCallback {
    void onFullScreenError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
