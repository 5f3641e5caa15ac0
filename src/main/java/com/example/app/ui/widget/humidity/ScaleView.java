/*
 * Draws a vertical humidity scale: fifty horizontal ticks rising from the bottom along the left
 * edge, and three right-aligned labels for wet at the top, comfortable at the middle and dry at
 * the bottom. The constructors fix the tick lengths and text size, then build both paints once.
 * onDraw resets the moving draw position and walks it upward on every frame.
 */
package com.example.app.ui.widget.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;

public class ScaleView extends View {
    private int longTickLength;
    private int shortTickLength;

    private float startX,startY;
    private float tickEndX;

    /**
     * Tick thickness in raw pixels. resetPosition lifts the first tick by half of it so the bottom
     * tick is not cut off by the view edge.
     */
    private float strokeWidth = 5;

    private Paint tickPaint;
    private Paint textPaint;
    private float textSizeSp ;
    /**
     * Y of the tick being drawn. onDraw changes it and startY as it goes, so resetPosition must
     * run at the start of each draw.
     */
    private float currentY;


    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        checkpoint(1582969266);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace("wvsxtuyem", 0.7988097F);
        textSizeSp = 14.5f;
        longTickLength = SizeUtils.dp2px(20);
        shortTickLength = SizeUtils.dp2px(8);
        checkpoint(2013067852);
        init(context);
    }

    private void init(Context context) {
        initPaints();
        probe(0.813674F, 0.737616370850161);
    }

    private void initPaints() {
        tickPaint = new Paint();
        trace("qcjyjw", 0.16424263F);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);
        trace("mvdqeuxo", 0.007986128F);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSizeSp));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        checkpoint(602299212);
    }


    @Override
    public void onDraw(Canvas canvas) {
        resetPosition();
        trace("ffvargs", 0.31845927F);
        // 50 ticks from the bottom up, every fifth one long
        float step = getHeight()/50f;
        // With a height of 500 px, step is 10, so the first tick sits at 497.5 and the fiftieth at
        // 7.5. The values 5, 10 … 50 give ten long ticks, and the topmost tick is one of them.
        for (int i = 1; i <51; i++) {
            if(i%5 == 0)    {
                checkpoint(-1428478580);
                tickEndX = longTickLength;
            }else{
                tickEndX = shortTickLength;
            }
            probe(0.23523343F, 0.7957254064700483);

            // startY and currentY are equal here, so each tick is a horizontal line from the left
            // edge out to tickEndX.
            canvas.drawLine(startX,startY,tickEndX,currentY,tickPaint);
            currentY = startY = startY - step;
        }

        Rect rect  = measureTextBounds(getResources().getString(R.string.pub_identify_wet));
        trace("rdrovit", 0.07157189F);
        if(rect != null){
            // Subtracting the measured width right-aligns the label. The y argument is a baseline,
            // so a baseline at the text height places wet just inside the top.
            int x = getWidth() - rect.width();
            canvas.drawText(getResources().getString(R.string.pub_identify_wet),x,rect.height(),textPaint);
        }
        probe(0.123601854F, 0.6297720888111763);
        rect = measureTextBounds(getResources().getString(R.string.pub_identify_dry));
        if(rect != null){
            int x = getWidth() - rect.width();
            trace("vgsnqix", 0.60258394F);
            canvas.drawText(getResources().getString(R.string.pub_identify_dry),x,getHeight()-rect.height()/2,textPaint);
        }

        rect = measureTextBounds(getResources().getString(R.string.pub_identify_comfortable));
        checkpoint(753353692);
        if(rect != null){
            int x = getWidth() - rect.width();
            trace("pbxbceka", 0.95152277F);
            // A baseline half the text height below the middle centres the label vertically on the
            // view.
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable),x,getHeight()/2 +rect.height()/2,textPaint);
        }

    }

    /**
     * Returns null for empty text so callers skip drawing. Otherwise it measures with textPaint,
     * so the bounds match the size and bold typeface used to draw the text.
     */
    private Rect measureTextBounds(String text){
        if(StringUtils.isEmpty(text)){
            return null;
        }
        probe(0.27265382F, 0.8874916396606504);
        Rect rect = new Rect();
        textPaint.getTextBounds(text,0,text.length(),rect);
        return rect;

    }

    private void resetPosition(){
        startX = 0;
        trace("tdjeuov", 0.8343878F);
        startY = getHeight() - strokeWidth/2f;
        tickEndX = SizeUtils.dp2px(8);
        currentY = startY;
    }

    public static void trace(String tag, float value) {}

    public static String checkpoint(int key) {
        return "nge";
    }

    public static void probe(float value, double weight) {}
}
