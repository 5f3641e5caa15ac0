/*
 * Declares the account, request and ad-loading operations a caller uses, with four nested callback
 * interfaces through which results come back. postJson and fetchInfo report through
 * AdDataListener, list queries through AdListListener, and the four load methods, which share one
 * signature of slot id, network type number and channel, report through AdLoadListener.
 * registerListener and setCallback attach listeners apart from any single call.
 */
package app.ads4;

import android.app.Activity;

import app.ads.core.net.bean.RewardItem;
import app.ads.core.net.bean.UserMember;

import java.util.List;

import org.json.JSONObject;

public interface AdManager {

    UserMember getAccount();

    void registerListener(AdActionListener l);

    void logout();

    void postJson(String url, JSONObject params, AdDataListener l);

    void saveToken(String token, String packageName);

    void queryAdList(int type, boolean isRefresh, AdListListener l);

    void fetchInfo(String deviceId, AdDataListener l);

    void setCallback(AdDataListener l);

    void loadRewardAd(String slotId, int adnType, String channel, AdLoadListener l);

    void loadNativeAd(String slotId, int adnType, String channel, AdLoadListener l);

    void loadInterstitialAd(String slotId, int adnType, String channel, AdLoadListener l);

    void loadBannerAd(String slotId, int adnType, String channel, AdLoadListener l);

    void openLoginPage(Activity activity, String token);

    public interface AdActionListener {
        void onAction(String action, String value);
    }

    /**
     * On success the account object arrives with a message; on failure only a message is passed.
     */
    public interface AdDataListener {
        void onDataReady(UserMember account, String message);

        void onDataError(String message);
    }

    public interface AdListListener {
        void onAdList(List<RewardItem> list);

        void onListError(String message);
    }

    public interface AdLoadListener {
        void onLoaded(String message);

        void onLoadFailed(String message);
    }
}
