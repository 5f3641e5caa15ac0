package app.sdk.ad.core.data.bean;

import java.io.Serializable;

/**
 * An object FileStorage writes to and reads from a file by Java serialization.
 */
public interface StoredObject extends Serializable {
}
