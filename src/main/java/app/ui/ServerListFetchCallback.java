/*
 * Binds the server list returned by Retrofit to rvServerlist in ServerListActivity through a
 * ServerListAdapter. It then shows the list in place of the progress spinner and records
 * LOAD_SERVER_COUNTRY as true. Only a successful response sets the flag and shows the list;
 * failures leave both untouched.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ServerInfo;
import app.ui.adapter.ServerListAdapter;
import app.util.PrefManager;
import com.welsato.freevpnfastproxy.ui.ServerListActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Loads the main server list, then continues the activity's loading sequence on a non-null body,
 * on an error status and on network failure alike.
 */
public final class ServerListFetchCallback implements Callback<ArrayList<ServerInfo>> {
    public final ServerListActivity activity;

    @Override
    public void onResponse(@NotNull Call<ArrayList<ServerInfo>> call, @NotNull Response<ArrayList<ServerInfo>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ArrayList<ServerInfo> serverList = response.body();
        // A null body (an HTTP error status) is taken as a failure, so loading still continues.
        if (serverList == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        // The adapter below receives the same list again through response.body().
        activity.serverList = serverList;
        RecyclerView recyclerView = ServerListActivity.getViewBinding(activity).rvServerlist;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        recyclerView.setAdapter(new ServerListAdapter(response.body(),activity));
        recyclerView = ServerListActivity.getViewBinding(activity).rvServerlist;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.rvServerlist");
        recyclerView.setVisibility(View.VISIBLE);
        ProgressBar progressBar = ServerListActivity.getViewBinding(activity).progressCircular;
            Intrinsics.checkNotNullExpressionValue(progressBar, "view.progressCircular");
        progressBar.setVisibility(View.GONE);
        // prefManager must be initialised on the activity before the response arrives. Otherwise
        // an UninitializedPropertyAccessException is thrown and continueLoading below is never
        // reached.
        PrefManager prefManager = activity.prefManager;
        if (prefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        }
        // The flag is set only after the list is shown.
        prefManager.putBoolean("LOAD_SERVER_COUNTRY", true);
        // This is called last, so the next loading step already sees the stored list and the flag.
        ServerListActivity.continueLoading(this.activity);
    }

    @Override
    public void onFailure(@NotNull Call<ArrayList<ServerInfo>> call, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.d("STATEOONFAILURE",t.toString());
        // On failure the list, spinner and flag are left unchanged; logging is the only other
        // effect.
        ServerListActivity.continueLoading(this.activity);
    }

    public ServerListFetchCallback(ServerListActivity activity) {
        this.activity = activity;
    }
}
