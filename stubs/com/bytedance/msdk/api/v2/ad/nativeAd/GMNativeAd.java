/*
 * Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.List;

/** A loaded native ad; the stand-in never loads one. */
public interface GMNativeAd {
    String getTitle();

    String getDescription();

    String getActionText();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    String getSource();

    int getAdImageMode();

    int getInteractionType();

    boolean isExpressAd();

    boolean hasDislike();

    View getExpressView();

    void render();

    void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder);

    void setNativeAdListener(GMNativeAdListener listener);

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    GMAdDislike getDislikeDialog(Activity activity);

    GMAdEcpmInfo getShowEcpm();

    GMAdEcpmInfo getBestEcpm();
}
