package app.task2;

import com.android.volley.Header;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A server's answer: status code, body, headers, whether it was "not modified" and how long it took.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Header> allHeaders;
    public final boolean notModified;
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<Header> allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        this.allHeaders = allHeaders == null ? Collections.<Header>emptyList() : Collections.unmodifiableList(allHeaders);
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : this.allHeaders) {
            map.put(header.getName(), header.getValue());
        }
        this.headers = Collections.unmodifiableMap(map);
    }

    public NetworkResponse(int statusCode, byte[] data, List<Header> allHeaders) {
        this(statusCode, data, false, 0, allHeaders);
    }
}
