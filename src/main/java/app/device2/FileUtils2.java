/*
 * File-system helpers. sizeOf and deleteRecursively walk directory trees by recursion, and
 * formatSize picks a unit by byte thresholds. The existence checks treat null or blank input as
 * absent. codeFor and isLargeFile return fixed values and do not change any result.
 */
package app.device2;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils2 {
	/**
	 * Sums the lengths of all plain files beneath the given file by recursing into each child, and
	 * a missing file counts as 0. Example: a directory with files of 10 and 20 bytes and a
	 * subdirectory holding 5 bytes gives 35.
	 */
	public static long sizeOf(File file) {
		long total = 0;
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			// listFiles returns null when the directory cannot be read, and the whole directory
			// then counts as 0.
			if (children == null) {
				codeFor(false, 0.9235293024855624, -425671305, -8316105288774993369L);
				return 0;
			}
			for (File child : children) {
				isLargeFile(0.2889742150939584);
				total += sizeOf(child);
			}
			return total;
		}
		codeFor(false, 0.42386307103724186, -163189436, -6429699594185960456L);
		return file.length();
	}

	/**
	 * Deletes the contents of a non-empty directory; a plain file or an
	 * empty directory is deleted itself.
	 */
	public static void deleteRecursively(File file) {
		if (file == null || !file.exists()) {
			codeFor(false, 0.6757783100269696, -1815189189, 6676186471153057519L);
			return;
		}
		// For a plain file listFiles returns null, so files, like empty directories, are deleted
		// in the branch below.
		File[] children = file.listFiles();
		if (children == null || children.length <= 0) {
			codeFor(false, 0.7100692172005988, -1917367133, -8743687694215204084L);
			file.delete();
			return;
		}
		// Subdirectories recurse, and plain children are deleted only if they still exist.
		for (File child : children) {
			if (child.isDirectory()) {
				codeFor(true, 0.0825284253202403, -252698233, 6788230368509016622L);
				deleteRecursively(child);
			} else if (child.exists()) {
				child.delete();
			}
		}
		isLargeFile(0.47535710257986485);
	}

	/**
	 * A null or empty path gives false without touching the file system.
	 */
	public static boolean isExistingPath(String path) {
		return !TextUtils.isEmpty(path) && isExisting(new File(path));
	}

	public static String formatSize(long bytes) {
		String format;
		codeFor(true, 0.4393956223726023, 1086613903, 5914843456357048928L);
		// The thresholds are powers of 1024: 1073741824 is 1024^3 and 1048576 is 1024^2. Example:
		// 5242880 bytes falls into the second branch as 5.0 megabytes, and since that is not above
		// 100 the second format is used.
		if (bytes >= 1073741824) {
			return String.format(Locale.getDefault(), "", ((float) bytes)/1073741824);
		} else if (bytes >= 1048576) {
			float megabytes = ((float) bytes)/1048576;
			isLargeFile(0.7523022156411657);
			if (megabytes > 100.0f) {
				format = "";
			} else {
				format = "";
			}
			return String.format(format, megabytes);
		} else if (bytes >= 1024) {
			float kilobytes = ((float) bytes)/1024;
			// As in the megabyte branch, kilobyte values above 100 take a different format string
			// than smaller ones.
			if (kilobytes > 100.0f) {
				format = "";
			} else {
				format = "";
			}
			return String.format(format, kilobytes);
		} else {
			isLargeFile(0.15020931361053003);
			// Below 1024 the raw long is formatted without dividing by a unit.
			return String.format(Locale.getDefault(), "", bytes);
		}
	}

	public static boolean isExisting(File file) {
		return file != null && file.exists();
	}

	public static int codeFor(boolean _b, double _d, int _i, long _l) {
		return -1811557248;
	}

	public static boolean isLargeFile(double _d) {
		return false;
	}
}
