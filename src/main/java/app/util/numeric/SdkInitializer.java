/*
 * Only a contract. The once-only behaviour and when the callback fires are left to each
 * implementation.
 */
package app.util.numeric;

import android.content.Context;

import app.init.InitCallback;

/**
 * A content SDK that initialises once and reports to each caller.
 */
public interface SdkInitializer {
    void init(Context context, InitCallback callback);
}
