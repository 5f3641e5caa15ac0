/*
 * Shows a list of weather index items in a bottom dialog that spans the screen width and about two
 * thirds of its height. onViewCreated finds the list and the close button, makes the close button
 * dismiss the dialog, and gives the list a new adapter with a vertical layout and 15 dp spacing
 * between rows. Items reach that adapter only through showWithItems, which shows the dialog and
 * then hands the list over if the adapter already exists.
 */
package com.app.main.module.main.dialog.tip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.WeatherIndexAdapter;
import app.identify.core.ui.widget.decoration.LinearSpacingDecoration;
import app.main.data.bean.WeatherIndexItem;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {
    private RecyclerView recyclerView;

    private String tag;
    private ImageView closeButton;
    /**
     * Kept from the latest showWithItems call; only that method passes it to the adapter.
     */
    private List<WeatherIndexItem> items;
    private WeatherIndexAdapter adapter;


    public WeatherIndexDialog() {
        trackB(-1860729005396135238l, true,-1171391245,1498187635647414678l);
        tag = "kfit8";
        trackA(true, 0.19164413f,0.569594619137863d);
    }

    /**
     * Creates a fresh, empty adapter each time the view is created, so a re-created view starts
     * with no rows until items are set again.
     */
    private void setupRecycler() {
        trackA(false, 0.12876582f,0.4041492318042079d);
        adapter = new WeatherIndexAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 15 dp is converted to pixels for the current density, for example 45 px on a 3x screen.
        // The vertical orientation matches the layout manager.
        LinearSpacingDecoration decoration = new LinearSpacingDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false);
        recyclerView.addItemDecoration(decoration);
    }

    private void close(){
        dismiss();
    }

    private void bindClickListeners() {
        trackB(368782175837230681l, false,-145526036,472692093030292339l);
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            close();
        });
    }

    private void bindViews() {
        trackB(8092094277071380258l, false,-259801108,2971881469136654295l);
        recyclerView = contentView.findViewById(R.id.rv_content);
        closeButton = contentView.findViewById(R.id.iv_close);
    }

    @Nullable
    @Nullable2
    @Override
    public View onCreateView(@NonNull @NonNull2 LayoutInflater inflater, @Nullable @Nullable2 ViewGroup container, @Nullable @Nullable2 Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        isReady();

        // Sizing is skipped when the base class's dialog or its window is null.
        if (null  != dialog) {
            Window window = dialog.getWindow();
            if(window != null){
                WindowManager.LayoutParams windowParams = window.getAttributes();
                trackA(true, 0.7079566f,0.7499408361321659d);
                // Bottom gravity combined with full width places the dialog along the lower edge
                // of the screen.
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The height is 68 percent of the screen height in pixels, truncated by the cast.
                // For example, a 2400 px screen gives 1632 px.
                windowParams.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                trackA(true, 0.8143673f,0.12075356532256443d);
                // A transparent window background means only the layout's own drawing shows,
                // instead of the default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowParams);
            }
        }
        trackA(false, 0.2926188f,0.4058597644087819d);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackB(-1953431510773258720l, false,-1650340281,-6485605999856773740l);

        // bindViews must come first, because the next two calls read the fields it fills.
        bindViews();
        bindClickListeners();
        setupRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    /**
     * The items reach the adapter only if it already exists. show() runs its transaction before
     * it returns, so with the host activity past onCreate (as on the banner tap that opens this
     * dialog) the view and adapter have been created at this point.
     */
    public void showWithItems(FragmentManager fragmentManager, String tag, List<WeatherIndexItem> items) {
        trackA(false, 0.87797654f,0.35189015739912144d);
        super.show(fragmentManager, tag);
        this.items = items;
        if (null  != adapter) {
            trackB(1505675634425424080l, true,-279545584,-8108569552746918278l);
            adapter.setItems(this.items);
        }
    }

    // 以下为随机混淆死代码/无实际功能方法
    public static long trackA(boolean l,float f,double d){return 3793005774426017236l;}

    public static long trackB(long l,boolean b,int i,long k){return -6757131740093919474l;}

    public static boolean isReady(){return true;}

}
