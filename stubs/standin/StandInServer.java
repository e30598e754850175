package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the three hosts that the app's clients call (backend, content, JSON storage): one
 * small HTTP server on 127.0.0.1. GET answers the server lists that its data file
 * (stubs/servers.json, keyed by path) holds, and jp.json the Japan server among them; POST
 * (device/register, send/feedback) keeps the body it receives and answers it back. start() points
 * the clients at it through the system properties backend.url, content.url and storage.url.
 */
public final class StandInServer {
    public static final String DATA_FILE = "stubs/servers.json";

    /** The bodies that each path received, oldest first (empty for a GET). */
    public final Map<String, List<String>> received = new ConcurrentHashMap<>();
    private final JsonObject data;
    private HttpServer server;

    public StandInServer() throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
        data = new Gson().fromJson(json, JsonObject.class);
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("backend.url", url);
        System.setProperty("content.url", url);
        System.setProperty("storage.url", url);
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonElement answer;
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(body);
        if ("POST".equals(exchange.getRequestMethod())) {
            answer = new Gson().fromJson(body, JsonElement.class);
        } else if ("jp.json".equals(path)) {
            answer = japanServer();
        } else {
            answer = data.get(path);
        }
        byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement japanServer() {
        for (Map.Entry<String, JsonElement> list : data.entrySet()) {
            for (JsonElement server : (JsonArray) list.getValue()) {
                if ("Japan".equals(server.getAsJsonObject().get("country").getAsString())) {
                    return server;
                }
            }
        }
        return null;
    }
}
