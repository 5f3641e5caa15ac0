/*
 * Callback told which list item, at which position, received which action code.
 */
package app.sdk;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemActionListener {
    void onItemAction(RecyclerView.ViewHolder viewHolder, int position, int actionType);
}
