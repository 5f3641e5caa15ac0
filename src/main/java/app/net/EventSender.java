/*
 * Sends JSON requests to the app's HTTP API over HttpURLConnection. Every public method ends in
 * enqueue, which builds the URL, runs execute on a two-thread pool and posts the result to the
 * main thread. execute does one blocking exchange and turns every failure it handles into an
 * ApiError subtype. Unsigned POST bodies are the JSON text, while put and the fetch, device and
 * token calls send the body that ParamSigner builds. A null callback drops that outcome. Since two
 * requests run at once, answers can arrive in any order.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import com.app.client.core.net.error.ApiError;
import com.app.client.core.net.error.NoConnectionError;
import com.app.client.core.net.error.ParseError;
import com.app.client.core.net.error.ServerError;
import com.app.client.core.net.error.TimeoutError;
import com.sdk.ads.core.network.param.JsonReportBase;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.core.net.bean.DeviceRiskInfo;
import app.device.ParamSigner;
import app.feed.ApiUrls;
import app.task2.ApiCallbacks;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import app.util4.JsonUtils;

/**
 * Sends JSON to the app server off the main thread and answers on the main thread: the response
 * object to the JsonCallback, a failure to the ErrorCallback. A null base URL means the API server.
 */
public class EventSender {
    /**
     * This value is used for both the connect and the read timeout, and hitting either becomes
     * TimeoutError.
     */
    private static final int TIMEOUT_MS = 15000;
    private static final String PATH_TRACK = "v1/track";
    private static final String PATH_REPORT = "v1/report";
    private static final String PATH_FETCH = "v1/fetch";
    private static final String PATH_DEVICE_INFO = "v1/device";
    private static final String PATH_VERIFY_TOKEN = "v1/device/verify";

    private static final EventSender INSTANCE = new EventSender();

    /**
     * Two worker threads, so at most two requests run at once and later ones wait in the queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventSender getInstance() {
        return INSTANCE;
    }

    public void get(String baseUrl, String path, JSONObject params,
                    ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        enqueue("GET", baseUrl, path, params, false, callback, errorCallback);
    }

    public void post(String baseUrl, String path, JSONObject params,
                     ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        enqueue("POST", baseUrl, path, params, false, callback, errorCallback);
    }

    public void postAsync(String baseUrl, String path, JSONObject params,
                          ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        // Same as post, since every request already runs off the calling thread.
        post(baseUrl, path, params, callback, errorCallback);
    }

    /** A POST whose body carries ParamSigner's signature. */
    public void put(String baseUrl, String path, JSONObject params,
                    ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        enqueue("POST", baseUrl, path, params, true, callback, errorCallback);
    }

    public void send(String path, JSONObject params,
                     ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        post(null, path, params, callback, errorCallback);
    }

    public void send(String baseUrl, String path, JSONObject params,
                     ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        post(baseUrl, path, params, callback, errorCallback);
    }

    /** A tracking event. */
    public void send(JsonReportBase event,
                     ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        // The event turns itself into the JSON body through toJsonObj.
        post(null, PATH_TRACK, event.toJsonObj(), callback, errorCallback);
    }

    /** An ad action report. */
    public void sendReport(JsonReportBase report,
                           ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        post(null, PATH_REPORT, report.toJsonObj(), callback, errorCallback);
    }

    public void report(String path, JSONObject params,
                       ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        post(null, path, params, callback, errorCallback);
    }

    /** Fetches the server's data of one type. */
    public void fetch(int type, ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        JSONObject params = new JSONObject();
        try {
            // put with a non-null key and an int value does not throw, so the catch is empty.
            params.put("type", type);
        } catch (JSONException ignored) {
        }
        put(null, PATH_FETCH, params, callback, errorCallback);
    }

    public void uploadDeviceInfo(DeviceRiskInfo info,
                                 ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        JSONObject params;
        try {
            // The bean goes through JsonUtils to a JSON string and back into a JSONObject, so it
            // can be signed like any other parameters.
            params = new JSONObject(JsonUtils.toJson(info));
        } catch (JSONException e) {
            // A bean that cannot be read back as a JSON object is reported as ParseError on the
            // main thread, and nothing is sent.
            deliverError(errorCallback, new ParseError());
            return;
        }
        put(null, PATH_DEVICE_INFO, params, callback, errorCallback);
    }

    public void verifyToken(String token,
                            ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        JSONObject params = new JSONObject();
        try {
            // A null token removes the key instead, so the request then has no token field.
            params.put("token", token);
        } catch (JSONException ignored) {
        }
        put(null, PATH_VERIFY_TOKEN, params, callback, errorCallback);
    }

    private void enqueue(String method, String baseUrl, String path, JSONObject params, boolean signed,
                         ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        final String base = baseUrl == null ? ApiUrls.getApiUrl() : baseUrl;
        // The path is appended as it stands, so the base must end with the separator: a base
        // ending in /api/ plus v1/track ends in /api/v1/track.
        final String url = path == null ? base : base + path;
        executor.execute(() -> {
            try {
                // This runs on a pool thread, and both outcomes are posted to the main looper so
                // that callbacks can touch views.
                JSONObject response = execute(method, url, params, signed);
                if (callback != null) {
                    mainHandler.post(() -> callback.onResponse(response));
                }
            } catch (ApiError error) {
                // Only ApiError is caught here; execute converts the I/O failures it handles into
                // that type.
                deliverError(errorCallback, error);
            }
        });
    }

    private void deliverError(ApiCallbacks.ErrorCallback errorCallback, ApiError error) {
        if (errorCallback != null) {
            // A null errorCallback drops the error.
            mainHandler.post(() -> errorCallback.onError(error));
        }
    }

    /** One blocking exchange: the response body as a JSON object, or an ApiError. */
    static JSONObject execute(String method, String url, JSONObject params, boolean signed) throws ApiError {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            String target = url;
            if ("GET".equals(method) && params != null && params.length() > 0) {
                // GET parameters go into the query string, joined with & when the URL already has
                // one: url?a=1 with {b:2} gives url?a=1&b=2.
                target = url + (url.contains("?") ? "&" : "?") + toQuery(params);
            }
            // The final URL, query included, passes through ApiUrls.route before the connection
            // opens.
            connection = (HttpURLConnection) new URL(ApiUrls.route(target)).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (!"GET".equals(method)) {
                String body = signed ? ParamSigner.buildParams(params)
                        : (params == null ? "{}" : params.toString());
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            // From status 400 up, the body comes from the error stream, which can be null; a null
            // stream is read as an empty body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            if (status >= 400) {
                // The status, body, elapsed milliseconds and response headers go into the
                // ServerError.
                throw new ServerError(new NetworkResponse(status, data, false,
                        System.currentTimeMillis() - start, headersOf(connection)));
            }
            try {
                return new JSONObject(new String(data, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                // A body under status 400 that is empty or is not a JSON object, such as an array,
                // fails here.
                throw new ParseError();
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is caught before IOException, its superclass, so that
            // timeouts are reported separately from other network failures.
            throw new TimeoutError(e);
        } catch (IOException e) {
            throw new NoConnectionError(e);
        } finally {
            if (connection != null) {
                // Disconnect runs on every path, including thrown errors.
                connection.disconnect();
            }
        }
    }

    private static String toQuery(JSONObject params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(params.optString(key), "UTF-8"));
        }
        return query.toString();
    }

    private static List<Header> headersOf(HttpURLConnection connection) {
        List<Header> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // The status line comes back under a null key, and it is left out.
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    headers.add(new Header(entry.getKey(), value));
                }
            }
        }
        return headers;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // try-with-resources closes the connection's stream once it has been read to the end.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks until read returns -1 at the end of the body.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
