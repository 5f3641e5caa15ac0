/*
 * Declares the account service reached through the shared service registry: balance, login state,
 * session and account info, membership flags and logout. The default methods add no behaviour of
 * their own. Each one forwards to a single abstract method, so an implementation supplies only the
 * abstract methods and every alias follows them.
 */
package app.channel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.SessionInfo;
import app.model.UserInfo;

public interface AccountService extends Service2 {

    double getBalance();
    int getLoginState();

    @Override
    String getName();

    UserInfo getAccountInfo();

    SessionInfo getUserInfo();

    void setUserInfo(SessionInfo userInfo);

    void observeUserInfo(LifecycleOwner owner, Observer<? super SessionInfo> observer);

    boolean isLoggedIn();

    boolean isVip();

    void refreshMemberFlag(String tag, String id, String name);

    default void reportVideo(String tag, String id, String name) {
        // Passes all three arguments through unchanged, so reporting a video and refreshing the
        // member flag are the same call on any implementation.
        refreshMemberFlag(tag, id, name);
    }

    default void saveSessionInfo(SessionInfo userInfo) {
        setUserInfo(userInfo);
    }

    // Coins of the current session, under the callers' names for getLoginState.
    default int getCoins() {
        return getLoginState();
    }

    default int getCoinBalance() {
        return getLoginState();
    }

    default int getCoinAmount() {
        return getLoginState();
    }

    default int getCoinCount() {
        return getLoginState();
    }

    // Cash of the current session, under the callers' names for getBalance.
    default double getCoinRate() {
        return getBalance();
    }

    default double getCoinYuanRate() {
        return getBalance();
    }

    void logout(LifecycleOwner owner);


}
