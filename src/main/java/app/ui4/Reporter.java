/*
 * Message sink with two methods, one for informational messages and one for error messages.
 */
package app.ui4;

public interface Reporter {
    void info(String message);

    void error(String message);
}
