package neonbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend (stubs/, not the real service): a small HTTP server on this
 * machine that answers the app's form posts from state it keeps in memory. The state starts from
 * the sample content in stubs/server/data/*.json; every answer is computed from that state and the
 * request. Files under stubs/server/files are served at /files/; the sample content names them
 * "{files}/name".
 *
 * Started in-process by the tests and by LaunchApp; on its own with
 * {@code mvn -q compile exec:java -Dexec.mainClass=neonbackend.StandInServer}.
 */
public class StandInServer {

    public static final int DEFAULT_PORT = 18089;
    private static StandInServer running;

    private final HttpServer http;
    private final Path root;
    private final Map<String, Function<Map<String, String>, JSONObject>> routes = new HashMap<>();
    private final Map<String, Function<Map<String, String>, JSONObject>> getRoutes = new HashMap<>();
    private final Map<String, Function<Map<String, String>, String>> pages = new HashMap<>();
    private final Map<String, JSONObject> data = new HashMap<>();
    /** What the routes keep between requests (students, OTPs, tickets, carts, attempts...), by name. */
    private final Map<String, Object> state = new HashMap<>();

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in server on http://127.0.0.1:" + running.port() + "/");
    }

    /** Starts the server once per process; later calls reset its state and return it. */
    public static synchronized StandInServer start(int port) throws IOException {
        if (running == null) {
            running = new StandInServer(port, Paths.get(System.getProperty("neonbackend.root", "stubs/server")));
        }
        running.reset();
        return running;
    }

    private StandInServer(int port, Path root) throws IOException {
        this.root = root;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        for (Routes r : new Routes[]{new AuthRoutes(), new HomeRoutes(), new ShopRoutes(), new VideoRoutes(),
                new StudyRoutes(), new ExamRoutes(), new PlayerRoutes()}) {
            r.register(this);
        }
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Back to the sample content, with nothing kept from earlier requests. */
    public synchronized void reset() throws IOException {
        state.clear();
        data.clear();
        try (var files = Files.list(root.resolve("data"))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String name = f.getFileName().toString();
                if (name.endsWith(".json")) {
                    // "{files}/x" in the sample content names stubs/server/files/x, served below
                    String text = Files.readString(f).replace("{files}/", fileUrl(""));
                    data.put(name.substring(0, name.length() - 5), new JSONObject(text));
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The state kept under name, made by create after each reset. */
    @SuppressWarnings("unchecked")
    public <T> T state(String name, java.util.function.Supplier<T> create) {
        return (T) state.computeIfAbsent(name, k -> create.get());
    }

    /** The sample content of data/&lt;name&gt;.json. */
    public JSONObject data(String name) {
        return data.get(name);
    }

    /** Adds the answer to a form post on path (relative to the root, e.g. "register/forgot"). */
    public void post(String path, Function<Map<String, String>, JSONObject> route) {
        routes.put(path, route);
    }

    /** Adds the answer to a GET on path, given its query parameters. */
    public void get(String path, Function<Map<String, String>, JSONObject> route) {
        getRoutes.put(path, route);
    }

    /** Adds an HTML page answered to a GET on path, given its query parameters. */
    public void page(String path, Function<Map<String, String>, String> page) {
        pages.put(path, page);
    }

    /** The absolute URL of a file under stubs/server/files. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + "/files/" + name;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            boolean post = "POST".equals(exchange.getRequestMethod());
            String query = Objects.requireNonNullElse(exchange.getRequestURI().getRawQuery(), "");
            if (!post && pages.containsKey(path)) {
                String html;
                synchronized (this) {
                    html = pages.get(path).apply(parseForm(query));
                }
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Map<String, String>, JSONObject> route = (post ? routes : getRoutes).get(path);
            if (route == null) {
                send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = parseForm(post
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : query);
            JSONObject answer;
            synchronized (this) {
                answer = route.apply(form);
            }
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = root.resolve("files").resolve(name).normalize();
        if (!file.startsWith(root.resolve("files")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] body = Files.readAllBytes(file);
        String type = Files.probeContentType(file);
        send(exchange, 200, type == null ? "application/octet-stream" : type, body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
        return form;
    }

    /** {"message": message} with the given key, value pairs. */
    public static JSONObject answer(String message, Object... pairs) {
        return put(object(pairs), "message", message);
    }

    /** An object of the given key, value pairs. */
    public static JSONObject object(Object... pairs) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            put(o, (String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /** o with key set to value (org.json's put without its checked exception). */
    public static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Copies of the objects of all whose key holds value. */
    public static JSONArray rows(JSONArray all, String key, String value) {
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (all.optJSONObject(i).optString(key).equals(value)) {
                found.put(copy(all.optJSONObject(i)));
            }
        }
        return found;
    }

    /** A copy, so that answers never share objects with the stored state. */
    public static JSONObject copy(JSONObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONArray copy(JSONArray a) {
        try {
            return new JSONArray(a.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One area of the backend: adds its routes to the server. */
    interface Routes {
        void register(StandInServer server);
    }
}
