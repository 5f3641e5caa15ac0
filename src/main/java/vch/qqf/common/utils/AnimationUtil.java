/*
 * Reads ValueAnimator's hidden static duration scale by reflection. When the scale is zero, it
 * sets it to one through the hidden static setter. Any reflection failure is swallowed, so calling
 * it is never fatal.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Keeps progress animations running when the system has animations turned off.
 */
public class AnimationUtil {

    /**
     * With the animator duration scale at 0 an animator jumps to its end at once: set it back to 1.
     */
    public static void fixDurationScale() {
        try {
            Field scale = ValueAnimator.class.getDeclaredField("sDurationScale");
            scale.setAccessible(true);
            // Only a scale of exactly zero is reset. A user's chosen 0.5 or 2 stays as it is.
            if (scale.getFloat(null) == 0f) {
                Method setScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
                // The method is static, so null is passed as its receiver.
                setScale.invoke(null, 1f);
            }
        } catch (Throwable ignored) {
            // the field or method is not there on this system: the animator keeps its scale
        }
    }
}
