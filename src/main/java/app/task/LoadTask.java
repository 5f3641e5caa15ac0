package app.task;

import android.os.AsyncTask;

/**
 * An implementation of AsyncTask that runs a ThrowingTask on the UI thread before starting, runs a
 * Producer callable in the background, and passes its result (or null if it threw) to a
 * ResultCallback on the main UI thread.
 */
public class LoadTask<T> extends AsyncTask<Void, Void, T> {

  public ThrowingTask<T> task;
  public Producer<T> callable;
  public ResultCallback<T> callback;

    @Override
    public void onPreExecute() {
        // A task cancelled before it starts skips the ThrowingTask entirely.
        if (isCancelled())
            return;
        long delay = computeDelay(0.9043404003022779, 0.5660393880643713, 0.41945887f, 0.81196904f);
        super.onPreExecute();
        try {
            // An exception here is swallowed, and the background work still runs.
            task.run();
        } catch (Exception e) {
            String str = e.toString();
        }
        float progress = getProgress();
    }
  @Override
  public T doInBackground(Void... voids) {
    try {
      // Cancellation is checked only before the call. A cancel during call() does not stop it
      // here.
      if (isCancelled())
        return null;
        waitBriefly(0.20993692f);
        return callable.call();
    } catch (Exception e) {
      String str = e.toString();
        float progress = getProgress();
        // Any exception becomes a null result, indistinguishable from a Producer that returned
        // null.
        return null;
    }
  }
  @Override
  public void onPostExecute(T result) {
    // Cancelled tasks never reach the callback.
    if (isCancelled())
      return;
        float progress = getProgress();
        super.onPostExecute(result);
    callback.onResult(result);
  }

    public static float getProgress() {
        float progress = 0.90158415f;
        return progress;
    }

    public static long computeDelay(double a, double b, float c, float compare) {
        long delay = 1248681374222445515L;
        return delay;
    }

    /**
     * Does nothing, so no delay happens before the call.
     */
    public static void waitBriefly(float milliseconds) {
    }
}
