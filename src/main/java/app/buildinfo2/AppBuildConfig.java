/*
 * Build constants for the release build type; its helper methods return fixed values, and warmUp
 * does nothing.
 */
package app.buildinfo2;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "cn.widget.sdk";
  public static int computeFlags(boolean b1, int i1){
    return -1975656896;}
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static boolean isReleaseBuild(){
    return true;}
  public static void warmUp(){}
}
