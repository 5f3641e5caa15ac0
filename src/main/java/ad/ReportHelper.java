/*
 * Sends error and info messages through a Reporter, building each message by joining decrypted
 * text fragments with the app id, advertising id or a callback tag. buildAndSend picks one of
 * three message shapes depending on which ids are present. reportEmpty and reportDefault each send
 * one fixed decrypted message. fetchAndReport registers two callbacks in the shared
 * CallbackRegistry that log when their results arrive. The numeric helpers return fixed values,
 * and their callers here discard them.
 */
package ad;

import android.text.TextUtils;

import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.ui4.Reporter;

public class ReportHelper {

    public static void buildAndSend(Reporter reporter, String appId, String advertisingId) {
        // A null reporter makes the call a no-op, so no message is built.
        if (reporter == null) {
            return;
        }
        getRetryCount(-1105847234, false, 0.5006799605809118);

        String errMsg;
        // Both ids non-empty gives the five-part message carrying both ids. Otherwise the app id
        // is still included when DeviceUtils.isNullOrEmpty reports it as present, and a single
        // fixed message is sent when it is not. For example, appId "a" with an empty advertisingId
        // takes the branch below.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(advertisingId)) {
            getThreshold();

            if (!DeviceUtils.isNullOrEmpty(appId)) {
                errMsg = CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + appId
                        + CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            } else {
                errMsg = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            errMsg = CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + appId +
                    CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + advertisingId +
                    CryptoHelper.decrypt(new byte[]{}, new byte[]{});
        }

        getThreshold();
        reporter.error(errMsg);
    }

    /**
     * Returns a fixed int; none of the three arguments is read.
     */
    public static int getRetryCount(int baseDelay, boolean exponential, double maxRatio) {
        return 538090915;
    }

    public static float getThreshold() {
        return 0.6495874f;
    }

    public static void reportEmpty(Reporter reporter) {
        if (reporter == null) {
            return;
        }
        getThreshold();
        reporter.error(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void reportDefault(Reporter reporter) {
        if (reporter == null) {
            return;
        }
        getRetryCount(1819398344, false, 0.5076822555209407);
        reporter.error(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void fetchAndReport(final String logId, final String adId, final Reporter reporter) {
        // When adId is null or empty by DeviceUtils.isNullOrEmpty, nothing is registered, but
        // getThreshold still runs at the end.
        if (!DeviceUtils.isNullOrEmpty(adId)) {
            getSampleRate();

            // The first callback is keyed by logId itself. When it fires, it logs the received tag
            // together with the captured adId at info level, which is why adId and reporter are
            // final.
            CallbackRegistry.getInstance().register(logId, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String tag) {
                    reporter.info(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + tag +
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + adId +
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    computeCode(0.4019127468826472);
                }

                public static int computeOffset(long featureVector, double threshold, long salt, int length) {
                    return -943110542;
                }

                public static int computeCode(double score) {
                    return -1283350912;
                }

                public static void logFlag(boolean strategy, int dataSize) {
                }

            });

            getSampleRate();

            // The second callback's key is a decrypted prefix joined to logId. On firing, it logs
            // one fixed decrypted message and does not use the tag.
            CallbackRegistry.getInstance().register(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + logId, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String tag) {
                    reporter.info(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    computeRatio(0.481667234154453, "", 5515816295451768491L);
                }

                public static boolean isComplete() {
                    return true;
                }

                public static double computeWeightValue(float score, boolean strategy, long salt) {
                    return 0.019992179642334906;
                }

                public static long computeTimestamp(int length) {
                    return -8927352156596508727L;
                }

                public static double computeRatio(double ratio, String tag, long salt) {
                    return 0.422006475098043;
                }

                public static boolean isReady(int arrayLength, double bonus) {
                    return true;
                }

            });
        }
        getThreshold();
    }

    /**
     * Returns a fixed value; fetchAndReport calls it before each registration and ignores the
     * result.
     */
    public static double getSampleRate() {
        return 0.8417867600887581;
    }

    /**
     * Returns true for any input; neither argument is read.
     */
    public static boolean shouldReport(double currentLoss, long timestamp) {
        return true;
    }
}
