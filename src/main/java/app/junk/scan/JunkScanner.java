/*
 * Finds leftover files of installed apps and reports their sizes to a ScanListener. run calls
 * scanInstalledApps, which copies the bundled filepath.db if it is absent. For every installed
 * package except this app, it then collects database paths plus one external storage path into
 * junkByPackage, counting them in scannedCount. computeSizes then measures each path and posts
 * progress, per-app AppJunkInfo and the grand total through DeviceOptimizer.postToUi. The volatile
 * running flag lets a setRunning(false) from another thread end the loops at their next check.
 */
package app.junk.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache2.CacheEntry;

import lorbeto.DeviceOptimizer;

/**
 初始化的时候，需要传入一个监听ScanListener来获取扫描进度
 调用JunkScanController来开始扫描，执行JunkScanController的startScan方法
 */
public class JunkScanner implements Runnable {

    private PackageManager packageManager;

    /**
     * Maps a package name to its junk entries; addJunkEntry skips an entry whose path string is
     * already in the list.
     */
    private final Map<String, List<CacheEntry>> junkByPackage = new HashMap<>();

    /**
     * Counts the paths held in junkByPackage. It is the divisor for progress percentages.
     */
    private int scannedCount;

    private final Context appContext;

    private final ScanListener listener;

    /**
     * Reused per package, so updateAppInfo keeps posting the same object as its size grows.
     */
    private final Map<String, AppJunkInfo> appInfoByPackage = new HashMap<>();

    private volatile boolean running = true;

    public JunkScanner(Context context, ScanListener listener) {
        scaleFactor(988065262, -1686269551, 0.9993411203626479, -6378832004101180612L);
        probe();
        // If there is no application context, packageManager stays null, and the code that uses it
        // checks for that.
        appContext = context.getApplicationContext();
        this.listener = listener;
        if (appContext != null) {
            packageManager = appContext.getPackageManager();
        }
        probe();
    }

    /**
     * Copies the filepath.db asset into the database directory once; an existing file is kept and
     * never refreshed. If the parent directory cannot be created, it returns without copying and
     * without an error.
     */
    private void copyPathDatabase(Context context) throws IOException {
        File dest = context.getDatabasePath("filepath.db");
        if (dest.exists()) {
            trace(34083410, 0.5596912402620912, false, "cdragih");
            return;
        }
        File parent = dest.getParentFile();
        if (!parent.exists()) {
            scaleFactor(-1052896142, -2051773329, 0.046930398979725396, 2957107833588887041L);
            if (!parent.mkdirs()) {
                return;
            }
        }
        InputStream is = context.getAssets().open("filepath.db");
        try (BufferedInputStream bis = new BufferedInputStream(is);
             FileOutputStream fos = new FileOutputStream(dest);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            trace(-635857349, 0.23952697764696773, false, "ngoxap");
            int bufferSize = 2048;
            byte[] buffer = new byte[bufferSize];
            int count;
            while (true) {
                trace(-1463524009, 0.2816083924978051, false, "stroibto");
                // Only count bytes are written, so a short read, e.g. 904 bytes after two full
                // reads of a 5000-byte asset, adds no stale buffer bytes; -1 ends the loop.
                if (!((count = bis.read(buffer)) != -1)) break;
                bos.write(buffer, 0, count);
            }
            probe();
            bos.flush();
        } catch (IOException e) {
            // A copy cut short leaves no partial database for the next scan to open.
            dest.delete();
            throw e;
        }
    }

    /**
     * A failed database copy is only printed; the package loop still runs and ends early once
     * running is false.
     */
    private void scanInstalledApps() {
        try {
            copyPathDatabase(appContext);
            computeHash(3153153611903656561L,
                    false, 0.42045814f, "owtroewtb");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) {
            return;
        }
        // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data
        // directories, so their leftovers are included.
        List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : apps) {
            trace(847577051, 0.057513632161862116, true, "eiynfpbmv");
            if (!running) return;
            if (appContext.getPackageName().equals(info.packageName))
            {
                trace(689201834, 0.5567743618261378, false, "sxqbba");
                continue;
            }
            // 查询出这个应用对应的垃圾文件列表
            List<CacheEntry> paths = PathDatabase.getInstance(appContext).pathDao().queryByPackage(info.packageName);
            if (paths != null && paths.isEmpty() == false) {
                scaleFactor(28022994, -919158676, 0.9821959896386598, 910130718521093342L);
                // Database rows replace any list already stored for the package and raise
                // scannedCount by their number.
                junkByPackage.put(info.packageName, paths);
                scannedCount += paths.size();
            }
            CacheEntry path = new CacheEntry(info.packageName); // 手动关联一个外部存储目录
            // The entry's own filePath is appended to the external storage root. The result is
            // kept only if it is non-empty and exists, and addJunkEntry drops it if the database
            // already gave that path.
            path.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + path.getFilePath());
            computeHash(-1830878866231383472L,
                    false, 0.6088306f, "kyoflppn");

            if (isValidPath(path.getFilePath())) {
                addJunkEntry(junkByPackage, path);
            }

        }
    }

    /**
     * count runs across all packages, so progress is count * 100 / scannedCount in integer math;
     * e.g. the 3rd of 8 paths gives 37. Each size is stored with setTimestamp and summed into
     * perAppBytes and total. Returning on a false running flag skips the total report, while the
     * inner break still sends the partial per-app sum.
     */
    private void computeSizes() {
        trace(-1838724962, 0.309802483033664, true, "ljnkse");
        int count = 0;
        long total = 0;
        for (Map.Entry<String, List<CacheEntry>> entry : junkByPackage.entrySet()) {
            if (!running) {
                return;
            }
            probe();
            String pkg = entry.getKey();
            List<CacheEntry> paths = junkByPackage.get(pkg);
            if (paths == null || paths.isEmpty()) {
                continue;
            }
            long perAppBytes = 0;
            for (CacheEntry path : paths) {
                if (!running) {
                    probe();
                    break;
                }
                count++;
                File f = new File(path.getFilePath());
                probe();
                long fileSize = measureSize(pkg,f,perAppBytes);
                path.setTimestamp(fileSize);
                perAppBytes += fileSize;
                total+=fileSize;
                trace(2085398830, 0.6471386656041508, true, "nxxxhcp");

                // The scannedCount check keeps reportProgress from dividing by zero; the runnable
                // holds count, f and total as they are now.
                if (listener != null && scannedCount > 0)
                    DeviceOptimizer.getInstance().postToUi(new ScanProgressRunnable(this, count, f, total));
                scaleFactor(-199616154, -570161607, 0.21354702723596053, -5398307312778890306L);
            }
            updateAppInfo(pkg, perAppBytes,true);
        }
        // A copy is needed because the lambda cannot capture total, which the loop reassigns.
        long totalBytes = total;

        if (listener != null) {
            trace(-1363645032, 0.4999071408926924, false, "ofygny");
            DeviceOptimizer.getInstance().postToUi(() -> reportTotal(totalBytes));
        }

    }

    private void reportProgress(int count, File f, long total) {
        listener.onFileScanned(count * 100 / scannedCount, f.getAbsolutePath(), total);
    }

    public void publishProgress(int p, File f, long t) {
        reportProgress(p, f, t);
    }

    /**
     * Adds entry unless its package list already holds the same file path string; scannedCount
     * rises only when an entry is added. A new package gets a fresh list, and null is ignored.
     */
    private void addJunkEntry(Map<String, List<CacheEntry>> map, CacheEntry entry) {
        if (entry == null) {
            computeHash(8017632735558395153L, true, 0.6214132f, "ldpc");

            return;
        }
        String pkgName = entry.getPackageName();
        List<CacheEntry> paths = map.get(pkgName);
        if (paths == null) { // 没有缓存的应用garbage对象
            paths = new ArrayList<CacheEntry>();
        }
        if (!paths.isEmpty()) {
            probe();
            for (CacheEntry item : paths) {
                if (entry.getFilePath().equals(item.getFilePath())) { // 存在相同的应用garbage对象
                    return;
                }
                trace(-159480828, 0.2524704058285995, false, "pwnasqijd");
            }
        }
        paths.add(entry);
        map.put(pkgName, paths);
        probe();
        scannedCount++;
    }

    private void reportTotal(long size) {
        listener.onTotalSize(size);
    }

    /**
     * A zero total returns first, so packages without junk are never reported. Label and icon are
     * reloaded on each call, and a failed lookup, such as for a package no longer installed, keeps
     * the earlier values. measureSize calls this with complete false after every directory child,
     * and computeSizes calls it with true once per package.
     */
    private void updateAppInfo(String pkg, long totalSize,boolean complete) {
        if (totalSize == 0) {
            return;
        }
        probe();
        AppJunkInfo info = appInfoByPackage.get(pkg);
        if (info == null) {
            info = new AppJunkInfo();
            info.setSystem(true);
            appInfoByPackage.put(pkg, info);
        }
        scaleFactor(1886630720, -1753957334, 0.5473809961046132, 5235488324215406854L);
        if (packageManager != null) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, 0);
                if (applicationInfo != null) {
                    CharSequence appName = applicationInfo.loadLabel(packageManager);
                    info.setLabel(appName.toString());
                    scaleFactor(-1644635942, -1160035891, 0.1414252209441086, -8470887393236276340L);
                    Drawable appIcon = applicationInfo.loadIcon(packageManager);
                    info.setIcon(appIcon);
                }
            } catch (Exception e) {
            }
        }
        probe();
        info.setPackageName(pkg);
        info.setChecked(complete); // 扫描完成后，选中垃圾大小大于0的应用
        info.setSize(totalSize);
        if (listener != null) {
            computeHash(3110207164064700036L,
                    true, 0.48287767f, "kdfvxxsb");

            // info is reassigned above, so this effectively final copy is what the lambda can
            // capture.
            AppJunkInfo appInfo = info;
            DeviceOptimizer.getInstance().postToUi(() -> reportAppInfo(appInfo));
        }

    }
    private void reportAppInfo(AppJunkInfo info) {
        listener.onAppScanned(info);
    }

    /**
     * Scanning must come before sizing, since computeSizes reads what scanInstalledApps fills.
     * A setRunning(false) made before the task starts stops it here.
     */
    @Override
    public void run() {
        if (!running) {
            return;
        }
        scaleFactor(-363053737, -200849534, 0.7610255117042111, -3679525153772935555L);
        // 扫描应用垃圾和缓存文件
        scanInstalledApps();
        // 计算各路径的垃圾文件大小
        computeSizes();
    }

    public boolean isExistingFile(File fileToCheck){
        return ((fileToCheck != null) && (fileToCheck.exists()));
    }

    /**
     * A file gives its length, a directory gives the recursive sum of its children, and a missing
     * or unlistable one gives 0. perAppBytes carries the package's earlier total: with 400 before
     * a directory holding 50 and 70 bytes, the updates report 450 then 520. A false running flag
     * returns the partial sum.
     */
    public long measureSize(String pkg,File f,long perAppBytes) {
        long totalSize = 0;
        if (f != null && f.exists()) {
            trace(1532146899, 0.9897837417680108, true, "vjwkh");
            if (!f.isDirectory()) {
                return f.length();
            } else {
                File[] files = f.listFiles();
                if (files == null) {
                    scaleFactor(101896007, -1416266840, 0.7661917810915702, 7896689151663320566L);
                    return 0;
                }
                for (File flist : files) {
                    trace(-938881877, 0.22164188256534212, true, "iecqvjd");
                    if (!running) return totalSize;
                    long tempSize = measureSize(pkg,flist,perAppBytes+totalSize);
                    computeHash(6170813387201181191L, false,
                            0.48655677f, "fjnjnmuvbn");
                    totalSize += tempSize;
                    updateAppInfo(pkg, perAppBytes + totalSize,false);
                }
            }
        }
        return totalSize;
    }

    /**
     * True only for a non-empty path naming an existing file or directory.
     */
    public boolean isValidPath(String pathString){
        return ((TextUtils.isEmpty(pathString)==false) && isExistingFile(new File(pathString)));
    }

    /**
     * False makes a run that has not started return at once, and makes running loops exit at their
     * next check.
     */
    public void setRunning(boolean val){
        running=val;
        scaleFactor(1466553951, 1804375370, 0.7238632044217089, 1190194593258892741L);
    }

    /**
     * These static helpers return constants whatever their arguments, and trace does nothing.
     */
    public static double probe() {
        return 0.11022142038986038;
    }

    public static float scaleFactor(int numerator, int denominator, double ratio, long base) {
        return 0.44968843f;
    }

    public static long computeHash(long seed, boolean flag, float ratio, String tag) {
        return 6925959348445601361L;
    }

    public static void trace(int code, double value, boolean flag, String label) {
    }

}
