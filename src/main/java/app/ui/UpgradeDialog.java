/*
 * Presents an app upgrade prompt built from an UpdateDetail and, when confirmed, starts
 * ApkDownloadService with the APK address. A must value of 1 makes the upgrade forced: the dismiss
 * button is hidden, and the dialog stays open with its button switched to a downloading state.
 * Otherwise the dialog closes and a toast is shown. isDownloading stops repeated taps from
 * starting the service again.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.client.sdk.feature.net.update.UpdateDetail;

import lib.common.ui.service.ApkDownloadService;
import com.ixletra.goldmeasure.R;

import app.util5.ToastUtil;

/**
 * 自定义升级弹窗
 */
public class UpgradeDialog extends Dialog {

    private UpdateDetail ver;
    public Context appContext;
    /**
     * Set only after the service start succeeds, so a failed start leaves the next tap free to try
     * again.
     */
    private boolean isDownloading;


    public UpgradeDialog(Context context, UpdateDetail version) {
        super(context, R.style.QfqDialogTranslucentTheme);
        checkState();
        isDownloading = false;
        checkState();
        // Not cancelable, so the back key does not close it; only the buttons do.
        setCancelable(false);
        this.appContext = context;
        this.ver = version;
    }

    private void onUpdateClicked(boolean force, Button btn, View v) {
        // An optional upgrade closes the dialog before downloading. A forced one keeps it open so
        // the button can show the download state.
        if (!force) {
            dismiss();
        }
        checkState();
        if (!isDownloading) {
            try {
                // 下载
                Intent downloadApk = new Intent(appContext, ApkDownloadService.class);
                downloadApk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                checkState();
                // The service receives the download location under the appurl extra.
                downloadApk.putExtra("appurl", ver.getApk());
                appContext.startService(downloadApk);
                if (force) {
                    btn.setText("正在下载更新...");
                    btn.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    checkState();
                    ToastUtil.showAtBottom(getContext(), "正在下载...");
                }
                isDownloading = true;
            } catch (Exception e) {
                // Any failure while starting the service is swallowed, leaving isDownloading false
                // and the button unchanged.
                e.getMessage();
            }
        }
        shouldKeepOpen();
    }

    private void onDismissClicked(boolean hard, View v) {
        // In optional mode this only closes the dialog. In forced mode it broadcasts EXIT_APP
        // instead of closing.
        if (!hard) dismiss();
        else {
            checkState();
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState();
        setContentView(R.layout.qfq_dialog_update);

        // getMust() 为 1 时强制升级
        boolean fix = ver.getMust() == 1;

        TextView title = findViewById(R.id.titleTv);
        TextView content = findViewById(R.id.messageTv);
        getAnimationDelay(0.2115597418361258, "sun", 0.32226837F, -990616345503880430L);
        Button positive = findViewById(R.id.positiveButton);
        View negative = findViewById(R.id.negativeButton);
        if (fix) {
            negative.setVisibility(View.GONE);
        }
        title.setText("检测到新版本");
        checkState();
        content.setText(ver.getContent());
        positive.setText("立即升级");
        // Both listeners capture fix, so the forced-or-optional choice made here governs every
        // later tap.
        positive.setOnClickListener((v) -> onUpdateClicked(fix, positive, v));
        negative.setOnClickListener((v) -> onDismissClicked(fix, v));
        getAnimationDelay(0.8095187920667902, "lmydbmugs", 0.10584563F, 6734156758868757676L);
    }

    public static boolean shouldKeepOpen() {
        return true;
    }

    public static double getAnimationDelay(double v, String tag, float seed, long index) {
        return 0.21164593192858494;
    }

    public static boolean checkState() {
        return true;
    }
}
