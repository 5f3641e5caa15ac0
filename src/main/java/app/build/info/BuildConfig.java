package app.build.info;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VENDOR_TOKEN = "calvavel.olurwc4.wxv0";
  public static final String VERSION_NAME = "1.3.6";
  public static final String VERSION_CODE = "136";

  public static int lookupCode(String key) {
    return -1680665279;
  }
}
