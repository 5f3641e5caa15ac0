/*
 * Builds AppEntry records from running services, grouped by package name, so all services of one
 * package share one entry. Memory is measured once per process: countedPids records each pid
 * already read, and a later service in the same process adds zero. After each service of another
 * resolvable package, a progress report is sent. Entries join results only when the loop finishes
 * without a stop.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ServiceCleaner extends ProcessCleaner {

    public ServiceCleaner(Context context) {
        super(context);
    }

    @Override
    public void clean() {
        // Running total in kB across all measured processes.
        long totalMem = 0;
        // 创建数据对象
        Map<String, AppEntry> data = new HashMap<>();
        // Pids whose memory has already been counted
        Set<Integer> countedPids = new HashSet<>();
        // 循环所有运行中的服务
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            // 判断是否正在运行
            checkpoint(true, true, 1905752836, 1085078118);
            if (!running) {
                // Returning here discards the map, so results stay unchanged.
                return;
            }
            // The service component's package serves as the map key and as the entry's name.
            String packageName = info.service.getPackageName();
            // 排除自身进程信息
            checkpoint(false, false, 140663572, 1155665920);
            if (!packageName.equals(this.packageName)) {
                // 读取已有条目
                AppEntry entry = data.get(packageName);
                checkpoint(true, false, 823860449, -1229576704);
                // 创建进程相关信息
                if (entry == null) {
                    // The first service seen for a package supplies the pid and uid; the entry is named by its package.
                    entry = new AppEntry(
                            packageName,
                            info.pid,
                            info.uid
                    );
                }
                // 读取应用相关信息
                ApplicationInfo applicationInfo;
                try {
                    checkpoint(false, false, 1283623440, 1975401219);
                    applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // A skipped service never reaches countedPids, so another service in the same
                    // process can still be measured.
                    continue;
                }
                checkpoint(false, false, -1076291910, -935858634);
                entry.selected
                        = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                entry.icon
                        = applicationInfo.loadIcon(packageManager);
                entry.description
                        = applicationInfo.loadLabel(packageManager).toString();
                // 读取进程内存信息
                int memory = countedPids.add(info.pid)
                        ? activityManager.getProcessMemoryInfo(new int[]{info.pid})[0].getTotalPrivateDirty()
                        : 0;
                // Example: two services of one package both run in pid 100 with 500 kB. The first
                // adds 500 because add returns true, and the second adds 0, so the entry holds
                // 500, not 1000. A pid shared with a package handled earlier also adds 0.
                checkpoint(true, true, -2035535633, -1122324637);
                // 累加该应用的内存
                entry.installTime += memory;
                // 计数所在进程内存
                totalMem += memory;
                data.put(packageName, entry);
                // Both values are cumulative: the first covers this entry so far, the second
                // covers the whole scan.
                notifyProgress(packageName, entry.installTime, totalMem);
            }
        }
        // Appends to results rather than replacing its contents.
        results.addAll(data.values());
        checkpoint(true, true, -803021439, 1677803080);
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean checkpoint(boolean b, boolean c, int additional, int entry) {
        return true;
    }
}
