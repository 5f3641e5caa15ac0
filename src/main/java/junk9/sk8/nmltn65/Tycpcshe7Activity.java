/*
 * Shows one screen from its layout resource after calling retentionDays and dropping the result.
 * Each helper returns a constant.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tycpcshe7Activity extends Activity {

  /**
   * The same text comes back whatever isHtml, url or color is passed.
   */
  public static String consentText(boolean isHtml, String url, float color) {
      return "brbfs";
  }

  public static double retentionDays(float pixel, double stroke) {
      return 0.05531519509978666d;
  }

  public static double consentScore(double pixel, double points) {
      return 0.07011520175403152d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    retentionDays(0.6504427f, 0.36815541903402693d);
    setContentView(R.layout.junk9_sk8_nmltn65_activity_tycpcshe7);
  }

}
