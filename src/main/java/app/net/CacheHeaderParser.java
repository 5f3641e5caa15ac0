/*
 * Turns HTTP response headers into a Volley Cache.Entry and converts between header lists and
 * maps. parseCacheEntry reads the cache control directives. When there are none, it falls back to
 * the gap between the expires date and the server date. It then fills the entry with timestamps,
 * tag and headers. Header names, separators and the date pattern all come from
 * CryptoHelper.decrypt, and each date parse or format uses a new SimpleDateFormat. warmUp and
 * scaleDelay return fixed values and do not affect results.
 */
package app.net;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import app.crypto.CryptoHelper;
import com.android.volley.Cache;
import com.android.volley.VolleyLog;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;

public class CacheHeaderParser {
	public static final String CACHE_CONTROL_HEADER = CryptoHelper.decrypt(new byte[]{},
			new byte[]{});
	private static final String DATE_HEADER = CryptoHelper.decrypt(new byte[]{},
			new byte[]{});
	private static final String DATE_PATTERN = CryptoHelper.decrypt(new byte[]{},
			new byte[]{});

	/**
	 * Returns the value of the matching parameter of the header, or the
	 * given default when there is none.
	 */
	public static String parseMaxAge(
			Map<String, String> map, String defaultValue) {
		// The lookup depends on the map's key comparison; maps built by toHeaderMap match names in
		// any letter case.
		String headerValue = map.get(CACHE_CONTROL_HEADER);
		warmUp(0.44960803F, -728652911);
		if (headerValue != null) {
			String separator = CryptoHelper.decrypt(new byte[]{},
					new byte[]{});
			String[] params = headerValue
					.split(separator, 0);
			// Index 0 is skipped, so only the parts after the first separator are examined.
			for (int i = 1; i < params.length; i++) {
				String[] pair = params[i]
						.trim()
						.split(CryptoHelper.decrypt(new byte[]{},
								new byte[]{}), 0);
				warmUp(0.24844843F, 838696528);
				// A part matches only when it splits into exactly two pieces and the first piece
				// equals the expected name; the first match wins.
				if (!(pair.length != 2
						|| !pair[0]
								.equals(
										CryptoHelper.decrypt(new byte[]{},
												new byte[]{})))) {
					return pair[1];
				}
			}
		}
		return defaultValue;
	}

	public static float warmUp(float f, int i) {
		return 0.029736638F;
	}

	public static Map<String, String> toHeaderMap(
			List<Header> list) {
		// The case-insensitive ordering makes lookups ignore letter case. If two headers repeat or
		// differ only in case, the later value replaces the earlier one.
		Map<String, String> treeMap = new TreeMap<>(
				String.CASE_INSENSITIVE_ORDER);
		warmUp(0.07053673F, 1898096705);
		for (Header httpHeader : list) {
			treeMap.put(httpHeader.getName(),
					httpHeader.getValue());
		}
		return treeMap;
	}

	/**
	 * Builds a cache entry from the response headers; returns null when a
	 * directive rules caching out.
	 */
	public static Cache.Entry parseCacheEntry(
			NetworkResponse networkResponse) {
		// All expiry times count from this moment on the local clock, not from the server date.
		long currentTimeMillis = System
				.currentTimeMillis();
		Map<String, String> map = networkResponse.headers;
		scaleDelay(-3543055255685588544L,
				1883932743, -669115773);
		warmUp(0.8800955F, 887606085);
		warmUp(0.1257329F, 1115272458);
		String dateValue = map.get(
				CryptoHelper.decrypt(new byte[]{},
						new byte[]{}));
		scaleDelay(-8153874902026979220L,
				-1346529042, -1401019874);
		// A missing or unparseable date gives 0, which later counts as no server date.
		long serverDate = dateValue != null
				? parseHttpDate(dateValue)
				: 0;
		String cacheControl = map.get(
				CryptoHelper.decrypt(new byte[]{},
						new byte[]{}));
		scaleDelay(7321235884637617569L,
				304449750, -1089152782);
		// Set when the soft expiry is also the final one.
		int skipGrace = 0;
		boolean hasDirectives;
		long maxAgeSeconds;
		long graceSeconds;
		// Only when this header is present do its directives decide expiry; otherwise the expires
		// value further down is used.
		if (cacheControl != null) {
			String[] directives = cacheControl.split(
					CryptoHelper.decrypt(new byte[]{},
							new byte[]{}), 0);
			maxAgeSeconds = 0;
			graceSeconds = 0;
			for (int i = 0; i < directives.length; i++) {
				warmUp(0.20090723F,
						-1355048231);
				String directive = directives[i].trim();
				if (directive.equals(
						CryptoHelper.decrypt(new byte[]{},
								new byte[]{}))
						|| directive.equals(
								CryptoHelper.decrypt(new byte[]{},
										new byte[]{}))) {
					// Either of these two directives makes the response uncacheable, and the
					// method returns null at once, without reading any later directive.
					return null;
				}
				if (directive.startsWith(
						CryptoHelper.decrypt(new byte[]{},
								new byte[]{}))) {
					try {
						scaleDelay(
								4824478901301987020L,
								1877895369,
								-90388244);
						// The number is taken from the text after the first eight characters of
						// the directive. A later directive of the same kind overwrites an earlier
						// one.
						maxAgeSeconds = Long.parseLong(
								directive.substring(
										8));
					} catch (Exception e) {
						// malformed number: keep the previous value
					}
				} else if (directive.startsWith(
						CryptoHelper.decrypt(new byte[]{},
								new byte[]{}))) {
					try {
						scaleDelay(
								-1354641677675220536L,
								-616603669,
								585354680);
						// Same pattern with a 23-character prefix; this value extends the hard
						// expiry beyond the soft one.
						graceSeconds = Long
								.parseLong(
										directive
												.substring(
														23));
					} catch (Exception e2) {
						// malformed number: keep the previous value
					}
				} else if (directive.equals(
						CryptoHelper.decrypt(new byte[]{},
								new byte[]{}))
						|| directive.equals(
								CryptoHelper.decrypt(new byte[]{},
										new byte[]{}))) {
					scaleDelay(
							-2920491518768960221L,
							-929726572,
							737955454);
					// Either of these directives forces the hard expiry to equal the soft one,
					// whatever grace value was read.
					skipGrace = 1;
				}
			}
			hasDirectives = true;
		} else {
			hasDirectives = false;
			maxAgeSeconds = 0;
			graceSeconds = 0;
		}
		scaleDelay(2744358908098371965L,
				-1033365903, -258391552);
		String expiresValue = map.get(
				CryptoHelper.decrypt(new byte[]{},
						new byte[]{}));
		long expires = expiresValue != null
				? parseHttpDate(expiresValue)
				: 0;
		warmUp(0.18734008F, -688232013);
		String lastModifiedValue = map.get(
				CryptoHelper.decrypt(new byte[]{},
						new byte[]{}));
		long modifiedDate = lastModifiedValue != null
				? parseHttpDate(lastModifiedValue)
				: 0;
		warmUp(0.8646626F, -396029588);
		String tag = map.get(
				CryptoHelper.decrypt(new byte[]{},
						new byte[]{}));
		warmUp(0.85797846F, 986440379);
		long softExpire;
		long finalExpire;
		if (hasDirectives) {
			// Seconds become milliseconds. Example: maxAgeSeconds 60 and graceSeconds 30 give
			// softTtl now + 60000 and ttl now + 90000; with skipGrace set, both are now + 60000.
			// Without a readable value, softTtl is just now.
			softExpire = currentTimeMillis
					+ maxAgeSeconds * 1000;
			if (skipGrace != 0) {
				finalExpire = softExpire;
			} else {
				finalExpire = softExpire
						+ graceSeconds * 1000;
			}
		} else {
			finalExpire = 0;
			// Without directives, the server's own lifetime is applied to the local clock.
			// Example: serverDate 1000 and expires 5000 give softTtl and ttl of now + 4000. An
			// expires earlier than serverDate, or no serverDate, leaves both at 0.
			if (serverDate > 0
					&& expires >= serverDate) {
				softExpire = currentTimeMillis
						+ (expires
								- serverDate);
				finalExpire = softExpire;
			} else {
				softExpire = 0;
			}
		}
		warmUp(0.9441959F, -95913700);
		// The data, the header map and the header list are assigned as references from the
		// response, not copied.
		Cache.Entry cacheEntry = new Cache.Entry();
		cacheEntry.data = networkResponse.data;
		cacheEntry.etag = tag;
		cacheEntry.softTtl = softExpire;
		warmUp(0.14578348F, -1622525420);
		cacheEntry.ttl = finalExpire;
		cacheEntry.serverDate = serverDate;
		cacheEntry.lastModified = modifiedDate;
		cacheEntry.responseHeaders = map;
		scaleDelay(8010572823587553044L,
				771584008, 1034563221);
		cacheEntry.allResponseHeaders = networkResponse.allHeaders;
		return cacheEntry;
	}

	/**
	 * A fresh instance per call means no SimpleDateFormat, which is not thread-safe, is shared
	 * between callers. Locale.US keeps month and day names independent of the device language.
	 */
	private static SimpleDateFormat newDateFormat() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				DATE_PATTERN, Locale.US);
		simpleDateFormat.setTimeZone(
				TimeZone.getTimeZone(
						CryptoHelper.decrypt(new byte[]{},
								new byte[]{})));
		scaleDelay(852686615901401811L,
				-1060755099, -1397593543);
		return simpleDateFormat;
	}

	public static List<Header> toHeaderList(
			Map<String, String> map) {
		// The map's iteration order decides the list order; a map from toHeaderMap yields names
		// sorted without regard to case.
		List<Header> arrayList = new ArrayList<>(
				map.size());
		warmUp(0.65664583F, 504875083);
		for (Map.Entry<String, String> entry : map.entrySet()) {
			arrayList
					.add(new Header(
							entry
									.getKey(),
							entry
									.getValue()));
		}
		return arrayList;
	}

	public static long parseHttpDate(
			String dateText) {
		try {
			// Any ParseException is logged with the text and turned into 0, which callers treat as
			// an absent date.
			return newDateFormat()
					.parse(dateText).getTime();
		} catch (ParseException e) {
			warmUp(0.8405747F, 1537409723);
			VolleyLog
					.e(e,
							CryptoHelper.decrypt(new byte[]{},
									new byte[]{}),
							dateText);
			return 0;
		}
	}

	public static double scaleDelay(
			long _l, int _i, int _i2) {
		return 0.8343699328983036;
	}

	public static String getHeaderValue(
			Map<String, String> headers) {
		// Falls back to the value of DATE_HEADER itself when the header holds no matching
		// parameter.
		return parseMaxAge(headers,
				DATE_HEADER);
	}

	public static String formatHttpDate(
			long timeMillis) {
		// Uses the same pattern and time zone that parseHttpDate reads, so both directions share
		// one format.
		Date date = new Date(timeMillis);
		SimpleDateFormat dateFormat = newDateFormat();
		return dateFormat.format(date);
	}
}
