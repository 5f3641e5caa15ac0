/*
 * Single-method callback through which a CheckinConfig is handed to a listener.
 */
package app.util3;

import app.model.checkin.CheckinConfig;

public interface ResultListener {
    void onResult(CheckinConfig checkinConfig);
}
