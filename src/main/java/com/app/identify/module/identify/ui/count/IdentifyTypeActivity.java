/*
 * Offers a two-column grid of four identify features and routes a tap to the matching page.
 * initPage registers for EventBus, binds the back button, and builds the list. The adapter is
 * created with its click handler before the four items are added and passed to it. The face age
 * item opens without any permission check. The other items need the camera permission first;
 * without it they go to a permission page that receives the item type. The page also closes itself
 * when a "CLOSE_COUNT_LIMIT_ACTIVITY" message arrives.
 */
package com.app.identify.module.identify.ui.count;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.identify.IdentifyManager;

import com.ixletra.goldmeasure.R;
import app.scanner.identify.ui.identify.dialog.CameraPermissionActivity;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.LimitContentAdapter;
import com.solmevio.identify.ui.identify.activity.scan.TakePictureIdentifyActivity;
import app.main.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import app.identify.core.ui.widget.decoration.GridIncludeEdgeDecoration;
import com.landerex.identify.ui.cartoon.activity.SelectAgeActivity;
import app.main.data.bean.IdentifyItem;
import com.example.app.ui.base.BaseActivity2;

import event.MessageEvent;

import app.annotation.Annotations.Nullable2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别类型
 */
public class IdentifyTypeActivity extends BaseActivity2 {
    private RecyclerView contentView;
    private LimitContentAdapter adapter;
    private ImageView backButton;
    /**
     * Cleared before it is refilled, so calling initList again does not duplicate the items.
     */
    private List<IdentifyItem> identifyItems;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_limit;
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_identify_fff2f7ff);
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initViews();
        setListeners();
        initList();
    }

    private void initList() {
        // Two columns; the decoration below gets the same count of 2 and a 15dp gap converted to
        // pixels.
        contentView.setLayoutManager(new GridLayoutManager(this, 2));
        contentView.addItemDecoration(new GridIncludeEdgeDecoration(SizeUtils.dp2px(15), 2, false));
        adapter = new LimitContentAdapter(this, new LimitContentAdapter.OnLimitItemClickListener() {
            @Override
            public void onItemClick(IdentifyItem item) {
                // types: 5 animal, 9 face age, 11 temperature, 13 red envelope photo
                if (item != null) {
                    // Face age is checked before the permission test, so it opens even without
                    // camera access, and this page finishes.
                    if (item.getType() == 9) {
                        Intent intent = new Intent(IdentifyTypeActivity.this, SelectAgeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Any other type needs camera access. With it, types 11 and 13 open their
                        // page and finish this one, type 5 goes through IdentifyManager and leaves
                        // this page open, and any other type does nothing.
                        if (PermissionUtils.isGranted("CAMERA")) {
                            if (item.getType() == 11) {
                                Intent intent = new Intent(IdentifyTypeActivity.this, TemperatureMeasureActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (item.getType() == 5) {
                                IdentifyManager.getInstance().openIdentifyPage(IdentifyTypeActivity.this, item.getType());
                            } else if (item.getType() == 13) {
                                Intent intent = new Intent(IdentifyTypeActivity.this, TakePictureIdentifyActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // Without camera access, the chosen type is passed on as the
                            // "IDENTIFY_TYPE" extra and this page stays open.
                            Intent intent = new Intent(IdentifyTypeActivity.this, CameraPermissionActivity.class);
                            intent.putExtra("IDENTIFY_TYPE", item.getType());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        contentView.setAdapter(adapter);

        if (identifyItems == null)
            identifyItems = new ArrayList<>();
        identifyItems.clear();

        IdentifyItem identifyItem = new IdentifyItem(5, getString(R.string.pub_identify_animal_identify), R.drawable.pub_identify_4_animal_icon_v5);
        IdentifyItem identifyItem4 = new IdentifyItem(11, getString(R.string.pub_identify_temperature_measurement), R.drawable.pub_identify_4_temperature_measure_icon_v5);
        IdentifyItem identifyItem5 = new IdentifyItem(9, getString(R.string.pub_identify_face_age_change), R.drawable.pub_identify_4_face_age_change_icon_v5);
        IdentifyItem identifyItem3 = new IdentifyItem(13, getString(R.string.pub_identify_take_photos_brought_a_red_envelope), R.drawable.pub_identify_4_red_envelop_icon_v5);
        // Insertion order sets the grid order: animal, temperature, face age, red envelope.
        identifyItems.add(identifyItem);
        identifyItems.add(identifyItem4);
        identifyItems.add(identifyItem5);
        identifyItems.add(identifyItem3);
        // Items are passed only after setAdapter, so the adapter is already attached to the
        // RecyclerView when it receives them.
        adapter.setItems(identifyItems);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
    }

    private void closeActivity() {
        finish();//关闭该页面
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the guarded register in initPage, so the destroyed activity stops
        // receiving events.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // Null or empty messages are ignored, as is any text other than the exact close string.
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.message)){

            if (messageEvent.message.equals("CLOSE_COUNT_LIMIT_ACTIVITY"))
                finish();//结束该页面

        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);

        contentView = findViewById(R.id.rv_content);
    }
}
