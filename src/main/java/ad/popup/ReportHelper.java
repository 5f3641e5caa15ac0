package ad.popup;

/**
 * Static-only helper; final, so it cannot be subclassed.
 */
public final class ReportHelper {

	public static void flush() {

    }
}
