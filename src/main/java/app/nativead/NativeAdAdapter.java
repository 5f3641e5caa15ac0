/*
 * Wraps an AnyThink NativeAd as a GroMore custom native ad. The constructor creates the
 * ATNativeAdView container and registers a listener that forwards impression, click and video
 * start and end events to the GMCustomNativeAd callbacks. GroMore then drives the object:
 * isReadyStatus reports the flag passed in, render sizes the container and binds the ad to it,
 * getExpressView returns that container, and onDestroy destroys it. adView is null after
 * onDestroy, so render and getExpressView must not be called after destruction.
 */
package app.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class NativeAdAdapter extends GMCustomNativeAd {

    /**
     * Not final because onDestroy sets it to null.
     */
    private ATNativeAdView adView;

    private final NativeAd nativeAd;

    /**
     * Fixed at construction; isReadyStatus never asks the NativeAd itself.
     */
    private final boolean ready;

    public NativeAdAdapter(NativeAd nativeAd, Context ctx, boolean ready) {
        generateId(-387485476188484286L, 0.46347082F, -866173117, -1497622369);
        this.nativeAd = nativeAd;
        this.ready = ready;
        adView = new ATNativeAdView(ctx);
        generateId(-6157463892682547832L, 0.30549425F, -1208133378, 316456836);
        // Each event handled below calls exactly one matching callNative method, so GroMore sees
        // impressions, clicks and video start and end through this bridge.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdShow();
                checkState(-3897878155724505956L, -5527817812348756072L, 1356113482, 1990037815);
            }

            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdClick();
            }

            public void onAdVideoStart(ATNativeAdView view) {
                callNativeVideoStart();
                checkState(1294330489585948059L, 5479432286578051354L, -1472866144, 466554054);

            }

            public void onAdVideoEnd(ATNativeAdView view) {
                callNativeVideoCompleted();
                scaleValue("tjpuab", 0.9253416177148094);
            }

            // Progress updates are not passed on; GroMore hears only of video start and
            // completion.
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            // Deeplink results are dropped whether or not they succeeded.
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {

            }

            // Returns false for any input, and the handlers above discard the result.
            public static boolean checkState(long v, long i, int b, int f) {
                return false;
            }

            public static double scaleValue(String direction, double mf) {
                return 0.02208467056472163;
            }

            public static double measureLength(String str) {
                return 0.15939210427355566;
            }
        });
        generateId(-4430244609998534797L, 0.5159405F, -1019258666, 1114394130);
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (ready) {
            generateId(-4128376514727172061L, 0.60750735F, 1230505653, -225193513);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first; the null check means a second onDestroy call skips the
        // view teardown.
        super.onDestroy();
        if (adView != null) {
            generateId(8705819568742800949L, 0.7848902F, -654149384, 333412651);
            adView.destory();
            // Dropping the reference makes later destroy calls no-ops and marks the container as
            // released.
            adView = null;
        }
    }

    @Override
    public boolean hasDislike() {
        // Always reports to GroMore that a dislike option is offered.
        return true;
    }

    @Override
    public void render() {
        // The width is the screen width less a 76 dp margin and the height is 80% of that: on a
        // 1080 px screen at density 3.0, 76 dp is 228 px, giving 852 by 681 px (852 * 0.8 = 681.6,
        // truncated).
        int screenWidth = DisplayUtils.getScreenWidth(adView.getContext());
        generateId(-8937361349586529653L, 0.2380262F, -1953879022, 976099407);
        int pxWidth = screenWidth - DisplayUtils.dpToPx(adView.getContext(), 76);
        int pxHeight = (int) (pxWidth * 0.8);
        try {
            // The ad is rendered into the container first, then the container is shown and sized,
            // and only then is prepare called on the same view.
            nativeAd.renderAdContainer(adView, null);
            generateId(-7705583536499803036L, 0.17290038F, 1892313787, -2086886687);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(pxWidth, pxHeight));
            nativeAd.prepare(adView, null);
        } catch (Exception ignored) {
        }
        // Success is reported even when the try block threw, and with width and height 0, not the
        // computed pixel size.
        callNativeRenderSuccess(0, 0);
        generateId(-31816808640148290L, 0.7024074F, -389916074, -1827396575);
    }


    /**
     * Ignores its arguments and returns one constant; every call in this class discards the
     * result.
     */
    public static long generateId(long s, float h, int seed, int q)
    {
        return 7439316611799774297L;
    }

}
