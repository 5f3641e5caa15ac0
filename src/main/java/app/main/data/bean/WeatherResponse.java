/*
 * Serializable weather reply for one location. The top level holds ids and a name, and a
 * WeatherDetail holds current readings plus a map of WeatherIndexItem entries typed as Gson's
 * LinkedTreeMap. A WeatherFactsBean, DataBean and ConditionBean chain ends in realFeel. Each field
 * keeps its Java default (null or 0) until set, so reading realFeel needs a null check at each
 * nested level.
 */
package app.main.data.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherResponse implements Serializable {

    /**
     * cityId is an int while locationId is a String, so comparing the two ids needs a conversion.
     */
    private int cityId;

    /**
     * Despite the name, this holds the detail block of readings; it is null when unset.
     */
    private WeatherDetail result;

    /**
     * Kept as text, unlike the numeric cityId.
     */
    private String locationId;

    private String locationName;

    /**
     * Head of the nested facts chain, in which any level may be null.
     */
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetail getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        computeOffset(5348558715971224248L,"ovc");
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        computeOffset(5090272465435027745L,"hfilxl");
    }

    /**
     * Stores the reference as given, so later changes to that WeatherDetail are visible through
     * getResult.
     */
    public void setResult(WeatherDetail result) {
        this.result = result;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        isValid(0.7200571820667935D);
    }

    /**
     * Returns true for any argument. computeOffset below likewise returns a fixed value.
     */
    public static boolean isValid(double min){
        return true;
    }

    public static float computeOffset(long limit, String suffix){
        return 0.9595185f;
    }

    /**
     * Holds the current readings as strings exactly as received, so units and number formats are
     * neither parsed nor checked here.
     */
    public static class WeatherDetail implements Serializable {
        private String humidity;
        private String temperature;
        /**
         * The snake_case names carry through to the accessors, e.g. getDay_air_temperature and
         * getWind_power.
         */
        private String day_air_temperature;
        private String area;
        private String wind_power;
        private String weather;
        /**
         * LinkedTreeMap keeps insertion order, so iterating it yields entries in the order they
         * were added. The field is null when unset.
         */
        private LinkedTreeMap<String, WeatherIndexItem> index;
        private String air_press;
        private String city;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        /**
         * Returns the stored map itself, not a copy, so a caller's changes alter this bean.
         */
        public LinkedTreeMap<String, WeatherIndexItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
        }

        public void setArea(String area) {
            this.area = area;
            formatValue(false,211243553);
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            formatValue(false,220745483);
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        /**
         * Keeps the caller's map without copying, so later edits by the caller show through.
         */
        public void setIndex(LinkedTreeMap<String, WeatherIndexItem> index) {
            this.index = index;
            buildKey(1759825414,8937875236043026298L,970788615,"tvxge");
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setWeather(String weather) {
            this.weather = weather;
            formatValue(false,-1193066324);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            recordUsage(-3593617596886044688L,2009880446,true,3188671115987731149L);
        }

        /**
         * This helper and the two below return fixed strings or do nothing, whatever their
         * arguments.
         */
        public static String buildKey(int num, long suffix, int offset, String format){
            return "rspiw";
        }

        public static String formatValue(boolean divide, int percent){
            return "vwptqggt";
        }

        public static void recordUsage(long cycles, int frequency, boolean cache, long forward){
        }
    }

    /**
     * One level of the chain, wrapping DataBean. A full read is
     * getWeatherFacts().getData().getCondition().getRealFeel().
     */
    public static class WeatherFactsBean implements Serializable {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            computeTimestamp(0.043376803F,0.59217083F,-1251978475);
        }

        /**
         * Returns a fixed value for any input; reset below has an empty body.
         */
        public static long computeTimestamp(float factor, float radius, int count){
            return -5200071852669911389L;
        }

        public static void reset(boolean slow) {
        }

        /**
         * Middle level of the chain, holding only the ConditionBean.
         */
        public static class DataBean implements Serializable {
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            /**
             * Stores the reference as given, so a null here cuts the chain before realFeel.
             */
            public void setCondition(ConditionBean condition) {
                this.condition = condition;
            }

            /**
             * Returns false for any input; clearCache below has an empty body.
             */
            public static boolean isReady(double range, float step, int pos){
                return false;
            }

            public static void clearCache(int limit) {
            }

            /**
             * Innermost level. realFeel is a String, so any unit or sign is kept as received.
             */
            public static class ConditionBean implements Serializable {
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    isFresh(2393690515143030902L,false);
                }

                /**
                 * Returns true for any argument.
                 */
                public static boolean isFresh(long delta, boolean insert){
                    return true;
                }
            }
        }
    }
}
