package app.net;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import app.task2.HttpHeader;

/**
 * A raw HTTP response: status, headers and, when there is a body, its length and stream.
 */
public final class HttpResponseData {
    private final int statusCode;
    private final List<HttpHeader> headers;
    private final int contentLength;
    private final InputStream content;

    public HttpResponseData(int statusCode, List<HttpHeader> headers) {
        this(statusCode, headers, -1, null);
    }

    public HttpResponseData(int statusCode, List<HttpHeader> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = Collections.unmodifiableList(headers);
        this.contentLength = contentLength;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<HttpHeader> getHeaders() {
        return headers;
    }

    public int getContentLength() {
        return contentLength;
    }

    public InputStream getContent() {
        return content;
    }
}
