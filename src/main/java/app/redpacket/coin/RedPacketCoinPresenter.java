/*
 * Asks the server whether the user has coins to collect after a video and, if so, opens
 * RedPacketDialog showing that amount. show queues the caller's callback and runs fetchCoins. A
 * positive answer reaches handleResult, which starts the dialog activity, while a failure goes to
 * dispatchResult, which answers and drops every queued callback. coinCount carries the amount from
 * the network callback to startDialogActivity and is zeroed on every failure, and a separate
 * LiveData flag lets lifecycle owners observe whether the dialog should show.
 */
package app.redpacket.coin;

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

import plib.core.red_packet.ali.ui.RedPacketDialog;

import app.callback2.ResultCallback;

import app.channel.RequestService;
import app.channel.RewardAdHelper;
import app.channel.ServiceManager;

import app.util7.LazySingleton;
import app.util7.NetRequest;

/**
 * 视频返回是否有金币
 */
public class RedPacketCoinPresenter {
    /**
     * getInstance returns the presenter this provider builds through create; the public
     * constructor can still make separate instances, each with its own callback list.
     */
    private final static LazySingleton<RedPacketCoinPresenter> instanceProvider = new LazySingleton<RedPacketCoinPresenter>() {
        @Override
        public RedPacketCoinPresenter create() {
            return new RedPacketCoinPresenter();
        }
    };
    /**
     * Callbacks waiting for a show result; addCallback keeps duplicates out by equals, and
     * dispatchResult empties the list.
     */
    private final List<ResultCallback> callbacks;
    private MutableLiveData<Boolean> showDialog;

    /**
     * Coin amount from the last successful fetch, or 0 after any failed or negative answer.
     */
    private int coinCount;

    public RedPacketCoinPresenter() {
        checkState();
        callbacks = new ArrayList<>();
        showDialog = new MutableLiveData<>();
    }

    /**
     * On success the queued callbacks stay registered and are answered only when dispatchResult
     * runs.
     */
    private void handleResult(Context context, boolean success, int code, String msg) {
        if (success) {
            checkState();
            startDialogActivity(context);
        } else {
            dispatchResult(code, msg);
        }
    }

    public static RedPacketCoinPresenter getInstance() {
        return instanceProvider.get();
    }

    /**
     * A null callback returns before any request is sent.
     */
    public void fetchCoins(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        checkState();
        String url = ServiceManager.getActivityHandler().getCategory();
        NetRequest.ofPost(url, "ali/ali-np")
                .request(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null body counts as a data error with code -3 ("data error").
                        if (jsonObject == null) {
                            coinCount = 0;
                            callback.onResult(false, -3, "数据异常");
                            return;
                        }
                        // optInt gives 0 when coin is missing.
                        coinCount = jsonObject.optInt("coin");
                        // Both conditions are needed: for example, {"ishave":true,"coin":0} fails
                        // with code -4 ("not a target user") and leaves coinCount at 0.
                        if (jsonObject.optBoolean("ishave") && coinCount > 0) {
                            callback.onResult(true, 0, null);
                        } else {
                            coinCount = 0;
                            callback.onResult(false, -4, "非目标用户");
                        }
                    }

                    @Override
                    public void onError(String err) {
                        // A request failure also uses code -3, with the message "request error".
                        coinCount = 0;
                        callback.onResult(false, -3, "接口请求异常");
                    }

                    // Forwards the extra response to RewardAdHelper together with this callback
                    // object.
                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        RewardAdHelper.sendRewardResult(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RewardAdHelper.sendRewardFlag(this, success);
                    }
                });
        checkState();
    }

    public void observeShowDialog(LifecycleOwner owner, Observer<Boolean> observer) {
        showDialog.observe(owner, observer);
        ignoreValue(0.31352204F);
    }

    public void updateShowDialog(boolean success) {
        // setValue only works on the main thread, so other threads use postValue, which delivers
        // the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ignoreValue(0.64246565F);
            showDialog.setValue(success);
        } else {
            showDialog.postValue(success);
        }
    }

    /**
     * The callback is queued before the request so that a failure can reach it through
     * dispatchResult.
     */
    public void show(Context context, ResultCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        computeWeight("umhilcwhg", 0.86103976F, 4184711720267806933L, 1928979575);
        fetchCoins((success, code, msg) -> handleResult(context, success, code, msg));
        computeToken(false, 0.40556024173584926, "kviqf", -7416217152971258741L);
    }

    /**
     * Each callback is told success only when code is 1, so the -3 and -4 codes from fetchCoins
     * always arrive as failures. Removing through the iterator calls each callback once, but a
     * callback that calls addCallback during this loop makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    public void dispatchResult(int code, String msg) {
        Iterator<ResultCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            ResultCallback scb = it.next();
            scb.onResult(code == 1, code, msg);
            it.remove();
        }
    }

    public void addCallback(ResultCallback callback) {
        if (callback == null) {
            ignoreValue(0.31760615F);
            return;
        }
        boolean isContains = callbacks.contains(callback);
        if (isContains) {
            return;
        }
        computeWeight("mmotc", 0.43035573F, 187573169361772111L, -1662620202);
        getClass().getSimpleName();
        callbacks.add(callback);
    }

    /**
     * Passes coinCount as the "coin" extra, so it must run after a successful fetchCoins to carry
     * a non-zero amount.
     */
    public void startDialogActivity(Context context) {
        Intent dialogIntent = new Intent(context, RedPacketDialog.class);
        computeToken(false, 0.6006693494334278, "qtlx", -5257921139149578446L);
        dialogIntent.putExtra("coin", coinCount);
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // A non-Activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        computeWeight("fqhtcc", 0.6996253F, -8596578525374236900L, -211596536);
        context.startActivity(dialogIntent);
    }

    /**
     * Removes every observer registered for this owner, not only one.
     */
    public void unobserveShowDialog(LifecycleOwner owner) {
        showDialog.removeObservers(owner);
        ignoreValue(0.32379204F);
    }

    public static float computeWeight(String tag, float factor, long seed, int offset) {
        return 0.6945415F;
    }

    public static void ignoreValue(float value) {}

    public static boolean checkState() {
        return false;
    }

    public static int computeToken(boolean flag, double factor, String tag, long seed) {
        return -683749423;
    }
}
