/*
 * Runs the main screen around one chosen server, held in six String fields. On create it binds the
 * drawer layout, then either fetches a first server over the network or reads the stored one,
 * registers the device and loads an interstitial ad. The server list returns a pick through
 * onActivityResult, which stores it in preferences, and the preference listener then redraws the
 * server row. Start clicks pass through Android's VPN permission into VpnEngine, whose state
 * callbacks switch the button label and status text.
 */
package com.welsato.freevpnfastproxy.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.vpnjapan.fastvpnproxy.R;

import app.model.DeviceData;
import app.network.BackendClient;
import app.network.GithubClient;
import app.network.VpnApi;
import app.ui.ConnectingStateInitializer;
import app.ui.InterstitialAdListener;
import app.ui.ServerDataCallback;
import app.ui.binding.DrawerLayoutBinding;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.MenuToolbarBinding;
import app.ui.binding.NavHeaderBinding;
import app.ui.binding.Views;
import app.ui.dialog.RateDialog;
import app.util.PrefManager;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.VpnEngine;

/**
 * The main screen: shows the chosen server, connects to it and disconnects, and opens the other
 * screens from its drawer.
 */
public final class MainActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener, VpnEngine.Listener {
    /**
     * onActivityResult uses these request codes to tell a server pick apart from the VPN
     * permission answer.
     */
    public static final int SERVER_REQUEST = 1;
    public static final int VPN_PERMISSION_REQUEST = 2;

    public String ovpnConfig;
    public String username;
    public String password;
    public String flag;
    public String city;
    public String country;
    public PrefManager prefManager;
    public DrawerLayoutBinding binding;
    public InterstitialAd interstitialAd;
    /**
     * Created with this activity as its listener, so engine state changes arrive in
     * onStateChanged.
     */
    public final VpnEngine vpnEngine = new VpnEngine(this);

    /**
     * Guard in Kotlin style: reading prefManager before onCreate sets it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public static PrefManager getPrefs(MainActivity activity) {
        if (activity.prefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        }
        return activity.prefManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The inflated root is itself the DrawerLayout. It is passed twice to DrawerLayoutBinding,
        // as root and as drawer.
        DrawerLayout drawer = (DrawerLayout) root;
        // Only the views this screen uses are looked up, and null fills the other parameters.
        // main_content is required for two of them.
        MainLayoutBinding main = new MainLayoutBinding(Views.require(root, R.id.main_content),
                Views.require(root, R.id.start_button), null, null, Views.require(root, R.id.server_row), null, null,
                null, null, Views.require(root, R.id.flag_image), null, Views.require(root, R.id.main_content), null,
                Views.require(root, R.id.status_text), Views.require(root, R.id.country_text),
                Views.require(root, R.id.city_text), null, MenuToolbarBinding.bind(Views.require(root, R.id.toolbar)),
                null, null, null, null, null, null, null, null);
        NavigationView navigationView = Views.require(root, R.id.nav_view);
        binding = new DrawerLayoutBinding(drawer, main, drawer, new NavHeaderBinding(navigationView.getHeaderView(0)), navigationView);
        setContentView(drawer);
        // prefManager must exist before readStoredServer and registerDevice below, since both read
        // it through getPrefs.
        prefManager = new PrefManager(this);

        main.menuBinding.titleText.setText(R.string.app_name);
        main.menuBinding.icon.setOnClickListener(view -> drawer.openDrawer(GravityCompat.START));
        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        // The server row opens the list for a result, and the pick comes back in onActivityResult
        // under SERVER_REQUEST.
        main.leftPanel.setOnClickListener(view ->
                startActivityForResult(new Intent(this, ServerListActivity.class), SERVER_REQUEST));
        // Registers the start button with the progress-button library, which startVpn and
        // onStateChanged rely on to show and hide its spinner.
        ProgressButtonHolderKt.bindProgressButton(this, main.startButton);
        main.startButton.setOnClickListener(view -> onStartClick());

        // Registered before the branch below, so later writes to MyPref redraw the server row.
        // onDestroy unregisters it.
        prefManager.preferences.registerOnSharedPreferenceChangeListener(this);
        // FirstServerOpen defaults to true, so when the key is absent the network branch runs and
        // ServerDataCallback receives the answer.
        if (prefManager.preferences.getBoolean("FirstServerOpen", true)) {
            new GithubClient(this).getRetrofit().create(VpnApi.class).fetchJpServer().enqueue(new ServerDataCallback(this));
        } else {
            // Otherwise the server saved by an earlier pick is read into the fields and shown at
            // once.
            readStoredServer();
            showServer();
        }
        registerDevice();
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        prefManager.preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Any key change, not only a server key, redraws the row from the fields without reading
        // storage again. The fields must therefore already hold the new server, which
        // onActivityResult ensures by setting them before writing.
        showServer();
    }

    /** Takes the stored server as the one to connect to. */
    public void readStoredServer() {
        SharedPreferences preferences = getPrefs(this).preferences;
        country = preferences.getString("COUNTRY", null);
        city = preferences.getString("CITY", null);
        flag = preferences.getString("FLAG", null);
        username = preferences.getString("USERNAME", null);
        password = preferences.getString("PASSWORD", null);
        ovpnConfig = preferences.getString("OVPNFILE", null);
    }

    /**
     * Fills country, city and the flag image from the fields. A null text field shows as empty
     * text.
     */
    public void showServer() {
        MainLayoutBinding main = binding.contentBinding;
        main.titleText.setText(country);
        main.subtitleText.setText(city);
        Glide.with(this).load(flag).into(main.avatarView);
    }

    /**
     * Sends the device model and the stored FIREBASE_DEVICE_TOKEN, which may be null, to the
     * backend. Both outcomes are only logged, so a failure leaves the screen unaffected.
     */
    public void registerDevice() {
        String token = getPrefs(this).preferences.getString("FIREBASE_DEVICE_TOKEN", null);
        DeviceData deviceData = new DeviceData(Build.MODEL, token);
        new BackendClient(this).getRetrofit().create(VpnApi.class).registerDevice(deviceData).enqueue(new Callback<DeviceData>() {
            @Override
            public void onResponse(Call<DeviceData> call, Response<DeviceData> response) {
                Log.d("REGISTERDEVICE", String.valueOf(response.body()));
            }

            @Override
            public void onFailure(Call<DeviceData> call, Throwable t) {
                Log.d("REGISTERDEVICE", t.toString());
            }
        });
    }

    /** Connects when disconnected, once Android's VPN permission is granted; else disconnects. */
    public void onStartClick() {
        // Any state other than DISCONNECTED, including one still connecting, turns the click into
        // a stop.
        if (vpnEngine.state != VpnEngine.State.DISCONNECTED) {
            vpnEngine.stop();
            return;
        }
        // VpnService.prepare returns null when this app already holds VPN consent. Otherwise its
        // Intent asks the user, and the answer comes back under VPN_PERMISSION_REQUEST.
        Intent permission = VpnService.prepare(this);
        if (permission != null) {
            startActivityForResult(permission, VPN_PERMISSION_REQUEST);
        } else {
            startVpn();
        }
    }

    public void startVpn() {
        // The spinner stays on the button until onStateChanged reports CONNECTED or DISCONNECTED
        // and hides it with the matching label.
        DrawableButtonExtensionsKt.showProgress(binding.contentBinding.startButton, ConnectingStateInitializer.INSTANCE);
        // Uses ovpnConfig, username and password as they stand after readStoredServer or the last
        // pick in onActivityResult.
        vpnEngine.start(ovpnConfig, username, password);
    }

    @Override
    public void onStateChanged(VpnEngine.State state) {
        MainLayoutBinding main = binding.contentBinding;
        if (state == VpnEngine.State.CONNECTED) {
            DrawableButtonExtensionsKt.hideProgress(main.startButton, R.string.disconnect);
            main.animatedText.animateTo(getString(R.string.connected));
            // An interstitial still loading is skipped rather than waited for, so a connection
            // never waits on an ad.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (state == VpnEngine.State.DISCONNECTED) {
            // States other than CONNECTED and DISCONNECTED change nothing here, so the spinner
            // from startVpn keeps showing.
            DrawableButtonExtensionsKt.hideProgress(main.startButton, R.string.connect);
            main.animatedText.animateTo(getString(R.string.disconnected));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A declined permission dialog, or a list left with back, returns without RESULT_OK, so
        // nothing starts and the server stays unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == VPN_PERMISSION_REQUEST) {
            startVpn();
        } else if (requestCode == SERVER_REQUEST && data != null) {
            // These extra keys match the ones ServerListActivity.choose puts on its result Intent.
            country = data.getStringExtra("country");
            username = data.getStringExtra("username");
            password = data.getStringExtra("password");
            flag = data.getStringExtra("flag");
            ovpnConfig = data.getStringExtra("ovpnconfig");
            city = data.getStringExtra("city");
            // The fields are set before this write because the preference listener redraws from
            // the fields, not from storage.
            getPrefs(this).preferences.edit().putString("COUNTRY", country).putString("USERNAME", username)
                    .putString("PASSWORD", password).putString("FLAG", flag).putString("OVPNFILE", ovpnConfig)
                    .putString("CITY", city).apply();
            // SERVER_READY goes through PrefManager's own editor as a separate apply after the
            // server keys.
            getPrefs(this).setServerReady(true);
        }
    }

    /**
     * Serves as the drawer's item listener. Every item, known or not, closes the drawer and is
     * reported as handled by returning true.
     */
    public boolean onDrawerItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_vip) {
            startActivity(new Intent(this, PurchaseActivity.class));
        } else if (id == R.id.nav_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (id == R.id.nav_faq) {
            startActivity(new Intent(this, FaqActivity.class));
        } else if (id == R.id.nav_privacy) {
            startActivity(new Intent(this, WebActivity.class).putExtra(WebActivity.EXTRA_URL, getString(R.string.privacy_policy_url)));
        } else if (id == R.id.nav_rate) {
            new RateDialog().show(getSupportFragmentManager(), "RateDialog");
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds a fresh InterstitialAd with its listener, which is given this activity. loadAd is
     * kept separate so a new request can reuse the same ad object.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadAd();
    }

    public void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
