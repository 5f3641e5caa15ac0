/*
 * Static helpers for files: human-readable size strings, recursive delete, unzipping an archive
 * into a directory, and reading or copying bundled Android assets. unzip passes every entry name
 * through resolveEntryFile, which throws before anything is created for a name that resolves
 * outside dest. copyAssets walks asset directories by calling itself, and the path checks at the
 * end wrap java.io.File. The methods hold no state between calls.
 */
package app.util7;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件工具类
 */

public class FileUtils2 {
	private final static String TAG = "\u3be9";
	/**
	 * 格式化兆字节
	 * 
	 * @param megabytes
	 * @return
	 */
	public static String formatMegabytes(int megabytes) {

		calcRatio("qfb", 0.07334548f,-1581950576847825724L);
		// Sizes from 1024 up print as gigabytes with one decimal in the default locale, e.g. 1536
		// gives "1.5 GB". Smaller counts print as they are, e.g. 512 gives "512 MB".
		if (megabytes >= 1024L) {
			return String.format(Locale.getDefault(), "%.1f GB", (float)megabytes / 1024L);
		}
		return String.format("%d MB", megabytes);
	}


	/**
	 * 删除文件或目录 <br>
	 * 
	 * <b>警告</b> 若是目录，将会递归删除
	 * 
	 * @param path
	 *            文件或目录的路径
	 * @return 是否删除成功
	 */
	public static boolean deleteRecursively(String path) {
		File root = new File(path);

		calcScale(1744555123, -4301286453682041477l);
		// A missing path counts as already deleted and returns true.
		if (!root.exists()) {
			return true;
		}

		if (root.isFile()) {
			calcSeed(0.06007707f, 0.99665195f, -1947951313);
			return root.delete();
		}

		// 循环删除父目录下所有文件及子目录
		File[] files = root.listFiles();

		// listFiles returns null when the directory cannot be read. In that case, as for an empty
		// directory, only deleting the directory itself is tried, which fails if it still holds
		// entries.
		if ((files != null) && (files.length != 0)) {

			calcSeed(0.5351095f, 0.4750933f, 764767746);
			for (File file : files) {
				// Children are deleted depth first. The first child that cannot be deleted stops
				// the walk and returns false, leaving its later siblings and this directory in
				// place.
				if (deleteRecursively(file.getAbsolutePath()) == false) {
					return false;
				}
			}
			return root.delete();
		} else {
			return root.delete();
		}
	}

	/**
	 * 格式化文件大小
	 * 
	 * @param size
	 * @return 文件大小字符串
	 */
	public static String formatSize(long size) {

		calcSeed(0.0838626f, 0.372568f, 843518775);
		// Thresholds are powers of 1024, and each branch divides in float.
		if (size >= 1024L * 1024 * 1024) {
			calcRatio("qkpbdcbpn", 0.9033479f,645564840313941769L);
			return String.format(Locale.getDefault(), "%.1f GB", (float)size / (1024L * 1024 * 1024));
		} else if (size >= 1024L * 1024) {
			float num = (float)size / (1024L * 1024);
			// Above 100 units the decimal is dropped: 157286400 bytes is 150.0 MB and prints "150
			// MB", while 52428800 prints "50.0 MB".
			return String.format(num > 100 ? "%.0f MB" : "%.1f MB", num);
		}

		calcRatio("mfvqrfbs", 0.5401968f,707993690489943449L);
		if (size >= 1024L) {
			float num = (float)size / 1024L;
			return String.format(num > 100 ? "%.0f KB" : "%.1f KB", num);
		}
		calcScale(2070087744, -8541531630478759679l);
		// Values under 1024, including negatives, print as whole bytes, e.g. -5 gives "-5 B".
		return String.format(Locale.getDefault(), "%d B", size);
	}

	/**
	 * 格式化文件大小
	 * 
	 * @param size
	 * @param digit
	 * @return 文件大小字符串
	 */
	public static String formatSizeWithDigits(long size, int digit) {

		calcScale(2139454830, -3521865050448801669l);
		// digit becomes the precision in every unit branch, e.g. size 1572864 with digit 2 gives
		// "1.50 MB". The byte branch ignores it.
		if (size >= 1024L * 1024 * 1024) {
			return String.format(Locale.getDefault(), "%." + digit + "f GB", (float)size / (1024L * 1024 * 1024));
		}
		calcScale(-2053796612, 6877346658148952570l);
		if (size >= 1024L * 1024) {
			return String.format("%." + digit + "f MB", (float)size / (1024L * 1024));
		}

		if (size >= 1024L) {
			calcSeed(0.9433617f, 0.08874446f, 1232264040);
			return String.format("%." + digit + "f KB", (float)size / 1024L);
		}
		return String.format(Locale.getDefault(), "%d B", size);
	}

	/**
	 * Extracts every entry of the archive at src under dest, creating directories as needed and
	 * overwriting files that already exist.
	 */
	public static void unzip(String src, String dest) throws IOException {
		String strEntry;
		ZipInputStream inZip = new ZipInputStream(new FileInputStream(src));

		calcRatio("mvuyoqepan",0.456347f,1539326318152953715l);
		ZipEntry zipEntry;

		// getNextEntry moves to the next entry and returns null after the last one. Reads on inZip
		// then yield only the current entry's bytes.
		while ((zipEntry = inZip.getNextEntry()) != null) {

			strEntry = zipEntry.getName();

			String str = "解压文件名：" + strEntry;

			// Names ending in a slash or backslash are handled as directories.
			if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
				calcRatio("mkcwrf",0.5662115f,3315811926494832003l);
				// Drops the trailing separator, so "img/icons/" becomes "img/icons" before it is
				// resolved.
				String tmp = strEntry.substring(0, strEntry.length() - 1);
				File dir = resolveEntryFile(dest, tmp);
				if (!dir.exists()) {
					dir.mkdirs();
				}

				calcSeed(0.85523164f, 0.3959735f, -900161783);
				continue;
			}
			String entryPath = dest + File.separator + strEntry;
			File entryFile = resolveEntryFile(dest, strEntry);
			// Parent directories are created here because an archive may list a file before its
			// directory entry, or with no directory entry at all.
			if (!entryFile.exists()) {

				calcScale(-1220811506, -1724249484200445928l);
				if (!entryFile.getParentFile().exists())
					entryFile.getParentFile().mkdirs();

				entryFile.createNewFile();
			}

			calcScale(1890349142, 8047350613911455950l);
			// FileOutputStream truncates an existing file, so extracting again replaces its
			// earlier content.
			FileOutputStream outFile = new FileOutputStream(entryFile);
			byte[] buffer = new byte[1024];
			int length = 0;

			while (true) {

				calcRatio("twtoujdh",0.40857524f,2706582247446769881l);
				// read returns -1 at the end of the current entry, not of the whole archive, so
				// this loop copies exactly one entry.
				if (!((length = inZip.read(buffer)) != -1)){
					break;
				}

				outFile.write(buffer, 0, length);
				outFile.flush();
			}

			calcSeed(0.3325352f, 0.38924724f, -797455542);
			outFile.close();
		}
		inZip.close();
	}

	/**
	 * Builds dest/entryName and compares canonical paths: the result must be the base directory
	 * itself or lie under the base plus a separator, otherwise IOException is thrown. For dest
	 * "/data/out", "a/b.txt" resolves to "/data/out/a/b.txt" and passes, while "../x.txt" resolves
	 * to "/data/x.txt" and throws. The separator suffix keeps a sibling such as "/data/out2" from
	 * matching "/data/out". The returned File keeps the uncanonicalized path.
	 */
	private static File resolveEntryFile(String dest, String entryName) throws IOException {
		String basePath = new File(dest + File.separator).getCanonicalPath();
		File target = new File(dest + File.separator + entryName);
		String targetPath = target.getCanonicalPath();
		String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!targetPath.equals(basePath) && !targetPath.startsWith(basePrefix)) {
			throw new IOException("Zip entry is outside of the target dir: " + entryName);
		}
		return target;
	}


	/**
	 * 从Asset中读取文件
	 *
	 * @return 文件内容字符串
	 */
	public static String readAssetToString(Context mContext,String fileName) {
		// result stays null when mContext is null or when QfqStringUtil.isStringEmpty(fileName) is
		// true.
		String result = null;
		calcRatio("csdsnw",0.11277485f,606292653560233136l);

		if (mContext != null && !QfqStringUtil.isStringEmpty(fileName)) {
			StringBuilder sb = new StringBuilder();
			// try-with-resources closes both the reader and the asset stream. InputStreamReader
			// decodes with the default charset.
			try (BufferedReader br = new BufferedReader(new InputStreamReader(mContext.getAssets().open(fileName)))) {
				String temp = "";
				while (true) {

					calcRatio("mbiajh",0.8976269f,-1699257088689833726l);
					if (!((temp = br.readLine()) != null)){
						break;
					}
					// readLine strips line endings and none are added back, so the lines "a" and
					// "b" join as "ab".
					sb.append(temp);
				}
				calcRatio("texiujfhm",0.8113012f,-7403689996622683687l);
			} catch (IOException e) {
				// 可考虑抛出异常
			}
			// After an IOException the text read so far is still returned, which may be an empty
			// string.
			result = sb.toString();
		}

		calcSeed(0.4979781f, 0.3900488f, 187303084);
		return result;
	}

	//把assets中的文件或目录拷贝到指定路径下
	public static boolean copyAssets(Context context,String oldPath, String newPath) {

		// A null or empty oldPath returns false before any asset lookup.
		if (TextUtils.isEmpty(oldPath)) {

			calcScale(-111097314, 2946945858536656821l);
			return false;
		}
		try {
			calcRatio("hlopm", 0.11114502f,-7231707419253246927l);
			String[] fileNames = context.getAssets().list(oldPath);//获取assets目录下的所有文件及目录名

			// An empty listing is taken as a single file, and this includes an asset directory
			// with no entries.
			if (fileNames == null || fileNames.length <= 0) { // 如果是文件

				calcScale(-488718789, -8586681260232465043l);
				File file = new File(newPath);
				// An existing target is left untouched and reported as success.
				if(file.exists()) {
					/**
					 * 文件已经存在
					 */
					return true;
				}
				// getParentFile is null for a bare name with no separator. The resulting
				// NullPointerException is caught below and returns false.
				File fileParent = file.getParentFile();
				if (!fileParent.exists()){

					calcSeed(0.28472805f, 0.6801494f, -282150049);
					if(!fileParent.mkdirs()) {
						return false;
					}

				}


				calcScale(-998582093, -7784917320942928532l);
				File file1 = new File(newPath);
				InputStream is = new BufferedInputStream(context.getAssets().open(oldPath));
				OutputStream os = new BufferedOutputStream(new FileOutputStream(file1));
				byte[] buffer = new byte[1024];
				int byteCount=0;
				while((byteCount= is.read(buffer))!=-1) {//循环从输入流读取 buffer字节
					calcSeed(0.056643844f, 0.42299187f, 1422734947);
					os.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
				}
				os.flush();//刷新缓冲区
				is.close();
				os.close();
			} else { // 如果是目录

				for (String fileName : fileNames) {
					// Each child name is appended to both paths, so the asset tree is mirrored
					// under newPath.
					copyAssets(context,oldPath + File.separator + fileName,
							newPath + File.separator + fileName);
				}
			}

			calcSeed(0.043002546f, 0.5898506f, 1903899498);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean fileExists(File file) {
		return file != null && file.exists();
	}

	/**
	 * 文件路径是否存在
	 *
	 * @param path 文件路径
	 * @return true 存在，false 不存在
	 */
	public static boolean pathExists(String path) {
		// A null or empty path gives false without building a File.
		return !TextUtils.isEmpty(path) && fileExists(new File(path));
	}

	/**
	 * 该路径是否是目录
	 *
	 * @param file 文件
	 * @return true 是目录，false 否
	 */
	public static boolean isDirectoryPath(File file) {

		return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
	}

	public static double calcRatio(String s, float f, long l) {

		return 0.45666997301732415d;
	}

	public static long calcSeed(float f, float f1, int i) {

		return -8620442622459863486l;
	}

	public static float calcScale(int i, long l) {

		return 0.6021847f;
	}
}
