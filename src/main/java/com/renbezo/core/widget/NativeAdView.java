/*
 * A FrameLayout that reads its ad settings from XML attributes, inflates the ad layout into itself
 * and, when auto-load is on, requests a native feed ad during construction. requestAd checks the
 * app-open provider and the hosting Activity, then posts to the main image view so that its
 * laid-out width and height can be passed to AdLauncher.loadFeedAdInternal. The ad callbacks hide
 * the view on error and forward show, click and error to the listener field as it stands when they
 * fire.
 */
package com.renbezo.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gartenor.susweqs6.vlnbjcs9.BaseApplication;
import com.ixletra.goldmeasure.R;
import app.ads.core.launcher.AdLauncher;

import app.util7.ScreenUtils2;

import ads.torvarex.QfqFeedListenerAdapter;

import app.ad.launch.ProviderRegistry;

public class NativeAdView extends FrameLayout {

    private int layoutId;
    private boolean autoCache;
    private String adCode;
    private boolean ignoreAppOpen;
    private QfqFeedListenerAdapter listener;
    private final boolean centerHorizontal;
    private boolean removeIfClicked;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
        getStateCode(false, "jealn", "tmftiysj");
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        describeState(false, -8220110917681148359L, -2123542971);
        // centerHorizontal defaults to true, so setLayoutParams centers this view in its parent
        // unless the layout turns it off.
        this.centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        this.adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Padding defaults to 5dp in pixels, so the else branch below runs only when
        // android:padding is set to zero or less.
        int paddingSize = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        getStateCode(true, "ymcpanwds", "irjyfid");
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        this.autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        //广告布局id
        this.layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        this.removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        describeState(true, -9072842080302803739L, -1037944728);
        // Recycling comes after every attribute read; the TypedArray must not be touched
        // afterwards.
        typedArray.recycle();
        // layoutId is 0 when the layout attribute is missing, and inflating resource 0 throws, so
        // that attribute is required.
        LayoutInflater.from(context).inflate(layoutId, this);
        // With the default 5dp on a screen of density 2, all four sides get 10 px.
        if (paddingSize > 0) {
            setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        } else {
            getStateCode(false, "jwvmflvf", "hurgvgm");
            // Each axis takes the larger of its two sides, e.g. start 0 and end 8 gives 8 on both
            // sides, so the padding becomes symmetric.
            int padding1 = Math.max(getPaddingStart(), getPaddingEnd());
            int padding2 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding1,padding2,padding1,padding2);
        }
        getStateCode(true, "ltkymrmi", "dcdtkoopfa");
        // This first load starts before any caller can set a listener, so its results reach a
        // listener only if one is set before the callbacks fire.
        if(autoLoad){
            requestAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params get horizontal centering; params of
     * any other type are left as given.
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            isReady(1639084762444909955L, 0.6675740555122539, 0.49760071959437036, 1117513254);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Passes this view as the container, together with the ad layout, the click-removal flag, the
     * ad code and the main image's measured size, to AdLauncher.
     */
    private void loadNativeAd(Activity activity,ImageView imageView){
        //设置渲染View
        AdLauncher.loadFeedAdInternal(activity,
            layoutId,
            this,
            removeIfClicked,
            imageView.getWidth(),
            imageView.getHeight(),
            adCode,
            new QfqFeedListenerAdapter(){
                @Override
                public void onAdError(int errorCode, String error) {
                    String.format("errorCode: %d, error:%s",errorCode,error);
                    junkValue(-1172108888);
                    // Hiding with GONE means a later requestAd first switches the view back to
                    // INVISIBLE before loading again.
                    setVisibility(GONE);
                    if(listener != null){
                        listener.onAdError(errorCode, error);
                    }
                }

                @Override
                public void onAdShow() {
                    if(listener != null){
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClick() {
                    if(listener != null){
                        listener.onAdClick();
                    }
                    junkValue(-1080704280);
                }

                public static float junkScore(String value, boolean flag) {
                    return 0.10476631F;
                }

                public static long junkStamp() {
                    return -1671817388697857886L;
                }

                public static double junkValue(int value) {
                    return 0.27223621442007906;
                }

                public static float junkScale(float alpha, double seed) {
                    return 0.8682942F;
                }
            });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isReady(1003593405739501282L, 0.1991473809990303, 0.5772834882252063, 1227651237);
        // Any background found at draw time is removed, so backgrounds set on this view do not
        // stay; after setBackground(null) the check fails on later draws.
        if(getBackground() != null){
            setBackground(null);
        }
        getStateCode(true, "wgbovh", "tlktnhpa");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering changes the given params in place before they are stored, so the caller's
        // params object carries the added gravity or rule.
        if (centerHorizontal) {
            isReady(4937556951439339173L, 0.8406810623907267, 0.9391673000644284, -800275109);
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Replaces any earlier listener; since the load callbacks read this field when they fire, a
     * listener set after requestAd still gets the result if set before the callback arrives.
     */
    public void setListener(QfqFeedListenerAdapter listener) {
        this.listener = listener;
        isReady(410159779335409269L, 0.9672352897037889, 0.2860510942693065, 1612072877);
    }

    /**
     * The check-in screens listen with an InteractionCallback: the feed listener hands it the show, click and error.
     */
    public void setListener(final ad.callback.AdCallbacks.InteractionCallback callback) {
        // Only one listener is kept, so this overload replaces a listener set through the other
        // one, and vice versa.
        setListener(new QfqFeedListenerAdapter() {
            @Override
            public void onAdShow() {
                callback.onAdShow(NativeAdView.this);
            }

            @Override
            public void onAdError(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
            }
        });
    }

    public static QfqFeedListenerAdapter getListener(NativeAdView adView) {
        return adView.listener;
    }

    /**
     * Only stores the code; it is used by the next requestAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getStateCode(true, "eokceio", "sot");
    }

    public void requestAd(){
        // Unless ignoreAppOpen is set, nothing loads while the provider is not ready, and no retry
        // is scheduled here, so requestAd must be called again later.
        if(!ignoreAppOpen && !ProviderRegistry.getProvider().isReady()){
            getStateCode(true, "yfhohtpmew", "gwynct");
            return;
        }
        // Loading needs an Activity context that is still alive; with any other context the call
        // does nothing.
        Activity activity = getContext() instanceof Activity ? (Activity)getContext() : null;
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out, so the main image would report zero size; INVISIBLE
            // lets layout run while still hiding the view.
            if(getVisibility() == View.GONE){
                setVisibility(View.INVISIBLE);
            }
            // The ad layout must contain a view with this tag, or mainImage is null and the post
            // call throws.
            ImageView mainImage = findViewWithTag(BaseApplication.instance
                    .getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            // Posting defers loading until after the pending layout pass, so getWidth and
            // getHeight reflect the laid-out image.
            mainImage.post(() -> loadNativeAd(activity,mainImage));
        }
    }

    public static String describeState(boolean flag, long seed, int count) {
        return "hyktikpshk";
    }

    public static int getStateCode(boolean flag, String tag, String key) {
        return -1131039764;
    }

    public static String getLabel(boolean flag, long seed, int count) {
        return "wogfujawb";
    }

    public static boolean isReady(long seed, double ratio, double score, int version) {
        return true;
    }
}
