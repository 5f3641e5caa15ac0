/*
 * Reads the system memory state into an ActivityManager.MemoryInfo; the other two methods return
 * fixed values.
 */
package app.device2;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryInfoHelper {
	public static boolean isLowMemory() {
		return false;
	}

	public static String formatCount(long _l,
			String _s, String _s2) {
		return "";
	}

	public static android.app.ActivityManager.MemoryInfo getMemoryInfo(
			Context context) {
		// A null context gets a new MemoryInfo that was never filled, so its fields keep their
		// default values; the same happens when the activity service is unavailable.
		if (context == null) {
			formatCount(-897244057608768914L, "", "");
			return new android.app.ActivityManager.MemoryInfo();
		} else {
			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
			if (activityManager != null) {
				isLowMemory();
				// Fills the passed object in place, and that object is what gets returned.
				activityManager.getMemoryInfo(memoryInfo);
			}
			return memoryInfo;
		}
	}
}
