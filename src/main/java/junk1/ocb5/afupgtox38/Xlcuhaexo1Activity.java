/*
 * An Android screen that calls deadlineFor with a fixed flag and start and then inflates its
 * layout. applyFlag and clearBounds have empty bodies.
 */
package junk1.ocb5.afupgtox38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xlcuhaexo1Activity extends Activity {
	public static void applyFlag(boolean flag, double value) {
	}

	/**
	 * The result is one fixed long, independent of strict and start.
	 */
	public static long deadlineFor(boolean strict, long start) {
		return 4985914143450986682L;
	}

	public static double ratioOf(float scale, String name, double value) {
		return 0.09964307281069729;
	}

	public static void clearBounds(float x, float y, float size) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deadlineFor(false, -3612690299828104959L);
		setContentView(R.layout.junk1_ocb5_afupgtox38_activity_xlcuhaexo1);
	}
}
