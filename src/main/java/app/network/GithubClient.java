package app.network;

import android.content.Context;

import u.e0;

import x.b0;

public final class GithubClient {
    /**
     * Trailing slash kept, so the relative VpnApi paths are appended directly.
     */
    public String baseUrl = "https://content.example/main/";
    public b0 retrofit;
    public e0 httpClient;

    // 20 MiB cache size for network responses
    public final long cacheSize = 20 * 1024 * 1024;
    public final u.d cache;

    /**
     * The cache is 20,971,520 bytes in the app cache directory and is handed to the builder before
     * the client is built.
     */
    public GithubClient(Context context) {
        context.getSharedPreferences("videodownload-welcome", Context.MODE_PRIVATE).edit();

        // HTTP client backed by the response cache
        cache = new u.d(context.getCacheDir(), cacheSize);
        e0.a builder = new e0.a();
        builder.k = cache;
        httpClient = new e0(builder);
    }
}
