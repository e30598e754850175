/*
 * Forwards a click on a server row to the holder's callback. The row position is read at click
 * time, so it follows changes made after binding.
 */
package app.ui.adapter;

import android.view.View;

public final class ServerClickListener implements View.OnClickListener {
    public final ServerAdapter.ServerViewHolder holder;

    public ServerClickListener(ServerAdapter.ServerViewHolder serverViewHolder) {
        this.holder = serverViewHolder;
    }

    @Override
    public final void onClick(View it) {
        ServerAdapter.ServerViewHolder serverViewHolder = this.holder;
        serverViewHolder.itemClick.onItemClick(serverViewHolder.getAdapterPosition());
    }
}
