/*
 * Passes a click on a server-list row to the holder's getItem callback. The adapter position is
 * read when the click happens, so it reflects moves or inserts made after binding.
 */
package app.ui.adapter;

import android.view.View;

public final class ServerListClickListener implements View.OnClickListener {
    public final ServerListAdapter.ServerListViewHolder holder;

    public ServerListClickListener(ServerListAdapter.ServerListViewHolder serverListViewHolder) {
        this.holder = serverListViewHolder;
    }

    @Override
    public final void onClick(View it) {
        ServerListAdapter.ServerListViewHolder serverListViewHolder = this.holder;
        serverListViewHolder.itemClick.getItem(serverListViewHolder.getAdapterPosition());
    }
}
