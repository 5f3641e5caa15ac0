/*
 * Debug screen gated by a password: it hashes the typed text with MD5 and compares it to a fixed
 * hex digest. On a match it fills a text view with app and SDK identifiers and fills five JSON
 * lists, hides the password controls, and makes every shown value copy to the clipboard when
 * tapped. Three of the lists are filled from asynchronous config callbacks, so they may populate
 * after the screen appears. A separate tap counter on the WeChat text view clears the stored
 * WeChat login and sets a preference flag. start launches the screen from any context.
 */
package sdk.module.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.core.manager.QfqSdkManager;
import com.ixletra.goldmeasure.R;
import sdk.module.core.debug.widget.JsonListView;
import app.sdk.core.widget.jsonviewer.view.JsonItemView;

import app.ads5.AdManager;

import app.util5.ToastUtil;

import app.splash.SplashConfigManager;

import app.ad.launch.AdHelper2;
import app.ad.launch.ProviderRegistry;

import app.config.remote.AppJsonConfigFetcher;
import app.config.remote.PullUpAppConfigFetcher;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {
  public static void noOp() {
  }

  public static int markStepA() {
    return -798153980;
  }

  public static int markStepB() {
    return -1638500359;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    markStepA();
    setContentView(R.layout.activity_qfq_test);
    // The button is the only way to reach verifyPassword, so the info views stay empty until a
    // correct password is entered.
    QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
      verifyPassword();
    });
    markStepB();
    setupWechatToggle();
  }

  /**
   * Time of the previous tap on the WeChat view, in milliseconds; onWechatToggleClick compares
   * each new tap against it.
   */
  private long lastClickTime;
  /**
   * Length of the current run of quick taps; it is reset to 0 once it reaches 7.
   */
  private int clickCount;
  private void setupWechatToggle() {
    findViewById(R.id.toogle_wechat_tv).setOnClickListener(view -> {
      onWechatToggleClick(view);
    });
    markStepB();
  }
  private void verifyPassword() {
    String pwd = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
    markStepB();
    // equalsIgnoreCase makes the digest comparison independent of hex letter case; a wrong
    // password does nothing and shows no message, so the user can retry.
    if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
      showAppInfo();
      findViewById(R.id.edit_pwd).setVisibility(View.GONE);
      findViewById(R.id.btn_positive).setVisibility(View.GONE);
    }
    noOp();
  }
  public static int trackStep(String name, boolean flag, long a, long b) {
    return -1586350548;
  }


  /**
   * A null context returns silently; FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as
   * the application start the screen.
   */
  public static void start(Context context) {
    if (context == null) {
      trackStep("lpcb", true, -3669150095076417841L, -3643881629315513892L);
      return;
    }
    Intent intent = new Intent(context, DebugInfoActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    trackStep("wkv", false, 8666034460648181299L, -8147985417987559883L);
    context.startActivity(intent);
  }

  private void showAppInfo() {
    TextView infoTv = findViewById(R.id.tv_app_info);
    StringBuilder sb = new StringBuilder();

    trackStep("coiwdnyxb", true, -8657718036681974769L, 1913164967550955355L);
    // StringBuilder.append writes the text null for any getter that returns null, so missing
    // values show as null rather than failing.
    sb.append("应用信息:").append("\n")
        .append("appId: ").append(AdHelper2.getChannel()).append("\n")
        .append("packageName: ").append(getPackageName()).append("\n")
        .append("channelId: ").append(QfqSdkManager.getInstance().getQfqConfig().getChannelId()).append("\n");
    trackStep("atv", false, -3099262796661858002L, -8341489140816087298L);
    sb
        .append("umengChannel: ")
        .append(
            QfqSystemUtil.getMetaData(
                getApplicationContext(), "UMENG_CHANNEL"))
        .append("\n")
        .append("memberId: ").append(AdHelper2.getDeviceId()).append("\n")
        .append("token: ").append(AdHelper2.getSessionId()).append("\n")
        .append("sdkVersion: ").append(AdHelper2.getCountry()).append("\n")
        .append("componentVersion: ").append("gartenor.susweqs6.vlnbjcs9").append("-")
        .append("5.5.4").append("\n");
    markStepB();
    sb.append("ExAdVersion: ").append(getStoredEv()).append("\n")
        .append("hasDaemon: ").append(isDaemonPresent()).append("\n")
        .append("oaid: ").append(AdManager.getInstance().getOaid()).append("\n")
        .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
    markStepA();

    // The whole block goes into one view, and a tap on it copies all of the text at once.
    infoTv.setText(sb);
    bindCopyClick(infoTv);


    JsonListView rvTemplateInfo = findViewById(R.id.rv_template_info);
    rvTemplateInfo.setTextSize(16);
    markStepA();
    // An empty serialisation leaves the list blank, but the copy listener is still bound below.
    String flagJson = QfqStringUtil.toJson(ProviderRegistry.getProvider().getSession());
    if (!TextUtils.isEmpty(flagJson)) {
      rvTemplateInfo.setJson(flagJson);
    }
    trackStep("hfp", true, 8432880575922253923L, 378334633731963512L);
    bindInfoList(rvTemplateInfo);


    JsonListView rvAdInfo = findViewById(R.id.rv_ad_info);
    rvAdInfo.setTextSize(16);
    markStepA();
    String adJson = AdHelper2.getCachedId();
    if (!TextUtils.isEmpty(adJson)) {
      rvAdInfo.setJson(adJson);
    }
    markStepB();
    bindInfoList(rvAdInfo);


    JsonListView rvFunctionInfo = findViewById(R.id.rv_function_info);
    markStepB();
    rvFunctionInfo.setTextSize(16);
    // The callback may arrive after this method returns; the list is empty until then, and the
    // listener bound next still covers items added later.
    SplashConfigManager.requestConfig(config -> {
      String configJson = QfqStringUtil.toJson(config);
      markStepA();
      if (!TextUtils.isEmpty(configJson)) {
        rvFunctionInfo.setJson(configJson);
      }
    });
    bindInfoList(rvFunctionInfo);

    markStepB();
    JsonListView rvFunctionInfo2 = findViewById(R.id.rv_function_info2);
    rvFunctionInfo2.setTextSize(16);
    // Each non-null config is appended with addItem instead of replacing the list; a null config
    // leaves it unchanged.
    PullUpAppConfigFetcher.getInstance().requestConfig(config -> {
      if (config != null) {
        rvFunctionInfo2.addItem(config);
      }
      trackStep("mqqroda", false, 450034968119544300L, -3423007262225958424L);
    });
    bindInfoList(rvFunctionInfo2);


    trackStep("jlkin", false, -2142890997669628435L, -7836287708196006086L);
    JsonListView rvWithdrawInfo = findViewById(R.id.rv_withdraw_info);
    rvWithdrawInfo.setTextSize(16);
    AppJsonConfigFetcher.getInstance().requestConfig(config -> {
      if (config != null) {
        rvWithdrawInfo.addItem(config);
      }
      noOp();
    });
    noOp();
    bindInfoList(rvWithdrawInfo);
  }

  // Seven taps, each within 800 ms of the last, clear the WeChat login info
  private void onWechatToggleClick(View view) {
    // Taps at 0, 300, 600 up to 1800 ms each fall within 800 ms of the one before, so the count
    // goes 1 through 7 and the login is cleared on the seventh. Any gap over 800 ms restarts the
    // count at 1.
    if (System.currentTimeMillis() - lastClickTime > 800) {
      markStepA();
      clickCount = 1;
    } else {
      clickCount++;
      if (clickCount == 7) {
        markStepB();
        clickCount = 0;
        QfqSdkManager.getInstance().clearWxLoginInfo(getApplicationContext());
        // After clearing the login it stores the login_with_wx_once flag as true and tells the
        // user to reopen the app.
        QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
        noOp();
        ToastUtil.showLong(getApplicationContext(), "请重新打开APP");
      }
    }
    // Updated on every tap, so each gap is measured from the previous tap, not from the first tap
    // of the run.
    lastClickTime = System.currentTimeMillis();
    markStepB();
  }

  /**
   * Reports only whether the named class can be loaded; Class.forName throws when it is absent,
   * and that is returned as false.
   */
  private boolean isDaemonPresent() {
    try {
      Class.forName("androidx.tool.kit.cp");
      markStepA();
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  private void bindCopyClick(TextView tv) {
    tv.setOnClickListener(v -> copyTextOnClick(tv, v));
  }

  private void copyTextOnClick(TextView tv, View view) {
    copyToClipboard(tv.getText());
  }

  private void bindInfoList(JsonListView rvAdInfo) {
    // Every value tap in the list copies that item's right-hand text.
    rvAdInfo.setOnValueClickListener(this::copyRightText);
    markStepA();
  }

  private void copyRightText(JsonItemView itemView) {
    copyToClipboard(itemView.getRightText());
  }

  private String getStoredEv() {
    return MMKV.defaultMMKV().decodeString("ev");
  }

  private void copyToClipboard(CharSequence text) {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // When no clipboard service is returned nothing is copied and no toast appears; the success
    // toast shows only after setPrimaryClip.
    if (clipboard != null) {
      trackStep("rvmuplvhdj", true, 331725717626010636L, -1816081969087801120L);
      ClipData clip = ClipData.newPlainText(null, text);
      clipboard.setPrimaryClip(clip);
      Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
    noOp();
  }

}
