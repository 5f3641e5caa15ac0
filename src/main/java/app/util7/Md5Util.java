/*
 * Produces lowercase hex digests: MD5 of a string or a file, SHA-1 of a string, and an MD5 check
 * that ignores case. All of them encode through toHex.
 */
package app.util7;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {  

	public static boolean verifyMd5(String str, String md5eStr) {
		try {
			MessageDigest md = java.security.MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, while sha1 encodes as UTF-8. Non-ASCII
			// text can therefore hash differently between the two.
			byte[] resultByte = str.getBytes();
			md.update(resultByte);
			return toHex(md.digest()).equalsIgnoreCase(md5eStr);

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return false;
		}
	}  

	public static String md5(String str) {
		// Null or empty input returns "" rather than the digest of zero bytes.
		if (TextUtils.isEmpty(str)) {
			return "";
		}

		String md5 = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes());
			md5 = toHex(md.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return md5;
	}
	
	public static String sha1(String data) {
	    try {
	        MessageDigest digest = MessageDigest.getInstance("SHA-1");
	        byte[] result = digest.digest(data.getBytes("UTF-8"));
	        return toHex(result);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    return null;
	}

	private static String toHex(byte buffer[]) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < buffer.length; i++) {
			// Masking with 0xff maps the signed byte to 0–255, and single digits are padded, so
			// 0x0f becomes "0f" and each byte yields two characters.
			String s = Integer.toHexString(0xff & buffer[i]);
			if (s.length() == 1) {
				sb.append("0" + s);
			} else {
				sb.append(s);
			}
		}
		return sb.toString();
	}

	public static String md5File(File file) {
		// 缓冲区大小
		int bufferSize = 1024;
		String md5 = "";
		try {
			// A null or missing file, or any read error, leaves "". The file is read in 1024-byte
			// chunks.
			if (file != null && file.exists()) {
				MessageDigest digest = MessageDigest.getInstance("MD5");
				FileInputStream fis = new FileInputStream(file);
				byte[] buffer = new byte[bufferSize];
				int len = 0;
				while ((len = fis.read(buffer)) != -1) {
					digest.update(buffer, 0, len);
				}
				fis.close();
				// 转 16 进制字符串
				md5 = toHex(digest.digest());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return md5;
	}

}
