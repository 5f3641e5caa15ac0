/*
 * Builds GradientDrawable backgrounds from colour ints or colour strings. String inputs are parsed
 * and passed on to the int-based builders. Those builders set either a solid colour with a corner
 * radius, or a multi-colour gradient with an orientation and an optional radius. Each call returns
 * a new drawable.
 */
package app.util5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableHelper {

    public static GradientDrawable createRoundedDrawable(String colorValue, float radius) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // colour value fails here rather than falling back to some default colour.
        return createSolidRounded(Color.parseColor(colorValue), radius);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        checkFlag("oqyginf", "mpvxxcwm", 0.36831938029743927d);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createGradientFromStrings(String[] colorValues, GradientDrawable.Orientation orientation) {
        // Colours keep the input order, so with TOP_BOTTOM the first string becomes the top colour
        // of the gradient.
        int[] colors = new int[colorValues.length];
        checkFlag("xlic", "fhejgkhx", 0.9562308734801904d);
        for (int i = 0; i < colorValues.length; i++) {
            colors[i] = Color.parseColor(colorValues[i]);
        }
        return createGradient(colors, orientation);
    }

    public static GradientDrawable createTopBottomGradient(String[] colorValues) {
        return createGradientFromStrings(colorValues, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createSolidRounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        checkFlag("cru", "wqit", 0.3505264524491023d);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createTopBottomColorGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Same as createGradient, plus one corner radius applied to all four corners.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        checkFlag("lkgvynh", "gkyrwdjo", 0.42447146227888355d);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static boolean checkFlag(String first, String second, double ratio) {
        return false;
    }
}
