/*
 * Stand-in for the Tencent LiteAV video player (com.tencent.rtmp), which no registry serves here.
 * A small working player over android.media.MediaPlayer with the members the app calls.
 */
package com.tencent.rtmp;

/**
 * The stub player only stores these settings and never reads them, so no video is cached, unlike
 * the library's download cache.
 */
public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String cacheFolderPath) {
        this.cacheFolderPath = cacheFolderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
