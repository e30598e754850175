/*
 * Holds the HTTP stack for the backend API, whose base URL comes from the backend.url system
 * property or a built-in default. The constructor builds an OkHttp client backed by a disk cache
 * in the app's cache directory, and getRetrofit wraps it with a Gson converter.
 */
package app.network;

import android.content.Context;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BackendClient {
    public String baseUrl = System.getProperty("backend.url", "https://backend.example/api/");
    public Retrofit retrofit;
    public OkHttpClient httpClient;

    // 20 MiB cache size for network responses
    public final long cacheSize = 20 * 1024 * 1024;
    public final Cache cache;

    public BackendClient(Context context) {
        context.getSharedPreferences("videodownload-welcome", Context.MODE_PRIVATE).edit();

        // Setup the HTTP network stack that retrofit can use
        cache = new Cache(context.getCacheDir(), cacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        httpClient = builder.build();
    }

    public final Retrofit getRetrofit() {
        // A null field means not built yet; once built it is returned as is, so baseUrl changes
        // made after the first call have no effect.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(httpClient);
            builder.baseUrl(baseUrl);
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }
}
