package app.channel;

/**
 * SDK details read through ServiceManager.getSdkInfoService. That call returns null without a
 * registered implementation, so callers must check first.
 */
public interface SdkInfoService extends Service2 {



    @Override
    String getName();
    /**
     * 获取SDK版本号
     * @return 版本号字符串
     */
    String getSdkVersion();

    String getRegion();

    String getDeviceId();

    int getIntValue(int key);

    boolean isReady();

    String getMappedValue(String key);

    long getTimestamp();

    String getStringValue(String key);

    String getAppKey();

    String getEncryptedValue(String key);

    boolean isDebug();

    int getRetryCount();

    boolean isEnabled();

    String getToken();
    /**
     * The channel the app was published under (content SDKs are chosen by it).
     */
    String getChannelName();

    // Names the callers use for isReady and isEnabled.
    default boolean isInitialized() {
        return isReady();
    }

    default boolean isAvailable() {
        return isReady();
    }

    default boolean isAdEnabled() {
        return isReady();
    }

    default boolean isSdkEnabled() {
        return isEnabled();
    }

    default boolean isSupported() {
        return isEnabled();
    }

    default int getTadc(int key) {
        return getIntValue(key);
    }
}
