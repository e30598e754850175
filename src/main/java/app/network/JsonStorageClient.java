/*
 * Prepares Retrofit access to the JSON storage service, taking the base URL from the storage.url
 * system property and falling back to a default when it is unset. The constructor builds the
 * cached OkHttp client; getRetrofit lazily builds one Retrofit with that client and a Gson
 * converter, then reuses it.
 */
package app.network;

import android.content.Context;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonStorageClient {
    public String baseUrl = System.getProperty("storage.url", "https://api.jsonstorage.net/v1/json/");
    public Retrofit retrofit;
    public OkHttpClient httpClient;

    // 20 MiB cache size for network responses
    public final long cacheSize = 20 * 1024 * 1024;
    public final Cache cache;

    public JsonStorageClient(Context context) {
        context.getSharedPreferences("videodownload-welcome", Context.MODE_PRIVATE).edit();

        // HTTP client backed by the response cache
        cache = new Cache(context.getCacheDir(), cacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        httpClient = builder.build();
    }

    public final Retrofit getRetrofit() {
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
