// Stand-in for the app's back end (which can't be had): the core HTTP server.
// It holds the data from stubs/data.json in memory, routes /api calls to the
// area handlers, wraps answers as {"code","msg","data"} and serves a plain
// stand-in page for the H5 web site under /h5.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StubServer {

    /** One route's code; its return value becomes "data" of the answer. */
    public interface Handler {
        Object handle(Request r) throws ApiException;
    }

    /** An error answer {"code":code,"msg":msg}. */
    public static class ApiException extends Exception {
        private static final long serialVersionUID = 1L;
        private final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public int code() {
            return code;
        }
    }

    /** One incoming call: its params, its header token and the data. */
    public static class Request {
        private final Map<String, String> params;
        private final String token;
        private final JsonObject data;

        Request(Map<String, String> params, String token, JsonObject data) {
            this.params = params;
            this.token = token;
            this.data = data;
        }

        /** Form field of the POST body or query-string param; missing gives "". */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The user whose "token" equals the request header "token". */
        public JsonObject user() throws ApiException {
            if (token != null && !token.isEmpty()) {
                for (JsonElement e : list(data, "users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (token.equals(str(u, "token"))) {
                        return u;
                    }
                }
            }
            throw new ApiException(401, "请先登录");
        }

        public JsonObject data() {
            return data;
        }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    public static StubServer start(int port) throws IOException {
        String file = System.getProperty("stubs.data", "stubs/data.json");
        JsonObject data;
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final StubServer s = new StubServer(http, data);
        UserApi.register(s);
        AppApi.register(s);
        WithdrawApi.register(s);
        ProfitApi.register(s);
        ShareApi.register(s);
        OrderApi.register(s);
        FansApi.register(s);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                s.serve(ex);
            }
        });
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public JsonObject data() {
        return data;
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** Serves every request under the prefix with the handler as it is (not as a JSON answer). */
    public void raw(String prefix, com.sun.net.httpserver.HttpHandler h) {
        http.createContext(prefix, h);
    }

    /** A money amount as a JSON-ready string with 2 decimals, e.g. "12.50". */
    public static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** A count or id as a string, e.g. "12". */
    public static String num(long v) {
        return Long.toString(v);
    }

    /** The named array of the data (created empty when absent). */
    public static JsonArray list(JsonObject data, String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A field of an object as a string; missing or null gives "". */
    public static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equalsIgnoreCase(ex.getRequestMethod())
                    && (path.equals("/h5") || path.startsWith("/h5/"))) {
                send(ex, "text/html; charset=UTF-8", page(path));
                return;
            }
            JsonObject answer = new JsonObject();
            Handler h = routes.get(path);
            if (h == null) {
                answer.addProperty("code", 404);
                answer.addProperty("msg", "not found");
            } else {
                try {
                    Map<String, String> params = new HashMap<String, String>();
                    parseForm(ex.getRequestURI().getRawQuery(), params);
                    parseForm(readBody(ex.getRequestBody()), params);
                    Request r = new Request(params, ex.getRequestHeaders().getFirst("token"), data);
                    JsonElement value = gson.toJsonTree(h.handle(r));
                    answer.addProperty("code", 200);
                    answer.addProperty("msg", "success");
                    answer.add("data", numbersAsStrings(value));
                } catch (ApiException e) {
                    answer = new JsonObject();
                    answer.addProperty("code", e.code());
                    answer.addProperty("msg", e.getMessage());
                } catch (Exception e) {
                    answer = new JsonObject();
                    answer.addProperty("code", 500);
                    answer.addProperty("msg", e.getMessage() != null ? e.getMessage() : e.toString());
                }
            }
            send(ex, "application/json; charset=UTF-8", gson.toJson(answer));
        } finally {
            ex.close();
        }
    }

    /** Turns any JSON number in an answer into a string, so the app only sees strings. */
    private static JsonElement numbersAsStrings(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            return new JsonPrimitive(e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, numbersAsStrings(a.get(i)));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(numbersAsStrings(m.getValue()));
            }
        }
        return e;
    }

    /** The stand-in H5 page, naming the route asked for (the part after /h5). */
    private static String page(String path) {
        String name = path.length() > 3 ? path.substring(4) : "";
        while (name.endsWith("/")) {
            name = name.substring(0, name.length() - 1);
        }
        if (name.isEmpty()) {
            name = "index";
        }
        String n = name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + n + "</title></head>\n<body><h1>" + n + "</h1>"
                + "<p>Stand-in page for the H5 route /" + n + "</p></body></html>\n";
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("stub server on http://127.0.0.1:" + s.port());
    }
}
