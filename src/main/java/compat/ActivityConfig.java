package compat;

/**
 * Per-activity settings handed to a notch compat along each call.
 */
public class ActivityConfig {
}
