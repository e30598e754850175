/*
 * Same construction as the backend client but for the content service, with its base URL read from
 * the content.url system property or a default. The cached OkHttp client is built up front, and
 * getRetrofit creates the Gson-converting Retrofit around it once, on first use.
 */
package app.network;

import android.content.Context;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GithubClient {
    public String baseUrl = System.getProperty("content.url", "https://content.example/main/");
    public Retrofit retrofit;
    public OkHttpClient httpClient;

    // 20 MiB cache size for network responses
    public final long cacheSize = 20 * 1024 * 1024;
    public final Cache cache;

    public GithubClient(Context context) {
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
