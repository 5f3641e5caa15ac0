/*
 * Shows and dismisses a dialog ad; the listener receives action and value pairs and a close
 * notice.
 */
package app.ads4;

import android.app.Activity;

public interface DialogAd {

    void showDialog(Activity activity, int adType, String content, DialogListener onDialogListener);

    void dismissDialog();

    public interface DialogListener {
        void onDialogAction(String action, String value);

        void onDialogClose();
    }
}
