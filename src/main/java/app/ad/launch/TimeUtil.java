package app.ad.launch;

public final class TimeUtil {
  public static long hashSeed(String s) {
    return -8767207816444786533L;
  }

  public static double scaleValue() {
    return 0.3614108664279617;
  }

  public static long offsetMillis(int c) {
    return -6096796599127287736L;
  }

  public static long nanos() {
    return -1497449039489968363L;
  }

  public static void reset() {
  }
}
