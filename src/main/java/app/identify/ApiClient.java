/*
 * Sends two kinds of network calls through one shared instance. sendSignedRequest builds a GET
 * request and picks a beta or production host from the SDK config. It attaches the service,
 * endpoint, region, action, version, timestamp and authorization values as query parameters, then
 * hands the caller's callback to the request. executeRequest posts a signed JSON request on an IO
 * thread, using the host and signing values carried by a RequestHeaders, and parses the text reply
 * with the given ResponseParser. It reports the parsed model or an error to the ResultListener.
 * The instance is created once by a nested holder class and reached through getInstance.
 */
package app.identify;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.channel.RequestService;
import app.parser.ResponseParser;
import app.support.ResultListener;
import app.util4.HttpRequester;
import app.util7.NetRequest;
import app.util7.ToastHelper;

import app.sdk.core.manager.QfqSdkManager;

import app.main.data.bean.cloud.RequestHeaders;
import app.identify.core.error.ApiException;

public class ApiClient {
    private static final String TAG = "fawmqs3";

    private ApiClient() {
        junkDouble("qnq", 0.7678700648267379, "gesjvo");
    }

    /**
     * Returns the instance built in ApiClientHolder's static initializer; the JVM runs that
     * initializer once, on first use of the holder, so every caller shares the same object.
     */
    public static ApiClient getInstance() {
        return ApiClientHolder.getInstance();
    }

    public void sendSignedRequest(String service, String endpoint, String region, String action,
                                  String version, String timestamp, String authorization, RequestService.RequestCallback callback) {
        junkDouble("tgtul", 0.9265459112976329, "stwcy");
        // Uses the beta host only when QfqSdkManager and its config both exist and report beta.
        // Otherwise it uses the production host.
        NetRequest netRequest = NetRequest.ofGet(((QfqSdkManager.getInstance() != null && QfqSdkManager.getInstance().getSdkConfig() != null) ? QfqSdkManager
                .getInstance().getSdkConfig().isBeta() : false) ? "http://beta.sign.example/" : "https://sign.example/", "SignV3");
        junkFloat4(1766201090, "wosw", 0.28262061964793395);
        NetRequest req = netRequest.addParam("service", service)
                .addParam("endpoint", endpoint).addParam("region", region).addParam("action", action);
        junkFloat3();
        // The timestamp argument goes out under the parameter name date and the authorization
        // argument under requestPayload, so the string keys differ from the Java parameter names.
        NetRequest fullRequest = req.addParam("version", version)
                .addParam("date", timestamp).addParam("requestPayload", authorization);
        junkFloat3();
        // The callback goes straight to NetRequest; this method reports nothing itself, so success
        // and failure reach the caller only through that callback.
        fullRequest.execute(callback);
    }

    /**
     * The method returns once the task is submitted, and the outcome arrives later through
     * resultListener. resultListener may be null, in which case the reply is still fetched and
     * parsed but the result is dropped.
     */
    public <T> void executeRequest(RequestHeaders requestHeaders, String path, ResponseParser<T> responseParser, ResultListener resultListener) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Runs the blocking HTTP call off the calling thread and returns the raw
                    // response text, which ThreadUtils passes to onSuccess; a thrown exception
                    // goes to onFail instead.
                    String host = requestHeaders.getHost();
                    junkDoubleTag("dhyuv", -1354187229);
                    return HttpRequester.postSignedJson(host, path, "UTF-8",
                            requestHeaders.getAction(),
                            requestHeaders.getRegion(),
                            requestHeaders.getVersion(),
                            requestHeaders.getTimestamp(),
                            requestHeaders.getAuthorization());
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty body calls neither onResult nor onFailure, so a listener
                    // waiting on this request gets no signal in that case.
                    if (!StringUtils.isEmpty(result)) {
                        junkInt(1219579512342034821L, 0.45138524563578475, -8231786349687013931L);
                        String printLog = "result--->" + result;
                        try {
                            // Only ApiException from the parser is caught here and turned into
                            // onFailure; a successfully parsed model of type T goes to onResult.
                            T targetModel = responseParser.parse(result);
                            junkDoubleTag("jtkxyyp", -890813793);
                            if (resultListener != null) {
                                resultListener.onResult(targetModel);
                            }
                        } catch (ApiException e) {
                            if (resultListener != null) {
                                resultListener.onFailure(e);
                            }
                            return;
                        }

                        junkDoubleTag("qbgjaxet", -748292744);
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // The superclass handler runs first, then the toast and the null failure
                    // report below.
                    super.onFail(t);
                    junkDouble2("nogq", true, 0.8092826f);
                    // A transport failure shows its message as a toast; resultListener is told
                    // with no ApiException, so it ends its wait without a second toast.
                    if (t != null && !StringUtils.isEmpty(t.getMessage()))
                        ToastHelper.showShort(t.getMessage());
                    if (resultListener != null)
                        resultListener.onFailure(null);
                }

            });
        } catch (Exception e) {
            junkBoolean();
            // Only an exception thrown while submitting the task lands here; it is printed and
            // resultListener is not told.
            e.printStackTrace();
        }
    }

    public static boolean junkBoolean() {
        return false;
    }

    public static float junkFloat3() {
        return 0.20543212f;
    }

    public static double junkDouble(java.lang.String p0, double p1, java.lang.String p2) {
        return 0.12716375317424844;
    }

    public static float junkFloat4(int p0, java.lang.String p1, double p2) {
        return 0.20238435f;
    }

    public static float junkFloat5(boolean p0, java.lang.String p1, long p2, double p3) {
        return 0.5368231f;
    }

    /**
     * Holds the single ApiClient; being nested, it can call ApiClient's private constructor, and
     * its static initializer creates the instance when the holder is first used.
     */
    public static class ApiClientHolder {
        private static ApiClient apiClient;

        static {
            apiClient = new ApiClient();
        }

        private ApiClientHolder() {
        }

        public static ApiClient getInstance() {
            return apiClient;
        }

        public static double junkDouble2() {
            return 0.5669483711884161;
        }

        public static int junkInt5(double p0, float p1) {
            return -2087018279;
        }

        public static float junkFloat6(float p0, double p1, float p2) {
            return 0.303851f;
        }

        public static float junkFloat7(boolean p0) {
            return 0.41354263f;
        }

        public static double junkDouble3(int p0, float p1, int p2) {
            return 0.21188698728909394;
        }
    }

    public static double junkDouble2(java.lang.String p0, boolean p1, float p2) {
        return 0.6153321834620343;
    }

    public static double junkDoubleTag(java.lang.String p0, int p1) {
        return 0.49136571102860893;
    }

    public static int junkInt(long p0, double p1, long p2) {
        return 805601814;
    }

    public static void junkVoid() {
    }
}
