/*
 * Stand-in for the app's backend (ContactUtil.BASE_URL / IMG_BASE_URL): a small HTTP server on
 * 127.0.0.1 that answers the app's calls under /api/ from an in-memory state seeded from
 * stubs/server/data/*.json, keeps uploaded files in memory and serves them under /uploads/, answers
 * any other image path with a placeholder picture and serves the HTML pages the areas register.
 * Each area of the app adds its endpoints in its own class, called from registerAll.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Runs one JDK HTTP server on loopback whose single context parses each request's query and
 * urlencoded or multipart body into a Req, then routes it while holding the server's lock. Paths
 * under /api/ that are not registered pages go to the handlers added by route and are answered as
 * JSON, with 401 for auth/ paths lacking a known, not signed-out user and 404 for unknown ones;
 * other paths give a kept upload, a registered page, a drawn PNG for GET image paths, or 404.
 * reset merges the sorted seed files, concatenating arrays under one key, and re-registers the
 * areas; exceptions become a 500 fail answer.
 */
public class StubServer {

    /** Answers one request; the result is written as JSON (a String as is). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A file part of a multipart request. */
    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        public Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public static class Req {
        public String method;
        /** Relative to /api/ for endpoints, relative to / for pages and files. */
        public String path;
        /** The authorization header as sent ("Bearer <user id>" after login). */
        public String header;
        /** The user the header names; null if none. */
        public JsonObject user;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();

        public String p(String name) {
            return params.get(name);
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StubServer instance;

    private final int port;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Function<Req, String>> pages = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int uploadCount;
    private JsonObject state;
    private byte[] placeholder;

    private StubServer(int port) throws IOException {
        this.port = port;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        reset();
    }

    public static synchronized StubServer ensureStarted(int port) {
        if (instance == null) {
            try {
                StubServer s = new StubServer(port);
                s.http.start();
                instance = s;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "18765"));
        System.out.println("Stub backend at " + ensureStarted(port).baseUrl() + "api/");
    }

    static void registerAll(StubServer s) {
        AccountApi.register(s);
        HomeApi.register(s);
        BankApi.register(s);
        ProjectApi.register(s);
        ProductApi.register(s);
        RoleApi.register(s);
        ArticleApi.register(s);
        PartnerApi.register(s);
    }

    public void stop() {
        synchronized (StubServer.class) {
            http.stop(0);
            if (instance == this) instance = null;
        }
    }

    /** Reloads the state from the seed files, forgets the uploaded files and puts back each area's endpoints. */
    public synchronized void reset() {
        JsonObject s = new JsonObject();
        File[] files = new File(System.getProperty("stub.data_dir", "stubs/server/data")).listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                try (Reader in = new InputStreamReader(new FileInputStream(f), UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                        JsonElement old = s.get(e.getKey());
                        if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                            old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                        } else {
                            s.add(e.getKey(), e.getValue());
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        state = s;
        uploads.clear();
        registerAll(this);
    }

    public JsonObject state() {
        return state;
    }

    /** The array under key, created empty if the state has none. */
    public JsonArray list(String key) {
        if (!state.has(key)) state.add(key, new JsonArray());
        return state.getAsJsonArray(key);
    }

    public JsonObject findById(String key, String id) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) return o;
        }
        return null;
    }

    public String nextId(String key) {
        long max = 0;
        for (JsonElement e : list(key)) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        return String.valueOf(max + 1);
    }

    /** path is relative to /api/, e.g. "auth/user/info". */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** path is relative to the site root, e.g. "article_view"; the page gets the query params. */
    public void html(String path, Function<Req, String> page) {
        pages.put(path, page);
    }

    public static JsonObject ok(Object data) {
        return ok("success", data);
    }

    public static JsonObject ok(String message, Object data) {
        return answer(true, message, data);
    }

    public static JsonObject fail(String message) {
        return answer(false, message, null);
    }

    private static JsonObject answer(boolean status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** The items of the page asked for by the params page (1-based) and per_page (default 10). */
    public static JsonArray page(JsonArray all, Req r) {
        int page = r.p("page") == null ? 1 : Integer.parseInt(r.p("page"));
        int per = r.p("per_page") == null ? 10 : Integer.parseInt(r.p("per_page"));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * per); i < Math.min(all.size(), page * per); i++) out.add(all.get(i));
        return out;
    }

    /** Keeps the file and returns the full URL it is served at. */
    public synchronized String fileUrl(Upload u) {
        String name = u.filename == null ? "" : u.filename.substring(u.filename.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        String file = ++uploadCount + (dot < 0 ? ".png" : name.substring(dot).toLowerCase());
        uploads.put(file, u.bytes);
        return baseUrl() + "uploads/" + file;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** A path on this server as a full URL, as the answers that the app loads unchanged need; a full URL stays. */
    public String url(String path) {
        return path == null || path.startsWith("http") ? path : baseUrl() + path;
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.header = ex.getRequestHeaders().getFirst("authorization");
            parse(ex, r);
            synchronized (this) {
                respond(ex, r, ex.getRequestURI().getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", fail(String.valueOf(e)).toString().getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private void respond(HttpExchange ex, Req r, String path) throws Exception {
        r.user = user(r.header);
        if (path.startsWith("/api/") && !pages.containsKey(path.substring(1))) {
            r.path = path.substring(5);
            Handler h = routes.get(r.path);
            if (r.path.startsWith("auth/") && r.user == null) {
                json(ex, 401, fail("Unauthenticated."));
            } else if (h == null) {
                json(ex, 404, fail("No such endpoint: " + r.path));
            } else {
                json(ex, 200, h.handle(r));
            }
            return;
        }
        r.path = path.substring(1);
        String ext = r.path.substring(r.path.lastIndexOf('.') + 1).toLowerCase();
        if (r.path.startsWith("uploads/") && uploads.containsKey(r.path.substring(8))) {
            send(ex, 200, ext.equals("png") || ext.equals("gif") ? "image/" + ext : "image/jpeg", uploads.get(r.path.substring(8)));
        } else if (pages.containsKey(r.path)) {
            send(ex, 200, "text/html; charset=utf-8", pages.get(r.path).apply(r).getBytes(UTF_8));
        } else if (r.method.equals("GET") && Arrays.asList("png", "jpg", "jpeg", "gif").contains(ext)) {
            if (placeholder == null) {
                BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(0xB0C4DE));
                g.fillRect(0, 0, 120, 120);
                g.dispose();
                placeholder = png(img);
            }
            send(ex, 200, "image/png", placeholder);
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(UTF_8));
        }
    }

    /** The user whose id the header carries (with or without "Bearer "), unless signed out. */
    private JsonObject user(String header) {
        if (header == null) return null;
        String id = header.startsWith("Bearer ") ? header.substring(7) : header;
        JsonObject u = findById("users", id);
        return u == null || list("logged_out").contains(new JsonPrimitive(id)) ? null : u;
    }

    private static void json(HttpExchange ex, int code, Object out) throws IOException {
        String text = out instanceof String ? (String) out : GSON.toJson(out);
        send(ex, code, "application/json; charset=utf-8", text.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, UTF_8), r.params);
        } else if (type.startsWith("multipart/form-data")) {
            // Read as ISO-8859-1, one char per byte, so file bytes survive the split.
            String boundary = type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(body, ISO_8859_1).split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                byte[] content = part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1);
                String name = attr(headers, "name"), filename = attr(headers, "filename");
                if (filename != null) {
                    r.files.put(name, new Upload(new String(filename.getBytes(ISO_8859_1), UTF_8), content));
                } else {
                    r.params.put(name, new String(content, UTF_8));
                }
            }
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), UTF_8));
        }
    }
}
