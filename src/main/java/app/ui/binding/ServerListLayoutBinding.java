/*
 * Holds the server list screen's root layout, the RecyclerView that shows the servers and the
 * nested toolbar binding, each stored exactly as passed.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ServerListLayoutBinding {
    public final RecyclerView recyclerView;

    public final RelativeLayout rootLayout;

    public final MenuToolbarBinding toolbarBinding;

    public ServerListLayoutBinding(RelativeLayout relativeLayout, RecyclerView serversList, MenuToolbarBinding toolbarView) {
        this.rootLayout = relativeLayout;
        this.recyclerView = serversList;
        this.toolbarBinding = toolbarView;
    }

}
