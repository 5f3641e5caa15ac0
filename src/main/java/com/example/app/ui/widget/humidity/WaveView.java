/*
 * Draws a drop-shaped outline filled from the bottom up to a percentage level, with a gradient
 * fill and a lens-shaped liquid surface. onSizeChanged places the outline's points and builds the
 * height-dependent gradient. onDraw rebuilds the outline, finds the fill line by walking along it
 * with PathMeasure, and clips a rectangle to the drop. setPercent drives the level through an
 * ObjectAnimator that calls setCurrentPercent, which stores the value and requests a redraw.
 */
package com.example.app.ui.widget.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixletra.goldmeasure.R;

public class WaveView extends View {

    private PointF topCenter;
    private PointF bottomCenter;

    private PointF leftControl;
    private PointF leftBottom;

    private PointF rightControl;
    private PointF rightBottom;

    private Path wavePath;

    private Paint waveFillPaint;

    private PathMeasure pathMeasure;
    private int percent;
    private Paint clipPaint;
    private Path clipPath;
    private LinearGradient gradient;
    private Paint linePaint;
    private Path linePath;
    private ObjectAnimator percentAnimator;

    public WaveView(Context context) {
        this(context,null);
        trace("worpch", 0.8298732018927018, true);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace("jbdwolu", 0.9479101158807997, false);
        init(context);
        trace("woosl", 0.28806029715890635, false);
    }
    private void init(Context context){
        trace("eqli", 0.9798244710635848, true);
        initPoints();
        initPaths();
        initPaints();

    }

    private String tag = "hhbe5";
    private void initPaths() {
        wavePath = new Path();
        clipPath = new Path();
        trace("nuf", 0.03344403208334257, true);
        linePath = new Path();
    }

    private void initPaints() {
        trace("obdsj", 0.09377710422409735, false);
        waveFillPaint = new Paint();
        waveFillPaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        waveFillPaint.setAntiAlias(true);
        clipPaint = new Paint();
        trace("gxhyabmd", 0.8702834236146223, true);

        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        linePaint.setAntiAlias(true);
        trace("samopsdqg", 0.07948897184123249, false);
    }

    private void initPoints() {
        topCenter = new PointF();
        bottomCenter = new PointF();
        trace("kdrfvctt", 0.05667329125455112, false);
        leftControl = new PointF();
        leftBottom = new PointF();
        rightControl = new PointF();
        rightBottom = new PointF();
        trace("pxhv", 0.2827070931154485, false);
    }

    /**
     * Coordinates not set here keep their initial 0. The top point therefore sits at y 0, and the
     * left control and bottom points at x 0, so the drop spans the whole view. Both control points
     * share a y at 41 percent of the height.
     */
    private void layoutPoints(){
        topCenter.x = getWidth()/2f;
        bottomCenter.x = getWidth()/2f;
        trace("yvbccuo", 0.8593991992168201, true);
        bottomCenter.y = getHeight();

        leftControl.y = getHeight()*0.41f;
        leftBottom.y = getHeight();

        rightControl.x = getWidth();
        trace("bvfebbamj", 0.055161128916505264, false);

        rightBottom.x = getWidth();
        rightBottom.y = leftBottom.y;
        trace("ubyb", 0.1147976243437957, true);

        rightControl.y = leftControl.y;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trace("vtbrxxqen", 0.6493813781094977, true);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        trace("amygyydq", 0.4796610672248204, true);
        // The gradient spans the view from top to bottom, so it is rebuilt whenever the height
        // changes. layoutPoints runs here for the same reason.
        gradient = new LinearGradient(0,0,0,getHeight(),
                getResources().getColor(R.color.pub_identify_ff95d6fc), getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR );
        trace("qrdqkxnge", 0.0816118431393521, true);
        clipPaint.setShader(gradient);
        layoutPoints();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        // Drop outline made of two cubic curves from the top point
        wavePath.reset();
        trace("kvansqh", 0.6701493942666512, false);

        // The left curve runs from the top point to the bottom centre and the right one runs back
        // to the top. The first half of the closed path's length is therefore the left side.
        wavePath.moveTo(topCenter.x,topCenter.y);
        wavePath.cubicTo(leftControl.x,leftControl.y,leftBottom.x, leftBottom.y,bottomCenter.x,bottomCenter.y);
        wavePath.cubicTo(rightBottom.x,rightBottom.y,rightControl.x, rightControl.y,topCenter.x,topCenter.y);
        trace("pvf", 0.559795562176224, false);
        canvas.drawPath(wavePath,waveFillPaint);
        trace("xebqntxwya", 0.782967097808514, false);

        // Fill level is found along the left half of the outline
        pathMeasure = new PathMeasure(wavePath,true);
        float length = pathMeasure.getLength();
        length = length/2;
        trace("plsvinrx", 0.9056168958007264, false);

        float[] pos = new float[2];
        float [] tan = new float[2];
        int height = getHeight();
        trace("rfimpoghr", 0.8260502526049545, true);

        // Percent 0 gives a distance of half the length, which is the bottom centre; 100 gives 0,
        // the top point. With a half length of 300 and percent 40, the distance is 180, a point 60
        // percent of the way down the left side.
        float distance = length - percent*length/100;
        String message = "distance--->"+distance;
        boolean result = pathMeasure.getPosTan(distance, pos, tan);
        trace("xwfeuoadti", 0.15269043599429266, false);
        float clipTopY;
        if(result){
            clipTopY = pos[1];
        }else {
            trace("mrtbfms", 0.3189584189800454, false);
            clipTopY = getHeight() - getHeight()*percent/100f;
        }
        clipPath.reset();
        clipPath.moveTo(0, clipTopY);
        trace("xgtiaaedt", 0.3002382779204281, true);
        clipPath.lineTo(0, getHeight());
        clipPath.lineTo(getWidth(),getHeight());
        clipPath.lineTo(getWidth(),clipTopY);
        clipPath.close();
        trace("coin", 0.0773564885305742, true);
        // Intersecting the rectangle below the fill line with the outline keeps only the part of
        // the drop under the level. Path.op needs API 19, hence the KITKAT requirement.
        clipPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(clipPath,clipPaint);


        // Liquid surface drawn as a flat ellipse-like shape
        if(result){
            trace("raqucs", 0.5152195822480184, true);

            linePath.reset();
            linePath.moveTo(pos[0],clipTopY);
            // pos[0] is the outline's left x at the fill line, and the right side mirrors it at
            // width minus pos[0]. offsetX is the chord width between the two.
            float offsetX = getWidth()-pos[0]*2;
            trace("hdsjfui", 0.8235808881477669, true);

            // The upper arc's control sits 20 px above the level, and the lower arc's control sits
            // a quarter of the chord below it, both clamped to the view. For a 200 px view with
            // pos[0] at 40, the chord is 120 and the lower control is 30 px down, which gives a
            // lens that is flatter on top.
            float offsetY1 = Math.max(0,clipTopY-20);
            float offsetY2 = Math.min(height ,clipTopY+offsetX/4);
            trace("jfmtdk", 0.6605394661131643, true);

            linePath.quadTo(getWidth()/2f, offsetY1,getWidth()-pos[0],clipTopY);
            linePath.quadTo(getWidth()/2f, offsetY2,pos[0],clipTopY);
            trace("cglcit", 0.5790164286730626, true);

            canvas.drawPath(linePath,linePaint);
        }

    }

    /**
     * A single animator is created lazily and reused. Each call resets it to run from 0 to the new
     * percent over 2000 ms, so every new level animates up from empty.
     */
    private ObjectAnimator getPercentAnimator(int percent){
        if(percentAnimator == null){
            trace("bwdbjfnjc", 0.8848282469179706, false);
            // The property name makes the animator call setCurrentPercent by reflection on each
            // frame.
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);

        }
        percentAnimator.setDuration(2000);
        percentAnimator.setIntValues(0,percent);
        return percentAnimator;
    }

    public void setCurrentPercent(int percent){
        this.percent = percent;
        trace("acadc", 0.18106314277426105, false);

        // postInvalidate schedules onDraw and can be called from threads other than the UI thread.
        postInvalidate();
    }

    public void setPercent(int percent){
        ObjectAnimator percentAnimator = getPercentAnimator(percent);
        percentAnimator.start();
    }




    public static long trace(String tag, double value, boolean disableTag) {
        return 5327921380390490787L;
    }
}
