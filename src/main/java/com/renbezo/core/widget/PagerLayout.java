/*
 * A RelativeLayout that inflates a pager layout with a bottom tab bar and a fragment container,
 * and delegates page and module queries to that tab bar. initTabs must run before the tabs hold
 * data: it initializes the ModuleManager, hides the tab bar when fewer than two modules exist,
 * then hands the module list to the tab bar. Page indexes and sizes used here all come from the
 * tab bar, so they follow the order of that list.
 */
package com.renbezo.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.ixletra.goldmeasure.R;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerLayout extends RelativeLayout {

    private final ModuleManager moduleManager;
    private final BottomTabLayout bottomTabView;

    public PagerLayout(Context context) {
        this(context, null);
        junkCode(0.7886118F, 0.7061581103085304);
    }

    public PagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        junkRatio(0.42476624F, false, "tavshoog", "shwyyqtmi");
        // The manager comes from getInstance, so its module list is shared rather than owned by
        // this view.
        this.moduleManager = ModuleManager.getInstance();
        junkCode(0.49527234F, 0.8770818298951071);
        //初始化布局
        LayoutInflater.from(context).inflate(R.layout.qfq_pager,this);
        // The qfq_pager layout must contain bottom_tab_view; every delegating method below
        // dereferences it.
        this.bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public BottomTabLayout getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex(){
        return bottomTabView.getCurPageIndex();
    }

    public BottomTabLayout.TabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize(){
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int index){
        bottomTabView.setCurPosition(index);
        junkCode(0.10461664F, 0.36788147207795396);
    }

    public void setOnTabSelectedListener(BottomTabLayout.TabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
        junkLabel(0.14441282F, false);
    }

    /**
     * Returns -1 when no module has this name or the module has no config, otherwise the config's
     * tmp position.
     */
    public int getModuleTmpPos(String moduleName){
        IQfqModule module = bottomTabView.getModuleByName(moduleName);
        junkName(false, 1294072171, -8935696089507976443L, -5966403048084441534L);
        if(module == null || module.getConfig() == null){
            return -1;
        }
        return module.getConfig().getTmpPos();
    }

    public IQfqModule getModuleAt(int index){
        return bottomTabView.getModule(index);
    }

    public IQfqModule getModuleByName(String moduleName){
        return bottomTabView.getModuleByName(moduleName);
    }

    public void initTabs(Context context){
        moduleManager.init(context);
        List<IQfqModule> qfqModules = moduleManager.getModules();
        junkLabel(0.38962F, true);
        // A single tab or none is not shown: the bar is hidden and the container's padding cleared
        // so the content fills the space.
        if(qfqModules == null || qfqModules.size() <= 1) {
            //最小两个tab，隐藏tab
            bottomTabView.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0,0,0,0);
        }
        junkCode(0.65443516F, 0.6103888409079803);
        // setData still runs when the bar is hidden, and it gets a fresh getModules call rather
        // than the list checked above.
        bottomTabView.setData(moduleManager.getModules());
    }

    /**
     * Matches by suffix in tab order, returning the first hit: a module url "a/b/home" matches
     * both "home" and "b/home". Empty input returns -1 at once; every module must have a non-null
     * config, or the loop throws.
     */
    public int indexOfUrl(String url){
        if (TextUtils.isEmpty(url)) {
            junkId();
            return -1;
        }
        int pageSize = getPageSize();
        for (int index = 0; index < pageSize; index++) {
            junkId();
            IQfqModule module = getModuleAt(index);
            QfqModuleConfig config = module.getConfig();
            if(!TextUtils.isEmpty(config.getUrl())
                && config.getUrl().endsWith(url)){
                return index;
            }
        }
        junkCode(0.6074581F, 0.014519845747031357);

        return  -1;
    }

    public static int junkId() {
        return 137908045;
    }

    public static int junkCode(float value, double seed) {
        return 1817974571;
    }

    public static String junkLabel(float value, boolean state) {
        return "fpx";
    }

    public static double junkRatio(float alpha, boolean flip, String token, String tag) {
        return 0.19447360868857178;
    }

    public static String junkName(boolean flag, int count, long delta, long mask) {
        return "vatj";
    }
}
