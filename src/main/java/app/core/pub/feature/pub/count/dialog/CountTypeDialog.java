/*
 * Shows a dialog anchored to the bottom of the screen that lists three count types in a two-column
 * grid and reports the one tapped to a caller-supplied listener. The caller sets the listener and
 * then calls showWithSelectedType, which stores the current type before showing.
 * populateCountTypes then uses that type to mark the matching entry when the view is built.
 * onStart sizes the window to full width and 69% of the screen height. Choosing an entry or
 * tapping the drop-down view dismisses the dialog.
 */
package app.core.pub.feature.pub.count.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.module.main.ui.main.identify.counttype.CountTypeAdapter;
import app.identify.core.ui.widget.decoration.GridIncludeEdgeDecoration;
import app.main.data.bean.count.CountTypeEntry;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import listener.CountTypeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeDialog extends BaseDialogFragment {

    private ImageView dropDownView;
    private RecyclerView countTypeList;

    private CountTypeAdapter adapter;

    /**
     * Id of the current count type, compared against 1201, 1202 and 1203 when entries are built.
     * It stays 0 unless showWithSelectedType sets it, and any value outside those three leaves
     * every entry unselected.
     */
    private int selectedType;

    private List<CountTypeEntry> countTypes;

    /**
     * May be null; a selection then only dismisses the dialog.
     */
    private CountTypeListener listener;

    public void setListener(CountTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(847582815,961184518,-1338314066);
        // The style is set in onCreate, before the dialog and its window are created, so the
        // window is built with no title and with this theme.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public void onStart() {
        super.onStart();
        recordStep(-4748478840100093569L,0.32968344462995114,-1184491874);
        // The window is sized in onStart because the dialog's window exists by then; the step is
        // skipped when either the dialog or its window is null.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                checkState(927445654,-7432929439864764788L,0.92585796f);
                // The height is 69% of the screen height, truncated to an int; for example, a
                // screen height of 2000 pixels gives 1380 pixels.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
                // A transparent window background leaves only the layout's own background visible
                // behind the bottom sheet.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        checkState(1974368043,7428762357424214381L,0.32667273f);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        computeRatio(-124633057,1215437779,828717987);
        bindDropDownClick();

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The span count of 2 must match the column count passed to GridIncludeEdgeDecoration
        // below.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        countTypeList.setLayoutManager(layoutManager);
        computeRatio(-333308035,1939533187,1011063009);
        countTypeList.addItemDecoration(new GridIncludeEdgeDecoration(SizeUtils.dp2px(12),
                2, false));
        // The adapter gets its own listener that forwards to the dialog's listener, so the caller
        // can set or replace the listener before or after construction.
        adapter = new CountTypeAdapter(getContext(), new CountTypeListener() {
            @Override
            public void onSelected(CountTypeEntry entry) {
                // The listener is read at tap time, and dismiss() runs whether or not a listener
                // is set.
                if (getListener(CountTypeDialog.this) != null) {
                    formatLabel("ynwobeoe",0.92298156f,0.9914981f,-2001861324);
                    getListener(CountTypeDialog.this).onSelected(entry);
                }
                dismiss();
            }
            public static double baseFactor() {
                return 0.08098976755175491;
            }
            public static String formatLabel(String prefix,float value,float scale,int index) {
                return "gssmo";
            }
            public static float computeWeight(long seed,float offset,boolean enabled,long mask) {
                return 0.8046811f;
            }
            public static double randomScore() {
                return 0.6532372337319275;
            }
            public static void logMessage(String message,int id) {

            }
        });
        countTypeList.setAdapter(adapter);
        computeRatio(1400393073,88451202,2071826290);
        // Must come after the adapter is assigned, because populateCountTypes passes the list to
        // adapter.setItems.
        populateCountTypes();
    }

    private void populateCountTypes() {
        // The list object survives view recreation; clearing it stops the three entries from being
        // appended again each time the view is rebuilt.
        if (countTypes == null) {
            logStep();
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        recordStep(2410658989877432520L,0.5584606863171236,1634846446);
        // Each entry carries its id, sample drawable, label and a selected flag. For example, with
        // selectedType 1202 only the bamboo stick entry is marked as selected.
        CountTypeEntry reinforcedBar = new CountTypeEntry(1201,
                R.drawable.pub_identify_4_sample_rebar,
                getString(R.string.pub_identify_count_rebar),
                selectedType == 1201);
        CountTypeEntry bambooStick = new CountTypeEntry(1202,
                R.drawable.pub_identify_4_count_bamboo_stick_sample,
                getString(R.string.pub_identify_count_bamboo_stick),
                selectedType == 1202);
        recordStep(-196728150992007477L,0.9803270660784154,1805425674);
        CountTypeEntry legumes = new CountTypeEntry(1203,
                R.drawable.pub_identify_4_count_legumes_sample,
                getString(R.string.pub_identify_count_legumes),
                selectedType == 1203);
        // Insertion order is display order in the two-column grid: rebar and bamboo stick fill the
        // first row, and legumes starts the second.
        countTypes.add(reinforcedBar);
        countTypes.add(bambooStick);
        computeRatio(1165389210,-2010277125,22776412);
        countTypes.add(legumes);
        adapter.setItems(countTypes);
    }

    private void bindDropDownClick() {
        QfqFunctionUtil.setClickEvent(dropDownView, () -> onDropDownClick());
    }

    private void onDropDownClick() {
        // The drop-down control closes the dialog without reporting a selection to the listener.
        dismiss();
        logStep();
    }

    public static double computeRatio(int offset,int scale,int seed) {
        return 0.7088685091399967;
    }

    private void initViews() {
        dropDownView = contentView.findViewById(R.id.tv_drop_down);
        computeRatio(1176789968,-1605382435,424613059);
        countTypeList = contentView.findViewById(R.id.rv_count_type);
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * selectedType is stored before show() so that it is already in place when the view is built
     * and the entries are marked. Changing it after the list is built does not update the entries.
     */
    public void showWithSelectedType(FragmentManager manager, String tag,int selectedType) {
        this.selectedType = selectedType;
        logStep();
        super.show(manager, tag);
    }

    /**
     * Static accessor the anonymous adapter listener uses to read the enclosing dialog's current
     * listener.
     */
    public static CountTypeListener getListener(CountTypeDialog countTypeDialog) {
        return countTypeDialog.listener;
    }

    public static void logStep() {

    }

    public static void recordStep(long seed,double score,int id) {

    }

    public static boolean checkState(int id,long seed,float ratio) {
        return true;
    }
}
