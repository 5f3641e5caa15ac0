/*
 * Receives the UpdateDetail that ModelLoader extracts from a successful reply.
 */
package app.ad.launch;

import app.client.sdk.feature.net.update.UpdateDetail;

public interface ModelCallback {
    
    void onModelLoaded(UpdateDetail data);
}
