/*
 * Binds the server list screen's views from one root view, looking up each by id when the binding
 * is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.vpnjapan.fastvpnproxy.R;

/**
 * The server list screen: its toolbar, the two lists and the spinner shown until they load.
 */
public final class ActivityServerListBinding {
    public final View rootLayout;
    public final MenuToolbarBinding toolbarBinding;
    public final RecyclerView rvServerlist;
    public final RecyclerView recyclerViewOtherServer;
    public final ProgressBar progressCircular;

    public ActivityServerListBinding(View root) {
        this.rootLayout = root;
        // The toolbar gets its own MenuToolbarBinding. Like every lookup here, a missing id throws
        // NullPointerException during construction, not later on first use.
        this.toolbarBinding = MenuToolbarBinding.bind(Views.require(root, R.id.toolbar));
        this.rvServerlist = Views.require(root, R.id.rv_serverlist);
        this.recyclerViewOtherServer = Views.require(root, R.id.recycler_view_other_server);
        this.progressCircular = Views.require(root, R.id.progress_circular);
    }
}
