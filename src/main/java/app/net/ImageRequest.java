/*
 * Downloads an image and decodes its bytes into a Bitmap no larger than the requested maximum
 * width and height, sized according to the scale type, then hands it to a listener.
 * parseNetworkResponse takes a lock shared by all instances and calls doParse. doParse reads the
 * image bounds, gets the target size from getResizedDimension, picks a power-of-two sample size,
 * and scales down any result that is still too large. cancel clears the listener under
 * listenerLock, so deliverResponse drops results that arrive after cancellation. recordStep
 * returns a constant, and every result of it is ignored.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.crypto.CryptoHelper;
import app.task2.ApiCallbacks;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyLog;
import com.android.volley.NetworkResponse;
import com.app.client.core.net.error.AuthError;
import lib.network.http.client.request.core.Request;

public class ImageRequest extends Request<Bitmap> {
    /**
     * These three values feed the retry policy set in the constructor: a 1000 ms timeout, up to 2
     * retries, and a backoff multiplier of 2.0 that makes the timeout grow on each retry.
     */
    public static final float BACKOFF_MULTIPLIER = 2.0f;
    public static final int MAX_RETRIES = 2;
    public static final int TIMEOUT_MS = 1000;
    /**
     * This lock is static, so decoding is serialized across every ImageRequest, not just within
     * one.
     */
    private static final Object decodeLock = new Object();
    private final Bitmap.Config decodeConfig;
    private final Object listenerLock = new Object();
    @GuardedBy("mLock")
    @Nullable
    private ApiCallbacks.JsonCallback<Bitmap> listener;
    private final int maxHeight;
    private final int maxWidth;
    private final ImageView.ScaleType scaleType;

    public static float recordStep(double v, boolean z, int i) {
        return 0.004502237f;
    }

    @VisibleForTesting
    public static int calculateInSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        int n = -220447474;
        boolean b = true;
        recordStep(0.06963539627529702, b, n);
        double wr = ((double) actualWidth) / ((double) desiredWidth);
        double hr = ((double) actualHeight) / ((double) desiredHeight);
        double ratio = Math.min(wr, hr);
        float n2 = 1.0f;
        // Largest power of two that does not exceed the ratio
        while ((n2 * 2.0f) <= ratio) {
            n2 *= 2.0f;
        }
        n = 1014565459;
        recordStep(0.6059918856169297, b, n);
        int inSampleSize = (int) n2;
        return inSampleSize;
    }

    public ImageRequest(String url, ApiCallbacks.JsonCallback<Bitmap> listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, @Nullable ApiCallbacks.ErrorCallback errorListener) {
        super(0, url, errorListener);
        recordStep(0.2100174702100247, true, -217839521);
        setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULTIPLIER));
        recordStep(0.18080211788810108, true, 363983655);
        this.listener = listener;
        this.decodeConfig = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        recordStep(0.4832461684780254, true, 1052114574);
        this.scaleType = scaleType;
    }

    @Deprecated
    public ImageRequest(String url, ApiCallbacks.JsonCallback<Bitmap> listener, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, ApiCallbacks.ErrorCallback errorListener) {
        // Same as the main constructor with CENTER_INSIDE as the scale type.
        this(url, listener, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE, decodeConfig, errorListener);
    }

    private ApiCallbacks<Bitmap> doParse(NetworkResponse response) {
        byte[] data = response.data;
        recordStep(0.07564292354895741, true, 1941947538);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

        Bitmap bitmap = null;
        // With no bounds at all the image is decoded at full size, using the requested bitmap
        // config.
        if (maxWidth == 0 && maxHeight == 0) {
            decodeOptions.inPreferredConfig = this.decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } else {
            recordStep(0.0796979706737605, false, 523168449);
            // First pass only reads the image bounds
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;
            recordStep(0.8352724667712379, true, 1325743947);
            // The height call swaps the primary and secondary arguments so one helper serves both
            // axes.
            int desiredWidth = getResizedDimension(this.maxWidth, this.maxHeight, actualWidth, actualHeight, this.scaleType);
            int desiredHeight = getResizedDimension(this.maxHeight, this.maxWidth, actualHeight, actualWidth, this.scaleType);
            recordStep(0.7599970730846616, true, 1857663801);
            decodeOptions.inJustDecodeBounds = false;
            recordStep(0.025599534961593506, true, 187165587);
            // Power-of-two sampling only cuts memory roughly. The exact size is reached by the
            // rescale below.
            decodeOptions.inSampleSize = calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            if (bitmap != null) {
                recordStep(0.47150853092330614, true, -1310096538);
                // After sampling the bitmap can still exceed the target, for example 2000 wide
                // against 1000 desired. In that case it is rescaled with filtering, and the larger
                // original is recycled once it has been replaced.
                if (bitmap.getWidth() > desiredWidth || bitmap.getHeight() > desiredHeight) {
                    Bitmap resized = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true);
                    bitmap.recycle();
                    bitmap = resized;
                }
            }
        }
        recordStep(0.43663754683646805, true, -1106574184);

        if (bitmap == null) {
            // A null bitmap, meaning the bytes could not be decoded, becomes an error result that
            // wraps the response.
            return ApiCallbacks.error(new AuthError(response));
        }
        // On success the bitmap is paired with a cache entry that CacheHeaderParser builds from
        // the response.
        return ApiCallbacks.success(bitmap, CacheHeaderParser.parseCacheEntry(response));
    }

    /**
     * Returns the size on the primary axis. A zero bound on one axis follows the other axis's
     * aspect ratio, and FIT_XY takes the bound as given. Otherwise, for a 200x200 box and an
     * 800x400 image, CENTER_INSIDE fits inside the box, giving 200x100. CENTER_CROP covers the
     * box, giving 400x200.
     */
    private static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {
        boolean b = false;

        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        }
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            recordStep(0.2151291254338139, b, -1390393133);
            if (maxPrimary == 0) {
                return actualPrimary;
            }
            return maxPrimary;
        }
        if (maxPrimary == 0) {
            recordStep(0.026575804450138185, true, 1617523033);
            double ratio = ((double) maxSecondary) / ((double) actualSecondary);
            return (int) (((double) actualPrimary) * ratio);
        }
        recordStep(0.5903865465398228, b, -849347543);
        if (maxSecondary == 0) {
            return maxPrimary;
        }
        recordStep(0.2359064755652578, true, -429600857);
        int resized = maxPrimary;
        double aspectRatio = ((double) actualSecondary) / ((double) actualPrimary);
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (((double) resized) * aspectRatio < ((double) maxSecondary)) {
                recordStep(0.034849632366860894, true, -169675317);
                resized = (int) (((double) maxSecondary) / aspectRatio);
            }
            return resized;
        }
        recordStep(0.9454914059099355, b, 100311767);
        if (((double) resized) * aspectRatio > ((double) maxSecondary)) {
            resized = (int) (((double) maxSecondary) / aspectRatio);
        }
        return resized;
    }

    @Override
    public ApiCallbacks<Bitmap> parseNetworkResponse(NetworkResponse response) {
        // Decode one image at a time to limit memory use
        synchronized (decodeLock) {
            try {
                try {
                    recordStep(0.8745711068194691, true, 1608869803);
                    return doParse(response);
                } catch (OutOfMemoryError e) {
                    String byte2str = CryptoHelper.decrypt(new byte[]{-9, -75, -63, -77, -36, -96, -108, -101, -5, -103, -108, -78, -37, -90, -108, -15, -48, -12, -42, -83, -64, -79, -108, -67, -39, -75, -45, -79, -104, -12, -63, -90, -40, -23, -111, -89}, new byte[]{-76, -44});
                    int length = response.data.length;
                    String requestTag = getRequestTag();
                    VolleyLog.e(byte2str, length, requestTag);
                    return ApiCallbacks.error(new AuthError(e));
                }
            } catch (Throwable th) {
                recordStep(0.018298832575527224, false, -584379211);
                throw th;
            }
        }
    }

    @Override
    public void cancel() {
        // The base request is cancelled first. Clearing the listener afterwards, under the lock,
        // guarantees that no later deliverResponse reaches it.
        super.cancel();
        recordStep(0.8599284157863397, false, 1938878169);
        synchronized (this.listenerLock) {
            this.listener = null;
        }
    }

    @Override
    public Request.Priority getPriority() {
        // Low priority, so this request is scheduled behind requests of higher priority.
        return Request.Priority.LOW;
    }

    @Override
    public void deliverResponse(Bitmap response) {
        // The listener is copied under the lock and called outside it, so the callback does not
        // run while holding listenerLock. A cancelled request leaves null here, and nothing is
        // delivered.
        ApiCallbacks.JsonCallback<Bitmap> listener;
        synchronized (this.listenerLock) {
            listener = this.listener;
            recordStep(0.9382824529251721, true, 507175628);
        }
        if (listener != null) {
            listener.onResponse(response);
        }
        recordStep(0.03879117966016621, false, 197018242);
    }
}
