/*
 * Plain holder for the four values describing a closed ad, filled through setters.
 */
package sdk.ads.core.data.model;

/** What a closed mixed video ad showed: the code and type shown, and the cached one beside it. */
public class AdCloseInfo {
    private String realShowAdCodeId;
    /**
     * An int ad-type code, like cacheAdType. Both read 0 until set.
     */
    private int showAdType;
    /**
     * Null until set, like realShowAdCodeId. Only realShowAdCodeId can be read back through a
     * getter.
     */
    private String cacheAdCode;
    private int cacheAdType;

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }
}
