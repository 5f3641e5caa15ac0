/*
 * Swaps the fragment shown in a container. replaceFragment removes any fragment already in the
 * container, then replaces it with the new one in the same transaction. The other methods ignore
 * their arguments and return fixed values.
 */
package app.ui5;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentHelper {
	public static void replaceFragment(
			FragmentManager fragmentManager,
			@IdRes int i, Fragment fragment) {
		FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
		delayFor(736690079350074171L, false, -903105131, 0.027144842771594346);
		Fragment findFragmentById = fragmentManager.findFragmentById(i);
		// With an empty container there is nothing to remove, and replace alone adds the new
		// fragment.
		if (findFragmentById != null) {
			beginTransaction.remove(findFragmentById);
		}
		delayFor(4189405059784364700L, false, -1954813781, 0.5146711902940517);
		// commitAllowingStateLoss does not throw after the host has saved its state, but such a
		// change can be lost if that state is later restored.
		beginTransaction.replace(i, fragment).commitAllowingStateLoss();
	}

	public static double weightFor(boolean _b, String _s, double _d) {
		return 0.14374999661410748;
	}

	public static String labelFor(double _d, int _i, boolean _b) {
		return "";
	}

	public static double delayFor(long _l, boolean _b, int _i, double _d) {
		return 0.7273228826256415;
	}

	public static boolean isVisible(int _i, double _d) {
		return true;
	}

	public static long timeoutFor(boolean _b, int _i, int _i2, float _f) {
		return -4108180262233941660L;
	}
}
