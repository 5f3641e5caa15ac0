/*
 * Lists the user-installed apps on the device in a four-column grid and uninstalls the selected
 * ones through the system uninstall dialog. loadData runs loadInstalledApps through TaskLauncher
 * and hands the list to showApps, which fills the lazily created adapter. buildAppItem filters out
 * this app and system apps and reads each app's label, icon and APK size. deleteSelected stores
 * the selection in pendingApps and opens one dialog per app, and each returning result pops the
 * oldest pending app and drops its row once the package no longer has a launch intent.
 */
package com.tools.files.manager.ui.scan.tabs;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.phone.optimize.audit.bean.AppItem;
import com.ixletra.goldmeasure.R;

import app.task.TaskLauncher;

import app.annotation.Annotations.Nullable2;

public class AppListFragment extends BaseFileScanFragment<AppItem> {

    public static AppListFragment newInstance() {
        Bundle args = new Bundle();
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        tabCheckAll.setTitle("本地软件列表");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 18 is the one deleteSelected uses, and results are matched to apps by
        // taking the oldest entry of pendingApps, so this relies on the dialogs returning in the
        // order they were started.
        if (requestCode == 18 && pendingApps  != null && pendingApps.size() > 0) {
            AppItem app = pendingApps.get(0);
            pendingApps.remove(0);
            // A null launch intent is taken to mean the package is gone; while the package still
            // has a launch intent, its row stays in the list.
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(app.packageName);
            if (launchIntent == null) {
                uninstallApp(app);
            }
        }
    }

    @Override
    public void deleteSelected() {
        // The new selection replaces any earlier pendingApps list, and one delete intent per
        // package is started at once, all under request code 18.
        pendingApps = appAdapter.getSelectedItems();
        for (AppItem app : pendingApps) {
            String pkg = app.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + pkg));
            //如果需要知道用户的操作结果，就需要这样启动
            intent.putExtra("pkgName", pkg);
            startActivityForResult(intent, 18);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns, with one cell per app.
        return new GridLayoutManager(getApplicationContext(), 2 * 2);
    }

    @Override
    public void loadData() {
        // While a load is pending, further calls start nothing. showApps clears loadTask once
        // results arrive.
        if (loadTask == null) {
            loadTask = TaskLauncher.executeTask(() -> {
            } , () -> {
                return loadInstalledApps();
            }, result -> {
                showApps(result);
            });
        }
    }

    private void showApps(List result) {
        // Results that arrive after the fragment is destroyed are dropped without touching the
        // adapter.
        if (isFragmentDestory()) return;
        loadTask = null;
        if (appAdapter != null) {
            appAdapter.setList(result);
        }
    }

    private List loadInstalledApps() throws Exception {
        PackageManager pm = getActivity().getPackageManager();
        List<ApplicationInfo> packages;
        // From API 33 the flag value must be wrapped in ApplicationInfoFlags; both branches pass
        // the same value.
        if (Build.VERSION.SDK_INT >= 33) {
            packages = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(8192L));
        } else {
            packages = pm.getInstalledApplications(8192);
        }
        List<AppItem> result = new ArrayList<>();
        // With more than one package the full list is used. With zero or one, API 33 and above
        // fall back to resolving launcher activities, and older versions return an empty list.
        if (packages != null && packages.size() > 1) {
            for (ApplicationInfo app : packages) {
                AppItem item = buildAppItem(pm, app);
                if (item != null) {
                    result.add(item);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> packageList;
            if (Build.VERSION.SDK_INT >= 33) {
                packageList = pm.queryIntentActivities(mainIntent, PackageManager.ResolveInfoFlags.of(8192L));
            } else if (Build.VERSION.SDK_INT >= 24) {
                packageList = pm.queryIntentActivities(mainIntent, 8192);
            } else {
                packageList = pm.queryIntentActivities(mainIntent, 131072);
            }
            if (packageList != null && packageList.size() > 0) {
                for (ResolveInfo info : packageList) {
                    AppItem item = buildAppItem(pm, info.activityInfo == null ? null : info.activityInfo.applicationInfo);
                    if (item != null) {
                        // Only apps from this fallback path start preselected, following the
                        // check-all box.
                        item.selected = tabCheckAll.isChecked();
                        result.add(item);
                    }
                }
            }
        }
        return result;
    }

    private AppItem buildAppItem(PackageManager pm, ApplicationInfo info) {
        String pkg = info == null ? null : info.packageName;
        // Null info, an empty package name, this app's own package and system apps all yield null,
        // which both callers skip.
        if (TextUtils.isEmpty(pkg) || pkg.equals(getActivity().getPackageName()) || isSystemApp(info.flags)) {
            return null;
        }
        try {
            AppItem item = new AppItem(pkg);
            item.title = info.loadLabel(pm).toString();
            item.icon = info.loadIcon(pm);
            // The size is the length of the base APK at sourceDir, or 0 when there is no
            // sourceDir.
            item.fileSize = TextUtils.isEmpty(info.sourceDir) ? 0 : new File(info.sourceDir).length();
            return item;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private boolean isSystemApp(int mFlags){
        // Either flag bit on its own marks the app as system, so updated system apps are hidden as
        // well.
        return (mFlags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
            ||(mFlags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    private FileSelectAdapter appAdapter;

    /**
     * Selected apps whose uninstall dialogs are still open, in the order they were started.
     */
    private List<AppItem> pendingApps;

    /**
     * The app is gone from the device: its row leaves the list and the selection totals.
     */
    private void uninstallApp(AppItem app) {
        onItemRemoved(app);
    }
    @Override
    public FileSelectAdapter getAdapter() {
        // The adapter is created on the first call and reused, and its select listener forwards
        // every toggle to onItemChecked.
        if (appAdapter == null) {
            appAdapter = new FileSelectAdapter();
            appAdapter.setOnSelectListener(this::onItemChecked);
        }
        return appAdapter;
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的软件吗";
    }
}
