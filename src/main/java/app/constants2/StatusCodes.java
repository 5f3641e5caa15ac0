/*
 * Holds two short mode codes, primary 1 and secondary 2.
 */
package app.constants2;

public interface StatusCodes {
    short MODE_PRIMARY = 1;
    short MODE_SECONDARY = 2;
}
