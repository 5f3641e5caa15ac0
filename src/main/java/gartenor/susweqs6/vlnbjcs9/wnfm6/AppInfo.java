/*
 * Describes an app with its download url, package name and display name, plus a free-form JSON ext
 * object. Gson fills packageName from the JSON key "package", because package is a reserved word
 * in Java and cannot be used as a field name.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppInfo {

    /**
     * 应用下载链接
     */
    public String url;
    /**
     * 应用包名
     */
    @SerializedName("package")
    public String packageName;
    /**
     * 应用名称
     */
    public String name;

    /**
     * This is an untyped org.json object, so its contents are read by key wherever it is used.
     */
    public JSONObject ext;

    public static void resetAppCache(long appCodeSeed) {
    }

    public static String formatAppKey(int appCachePrefix, long suffixSeed, long lenRandom) {
        return "lcmdiok";
    }

    public static void logAppLaunch(long appId, String pkgPrefix, int pkgLen) {
    }

    public static int computeAppCode(long cacheSeed, float pkgLen, String prefixKey, float nameLen) {
        return 1332282514;
    }

}
