/*
 * A holder with no members whose private constructor prevents any instance being created.
 */
package app.common;

public final class AdUtils {

    private AdUtils() {
    }
}
