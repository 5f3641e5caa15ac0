/*
 * Builds signed request-parameter strings from a JSONObject, a JSON string or any other input,
 * which gets an empty object. Each public builder adds two locale fields only when they are
 * missing and then writes app, time and device fields from AdManager, TimeSyncManager and
 * DeviceUtils. encodeBody then folds some fields into Base64, one key is dropped, and the
 * remaining values are joined in sorted-key order with the secret and hashed by digestHex into a
 * final field. buildParams and buildParamsSafe also add two 1/0 flags from isVpnEnabled and
 * hasPropertyPair. A JSONObject argument is changed in place rather than copied.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.TimeSyncManager;
import app.util4.JsonUtils;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;

/**
 * Fills request parameters with device and app fields and adds a signature
 * computed over the sorted values and the secret.
 */
public class ParamSigner {
    // True when an active interface with addresses has one of the two looked-up names.
    private static boolean hasMatchingInterface() {
        try {
            // Any Throwable from the enumeration or from an interface lookup ends the search early
            // and yields false.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                if (!nif.isUp()) continue;
                if (nif.getInterfaceAddresses().size() == 0) continue;
                String n = nif.getName();
                // Both decrypt calls run again for every interface that is up and has at least one
                // address.
                if (CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(n) || CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(n)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Any exception after parsing is printed and the object is returned as filled so far, without
     * the signature field. A String that is not valid JSON leaves json null, so the result is "".
     */
    public static String buildParams(Object data) {
        JSONObject json = null;
        try {
            if (data instanceof JSONObject) {
                json = (JSONObject) data;
            } else if (data instanceof String) {
                json = new JSONObject((String) data);
            } else {
                json = new JSONObject();
            }
            
            // The two locale fields are written only when absent, so values supplied by the caller
            // win. Every later put overwrites whatever the caller passed under that key.
            if (!json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                String country = Locale.getDefault().getCountry();
                json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), country);
            }
            if (!json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                String lang = Locale.getDefault().getLanguage();
                json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), lang);
            }
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getCurrent().getAppId());

            // Concatenating with "" stores the time as a JSON string rather than a number, so it
            // takes part in the signature as text.
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "" + TimeSyncManager.currentTime());

            
            // A blank region is written as "", so the key is always present and always adds to the
            // signed string.
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                JsonUtils.isBlank(AdManager.getCurrent().getRegion()) ? "" : AdManager.getCurrent().getRegion());
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils
                .isBlank(DeviceUtils.getVersionName(AdManager.getCurrent().getContext())) ? ""
                    : DeviceUtils.getVersionName(AdManager.getCurrent().getContext()));
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getCurrent().getNonce());
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils
                    .isBlank(AdManager.getCurrent().getUserAgent()) ? "" : AdManager.getCurrent().getUserAgent());
            
            // The channel field is written only when this field's value differs from the decrypted
            // reference string; when it matches, any caller value under the channel key is left as
            // is.
            String checkedValue  = json.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if(!CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(checkedValue)) {
                json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager.getCurrent().getChannel()) ? "" : AdManager.getCurrent().getChannel());
            }
            
            // The flags are stored as the ints 1 or 0 rather than booleans.
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), isVpnEnabled() ? 1 : 0);
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), hasPropertyPair() ? 1 : 0);
            
            // Encoding runs before signing, so the signature covers the Base64 field and not the
            // raw fields that encodeBody removes.
            encodeBody(json);

            // This removal comes before the sorted map is built, so a value under this key is
            // never part of the signed string.
            if(json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                json.remove(CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
            }
            
            // Values are concatenated in key order with no separators. For example, {b:"x", a:"1"}
            // with secret S gives "1xS".
            Map<String, String> sortedMap = JsonUtils.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> item : sortedMap.entrySet()) {
                sb.append(item.getValue());
            }
            String signStr = sb.append(AdManager.getCurrent().getSecret()).toString();
            String sign = digestHex(signStr);
            // The signature is put after the map is built, so it is not part of its own input.
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json != null ? json.toString() : "";
    }

    /**
     * Mutates json in place and swallows failures, so the builders always go on to sign whatever
     * state remains.
     */
    private static void encodeBody(JSONObject json) {
        if (json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            String plain = json.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT ends the output with a newline that trim drops; line breaks
                // inside longer output are kept.
                json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                    Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                json.remove(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        // Up to three fields are collected, serialized, Base64-encoded into one field and then removed
        Map<String, Object> fields = new HashMap<>();
        if (json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            String value = json.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            fields.put(CryptoHelper.decrypt(new byte[]{}, new byte[] {}), value);
        }
        if (json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            String value = json.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            fields.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), value);
        }
        if (json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            String value = json.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            fields.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), value);
        }
        // If the put throws, the three removals in the same try are skipped and the original
        // fields stay in json.
        if (!fields.isEmpty()) {
            String fieldsJson = JsonUtils.toJson(fields);
            if (!TextUtils.isEmpty(fieldsJson)) {
                try {
                    json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            Base64.encodeToString(fieldsJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                    json.remove(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    json.remove(CryptoHelper.decrypt(new byte[]{}, new byte[] {}));
                    json.remove(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                } catch (Exception ignored) {
                }
            }
        }
    }

    // True when the first system property is set and the second parses to a number other than -1.
    private static boolean hasPropertyPair() {
        // A missing second property falls back to a decrypted default. Text that is not an integer
        // makes parseInt throw, which the builders' outer catch turns into an unsigned result.
        String value = System.getProperty(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        String numberText = System.getProperty(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        int number = Integer.parseInt(numberText == null ? CryptoHelper.decrypt(new byte[]{}, new byte[]{}) : numberText);
        // For example, a set first property with "8080" gives true, while "-1" or an empty first
        // property gives false.
        return !(TextUtils.isEmpty(value) || number == -1);
    }

    /**
     * Both checks are stored in locals first, so the network lookup runs even when an interface
     * already matched.
     */
    private static boolean isVpnEnabled() {
        boolean hasInterface = hasMatchingInterface();
        boolean hasNetwork = hasVpnNetwork(AdManager.getCurrent().getContext());
        return hasInterface || hasNetwork;
    }

    /**
     * Same steps and failure handling as buildParams, but the SDK version goes where buildParams
     * writes the app ID, and the device ID goes where it writes the region.
     */
    public static String buildParamsSafe(Object data) {
        JSONObject json = null;
        try {
            if (data instanceof JSONObject) {
                json = (JSONObject) data;
            } else if (data instanceof String) {
                json = new JSONObject((String) data);
            } else {
                json = new JSONObject();
            }
            
            if (!json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                String country = Locale.getDefault().getCountry();
                json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), country);
            }
            if (!json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                String lang = Locale.getDefault().getLanguage();
                json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), lang);
            }
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getCurrent().getSdkVersion());

            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                    "" + TimeSyncManager.currentTime());

            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdManager.getCurrent().getDeviceId()) ? "" : AdManager.getCurrent().getDeviceId());
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils
                    .isBlank(DeviceUtils.getVersionName(AdManager.getCurrent().getContext())) ? ""
                    : DeviceUtils.getVersionName(AdManager.getCurrent().getContext()));

            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getCurrent().getNonce());
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils
                    .isBlank(AdManager.getCurrent().getUserAgent()) ? "" : AdManager.getCurrent().getUserAgent());
            
            String checkedValue  = json.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if(!CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(checkedValue)) {
                json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager.getCurrent().getChannel()) ? "" : AdManager.getCurrent().getChannel());
            }
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), isVpnEnabled() ? 1 : 0);
            
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), hasPropertyPair() ? 1 : 0);
            
            encodeBody(json);
            
            if(json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                json.remove(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            
            Map<String, String> sortedMap = JsonUtils.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> item : sortedMap.entrySet()) {
                sb.append(item.getValue());
            }
            String signStr = sb.append(AdManager.getCurrent().getSecret()).toString();
            String sign = digestHex(signStr);
            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json != null ? json.toString() : "";
    }

	/**
	 * Adds only the locale fields, version and time before encoding and signing, with no channel
	 * or flag fields. A JSONException, including one from invalid JSON text, returns null, whereas
	 * the other builders return "" or an unsigned object. Other exception types propagate to the
	 * caller.
	 */
	public static String buildMinimalParams(Object data){
		try {

			JSONObject json;

			if (data instanceof JSONObject) {
				json = (JSONObject) data;
			} else if (data instanceof String) {
				json = new JSONObject((String) data);
			} else {
				json = new JSONObject();
			}


			if (!json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
				String country = java.util.Locale.getDefault().getCountry();
				json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), country);
			}
			if (!json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
				String lang = java.util.Locale.getDefault().getLanguage();
				json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), lang);
			}

            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getCurrent().getSdkVersion());

            json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "" + TimeSyncManager.currentTime());

			// Called on every path, so fields handled there are Base64-folded even in the minimal
			// form.
			encodeBody(json);

			if(json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
				json.remove(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
			}

			Map<String,String> sortedMap = JsonUtils.toSortedMap(json);
			StringBuilder sb = new StringBuilder();
			for(java.util.Map.Entry<String,String> item : sortedMap.entrySet()) {
				sb.append(item.getValue());
			}
			String signStr = sb.append(AdManager.getCurrent().getSecret()).toString();
			String sign = digestHex(signStr);

			json.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), sign);
			return json.toString();
		} catch (JSONException ignored) {
		}
		return null;
	}

    /**
     * Returns "" when the algorithm is unavailable, which the builders then store as the
     * signature. getBytes uses the platform default charset.
     */
    public static String digestHex(String src) {
        try {
            MessageDigest digest = MessageDigest.getInstance(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            digest.update(src.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xFF turns a negative byte into 0..255. For example, byte -1
                // becomes 255 and yields "ff" rather than the sign-extended "ffffffff".
                int v = b & 0xFF;
                // Values below 16 print as one hex digit, so the decrypted prefix string is
                // appended first. For example, byte 10 gives that prefix followed by "a".
                if (v < 16) {
                    sb.append(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
    
    private static boolean hasVpnNetwork(Context context) {
        try {
            // The service name comes from CryptoHelper; the cast assumes the returned service is a
            // ConnectivityManager.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                // A network with null capabilities throws here, and the catch below then ends the
                // whole search with false.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ignored) {
            return false;
        }
    }

    // The following helpers ignore their arguments and return fixed values.
    public static float fillerFloat(float value, int first, int second, double factor) {
        return 0.63915247F;
    }

    public static boolean fillerFlag() {
        return false;
    }

    public static long fillerLong() {
        return -8713432056236681059L;
    }

    public static boolean fillerCheck(String text, float value, int number) {
        return false;
    }
}
