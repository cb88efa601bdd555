/*
 * Replacement server (stand-in for the app's backend, which can't be had here). A small HTTP server
 * on 127.0.0.1, started in-process by the tests and by the start command. Every call is a form POST
 * to /<path>; every reply is the envelope {"code":0,"msg":"...","data":...}. State lives in memory
 * (Store); each part of the app has its own module class that registers its endpoints.
 */
package replacement.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {
    /** The port the app's api_base_url string resource names. */
    public static final int PORT = 18765;
    public static final String BASE = "http://127.0.0.1:" + PORT + "/";

    /** One endpoint: gets the call, returns the reply's data (any Gson-serialisable value, or null). */
    public interface Endpoint {
        Object handle(Call call) throws ApiException;
    }

    private static ApiServer instance;

    final Map<String, Endpoint> endpoints = new HashMap<>();
    public final Store store = new Store();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    /** Starts the one server of this process (again a no-op once it runs). */
    public static synchronized ApiServer start() {
        if (instance == null) {
            ApiServer server = new ApiServer();
            // Another run on this machine may hold the port for a while: wait for it, up to 10 min.
            for (int attempt = 0; server.http == null; attempt++) {
                try {
                    server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                } catch (IOException e) {
                    if (attempt == 1200) throw new IllegalStateException("port " + PORT + " is taken", e);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException stop) {
                        throw new IllegalStateException(stop);
                    }
                }
            }
            server.http.createContext("/", server::serve);
            server.http.setExecutor(Executors.newFixedThreadPool(4));
            server.http.start();
            instance = server;
        }
        return instance;
    }

    public static ApiServer get() {
        return start();
    }

    private ApiServer() {
        AccountApi.register(this);
        FeedApi.register(this);
        ScoreApi.register(this);
        RankApi.register(this);
        MessageApi.register(this);
        ProfileApi.register(this);
        PackageApi.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** True while a call is being answered. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = readAll(exchange.getRequestBody());
        byte[] reply;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith(Store.FILES)) {
            // Uploaded files: POST stores the bytes under the key, GET serves them.
            String key = path.substring(Store.FILES.length());
            synchronized (store) {
                if ("POST".equals(exchange.getRequestMethod())) {
                    store.files.put(key, body);
                    reply = gson.toJson(envelope(0, "ok", map("key", key))).getBytes(StandardCharsets.UTF_8);
                } else {
                    reply = store.files.get(key);
                    type = "image/jpeg";
                    if (reply == null) {
                        status = 404;
                        reply = new byte[0];
                    }
                }
            }
        } else {
            Map<String, String> params = parseForm(new String(body, StandardCharsets.UTF_8));
            Map<String, Object> answer;
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                answer = envelope(404, "no such call: " + path, null);
            } else {
                try {
                    Object data;
                    synchronized (store) {
                        data = endpoint.handle(new Call(store, path, params));
                    }
                    answer = envelope(0, "ok", data);
                } catch (ApiException e) {
                    answer = envelope(e.code, e.getMessage(), null);
                }
            }
            reply = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    /** A small ordered map for replies: map("a", 1, "b", 2). */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
