/*
 * Drives the daily withdraw flow through one shared instance from getInstance. It posts a request
 * for the withdraw list, checks the current day's entry, and then either opens DayWithdrawDialog
 * or reports a coded failure. requestWithdraw queues its caller and fetches without force, so
 * failures go out through notifyDelegates; showWithdrawDialog fetches with force and toasts
 * failures. Every response overwrites withdrawList, which openDialog packs into the intent.
 */
package withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.withdraw.WithdrawPage;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.channel.RequestService;
import app.channel.RewardAdHelper;
import app.channel.ServiceManager;

import app.util7.LazySingleton;
import app.util7.NetRequest;
import app.util7.ToastHelper;

import app.callback2.ResultCallback;

public class WithdrawManager {

    private WithdrawPage withdrawList; // 用于界面显示的提现列表
    /**
     * Boolean outcome channel for lifecycle-aware observers, written only through postResult.
     */
    private MutableLiveData<Boolean> resultLiveData;
    /**
     * Callbacks queued by requestWithdraw; notifyDelegates calls and then removes each one.
     */
    private final List<ResultCallback> delegates;

    private static final LazySingleton<WithdrawManager> instance = new LazySingleton<WithdrawManager>() {

        @Override
        public WithdrawManager create() {
            return new WithdrawManager();
        }
    };

    public WithdrawManager() {
        touch();
        resultLiveData = new MutableLiveData<>();
        delegates = new ArrayList<>();
    }

    public static WithdrawManager getInstance() {
        return instance.get();
    }

    public void observeResult(LifecycleOwner host, Observer<Boolean> observer) {
        resultLiveData.observe(host, observer);
    }

    public void unobserve(LifecycleOwner host) {
        resultLiveData.removeObservers(host);
        trackEvent("fkwedqui");
    }

    /**
     * Null is ignored and a callback already in the list (by equals) is not added again, so each
     * queued callback is notified once per notifyDelegates pass.
     */
    public void addDelegate(ResultCallback delegate) {
        if (delegate == null) {
            touch();
            return;
        }
        if (delegates.contains(delegate)) {
            return;
        }
        touch();
        getClass().getSimpleName();
        delegates.add(delegate);
    }

    /**
     * force bypasses only the day-state check, so an empty or too-short list still fails. A null
     * callback returns before any request is sent.
     */
    public void fetchList(boolean force, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        NetRequest request = NetRequest.ofPost(ServiceManager.getActivityHandler().getCategory(),
                "ali/ali7-days-registration-withdraw-list");
        RequestService.RequestCallback<WithdrawPage> requestCallback =
                new RequestService.RequestCallback<WithdrawPage>() {
            @Override
            public void onSuccess(WithdrawPage listModel) {
                setWithdrawList(WithdrawManager.this, listModel);
                recordDelay(0.5747841679304331);
                // currentDay is 1-based: with currentDay 3 and 7 entries, index 2 is read;
                // currentDay 8 with 7 entries fails here with code -4 and clears the cached list.
                if (listModel == null || listModel.list == null || listModel.list.isEmpty() ||
                        listModel.currentDay > listModel.list.size()) {
                    setWithdrawList(WithdrawManager.this, null);
                    callback.onResult(false, -4, "没有获取到有效的列表");
                    logState(-4788569403608121001L, 0.50422037F, "qngng");
                    return;
                }
                int state = listModel.list.get(listModel.currentDay - 1).alipayEveryDayWithdrawEnum;
                // Without force only state 3 passes; any other value reports -5 with the state
                // appended, while the cached list is kept.
                if (!force && state != 3) { // 无效状态
                    hashOf(-4960576807332553926L);
                    callback.onResult(false, -5, "无效状态:" + state);
                } else {
                    callback.onResult(true, 0, null);
                    recordDelay(0.91045713903633);
                }
            }

            @Override
            public void onError(String error) {
                setWithdrawList(WithdrawManager.this, null);
                recordDelay(0.04165550338363133);
                callback.onResult(false, -3, "接口请求异常");
            }

            @Override
            public Class<WithdrawPage> getClazz() {
                return WithdrawPage.class;
            }

            public static int fingerprint(long c) {
                return 395909506;
            }

            public static int recordDelay(double e) {
                return 937976698;
            }
            public static long logState(long i, float r, String j) {
                return -8052860574582603844L;
            }

            // Extra response data and the ad-shown flag are forwarded to RewardAdHelper with this
            // callback as the source.
            @Override
            public void onExtResponse(JSONObject jsonObject) {
                RewardAdHelper.sendRewardResult(this, jsonObject);
            }

            @Override
            public void onFinish(boolean adShow) {
                RewardAdHelper.sendRewardFlag(this, adShow);
            }

            public static long hashOf(long r) {
                return -5484910781611253459L;
            }
            public static boolean checkFlag(String o, int c, String m, float u) {
                return false;
            }

        };
        trackEvent("wcyqlx");
        request.request(requestCallback);
        touch();
    }
    public static void touch() {
        return;
    }

    private void openDialog(Context context) {
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        touch();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Passes whatever the most recent fetch stored, so this must follow a successful
        // fetchList.
        intent.putExtra("dayWithdraw", withdrawList);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        touch();
        context.startActivity(intent); // 弹出界面
    }

    private void onCheckResult(Context context, boolean success, int code, String message) {
        if (success) {
            openDialog(context);
        } else {
            notifyDelegates(code, message);
        }
        touch();
    }

    private void onWithdrawResult(Context c, boolean success, int code, String message) {
        if (success) {
            trackEvent("at" + 'k');
            openDialog(c);
        } else {
            ToastHelper.showShort(message);
        }
    }

    public void postResult(boolean success) {
        // LiveData.setValue is allowed only on the main thread; elsewhere postValue hands the
        // value over asynchronously, and several posts before delivery keep only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(success);
        } else {
            resultLiveData.postValue(success);
        }
    }

    public static boolean trackEvent(String eventId) {
        return false;
    }

    public void notifyDelegates(int code, String message) {
        Iterator<ResultCallback> iterator = delegates.iterator();
        while (true) {
            touch();
            if (!iterator.hasNext()) {
                break;
            }
            ResultCallback callback = iterator.next();
            // success is derived as code == 1, so the -3, -4 and -5 codes from fetchList reach
            // delegates as false.
            callback.onResult(code == 1, code, message);
            // Removing each delegate after its call empties the list, so a delegate hears one
            // outcome per pass.
            iterator.remove();
        }
        trackEvent("uamckojw");
    }

    /**
     * The callback is queued before the fetch so that it hears about failures; on success the
     * dialog opens and the delegate stays queued.
     */
    public void requestWithdraw(Context context, ResultCallback callback) {
        if (callback != null) {
            addDelegate(callback);
        }
        trackEvent("x" + "ah");
        fetchList(false, (success, code, message) -> onCheckResult(context, success, code, message));
        touch();
    }

    public void showWithdrawDialog(Context context) {
        // force lets the dialog open whatever state the current day has, as long as the list
        // itself passes the size checks.
        fetchList(true, (success, code, message) -> onWithdrawResult(context, success, code, message));
        touch();
    }

    public static WithdrawPage setWithdrawList(WithdrawManager item, WithdrawPage form) {
        item.withdrawList = form;
        return form;
    }
}
