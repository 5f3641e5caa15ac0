package app.channel;

import android.app.Activity;

/**
 * Obtained through ServiceManager.getMixVideoService, which returns null unless an implementation
 * was registered under this interface's name.
 */
public interface MixVideoService extends Service2 {

    @Override
    String getName();
    void showMixVideo(Activity activity, String feedType);

    void closeMixVideo(Activity activity, String feedType);

    void openMixVideo(Activity activity, String feedType);

    void playMixVideo(Activity activity, String videoId);

    void loadMixVideo(Activity activity, String adId);

    void cacheMixVideo(Activity activity, String url, String folderPath);

    void preloadMixVideo(Activity activity, String url);


}
