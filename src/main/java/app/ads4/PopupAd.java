/*
 * Shows and dismisses a popup ad; the listener gets a result string and a close notice.
 */
package app.ads4;

import android.app.Activity;

public interface PopupAd {

    void showPopup(Activity activity, int adType, String content, PopupListener popupListener);

    void dismissPopup();

    public interface PopupListener {
        void onPopupResult(String content);

        void onDialogClose();
    }
}
