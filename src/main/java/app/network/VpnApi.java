package app.network;

import app.model.DeviceData;
import app.model.FeedbackData;
import app.model.ServerInfo;

import java.util.ArrayList;

import x.h0.f;
import x.h0.k;
import x.h0.o_2;

/**
 * Network API interface to communicate with webserver.
 */
public interface VpnApi {

    /**
     * Sends a DeviceData as JSON and expects a DeviceData back.
     */
    @k("Content-Type: application/json")
    @o_2("device/register")
    x.d<DeviceData> registerDevice(@x.h0.a DeviceData postRegisterRequest);

    @k("Content-Type: application/json")
    @o_2("send/feedback")
    x.d<FeedbackData> sendFeedback(@x.h0.a FeedbackData postFeedbackRequest);

    /**
     * Returns a single ServerInfo, while the two calls below return a list.
     */
    @f("jp.json")
    x.d<ServerInfo> fetchJpServer();

    @f("YOUR_JSONSTORAGE_ITEM_ID")
    x.d<ArrayList<ServerInfo>> fetchServersFromStorage();

    @f("server/list")
    x.d<ArrayList<ServerInfo>> fetchServerList();
}
