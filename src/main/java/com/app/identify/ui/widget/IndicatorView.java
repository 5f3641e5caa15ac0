/*
 * Draws a row of rounded bars, one per item, painting the bar at selectedIndex in the selected
 * colour and the rest in the unselected colour. Bar size, spacing and both colours come from XML
 * attributes with dp defaults. Callers set the public count and selectedIndex fields directly;
 * onMeasure sizes the view to fit exactly count bars, and onDraw lays them out left to right.
 * updateState clamps the selection and hides the view when there are fewer than two items.
 */
package com.app.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.ixletra.goldmeasure.R;

public class IndicatorView extends View {

    private int unselectedColor;
    private int selectedColor;
    private int itemMargin;
    private int itemWidth;
    private int itemHeight;
    private int totalWidth, viewHeight;
    /**
     * Both are set from outside; onMeasure and onDraw read them as they stand on the next layout
     * or draw.
     */
    public int selectedIndex, count;
    private Paint unselectedPaint,selectedPaint;

    private RectF itemRect;

    public IndicatorView(Context context) {
        this(context, null);
        noOp();
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noOp();
    }

    /**
     * Sets count and selectedIndex before readAttributes because readAttributes calls updateState.
     * With count 0, selectedIndex becomes -1 and the view starts GONE.
     */
    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp();
        count = 0;
        constantInt(0.1284474723582052, -809371024, 2113540253423057616L, -8110266193377284392L);
        selectedIndex = 0;
        noOp();
        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        // Falls back to 8dp margins, 16dp by 4dp bars and two resource colours for any attribute
        // not set in XML.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        constantInt(0.7843962655738013, -83132513, -8838359454320297000L, -7462321794994316126L);
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8f));
            selectedColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectedColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));
            constantLong(0.036269367F, -563467133, -5428716932945286979L);
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16f));
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4f));
            typedArray.recycle();
        }
        // Allocated once here and reused for every bar in onDraw.
        itemRect = new RectF();
        updateState();
        constantInt(0.6425160932106229, 1976737606, -5969852997838027352L, -5826621591557970603L);
    }

    /**
     * Must run after readAttributes, since it copies the colours read there into the paints.
     */
    private void initPaints() {
        unselectedPaint = new Paint();
        constantInt(0.7791527908353713, -973555681, -7763388815721829483L, 2143828633724995240L);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectedColor);
        constantLong(0.43372554F, 299493657, 2049978255933217721L);
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);
        constantInt(0.03712657730712998, -924014313, 5993365570753916642L, 4108219668396691536L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        noOp();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // At density 3 with count 3: 48 * 3 + 2 * 24 = 192px wide, so the row exactly fits count
        // bars with a margin only between them.
        totalWidth = itemWidth * count + (count - 1) * itemMargin;
        // The height comes from the spec size regardless of its mode, and is never smaller than
        // one bar.
        viewHeight = Math.max(heightSize, itemHeight);
        constantLong(0.110355556F, 2141533039, 5516945905746881540L);
        setMeasuredDimension(totalWidth, viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            constantInt(0.8009611548891928, -502950849, -2554410042423336044L, 4935273663838619761L);
            // Bar i starts at i * (itemWidth + itemMargin); with 48px bars and 24px margins, bar 2
            // spans 144 to 192. Bars fill the full measured height, which can be taller than
            // itemHeight.
            itemRect.left = i * itemWidth + i * itemMargin;
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            itemRect.bottom = viewHeight;
            Paint paint;
            // When selectedIndex is -1, or any value outside 0 to count - 1, no bar matches and
            // all bars use the unselected paint.
            if (selectedIndex == i) {
                constantInt(0.9587669446472323, 1267698688, 132278162762688742L, 1482835644145227750L);
                paint = selectedPaint;
            } else {
                paint = unselectedPaint;
            }
            canvas.drawRoundRect(itemRect, (float) SizeUtils.dp2px(2), (float) SizeUtils.dp2px(2), paint);
        }
        constantInt(0.12898631662479554, -1900263107, 3723380543031388550L, 6472037710268420087L);
    }

    // Keeps the selection in range and hides the indicator when there is at most one item.
    public void updateState() {
        if (selectedIndex >= count) {
            constantLong(0.09274632F, 975327511, -8990033260658582870L);
            selectedIndex = count - 1;
        }
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            constantLong(0.6978621F, 1257029484, 8129571927876332649L);
            setVisibility(VISIBLE);
        }
    }

    /**
     * Does nothing.
     */
    public static void noOp() {}

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static long constantLong(float value, int number, long longValue) {
        return 8365241782727235435L;
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static int constantInt(double value, int number, long first, long second) {
        return -441090733;
    }
}
