/*
 * Lets the user pick an age group from a two-column grid whose entries come from a bundled JSON
 * asset. Picking one opens AgeChangeActivity with that entry's age and closes this screen.
 * initPage first finds the views and the back-button listener, then lays out the grid, attaches
 * the adapter and finally loads the data.
 */
package com.landerex.identify.ui.cartoon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.identify.core.ui.widget.decoration.GridIncludeEdgeDecoration;
import app.identify.feature.ui.cartoon.adapter.AgeSelectAdapter;
import app.main.data.bean.ContentInfo;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.Nullable2;

import app.util7.FileUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择年龄段
 */
public class SelectAgeActivity extends BaseActivity2 {

    private RecyclerView rvContent;

    // 返回按钮
    private AppCompatImageView ivBack;

    private AgeSelectAdapter ageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_age;
    }

    @Override
    public boolean isPaddingEnabled() {
        // Padding is turned off here; instead initPage pushes the back button down by the status
        // bar height itself.
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 注册控件
        initView();
        // 监听事件加载
        initListener();
        // 页面加载
        initPage();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        rvContent = findViewById(R.id.rv_content);
    }

    private void initListener() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
    }

    private void initPage() {
        // 返回按钮下移状态栏高度
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) this.ivBack.getLayoutParams();
        layout.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        this.ivBack.setLayoutParams(layout);
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        // The 2 given to the decoration must match the GridLayoutManager span count so that
        // spacing is computed per column; 18dp is converted to pixels.
        GridIncludeEdgeDecoration decoration = new GridIncludeEdgeDecoration(SizeUtils.dp2px(18), 2, false);
        this.rvContent.addItemDecoration(decoration);
        ageAdapter = new AgeSelectAdapter();
        ageAdapter.setListener(new AgeSelectAdapter.OnAgeSelectListener() {
            @Override
            public void onSelect(ContentInfo data) {
                // Entries that arrive as null are ignored. finish() removes this screen, so
                // pressing back in AgeChangeActivity does not return to it.
                if (data != null) {
                    Intent intent = new Intent(SelectAgeActivity.this, AgeChangeActivity.class);
                    intent.putExtra("age", data.getAge());
                    startActivity(intent);
                    finish();
                }
            }
        });
        this.rvContent.setAdapter(this.ageAdapter);
        // Data is loaded after setAdapter, so setAges reaches the adapter the list is using.
        loadAgeData();
    }

    private void onBackClick() {
        finish();
    }

    private void loadAgeData() {
        try {
            // Any failure, such as a missing asset or malformed JSON, is caught and printed, and
            // the grid stays empty. An empty file skips parsing.
            String fileStr = FileUtils2.readAssetToString(getApplicationContext(), "data/selectAgeData.json");
            if (!StringUtils.isEmpty(fileStr)) {
                Type taskList = new TypeToken<List<ContentInfo>>() {
                }.getType();
                // The TypeToken keeps the generic List<ContentInfo> type so Gson builds
                // ContentInfo objects, not maps.
                List<ContentInfo> list = GsonUtils.fromJson(fileStr, taskList);
                if (this.ageAdapter != null) {
                    this.ageAdapter.setAges(list);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
