/*
 * Empty marker interface extended by the four ad load callback interfaces.
 */
package ad.sdk;

public interface AdCallback {
}
