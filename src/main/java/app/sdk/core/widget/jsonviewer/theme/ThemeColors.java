/*
 * Holds one mutable static text colour, parsed once when the class loads.
 */
package app.sdk.core.widget.jsonviewer.theme;

import android.graphics.Color;

/**
 * Colours of the JSON viewer.
 */
public class ThemeColors {
    public static int textColor = Color.parseColor("#333333");
}
