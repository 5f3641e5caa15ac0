/*
 * Declares a single-method callback that receives an Android Intent to act on.
 */
package app.callback;

import android.content.Intent;

public interface IntentCallback {

    void handleIntent(Intent intent);

}
