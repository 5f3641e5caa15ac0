/*
 * Callback that receives the merged battery status each time BatteryMonitor accepts a change.
 */
package app.battery;

/**
 * 电池信息监听器
 */
public interface BatteryListener {
    void onBatteryChanged( ScanAuditBean status);
}
