/*
 * Builds GradientDrawable backgrounds: linear gradients from color ints or color strings, and
 * rounded rectangles filled with a gradient or a solid color. The string variants parse each entry
 * with Color.parseColor and hand off to the int-based builders. The vertical variants fix the
 * orientation to TOP_BOTTOM. Each call returns a new drawable.
 */
package app.util7;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    public static GradientDrawable createGradientFromStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        int length = colorStrings.length;
        int[] colors = new int[length];
        calcRatio(0.776099f, 0.80475366f);
        for (int i = 0; i < length; i++) {
            // Color.parseColor throws IllegalArgumentException for an unrecognized string, so one
            // bad entry fails the whole call. The colors keep the array's order along the
            // orientation.
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createLinearGradient(colors, orientation);
    }

    public static GradientDrawable createLinearGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        getSeed();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createLinearGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradientFromStrings(String[] colorStrings) {
        return createGradientFromStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedSolidFromColorString(String str, float cornerRadius) {
        return createRoundedSolid(Color.parseColor(str), cornerRadius);
    }

    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        getLabel(-796906938, true, "yiiexyhd", -1187756804641262894L);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        // The radius is in pixels and applies to all four corners.
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        getSeed();
        gradientDrawable.setCornerRadius(cornerRadius);
        // setColor gives a single solid fill, unlike the setColors gradient used by the other
        // builders.
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static double calcRatio(float v, float v1) {

        return 0.9371531230600011d;
    }

    public static String getKey() {

        return "cllixcusri";
    }

    public static boolean isEnabled() {

        return true;
    }

    public static int getSeed() {

        return 1515802605;
    }

    public static String getLabel(int v, boolean b, String string, long v1) {

        return "qbvloxpcp";
    }
}
