/*
 * Handles the Retrofit response for the second server list in ServerListActivity. A non-null body
 * is stored on the activity and bound to recyclerViewOtherServer through a ServerAdapter with a
 * vertical LinearLayoutManager. The list is then shown in place of the progress spinner. A missing
 * body and a network error both end in onFailure, which only logs and dismisses the loading
 * dialog, so the spinner stays visible. Unlike ServerListFetchCallback, no further loading step is
 * started.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ServerInfo;
import app.ui.adapter.ServerAdapter;
import com.welsato.freevpnfastproxy.ui.ServerListActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class OtherServerFetchCallback implements Callback<ArrayList<ServerInfo>> {
    public final ServerListActivity activity;

    @Override
    public void onResponse(@NotNull Call<ArrayList<ServerInfo>> call, @NotNull Response<ArrayList<ServerInfo>> response) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ArrayList<ServerInfo> servers = response.body();
        // A missing body (for example an HTTP error status) is taken as a failure, before any view
        // changes.
        if (servers == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        // An empty list still counts as success, so an empty list replaces the spinner.
        activity.servers = servers;
        RecyclerView recyclerView = ServerListActivity.getViewBinding(activity).recyclerViewOtherServer;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // response.body() here returns the same list just stored in servers.
        recyclerView.setAdapter(new ServerAdapter(response.body(),activity));
        recyclerView = ServerListActivity.getViewBinding(activity).recyclerViewOtherServer;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.recyclerViewOtherServer");
        recyclerView.setVisibility(View.VISIBLE);
        ProgressBar progressBar = ServerListActivity.getViewBinding(activity).progressCircular;
        Intrinsics.checkNotNullExpressionValue(progressBar, "view.progressCircular");
        progressBar.setVisibility(View.GONE);
        // The dialog is dismissed on both the success and failure paths, and a null dialog is
        // skipped.
        if(activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(@NotNull Call<ArrayList<ServerInfo>> call, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.d("STATEOONFAILURE",t.toString());
        if(activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
    }

    public OtherServerFetchCallback(ServerListActivity activity) {
        this.activity = activity;
    }
}
