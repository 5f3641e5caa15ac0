/*
 * Builds a user-center screen that subclasses complete: it inflates the subclass layout, lists
 * menu entries in a RecyclerView, shows a feed ad and a dialog ad limited by timers, and loads up
 * to two promoted task rows from the server. onCreateView runs its steps in a fixed order:
 * inflate, read ad settings from saved state or arguments, build the list, run the subclass init,
 * show ads, then fetch tabs. The two ready flags and the Handler are shared state: showing an ad
 * clears its flag, and a delayed post sets it again after the gap. Subclasses supply the layout,
 * cached items and init, and may hook item binding and unknown item codes.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.ixletra.goldmeasure.R;
import app.main.sdk.page.PermissionListActivity;
import app.main.sdk.page.SettingsActivity;
import app.ads.core.launcher.AdLauncher;
import com.app.sdk.reward.adapter.InfoViewHolder;
import gartenor.susweqs6.vlnbjcs9.wnfm6.BannerItem;

import org.json.JSONException;
import org.json.JSONObject;

import upgrade.AdFacade;

import app.ads4.AdsSdk;
import app.ads4.InterstitialAd;

import app.util5.WebNavigator;

import app.feed.ApiUrls;
import app.feed.ImageLoaderUtil;
import app.feed.ItemEntry;
import app.feed.UserCoinRepository;

import app.ad.launch.ProviderRegistry;
import app.ad.launch.AdHelper2;
import app.ad.launch.BridgeApi;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * These keys are shared by the fragment arguments and the saved state. The two gap keys hold
     * seconds in the arguments but milliseconds in the saved state.
     */
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERACTION_AD_CODE = "interationAdCode";
    //Interval between each exposure of feed ads, unit: second
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    //Interval between dialog ads, unit: second
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";

    private View contentView;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * This starts at 0, so the first tap on the version row always counts as a slow tap.
     */
    private long lastClickTime = 0;
    private long versionClickCount = 0;
    /**
     * The whole list is replaced when cached or observed items arrive; it is never merged.
     */
    private List<ItemEntry> items = new ArrayList<>();

    /**
     * Advertising and display interval
     */
    private int feedAdGapTime = 0, dialogAdGapTime = 0;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Both flags start ready, so the first showAds can display each ad. A false dialogAdReady
     * together with a negative gap keeps dialog ads off.
     */
    private boolean feedAdReady = true, dialogAdReady = true;
    /**
     * The Handler uses the looper of the thread that creates the fragment and runs the delayed
     * re-enable callbacks.
     */
    private Handler handler = new Handler();

    /**
     * Returns null until onCreateView has inflated contentView, so callers must not run before
     * inflation.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView must be assigned first, because every later step finds its views through it.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // The ad codes and gaps must be set here, before showAds reads them two lines later.
        onCreateView(savedInstanceState);
        initRecycler();
        initContent();
        showAds();
        loadTabs();
        return contentView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The gaps saved here are already in milliseconds.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    public void onCreateView(Bundle state) {
        if (state != null) {
            // Restored gaps are already in milliseconds, so they are not clamped or multiplied
            // again.
            feedAdGapTime = state.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = state.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = state.getString(FEED_AD_CODE);
            interactionAdCode = state.getString(INTERACTION_AD_CODE);
        } else {
            Bundle bundle = getArguments();
            // Argument gaps are seconds, raised to at least 60 and then converted. A feed gap of
            // 30 gives 60000, 90 gives 90000, and a missing key reads as 0 and gives 60000.
            if (bundle != null) {
                /*
                 * Each feed ad interval is at least 60s;
                 * The interval between dialog ads is at least 60s;
                 * both are kept in milliseconds.
                 */
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                // The default of -1 marks a missing dialog gap. An explicit 0 is different: it is
                // clamped to 60000.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    // Dialog ads stay off. scheduleDialogAd also returns early on a negative gap,
                    // so nothing ever sets this flag back to true.
                    dialogAdReady = false;
                }
            } else {
                // With no arguments, both gaps default to 60 s and fixed ad codes are used.
                feedAdGapTime = 60000;
                dialogAdGapTime = 60000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Drops pending re-enable posts so they cannot fire after the view is gone. The flags
            // are then reset so a recreated view can show ads at once, with the dialog ad only if
            // a gap was set.
            handler.removeCallbacksAndMessages(null);
            feedAdReady = true;
            dialogAdReady = dialogAdGapTime >= 0;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Every return to visibility tries again; the ready flags decide whether each ad actually
        // loads.
        if (visible) {
            showAds();
        }
    }

    private void showAds() {
        try {
            // This guard is needed because showAds is also called from visibility changes, which
            // may come before the view exists or after the fragment is detached.
            if (!isAdded() || contentView == null) {
                return;
            }

            // Ads need the advertIv container in the subclass layout and an enabled provider.
            if (null == findViewById(R.id.advertIv) || !ProviderRegistry.getProvider().isEnabled()) {
                return;
            }

            if (feedAdReady) {
                FrameLayout container = (FrameLayout) findViewById(R.id.advertIv);
                container.setVisibility(View.VISIBLE);
                AdLauncher.loadFeedByCode(getActivity(), container, feedAdCode, null);

                // Further feed loads are blocked until the gap passes. With 60000, becoming
                // visible again within a minute leaves the current feed ad in place.
                pauseFeedAd();
            }

            // isVisible comes from the base class. The flag is cleared before the asynchronous
            // load, so visibility changes during loading cannot start a second dialog.
            if (isVisible && dialogAdReady) {
                dialogAdReady = false;
                AdLauncher.loadInteractionAdInternal(getActivity(), 2, interactionAdCode, true, new InterstitialAd.InterstitialListener() {
                    @Override
                    public void onDismiss() {
                        // The timer starts only when the ad closes, so the gap is counted from
                        // dismissal, not from display.
                        scheduleDialogAd();
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // A failed load also waits the full gap before the next try.
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception skips the remaining ad steps; it is only logged.
            e.printStackTrace();
        }
    }

    private void scheduleDialogAd() {
        // A negative gap means dialog ads are off, and returning leaves dialogAdReady false.
        if (dialogAdGapTime < 0) {
            return;
        }
        //Allow the next dialog ad after the interval
        dialogAdReady = false;
        // The gap is in milliseconds, for example 60000 re-enables the dialog ad one minute later.
        handler.postDelayed(UserCenterFragment.this::enableDialogAd, dialogAdGapTime);
    }

    private void pauseFeedAd() {
        feedAdReady = false;
        // feedAdGapTime is in milliseconds, as set in onCreateView.
        handler.postDelayed(UserCenterFragment.this::enableFeedAd, feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    private void enableDialogAd() {
        dialogAdReady = true;
    }

    private void initRecycler() {
        UserCoinRepository repository = UserCoinRepository.getInstance();
        // The subclass layout must contain a RecyclerView with this id, or the next line fails.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
         adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            /**
             * Handles the click on an item
             *
             * @param index : index of the clicked item
             */
            private void onItemClick(UserCoinRepository repository, int index, ItemEntry itemEntry, View view) {
                // A registered listener gets the first chance; returning true consumes the click,
                // and the built-in handling is skipped.
                UserCoinRepository.OnItemListener onItemListener = repository.getItemListener();
                if (onItemListener != null) {
                    if (onItemListener.onItemSelected(index, itemEntry)) {
                        // The listener handled the click itself
                        return;
                    }
                }

                // Known codes open fixed pages; any other code is passed to onItemAction.
                switch (itemEntry.code) {
                    case "privacy"://隐私协议
                        WebNavigator.openPrivacyPolicy(getActivity());
                        break;
                    case "agreement"://用户协议
                        WebNavigator.openProtocol(getActivity());
                        break;
                    case "feedback"://意见反馈
                        WebNavigator.openFeedback(getActivity());
                        break;
                    case "version"://版本号
                        // A slow tap checks for updates; seven quick taps open the debug page
                        if (System.currentTimeMillis() - lastClickTime > 800) {
                            versionClickCount = 1;
                            AdFacade.getInstance().checkUpdate(getActivity(), true);
                        } else {
                            // Only taps that each come within 800 ms of the previous tap are
                            // counted. A slow tap sets the count to 1, and the sixth quick tap
                            // after it reaches 7, resets the count and opens the debug page
                            // without an update check.
                            if (++versionClickCount == 7) {
                                versionClickCount = 0;
                                WebNavigator.openDebug(UserCenterFragment.this.getActivity());
                            }
                        }
                        // The time is recorded on every tap, so each gap is measured from the
                        // previous tap, not from the first.
                        lastClickTime = System.currentTimeMillis();
                        break;
                    case "person"://Personal information
                        WebNavigator.openAccountBind(getActivity());
                        break;
                    // withdraw has no break, so it falls through to beanDetail and opens the same
                    // cash-out list.
                    case "withdraw"://Cash withdrawal record

                    case "beanDetail"://Revenue details
                        WebNavigator.openCashoutList(getActivity());
                        break;
                    case "settings"://Settings
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    case "permission"://System permission list
                        startActivity(new Intent(getContext(), PermissionListActivity.class));
                        break;
                    default:
                        onItemAction(itemEntry.code);
                }
            }

            @Override
            public int getItemCount() {
                // items is read directly, so the count always follows the latest assigned list.
                return items.size();
            }

            @Override
            public @NonNull
            InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, final int index) {
                final ItemEntry itemEntry = items.get(index);
                holder.setInfo(itemEntry.name, itemEntry.level);
                // The arrow shows only when the entry has no note; otherwise the note text
                // replaces it.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(itemEntry.note) ? View.VISIBLE : View.GONE);
                holder.setInfoText(R.id.moreTv, TextUtils.isEmpty(itemEntry.note) ? "" : itemEntry.note);
                // The index and entry are captured when the row is bound, and the listener is set
                // again on every bind.
                holder.itemView.setOnClickListener(view -> onItemClick(repository, index, itemEntry, view));

                // This hook runs after the default binding, so a subclass can override what was
                // set above.
                onBindItem(holder, itemEntry);
            }
        };
        recyclerView.setAdapter(adapter);

        // Cached items take precedence, and in that case the repository LiveData is never
        // observed.
        List<ItemEntry> cachedItems = getCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            // The observer is tied to the view lifecycle, so it stops after onDestroyView; a null
            // emission is ignored by updateItems.
            repository.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    public void onBindItem(InfoViewHolder holder, ItemEntry itemEntry) {
    }

    /**
     * 更新列表
     */
    private void updateItems(List<ItemEntry> entries) {
        if (entries == null) {
            return;
        }
        // The adapter reads items on every call, so assigning the list and notifying is enough to
        // redraw.
        items = entries;
        adapter.notifyDataSetChanged();
    }

    public void onItemAction(String code) {

    }

    /**
     * A non-empty result skips the repository; null or empty falls back to observing it.
     */
    public abstract ArrayList<ItemEntry> getCachedItems();

    /**
     * 获取布局文件ID
     */
    public abstract int getContentLayoutId();

    /**
     * 初始化
     */
    public abstract void initContent();

    /**
     * 加载tab信息
     */
    private void loadTabs() {
        // No request is sent while the provider is disabled, so the panel keeps whatever the
        // layout holds.
        if (!ProviderRegistry.getProvider().isEnabled()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // put only fails on invalid values; on failure the error is logged and the request
            // still goes out.
            jsonObject.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProviderRegistry.getProvider().sendPut(ApiUrls.getNbUrl(), "v1/OtherTabs", jsonObject, new BridgeApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The rows come from model.tabs.usercenter in the response. Any failure while
                    // parsing ends in the catch below and leaves the panel unchanged.
                    JSONObject itemObj = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                    if (itemObj != null && itemObj.has("usercenter")) {
                        List<BannerItem> taskItems = QfqStringUtil.fromJson(itemObj.opt("usercenter").toString(), new TypeToken<ArrayList<BannerItem>>() {
                        }.getType());
                        // An empty or unparsable list keeps the panel's existing children.
                        if (taskItems == null || taskItems.isEmpty()) {
                            return;
                        }
                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        // The panel is cleared only after usable data has arrived.
                        taskPnl.removeAllViews();
                        for (BannerItem taskItem : taskItems) {
                            // At most two rows are added. Skipped entries do not count, so later
                            // entries can fill the slots.
                            if (taskPnl.getChildCount() >= 2) {
                                break;
                            }
                            int type = taskItem.action;
                            // Action 4 entries are skipped when their package is already
                            // installed.
                            if (type == 4 && null != taskItem.actionSetting && AdHelper2.isPackageInstalled(getActivity(), taskItem.actionSetting.packageName, "{}")) {
                                continue;
                            }

                            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) itemView.findViewById(R.id.titleTv)).setText(taskItem.title);
                            ((TextView) itemView.findViewById(R.id.descTv)).setText(taskItem.desc);
                            ((TextView) itemView.findViewById(R.id.moreTv)).setText(type == 4 ? "下载领取" : "立即查看");
                            // The icon is loaded asynchronously into the row's image view.
                            ImageLoaderUtil.loadImageSimple(getActivity(), taskItem.icon, itemView.findViewById(R.id.imageIv));
                            itemView.setOnClickListener(v -> {
                                // Rows without actionSetting do nothing on click, and no statistic
                                // is sent for them.
                                if (null == taskItem.actionSetting) {
                                    return;
                                }
                                // Action 6 opens a titled page, 4 shows an ad by URL and name, and
                                // 7 opens an ad page. Any other action does nothing here but is
                                // still logged below.
                                switch (type) {
                                    case 6:
                                        WebNavigator.openPageWithTitle(UserCenterFragment.this.getActivity(), taskItem.actionSetting.url, taskItem.title);
                                        break;
                                    case 4:
                                        AdHelper2.showAd(UserCenterFragment.this.getActivity(), taskItem.actionSetting.url, taskItem.actionSetting.name,
                                                "", "{}");
                                        break;
                                    case 7:
                                        AdHelper2.openAdPage(1, taskItem.actionSetting.url, null, UserCenterFragment.this.getActivity());
                                        break;
                                }
                                // The statistic id is "usercenter_" plus the item id, sent with an
                                // empty event name.
                                postStatistic("usercenter_" + taskItem.id, "");
                            });
                            // Rows are added in response order, so the first two eligible entries
                            // are shown.
                            taskPnl.addView(itemView);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String errorStr) {

            }
        });
    }

    /**
     * 跟踪数据
     */
    private void postStatistic(String statisticid, String eventName) {
        // An empty id sends nothing.
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statisticid", statisticid);
            // An empty eventName is still sent as an empty string.
            jsonObject.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiUrls.getNbUrl();
        // This is a send-only call: the response and any errors are ignored.
        ProviderRegistry.getProvider().sendPut(url, "home/Recommend2Summary0602", jsonObject, new BridgeApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onErrorResponse(String errorStr) {

            }
        });
    }

}
