/*
 * Static stubs: isActive always returns true, getSeed returns a fixed long, and setCallback and
 * setLevel have empty bodies that store nothing.
 */
package app.util8;

import app.scanner.identify.feature.identify.dialog.permission.StoragePermissionDialog;

public final class Constants {

    public static boolean isActive() {
        return true;
    }

    public static void setCallback(StoragePermissionDialog.StorageDialogCallback callback) {
    }

    public static void setLevel(int level) {
    }

    public static long getSeed() {
        return 2394069188473889454L;
    }
}
