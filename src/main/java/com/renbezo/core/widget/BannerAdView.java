/*
 * Hosts a banner ad from the ad loader and refreshes it on a timer tied to the activity lifecycle.
 * loadAd first throttles: a call inside the interval is rescheduled for the time left. Otherwise,
 * with a live FragmentActivity context, it creates the banner once, registers one lifecycle
 * observer, attaches the banner to this view again and schedules the next refresh. The main-thread
 * handler holds at most one pending refresh, because every post is preceded by clearing it.
 */
package com.renbezo.core.widget;

import android.app.Activity;
import android.content.Context;

import ads.AdInfo;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads4.AdsSdk;
import app.ads4.BannerAd2;
import app.ad.launch.AdHelper2;
import app.util7.ScreenUtils2;

import app.ads.core.net.bean.AdRequestParams;

import com.ixletra.goldmeasure.R;

/**
 * 功能：Banner广告显示容器
 */
public class BannerAdView extends RelativeLayout {

    //广告位ID
    private String adCode;
    //主线程
    private final Handler handler = new Handler(Looper.getMainLooper());
    //轮播间隔，默认30秒
    private long intervalMillis;
    // 上次加载广告时间
    private long lastLoadTime;

    //加载监听回调
    private LoadCallback callback;
    //广告实例
    private BannerAd2 bannerAd;

    /**
     * Registered lazily by loadAd and cleared on detach, so a view attached again registers a
     * fresh observer.
     */
    private LifecycleEventObserver lifecycleObserver;

    public interface LoadCallback {
        void onResult(boolean loadSuccess);
    }

    public BannerAdView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        array.recycle();
        // lastLoadTime is still 0 here, so the throttle is skipped and the load runs if the
        // context is a live FragmentActivity.
        if (autoLoad) {
            loadAd();
        }
    }

    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else {
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // A lastLoadTime of 0 means no load yet. Example: interval 30000, last load at 100000, now
        // 110000 gives a delay of 30000 - 110000 + 100000 = 20000 ms, so the refresh lands one
        // full interval after the last load.
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {
            //未到间隔时间，延后到间隔结束再加载
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - now + lastLoadTime);
            return;
        }
        Context context = getContext();
        // A context that is not a FragmentActivity, or one that is finishing or destroyed, ends
        // the call with no load, no callback and no refresh.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        if (bannerAd == null) {
            FragmentActivity activity = (FragmentActivity) context;
            int screenWidthPixels = ScreenUtils2.getScreenWidth(activity.getApplicationContext());
            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(screenWidthPixels, 0)
                    .userId(AdHelper2.getDeviceId())
                    .build();
            // Created once per view and reused by every later refresh.
            bannerAd = AdsSdk.getLoader().createDataAd(params, activity);
        }
        // At most one observer is registered at a time, so repeated loads never stack observers.
        // ON_RESUME reloads, still throttled by the interval, and ON_PAUSE drops the pending
        // refresh.
        if (lifecycleObserver == null) {
            lifecycleObserver = (source, event) -> onLifecycleChanged(source, event);
            ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
        }
        // The observer is registered before this check, so when creation returned null the
        // callback gets false, no refresh is posted, and the next ON_RESUME tries creating the
        // banner again.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        //记录上次广告加载时间
        lastLoadTime = SystemClock.uptimeMillis();
        // The load time is recorded before attaching, so the interval counts from this attempt
        // even if the banner fails.
        bannerAd.destroy();
        bannerAd.attach(this, new BannerAd2.BannerListener() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClicked() {

            }

            // A dismissal reaches the callback as false, the same as an error.
            @Override
            public void onAdDismissed() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        });

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, intervalMillis);
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending refreshes are dropped before the banner is destroyed, so none runs against it
        // after detaching.
        handler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public void setInterval(long intervalMillis) {
        // Applies at once through the throttle: with the last load 10 s ago, 5000 reloads now
        // while 60000 delays the refresh by 50 s.
        this.intervalMillis = intervalMillis;
        loadAd();
    }

    /**
     * A banner a web page asked for: its ad code and place on the page come in the AdInfo.
     */
    public BannerAdView(Context context, AdInfo adInfo) {
        // Delegates with no attributes, so auto-load is off and the interval is 30 s. posX and
        // posY are scaled from dp to pixels: posX 20 at density 3 moves the view 60 px.
        this(context);
        this.adCode = adInfo.adCode;
        float density = context.getResources().getDisplayMetrics().density;
        setTranslationX(adInfo.posX * density);
        setTranslationY(adInfo.posY * density);
    }

    /**
     * Loads the banner and tells the listener whether it showed.
     */
    public void setListen(BannerAd2.BannerListener listener) {
        // Replaces any earlier callback. Errors, dismissals and failed creation all reach the
        // listener as onError(-1, "no banner"), and clicks are not forwarded.
        setCallback(loadSuccess -> {
            if (loadSuccess) {
                listener.onAdShow();
            } else {
                listener.onError(-1, "no banner");
            }
        });
        loadAd();
    }
}
