/*
 * Pairs an ad-load success flag with the SDK's GMAdEcpmInfo and exposes its pre-ECPM string as a
 * double.
 */
package app.ads.core.net.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        this.success = success;
        this.info = info;
    }

    /**
     * 获取ECPM值
     */
    public double getEcpm() {
        try {
            if (info != null) {
                // A null or non-numeric string throws here and falls through to 0; for example
                // "12.5" yields 12.5.
                return Double.parseDouble(info.getPreEcpm());
            }
        } catch (Exception ignore) {
        }
        return 0d;
    }

    public boolean isSuccess() {
        return success;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }
}
