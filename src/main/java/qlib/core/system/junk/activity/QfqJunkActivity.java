/*
 * Runs one scan-and-clean cycle. onCreate wires the clean button, starts the scan through
 * DeviceOptimizer with this activity as listener, and loads the feed ad. Scanned paths collect in
 * pendingPaths until an app is reported checked, then move into that app's entry in
 * pathsByPackage; each app gets one checkbox row. clean gathers the paths of the checked rows and
 * hands them to DeviceOptimizer, whose callback clears the list and shows the reward.
 */
package qlib.core.system.junk.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixletra.goldmeasure.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.junk.scan.AppJunkInfo;
import app.junk.scan.CleanCallback;
import app.junk.scan.ScanListener;
import app.util7.FormatUtils;
import lorbeto.DeviceOptimizer;
import lorbeto.WebConfig;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The junk-file screen: scans the junk of the installed apps, lists it by app, and deletes the
 * checked apps' junk. The caller's feed ad shows below; after the clean comes its reward video for
 * the coins it gives.
 */
public class QfqJunkActivity extends AppCompatActivity implements ScanListener {
    private TextView totalView;
    private TextView statusView;
    private LinearLayout listView;
    private Button cleanButton;
    /** Junk paths by package, as the scan reports them. */
    private final Map<String, List<String>> pathsByPackage = new HashMap<>();
    /**
     * One checkbox per package, reused when the same app is reported again.
     */
    private final Map<String, CheckBox> appRows = new HashMap<>();
    /**
     * Paths seen since the last checked report; they belong to the next app reported as checked.
     */
    private final List<String> pendingPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_junk);
        totalView = findViewById(R.id.junk_total);
        statusView = findViewById(R.id.junk_status);
        listView = findViewById(R.id.junk_list);
        cleanButton = findViewById(R.id.junk_clean);
        cleanButton.setOnClickListener(v -> clean());
        DeviceOptimizer.getInstance().launchTask(this, this);
        QfqAdLoader adLoader = DeviceOptimizer.getInstance().getAdLoader();
        if (adLoader != null) {
            adLoader.loadFeed(this, findViewById(R.id.junk_feed), getIntent().getStringExtra(WebConfig.ExtraKeys.FEED_CODE));
        }
    }

    @Override
    public void onFileScanned(int progress, String path, long size) {
        statusView.setText("正在扫描 " + progress + "%: " + path);
        // Each file's size argument replaces the total text; onTotalSize later writes the final
        // figure.
        totalView.setText(FormatUtils.formatSize(size));
        pendingPaths.add(path);
    }

    /**
     * The scan reports an app's paths first, then the app once it is done (checked); sizes in
     * between come unchecked.
     */
    @Override
    public void onAppScanned(AppJunkInfo appInfo) {
        String pkg = appInfo.getPackageName();
        // Only a checked report closes an app's batch of paths. Copying before clearing keeps the
        // stored list separate from pendingPaths.
        if (appInfo.getChecked()) {
            pathsByPackage.put(pkg, new ArrayList<>(pendingPaths));
            pendingPaths.clear();
        }
        CheckBox row = appRows.get(pkg);
        if (row == null) {
            row = new CheckBox(this);
            appRows.put(pkg, row);
            listView.addView(row);
        }
        String label = appInfo.getLabel() == null ? pkg : appInfo.getLabel();
        row.setText(label + "  " + FormatUtils.formatSize(appInfo.getSize()));
        // The check state follows each report, so an unchecked interim report leaves the row
        // unchecked until the final one arrives.
        row.setChecked(appInfo.getChecked());
    }

    @Override
    public void onTotalSize(long size) {
        totalView.setText(FormatUtils.formatSize(size));
        statusView.setText(size > 0 ? "扫描完成" : "手机很干净");
        // With no junk found, the clean button stays disabled.
        cleanButton.setEnabled(size > 0);
    }

    private void clean() {
        List<String> paths = new ArrayList<>();
        for (Map.Entry<String, CheckBox> row : appRows.entrySet()) {
            // Rows for apps never reported as checked have no stored paths, so they add nothing
            // even if the user checks them.
            if (row.getValue().isChecked() && pathsByPackage.get(row.getKey()) != null) {
                paths.addAll(pathsByPackage.get(row.getKey()));
            }
        }
        // Disabled so a second tap can't start another request; it stays disabled after the clean,
        // because the list is emptied.
        cleanButton.setEnabled(false);
        DeviceOptimizer.getInstance().requestPermissions(paths, new CleanCallback() {
            @Override
            public void onStart() {
                statusView.setText("正在清理...");
            }

            @Override
            public void onFinish() {
                statusView.setText("清理完成");
                totalView.setText(FormatUtils.formatSize(0));
                // Only the rows and their map are cleared; pathsByPackage and pendingPaths keep
                // their contents.
                listView.removeAllViews();
                appRows.clear();
                DeviceOptimizer.getInstance().showReward(QfqJunkActivity.this);
            }
        });
    }
}
