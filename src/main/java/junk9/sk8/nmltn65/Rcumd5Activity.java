/*
 * Shows one screen from its layout resource after calling sessionToken and discarding the token.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rcumd5Activity extends Activity {

  /**
   * isRedo is ignored.
   */
  public static long sessionToken(boolean isRedo) {
      long token = -6793807012244742377L;
      return token;
  }

  /**
   * No input is inspected, so every call yields the same strength value.
   */
  public static double passwordStrength(float isUpper, int isSymbol, float hasUndoStack, int hasRedoStack) {
      return 0.6334295222401162;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sessionToken(false);
    setContentView(R.layout.junk9_sk8_nmltn65_activity_rcumd5);
  }

}
