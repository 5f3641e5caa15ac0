package app.task;

/** Represents an operation that runs on a separate thread and produces a result. */
public interface Producer<T> {
  /**
   * Any exception is swallowed by LoadTask, and the callback then gets null.
   */
  T call() throws Exception;
}
