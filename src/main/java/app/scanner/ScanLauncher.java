/*
 * Opens ScanActivity and parks the caller's MNScanConfig and ScanCallback in static fields until
 * the scan page hands back an answer. deliver passes that answer to the parked callback at most
 * once and clears both fields, while deliverText wraps one decoded string as a success result.
 * decode does not depend on the launch path: it copies a bitmap's pixels into ZXing and returns
 * the first code's text. startScan has to run before getConfig or deliver, or they see null.
 */
package app.scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import app.scancallback.ScanCallback;

/**
 * Opens the QR/bar code scanner page and hands its answer to the caller's ScanCallback.
 */
public class ScanLauncher {
    /**
     * Codes handed to onScanResult; deliverText always sends RESULT_SUCCESS, the others come from
     * direct callers of deliver.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR = 1;
    public static final int RESULT_CANCEL = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    /**
     * Static, so only one scan can be pending; a second startScan before delivery replaces the
     * first callback, which then never hears back.
     */
    private static ScanCallback pendingCallback;
    private static MNScanConfig pendingConfig;

    public static void startScan(Activity activity, MNScanConfig config, ScanCallback callback) {
        pendingCallback = callback;
        pendingConfig = config;
        activity.startActivity(new Intent(activity, ScanActivity.class));
    }

    static MNScanConfig getConfig() {
        return pendingConfig;
    }

    /** Gives the scan's answer to the waiting callback, once. */
    static void deliver(int resultCode, Intent data) {
        ScanCallback callback = pendingCallback;
        // Both fields are cleared before the callback runs, so a callback that calls startScan
        // again keeps its new state, and a repeated deliver finds null and does nothing.
        pendingCallback = null;
        pendingConfig = null;
        if (callback != null) {
            callback.onScanResult(resultCode, data);
        }
    }

    static void deliverText(String text) {
        // For a scan of "abc" the callback gets RESULT_SUCCESS and the one-element list ["abc"]
        // under INTENT_KEY_RESULT_SUCCESS.
        ArrayList<String> results = new ArrayList<>();
        results.add(text);
        Intent data = new Intent();
        data.putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, results);
        deliver(RESULT_SUCCESS, data);
    }

    /** The text of the first QR or bar code found in the bitmap, or null when there is none. */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel with a row stride of width; a 640 by 480 bitmap needs 307200
        // ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
