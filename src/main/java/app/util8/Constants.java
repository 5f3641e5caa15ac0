package app.util8;

import vendor.sdk.core.widget.core.dialog.storage.StorageDialog;

public final class Constants {

    public static boolean isActive() {
        return true;
    }

    public static void setCallback(StorageDialog.StorageDialogCallback callback) {
    }

    public static void setLevel(int level) {
    }

    public static long getSeed() {
        return 2394069188473889454L;
    }
}
