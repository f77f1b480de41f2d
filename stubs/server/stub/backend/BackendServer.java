// Stand-in for the app's REST backend (and the SMS gateway behind postSendMsg, which makes the 4-digit code):
// a small HTTP server on a free loopback port (JDK com.sun.net.httpserver) answering every endpoint of
// com.tordenix.opendoor.api.ApiUserService with the JSON its beans read; the work and the in-memory state,
// seeded from stubs/server/seed.json, are in Backend. Point the app at url() through Apis.URL.
package stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static BackendServer running;

    private final HttpServer http;
    private final Backend backend;
    private final Set<String> down = ConcurrentHashMap.newKeySet();

    private BackendServer() throws IOException {
        backend = new Backend();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server, or answers the one already running in this JVM. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the backend stand-in", e);
            }
        }
        return running;
    }

    /** Base URL for Apis.URL, e.g. "http://127.0.0.1:41234/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        synchronized (BackendServer.class) {
            http.stop(0);
            if (running == this) running = null;
        }
    }

    /** Drops every change made through the endpoints and loads the seed again. */
    public void reset() {
        backend.reset();
        down.clear();
    }

    /** Until reset(), answers the endpoint (e.g. "portal/house/thumb.html") with 503, as a server that is down. */
    public void takeDown(String path) {
        down.add(path);
    }

    /** The code the SMS gateway last sent to the phone, or null. */
    public String lastCode(String phone) {
        return backend.lastCode(phone);
    }

    /** Logged door opens: mobile, oid, st, time, ok, bluetooth. */
    public List<JsonObject> opens() {
        return backend.opens();
    }

    /** Stored visitor passes, as the app's VisitorData. */
    public List<JsonObject> visitors() {
        return backend.visitors();
    }

    /** Stored houses (status "1" is listed) with their picture paths under "thumb". */
    public List<JsonObject> houses() {
        return backend.houses();
    }

    /** Sets the build the version check answers (e.g. "1.0.1") and the installer file it names under upload/. */
    public void setVersion(String build, String apk) {
        backend.setVersion(build, apk);
    }

    /** Orders made for property fees; each stays "unpaid". */
    public List<JsonObject> orders() {
        return backend.orders();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Backend.Reply reply;
        try {
            Backend.Request req = read(exchange);
            reply = down.contains(req.path) ? new Backend.Reply(503, Backend.JSON, new byte[0]) : backend.handle(req);
        } catch (JsonParseException | IllegalStateException e) {
            reply = new Backend.Reply(400, Backend.JSON, Backend.bytes(Backend.obj("code", 400, "msg", "bad request: " + e.getMessage())));
        } catch (RuntimeException e) {
            reply = new Backend.Reply(500, Backend.JSON, Backend.bytes(Backend.obj("code", 500, "msg", String.valueOf(e))));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Backend.Request read(HttpExchange exchange) throws IOException {
        // the target as sent: one starting "//" (e.g. Apis.URL + "/portal/...") would parse as a host, and a web
        // server reads it as "/"
        String path = URLDecoder.decode(exchange.getRequestURI().toString().replaceFirst("[?#].*", ""), "UTF-8");
        Backend.Request req = new Backend.Request(path.replaceFirst("^/+", ""));
        parseForm(exchange.getRequestURI().getRawQuery(), req.query);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return req;
        if (type.contains("json")) {
            req.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.contains("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), req);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.query);
        }
        return req;
    }

    private static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Backend.Request req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersAt = start + 2;
            int contentAt = indexOf(body, headerEnd, headersAt);
            if (contentAt < 0) break;
            int next = indexOf(body, delimiter, contentAt + 4);
            if (next < 0) break;
            String headers = new String(body, headersAt, contentAt - headersAt, StandardCharsets.UTF_8);
            Matcher name = PART_NAME.matcher(headers);
            if (name.find()) {
                req.parts.put(name.group(1), Arrays.copyOfRange(body, contentAt + 4, Math.max(contentAt + 4, next - 2)));
                if (headers.contains("filename=")) req.fileParts.add(name.group(1));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int k = Math.max(0, from); k <= data.length - pattern.length; k++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[k + j] != pattern[j]) continue outer;
            }
            return k;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
