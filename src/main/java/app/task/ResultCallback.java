package app.task;

/**
 * Represents an operation to run on the UI thread, with the result of a task running on a separate
 * thread.
 */
public interface ResultCallback<T> {
  /**
   * Also receives null when the Producer threw, not only for null results.
   */
  void onResult(T result);
}
