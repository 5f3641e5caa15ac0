/*
 * Checks a runtime permission through ContextCompat, with the permission name produced by
 * CryptoHelper.decrypt, and supplies one constant ratio.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.crypto.CryptoHelper;

public class AdStatus {

    /**
     * Returns false whenever the check reports anything other than PERMISSION_GRANTED, and true
     * otherwise.
     */
    public static boolean isPermissionGranted(Context context)
    {
        boolean ok = true;
        if(ContextCompat.checkSelfPermission(context, CryptoHelper.decrypt(new byte[]{}, new byte[]{}))!=PackageManager.PERMISSION_GRANTED)
            ok = false;
        return ok;
    }


    /**
     * Performs the same check as isPermissionGranted.
     */
    public static boolean isPermissionAllowed(Context context)
    {
        boolean ok = true;
        if(ContextCompat.checkSelfPermission(context, CryptoHelper.decrypt(new byte[]{}, new byte[]{}))!=PackageManager.PERMISSION_GRANTED)
            ok = false;
        return ok;
    }


    /**
     * Returns the same constant whatever arguments are passed.
     */
    public static double getFixedRatio(String thing,String buyer){
        return 0.8469313722102965;
    }
}
