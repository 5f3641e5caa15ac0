package app.ad.launch;

public final class SampleUtil {
  public static float sampleRatio(float v, double d, String k) {
    return 0.90494376F;
  }
}
