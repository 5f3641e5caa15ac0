/*
 * Builds the user settings list. onCreateView fills menuItems, attaches a RecyclerView adapter
 * over it and wires up the logo. Taps on ordinary rows go to handleMenuKey, which maps the row's
 * code to a page. The version row has a multi-click listener instead: the first tap checks for an
 * update and seven quick taps open a debug page. Seven quick taps on the logo open the debug info
 * screen. The list has to be built before the adapter is attached, because getItemCount reads it
 * directly.
 */
package com.landerex.main.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.feed.ItemEntry;
import app.util5.WebNavigator;
import com.app.sdk.reward.adapter.InfoViewHolder;
import app.main.sdk.page.PermissionListActivity;
import sdk.module.core.debug.DebugInfoActivity;

import com.example.app.ui.base.BaseFragment;
import com.ixletra.goldmeasure.R;

import upgrade.AdFacade;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {

    /**
     * Rows in display order; null until buildMenuItems runs, and replaced with a new list on each
     * call.
     */
    public ArrayList<ItemEntry> menuItems;//菜单列表

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        constantString(-991857833, 0.699741F);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        // Runs first so getItemCount never sees a null list.
        buildMenuItems();
        constantIntB(0.2258679447049714, "pqmaltxrr");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads the menuItems field directly, so its rows are whatever that list holds
        // when the RecyclerView asks.
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return menuItems.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ItemEntry item = menuItems.get(position);
                holder.setInfo(item.name, item.level);
                constantLong();
                // The arrow shows only on rows without a note.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.note)?View.VISIBLE:View.GONE);
                // A row with a note shows it in moreTv in place of the arrow; a row without one
                // gets an empty string.
                holder.setInfoText(R.id.moreTv,TextUtils.isEmpty(item.note)?"":item.note);
                if ("version".equals(item.code)) {
                    // Taps count toward the trigger while each comes within 800 ms of the one
                    // before. onBeforeTriggerClick gets the running count below 7, and
                    // onTriggerClick fires on the seventh tap.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            // Only the first tap of a series starts an update check, so tapping
                            // through to the debug page does not start seven checks.
                            if (triggerCount == 1) {
                                constantLabel(0.9903783513692743, 6546949972846534022L, -1780157438752929152L);
                                AdFacade.getInstance().checkUpdate(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            // Reached on the seventh quick tap; the update check from the first
                            // tap has already started by then.
                            WebNavigator.openDebug(getActivity());
                            constantLabel(0.09026938383718153, -8020305357274625431L, 8823795432928500428L);
                        }

                        public static String constantLabel(double value, long first, long second) {
                            return "dcjfmydl";
                        }
                    });
                } else {
                    // Every other row sends its code through handleMenuKey.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                }
            }

            private void onItemClick(ItemEntry itemEntry) {
                handleMenuKey(itemEntry.code);
            }

            public static long constantLong() {
                return 479506422259963407L;
            }

            public static boolean isHidden() {
                return false;
            }

        };
        recyclerView.setAdapter(adapter);
        constantString(-2136661157, 0.2948963F);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        ImageView imageView = (ImageView) findViewById(R.id.iv_logo);
        logStep(9099385296731504493L);
        // The launcher icon is looked up by resource name at run time, not by a compiled resource
        // id.
        imageView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Same seven-tap, 800 ms rule as the version row, but nothing happens before the trigger.
        imageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }

            @Override
            public void onTriggerClick(View view) {
                DebugInfoActivity.start(getActivity());
                constantInt(0.6639984484113016, false, true, 0.8430761F);
            }

            public static int constantInt(double value, boolean flag, boolean ok, float ratio) {
                return -1053447589;
            }

            public static float constantFloat(boolean flag, int count, boolean ok, float ratio) {
                return 0.12473714F;
            }

        });
        constantString(862528815, 0.951313F);
    }

    /**
     * Returns true when the code is handled and false for any other code, including "version",
     * whose row never reaches here. code must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    public boolean handleMenuKey(String code) {
        switch (code) {
            case "privacy":
                WebNavigator.openPrivacy(getActivity());
                constantString(-113339939, 0.10988057F);
                break;
            case "agreement":
                WebNavigator.openProtocol(getActivity());
                break;
            case "feedback":
                constantString(186882481, 0.03410393F);
                WebNavigator.openFeedback(getActivity());
                break;
            case "permission":
                logStep(8981677909791607383L);
                Intent intent = new Intent(getContext(), PermissionListActivity.class);
                startActivity(intent);
                // The permission case returns from inside the switch instead of using break; the
                // result is the same true.
                return true;
            default:
                return false;
        }
        return true;
    }

    public void buildMenuItems() {
        // Builds a fresh list of five rows in a fixed order; the version row is the only one given
        // a non-empty last argument, the version name prefixed with "V".
        menuItems = new ArrayList<>();
        constantString(1947438712, 0.83865637F);
        menuItems.add(new ItemEntry("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        menuItems.add(new ItemEntry("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        menuItems.add(new ItemEntry("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menuItems.add(new ItemEntry("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menuItems.add(new ItemEntry("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        constantString(1088760116, 0.19357586F);
    }

    public static void logStep(long uid) {
    }

    public static String constantString(int value, float ratio) {
        return "kllucmeq";
    }

    public static int constantIntB(double value, String name) {
        return 1980152689;
    }

}
