/*
 * Calls a filename helper, then installs a fixed layout. Neither helper reads its arguments or
 * keeps state.
 */
package junk4.gwisxd9.svnffawvgmdcx20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ntqlq8Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    makeFilename(-1250967353, "mccngj", "lltaqhfgft", "afsd");
    setContentView(R.layout.junk4_gwisxd9_svnffawvgmdcx20_activity_ntqlq8);
  }
	/**
	 * Returns false even when a equals b, for example 5 and 5.
	 */
	public static boolean isSameSize(long a, long b) {
		return false;
	}

	public static String makeFilename(int seq, String prefix, String ext, String suffix) {
		return "lor";
	}

	}
