package app.channel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.SessionInfo;
import app.model.UserInfo;

/**
 * Account state and actions, fetched through ServiceManager.getAccountService. That call returns
 * null when no implementation has been registered.
 */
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

    void bindAccount(String nickname, String inviteCode, String phone);

    void logout(LifecycleOwner owner);


}
