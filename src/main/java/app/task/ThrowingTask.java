package app.task;

/** Represents an operation that runs on the UI thread before the background work. Can throw an exception. */
public interface ThrowingTask<T> {
  /**
   * A throw here is swallowed by LoadTask, and the background work still runs.
   */
  void run() throws Exception;
}
