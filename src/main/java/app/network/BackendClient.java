package app.network;

import android.content.Context;

import u.e0;

import x.b0;

public final class BackendClient {
    /**
     * Trailing slash kept; the VpnApi paths are relative and have no leading slash.
     */
    public String baseUrl = "https://backend.example/api/";
    public b0 retrofit;
    public e0 httpClient;

    // 20 MiB cache size for network responses
    public final long cacheSize = 20 * 1024 * 1024;
    public final u.d cache;

    public BackendClient(Context context) {
        context.getSharedPreferences("videodownload-welcome", Context.MODE_PRIVATE).edit();

        // Setup the HTTP network stack that retrofit can use
        cache = new u.d(context.getCacheDir(), cacheSize);
        e0.a builder = new e0.a();
        builder.k = cache;
        httpClient = new e0(builder);
    }

    /**
     * Built on the first call and reused afterwards; later changes to baseUrl or httpClient do not
     * affect the returned instance.
     */
    public final b0 getRetrofit() {
        if (retrofit == null) {
            b0.b builder = new b0.b();
            builder.f(httpClient);
            builder.b(baseUrl);
            builder.a(x.g0.a.a.c());
            retrofit = builder.d();
        }
        return retrofit;
    }
}
