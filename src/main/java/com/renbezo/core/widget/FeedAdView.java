/*
 * Wraps a feed ad loaded through AdLauncher in a white rounded card of fixed width. The
 * constructor reads styled attributes, normalizes padding, fixes contentWidth from the screen
 * width and may load at once. Measuring forces that width, dispatchDraw paints the card behind the
 * children, and onDraw strips any background set on the view. loadAd waits on the launch provider
 * unless ignoreAppOpen is set, needs an Activity context, and passes the ad's show, error and
 * click events to the optional listener.
 */
package com.renbezo.core.widget;

import android.app.Activity;
import android.content.Context;

import ads.AdInfo;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads4.FeedAd;
import app.ad.launch.ProviderRegistry;
import app.util7.ScreenUtils2;

import ads.torvarex.AdViewConfig;
import ads.torvarex.QfqAdListenerAdapter;

import com.ixletra.goldmeasure.R;
import app.ads.core.launcher.AdLauncher;

/**
 * 功能：信息流广告的简单封装，统一样式
 */
public class FeedAdView extends FrameLayout {

    //统一的背景画笔
    private final Paint backgroundPaint;
    //左右居中摆放
    private final boolean centerHorizontal;
    //圆角尺寸
    private final int cornerRadius;
    //广告位ID
    private String adCode;
    //是否忽略开屏广告状态直接加载
    private boolean ignoreAppOpen;
    //信息流广告缓存自动刷新
    private boolean autoCache;
    /**
     * Passed to the ad config as its preload flag.
     */
    private boolean autoBackup;

    /**
     * Final and computed once in the constructor; both measuring and background drawing use it.
     */
    private final int contentWidth;
    /**
     * May stay null; each event checks it when it fires.
     */
    private FeedAd.FeedListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        this.cornerRadius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6));
        this.centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        this.adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        this.ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        //默认内边距为5dp
        int padding = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5));
        // Unlike the banner view, this defaults to loading during construction.
        boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        //默认自动缓存
        this.autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        this.autoBackup = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        array.recycle();
        // A positive padding attribute applies to all four sides. Otherwise each pair is made
        // symmetric from its larger side: start 4 and end 8 become 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        //内容宽度：屏幕宽度-76dp，再加左右内边距
        this.contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();

        // Runs after contentWidth is set. A load skipped because the provider is not ready is not
        // retried by this class; a later loadAd or setter call is needed.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Runs on every setLayoutParams call and changes the passed params object itself.
        if (centerHorizontal) {
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are centered; any other type passes
     * through unchanged.
     */
    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(FeedAd.FeedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //背景由dispatchDraw统一绘制，去除原背景
        if (getBackground() != null) {
            // Once the background is null the check fails, so this runs once per background that
            // is set.
            setBackground(null);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // Skips the card when padding takes up all the height: with 15 px top and bottom padding,
        // a 30 px tall view draws nothing. The card is drawn before the children, so it lies
        // beneath them.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, backgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored; the height spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * 设置广告位ID
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载广告，如果需要手动控制广告加载，可在xml配置该属性为false，然后手动调用
     */
    public void loadAd() {
        // With ignoreAppOpen set, the load goes ahead without waiting on the provider.
        if (!ignoreAppOpen) {
            //等待开屏广告下一步动作
            if (!ProviderRegistry.getProvider().isReady()) {
                return;
            }
        }
        Context context = getContext();
        // A non-Activity context returns silently and the listener hears nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        // autoCache maps to loop and autoBackup to preload.
        AdViewConfig config = new AdViewConfig()
                .setContainer(this)
                .setPosId(adCode)
                .setLoop(autoCache)
                .setPreload(autoBackup);
        AdLauncher.loadFeed((Activity) context, config, new QfqAdListenerAdapter() {
            @Override
            public void onAdShow() {
                // Each override runs the adapter's own handling before forwarding to the listener.
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }

    /**
     * 设置广告位ID与自动缓存，并加载广告
     */
    public void setAdConfig(String adCode, boolean autoCache) {
        // Both fields are set before loading, so this load uses the new values.
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    /**
     * A feed a web page asked for: its ad code and place on the page come in the AdInfo.
     */
    public FeedAdView(@NonNull Context context, AdInfo adInfo) {
        // posX and posY are in dp and are scaled by density to pixels for translation. This moves
        // drawing but not the layout position.
        this(context);
        this.adCode = adInfo.adCode;
        float density = context.getResources().getDisplayMetrics().density;
        setTranslationX(adInfo.posX * density);
        setTranslationY(adInfo.posY * density);
    }

    /**
     * Sets the listener and loads the ad.
     */
    public void setListen(FeedAd.FeedListener listener) {
        // The listener is set before loading, so it receives this load's events.
        setListener(listener);
        loadAd();
    }
}
