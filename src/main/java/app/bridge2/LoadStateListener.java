/*
 * Callback for load progress, with STATE_* codes from 0 to 5 and a separate notification carrying
 * three strings.
 */
package app.bridge2;

public interface LoadStateListener {
	int STATE_ERROR = 3;
	int STATE_LOADING = 1;
	int STATE_NONE = 0;
	int STATE_SUCCESS = 2;
	int STATE_CANCELLED = 4;
	int STATE_TIMEOUT = 5;

	void onStateChanged(
			int i);

	void onResult(String str,
			String str2, String str3);
}
