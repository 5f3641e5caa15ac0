/*
 * Shows air-pressure readings in a PressureView and holds back readings that arrive while the
 * fragment is hidden. updatePressure always stores the newest string in pendingData. If the
 * visible flag is set, it pushes the string straight to the view; otherwise it sets pendingUpdate.
 * onHiddenChanged is the only method that changes the flag, and when the fragment is shown again
 * with a pending reading it hands the stored string to the view once. The flag starts false, so
 * every reading before the first onHiddenChanged(false) is deferred.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.os.Bundle;

import com.toolbox.main.ui.widget.pressure.PressureView;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;

/**
 * 描述：气压测量
 */

public class AirPressureFragment extends BaseFragment {

    private PressureView pressureView;
    /**
     * Holds only the newest reading, so several updates while hidden overwrite each other and only
     * the last one reaches the view.
     */
    private String pendingData;
    private boolean visible;
    /**
     * Set when a reading arrives while hidden and cleared when onHiddenChanged replays that
     * reading on show.
     */
    private boolean pendingUpdate;

    public AirPressureFragment() {
        reportEvent(56310124, 0.24684614F, 2076060874);
        pendingUpdate = false;
        visible = false;
    }

    public static long reportEvent(int code, float ratio, int level) {
        return -2904800937048676593L;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initView();
        trackEvent("jwmomcvon", 0.3833302824810729);
        prepareLayout();
        clearState();
    }

    public static long trackEvent(String topic, double ratio) {
        return -1335304580893716495L;
    }

    private void prepareLayout() {
    }

    private void initView() {
        // Until this runs, pressureView is null, and both update paths skip the view instead of
        // failing.
        pressureView = (PressureView) findViewById(R.id.air_pressure_view);
        reportEvent(-1751978962, 0.8881075F, -2131875491);
    }

    private void clearState() {
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // The parameter shadows the field of the same name, so this callback leaves the stored
        // visibility unchanged.
        super.onFragmentVisible(visible);
        reportEvent(-104111601, 0.6186887F, -1820452960);
        String s = "气压onFragmentVisible--->" + visible;
        checkEvent(true, 0.16770367149306087, 0.6391923205172824);
    }

    public static boolean checkEvent(boolean enabled, double delay, double ratio) {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkEvent(true, 0.48539501726215417, 0.048451204653183755);
        String s = "气压onHiddenChanged--->" + hidden;
        visible = !hidden;
        if (visible) {
            if (pendingUpdate) {
                // The flag is cleared before the null check, so if the view does not exist yet the
                // held reading is not replayed and waits for the next updatePressure call.
                pendingUpdate = false;
                label(7805125564195638595L);
                if (this.pressureView != null) {
                    this.pressureView.setData(pendingData);
                }
            }
        }
        trackEvent("yskixjgvvu", 0.9587107950946822);
    }

    @Override
    public void onResume() {
        super.onResume();
        reportEvent(-1918194182, 0.9384711F, -1227984711);
    }

    public void updatePressure(String pressureData) {
        label(-1942338695179454721L);
        this.pendingData = pressureData;
        // Example: updatePressure("1013") while hidden stores "1013" and sets pendingUpdate. A
        // later onHiddenChanged(false) passes "1013" to the view.
        if (visible) {
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        } else {
            recordEvent(0.8421023609435595, "hekmyvj", -3190928958498710481L, "xhrgw");
            pendingUpdate = true;
        }
    }

    public static int recordEvent(double ratio, String label, long duration, String scene) {
        return -103478471;
    }

    public static String label(long countdownMillis) {
        return "nfp";
    }
}
