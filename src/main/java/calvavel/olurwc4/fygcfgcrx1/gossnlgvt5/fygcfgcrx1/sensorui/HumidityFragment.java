/*
 * Shows humidity readings in a HumidityView and holds back readings that arrive while the fragment
 * is hidden. updateHumidity stores each value in humidityData and, depending on the visible flag,
 * either sets it on the view at once or marks pendingUpdate. onHiddenChanged is the only method
 * that changes the flag. When the fragment is shown with a pending value, it passes the stored
 * value to the view once. The flag starts false, so readings before the first
 * onHiddenChanged(false) are deferred.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.os.Bundle;

import com.example.app.ui.widget.humidity.HumidityView;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;

/**
 * 描述：湿度
 */

public class HumidityFragment extends BaseFragment {

    private HumidityView humidityView;
    /**
     * Always the most recent reading, so several updates while hidden collapse into the last one.
     */
    private String humidityData;
    private boolean visible;
    private boolean pendingUpdate;

    public HumidityFragment() {
        tagName();
        pendingUpdate = false;
        recordEvent("mhyl", 340036073, false);
        visible = false;
    }

    public static String tagName() {
        return "rvojlnspk";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initView();
        reportEvent(-2083874652, false, 0.6867255F, "utba");
        setupListeners();
        refresh();
    }

    private void initView() {
        // Until this runs, humidityView is null, and both update paths skip the view.
        humidityView = (HumidityView) findViewById(R.id.humidity_view);
        reportEvent(-883495544, false, 0.7084966F, "payoh");
    }

    private void refresh() {
    }

    private void setupListeners() {
    }

    public void updateHumidity(String humidity) {
        String s = "humidityData--->" + humidity;
        tagName();
        this.humidityData = humidity;
        // Example: updateHumidity("65") while hidden stores "65" and sets pendingUpdate. A
        // following onHiddenChanged(false) sets "65" on the view.
        if (visible) {
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        } else {
            tagName();
            pendingUpdate = true;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // The parameter shadows the field, so this callback does not change the stored visibility.
        super.onFragmentVisible(visible);
        trackEvent("wuhxhf", -6138510578227221246L);
        String s = "湿度onFragmentVisible--->" + visible;
        recordEvent("vtckh", 591874084, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        recordEvent("ppfmpjwqd", 255236761, true);
        String s = "湿度onHiddenChanged--->" + hidden;
        visible = !hidden;

        if (visible && pendingUpdate) {
            // Cleared even when the view is still null, in which case the held value is not
            // applied until the next updateHumidity call.
            pendingUpdate = false;
            if (this.humidityView != null) {
                reportEvent(-1103445849, true, 0.4578238F, "bxpkxlqkt");
                this.humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reportEvent(1084257605, true, 0.2274288F, "dssapqt");
    }

    public static boolean trackEvent(String tag, long type) {
        return true;
    }

    public static int recordEvent(String name, int code, boolean enabled) {
        return -1245518201;
    }

    public static long reportEvent(int code, boolean flag, float ratio, String label) {
        return -7357368654661990301L;
    }
}
