/*
 * Horizontal bottom tab bar that inflates one item view per module in the list given to setData,
 * colours and sizes each item by whether its module reports showing, and sends clicks into
 * selectTab, which notifies the old and new modules, the listener and statistics. Item holders are
 * cached per index in holders and rebound on each selection, so setData must run before the
 * selection or dot methods, which index into modules. Red dots and tip popups come from the
 * TabConfig that ModuleManager finds for each module. Dots are applied on window focus until a
 * popup exists, and selecting a tab hides its dot and can save that TabConfig as JSON in
 * preferences.
 */
package com.renbezo.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ixletra.goldmeasure.R;

import app.ui.TipPopup;

import app.util7.ScreenUtils2;

import app.ad.launch.ProviderRegistry;

import app.module.ModuleManager;

import app.module.TabConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomTabLayout extends LinearLayout {

    /**
     * Selected tab index, taken from ModuleManager in setData and set at the end of selectTab; a
     * module whose action is 1 never becomes current.
     */
    private int currentIndex = 0;
    private List<IQfqModule> modules = new ArrayList<>();
    private TabSelectedListener listener;
    private boolean useLargeHeight;
    /**
     * Pixel height forced by onMeasure, recomputed by updateTabHeight from useLargeHeight.
     */
    private int tabHeight;

    /**
     * Keyed by tab index and filled lazily by getOrCreateHolder; entries are never removed, so
     * after setData calls removeAllViews the same holder is reused for each index.
     */
    private final SparseArray<TabHolder> holders = new SparseArray<>();
    /**
     * Stays null until setTabDot first runs; onWindowFocusChanged only applies dots while it is
     * null.
     */
    private SparseArray<TipPopup> badges;
    /**
     * Starts true and is set false by setData once any module's ext map holds clipChildren false;
     * nothing shown sets it back, and it picks the item layout and the sizing branch in bindTab.
     */
    private boolean clipChildren = true;

    /**
     * Caches the child views of one tab item; constraintSet exists only when the item root is a
     * ConstraintLayout, so every constraint change elsewhere checks it for null first.
     */
    public static class TabHolder {
        public View itemView;

        public TextView dot;
        public ImageView icon;
        public TextView title;
        public View content;
        public ConstraintSet constraintSet;

        public TabHolder(View itemView) {
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.content);
            dot = itemView.findViewById(R.id.view_dot);
            // The clone is a snapshot taken at inflation; later edits accumulate in this set and
            // each applyTo writes the whole set back to the item.
            if (itemView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(((ConstraintLayout) this.itemView));
            }
        }
    }

    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // useLargeHeight is still false here, so the bar measures at 49 dp until setData
        // recomputes the height.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Returns null instead of throwing for a negative or too-large index.
     */
    public IQfqModule getModule(int index) {
        if (null != modules && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    /**
     * Linear scan that skips modules without a config; the first name match wins, so a duplicate
     * name resolves to the lowest index.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (null == config) {
                continue;
            }
            if (name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Items are appended, so calling this in index order gives the visual order; an index outside
     * modules adds nothing.
     */
    public void addTab(int index) {
        TabHolder holder = getOrCreateHolder(index);
        if (null != holder) {
            bindTab(holder, index);
            addView(holder.itemView);
        }
    }

    /**
     * The layout is chosen only when the holder is first created (protruding, else clipping, else
     * no-clip); a cached holder is returned even if the config or clipChildren has changed since.
     */
    private TabHolder getOrCreateHolder(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(index).getConfig();
        TabHolder holder = holders.get(index);
        if (null == holder) {
            View itemView;
            if (config.isProtruding()) {
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabHolder(itemView);
            holders.append(index, holder);
        }
        return holder;
    }

    /**
     * The selected look follows module.isShowing(), not currentIndex.
     */
    private void bindTab(TabHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        String image;
        boolean useIconTint = config.isUseIconTint();
        // Selected with tint on and no selected image: the icon is tinted with the selected colour
        // and falls back to the normal image; with a selected image the tint is cleared so the
        // image keeps its own colours.
        if (module.isShowing()) {
            image = config.getSelectedImg();
            if (useIconTint && TextUtils.isEmpty(image)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(image)) {
                image = config.getNormalImg();
            }
            holder.title.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            image = config.getNormalImg();
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColor(config.getNormalColor()));
        }
        // No-clip mode only: the selected item grows to 66 dp with 16 dp text and a 48x44 dp icon,
        // while the others wrap content with 12 dp text and a 32 dp square icon. The parent's
        // clipping was turned off in setData, so the taller item can draw past the bar.
        if (!clipChildren) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (module.isShowing()) {
                params.height = ScreenUtils2.dpToPx(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (null != holder.constraintSet) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 44));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = ScreenUtils2.dpToPx(getContext(), 32);
                if (null != holder.constraintSet) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), size);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), size);
                }
            }
            holder.itemView.setLayoutParams(params);
            if (null != holder.constraintSet) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }

        QfqImageUtil.load(holder.icon, image, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding items listen on icon and title separately and get a transparent background;
        // other items listen on the content view. Rebinding replaces the listeners, each capturing
        // the same index.
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(0);
            holder.icon.setOnClickListener(v -> BottomTabLayout.this.onIconClick(index, v));
            holder.title.setOnClickListener(v -> BottomTabLayout.this.onTitleClick(index, v));
        } else {
            if (clipChildren) {
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> BottomTabLayout.this.onContentClick(index, v));
        }
        holder.title.setText(config.getTitle());
    }

    private void onContentClick(int index, View view) {
        selectTabByUser(index);
    }

    private void onIconClick(int index, View view) {
        selectTabByUser(index);
    }

    private void onTitleClick(int index, View view) {
        selectTabByUser(index);
    }

    private void selectTabByUser(int index) {
        selectTab(index, true);
    }

    /**
     * No bounds check: index must be within modules or modules.get throws. Action 1 only notifies
     * the module and records statistics, leaving currentIndex and every item unchanged. Otherwise
     * reselecting the current index does nothing.
     */
    private void selectTab(int index, boolean selectedByUser) {
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        boolean enabled = ProviderRegistry.getProvider().isEnabled();
        if (config.getAction() == 1) {
            module.onModuleSelected(getContext(), false, selectedByUser);
            if (selectedByUser && enabled) {
                module.statistics(true);
            }
            return;
        }
        if (currentIndex == index)
            return;

        // Each item is rebound only after its module is notified, so bindTab's isShowing check
        // sees whatever state that call left.
        modules.get(currentIndex).onModuleSelected(getContext(), false, false);
        refreshTab(currentIndex);
        module.onModuleSelected(getContext(), true, selectedByUser);

        // The listener runs before currentIndex is updated, so getCurPageIndex inside the callback
        // still returns the previous tab.
        if (null != listener) {
            listener.onTabSelected(index);
        }
        if (selectedByUser && enabled) {
            module.statistics(true);
        }
        refreshTab(index);
        currentIndex = index;
        saveTabDot(index, config);
    }

    /**
     * Empty or unparsable colours become transparent; for example "#FF0000" gives opaque red and
     * "#12" gives Color.TRANSPARENT.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs on every focus gain until the first popup is created. The loop stops at the smaller
        // of the holder and module counts.
        if (hasWindowFocus && null == badges) {
            for (int index = 0; index < holders.size() && index < modules.size(); index++) {
                applyTabDot(index, holders.get(index));
            }
        }
    }

    private void applyTabDot(int index, TabHolder holder) {
        QfqModuleConfig config = modules.get(index).getConfig();
        TabConfig tab = ModuleManager.getInstance().findTabConfig(config.getUrl(), config.getName());

        if (null != holder && null!= holder.itemView){
            // Earlier tabs sit above later ones, e.g. tab 0 at z 0 and tab 2 at z -2, which
            // decides which item draws on top where items overlap.
            holder.itemView.setZ(-index);
        }

        // The dot shows only when a TabConfig exists and the module config allows dots; tab.extra
        // supplies its text. tab.channel and tab.version are passed to QfqResourceUtil for a
        // drawable and an animation id, and a zero id leaves the dot unchanged.
        if (tab != null && config.isShowTabDot()) {
            if (null != tab.extra) {
                holder.dot.setText(tab.extra);
                if (null != holder.constraintSet) {
                    holder.constraintSet.setVisibility(holder.dot.getId(), VISIBLE);
                    holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
                }
                try {
                    if (!StringUtils.isEmpty(tab.channel)) {
                        int drawableId = QfqResourceUtil.getDrawableId(getContext(), tab.channel);
                        if (drawableId != 0) {
                            holder.dot.setBackground(getResources().getDrawable(drawableId));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!StringUtils.isEmpty(tab.version)) {
                        int animId = QfqResourceUtil.getAnimId(getContext(), tab.version);
                        if (animId != 0) {
                            Animation anim = AnimationUtils.loadAnimation(getContext(), animId);
                            if (anim != null) {
                                holder.dot.startAnimation(anim);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A protruding TabConfig makes the dot square: height 0 with ratio "h,1:1" lets the
            // height follow the width. Otherwise the ratio is cleared and the height wraps
            // content.
            if (null != holder.constraintSet) {
                if (tab.protruding) {
                    holder.constraintSet.setDimensionRatio(holder.dot.getId(), "h,1:1");
                    holder.constraintSet.constrainHeight(holder.dot.getId(), 0);
                } else {
                    holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                    holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
                }
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }

            if (!TextUtils.isEmpty(tab.title)) {
                // The popup is shown 500 ms later through the dot's message queue, via setTabDot
                // with show true.
                holder.dot.postDelayed(() -> showTabDot(index, tab), 500);
            }
        }
    }

    /**
     * 隐藏已显示过的红点并保存状态
     */
    private void saveTabDot(int selectedIndex, QfqModuleConfig config) {
        // Acts only when the TabConfig is marked selected and dots are allowed. Clearing tab.extra
        // hides the dot for good, since applyTabDot skips text and visibility when extra is null.
        TabConfig tab = ModuleManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (tab != null && tab.selected && config.isShowTabDot()) {
            if (null != tab.extra) {
                setDotState(selectedIndex, GONE);
                tab.extra = null;
            }
            // 如果显示过了气泡，就不再显示
            if (!TextUtils.isEmpty(tab.title)) {
                setTabDot(selectedIndex, tab, false);
            }
            // 保存到本地
            if (tab.clickable) {
                // The key uses tab.key, or tab.url when key is empty; for example key "home" gives
                // "TAB_DOT_KEY_PREFIX_home".
                String key = "TAB_DOT_KEY_PREFIX_" + (TextUtils.isEmpty(tab.key) ? tab.url : tab.key);
                QfqPreferencesUtil.putString(getContext(), key, QfqStringUtil.toJson(tab));
            }
        }
    }

    /**
     * 72 dp when ModuleManager reports a protruding module, else 49 dp.
     */
    private void updateTabHeight() {
        if (useLargeHeight) {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height spec; OR-ing EXACTLY with the pixel size builds the same
        // spec as makeMeasureSpec, since the size fits in the low bits. At density 3, 49 dp gives
        // an exact 147 px.
        heightMeasureSpec = MeasureSpec.EXACTLY | tabHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void refreshTab(int index) {
        TabHolder holder = holders.get(index);
        if (null == holder)
            return;
        bindTab(holder, index);
    }

    /**
     * A null or empty list is ignored and the previous tabs stay. The selected index comes from
     * ModuleManager and is not checked against the list size.
     */
    public void setData(List<IQfqModule> modules) {
        if (null == modules || modules.isEmpty())
            return;
        useLargeHeight = ModuleManager.getInstance().hasProtruding();
        currentIndex = ModuleManager.getInstance().getSelectedIndex();
        updateTabHeight();
        this.modules = modules;
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            // 是否进入Tab是否裁剪
            if (clipChildren) {
                Map<String, Object> extMap = modules.get(i).getConfig().getExt();
                if (null != extMap) {
                    // The ext value must be a Boolean or the cast throws. Turning clipping off
                    // needs this view attached to a ViewGroup parent. Once off, later modules are
                    // no longer checked.
                    Boolean clipChildrenValue = (Boolean)extMap.get("clipChildren");
                    if (null != clipChildrenValue && !clipChildrenValue) {
                        clipChildren = false;
                        ((ViewGroup)getParent()).setClipChildren(false);
                        Object backgroundColor = extMap.get("backgroundColor");
                        if (null != backgroundColor) {
                            setBackgroundColor(Color.parseColor(String.valueOf(backgroundColor)));
                        }
                    }
                }
            }
            // The initially selected module is notified as not chosen by the user, and
            // statistics(false) is sent instead of statistics(true).
            if (currentIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                boolean enabled = ProviderRegistry.getProvider().isEnabled();
                if (enabled) {
                    module.statistics(false);
                }
            }
            // The position is stored on the config before addTab builds the item.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Any value other than VISIBLE, INVISIBLE included, becomes GONE; a running dot animation is
     * cancelled when hiding. Nothing changes when the holder has no constraintSet.
     */
    public void setDotState(int index, int visibility) {
        TabHolder holder = holders.get(index);
        if (null == holder)
            return;
        if(visibility != VISIBLE && null != holder.dot.getAnimation()){
            holder.dot.getAnimation().cancel();
        }
        if (null != holder.constraintSet) {
            holder.constraintSet.setVisibility(holder.dot.getId(), visibility == VISIBLE ? VISIBLE : GONE);
            holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
        }
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        this.listener = listener;
    }

    public TabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    /**
     * Same rules as a click when user is true, including the action 1 shortcut and the missing
     * bounds check.
     */
    public void setCurrentTab(int index, boolean user) {
        selectTab(index, user);
    }

    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    /**
     * 设置TAB气泡提示
     */
    public void setTabDot(int position, TabConfig tab, boolean show) {
        // Popups are cached per position, and the text is fixed when one is created, so a later
        // call with another TabConfig reuses the first text. Hiding dismisses and removes the
        // popup, so the next show builds a new one from the given TabConfig.
        TabHolder holder = holders.get(position);
        if (null == holder)
            return;
        if (null == badges) {
            badges = new SparseArray<>();
        }
        TipPopup badge = badges.get(position);
        if (badge == null) {
            badge = new TipPopup(getContext(), tab.tipStyle).setText(tab.title);
            badges.put(position, badge);
        }
        if (show) {
            badge.showAnchored(holder.itemView);
        } else {
            badge.dismiss();
            badges.remove(position);
        }
    }

    private void showTabDot(int index, TabConfig tab) {
        setTabDot(index, tab, true);
    }

    /**
     * Receives the new index after both modules are notified but before statistics, rebinding and
     * the currentIndex update.
     */
    public interface TabSelectedListener {
        void onTabSelected(int position);
    }
}
