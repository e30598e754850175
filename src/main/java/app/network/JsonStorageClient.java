package app.network;

import android.content.Context;

import u.e0;

import x.b0;

public final class JsonStorageClient {
    /**
     * Ends with a slash; the VpnApi paths are relative and start without one.
     */
    public String baseUrl = "https://api.jsonstorage.net/v1/json/";
    public b0 retrofit;
    public e0 httpClient;

    // 20 MiB cache size for network responses
    public final long cacheSize = 20 * 1024 * 1024;
    public final u.d cache;

    /**
     * The cache sits in the app cache directory, which the system may clear; 20 * 1024 * 1024 =
     * 20,971,520 bytes, which fits in int before widening to long.
     */
    public JsonStorageClient(Context context) {
        context.getSharedPreferences("videodownload-welcome", Context.MODE_PRIVATE).edit();

        // HTTP client backed by the response cache
        cache = new u.d(context.getCacheDir(), cacheSize);
        e0.a builder = new e0.a();
        builder.k = cache;
        httpClient = new e0(builder);
    }
}
