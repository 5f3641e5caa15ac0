/*
 * The single callback's parameter is the ad.sdk package's AdEventListener, not this package's.
 */
package app.ads4;

import androidx.annotation.NonNull;

import ad.sdk.AdEventListener;

/**
 * 广告事件监听接口
 */
public interface BidListener {
    void onBidResult(@NonNull AdEventListener bidListener);
}
