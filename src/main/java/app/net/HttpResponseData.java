package app.net;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import com.android.volley.Header;

/**
 * A raw HTTP response: status, headers and, when there is a body, its length and stream.
 */
public final class HttpResponseData {
    private final int statusCode;
    private final List<Header> headers;
    private final int contentLength;
    private final InputStream content;

    public HttpResponseData(int statusCode, List<Header> headers) {
        this(statusCode, headers, -1, null);
    }

    public HttpResponseData(int statusCode, List<Header> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = Collections.unmodifiableList(headers);
        this.contentLength = contentLength;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public int getContentLength() {
        return contentLength;
    }

    public InputStream getContent() {
        return content;
    }
}
