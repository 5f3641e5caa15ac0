/*
 * Keeps one shared store for the account screen: a LiveData with the wallet response, a LiveData
 * with the menu entries, and a loading flag. Two network calls feed the wallet. fetchWalletInfo
 * fills its ext user data and fetchWithdrawList fills its model; each changes the same response
 * object and re-emits it. updateWalletInfo also passes coin and cash on to AdMaLiveApi.
 * loadMenuItems builds the base menu, and the prepend and insert methods add an entry only when
 * its code is not already present. Navigation calls go straight to a FeedManager created with the
 * store.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.ixletra.goldmeasure.R;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;
import gartenor.susweqs6.vlnbjcs9.wnfm6.UserInfo;
import com.google.gson.JsonObject;
import gartenor.susweqs6.vlnbjcs9.wnfm6.ApiResponse;

import org.json.JSONObject;

import app.util5.AppInfoUtil;

import app.ad.launch.AdHelper2;
import app.ad.launch.BridgeApi;
import app.ad.launch.ProviderRegistry;

import app.live.AdMaLiveApi;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCoinRepository {
    /**
     * Created eagerly when the class loads. The constructor is private, so getInstance returns
     * this one object and all callers share its state.
     */
    private static final UserCoinRepository INSTANCE = new UserCoinRepository();

    /**
     * Decides duplicates for the prepend and insert methods. A null or empty code counts as
     * present, so such entries are never added. With no list yet, nothing is present. Example:
     * with codes feedback and privacy, the code privacy gives true.
     */
    private boolean hasMenuItem(String code) {
        if (TextUtils.isEmpty(code)) {
            return true;
        }
        List<ItemEntry> list = menuItems.getValue();
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (ItemEntry entry : list) {
            if (code.equals(entry.code)) return true;
        }
        return false;
    }

    public static UserCoinRepository getInstance() {
        return INSTANCE;
    }


    public interface OnItemListener {
        boolean onItemSelected(int index, ItemEntry entry);
    }

    /**
     * Holds a single response object that later updates modify in place and re-emit rather than
     * replace.
     */
    private final MutableLiveData<ApiResponse<JsonObject>> walletLiveData;

    private final MutableLiveData<java.util.List<ItemEntry>> menuItems;

    /**
     * Public, and holds null until something sets it; isLoading reads null as false.
     */
    public MutableLiveData<Boolean> loading;

    private final FeedManager navigator;
    private app.feed.UserInfo callback;
    private OnItemListener itemListener;
    private UserCoinRepository() {
        walletLiveData = new MutableLiveData<>();
        menuItems = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        navigator = new FeedManager();
    }

    public static MutableLiveData walletLiveDataOf(UserCoinRepository repository) {
        return repository.walletLiveData;
    }


    /**
     * Edits the list held by menuItems in place, then republishes it. Example: feedback, privacy
     * plus x becomes x, feedback, privacy. The list is never empty after the add, so postMenuItems
     * always publishes it.
     */
    public void prependUniqueItem(ItemEntry entry) {
        if (hasMenuItem(entry.code)) {
            return;
        }
        List<ItemEntry> list = menuItems.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(0, entry);
        postMenuItems(list);
    }

    /**
     * getWalletInfo never returns null, so only ext needs checking; with no wallet yet the result
     * is 0.
     */
    public double getCash() {
        ApiResponse<JsonObject> walletInfo = getWalletInfo();
        // 防空
        if (walletInfo.ext != null) {
            return walletInfo.ext.getCash();
        }
        return 0;
    }

    public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<JsonObject>> observer) {
        walletLiveData.observe(owner, observer);
    }

    public void setCallback(app.feed.UserInfo callback) {
        this.callback = callback;
    }

    public void prependItem(ItemEntry entry) {
        prependUniqueItem(entry);
    }

    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    /**
     * 获取钱包信息
     */
    public void fetchWalletInfo() {
        ProviderRegistry.getProvider().sendPut(null, "blank", null, new BridgeApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null && jsonObject.has("ext")) {
                    JSONObject jsonObject1 = jsonObject.optJSONObject("ext");
                    if (jsonObject1 == null) {
                        return;
                    }
                    UserInfo userInfo = QfqStringUtil.fromJson(jsonObject1.toString(), UserInfo.class);
                    updateWalletInfo(userInfo);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * Places entry right after the first item whose code equals anchorCode, or at the end if none
     * matches. Example: codes a, b, c with anchor b give position 2, so the list becomes a, b, x,
     * c.
     */
    public void insertItemAfter(String anchorCode, ItemEntry entry) {
        if (hasMenuItem(entry.code)) {
            return;
        }
        List<ItemEntry> list = menuItems.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        int position = list.size();
        for (int i = 0; i < list.size(); i++) {
            ItemEntry item = list.get(i);
            if (item.code.equals(anchorCode)) {
                position = i + 1; break;
            }
        }
        list.add(position, entry);
        postMenuItems(list);
    }

    /**
     * Uses the same search as insertItemAfter but inserts at the anchor's own index. Example: a,
     * b, c with anchor b gives a, x, b, c; with no match the entry is appended.
     */
    public void insertItemBefore(String anchorCode, ItemEntry entry) {
        if (hasMenuItem(entry.code)) {
            return;
        }
        List<ItemEntry> list = menuItems.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        int position = list.size();
        for (int i = 0; i < list.size(); i++) {
            ItemEntry item = list.get(i);
            if (item.code.equals(anchorCode)) {
                position = i; break;
            }
        }
        list.add(position, entry);
        postMenuItems(list);
    }

    public LiveData<java.util.List<ItemEntry>> getMenuItems() {
        return menuItems;
    }

    /**
     * With nothing published yet, this returns a new empty response that is not stored. Edits to
     * it last only if the caller publishes it, as updateWalletInfo does.
     */
    public ApiResponse<JsonObject> getWalletInfo() {
        ApiResponse<JsonObject> value = walletLiveData.getValue();
        if (value == null) {
            return new ApiResponse<>();
        } else {
            return value;
        }
    }

    public void startPage(Class<? extends Activity> activityClass) {
        navigator.setCheckinTarget(activityClass);
    }

    /**
     * Replaces the whole list, dropping entries added earlier by the insert methods. The profile
     * and withdraw entries appear only while the provider reports enabled. The version entry
     * carries V plus the app's version name.
     */
    public void loadMenuItems(Context context) {
        List<ItemEntry> list = new ArrayList<>();
        list.add(new ItemEntry("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        if (ProviderRegistry.getProvider().isEnabled()) {
            list.add(new ItemEntry("个人资料", "person", R.drawable.user_coin_person, ""));
            list.add(new ItemEntry("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        list.add(new ItemEntry("隐私权限管理", "permission", R.drawable.user_permission, ""));
        list.add(new ItemEntry("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        list.add(new ItemEntry("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        list.add(new ItemEntry("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfoUtil.getVersionName(context.getApplicationContext())));
        postMenuItems(list);
    }

    public app.feed.UserInfo getCallback() {
        return callback;
    }

    public LiveData<CheckinConfig> getNavigatorState() {
        return navigator.feedLiveData;
    }

    public int getCoin() {
        ApiResponse<JsonObject> walletInfo = getWalletInfo();
        if (walletInfo.ext != null) {
            return walletInfo.ext.getCoin();
        }
        return 0;
    }

    public void resetNavigator() {
        navigator.deactivate();
    }

    public void openPageReplacing(Class<? extends Activity> activityClass) {
        navigator.setNewcomerTarget(activityClass);
    }

    /**
     * Null or empty lists are ignored, so the menu cannot be cleared this way. On the main thread
     * the value is set at once. From other threads postValue delivers it later, and several posts
     * before delivery keep only the last.
     */
    public void postMenuItems(java.util.List<ItemEntry> items) {
        if (items != null && !items.isEmpty()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                menuItems.setValue(items);
            } else {
                menuItems.postValue(items);
            }
        }
    }

    public void setItemListener(OnItemListener listener) {
        this.itemListener = listener;
    }

    public LiveData<ApiResponse<JsonObject>> getWalletLiveData() {
        return walletLiveData;
    }

    public void updateWalletInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Keeps the current model and swaps only ext, so withdraw data from fetchWithdrawList
        // survives a wallet refresh.
        ApiResponse<JsonObject> walletInfo = getWalletInfo();
        walletInfo.ext = userInfo;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletLiveData.setValue(walletInfo);
        } else {
            walletLiveData.postValue(walletInfo);
        }
        // Forwards the new coin and cash values to AdMaLiveApi after every accepted update.
        AdMaLiveApi.getInstance().setHost(userInfo.getCoin());
        AdMaLiveApi.getInstance().setKey(userInfo.getCash());
    }

    public void attachActivity(Activity activity) {
        navigator.refreshFeed(activity);
    }

    public OnItemListener getItemListener() {
        return itemListener;
    }

    public String getSiteTag() {
        return AdHelper2.getSessionId();
    }

    public void fetchWithdrawList() {
        ProviderRegistry.getProvider().sendPut(ApiUrls.getNbUrl(), "v2/Withdraw/WithdrawList", null, new BridgeApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject == null) {
                    return;
                }
                // Parsed into a fresh response only to copy its model; the stored response keeps
                // its ext.
                ApiResponse<JsonObject> walletResponse = QfqStringUtil.fromJson(jsonObject.toString(), new TypeToken<ApiResponse<JsonObject>>() {
                }.getType());

                if (walletResponse != null && walletResponse.model != null) {
                    // 更新当前钱包响应对象的提现列表
                    ApiResponse<JsonObject> currentWallet = getWalletInfo();
                    currentWallet.model = walletResponse.model; // 更新模型数据
                    // 触发 LiveData 更新
                    walletLiveDataOf(UserCoinRepository.this).setValue(currentWallet);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * Has the same effect as resetNavigator: the navigator is deactivated whatever activity is
     * passed.
     */
    public void detachActivity(Activity activity) {
        navigator.deactivate();
    }

    public void attachActivityForResult(Activity activity, int requestCode) {
        navigator.fetchCheckinSetting(activity, requestCode);
    }
}
