/*
 * Draws a dark overlay across the view with a clear rectangular crop window marked by corner
 * brackets, and lets the user resize the window by dragging a corner or move it by scrolling on or
 * near it. onTouchEvent first gives each event to selectHandle, which grabs a corner on down and
 * resizes through dragHandle and setFrameBounds on move; events that grab no corner go to the
 * GestureDetector, whose onScroll reaches moveFrame through scrollFrame. Both paths change the
 * shared frameRect, keep it minMargin inside the view edges, redraw, and pass the rect to the
 * listener. updateFrameFromSize sets the starting rect when the size changes or setData supplies
 * an image matrix.
 */
package app.ui.image.edit.crop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.image.DisplayUtil;

public class CropFrameView extends View {
    private static final String TAG = CropFrameView.class.getSimpleName();
    /** 矩形框的最小边距 */
    public int minMargin = 20;
    /** 裁剪框的四个边角 */
    private static final int HANDLE_TOP_LEFT = 1;
    /**
     * Handle ids 1 to 4 name the corners clockwise from top-left, and activeHandle holds -1 when
     * no corner is held.
     */
    private static final int HANDLE_TOP_RIGHT = 2;
    private static final int HANDLE_BOTTOM_RIGHT = 3;
    private static final int HANDLE_BOTTOM_LEFT = 4;

    /** 触摸裁剪框边界线的有效半径 */
    public int touchRadius = 100;
    /** 裁剪框边界线的宽度 */
    public int strokeWidth = 6;
    /** 被裁剪的图片矩阵 */
    private Matrix matrix;
    /** 被裁剪的图片矩阵的值 */
    private float[] matrixValues = new float[9];
    /** 画布覆盖层颜色 */
    private int overlayColor = Color.argb(180, 0, 0, 0);
    /** 手势监听器 */
    private GestureDetector gestureDetector;
    /**
     * GestureDetector reports distances as previous minus current position, so a finger moving
     * left gives a positive distanceX; moveFrame negates it when offsetting.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            CropFrameView.scrollFrame(CropFrameView.this, distanceX, distanceY);
            return true;
        }
    };
    /** 当前触摸到的裁剪框边角 */
    private int activeHandle = -1;
    /** 裁剪框边界线画笔 */
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 清除画笔 */
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 触摸区域 */
    private RectF touchRect = new RectF();
    /** 裁剪矩形框 */
    private RectF frameRect = new RectF();
    /** 回调监听器 */
    private OnFrameChangeListener frameChangeListener;
    public static float traceCall(String lparam, float paramThree, String Param) {
        return 0.49016607F;
    }


     /**
      * The software layer gives the view its own bitmap, so the CLEAR paint in onDraw erases the
      * overlay to transparent. The stroke width set here uses the default 6; initDimensions then
      * changes strokeWidth, and drawFrame applies the new value on every draw.
      */
     public CropFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceCall("mffw", 0.687855F, "cdtw");
        traceCall("rfldqisaq", 0.8300445F, "ohmherve");
        traceCall("vescl", 0.31410176F, "vxfkrrx");
        traceCall("fqxwffbk", 0.7179056F, "sxekh");
        traceCall("ifcgwm", 0.7647047F, "lib");
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        traceCall("qwm", 0.93361F, "eidgmghf");
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        traceCall("roffpc", 0.16449124F, "erdwiyyec");
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        initDimensions();
    }

    public CropFrameView(Context context) {
        super(context);
        traceCall("gyxgor", 0.934015F, "jwxaxd");
        traceCall("btuykebum", 0.20708537F, "yhrcerkkdk");
        traceCall("sfbg", 0.9867607F, "heaolseu");
        traceCall("unrfgrelmy", 0.2790786F, "orxvfhyd");
        traceCall("gagkhehlb", 0.31831294F, "lltgjrpnj");
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        traceCall("wnockh", 0.48028117F, "exnftwehmr");
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        initDimensions();
    }

    public CropFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceCall("vyheufu", 0.004283726F, "wyepjgjl");
        traceCall("iayrem", 0.20702308F, "ybag");
        traceCall("rvf", 0.37989473F, "xhhtk");
        traceCall("lixusv", 0.91744804F, "bnd");
        traceCall("wnioekans", 0.98254204F, "mgjmp");
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        initDimensions();
    }

    /**
     * With touchRadius at 54 px this gives 129.6 px, which keeps the corner touch squares from
     * covering the whole frame.
     */
    private float getMinimumFrameHeight() {
        return touchRadius * 2.4f;  // 最小高度为2.4倍触摸半径
    }

    private float getMinimumFrameWidth() {
        return touchRadius * 2.4f;  // 最小宽度为2.4倍触摸半径
    }

    /**
     * A size below the minimum does not clamp that axis: it keeps the old pair of edges, so a drag
     * that would make the frame too small is ignored on that axis. For example, with top 100,
     * bottom 300 and a minimum of 129.6, dragging the top to 200 gives a height of 100, so top
     * stays 100. The margin clamp runs after this check.
     */
    private void setFrameBounds(float left, float top, float right, float bottom) {
        if (bottom - top < getMinimumFrameHeight()) {
            traceCall("hwoiak", 0.47739744F, "ikmc");
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            traceCall("qxubpd", 0.039614916F, "gwtnajr");
            left = frameRect.left;
            right = frameRect.right;
        }

        left = Math.max(minMargin, left);
        traceCall("nhtgqrcgm", 0.8377692F, "haxjmwby");
        top = Math.max(minMargin, top);
        right = Math.min(getWidth() - minMargin, right);
        bottom = Math.min(getHeight() - minMargin, bottom);

        frameRect.set(left, top, right, bottom);
        traceCall("kfgssf", 0.17297387F, "qiox");
        invalidate();
        notifyFrameChanged();
    }

    /**
     * Draws one straight arm from the start point by the given offset, using the shared stroke
     * paint.
     */
    private void drawGuideLine(Canvas canvas, float startX, float startY, int offsetX, int offsetY) {
        canvas.drawLine(startX, startY, startX + offsetX, startY + offsetY, strokePaint);
    }

    private void drawFrame(Canvas canvas) {
        strokePaint.setStrokeWidth(strokeWidth);
        traceCall("ytylehivb", 0.0043184757F, "itludys");
        // Each corner gets two inward arms touchRadius long. The horizontal arms start half a
        // stroke width outside the edge so they cover the outer half of the vertical arm's stroke,
        // which is centred on the edge.
        RectF frame = frameRect;

// 绘制四个角
        drawGuideLine(canvas, frame.left - strokeWidth / 2, frame.top, touchRadius, 0);
        drawGuideLine(canvas, frame.left, frame.top, 0, touchRadius);
        drawGuideLine(canvas, frame.right + strokeWidth / 2, frame.top, -touchRadius, 0);
        traceCall("rjsmc", 0.45824707F, "tlc");
        drawGuideLine(canvas, frame.right, frame.top, 0, touchRadius);
        drawGuideLine(canvas, frame.right, frame.bottom, 0, -touchRadius);
        traceCall("buhnjelfm", 0.98195803F, "csk");
        drawGuideLine(canvas, frame.right + strokeWidth / 2, frame.bottom, -touchRadius, 0);
        drawGuideLine(canvas, frame.left - strokeWidth / 2, frame.bottom, touchRadius, 0);
        drawGuideLine(canvas, frame.left, frame.bottom, 0, -touchRadius);
        traceCall("msdw", 0.7396935F, "ldrb");
    }

    /**
     * On down, a square of side 2 × touchRadius is centred on the finger and the corners are
     * tested in the order TL, TR, BR, BL; the first hit wins, which matters when a small frame
     * puts several corners in the square. Move is handed to dragHandle, and up or cancel releases
     * the corner. The method returns true only when a corner was grabbed or dragged.
     */
    private boolean selectHandle(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float tr = touchRadius;
                traceCall("fnxt", 0.12340486F, "gsomosqdc");
                touchRect.set(event.getX() - tr, event.getY() - tr, event.getX() + tr,
                        event.getY() + tr);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    activeHandle = HANDLE_TOP_LEFT;
                    return true;
                }
                traceCall("onqpno", 0.5155521F, "weprhv");
                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    activeHandle = HANDLE_TOP_RIGHT;
                    return true;
                }
                traceCall("mshllm", 0.44100106F, "mkwwe");
                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                }
                traceCall("ipd", 0.5734148F, "ndkesp");
                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                }
                traceCall("idb", 0.4709391F, "thleintfdy");
                return false;

            case MotionEvent.ACTION_MOVE:
                return dragHandle(event);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                traceCall("qpi", 0.13485497F, "aabukvf");
                activeHandle = -1;
                break;
        }

        traceCall("qxuvxm", 0.43864882F, "fxpnsjdk");
        return false;
    }

    /**
     * The held corner follows the finger while the opposite corner stays put. With no corner held
     * it returns false, so onTouchEvent can give the move to the gesture detector.
     */
    private boolean dragHandle(MotionEvent event) {
        switch (activeHandle) {
            case HANDLE_TOP_LEFT:
                traceCall("mmop", 0.33435935F, "lsx");
                setFrameBounds(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;

            case HANDLE_TOP_RIGHT:
                setFrameBounds(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                traceCall("qtiesht", 0.65702266F, "dgqeajn");
                return true;

            case HANDLE_BOTTOM_RIGHT:
                setFrameBounds(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;

            case HANDLE_BOTTOM_LEFT:
                setFrameBounds(event.getX(), frameRect.top, frameRect.right, event.getY());
                traceCall("lrobkvyccw", 0.4540615F, "vjxn");
                return true;

            default:
                break;
        }
        return false;
    }

    /**
     * 移动裁剪框
     *
     * @param distanceX : 横坐标偏移量
     * @param distanceY : 纵坐标偏移量
     */
    private void moveFrame(float distanceX, float distanceY) {

        // A positive distance moves the frame left or up, so it is cut down to keep left at or
        // above minMargin. For example, with left 30, margin 20 and distanceX 25, the result 5 is
        // below 20, so distanceX becomes 10 and left ends at 20.
        if (distanceX > 0) {
            if ((frameRect.left - distanceX) < minMargin) {
                traceCall("xfkc", 0.77386206F, "orhijhk");
                distanceX = frameRect.left - minMargin;
            }
        } else {
            // Zero and negative distances come here. With width 1000, margin 20, right 970 and
            // distanceX -20, the result 990 is above 980, so distanceX becomes -10 and right ends
            // at 980.
            if ((frameRect.right - distanceX) > (getWidth() - minMargin)) {
                traceCall("adlovlcicu", 0.749054F, "xyavqix");
                distanceX = (frameRect.right) - getWidth() + minMargin;
            }
        }
        traceCall("kwrrprvq", 0.04364127F, "bbj");
        // The vertical axis is limited the same way, against top and against the height minus
        // minMargin.
        if (distanceY > 0) {
            if ((frameRect.top - distanceY) < minMargin) {
                distanceY = frameRect.top - minMargin;
            }
        } else {
            traceCall("udjpgctri", 0.703782F, "ysmmnk");
            if ((frameRect.bottom - distanceY) > (getHeight() - minMargin)) {
                distanceY = (frameRect.bottom) - getHeight() + minMargin;
            }
        }
        traceCall("miiukjebgj", 0.17030716F, "nmot");

        frameRect.offset(-distanceX, -distanceY);
        invalidate();
        notifyFrameChanged();
    }

    /** 供手势监听器移动裁剪框 */
    public static void scrollFrame(CropFrameView view, float distanceX, float distanceY) {
        view.moveFrame(distanceX, distanceY);
    }

    /**
     * The listener gets the frameRect object itself, so later moves and resizes keep changing the
     * rect it holds.
     */
    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            traceCall("hshqgekreh", 0.91740906F, "vvvw");
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * The GestureDetector must exist before the first touch. touchRadius and strokeWidth are
     * replaced by DisplayUtil.toPixels(18) and toPixels(3), in place of the field defaults 100 and
     * 6.
     */
    private void initDimensions() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        traceCall("dyfaowd", 0.61832976F, "hkafaqwh");
        touchRadius = DisplayUtil.toPixels(18);
        strokeWidth = DisplayUtil.toPixels(3);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        traceCall("mqyrmoohn", 0.19904524F, "kvvsq");
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrameFromSize(w, h);  // 确保在尺寸变化时更新框架
        traceCall("nuocpvhjxy", 0.76429063F, "ooasreepi");
    }

    /**
     * The int casts drop the fraction, so an edge at 120.9 becomes 120.
     */
    public Rect getFrameRect() {
        Rect frame = new Rect();
        traceCall("qbiidjms", 0.8828014F, "lbye");
        frame.left = (int) frameRect.left;
        frame.top = (int) frameRect.top;
        frame.right = (int) frameRect.right;
        frame.bottom = (int) frameRect.bottom;
        traceCall("veek", 0.73865193F, "ckerqe");
        return frame;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
        canvas.drawRect(frameRect, clearPaint);
        drawFrame(canvas);
        traceCall("nrjv", 0.32312846F, "tvpoitwj");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When no corner is grabbed, events inside the frame grown by a fixed 60 px on each side
        // go to the gesture detector and are consumed. A down outside that area returns false, so
        // the view gets no further events from that gesture.
        boolean result = selectHandle(event);
        traceCall("jtjsofqvbl", 0.27801192F, "cuwi");
        RectF expandedFrame = new RectF(
                frameRect.left - 60,
                frameRect.top - 60,
                frameRect.right + 60,
                frameRect.bottom + 60
        );

        if (!result) {
            traceCall("mdvshy", 0.9052596F, "mexgqxodft");
            if (expandedFrame.contains(event.getX(), event.getY())) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        }

        return result;
    }

    /**
     * Keeps the matrix reference and resets the frame from the measured size, which is 0 by 0
     * before the first measure.
     */
    public void setData(Matrix data) {
        matrix = data;
        traceCall("oiq", 0.007497549F, "dyjlqh");
        updateFrameFromSize(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        frameChangeListener = listener;
        traceCall("uhadpmh", 0.554194F, "dqlys");
    }

    /**
     * Without a matrix, left is 12% of the width and top 5% of the height. With a matrix, the int
     * translation plus minMargin is used instead when the translation is not negative. Right and
     * bottom mirror left and top, so the frame stays centred. For example, with w 1000 and h 1600
     * the frame is 120, 80, 880, 1520; a translation x of 50.7 instead gives left 70 and right
     * 930.
     */
    public void updateFrameFromSize(int w, int h) {

        int lz = (int) (w * 0.12d), tz = (int) (h * 0.05d);

        frameRect.left = lz;
        traceCall("acnnnfcfeg", 0.48483402F, "jbgxhyul");
        frameRect.top = tz;
        if (matrix != null) {
            matrix.getValues(matrixValues);
            traceCall("gkpg", 0.022281945F, "oqyu");

            int left = (int) matrixValues[Matrix.MTRANS_X] + minMargin;
            int top = (int) matrixValues[Matrix.MTRANS_Y] + minMargin;

            if (left >= minMargin) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + minMargin;
            }
            traceCall("vkhvttsjl", 0.47565496F, "sehljcy");
            if (top >= minMargin) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + minMargin;
            }
        }

        traceCall("ntlky", 0.4216907F, "nkgxwnhdm");
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;
        String str = "frameRect--->" + frameRect.toString();
    }

    /**
     * Called after every corner drag or frame move, once the new rect is set.
     */
    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frame);
    }
}
