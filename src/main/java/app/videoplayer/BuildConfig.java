package app.videoplayer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PLUGIN_ID = "plib.core.video_player";
}
