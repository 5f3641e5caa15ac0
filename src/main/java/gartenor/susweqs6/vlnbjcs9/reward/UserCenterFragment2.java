/*
 * User-center tab that shows the wallet's total coins, cash and today's coins, pushed to
 * bindUserInfo by a UserCoinRepository observer. The wallet is fetched when the view is created,
 * when the tab becomes the primary visible one, and on every resume after the first. The money
 * panel and the withdraw button both open the cash-out web page. When the monetization provider is
 * disabled, the money, welfare and task panels are hidden and the app icon and name are shown
 * instead. Fifteen quick taps on the coin icon open a debug screen.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import com.ixletra.goldmeasure.R;
import sdk.module.core.debug.DebugInfoActivity;
import com.google.gson.JsonObject;
import gartenor.susweqs6.vlnbjcs9.wnfm6.ApiResponse;

import app.util5.WebNavigator;

import app.feed.ItemEntry;
import app.feed.UserCoinRepository;

import app.ad.launch.ProviderRegistry;

@SensorsDataFragmentTitle(title = "wmicixmht2")
public class UserCenterFragment2 extends UserCenterFragment {
    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * Skips a refresh on the first resume, because onCreateView has just fetched the wallet
     * through loadUserData.
     */
    private boolean firstResume = true;
    private long lastTapTime;
    private long tapCount;

    // Fifteen quick taps on the coin icon open the debug screen
    private void onCoinClick(View view) {
        // A gap over 800 ms restarts the count at 1, counting this tap. Fifteen taps, each within
        // 800 ms of the previous one, reach 15, open the debug screen and reset the count to 0.
        if (System.currentTimeMillis() - lastTapTime > 800) {
            tapCount = 1;
        } else {
            logAction(1980479618280995223L, 2026087588, 0.37013042f);
            tapCount++;
            if (tapCount == 15) {
                tapCount = 0;
                DebugInfoActivity.start(getContext());
            }
        }
        isTrackingEnabled();
        // Stored after every tap, so the 800 ms window is measured between consecutive taps rather
        // than from the first one.
        lastTapTime = System.currentTimeMillis();
    }

    private void onMoneyInfoClick(View view) {
        WebNavigator.openCashout(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebNavigator.openCashout(getActivity());
    }

    public static long logAction(long actionId, int category, float intensity) {
        return 8664356037952896465L;
    }

    private void bindUserInfo(ApiResponse<JsonObject> userInfo) {
        try {
            // A null response or a null ext leaves the views unchanged. Any exception while
            // filling them is caught and printed, so it does not propagate.
            if (userInfo != null && userInfo.ext != null) {
                isTrackingEnabled();
                TextView totalCoinView = (TextView) findViewById(R.id.totalBeanTv);
                totalCoinView.setText(userInfo.ext.getCoin() + "");
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + userInfo.ext.getCash() + "元");
                TextView todayCoinView = (TextView) findViewById(R.id.dailyBeanTv);
                todayCoinView.setText(userInfo.ext.getToday() + "");
                isTrackingEnabled();
                String todayDesc = "今日获得" + userInfo.ext.getToday() + "金币";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(todayDesc);
                // Colors only the number. "今日获得120金币" has 9 characters, so the range 4..7 covers
                // "120", between the four-character prefix and the two-character suffix. This
                // styled text replaces the plain count set just above.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, todayDesc.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            logAction(-7588640531956855696L, -1112791989, 0.008363545f);
            e.printStackTrace();
        }
    }

    private void loadUserData() {
        refreshData();
        isTrackingEnabled();
        // Subscribes with this fragment and bindUserInfo, so each wallet value the repository
        // delivers updates the views.
        UserCoinRepository.getInstance().observeWallet(this, this::bindUserInfo);
        logAction(482199349615228423L, -760395776, 0.38553947f);
    }

    /**
     * Creates the fragment with an empty argument bundle; newInstanceWithArgs does the same with
     * the caller's bundle.
     */
    public static UserCenterFragment2 newInstance() {
        Bundle bundle = new Bundle();
        logAction(5541230329871657608L, -1269769235, 0.25435454f);
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UserCenterFragment2 newInstanceWithArgs(Bundle bundle) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        logAction(-9189701086661685321L, -1041036705, 0.7833483f);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        isTrackingEnabled();
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        isTrackingEnabled();
        loadUserData();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
    }

    @Override
    public void onFragmentVisible(boolean isPrimary) {
        super.onFragmentVisible(isPrimary);
        logAction(-5460848081432411384L, -153093675, 0.5391802f);
        if (isPrimary) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            logAction(-222111178770989334L, 2031285486, 0.29264498f);
            refreshData();
        }
        firstResume = false;
    }

    /**
     * Because this returns false, refreshData never fetches the withdraw list here. It only
     * refetches the wallet.
     */
    public boolean shouldRefreshTasks() {
        return false;
    }

    public boolean shouldRefreshCoins() {
        return true;
    }

    public void refreshData() {
        if (shouldRefreshCoins()) {
            isTrackingEnabled();
            UserCoinRepository.getInstance().fetchWalletInfo();
        }
        if (shouldRefreshTasks()) {
            UserCoinRepository.getInstance().fetchWithdrawList();
        }
    }

    @Override
    public ArrayList<ItemEntry> getCachedItems() {
        // Returns no cached entries.
        return null;
    }

    @Override
    public void initContent() {
        // Whether the provider is disabled decides which of the two view groups is shown.
        boolean shouldHideMonetization = !ProviderRegistry.getProvider().isEnabled();
        isTrackingEnabled();
        findViewById(R.id.moneyInfoPnl).setVisibility(shouldHideMonetization ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(shouldHideMonetization ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(shouldHideMonetization ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(shouldHideMonetization ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(shouldHideMonetization ? View.VISIBLE : View.GONE);
        isTrackingEnabled();
    }

    public static boolean isTrackingEnabled() {
        return false;
    }
}
