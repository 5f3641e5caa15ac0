package qlib.core.system.boost.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixletra.goldmeasure.R;

import app.cleaner.ProcessCleaner;
import app.cleaner.SpeedUpManager;
import app.util7.FormatUtils;
import lorbeto.DeviceOptimizer;

/**
 * The speed-up screen: stops the background apps and shows the memory it released.
 */
public class QfqScanRamActivity extends AppCompatActivity {
    private final SpeedUpManager speedUpManager = new SpeedUpManager();
    private TextView releasedView;
    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_scan_ram);
        releasedView = findViewById(R.id.ram_released);
        statusView = findViewById(R.id.ram_status);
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
            releasedView.setText(FormatUtils.formatSize(speedUpManager.getReleased()));
        }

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
