/*
 * Builds a home-screen grid of identify features and sends each tapped item to its screen. The
 * grid's look, its items and their order come from the fragment arguments. onCreateView reads a
 * style number, a comma list of type ids and an AI-module flag, then finds the views and sets a
 * grid layout manager and adapter. It builds items from parallel resource arrays, keeps only the
 * ids in the list, gives each a layout and span, and hands them to the adapter. Taps reach
 * openIdentifyType, which checks camera permission for most types and resumes through
 * onActivityResult. A shared IdentifyManager state triggers feed-ad reloads, and a widget tip may
 * appear once per instance.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.IdentifyTypeAdapter;
import app.scanner.identify.ui.identify.dialog.CameraPermissionActivity;
import app.modules.scan.ui.scan.activity.ScanHistoryActivity;
import com.solmevio.identify.ui.identify.activity.scan.TakePictureIdentifyActivity;
import app.main.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode.GenerateQrCodeActivity;
import com.app.identify.feature.identify.dialog.AppWidgetTipDialog;
import app.scanner.identify.module.identify.dialog.thermal.GuideDialog;
import scanner.identify.main.module.main.widget.ScanAppWidget;
import app.identify.core.ui.widget.decoration.GridSpacingDecoration;
import com.landerex.identify.ui.cartoon.activity.AiCartoonActivity;
import com.landerex.identify.ui.cartoon.activity.SelectAgeActivity;
import app.main.data.bean.IdentifyItem;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;
import calvavel.olurwc4.feedad.view.FeedAdView;

import app.channel.ServiceManager;

import app.identify.FeatureGate;
import app.identify.IdentifyManager;
import app.identify.ThermalGuide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyHomeFragment extends BaseFragment {

    /**
     * Simple class name, kept as a constant; nothing in this class reads it.
     */
    private static final String TAG = IdentifyHomeFragment.class.getSimpleName();

    private RecyclerView contentRecycler;
    private IdentifyTypeAdapter adapter;
    /**
     * Selects the visual variant (2 to 6) for the grid, rows and history bar. It is 2 unless the
     * "indexStyleType" argument says otherwise, and any unlisted value falls back to the style-2
     * branches.
     */
    private int styleType = 2;
    /**
     * Comma-separated identify type ids from the arguments. They pick which items appear and in
     * what order, for example "7,1,3" shows measure, QR code and fruit in that order. Null or
     * empty leaves the grid empty.
     */
    private String typeIds;
    /**
     * Items chosen from typeIds, rebuilt from scratch on each loadIdentifyItems call and then
     * shared with the adapter.
     */
    private List<IdentifyItem> selectedItems;
    private TextView historyContent;
    private ImageView historyIcon;
    private LinearLayout checkInLayout;
    private LinearLayout historyRecordLayout;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private FeedAdView adView;
    /**
     * One observer instance reused across view recreations. onDestroyView removes it so it can be
     * attached again to the next view lifecycle owner, since LiveData rejects one observer bound
     * to two different owners.
     */
    private Observer<Boolean> stateObserver;
    /**
     * Chooses between the AI-module and home variants. It switches the ad code, hides the history
     * and check-in rows, and decides which IdentifyManager state drives ad reloads.
     */
    private boolean isAiModule = false;
    /**
     * Ad code passed to the feed ad view. initViews sets it again from isAiModule.
     */
    private String pageSource = "top_home_feed";
    private AppWidgetTipDialog tipDialog;
    /**
     * Makes onResume run the widget-tip check only on the first resume of this instance. It is
     * never reset, so view recreation does not bring the tip back.
     */
    private boolean resumed;

    /**
     * Style-2 icons, and the fallback icons. Index i here lines up with index i in titleResIds and
     * identifyTypes, so all these arrays must keep the same order and at least 12 entries.
     */
    private final int[] iconsV2 = {
            R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2
    };

    /**
     * Style-2 item backgrounds, parallel to the icon arrays by index.
     */
    private final int[] bgResIdsV2 = {
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };

    private final int[] iconsV3 = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,
            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,
            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3
    };

    /**
     * Style-3 item backgrounds, used together with iconsV3.
     */
    private final int[] bgResIdsAlt = {
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };

    /**
     * Style-4 icons. Style 4 sets no background array, so its items keep whatever background
     * IdentifyItem has by default.
     */
    private final int[] iconsV4 = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,
            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,
            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4
    };

    /**
     * Style-5 icons. The array has 14 entries to match the two extra style-5 types. Entries 0, 11,
     * 12 and 13 are 0, so measure, scan count, red envelope and thermal items get icon id 0.
     */
    private final int[] iconsV5 = {
            0,
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0,
    };

    /**
     * Style-5 backgrounds with the same 14-entry length and zero positions as iconsV5.
     */
    private final int[] bgResIdsV5 = {
            0,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            0,
            0,
            0,
    };

    private final int[] iconsV6 = {
            R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,
            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,
            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6
    };

    private final int[] bgResIdsV6 = {
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff
    };
    /**
     * Title strings parallel to identifyTypes. This field is not final because style 5 replaces it
     * with a 14-entry copy.
     */
    private int[] titleResIds = {
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count
    };
    /**
     * Type id for each grid position. openIdentifyType switches on these ids, and typeIds refers
     * to them. This field is not final because style 5 grows it to 14 entries.
     */
    private int[] identifyTypes = {
            7,      // measure
            1,      // QR code
            2,      // word
            3,      // fruit
            4,      // plant
            5,      // animal
            6,      // car
            10,     // AI painter
            9,      // face age change
            8,      // X-ray
            11,     // temperature measurement
            12      // scan count
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5000 matches the camera-permission launch in openIdentifyType. Only result
        // code 5001 retries the chosen type.
        if (requestCode == 5000 && resultCode == 5001) {

            // Stays -1 when no data comes back, and openIdentifyType ignores -1.
            int identifyType = -1;
            if (data != null) {
                identifyType = data.getIntExtra("typeId", -1);
            }
            openIdentifyType(identifyType);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are read first because initViews and every later step depend on styleType and
        // isAiModule.
        Bundle args = getArguments();
        if (args != null) {
            styleType = args.getInt("indexStyleType", 2);
            typeIds = args.getString("typeIds");
            isAiModule = args.getBoolean("isAIModule");
        }
        // The order matters here. Views must exist before clicks and the recycler are wired. The
        // adapter must exist before applyItemLayouts hands it the items. Items must be loaded
        // before layouts are assigned.
        initViews();
        setupHistoryClick();
        setupRecycler();
        loadIdentifyItems();
        applyItemLayouts();
        applyHistoryStyle();
    }

    /**
     * Styles the history bar and root background for the current style. Styles 5 and 6 share one
     * look, and style 2 and any unknown style share the default look.
     */
    private void applyHistoryStyle() {
        int textColor = 0;
        Drawable bgDrawable = null;
        int iconRes;
        switch (styleType) {
            case 3:
                textColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                bgDrawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                iconRes = R.drawable.pub_identify_4_history_icon_v3;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                textColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                bgDrawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                iconRes = R.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                textColor = getResources().getColor(R.color.pub_identify_ff222222);
                bgDrawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                iconRes = R.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            case 2:
            default:
                textColor = getResources().getColor(R.color.pub_identify_ffffffff);
                bgDrawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                iconRes = R.drawable.pub_identify_4_history_icon_v2;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        // Failures while applying the style are printed and swallowed, so a missing view leaves
        // the default look instead of crashing creation.
        try {
            historyRecordLayout.setBackground(bgDrawable);
            historyContent.setTextColor(textColor);
            historyIcon.setImageResource(iconRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // The test button is hidden and its click listener does nothing.
        Button testBtn = findViewById(R.id.btn);
        testBtn.setVisibility(View.GONE);
        testBtn.setOnClickListener(v -> {
        });
        adView = findViewById(R.id.pub_feed_ad_view);
        historyIcon = findViewById(R.id.iv_history_icon);
        historyContent = findViewById(R.id.tv_history_content);
        rootLayout = findViewById(R.id.cl_parent);
        checkInLayout = findViewById(R.id.ll_check_in);
        // The set starts as a copy of rootLayout's current constraints. applyTo then keeps those
        // constraints and changes the check-in row's visibility.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        contentRecycler = findViewById(R.id.rv_content);
        historyRecordLayout = findViewById(R.id.ll_history_record);

        if (isAiModule) {
            // The AI module uses the "top_feed" ad code and hides the history and check-in rows.
            pageSource = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            pageSource = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);

    }

    /**
     * Builds every item for the current style, then keeps the ones named in typeIds. The icon and
     * background arrays are chosen by styleType, and style 4 uses no background array.
     */
    private void loadIdentifyItems() {
        List<IdentifyItem> allItems = new ArrayList<>();
        int[] icons = iconsV2;
        int[] bgId = null;
        if (styleType == 3) {
            icons = iconsV3;
            bgId = bgResIdsAlt;
        } else if (styleType == 4) {
            icons = iconsV4;
        }else if (styleType == 5) {
            icons = iconsV5;
            bgId = bgResIdsV5;
            // Style 5 adds the red envelope and thermal imaging entries
            titleResIds = Arrays.copyOf(titleResIds, iconsV5.length);
            identifyTypes = Arrays.copyOf(identifyTypes, iconsV5.length);
            titleResIds[titleResIds.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            identifyTypes[identifyTypes.length - 2] = 13;
            titleResIds[titleResIds.length - 1] =R.string.pub_identify_thermal_imaging_scanner;
            identifyTypes[identifyTypes.length - 1] = 14;
        }else if (styleType == 6) {
            icons = iconsV6;
            bgId = bgResIdsV6;
        } else {
            icons = iconsV2;
            bgId = bgResIdsV2;
        }

        // identifyTypes decides the item count, so the chosen icon and background arrays must be
        // at least that long. Style 5 uses 14 and the others use 12.
        for (int i = 0; i < identifyTypes.length; i++) {
            IdentifyItem item = new IdentifyItem(identifyTypes[i], getResources().getString(titleResIds[i]), icons[i]);
            // When bgId is null (style 4), setBgResId is never called.
            if (null != bgId) {
                item.setBgResId(bgId[i]);
            }
            allItems.add(item);
        }

        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // The list is cleared rather than replaced, so the adapter, which receives this same list,
        // sees the new contents.
        selectedItems.clear();

        if (!StringUtils.isEmpty(typeIds)) {
            // Entries are matched in typeIds order. Empty pieces such as in "7,,1" are skipped,
            // and unknown ids add nothing. A repeated id adds the same item object twice. A
            // non-numeric piece, including one with spaces, throws, ends parsing and keeps the
            // items added so far.
            try {
                String[] items = typeIds.split(",");
                for (int i = 0; i < items.length; i++) {
                    if (StringUtils.isEmpty(items[i])) continue;
                    int index = Integer.parseInt(items[i]);
                    for (IdentifyItem item : allItems) {
                        if (item.getType() == index) {
                            selectedItems.add(item);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Style 4 uses a three-column grid with 10dp spacing. Every other style uses two columns, with
     * 10dp spacing for style 6 and 15dp otherwise.
     */
    private void setupRecycler() {
        if (styleType == 4) {
            contentRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            contentRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            contentRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {
                contentRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                contentRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter's tap callback sends the item's type id to openIdentifyType, which is the
        // same path a permission retry takes.
        adapter = new IdentifyTypeAdapter(this, styleType, type -> openIdentifyType(type));
        contentRecycler.setAdapter(adapter);
    }

    /**
     * Gives each selected item its row layout and span, pushes the list to the adapter, and then
     * sets up the ad.
     */
    private void applyItemLayouts() {
        for (IdentifyItem item : selectedItems) {
            if (styleType == 4) {
                if (item.getType() == 7) {
                    // A span of 3 matches the three columns set in setupRecycler for style 4.
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else {
                if (styleType == 5) {
                    // In style 5's two-column grid, span 2 is used for measure (7), red envelope
                    // (13), count (12), thermal (14) and face age (9). X-ray (8) and temperature
                    // (11) get the special single-span layout with a description. All other types
                    // get the common layout.
                    if (item.getType() == 7) {
                        item.setSpan(2);
                        item.setViewType(R.layout.pub_identify_4_item_layout_measure_type_v5);
                        item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 13) {
                        item.setSpan(2);
                        item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                        item.setDesc(getString(R.string.pub_identify_get_red_envelope_desc));
                    } else if (item.getType() == 12) {
                        item.setSpan(2);
                        item.setViewType(R.layout.pub_identify_4_item_identify_type_count_v5);
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 8) {
                        item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                        item.setDesc(getString(R.string.pub_identify_x_ray_desc));
                    } else if (item.getType() == 11) {
                        item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                        item.setDesc(getString(R.string.pub_identify_temperature_measure_desc));
                    } else if (item.getType() == 14) {
                        item.setSpan(2);
                        item.setViewType(R.layout.pub_identify_4_item_identify_type_thermal_imaging_v5);
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    } else if (item.getType() == 9){
                          item.setSpan(2);
                          item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                          item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                    } else {
                        item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                    }
                } else if (styleType == 6) {
                    // Every style-6 item spans 2 of the 2 columns.
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
                } else {
                    if (styleType == 3) {
                        item.setViewType(R.layout.pub_identify_4_item_identify_type);
                    } else {
                        // In style 2 and unknown styles, only the measure item (type 7) gets span
                        // 2.
                        if (item.getType() == 7) {
                            item.setSpan(2);
                        }
                        item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
                    }
                }
            }
        }
        if (null != adapter) {
            adapter.setItems(selectedItems);
        }
        // Calls fetch with a null callback for each of ids 1, 2 and 3 that FeatureGate reports as
        // enabled.
        if (FeatureGate.getInstance().isEnabled(1)) {
            FeatureGate.getInstance().fetch(1, null);
        }
        if (FeatureGate.getInstance().isEnabled(2)) {
            FeatureGate.getInstance().fetch(2, null);
        }

        if (FeatureGate.getInstance().isEnabled(3)) {
            FeatureGate.getInstance().fetch(3, null);
        }
        if (null != adView) {
            adView.setAdCode(pageSource);
        }

        // Reload the feed ad whenever the observed state turns true
        try {
            if (isAiModule) {
                // The observer is created only once and then reused. When the state turns true it
                // resets the state to false before reloading. Because LiveData gives its latest
                // value to a newly attached observer, a leftover true would otherwise trigger
                // another reload after view recreation.
                if (null == stateObserver) {
                    stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (null != aBoolean && aBoolean) {
                                IdentifyManager.getInstance().successState.setValue(false);
                                reloadAd();
                            }
                        }
                    };
                }
                // Bound to the view lifecycle, so no callbacks arrive while the view is gone.
                IdentifyManager.getInstance().successState.observe(getViewLifecycleOwner(), stateObserver);
            } else {
                if (null == stateObserver) {
                    stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (null != aBoolean && aBoolean) {
                                IdentifyManager.getInstance().loadingState.setValue(false);
                                reloadAd();
                            }
                        }
                    };

                }
                // The home variant listens to loadingState instead of successState, with the same
                // reset-then-reload behaviour.
                IdentifyManager.getInstance().loadingState.observe(getViewLifecycleOwner(), stateObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a type id to its screen. -1 is ignored. Types 9, 10 and 1 open without a permission
     * check. All other ids need the camera permission, or else go to the permission screen with
     * the type attached as "IDENTIFY_TYPE".
     */
    private void openIdentifyType(int type) {
        if (type == -1) return;
        if (type == 9) {
            startActivity(new Intent(getContext(), SelectAgeActivity.class));

            return;
        }
        if (type == 10) {
            startActivity(new Intent(getContext(), AiCartoonActivity.class));

            return;
        }

        if (type == 1) {
            startActivity(new Intent(getContext(), GenerateQrCodeActivity.class));

            return;
        }

        // The remaining types need the camera permission
        boolean isPermissionOn = hasCameraPermission();
        if (isPermissionOn) {
            if (type == 7) {
                IdentifyManager.getInstance().startSensorActivity(getContext());
            } else if (type == 8) {
                IdentifyManager.getInstance().openResultPage(getContext());
            } else if (type == 11) {
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(intent);
            } else if (type == 12) {
                IdentifyManager.getInstance().openHomePage(getContext());
            } else if (type == 13) {
                Intent intent = new Intent(getContext(), TakePictureIdentifyActivity.class);
                getContext().startActivity(intent);
            } else if(type == 14) {
                // Type 14 shows the guide dialog when ThermalGuide says so, and otherwise calls
                // ThermalGuide.showGuide with true.
                boolean shouldShowGuide = ThermalGuide.getInstance().shouldShowGuide();
                if (shouldShowGuide) {
                    GuideDialog guideDialog = new GuideDialog();
                    // Skips showing the dialog when the child manager is already destroyed or the
                    // dialog is already added.
                    if (!getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                        guideDialog.show(getChildFragmentManager(),"thermalImageGuide");
                    }
                } else {
                    ThermalGuide.getInstance().showGuide(getContext(), true);
                }
            } else {
                // Ids 2 to 6 and any id not handled above, such as 3 for fruit, go to the general
                // identify page with the id passed along.
                IdentifyManager.getInstance().openIdentifyPage(getContext(), type);
            }
        } else {
            // Request code 5000 is what onActivityResult checks for before it retries the type.
            Intent intent = new Intent(getContext(), CameraPermissionActivity.class);
            intent.putExtra("IDENTIFY_TYPE", type);
            startActivityForResult(intent, 5000);
        }
    }

    private void setupHistoryClick() {
        // The click is wired through QfqFunctionUtil rather than a plain listener.
        QfqFunctionUtil.setClickEvent(historyRecordLayout, () -> {
            openHistory();
        });
    }

    private void openHistory() {
        startActivity(new Intent(getContext(), ScanHistoryActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume of this instance goes on to the widget-tip check.
        if (resumed) return;

        resumed = true;
        maybeShowWidgetTip();
    }

    /**
     * The tip is considered only outside the AI module, only once the SDK info service exists and
     * reports ready, and never on the two ROMs that RomUtils checks.
     */
    private void maybeShowWidgetTip() {
        if (!isAiModule) {
            boolean init = ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady();
            if (init) {

                if (RomUtils.isVivo() || RomUtils.isXiaomi()) return;
                showAppWidgetTip(getContext());
            }
        }
    }

    private void showAppWidgetTip(Context context) {
        // Nothing is scheduled when the widget is already on the home screen.
        if (!ScanAppWidget.isWidgetAdded(context)) {
            // The handler is created on first use; the no-argument Handler binds to the looper of
            // the thread calling onResume.
            if (null == handler) {
                handler = new Handler();
            }
            // The dialog appears 3000 ms later. The same tipDialog instance is reused, and the
            // destroyed and isAdded checks stop a second copy or a show on a destroyed manager.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null == tipDialog) {
                        tipDialog = new AppWidgetTipDialog();
                    }
                    if (!getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
                        tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            }, 3000);
        }
    }

    @Override
    public void onDestroyView() {
        // The observer is removed from whichever state was observed, chosen by isAiModule as when
        // it was attached, so the reused instance can bind to the next view.
        try {
            if (stateObserver != null) {
                if (isAiModule) {
                    IdentifyManager.getInstance().successState.removeObserver(stateObserver);
                } else {
                    IdentifyManager.getInstance().loadingState.removeObserver(stateObserver);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    private boolean hasCameraPermission() {
        // Returns whether PermissionUtils reports "CAMERA" as granted. The routing in
        // openIdentifyType depends on this.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Loads a new ad into the feed view if it exists. Any exception is printed and swallowed so
     * the observer callback never throws.
     */
    private void reloadAd() {
        try {
            if (null != adView) {
                adView.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs the three values under the keys onCreateView reads: "indexStyleType", "typeIds" and
     * "isAIModule".
     */
    public static IdentifyHomeFragment newInstance(int indexStyleType, String typeIds, boolean isAIModule) {
        Bundle args = new Bundle();
        IdentifyHomeFragment fragment = new IdentifyHomeFragment();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

}
