/*
 * Bridges a storage-permission dialog to an ActionHandler: confirming asks the handler to request
 * storage, and closing registers this bridge through Constants.setCallback.
 */
package app.closeable;

import app.scanner.core.ui.core.feature.camera.ActionHandler;
import app.scanner.identify.feature.identify.dialog.permission.StoragePermissionDialog;

import app.util8.Constants;

public final class DelegatingCloseable implements StoragePermissionDialog.StorageDialogCallback {
    public final ActionHandler delegate;

    public DelegatingCloseable(ActionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        Constants.setCallback(this);
    }

    @Override
    public final void onConfirm() {
        delegate.requestStorage();
    }
}
