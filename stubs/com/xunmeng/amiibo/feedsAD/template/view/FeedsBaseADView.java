/*
 * Stand-in for the Pinduoduo ad SDK's feed ad view (com.xunmeng.amiibo), which no registry serves
 * here. Nothing in this app makes one; the two methods keep the names the caller uses.
 */
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedsBaseADView extends FrameLayout {
    public FeedsBaseADView(Context context) {
        super(context);
    }

    /** Renders the ad: there is none here. */
    public void ۆ() {
    }

    /** Destroys the ad view. */
    public void Ṙ() {
        removeAllViews();
    }
}
