/*
 * Lets the user pick a server for the main screen. onCreate shows the loading dialog and fetches
 * the backend list through ServerListFetchCallback, and continueLoading then fetches the storage
 * list through OtherServerFetchCallback. Taps land in getItem and onItemClick, which both go
 * through choose. There the pick either becomes this activity's RESULT_OK Intent or, for a VIP
 * server without a subscription, opens BuyOrAdsDialog.
 */
package com.welsato.freevpnfastproxy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vpnjapan.fastvpnproxy.R;

import java.util.ArrayList;

import app.model.ServerInfo;
import app.network.BackendClient;
import app.network.JsonStorageClient;
import app.network.VpnApi;
import app.ui.OtherServerFetchCallback;
import app.ui.ServerListFetchCallback;
import app.ui.adapter.ServerAdapter;
import app.ui.adapter.ServerListAdapter;
import app.ui.binding.ActivityServerListBinding;
import app.ui.dialog.BuyOrAdsDialog;
import app.ui.dialog.LoadingDialog;
import app.util.PrefManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server list: the backend's servers, then the storage's. A free server, or any server for a
 * subscriber, goes back to the main screen at once; a VIP one is offered for an ad or the VIP plan.
 */
public final class ServerListActivity extends AppCompatActivity implements ServerAdapter.ServerItemClickListener,
        ServerListAdapter.ServerListItemClickListener {
    /**
     * Filled by the fetch callbacks. getItem indexes serverList and onItemClick indexes servers,
     * each by adapter position.
     */
    public ArrayList<ServerInfo> serverList;
    public ArrayList<ServerInfo> servers;
    public LoadingDialog loadingDialog;
    public PrefManager prefManager;
    public RewardedAd rewardedAd;
    public ActivityServerListBinding binding;
    public String country;
    public String username;
    public String password;
    public String flag;
    public String ovpnConfig;
    public String city;

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate sets binding.
     */
    public static ActivityServerListBinding getViewBinding(ServerListActivity activity) {
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return activity.binding;
    }

    /** Second step of loading: the storage's servers. */
    public static void continueLoading(ServerListActivity activity) {
        // Static and taking the activity, so a callback holding only the activity can start this
        // step. OtherServerFetchCallback receives the same activity.
        new JsonStorageClient(activity).getRetrofit().create(VpnApi.class).fetchServersFromStorage()
                .enqueue(new OtherServerFetchCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_server_list, null, false);
        binding = new ActivityServerListBinding(root);
        setContentView(root);
        binding.toolbarBinding.showBack(this, R.string.servers);
        prefManager = new PrefManager(this);
        // Kept in loadingDialog so the fetch callbacks, which receive this activity, can reach it.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "DialogLoading");
        new BackendClient(this).getRetrofit().create(VpnApi.class).fetchServerList()
                .enqueue(new ServerListFetchCallback(this));
    }

    @Override
    public void getItem(int position) {
        choose(serverList.get(position));
    }

    @Override
    public void onItemClick(int position) {
        choose(servers.get(position));
    }

    public void choose(ServerInfo server) {
        // The fields are filled before the VIP check, so they still describe the tapped server
        // while BuyOrAdsDialog is open.
        country = server.getCountry();
        username = server.getUsername();
        password = server.getPassword();
        flag = server.getFlag();
        ovpnConfig = server.getOvpnfile();
        city = server.getCity();
        // A missing SUBSCRIBE_KEY_VALUES counts as not subscribed. A non-VIP server passes
        // whatever the flag holds.
        if (server.isVip() && !prefManager.preferences.getBoolean("SUBSCRIBE_KEY_VALUES", false)) {
            new BuyOrAdsDialog().show(getSupportFragmentManager(), "BuyOrAdsDialog");
            return;
        }
        // The extras go on the Intent this activity was started with, and
        // MainActivity.onActivityResult reads them back under the same keys.
        Intent intent = getIntent();
        intent.putExtra("country", country);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("flag", flag);
        intent.putExtra("ovpnconfig", ovpnConfig);
        intent.putExtra("city", city);
        // MainActivity requires RESULT_OK before it takes the server, and finish returns control
        // to it.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
