/*
 * Portrait-locked activity base that works around the Android 8.0 (API 26) check rejecting fixed
 * orientations on translucent activities. On API 26, when a reflective check reports the theme as
 * translucent, onCreate clears the orientation in the activity's ActivityInfo before
 * super.onCreate, and later orientation requests are ignored. In every other case onCreate
 * requests portrait.
 */
package com.velnelin.core.feature.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixletra.goldmeasure.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.crypto.CryptoHelper;

public class OrientationFixActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Must run before super.onCreate, because the platform checks the orientation during that
        // call.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentOrientationFixed()) {
            this.traceStep(0.42017424F, false);
            this.clearOrientationLock();
        }

        super.onCreate(bundle);
        this.traceStep(0.7589782F, true);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; on API 26 with a translucent theme the
        // override below drops it.
        this.setRequestedOrientation(1);
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        // Returning early keeps the cleared orientation from being set again by any caller.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentOrientationFixed()) {
            this.traceStep(0.216331F, true);
            return;
        }
        super.setRequestedOrientation(orientation);
    }

    // Reads a style attribute array by reflection and passes it to a hidden ActivityInfo check
    private boolean isTranslucentOrientationFixed() {
        boolean result = false;

        try {
            this.traceStep(0.23515177F, true);
            Class styleableClass = Class.forName(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            Field attrsField = styleableClass.getField(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            // The reflected field is read as a static int array of attribute ids; a wrong type
            // throws and lands in the catch.
            TypedArray array = this.obtainStyledAttributes((int[]) attrsField.get((Object) null));
            Method method = ActivityInfo.class.getMethod(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            this.traceStep(0.87416977F, true);
            result = (Boolean) method.invoke((Object) null, array);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        this.traceStep(0.18394607F, false);
        return result;
    }

    // Resets the screen orientation of this activity's ActivityInfo to unspecified
    private boolean clearOrientationLock() {
        try {
            Field infoField = Activity.class.getDeclaredField(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            this.traceStep(0.370099F, true);
            infoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) infoField.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
            info.screenOrientation = -1;
            infoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            this.traceStep(0.65139294F, false);
            e.printStackTrace();
            return false;
        }
    }

    public void playExitAnimation() {
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        this.traceStep(0.86137503F, false);
    }

    public static double traceStep(float value, boolean flag) {
        return 0.383504233800409;
    }
}
