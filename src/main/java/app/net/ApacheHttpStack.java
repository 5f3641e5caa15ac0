/*
 * Adapts a legacy Volley HttpStack, which returns an Apache HttpResponse, to the BaseHttpStack API
 * that Volley's network layer expects. executeRequest runs the request on the wrapped stack. It
 * then copies the status code, every header and, when there is a body, its length and stream into
 * a Volley HttpResponse. The static helpers return fixed values or do nothing.
 */
package app.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

import app.crypto.CryptoHelper;

public class ApacheHttpStack extends BaseHttpStack {
	private final HttpStack httpClient;

	public ApacheHttpStack(
			HttpStack httpClient) {
		this.httpClient = httpClient;
		ensureReady();
	}

	@Override
	public com.android.volley.toolbox.HttpResponse executeRequest(
			Request<?> request,
			Map<String, String> map) throws IOException,
			AuthFailureError {
		HttpResponse response;
		try {
			// Volley treats SocketTimeoutException as a timeout it may retry, so the Apache
			// connect timeout is rethrown as that type with the same message.
			response = this.httpClient.performRequest(request, map);
		} catch (ConnectTimeoutException e) {
			String message = e
					.getMessage();
			throw new SocketTimeoutException(
					message);
		}
		ensureReady();
		int statusCode = response
				.getStatusLine()
				.getStatusCode();
		isValid(0.54042983F);
		Header[] allHeaders = response
				.getAllHeaders();
		// The list is sized to the header count and keeps the order of the Apache response.
		List<com.android.volley.Header> arrayList = new ArrayList<>(
				allHeaders.length);
		for (Header header : allHeaders) {
			String httpHeader = header
					.getName();
			String httpHeader2 = header
					.getValue();
			arrayList
					.add(new com.android.volley.Header(
							httpHeader,
							httpHeader2));
		}
		ensureReady();
		// With no entity the response carries only the status and headers, with no body stream.
		if (response.getEntity() == null) {
			return new com.android.volley.toolbox.HttpResponse(
					statusCode, arrayList);
		}
		long contentLength = response.getEntity()
				.getContentLength();
		codeOf(8774341015772104465L);
		// The content length has to fit into an int.
		if (((int) contentLength) != contentLength) {
			// Example: 3000000000 casts to -1294967296, which differs, so this IOException ends
			// with that length. An unknown length of -1 survives the cast and passes.
			throw new IOException(
					CryptoHelper.decrypt(
							new byte[]{},
							new byte[]{})
							+ contentLength);
		}
		codeOf(-6429124883216464177L);
		int contentLength2 = (int) response
				.getEntity()
				.getContentLength();
		scoreOf(-8734858611373942008L);
		// The content stream is handed to the returned response unread, and closing it is left to
		// whoever consumes the response.
		InputStream content = response
				.getEntity()
				.getContent();
		return new com.android.volley.toolbox.HttpResponse(
				statusCode, arrayList,
				contentLength2, content);
	}

	public static boolean isValid(
			float f) {
		return true;
	}

	public static void ensureReady() {
	}

	public static int codeOf(long _l) {
		return 1776813363;
	}

	public static float scoreOf(long _l) {
		return 0.8936775F;
	}
}
