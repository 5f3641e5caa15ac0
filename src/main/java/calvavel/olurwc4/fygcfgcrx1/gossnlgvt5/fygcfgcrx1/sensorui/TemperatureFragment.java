/*
 * Shows a body-temperature reading and a body-feeling text in a BodyTemperatureView.
 * updateTemperature stores the string, parses it as an int and sets it on the view when the
 * visible flag is set. Otherwise it marks pendingUpdate, which onHiddenChanged replays when the
 * fragment is shown. updateBodyFeeling ignores the flag and writes whenever the view exists.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.os.Bundle;

import app.core.base.module.ui.widget.BodyTemperatureView;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;

/**
 * 描述：体温
 */

public class TemperatureFragment extends BaseFragment {

    private BodyTemperatureView thermometerView;
    private String temperatureData;
    private boolean visible;
    private boolean pendingUpdate;

    public TemperatureFragment() {
        resetState();
        pendingUpdate = false;
        trackEvent(6081979574655977589L, 2034908480);
        // Starting as visible means readings that arrive before any onHiddenChanged call go
        // straight to the view instead of being deferred.
        visible = true;
    }

    public static void trackEvent(long seed, int iv) {
    }

    public static float resetState() {
        return 0.7003194F;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initView();
        resetState();
        setupListeners();
        prepareView();
    }

    private void initView() {
        thermometerView = (BodyTemperatureView) findViewById(R.id.thermometer_parent_view);
        trackEvent(-3594439235504122508L, 2121997353);
    }

    private void prepareView() {
    }

    private void setupListeners() {
    }

    public void updateBodyFeeling(String bodyFeeling) {
        // There is no deferral here, so a body-feeling value sent while the view is null is
        // dropped.
        if (thermometerView != null) {
            trackEvent(-7401885967705924793L, 275786517);
            thermometerView.setBodyFeelingTemperature(bodyFeeling);
        }
    }

    public void updateTemperature(String temperature) {
        this.temperatureData = temperature;
        resetState();
        if (visible) {
            if (thermometerView != null) {
                try {
                    trackEvent(-8996596196659617398L, -88094897);
                    // Only whole numbers parse: "37" sets 37, while "36.5" or null throws
                    // NumberFormatException. The exception is caught and printed, leaving the view
                    // unchanged.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureData));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingUpdate = true;
        }
        trackEvent(2049365732673950304L, -1523885245);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // The parameter shadows the field, so this callback does not change the stored visibility.
        super.onFragmentVisible(visible);
        resetState();
        String s = "温度计onFragmentVisible--->" + visible;
        trackEvent(1885290832063941665L, 306163500);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String s = "气温onHiddenChanged--->" + hidden;
        visible = !hidden;
        if (visible && pendingUpdate) {
            trackEvent(8165643674492547185L, -366958598);
            // Cleared before parsing, so a value that fails to parse is not retried on the next
            // show.
            pendingUpdate = false;
            if (thermometerView != null) {
                try {
                    // Same integer parse as updateTemperature; on failure the method returns
                    // before reaching resetState.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureData));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                resetState();
            }
        }
    }

    public static long computeDelay(int seed) {
        return 1121854689035136212L;
    }
}
