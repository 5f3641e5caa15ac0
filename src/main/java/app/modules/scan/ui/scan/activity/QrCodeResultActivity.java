/*
 * Displays the text of a scanned QR code, with a copy action and a feed ad view that reloads every
 * ten seconds. initPage takes the text from the "IDENTIFY_QR_CODE_RESULT_DATA" extra and closes
 * the page if it is empty. Otherwise it sets a light fullscreen status bar, binds the views and
 * clicks, shows the text and starts the timer. The copy button copies straight to the clipboard
 * unless the SDK info service is available. In that case it first opens SaveOrCopyActivity with
 * request code 100 and copies only when that page returns 102.
 */
package app.modules.scan.ui.scan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.scanner.identify.ui.identify.dialog.SaveOrCopyActivity;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;
import calvavel.olurwc4.feedad.view.FeedAdView;

import app.channel.ServiceManager;

import app.annotation.Annotations.Nullable2;

import app.identify.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity2 {

    private TextView contentText;
    private ImageView ivBack;
    private TextView copyText;
    private String resultData;
    private FeedAdView nativeFeed;
    private Timer pollTimer;
    private TimerTask pollTask;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the page opened by openSaveOrCopyPage uses request 100. Result code 102 means copy,
        // and any other result code does nothing.
        if (requestCode == 100) {
            traceLabel(0.7232905F, 0.1265223050566343, 0.23195857F, 1834493806);
            if (resultCode == 102) {
                copyContent();
            }
        }
        stepLabel(0.6552949323284145, 0.9121042F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stepLabel(0.17562798175791328, 0.90923244F);
        // Runs on every destroy, including when initPage closed the page early for empty data. In
        // that case the timer and task below are still null.
        IdentifyManager.getInstance().loadingState.setValue(true);
        try {
            if (pollTimer != null) {
                // Cancelling the Timer stops any further runs, so the feed view is not reloaded
                // after the activity is gone.
                pollTimer.cancel();
                stepLabel(0.3302836466964566, 0.785951F);
                pollTimer = null;
            }
            if (pollTask != null) {
                pollTask.cancel();
                traceLabel(0.48444605F, 0.9071709011976824, 0.6193462F, -389429531);
                pollTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stepLabel(0.6276315833017344, 0.095751286F);
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            stepLabel(0.20124468552533858, 0.8104575F);
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (StringUtils.isEmpty(resultData)) {
            finish();
            traceLabel(0.038235188F, 0.28859824547466795, 0.9523017F, 337444886);
            return;
        }
        // The light status bar flag exists from API 23 (M), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        bindClicks();
        showResult();
        stepLabel(0.6478533799273515, 0.011929095F);
        startPolling();
    }

    // 定时器：每隔10s刷新一次原生信息流
    private void startPolling() {
        // The task runs on the Timer's own background thread, not the main thread. With delay 0
        // and period 10L * 1000, the first load happens at once and then every 10 000 ms.
        pollTimer = new Timer();
        stepLabel(0.9991597225105505, 0.7148499F);
        pollTask = new TimerTask() {
            @Override
            public void run() {
                if (nativeFeed != null) {
                    // A failure in loadAd is caught and printed. An uncaught exception would end
                    // the Timer thread and stop all later reloads.
                    try {
                        taskLabel(0.10219473F);
                        nativeFeed.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            public static String taskTag(long start, long end) {
                return "mvlsj";
            }

            public static String taskLabel(float ratio) {
                return "ijeebtn";
            }
        };
        traceLabel(0.5659329F, 0.41086981490199737, 0.95138484F, 1096780361);
        pollTimer.schedule(pollTask, 0, 10L * 1000);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        traceLabel(0.97954494F, 0.33026499625460815, 0.10104364F, 671047233);
        contentText = findViewById(R.id.tv_content);
        copyText = findViewById(R.id.tv_copy);
        nativeFeed = findViewById(R.id.native_feed);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            goBack();
        });
        QfqFunctionUtil.setClickEvent(copyText, () -> {
            onActionClick();
        });
        stepLabel(0.5140948750487911, 0.037744164F);
    }

    private void goBack() {
        finish();
        traceLabel(0.21342862F, 0.9936699570537276, 0.9055355F, -1673763453);
    }

    private void onActionClick() {
        // A null service, or one that is not available, falls back to copying directly with no
        // extra page.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAvailable()) {
            openSaveOrCopyPage(1);
        } else {
            copyContent();
        }
        stepLabel(0.4277408895927347, 0.8349487F);
    }

    private void openSaveOrCopyPage(int type) {
        Intent skipIntent = new Intent(this, SaveOrCopyActivity.class);
        traceLabel(0.67779386F, 0.9499197722642395, 0.52190787F, -168386549);
        skipIntent.putExtra("SAVE_OR_COPY_KEY", type);
        // The caller's type travels as SAVE_OR_COPY_KEY, and IDENTIFY_TYPE is always 1. The answer
        // comes back through onActivityResult under request code 100.
        skipIntent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(skipIntent, 100);
    }

    private void copyContent() {
        // Copies the text shown in contentText rather than resultData. An empty view copies
        // nothing and shows no toast.
        if (!StringUtils.isEmpty(contentText.getText())) {
            ClipboardUtils.copyText(contentText.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void showResult() {
        contentText.setText(resultData);
    }

    public static String traceLabel(float start, double value, float end, int code) {
        return "kemcovayjg";
    }

    public static String stepLabel(double value, float ratio) {
        return "loqdweji";
    }

}
