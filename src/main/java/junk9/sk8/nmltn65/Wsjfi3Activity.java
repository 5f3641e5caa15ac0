/*
 * Shows one screen from its layout resource, then passes a local integer to feedbackRating and
 * drops the rating. None of the helpers reads its arguments.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wsjfi3Activity extends Activity {

  /**
   * count is ignored, so the value passed from onCreate does not change the result.
   */
  public static float feedbackRating(int count) {
    float rating = 0.51490176f;
    return rating;
  }

  public static String feedbackMessage(float rating, String category, double length, boolean hasMessage) {
    String message = "tsjpk";
    return message;
  }

  public static String feedbackCategory(int rating, long ids, int category, float message) {
    String category_str = "pqvqhlrrm";
    return category_str;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_sk8_nmltn65_activity_wsjfi3);
    int r = 270687697;
    feedbackRating(r);
  }

}
