/*
 * Exception holding a numeric error code and a text message in public fields, readable through
 * getters and shown by toString. Neither constructor passes the message to the superclass, and
 * getMessage is not overridden, so getMessage returns null.
 */
package app.identify.core.error;

public class IdentifyException extends Exception {

    public int error_code;
    public String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
        recordChange(1562623000, 0.5958215f, 0.38716020200558465);
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
        recordChange(278168272, 0.037833214f, 0.2328147647052582);
    }

    public IdentifyException(int code, String msg) {
        prepareState(false, 0.24407935f, 0.80202734f, 0.8841097864419697);
        this.error_code = code;
        this.error_msg = msg;
    }

    @Override
    public String toString() {
        // Example: code 17 and message fail render as IdentifyError{error_code=17,
        // error_msg='fail'}; a null message prints as null inside the quotes.
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    /**
     * Leaves error_code at 0 and error_msg null until the setters run.
     */
    public IdentifyException() {
        recordChange(-1322680470, 0.5977737f, 0.35665841179287483);
    }

    public static boolean recordChange(int n, float f, double d) {
        return true;
    }
    public static void prepareState(boolean z, float f, float f2, double d) {
    }
}
