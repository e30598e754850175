/*
 * Retrofit interface whose methods each return a Call that the caller must execute or enqueue.
 * Paths resolve against the base URL of whichever client builds it. The two POST methods send JSON
 * bodies, and the three GET methods fetch one server or a server list.
 */
package app.network;

import app.model.DeviceData;
import app.model.FeedbackData;
import app.model.ServerInfo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Network API interface to communicate with webserver.
 */
public interface VpnApi {

    @Headers("Content-Type: application/json")
    @POST("device/register")
    Call<DeviceData> registerDevice(@Body DeviceData postRegisterRequest);

    @Headers("Content-Type: application/json")
    @POST("send/feedback")
    Call<FeedbackData> sendFeedback(@Body FeedbackData postFeedbackRequest);

    @GET("jp.json")
    Call<ServerInfo> fetchJpServer();

    @GET("YOUR_JSONSTORAGE_ITEM_ID")
    Call<ArrayList<ServerInfo>> fetchServersFromStorage();

    @GET("server/list")
    Call<ArrayList<ServerInfo>> fetchServerList();
}
