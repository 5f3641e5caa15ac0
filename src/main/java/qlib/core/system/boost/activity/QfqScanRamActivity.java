/*
 * Drives one speed-up run. onCreate loads the feed ad into its slot using the intent's feed code.
 * It starts SpeedUpManager at once if usage access is granted; otherwise it opens the access
 * request and starts the run in onActivityResult. The listener updates the status text as apps are
 * processed, and at the end shows the released size and the reward. onDestroy cancels the manager,
 * so a run doesn't outlive the screen.
 */
package qlib.core.system.boost.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixletra.goldmeasure.R;

import app.cleaner.ProcessCleaner;
import app.cleaner.SpeedUpManager;
import app.util7.FormatUtils;
import lorbeto.DeviceOptimizer;
import lorbeto.WebConfig;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The speed-up screen: stops the background apps and shows the memory it released. Without usage
 * access it first asks for it and speeds up when the user comes back. The caller's feed ad shows
 * below; after the speed-up comes its reward video for the coins it gives.
 */
public class QfqScanRamActivity extends AppCompatActivity {
    /**
     * Request code that ties the usage-access screen's result back to this activity.
     */
    private static final int REQUEST_USAGE_ACCESS = 1;
    private final SpeedUpManager speedUpManager = new SpeedUpManager();
    private TextView releasedView;
    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_scan_ram);
        releasedView = findViewById(R.id.ram_released);
        statusView = findViewById(R.id.ram_status);
        QfqAdLoader adLoader = DeviceOptimizer.getInstance().getAdLoader();
        if (adLoader != null) {
            adLoader.loadFeed(this, findViewById(R.id.ram_feed), getIntent().getStringExtra(WebConfig.ExtraKeys.FEED_CODE));
        }
        if (DeviceOptimizer.getInstance().hasUsageStatsPermission(this)) {
            speedUp();
        } else {
            DeviceOptimizer.getInstance().requestUsageAccess(this, REQUEST_USAGE_ACCESS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_USAGE_ACCESS) {
            // The result code isn't checked: coming back from the request starts the speed-up even
            // when access was not granted.
            speedUp();
        }
    }

    private void speedUp() {
        speedUpManager.start(this, DeviceOptimizer.getInstance().getExecutor(), listener);
    }

    private final ProcessCleaner.CleanerListener listener = new ProcessCleaner.CleanerListener() {
        @Override
        public void onProgress(String appPkg, long entryInstallTime, long totalMem) {
            statusView.setText("正在加速: " + appPkg);
        }

        @Override
        public void onEnd() {
            statusView.setText("加速完成");
            // The released figure is read from the manager only once the run has ended.
            releasedView.setText(FormatUtils.formatSize(speedUpManager.getReleased()));
            DeviceOptimizer.getInstance().showReward(QfqScanRamActivity.this);
        }

        // A cancel, such as the one from onDestroy, leaves the views as they are and shows no
        // reward.
        @Override
        public void onCancel() {
        }

        @Override
        public void onStart() {
            statusView.setText("正在加速...");
        }
    };

    @Override
    protected void onDestroy() {
        speedUpManager.cancel();
        super.onDestroy();
    }
}
