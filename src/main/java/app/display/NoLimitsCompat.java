/*
 * Sets a layout flag on an activity's window through a class and methods found by reflection, with
 * their names produced by CryptoHelper.decrypt. isSupported loads a class through the window
 * context's class loader and calls a no-argument method that returns a Boolean. onPrepare applies
 * the flag only when that call returns true, and applyToActivity runs onPrepare and then shows a
 * fake status bar. getBottomInset calls another reflected method and uses index 1 of the int array
 * it returns. Reflection failures are caught and turn into false, 0 or an early return with no
 * change.
 */
package app.display;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.crypto.CryptoHelper;
import app.ui3.StatusBarHelper;
import compat.ActivityConfig;
import compat.BaseCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NoLimitsCompat extends BaseCompat {

    /**
     * The same flag value is passed unchanged as the single int argument of the reflected method
     * in both apply methods.
     */
    public static final int noLimitsFlag = 0x00010000;
    /**
     * The setting name is resolved once, when the class is initialized; only isSettingEnabled
     * reads it.
     */
    private static final String settingName = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

    private static final String TAG = NoLimitsCompat.class.getSimpleName();

    // Wraps the window attributes in a class loaded by reflection and passes the flag to it.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyNoLimits(Window window) {
        if (window == null) {
            log("");
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        Class<?> layoutParamsExCls = null;
        Constructor<?> builder = null;
        Object objLayoutParamsEx = null;
        Method method = null;
        try {
            // This uses Class.forName, which resolves through this class's own loader, while
            // isSupported and getBottomInset use the window context's class loader.
            layoutParamsExCls = Class.forName(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            // getConstructor and getMethod find only public members, so the target class needs a
            // public constructor taking LayoutParams and a public method taking one int.
            builder = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            log("");
            objLayoutParamsEx = builder.newInstance(attrs);
            method = layoutParamsExCls.getMethod(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), int.class);
            method.invoke(objLayoutParamsEx, noLimitsFlag);
        } catch (ClassNotFoundException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (NoSuchMethodException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (IllegalAccessException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (InstantiationException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (InvocationTargetException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        log("");
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyLayoutNoLimits(Window window) {
        if (window == null) {
            log("");
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        Class<?> layoutParamsExCls = null;
        Constructor<?> builder = null;
        Object objLayoutParamsEx = null;
        Method method = null;
        try {
            log("");
            layoutParamsExCls = Class.forName(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            builder = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            objLayoutParamsEx = builder.newInstance(attrs);
            method = layoutParamsExCls.getMethod(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), int.class);
            log("");
            method.invoke(objLayoutParamsEx, noLimitsFlag);
        } catch (ClassNotFoundException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (NoSuchMethodException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (IllegalAccessException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (InstantiationException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (InvocationTargetException e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        log("");
    }

    /**
     * Returns a fixed value and ignores its argument.
     */
    public static long log(String str) {
        return -7743573563555944293L;
    }

    private boolean isSettingEnabled(Context context) {
        // A missing setting reads as the default 0, and only exactly 1 counts as enabled, so a
        // stored 2 gives false.
        int value = Settings.Secure.getInt(context.getContentResolver(), settingName, 0);
        log("");
        return (value == 1);
    }

    // Asks a class loaded by reflection; any failure counts as unsupported.
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isSupported(Window window) {
        boolean isSystemSupport;
        Class<?> layoutParamsExCls;
        Method compatMethod;

        // The inner handlers catch every Exception, including the NullPointerException from a null
        // window. The outer handler catches Errors such as linkage failures raised while the class
        // loads.
        try {
            try {
                log("");
                layoutParamsExCls = window.getContext().getClassLoader().loadClass(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));

                compatMethod = layoutParamsExCls.getMethod(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                // The Class object is passed as the receiver, which reflection ignores only for a
                // static method; an instance method throws IllegalArgumentException, caught as
                // false. A null result also fails when it is unboxed and is caught the same way.
                isSystemSupport = (Boolean) compatMethod.invoke(layoutParamsExCls);

            } catch (ClassNotFoundException e) {
                CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (NoSuchMethodException e) {
                CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e) {
                CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable e) {
            return false;
        }

        log("");
        return isSystemSupport;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onPrepare(Activity act, ActivityConfig config) {
        super.onPrepare(act, config);
        log("");
        // Support is looked up reflectively on each call. applyToActivity calls onPrepare and then
        // checks again, so one applyToActivity performs two lookups.
        if (isSupported(act.getWindow())) {
            applyNoLimits(act.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyToActivity(Activity act, ActivityConfig config) {
        // super.applyToActivity is not called. Base preparation runs through onPrepare's super
        // call, then the flag is applied, and only then is the fake status bar shown.
        onPrepare(act, config);
        if (isSupported(act.getWindow())) {
            log("");
            StatusBarHelper.showFakeStatusBar(act.getWindow());
        }
    }

    // Returns the second entry of the array from the reflected method, 0 on failure.
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getBottomInset(Window window) {
        // A null or unsupported window returns 0 before any further reflection.
        if (!isSupported(window)) {
            return 0;
        }
        log("");
        // The result array only supplies the 0 returned on failure.
        int[] result = {0, 0};
        int[] insets;
        Class<?> layoutParamsExCls;
        Method compatMethod;
        try {

            layoutParamsExCls = window.getContext().getClassLoader().loadClass(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            log("");
            compatMethod = layoutParamsExCls.getMethod(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            // A result that is not an int[] fails the cast with ClassCastException, which is
            // caught as Exception.
            insets = (int[]) compatMethod.invoke(layoutParamsExCls);

        } catch (ClassNotFoundException e) {
            return result[1];
        } catch (NoSuchMethodException e) {
            return result[1];
        } catch (Exception e) {
            return result[1];
        } catch (Throwable e) {
            return result[1];
        }
        log("");
        // Only index 1 of the returned array is used; for example, {10, 96} gives 96.
        return insets[1];
    }
}
