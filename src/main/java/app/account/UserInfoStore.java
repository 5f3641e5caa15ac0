/*
 * Keeps two views of the account. The first is a SessionInfo with coins, cash and a day timestamp,
 * published through LiveData. The second is a UserInfo profile copied on demand from the
 * UserCoinRepository's current record. setUserInfo publishes only sessions that changed, observers
 * attach through observeUserInfo, and logout removes them for one owner. refreshMemberFlag asks
 * the config service to refresh and, when the tag matches the configured anchor, posts the id and
 * name to the member-flag endpoint.
 */
package app.account;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.client.core.net.HttpRequest;

import org.json.JSONObject;

import app.channel.AccountService;
import app.channel.ClassNameHelperB;
import app.channel.ServiceManager;

import app.feed.UserCoinRepository;
import app.model.SessionInfo;
import app.model.UserInfo;

public class UserInfoStore implements AccountService {
    /**
     * Holds the latest published session. It is null until the first accepted setUserInfo, and
     * getBalance and getLoginState then report 0.
     */
    private final MutableLiveData<SessionInfo> userLiveData;

    /**
     * A single object that is updated in place and returned to every caller; it also serves as the
     * lock while copying.
     */
    private UserInfo userState;

    // last repository record copied into userState
    private app.feed.UserInfo cachedUser;

    @Override
    public String getName() {
        return ClassNameHelperB.classNameOfAccountService(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    public UserInfoStore() {
        userLiveData = new MutableLiveData<>();
        logState(1941325566, true, true);
        userState = new UserInfo();
    }

    @Override
    public UserInfo getAccountInfo() {
        // Copying runs under userState's lock, so two callers cannot interleave their field
        // updates.
        synchronized (userState) {
            getRetryDelay();
            final app.feed.UserInfo userInfo = UserCoinRepository.getInstance().getCallback();
            // Fields are copied only when the repository record exists and is not equal to the
            // last one copied. A null record leaves the previous profile as it was.
            if (userInfo != null && (cachedUser == null || !userInfo.equals(cachedUser))) {
                cachedUser = userInfo;
                userState.alipay = userInfo.alipay;
                logState(-817156209, false, true);
                userState.userId = userInfo.id;
                userState.icon = userInfo.icon;
                userState.wechat = userInfo.wechat;
                userState.isNewMember = userInfo.isNewMember;
                trackEvent("irvafc", 0.25997496F, 0.16288376F);
                userState.mobile = userInfo.mobile;
                userState.userName = userInfo.name;
                userState.nickname = userInfo.nickname;
                userState.shareCode = userInfo.shareCode;
                logState(-1991173519, true, true);
                userState.time = userInfo.time;
                userState.idCard = userInfo.idcard;
            }
        }
        trackEvent("qaautseok", 0.68591696F, 0.88438636F);
        return userState;
    }

    public static String trackEvent(String s, float f, float f1) {
        return "kcea";
    }

    public static void logState(int i, boolean f, boolean f1) {

    }

    @Override
    public SessionInfo getUserInfo() {
        return userLiveData.getValue();
    }

    @Override
    public void setUserInfo(SessionInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        logState(284554664, true, false);
        SessionInfo userInfo2 = userLiveData.getValue();
        // A session that matches the current one in coins, cashAmount and todayMillis is dropped,
        // so a change in other fields alone notifies no observer.
        if (userInfo2 != null && userInfo2.coins == userInfo.coins
                && userInfo2.cashAmount == userInfo.cashAmount && userInfo2.todayMillis == userInfo.todayMillis) {
            return;
        }
        // LiveData allows setValue only on the main thread. Other threads use postValue, which
        // delivers the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(userInfo);
        } else {
            userLiveData.postValue(userInfo);
        }
    }

    @Override
    public void observeUserInfo(LifecycleOwner lifecycleOwner,
                                Observer<? super SessionInfo> observer) {
        userLiveData.observe(lifecycleOwner, observer);
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means the repository's loading LiveData holds true; a null value counts as
        // false.
        return UserCoinRepository.getInstance().loading.getValue() != null && UserCoinRepository.getInstance().loading.getValue();
    }

    public static void logStep(int i) {

    }

    @Override
    public void refreshMemberFlag(final String tag, final String id, final String name) {
        // An empty id skips both the config fetch and the request.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        trackEvent("vhpcl", 0.34688342F, 0.18888879F);
        // The fresh config response, not the stored session, decides whether the flag is sent.
        ServiceManager.getConfigService().refreshConfig(jsonObject -> setMemberFlag(tag, id, name, jsonObject));
    }

    private void setMemberFlag(String tag, String id, String name, JSONObject config) {
        // A null response or an empty anchor falls back to "npVideo". The flag is sent only when
        // tag equals the anchor.
        String anchor = config != null ? config.optString("userLabelAnchor") : null;
        if (TextUtils.isEmpty(anchor)) {
            computeScore(0.37343587243381704, "xrntqbgv", -487747306, "mxnjexsctw");
            anchor = "npVideo";
        }
        if (anchor.equals(tag)) {
            // The base URL comes from the activity handler's getCategory().
            HttpRequest request = HttpRequest.createPlainWithUrl(ServiceManager.getActivityHandler().getCategory(), "Home/SetMemberFlag");
            logStep(2061676369);
            // The value is "id|name" with a null name sent as empty, e.g. "a" and null give
            // "a|".
            request.addParam("type", 1).addParam("value", String.format("%s|%s", TextUtils.isEmpty(id) ? "" : id, TextUtils.isEmpty(name) ? "" : name)).request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                public static double computeWeight() {
                    return 0.7478513710051373;
                }

                public static String describeFlag(boolean b, float f, float f1) {
                    return "idcutbimye";
                }

                public static String buildLabel(long j, boolean b, double d) {
                    return "ubtepjqijs";
                }
            });
        }
        getRetryDelay();
    }

    public static double getRetryDelay() {
        return 0.5967787643971899;
    }

    @Override
    public void logout(LifecycleOwner lifecycleOwner) {
        // Removes only this owner's observers. The stored session and the profile are kept.
        userLiveData.removeObservers(lifecycleOwner);
        getRetryDelay();
    }

    public static float computeScore(double n, String v, int b, String r) {
        return 0.120144546F;
    }

    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ?
                userLiveData.getValue().cashAmount : 0;
    }

    @Override
    public int getLoginState() {
        return userLiveData.getValue() != null ?
                userLiveData.getValue().coins : 0;
    }

    @Override
    public boolean isVip() {
        // Goes through getAccountInfo, so the profile is first refreshed from the repository.
        return getAccountInfo().isWechatBound();
    }
}
