/*
 * Builds POST requests to weather-related server paths with NetRequest and hands each response to
 * the caller's RequestCallback. Every method looks up the base URL from ServiceManager's activity
 * handler at call time and adds the request parameters under fixed names. The only state is the
 * singleton held by WeatherHolder.
 */
package app.identify;

import app.channel.RequestService;
import app.channel.ServiceManager;
import app.util7.NetRequest;

/**
 * 天气接口
 */
public class WeatherApi {
    private static final String TAG = "ygm2";

    public static WeatherApi getInstance() {
        return WeatherHolder.getInstance();
    }

    public static class WeatherHolder {
        private static WeatherApi INSTANCE = new WeatherApi();

        private WeatherHolder() {
        }

        public static WeatherApi getInstance() {
            return INSTANCE;
        }
    }

    private WeatherApi() {
    }

    /**
     * 获取热搜城市
     *
     * @param callback 接口响应回调
     */
    public void fetchHotTopicCities(RequestService.RequestCallback callback) {
        // The base URL is fetched on every call, so a change made through the handler takes effect
        // on the next request.
        String baseUrl = ServiceManager.getActivityHandler().getBaseUrl();
        // This request carries no parameters.
        NetRequest.ofPost(baseUrl, "weather-forecast-contoller/hot-topic-city")
                .execute(callback);
    }

    /**
     * 查询天气信息
     *
     * @param locationId       城市Id
     * @param locationName     城市名
     * @param area             区域
     * @param lat              纬度
     * @param lng              经度
     * @param requestCallback  请求回调
     */
    public void fetchForecast(String locationId, String locationName, String area, String lat,
                              String lng, RequestService.RequestCallback requestCallback) {
        String baseUrl = ServiceManager.getActivityHandler().getBaseUrl();
        // Coordinates are sent as the strings given, under dotted keys gpsInput.lng and
        // gpsInput.lat, with the area under addressInput.area.
        NetRequest.ofPost(baseUrl, "weather-forecast-contoller/index2")
                .addParam("locationId", locationId)
                .addParam("locationName", locationName)
                .addParam("addressInput.area", area)
                .addParam("gpsInput.lng", lng)
                .addParam("gpsInput.lat", lat)
                .execute(requestCallback);
    }

    /**
     * 搜索城市
     *
     * @param keyword          关键字
     * @param requestCallback  请求回调
     */
    public void searchLuckyDraw(String keyword, RequestService.RequestCallback requestCallback) {
        String baseUrl = ServiceManager.getActivityHandler().getBaseUrl();
        // Sends the keyword under the lowercase parameter name locationname to the
        // lucky-draw/fuzzy-query path.
        NetRequest.ofPost(baseUrl, "lucky-draw/fuzzy-query")
                .addParam("locationname", keyword)
                .execute(requestCallback);
    }

    public static float junkFloat() {
        return 0.7878391F;
    }

    public static String junkString(double d, float f, long j) {
        return "sbr";
    }

    public static long junkLong(int i, float f, double d, double d2) {
        return 5450808601699586451L;
    }

    public static void noop() {
    }

    public static double junkDouble(String str) {
        return 0.5560392083705529d;
    }
}
