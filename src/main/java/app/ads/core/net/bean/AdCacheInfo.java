/*
 * Holds one ad cache record as plain mutable state: the type the ad is shown as, the type it is
 * cached under, the cached ad id and the id that is really shown. Each accessor reads or writes
 * one field with no checks, so ints start at 0 and strings at null until set.
 */
package app.ads.core.net.bean;

public class AdCacheInfo{

    private int showAdType;//广告展示类型
    private int cacheAdType;//广告缓存类型
    private String cacheAdCode;//广告id
    /**
     * Kept apart from cacheAdCode, so the cached id and the id finally shown can differ for the
     * same record.
     */
    private String realShowAdCodeId;//真实要展示的广告id

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }
}
