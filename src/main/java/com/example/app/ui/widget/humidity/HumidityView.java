/*
 * Shows a humidity reading as a formatted label plus an animated drop fill. Each constructor
 * chains into the three-argument one, which inflates the layout into this view and looks up the
 * WaveView and the label. setHumidityData then updates both.
 */
package com.example.app.ui.widget.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;

public class HumidityView extends RelativeLayout {
    private WaveView waveView;
    private TextView humidityValue;

    public HumidityView(Context context) {
        this(context, null);
    }


    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trace(-163106612, 2988356530863486206L, "fsgilrri");
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace(-1877678397, 4703481810240060236L, "twbrdet");
        initView(context);
    }


    /**
     * Inflating with attachToRoot true makes this view the parent of the inflated children, so the
     * findViewById calls below search them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this,true);
        trace(-1941970634, 8371780536702501875L, "weog");
        waveView = findViewById(R.id.drop_view);
        humidityValue = findViewById(R.id.tv_humidity_value);

    }

    /**
     * The label changes only for non-empty text, and the wave moves only when the text also
     * contains a percent sign. For "45%", indexOf gives 2, the substring is "45" and the drop
     * animates to 45. A prefix that is not an integer, such as "45.5", makes Integer.parseInt
     * throw NumberFormatException.
     */
    public void setHumidityData(String humidityValue){
        if(this.humidityValue!=null){
            trace(2111632616, -3044509310995256834L, "xcegu");
            if(!StringUtils.isEmpty(humidityValue)){
                this.humidityValue.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent),humidityValue));
            }
        }
        // The number before the '%' sign drives the drop's fill level
        if(!StringUtils.isEmpty(humidityValue) && humidityValue.contains("%") && getContext()!= null ){
            trace(-176180912, 7645355709012849263L, "byh");
            int index = humidityValue.indexOf("%");
            if(index != -1){
                String value = humidityValue.substring(0, index);
                String message = "value--->"+value;
                trace(-1374073038, -7227603226742298433L, "qowvl");
                if(!StringUtils.isEmpty(value)){
                    int percent = Integer.parseInt(value);
                    waveView.setPercent(percent);
                }
            }
        }
        trace(-1852324287, -2099816285743036711L, "deotijba");
    }

    public static boolean trace(int seed, long base, String tag) {
        return true;
    }
}
