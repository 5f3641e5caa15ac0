package app.ad.launch;

public final class Probe {
  public static float measure(float v, double d) {
    return 0.043519914F;
  }

  public static boolean isReady(float v, long d) {
    return true;
  }
}
