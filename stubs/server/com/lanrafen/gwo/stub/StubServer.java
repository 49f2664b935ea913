/*
 * StubServer: ONE small stand-in for every server the app (com.lanrafen.gwo) calls, on one port.
 *
 * It stands in for:
 *  - the main REST API, `https://app.example/index.php/<group>/<action>` and the FieldApi host
 *    `https://api.example/index.php/...` (same backend; envelope {"code":"0","msg",..,"result",..,"count",..});
 *  - the IM REST API (`/api/Message/*`, `/api/DocMessage/*`, `/api/User/read_message`) and the live REST API
 *    (`/api/Live/*`), int `code`, 1 = success;
 *  - file uploads (`/qiniu/examples/upload_simple_file2.php`, `upload_simple_file3.php`) and the files they
 *    store (`/files/<name>`, `/public/<name>`), the Qiniu upload token (`/qiniu/examples/upload_tokens.php/`),
 *    the Agora RTC token (`/agora/sample/RtcTokenBuilderSample.php`), the report endpoint
 *    (`/api/app/Inform/add`), the APK download named by `android_apk_url`, the web-mall pages;
 *  - the SignalR hubs `/dochub` (doctor chat), `/chathub` on the IM host (customer service) and `/chathub`
 *    on the live host (live rooms): negotiate + WebSocket with the JSON hub protocol.
 *
 * The app's run setting rewrites scheme+host+port of every base URL it names to http://127.0.0.1:<port>
 * and keeps the path, so this server routes by path alone. Data live in memory, seeded from one JSON file
 * (default stubs/data.json); every answer is computed from those data and the request. Strings in the data
 * file that start with "@/" are URLs on this server ("@/public/img/x.png" → http://127.0.0.1:PORT/public/img/x.png);
 * images that were never uploaded are drawn on request.
 *
 * Built on okhttp3 MockWebServer 3.14.9 (a custom Dispatcher serves HTTP and WebSocket upgrades) and Gson.
 */
package com.lanrafen.gwo.stub;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer extends Hubs {
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private final Path dataFile;
    private MockWebServer server;
    private ScheduledExecutorService pinger;

    public StubServer(Path dataFile) {
        this.dataFile = dataFile;
        registerMain();
        registerSide();
    }

    public void start(int port) {
        try {
            load(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
            QUIET.setLevel(Level.WARNING);
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override public MockResponse dispatch(RecordedRequest request) { return StubServer.this.dispatch(request); }
            });
            server.start(InetAddress.getByName("127.0.0.1"), port);
            base = "http://127.0.0.1:" + server.getPort();
            pinger = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "stub-hub-ping"); t.setDaemon(true); return t; });
            pinger.scheduleAtFixedRate(this::pingAll, 10, 10, TimeUnit.SECONDS);
        } catch (IOException e) {
            throw new RuntimeException("StubServer could not start: " + e, e);
        }
    }

    public int port() { return server.getPort(); }

    public String baseUrl() { return base; }

    /** The last SMS code sent to the phone: what its owner reads (tests type it in). */
    public String smsSentTo(String tel) { return smsCodes.get(tel); }

    public void close() {
        if (pinger != null) pinger.shutdownNow();
        synchronized (this) { for (Conn c : new java.util.ArrayList<>(conns)) if (c.ws != null) c.ws.close(1001, "server closing"); }
        try { if (server != null) server.shutdown(); } catch (IOException ignored) { }
    }

    MockResponse dispatch(RecordedRequest rq) {
        String full = rq.getPath() == null ? "/" : rq.getPath(), path = full, query = "";
        int qi = full.indexOf('?');
        if (qi >= 0) { path = full.substring(0, qi); query = full.substring(qi + 1); }
        String trimmed = path.replaceAll("/+$", "");
        String last = trimmed.substring(trimmed.lastIndexOf('/') + 1);
        try {
            // SignalR: negotiate, then the WebSocket at <hub>?id=<token>
            if ("websocket".equalsIgnoreCase(rq.getHeader("Upgrade"))) {
                Map<String, String> qp = new HashMap<>();
                parseForm(query, qp);
                String hub = negotiated.getOrDefault(qp.getOrDefault("id", ""), last);
                return new MockResponse().withWebSocketUpgrade(new Conn(hub, qp.getOrDefault("id", "")));
            }
            if (last.equals("negotiate") && "POST".equals(rq.getMethod())) {
                String hub = trimmed.substring(0, trimmed.length() - "/negotiate".length());
                return json(200, negotiate(hub.substring(hub.lastIndexOf('/') + 1)));
            }
            if ("GET".equals(rq.getMethod()) && (path.startsWith("/files/") || path.startsWith("/public/")))
                return raw((Raw) file(path.substring(path.indexOf('/', 1) + 1)));

            String key = path.contains("/index.php/") ? path.substring(path.indexOf("/index.php/") + 11).replaceAll("/+$", "") : trimmed;
            Handler h = routes.get(key);
            if (h == null) {
                if ("GET".equals(rq.getMethod()) && path.matches("(?i).*\\.(png|jpe?g|gif|webp|mp4|apk)$")) return raw((Raw) file(path.substring(1)));
                return json(404, o("code", "-1", "msg", "stand-in server has no route for " + rq.getMethod() + " " + path));
            }
            byte[] body = rq.getBody() == null ? new byte[0] : rq.getBody().readByteArray();
            Req r = new Req(rq.getMethod(), path, body);
            parseForm(query, r.p);
            String ct = rq.getHeader("Content-Type") == null ? "" : rq.getHeader("Content-Type").toLowerCase();
            if (ct.startsWith("multipart/")) parseMultipart(body, rq.getHeader("Content-Type"), r);
            else if (ct.startsWith("application/x-www-form-urlencoded") || (!ct.contains("json") && body.length > 0 && "POST".equals(rq.getMethod())))
                parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            Object out;
            synchronized (this) { out = h.handle(r); }
            if (out instanceof Raw) return raw((Raw) out);
            if (out instanceof String) return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain; charset=utf-8").setBody((String) out);
            return json(200, (JsonElement) out);
        } catch (Exception e) {
            return json(200, o("code", "-1", "msg", "stand-in server error: " + e));
        }
    }

    private static MockResponse json(int status, JsonElement e) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(e));
    }

    private static MockResponse raw(Raw r) {
        return new MockResponse().setResponseCode(r.status).setHeader("Content-Type", r.type).setBody(new Buffer().write(r.bytes));
    }

    /** Starts the server on the port given (default 0 = a free port), prints the base URL and blocks. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data.json");
        StubServer s = new StubServer(data);
        s.start(port);
        System.out.println(s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::close));
        Thread.currentThread().join();
    }
}
