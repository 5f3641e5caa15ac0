/*
 * One method receives every outcome, with the codes and Intent extras described below.
 */
package app.scancallback;

import android.content.Intent;

/**
 * Answer of a QR scan: 0 = decoded (ArrayList&lt;String&gt; extra INTENT_KEY_RESULT_SUCCESS),
 * 1 = failed (String extra INTENT_KEY_RESULT_ERROR), 2 = cancelled.
 */
public interface ScanCallback {
    void onScanResult(int requestCode, Intent data);
}
