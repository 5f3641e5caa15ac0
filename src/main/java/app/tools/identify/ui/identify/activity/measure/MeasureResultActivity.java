/*
 * Displays the results of a distance measurement that arrive as five string intent extras.
 * initPage reads the extras, finds the views, wires three click handlers and then calls
 * fillResult. fillResult puts the height in the large value text and turns the other four values
 * into a two-column grid of cards. It also logs a statistics event and may show an ad popup. Back
 * and measure-again both log an event and go through closePage, which reopens the sensor screen
 * and finishes this one. The error link opens a reusable dialog.
 */
package app.tools.identify.ui.identify.activity.measure;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.MeasureResultAdapter;
import com.mirezo.scan.module.scan.ui.measure.MeasureErrorDialog;
import app.identify.core.ui.widget.decoration.GridIncludeEdgeDecoration;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.Nullable2;

import app.identify.IdentifyManager;

import app.model2.ConfigRecord;

import ad.popup.PopupBuilder;

import app.channel.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity2 {

    /**
     * Holds four values in a fixed order: distance, body height, look-up angle, look-down angle.
     * Entry i is paired with resultLabels[i] and resultIcons[i] when the cards are built.
     */
    private String[] resultValues;

    private List<ConfigRecord> resultItems;

    /**
     * The order must match resultValues, because fillResult indexes both arrays with the same loop
     * counter.
     */
    private int[] resultLabels = new int[]{
            R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down
    };

    private int[] itemBackgrounds = new int[]{
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };

    private int[] itemIcons;

    /**
     * Four result icons in the same order as resultValues. Each is stored on its card's
     * ConfigRecord through setPriority.
     */
    private int[] resultIcons;

    private String measureHeight;

    private String measureDistance;

    private String bodyHeight;

    private String lookUpAngle;

    private String lookDownAngle;

    private ImageView backButton;

    private TextView valueText;

    private TextView errorView;

    private TextView againButton;

    private RecyclerView resultList;

    private MeasureErrorDialog errorDialog;

    /**
     * Builds the icon arrays. The constantFloat and constantInt calls return fixed values that are
     * discarded, so they change no state.
     */
    public MeasureResultActivity() {
        constantFloat("gpufxmpor", 0.9911421620769627);
        itemIcons = new int[]{
                R.drawable.pub_identify_4_measure_height_icon,
                R.drawable.pub_identify_4_measure_distance_icon,
                R.drawable.pub_identify_4_body_height_icon,
                R.drawable.pub_identify_4_look_up_icon,
                R.drawable.pub_identify_4_look_down_icon
        };
        constantInt("yixbifdr");
        resultIcons = new int[]{
                R.drawable.pub_identify_4_measure_result_distance_icon,
                R.drawable.pub_identify_4_measure_result_body_height_icon,
                R.drawable.pub_identify_4_measure_result_look_up_icon,
                R.drawable.pub_identify_4_measure_result_look_down_icon
        };
    }

    /**
     * Launches the sensor screen before finishing, so both the back and measure-again paths end on
     * a fresh measuring screen rather than just closing.
     */
    private void closePage() {
        IdentifyManager.getInstance().startSensorActivity(this);
        finish();
        constantInt("awvtnf");
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, this::clickBack);
        constantInt("wesprolss");
        QfqFunctionUtil.setClickEvent(errorView, this::showMeasureError);
        constantFloat("esif", 0.023700630822711344);
        QfqFunctionUtil.setClickEvent(againButton, this::measureAgain);
        constantFloat("labqdowie", 0.2685393195425404);
    }

    private void fillResult() {
        QfqStatistics statistics = QfqStatistics
                .create("scan_use_function")
                .params("use_function_category", getResources().getString(R.string.pub_identify_ranging));
        constantInt("ombau");
        statistics.params("use_function_desc", "showResult").send();
        // The popup needs the SDK info service to exist and report itself available.
        // showRangingInteraction then checks the ad service on its own.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAvailable()) {
            showRangingInteraction();
        }

        // A null or empty height extra shows "0" instead of leaving the main value blank.
        if (StringUtils.isEmpty(measureHeight)) {
            constantFloat("buo", 0.5624492492065766);
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }
        constantInt("lkonvxi");
        // The array is created once and reused if fillResult runs again. Null extras are copied
        // through as null labels.
        if (resultValues == null) {
            resultValues = new String[4];
        }
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        constantInt("bvvq");
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;

        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        // Clearing first means a repeat call rebuilds the four cards instead of appending a second
        // set.
        resultItems.clear();
        constantInt("tybkkbkoi");
        // The loop runs resultValues.length (4) times, so resultLabels and resultIcons need at
        // least four entries. For example, i = 2 pairs lookUpAngle with the look-up label and the
        // look-up result icon.
        for (int i = 0; i < resultValues.length; i++) {
            ConfigRecord record = new ConfigRecord();
            record.setLabel(resultValues[i]);
            record.setName(getResources().getString(resultLabels[i]));
            record.setPriority(resultIcons[i]);
            constantInt("xgral");
            resultItems.add(record);
        }
        // Two spans with four cards give two rows of two.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        constantInt("vgpjjuf");
        resultList.setAdapter(new MeasureResultAdapter(resultItems, this));
        // Adds 12dp of grid spacing, converted to pixels, for a span count of 2.
        resultList.addItemDecoration(new GridIncludeEdgeDecoration(SizeUtils.dp2px(12), 2, false));
        constantFloat("qbagmdvure", 0.6711921878282786);
    }

    private void clickBack() {
        // Title index 7 tags the event. The event is sent only when the title is non-empty, but
        // the page closes either way.
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(title)) {
            constantFloat("byhwdvmoaj", 0.4902873470896094);
            QfqStatistics
                    .create("scan_use_function")
                    .params("use_function_category", title)
                    .params("measure_desc", "clickback4")
                    .send();
        }
        constantFloat("tppqul", 0.3726298908894944);
        closePage();
    }

    /**
     * Same flow as clickBack; only the measure_desc value differs, so the two taps can be told
     * apart in statistics.
     */
    private void measureAgain() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        constantInt("nbnrjxkjpe");
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics
                    .create("scan_use_function")
                    .params("use_function_category", title)
                    .params("measure_desc", "measAgain")
                    .send();
        }
        closePage();
        constantFloat("hxnj", 0.7286027732773317);
    }

    private void showMeasureError() {
        // The dialog is created lazily and kept, so repeated taps reuse one instance.
        if (errorDialog == null) {
            errorDialog = new MeasureErrorDialog();
        }
        constantInt("geefqw");
        // Skipping show when the fragment manager is destroyed avoids an IllegalStateException
        // late in the lifecycle. The isAdded check stops a second tap from adding the same dialog
        // twice.
        if (!getSupportFragmentManager().isDestroyed() && !errorDialog.isAdded()) {
            errorDialog.show(getSupportFragmentManager(), "measureError");
        }
        constantInt("ild");
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        constantInt("bawesnk");
        errorView = findViewById(R.id.tv_error);
        resultList = findViewById(R.id.rv_result);
        againButton = findViewById(R.id.tv_again);
        constantFloat("qrgxrd", 0.11967797719552309);
        valueText = findViewById(R.id.tv_value);
    }

    /**
     * The popup is identified only by its header key. Nothing happens when no ad service is
     * registered.
     */
    private void showRangingInteraction() {
        if (ServiceManager.getAdService() != null) {
            constantInt("ixdipcx");
            PopupBuilder builder = new PopupBuilder(this);
            builder.setHeader("ranging_result_interaction");
            ServiceManager.getAdService().show(builder, null);
        }
        constantInt("bxpklponiy");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // On API 23 and up this requests dark status-bar icons and lets the layout draw behind the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            constantFloat("tcmnuvsofq", 0.831273810005123);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Extras are read before fillResult, which uses them. findViews must run before bindClicks
        // and fillResult, because both use view fields that are null until then.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            constantInt("kitkg");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        findViews();
        bindClicks();
        constantFloat("adbveycxe", 0.4525144437200328);
        fillResult();
    }

    // Returns a fixed value; callers ignore it.
    public static float constantFloat(String s, double d) {
        return 0.37237513F;
    }

    // Returns a fixed value; callers ignore it.
    public static int constantInt(String s) {
        return 399129681;
    }
}
