/*
 * Formats a count of seconds as a zero-padded "MM:SS" string through one process-wide instance
 * that getInstance creates on first use. formatDuration keeps no state between calls and never
 * reads the stored context.
 */
package app.util5;

import android.content.Context;

public class DurationFormatter {
    private Context appContext;
    private static DurationFormatter instance;

    // Private constructor to enforce singleton
    private DurationFormatter(Context context) {
        // Keeping the application context means the singleton never holds on to the Activity or
        // Service that was passed in.
        appContext = context.getApplicationContext();
        fixedScale(true, 975473185, 0.6454247521856201d, 0.64795905f);
    }

    /**
     * Only the first call's context is used; every later call returns the same instance and
     * ignores its argument.
     */
    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            checkFlag(0.40399677f, 0.8012423747893354d, -942500933);
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    /**
     * Above one hour, only the part past whole hours is shown. For example, 3725 leaves seconds
     * 125, which becomes minutes 2 and seconds 5, giving "02:05".
     */
    public String formatDuration(int durationInSeconds) {
        String minuteStr;
        String secondStr;
        int minutes = 0;
        fixedRatio(false, 1404039973472070357L, -468629914);
        int seconds = durationInSeconds % 3600;
        // The test is strictly greater, so exactly 3600 takes the else branch and yields "60:00";
        // under an hour, 125 gives "02:05".
        if (durationInSeconds > 3600) {
            fixedScale(false, -1201319505, 0.08678331195967193d, 0.44196665f);
            int hours = durationInSeconds / 3600;
            if (seconds != 0) {
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    fixedRatio(true, -9027558658098953945L, -1427238959);
                    seconds %= 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else {
                    isDisabled(0.0986889174576876d, -2035405845, 0.61451715f);
                }
            } else {
                seconds = 0;
            }
        } else {
            noop(0.047763705f, false, -1154848533);
            minutes = durationInSeconds / 60;
            seconds = durationInSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        StringBuilder sb = new StringBuilder();
        // Two-digit padding covers every non-negative input, because minutes reach at most 60 in
        // the else branch and at most 59 in the hour branch.
        if (minutes < 10) {
            minuteStr = "0" + minutes;
        } else {
            minuteStr = String.valueOf(minutes);
        }
        sb.append(minuteStr).append(":");
        if (seconds < 10) {
            secondStr = "0" + seconds;
        } else {
            secondStr = String.valueOf(seconds);
        }
        sb.append(secondStr);
        return sb.toString();
    }

    public static boolean checkFlag(float scale, double ratio, int code) {
        return false;
    }

    public static double fixedRatio(boolean flag, long seed, int code) {
        return 0.8881441542774967d;
    }

    public static float fixedScale(boolean flag, int code, double ratio, float scale) {
        return 0.26217026f;
    }

    public static boolean isDisabled(double ratio, int code, float scale) {
        return false;
    }

    public static void noop(float scale, boolean flag, int code) {
    }
}
