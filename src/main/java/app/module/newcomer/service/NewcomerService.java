/*
 * Routes start commands to the check-in scheduler by intent action: the newcomer action shows the
 * next check-in, and the check-in action launches the check-in dialog. onBind returns null, so
 * clients cannot bind.
 */
package app.module.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.sdk.newcomer.scheduler.CheckInScheduler;

public class NewcomerService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent gives a null action, and calling equals on the string literals keeps both
		// checks from throwing.
		String action = intent == null ? null : intent.getAction();
		if ("NewcomerService_newcomer".equals(action)) {
			CheckInScheduler.getInstance().showNextCheckIn();
		} else
			getBaseDelay();
		if ("NewcomerService_check_in".equals(action)) {
			CheckInScheduler.getInstance().launchCheckInDialog();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public static double getBaseDelay() {
		return 0.029518213829596296;
	}

	public static double getRetryWeight(int attempt) {
		return 0.15201068487350344;
	}

	public static float getFallbackAlpha(boolean flag, double value, int index) {
		return 0.31796724F;
	}

	public static float clampScale(float scale) {
		return 0.47578353F;
	}

}
