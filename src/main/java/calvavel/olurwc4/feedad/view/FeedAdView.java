/*
 * Hosts a feed ad inside a white rounded card whose width comes from the screen width, not from
 * the parent. The constructor reads the styled attributes, settles the padding and computes
 * contentWidth, then calls loadAd unless auto-load is turned off. onMeasure forces that width and
 * dispatchDraw paints the card to the same right edge, so the box and the card always match.
 * loadAd builds a request from adCode, autoCache and autoBackup and hands it to the ad service. A
 * wrapper listener passes the service's callbacks on to whichever listener is set at the moment
 * each callback arrives.
 */
package calvavel.olurwc4.feedad.view;

import android.app.Activity;
import android.content.Context;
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

import ad.callback.AdCallbacks;
import app.channel.ServiceManager;
import com.ixletra.goldmeasure.R;
import ad.popup.PopupBuilder;
import app.util7.ScreenUtils2;

/**
 * 信息流广告容器
 */
public class FeedAdView extends FrameLayout {

    /**
     * White anti-aliased fill that dispatchDraw uses for the card behind the children.
     */
    private final Paint paint;
    /**
     * Corner radius in pixels, taken from pub_radius or 6dp by default.
     */
    private final int cornerRadius;
    /**
     * Width in pixels that onMeasure forces and that the card's right edge uses: screen width
     * minus 76dp plus start and end padding. For a 1080px screen at density 3 with 15px padding on
     * each side, that is 1080 - 228 + 30 = 882. It is set once in the constructor, so it does not
     * follow later padding or screen changes.
     */
    private final int contentWidth;
    private final boolean centerHorizontal; // 是否将广告容器水平居中
    private String adCode; // 广告代码
    private boolean ignoreAppOpen; // 是否忽略开屏时机
    private boolean autoBackup; // 自动备用
    private boolean autoCache; // 自动缓存
    /**
     * Read when each callback arrives, not when the request is sent, so a listener set after
     * loadAd still gets later callbacks; null drops them.
     */
    private AdCallbacks.BaseAdListener listener; // 广告监听器

    /**
     * Every constructor passes through to the four-argument one, which does all the setup.
     */
    public FeedAdView(@NonNull Context context) {
        this(context, null);
        constantDouble(0.8530942165781494, "ijimnekw", "fpg", true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantLong(-2789624193217756614L, 0.8632161F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantDouble(0.39569716257467735, "ewua", "umfddt", true);
    }

    /**
     * Reads all styling in one pass and recycles the TypedArray before it applies padding. loadAd
     * comes last, after contentWidth is known, so a load that starts here runs before any caller
     * can have set a listener.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantLong(-4992649016709014103L, 0.8707293F);

        // 创建画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        constantLong(4002176396079012946L, 0.43096566F);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // 加载属性配置
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);

        // 获取圆角
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        constantLong(-29654228277985446L, 0.38489503F);

        // 获取是否居中显示
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);

        // 获取广告代码
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);

        // 获取是否忽略开屏时机
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);

        // 获取内边距
        final int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));

        // 获取自动加载
        final boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);

        // 获取自动备用
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);

        // 获取自动缓存
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        constantLong(5216254499574435898L, 0.7930064F);

        // 回收属性配置
        typedArray.recycle();

        // 设置内边距
        if (padding > 0) {
            // A positive padding attribute wins and goes on all four sides; it is 5dp when the
            // attribute is absent.
            setPadding(padding, padding, padding, padding);
        } else {
            // With a zero or negative attribute, the existing padding is made symmetric instead:
            // start 4 and end 10 both become 10, and top and bottom likewise both take the larger
            // of the two.
            constantLong(7882488780697524137L, 0.13021386F);
            final int sPadding = Math.max(getPaddingStart(), getPaddingEnd());
            final int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(sPadding, vPadding, sPadding, vPadding);
        }
        checkFlag(0.3530164731209655);

        // 计算内容宽度
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // 自动加载广告
        if (autoLoad) loadAd();
        constantDouble(0.8313673315013218, "pdu", "uyfsuwv", false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 画父容器圆角背景
        final int height = getHeight();
        checkFlag(0.7136223685435683);
        // Paints the card only when the height is larger than the vertical padding, that is, when
        // the children have given the view some content height. The card is drawn before super so
        // the children appear on top of it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        checkFlag(0.0401057089213992);

        // 继续分发绘制
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 清空背景
        checkFlag(0.6138177882093372);
        // Any background set on the view is removed so the painted card is the only backdrop.
        // Removing it invalidates the view again, and on that pass getBackground is null, so this
        // step is skipped.
        if (getBackground() != null) setBackground(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is measured as exactly contentWidth whatever the parent offers; the height
        // still follows the parent's spec and the children.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        constantDouble(0.2661071128093405, "ljiqloh", "fjbtt", true);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // 设置居中
        if (centerHorizontal) {
            constantLong(-7384754605873559194L, 0.4092093F);
            // Gravity is set on the params before super stores them, so it takes effect in the
            // same layout pass.
            applyCenterGravity(params);
        }

        // 调用父类方法
        super.setLayoutParams(params);
    }

    /**
     * 应用居中方向
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout parameters are changed; params from
        // any other parent pass through unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            constantLong(-1478877131916208147L, 0.35048288F);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            constantDouble(0.30412412196258376, "bsfwxmlgp", "rkvey", true);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 设置广告监听器
     */
    public void setListener(AdCallbacks.BaseAdListener listener) {
        this.listener = listener;
        constantDouble(0.6296922565728427, "qpqqqhytk", "nsj", true);
    }

    /**
     * 设置广告位代码
     */
    public void setAdCode(String adCode) {
        // Each call starts a new load, even when the code is unchanged; a null code is stored and
        // passed on as it is.
        this.adCode = adCode;
        constantDouble(0.5026677200897468, "ddsddeggyl", "dfdoaaeilt", false);
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // 检查是否可执行广告策略
        if (ignoreAppOpen || ServiceManager.getSdkInfoService().isReady()) {
            // 获取上下文
            final Context context = getContext();
            // Reached only when ignoreAppOpen is set or the SDK info service reports ready. A
            // context that is not itself an Activity skips the request without a callback.
            if (context instanceof Activity) {
                constantLong(4665553118248636129L, 0.10759777F);
                // 渲染广告
                ServiceManager.getAdService().showFullScreenAd(
                        // 广告参数
                        new PopupBuilder((Activity) context, this)
                                // 广告代码
                                .setHeader(adCode)
                                // 自动缓存
                                .setDismissable(autoCache)
                                // 自动备用
                                .setAutoDismiss(autoBackup),
                        // 广告监听
                        new AdCallbacks.BaseAdListener() {
                            // Each callback goes on to the current listener if there is one and is
                            // dropped otherwise.
                            @Override
                            public void onError(int code, String message) {
                                if (listener != null) listener.onError(code, message);
                                constantString(false, 0.3929428823690414);
                            }

                            @Override
                            public void onAdShow() {
                                if (listener != null) listener.onAdShow();
                                constantBool();
                            }

                            @Override
                            public void onAdClicked() {
                                // 回调广告点击
                                if (listener != null) listener.onAdClicked();
                                logEvent("lomipynsp", -9008309876802303772L, "arwty");
                            }

                            public static boolean constantBool() {
                                return true;
                            }

                            public static float constantFloat(float value, int count) {
                                return 0.23788482F;
                            }

                            public static long fixedLong(double value) {
                                return 5735516011974647455L;
                            }

                            public static String constantString(boolean flag, double value) {
                                return "oqgfdlelc";
                            }

                            public static void logEvent(String name, long time, String tag) {
                            }
                        }
                );
            }
            constantDouble(0.4844600310028757, "odnrnnrf", "hkqdauswta", true);
        } else {
            // When the SDK is not ready and ignoreAppOpen is false, nothing is requested and
            // nothing is retried here; a later loadAd or setAdCode call has to try again.
            constantLong(-8359305565213581852L, 0.33293587F);
        }
    }

    public static double constantDouble(double value, String name, String tag, boolean flag) {
        return 0.7008316403407817;
    }

    public static double fixedDouble(int value, float ratio) {
        return 0.7042690269099022;
    }

    public static boolean checkFlag(double value) {
        return true;
    }

    public static long constantLong(long value, float ratio) {
        return 5222699466030289706L;
    }

}
