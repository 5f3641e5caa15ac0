/*
 * Deprecated alias that adds no members to VideoShowCallback.
 */
package ads.torvarex;

@Deprecated
public interface LegacyVideoShowCallback extends VideoShowCallback {
}
