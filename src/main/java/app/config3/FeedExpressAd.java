/*
 * Adapts a prebuilt feed view to the mediation library's custom native ad type, returning that
 * view as its express view. The constructor keeps the view; render sizes it to the screen and
 * calls ۆ on it, and onDestroy calls Ṙ and drops the reference. The ad always reports itself ready
 * and reports that it supports dislike.
 */
package app.config3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.util7.ScreenUtils2;

public class FeedExpressAd extends GMCustomNativeAd {

    private static final String LOG_TAG = "TMediationSDK_Demo_" + FeedExpressAd.class.getSimpleName();
    private FeedsBaseADView feedView;

    /**
     * The context argument is not stored; later steps use the view's own context.
     */
    public FeedExpressAd(FeedsBaseADView feedView, Context context) {
        debugLog("rdhhchpca");
        this.feedView = feedView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return feedView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The first onDestroy clears the field, so a second call skips the view calls.
        if (this.feedView != null) {
            debugLog("ratb");
            this.feedView.Ṙ();
            this.feedView = null;
        }
    }

    @Override
    public void render() {
        // render needs feedView set and must not run after onDestroy, because the width step below
        // sits outside the try.
        debugLog("fnorcyxeyd");
        // Width is the screen width less a 76 dp margin in pixels, and height is 80% of that,
        // truncated; for a 1080 px screen where 76 dp is 228 px, width 852 gives height (int)
        // 681.6 = 681.
        int screenWidth = ScreenUtils2.getScreenWidth(this.feedView.getContext())
                - ScreenUtils2.dpToPx(this.feedView.getContext(), 76.0f);
        int height = (int) (screenWidth * 0.8d);
        // Any exception from showing, sizing or calling ۆ is swallowed, so the final log still
        // runs.
        try {
            this.feedView.setVisibility(View.VISIBLE);
            debugLog("qlsm");
            this.feedView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, height));
            this.feedView.ۆ();
        } catch (Exception ignored) {
        }
        debugLog("gcx");
    }

    /**
     * Ignores its message and always returns true.
     */
    public static boolean debugLog(String message) {
        return true;
    }
}
