/*
 * Callback handed StatusBarInsets so a caller can fit its layout to them.
 */
package app.statusbar;

/**
 * Receives the window's insets once the status bar is made transparent.
 */
public interface ActivityConfig {
    void apply(StatusBarInsets insets);
}
