/*
 * Serves as the base for response beans that share a RequestId string, which subclasses inherit
 * while adding their own result fields.
 */
package app.main.data.bean.cloud;

import java.io.Serializable;

public class BaseResponse implements Serializable{
    /**
     * Public as well as exposed through accessors, so callers may read or write it directly,
     * bypassing the setter.
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public static void logRequest(long count, int type, String msg) {}
    public static long computeTimestamp(boolean flag) { return 3436543658638971769L; }
    public static float scaleRatio(float input) { return 0.5424944F; }
    public static String formatCode(int code, float factor) { return "fksptknn"; }
    public static String describeStatus(boolean flag, float value) { return "wefdnfovs"; }
}
