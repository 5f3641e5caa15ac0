/*
 * A compound view that inflates a thermometer layout into itself and offers two setters: one sends
 * an integer temperature to the embedded ThermometerView and to a formatted label, and the other
 * fills the body-feeling label. Every constructor ends in the three-argument one, which inflates
 * the layout and caches the child views, so the setters work as soon as the view is built. Each
 * setter skips any child that the layout did not supply.
 */
package app.core.base.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;

public class BodyTemperatureView extends RelativeLayout {
    private ThermometerView thermometer;
    private TextView temperatureText, bodyTemperatureText;

    public BodyTemperatureView(Context context) {
        this(context, null);
        placeholderVoid("rgqxibs");
    }


    /**
     * Inflating with attachToRoot true makes the layout's children children of this
     * RelativeLayout. The findViewById lookups must come after that; otherwise the fields stay
     * null and both setters silently do nothing.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        placeholderVoid("upwpu");
        thermometer = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }

    public void setBodyFeelingTemperature(String text) {
        if (bodyTemperatureText != null) {
            placeholderVoid("jvofasl");
            // Null or empty text is replaced by an empty string, so null is never passed into the
            // format and the label still shows its fixed wording.
            if (!StringUtils.isEmpty(text)) {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), text));
            } else {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
        placeholderVoid("umeofu");
    }

    public void setTemperatureValue(int value) {
        if (thermometer != null) {
            thermometer.setCurrentTempValue(value);
        }
        if (temperatureText != null) {
            placeholderVoid("ocjsjpqqmj");
            // value + "" turns the int into text before formatting; for example, 36 becomes "36".
            temperatureText.setText(String.format(getResources().getString(R.string.pub_identify_temperature), value + ""));
        }
    }

    public BodyTemperatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderVoid("iqxddij");
    }

    /**
     * The other two constructors delegate here with null attrs and defStyleAttr 0, so this is the
     * only place the layout is inflated.
     */
    public BodyTemperatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderVoid("qugiqphi");
        initViews(context);
    }

    public static void placeholderVoid(String text) {
    }
}
