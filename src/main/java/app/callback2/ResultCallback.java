/*
 * Result callback taking a success flag, detail text and a state code: zero succeeds, negatives
 * are errors and one means pending.
 */
package app.callback2;

public interface ResultCallback {
    int SUCCESS = 0;
    int ERROR_PARSE = -3;
    int ERROR_NETWORK = -2;
    int ERROR_UNKNOWN = -1;
    int ERROR_FATAL = -4;
    int STATE_PENDING = 1;

    void onResult(boolean success, int stateCode, String detail);
}
