// Stand-in for the app's backend server (SSO and main hosts alike), for the start command and the tests.
// The JDK's HTTP server; the app reaches it through the JVM proxy properties (http.proxyHost/http.proxyPort),
// so every request arrives with an absolute URI whose path is the endpoint. Envelope, always HTTP 200:
// {"status":n,"code":n,"msg":"...","data":...}; 0 is success, -1001 a missing or unknown token.
package com.galtedex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_INVALID = -1001;

    /** A business error: answered as the envelope with this code and message. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as an endpoint sees it. */
    public static class Request {
        public final String path;
        public final JsonObject body;
        public final Map<String, byte[]> files;
        public final State.User user;
        /** scheme://host[:port] the request was sent to (the app's host through the proxy). */
        public String host = "";

        Request(String path, JsonObject body, Map<String, byte[]> files, State.User user) {
            this.path = path;
            this.body = body;
            this.files = files;
            this.user = user;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public long num(String key, long dflt) {
            String s = str(key);
            return s == null || s.isEmpty() ? dflt : Long.parseLong(s);
        }
    }

    public interface Endpoint {
        Object handle(Request request);
    }

    /** A plain GET answer (uploaded files, shared pages): content type and bytes, or null for 404. */
    public interface RawGet {
        Object[] get(String path, String query);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One listening socket per JVM; it serves whichever stand-in was started last (fresh state each start). */
    private static HttpServer front;
    private static volatile BackendServer current;

    public final State state;
    private final Map<String, Endpoint> userEndpoints = new HashMap<>();
    private final Map<String, Endpoint> publicEndpoints = new HashMap<>();
    private final Map<String, RawGet> rawGets = new LinkedHashMap<>();

    public BackendServer() throws IOException {
        state = State.fromSeed();
        Endpoints.register(this);
    }

    /**
     * Starts a stand-in with fresh seed state, listening on a free port of this machine (the same
     * port for the whole JVM), and points the JVM's HTTP proxy at it.
     */
    public static synchronized BackendServer startForApp() throws IOException {
        return start(0);
    }

    private static synchronized BackendServer start(int port) throws IOException {
        current = new BackendServer();
        if (front == null) {
            front = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            front.createContext("/", exchange -> current.serve(exchange));
            front.start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port()));
            System.setProperty("http.nonProxyHosts", "");
        }
        return current;
    }

    public static int port() {
        return front.getAddress().getPort();
    }

    /** An endpoint that needs a logged-in user (header token). */
    public void on(String path, Endpoint endpoint) {
        userEndpoints.put(path, endpoint);
    }

    /** An endpoint anyone may call. */
    public void onPublic(String path, Endpoint endpoint) {
        publicEndpoints.put(path, endpoint);
    }

    /** Answers GETs of paths under prefix with raw bytes instead of the envelope. */
    public void onGet(String prefix, RawGet handler) {
        rawGets.put(prefix, handler);
    }

    private boolean serveRaw(HttpExchange exchange, String path) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            return false;
        }
        for (Map.Entry<String, RawGet> e : rawGets.entrySet()) {
            if (path.startsWith(e.getKey())) {
                Object[] answer;
                synchronized (state) {
                    answer = e.getValue().get(path, exchange.getRequestURI().getRawQuery());
                }
                byte[] out = answer == null ? new byte[0] : (byte[]) answer[1];
                if (answer != null) {
                    exchange.getResponseHeaders().set("Content-Type", (String) answer[0]);
                }
                System.out.println("[backend] GET " + path + " -> " + (answer == null ? 404 : 200));
                exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
                return true;
            }
        }
        return false;
    }

    static String hostOf(HttpExchange exchange) {
        java.net.URI uri = exchange.getRequestURI();
        if (uri.getHost() != null) {
            return uri.getScheme() + "://" + uri.getRawAuthority();
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : exchange.getLocalAddress().getHostString() + ":"
                + exchange.getLocalAddress().getPort());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (serveRaw(exchange, path)) {
            return;
        }
        Object data = null;
        int code = CODE_SUCCESS;
        String msg = "success";
        try {
            Endpoint endpoint = publicEndpoints.get(path);
            State.User user = state.userByToken(exchange.getRequestHeaders().getFirst("token"));
            if (endpoint == null) {
                endpoint = userEndpoints.get(path);
                if (endpoint == null) {
                    throw new ApiError(404, "no such endpoint: " + path);
                }
                if (user == null) {
                    throw new ApiError(CODE_TOKEN_INVALID, "登录已失效，请重新登录");
                }
            }
            byte[] raw = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> files = new LinkedHashMap<>();
            JsonObject body = Multipart.parse(type, raw, files);
            Request request = new Request(path, body, files, user);
            request.host = hostOf(exchange);
            synchronized (state) {
                data = endpoint.handle(request);
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            msg = String.valueOf(e);
        }
        // a published app version (seed appVersion type 1 forced, 2 optional) rides on every other
        // successful answer: -1006, or 1000 with the version in the header serverVersion
        JsonObject version = state.seed.getAsJsonObject("appVersion");
        int update = version.get("type").getAsInt();
        if (code == CODE_SUCCESS && update != 0 && !path.endsWith("/ver/versionInfo")) {
            code = update == 1 ? -1006 : 1000;
            msg = update == 1 ? "请升级到最新版本" : msg;
            exchange.getResponseHeaders().set("serverVersion", version.get("clientVersion").getAsString());
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", code);
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        System.out.println("[backend] " + path + " -> " + code + " " + msg);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** Request bodies: JSON, form fields, or multipart (text parts into the object, file parts into files). */
    static class Multipart {
        static JsonObject parse(String type, byte[] raw, Map<String, byte[]> files) {
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonObject body = new JsonObject();
            if (type != null && type.startsWith("multipart/")) {
                String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
                String latin = new String(raw, StandardCharsets.ISO_8859_1);
                for (String part : latin.split(java.util.regex.Pattern.quote(boundary))) {
                    int headEnd = part.indexOf("\r\n\r\n");
                    if (headEnd < 0) {
                        continue;
                    }
                    String head = part.substring(0, headEnd);
                    String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                    if (!m.find()) {
                        continue;
                    }
                    byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    if (head.contains("filename=")) {
                        files.put(m.group(1), bytes);
                    } else {
                        body.addProperty(m.group(1), new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        body.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            } else if (!text.trim().isEmpty()) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    body = json.getAsJsonObject();
                }
            }
            return body;
        }

        private static String decode(String s) {
            try {
                return java.net.URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the stand-in on its own: java ... com.galtedex.backend.BackendServer [port] */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on port " + port());
    }
}
