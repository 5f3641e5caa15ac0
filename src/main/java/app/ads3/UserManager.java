/*
 * Implements the ads-side account interface on top of the shared AdManager singleton: it fetches
 * and caches user info, posts coin and reward claims, and queries a reward list, each through
 * EventSender.post with a JSON body whose keys and endpoint come from CryptoHelper.decrypt. The
 * ad-loading and list calls first check AdManager.readyFlag and report loginRequiredMessage when
 * it is off. A successful user-info response is stored with AdManager.setUserInfo, and
 * buildUserInfo later turns it into a UserMember. Coin and reward responses update the cached coin
 * balance in place, so getAccount reflects them afterwards.
 */
package app.ads3;

import android.app.Activity;

import com.google.gson.Gson;

import com.sdk.ads.core.network.bean.CoinInfo;
import app.ads.core.net.bean.RewardPreviewResponse;
import app.ads.core.net.bean.UserInfoResponse;
import app.ads.core.net.bean.UserMember;
import com.app.client.core.net.error.ApiError;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdsSdk;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.device.ChannelConstants;
import app.device.DeviceUtils;
import app.device.NavHelper;
import app.device.ToastUtils2;
import app.task2.ApiCallbacks;
import app.net.EventSender;

/**
 * 用户管理
 */
public class UserManager implements app.ads4.AdManager {
    /**
     * Passed to listeners by the ad-loading and list methods when AdManager.readyFlag is false; no
     * request is sent in that case.
     */
    private static final String loginRequiredMessage = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Passed to listeners when putting a value into a request body throws JSONException; nothing
     * is posted then.
     */
    private static final String jsonErrorMessage = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Null until registerListener is called; saveToken forwards to it only when set, and a later
     * registration replaces the earlier one.
     */
    private AdActionListener userStateListener;


    /**
     * 发送更新用户信息的请求，附带设备标识
     */
    private void requestUserInfo(JSONObject params, final AdDataListener callback) {
        // When the ready flag is off, the callback gets an error string and no request is made, so
        // postJson, setCallback and fetchInfo all inherit this check.
        AdManager.getInstance();
        if (!AdManager.readyFlag().get()) {
            callback.onDataError(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // setCallback passes null, so a fresh body is created here to hold the device identifiers.
        if (params == null) {
            params = new JSONObject();

        }
        try {
            // Each identifier is added only when non-empty; a JSONException is only logged, and
            // the request still goes out with whatever keys were already put.
            String androidID = DeviceUtils.getAndroidId(AdManager.getInstance().getContext());
            String gmsId = DeviceUtils.placeholderEmpty(AdManager.getInstance().getContext());
            if (!DeviceUtils.isNullOrEmpty(androidID)) {
                params.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), androidID);
            }
            if (!DeviceUtils.isNullOrEmpty(gmsId)) {
                params.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), gmsId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventSender.getInstance().post(null, CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                params, new ApiCallbacks.JsonCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            UserInfoResponse userManager = gson.fromJson(response.toString(), UserInfoResponse.class);
                            // Success needs a parsed object, a non-null model and status 0; a
                            // response with status 1, for example, falls through to onDataError
                            // below. The cache is written before the callback, so a listener
                            // calling getAccount sees the new data.
                            if (userManager != null && userManager.getModel() != null && userManager.getStatus() == 0) {
                                AdManager.getInstance().setUserInfo(userManager);
                                callback.onDataReady(buildUserInfo(userManager), response.toString());
                                // After the listener has its data, the risk detector is released
                                // only when it is not loading and setMuted(true) returns false;
                                // otherwise the method just returns.
                                if (AdsSdk.getRiskDetector().isLoading()) {
                                    return;
                                }
                                if (AdsSdk.getRiskDetector().setMuted(true)) {
                                    return;
                                }
                                AdsSdk.getRiskDetector().release();
                                return;
                            }
                        }
                        // Reached for a null response, a parse that yields null, or any failed
                        // success condition.
                        callback.onDataError(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(ApiError error) {
                        callback.onDataError(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    /**
     * 发送加金币的请求
     */
    private void postCoinRequest(String taskId, int coin, String signature, String url, final AdLoadListener listener) {
        // Request body carries task id, coin and signature under decrypted keys; the caller
        // supplies the endpoint in url.
        JSONObject params = new JSONObject();
        try {
            params.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), taskId);
            params.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), coin);
            params.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), signature);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onLoadFailed(jsonErrorMessage);
            return;
        }

        EventSender.getInstance().post(null, url, params, new ApiCallbacks.JsonCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            CoinInfo coinInfo = gson.fromJson(response.toString(), CoinInfo.class);
                            // All four conditions are required. The cached balance takes the coin
                            // from ext, while the listener gets the model's coin as a string, e.g.
                            // a model coin of 50 is delivered as "50".
                            if (coinInfo != null && coinInfo.getStatus() == 0 && coinInfo.getExt() != null && coinInfo.getModel() != null) {
                                // Without cached user info the balance update is skipped but the
                                // listener still gets the result.
                                if (AdManager.getInstance().getUserInfo() != null) {
                                    AdManager.getInstance().getUserInfo().getExt().setCoin(coinInfo.getExt().getCoin());
                                }
                                listener.onLoaded("" + coinInfo.getModel().getCoin());
                                return;
                            }
                        }
                        listener.onLoadFailed(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(ApiError error) {
                        listener.onLoadFailed(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
        );
    }


    /**
     * 转换用户信息
     */
    private UserMember buildUserInfo(UserInfoResponse userInfoResponse) {
        // Returns null when the ready flag is off, so getAccount can return null even when user
        // info is cached.
        AdManager.getInstance();
        if (!AdManager.readyFlag().get()) {
            return null;
        }
        UserMember userInfo = new UserMember();
        // Coin comes from the response's ext block; id, new-member flag and registration time come
        // from its model.
        userInfo.setCoin(userInfoResponse.getExt().getCoin());
        userInfo.setId(userInfoResponse.getModel().getId());
        userInfo.setNewMember(userInfoResponse.getModel().isNewMember());
        // The date pattern is a decrypted string; the model's time text is parsed with it.
        DateFormat format = new SimpleDateFormat(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        try {
            userInfo.setRegistTime(format.parse(userInfoResponse.getModel().getTime()));
        } catch (ParseException e) {
            return userInfo;
        }
        return userInfo;
    }

    private String resolveChannel() {
        // Uses the default channel unless the bridge exists and reports itself enabled.
        String channel = ChannelConstants.DEFAULT_CHANNEL;
        if (AdsSdk.getBridge() != null && AdsSdk.getBridge().isEnabled()) {
            channel = ChannelConstants.ALT_CHANNEL;
        }
        return channel;
    }

    /**
     * 发送加金币的请求
     */
    private void postRewardRequest(String taskId, int coin, String signature, String url, final AdLoadListener listener) {
        // Same body as postCoinRequest; only the response handling differs.
        JSONObject params = new JSONObject();
        try {
            params.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), taskId);
            params.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), coin);
            params.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), signature);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onLoadFailed(jsonErrorMessage);
            return;
        }

        EventSender.getInstance().post(null, url, params, new ApiCallbacks.JsonCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            CoinInfo coinInfo = gson.fromJson(response.toString(), CoinInfo.class);
                            // Unlike postCoinRequest, status is ignored: success is a model coin
                            // above zero. A model coin of 0 or a missing model sends the server's
                            // msg to onLoadFailed, and the method returns without the generic
                            // error.
                            if (coinInfo != null) {
                                if (coinInfo.getModel() != null && coinInfo.getModel().getCoin() > 0) {
                                    // The cached balance is updated only when both ext and cached
                                    // user info exist; the listener is notified either way.
                                    if (coinInfo.getExt() != null && AdManager.getInstance().getUserInfo() != null) {
                                        AdManager.getInstance().getUserInfo().getExt().setCoin(coinInfo.getExt().getCoin());
                                    }
                                    listener.onLoaded("" + coinInfo.getModel().getCoin());
                                } else {
                                    listener.onLoadFailed(coinInfo.getMsg());
                                }
                                return;
                            }
                        }
                        listener.onLoadFailed(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(ApiError error) {
                        listener.onLoadFailed(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
        );
    }

    @Override
    public void logout() {
        // Clearing the cache makes getAccount return null and openLoginPage show its toast until
        // user info is fetched again.
        AdManager.getInstance().setUserInfo(null);
    }

    @Override
    public UserMember getAccount() {
        // No cached user info or no model means no account; otherwise the cached response is
        // converted afresh on each call.
        if (AdManager.getInstance().getUserInfo() == null || AdManager.getInstance().getUserInfo().getModel() == null) {
            return null;
        }
        return buildUserInfo(AdManager.getInstance().getUserInfo());
    }

    @Override
    public void postJson(String extParams, JSONObject postData, AdDataListener listener) {
        // A null body is rejected before the ready-flag check in requestUserInfo.
        if (postData == null) {
            listener.onDataError(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // extParams is added under a decrypted key only when non-empty; the device identifiers are
        // added later to the same object.
        if (!DeviceUtils.isNullOrEmpty(extParams)) {
            try {
                postData.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), extParams);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onDataError(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        requestUserInfo(postData, listener);
    }

    @Override
    public void registerListener(AdActionListener listener) {
        // Stores the listener that saveToken notifies.
        this.userStateListener = listener;
    }

    @Override
    public void loadRewardAd(String url, int adId, String signature, AdLoadListener listener) {
        AdManager.getInstance();
        if (!AdManager.readyFlag().get()) {
            listener.onLoadFailed(loginRequiredMessage);
            return;
        }
        // The first argument is sent as the task id and adId as the coin value, to a decrypted
        // reward endpoint, using the lenient reward-response rules.
        postRewardRequest(url, adId, signature, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void loadInterstitialAd(String url, int adId, String signature, AdLoadListener listener) {
        AdManager.getInstance();
        if (!AdManager.readyFlag().get()) {
            listener.onLoadFailed(loginRequiredMessage);
            return;
        }
        // Goes through postCoinRequest, so success needs status 0 with both ext and model present.
        postCoinRequest(url, adId, signature, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void setCallback(AdDataListener adDataCallback) {
        // Fetches user info with only the device identifiers in the body.
        requestUserInfo(null, adDataCallback);
    }

    @Override
    public void queryAdList(int page, boolean hasData, final AdListListener listener) {
        AdManager.getInstance();
        if (!AdManager.readyFlag().get()) {
            listener.onListError(loginRequiredMessage);
            return;
        }
        JSONObject param = new JSONObject();
        try {
            // Body holds the page number and the hasData flag under decrypted keys.
            param.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), page);
            param.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), hasData);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onListError(jsonErrorMessage);
            return;
        }
        EventSender.getInstance().post(null, CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                param, new ApiCallbacks.JsonCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            RewardPreviewResponse rewardPreview = gson.fromJson(response.toString(), RewardPreviewResponse.class);
                            // A missing model, a null list or an empty list all produce an empty
                            // ArrayList via onAdList rather than onListError; only transport
                            // errors reach onListError.
                            if (rewardPreview != null && rewardPreview.getModel() != null &&
                                    rewardPreview.getModel().getRewardList() != null
                                    && rewardPreview.getModel().getRewardList().size() > 0) {
                                listener.onAdList(rewardPreview.getModel().getRewardList());
                            } else {
                                listener.onAdList(new ArrayList<>());
                            }
                        }
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(ApiError error) {
                        listener.onListError(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));

                    }
                }
        );
    }

    @Override
    public void fetchInfo(String url, AdDataListener listener) {
        // An empty or null url is rejected before any request; otherwise it is sent as a body
        // field to the user-info endpoint.
        if (DeviceUtils.isNullOrEmpty(url)) {
            listener.onDataError(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), url);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onDataError(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        requestUserInfo(param, listener);
    }

    @Override
    public void loadNativeAd(String url, int adId, String signature, AdLoadListener listener) {
        AdManager.getInstance();
        if (!AdManager.readyFlag().get()) {
            listener.onLoadFailed(loginRequiredMessage);
            return;
        }
        // Same strict coin path as loadInterstitialAd, but with its own decrypted endpoint.
        postCoinRequest(url, adId, signature,
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void saveToken(String token, String extra) {
        // token and extra are passed through unchanged; with no listener registered the call does
        // nothing.
        if (userStateListener != null) {
            userStateListener.onAction(token, extra);
        }
    }

    @Override
    public void openLoginPage(Activity activity, String url) {
        // Without cached user info a decrypted message is toasted and no page is opened.
        if (AdManager.getInstance().getUserInfo() == null) {
            ToastUtils2.showToast(activity, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        NavHelper.openWebPageByUrl(activity, url);
    }

    @Override
    public void loadBannerAd(String url, int adId, String extra, AdLoadListener listener) {
        AdManager.getInstance();
        if (!AdManager.readyFlag().get()) {
            listener.onLoadFailed(loginRequiredMessage);
            return;
        }
        // extra is sent as the signature field, and the lenient reward-response rules decide
        // success, like loadRewardAd but with its own endpoint.
        postRewardRequest(url, adId, extra,
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}), listener);
    }
}
