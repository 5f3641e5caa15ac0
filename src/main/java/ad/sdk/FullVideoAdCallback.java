/*
 * Callback for a full video ad load that delivers either a TTFullVideoAd or an error code and
 * message.
 */
package ad.sdk;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoAdCallback extends AdCallback {
    void onFullVideoAdLoad(TTFullVideoAd ad);

    void onFullVideoError(int code, String message);
}
