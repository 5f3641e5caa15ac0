package app.ad.launch;

import sdk.client.core.service.update.model.ModelInfo;

public interface ModelCallback {
    
    void onModelLoaded(ModelInfo data);
}
