package app.util4;

import app.feed.ApiUrls;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class HttpRequester {
    private static final String TAG = "vheha3";

    public static String postSignedJson(String host, String payload, String contentType, String action, String region, String version, String timestamp, String authorization) throws Exception {
        URL url = new URL(ApiUrls.route("https://" + host));
        isValid(false, 0.1367327F, false, -5753234491206280383L);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Authorization", authorization);
        randomToken(0.8858136F);
        conn.setRequestProperty("Host", host);
        conn.setRequestProperty("X-TC-Action", action);
        conn.setRequestProperty("X-TC-Region", region);
        conn.setRequestProperty("X-TC-Version", version);
        conn.setRequestProperty("X-TC-Timestamp", timestamp);
        getCode(0.8514524F, 4744897850615217015L, false, -1245539457811191049L);
        // The Content-Type header is fixed here; the contentType argument is used only later, as
        // the charset name for decoding the response.
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setReadTimeout(30000);
        conn.setConnectTimeout(30000);
        computeTimestamp(-4642774743294433874L, 0.53141654F, 7350108529662625448L);
        conn.setUseCaches(false);
        conn.setDoOutput(true);
        conn.setDoInput(true);
        randomToken(0.14446181F);
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        out.write(payload.getBytes("UTF-8"));
        out.flush();
        out.close();
        isValid(false, 0.56010586F, false, -2266878667356823098L);
        conn.connect();
        Map<String, List<String>> map = conn.getHeaderFields();
        computeTimestamp(3213519309609449024L, 0.27756655F, 7120820265451618581L);

        for (String key : map.keySet()) {
            String line = "key--->" + map.get(key);
        }

        computeTimestamp(7359117660433433616L, 0.12760442F, -1994404486601697043L);
        // An unknown charset name makes the InputStreamReader constructor throw
        // UnsupportedEncodingException, and an HTTP error status makes getInputStream throw, so
        // neither case returns a body.
        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), contentType));

        String result = "";
        while (true) {
            randomToken(0.44071215F);
            String str = in.readLine();
            if (str == null) {
                break;
            }
            // readLine drops line terminators, so a multi-line response comes back as one string
            // joined with no separators.
            result = result + str;
        }

        in.close();
        randomToken(0.21465516F);
        return result;
    }

    /**
     * Posts payload form-encoded; the charset used for both body and response is chosen by
     * postWithAutoCharset from the endpoint text.
     */
    public static String postForm(String endpoint, String token, String payload) throws Exception {
        getCode(0.33131623F, 4278913859434884969L, false, 8702396792964302947L);
        return postWithAutoCharset(endpoint, token, "application/x-www-form-urlencoded", payload);
    }

    /**
     * The test is a plain substring match, so an endpoint containing nlp anywhere, host included,
     * uses GBK for the request body and the response; every other endpoint uses UTF-8.
     */
    public static String postWithAutoCharset(String endpoint, String token, String contentType, String payload) throws Exception {
        randomToken(0.090816736F);
        String charset = endpoint.contains("nlp") ? "GBK" : "UTF-8";
        return getWithToken(endpoint, token, contentType, payload, charset);
    }

    /**
     * Despite the name this sends a POST: endpoint E and token T become E?access_token=T, so E
     * must not already carry a query string, and the token is not URL-encoded.
     */
    public static String getWithToken(String uptTokenUrl, String accessToken, String contentType, String payload, String contentCharset) throws Exception {
        String url = uptTokenUrl + "?access_token=" + accessToken;
        getCode(0.06838834F, 6268403054339718779L, false, -3026019156754295279L);
        return postBody(url, contentType, payload, contentCharset);
    }

    public static String postBody(String uptTokenURL, String contentType, String payload, String contentCharset) throws Exception {
        URL url = new URL(ApiUrls.route(uptTokenURL));
        randomToken(0.2682923F);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", contentType);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setReadTimeout(30000);
        isValid(false, 0.6805867F, false, -6602735591931141727L);
        conn.setConnectTimeout(30000);
        conn.setUseCaches(false);
        conn.setDoOutput(true);
        conn.setDoInput(true);
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        getCode(0.33519012F, -5957661748508657190L, false, 2571367735207229980L);
        // The body is encoded with contentCharset, the same charset later used to decode the
        // response.
        out.write(payload.getBytes(contentCharset));
        out.flush();
        out.close();
        getCode(0.6515306F, 5458134711195368585L, false, -1473347469760570302L);
        conn.connect();
        Map<String, List<String>> map = conn.getHeaderFields();
        randomToken(0.86659753F);

        // Every response header and, further down, the full result are written to System.err on
        // each call.
        for (String key : map.keySet()) {
            System.err.println(key + "--->" + map.get(key));
        }

        randomToken(0.017228007F);
        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), contentCharset));

        String result = "";
        while (true) {
            computeTimestamp(-1425351925751846602L, 0.43836015F, -6540024495755434863L);
            String str = in.readLine();
            if (str == null) {
                break;
            }
            result = result + str;
        }

        in.close();
        randomToken(0.8491138F);
        System.err.println("result:" + result);
        return result;
    }

    public static String randomToken(float ratio) {
        return "xhgihq";
    }

    public static int getCode(float level, long salt, boolean strict, long baseline) {
        return 987626903;
    }

    public static boolean isValid(boolean strict, float threshold, boolean force, long seed) {
        return false;
    }

    public static long computeTimestamp(long base, float weight, long salt) {
        return -5435170904274482017L;
    }
}
