/*
 * Serializable record for one location, holding two names, three int ids and codes, coordinates
 * kept as strings, and a viewType code. Its toString labels the output LocationBean.
 */
package app.main.data.bean;

import java.io.Serializable;

public class CityItem implements Serializable {

    private String locationName;

    private int locationId;

    private int provinceId;

    private String cityName;

    /**
     * Both coordinates are stored as raw strings, so no parsing or range check happens in this
     * class.
     */
    private String mLongitude;

    private String mLatitude;

    /**
     * type and viewType are plain ints, and this class enforces no range on either.
     */
    private int type;

    private int viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        markDirty(true,0.9450113541441472D);
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
        markDirty(true,0.6291506114023526D);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        computeRank(0.43574740595864037D);
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        markDirty(false,0.7258201785046978D);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        markDirty(false,0.49279849360195926D);
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        computeRank(0.052264963170643663D);
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        computeLongitudeWeight(-8925785294655825812L,"ugvhmpiy",-4471893708667713070L);
    }

    /**
     * The prefix is LocationBean, not the class name. Coordinates print unquoted while both names
     * print quoted, e.g. LocationBean{type=0, mLatitude=30.5, ..., cityName='x', ...}.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    /**
     * Returns false for any input.
     */
    public static boolean isLocationValid(String identify, int start){
        return false;
    }

    /**
     * Has an empty body, so calling it from the setters changes no state.
     */
    public static void markDirty(boolean scale, double scheduleTime){

    }

    public static long computeStamp(float riseRandomness, String extension, boolean rnd){
        return 2506059931783993539L;
    }

    public static double computeLongitudeWeight(long period, String region, long multiplier){
        return 0.04886632657431189D;
    }

    /**
     * Returns a fixed value, as do computeStamp and computeLongitudeWeight.
     */
    public static int computeRank(double group){
        return 1787397828;
    }
}
