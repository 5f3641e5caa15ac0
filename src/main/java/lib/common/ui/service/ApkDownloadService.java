/*
 * Downloads one APK per service lifetime. onStartCommand enqueues a DownloadManager request that
 * writes to a fixed file in the app's external downloads folder. The receiver registered in
 * onCreate waits for the completion broadcast with the matching id, then opens that file and stops
 * the service. downloadId and apkFile are the state shared between those two steps, and onDestroy
 * unregisters the receiver.
 */
package lib.common.ui.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;

import app.device.DeviceUtils;
import app.util7.PendingIntentUtil;

/**
 * Downloads the APK named by the extra "appurl" with the system's DownloadManager and opens the
 * installer when it is complete.
 */
public class ApkDownloadService extends Service {
    /**
     * -1 means nothing has been enqueued yet; once it is set, later start commands are ignored
     * until the service is created again.
     */
    private long downloadId = -1;
    private File apkFile;

    private final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The default -2 differs from the -1 "none" marker, so a broadcast without an id never
            // matches, even before a download is enqueued. Completions of other downloads are
            // skipped.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -2) == downloadId) {
                DeviceUtils.openFile(getApplicationContext(), apkFile.getAbsolutePath(), null);
                stopSelf();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        PendingIntentUtil.registerReceiver(this, completeReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("appurl");
        // Returns without doing anything when the extra is missing or empty, or when a download is
        // already pending, so repeated starts don't enqueue duplicates.
        if (DeviceUtils.isNullOrEmpty(url) || downloadId != -1) {
            return START_NOT_STICKY;
        }
        apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // Removes a leftover file from an earlier run, so the fixed name holds only this download
        // when the installer opens it.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setDestinationUri(Uri.fromFile(apkFile))
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = manager.enqueue(request);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        PendingIntentUtil.unregisterReceiver(this, completeReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
