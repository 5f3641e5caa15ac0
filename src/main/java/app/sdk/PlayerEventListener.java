/*
 * Receives forwarded player events and network status; VodPlayer always passes null for the view
 * holder.
 */
package app.sdk;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface PlayerEventListener {
    void onPlayerEvent(RecyclerView.ViewHolder viewHolder, VodPlayer vodPlayer, int event, Bundle bundle);
    void onPlayerStatus(RecyclerView.ViewHolder viewHolder, VodPlayer vodPlayer, Bundle bundle);
}
