package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * A stand-in for the company's server, written from the app's callers: the requests the app
 * builds (form fields) and the keys its reply handlers read. It is not the company's code.
 * It listens on 127.0.0.1:18080 (R.string.domain_name) and keeps real state (see State),
 * seeded from stubs/server/data.json.
 *
 * <h2>API for the area classes</h2>
 * Each area has one class stubs/server/server/&lt;Area&gt;Endpoints.java with
 * <pre>
 *   public static void register() {
 *       StubServer.register("Android/Xyz", form -> {
 *           State.User u = State.get().authenticate(form);      // username + password, else Refusal
 *           ...change State...
 *           Map&lt;String, Object&gt; r = StubServer.ok("XYZ", "done");   // Status, StatusDescription, StatusType
 *           r.put("Balance", State.money(u.balance));
 *           return r;
 *       });
 *   }
 * </pre>
 * and one line in {@link #AREAS} below. Rules:
 * <ul>
 * <li>{@code form} holds the POST form fields (x-www-form-urlencoded) or the GET query;
 *     {@code form.get(key)} answers "" for a field that was not sent (never null).</li>
 * <li>The reply map is written as one JSON object (Gson; values may be String, Number, Boolean,
 *     List, Map or Gson JsonElement). {@link #reply}, {@link #ok} build the envelope.</li>
 * <li>{@code throw new StubServer.Refusal("text")} answers Status "FAILURE" with that
 *     StatusDescription and StatusType = the endpoint name upper-cased (e.g. "LOGIN");
 *     {@code new Refusal(status, text)} picks another Status.</li>
 * <li>Calls run one at a time (under the StubServer class lock): endpoints change State freely.</li>
 * <li>Area state: keep it in {@code State.get().area("key", () -> ...)} (dropped on reset) and
 *     read seed rows from {@code State.get().data} (the data file's top-level keys).</li>
 * </ul>
 * GET /images/&lt;name&gt;.png (and any other *.png path, e.g. Content/banklogos/X.png) answers a
 * plain square in a colour made from the name. An unknown path answers 404.
 * Tests: {@code StubServer.ensureStarted(); StubServer.reset();} (State.get() to look inside).
 * Start it from Robolectric tests only: they share one class loader, so State.get() in a test is
 * the serving copy's state. A copy in another class loader finds the port taken and then only
 * forwards reset() (GET /stub/reset) to the serving copy; its own State is not the server's.
 * Standalone: {@code mvn -q -o test-compile exec:java -Dexec.mainClass=server.StubServer -Dexec.classpathScope=test}.
 */
public final class StubServer {

    public static final int PORT = 18080;

    /** A server endpoint: the form fields in, the reply object out. */
    public interface Endpoint {
        Map<String, Object> handle(Map<String, String> form) throws Exception;
    }

    /** A refused request: answered as Status (default "FAILURE") with the message as StatusDescription. */
    public static final class Refusal extends Exception {
        public final String status;

        public Refusal(String description) {
            this("FAILURE", description);
        }

        public Refusal(String status, String description) {
            super(description);
            this.status = status;
        }
    }

    private static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static HttpServer server;
    /** True when another class loader's copy already serves the port (reset goes over HTTP then). */
    private static boolean remote;
    private static boolean areasRegistered;

    /** One line per area. */
    private static void registerAreas() {
        AuthEndpoints.register();
        DashboardEndpoints.register();
        RechargeEndpoints.register();
        DthEndpoints.register();
        ReportEndpoints.register();
        UserEndpoints.register();
        PaymentEndpoints.register();
    }

    private StubServer() {
    }

    public static synchronized void register(String name, Endpoint endpoint) {
        ENDPOINTS.put(name.startsWith("/") ? name.substring(1) : name, endpoint);
    }

    /** Starts the server in this process on 127.0.0.1:18080 (daemon threads); does nothing when it runs. */
    public static synchronized void ensureStarted() {
        if (server != null || remote) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        if (!areasRegistered) {
            areasRegistered = true;
            registerAreas();
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
            s.createContext("/", StubServer::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (BindException e) {
            // Another copy (e.g. another test class loader) already serves the port.
            remote = true;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops serving (in the copy that serves the port), so a test sees the server down; ensureStarted() starts it again. */
    public static synchronized void stop() {
        if (remote) {
            call("stub/stop");
            remote = false;
        } else if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Reloads the state from the data file (in the copy that serves the port). */
    public static synchronized void reset() {
        if (remote) {
            call("stub/reset");
        } else {
            State.reload();
        }
    }

    private static void call(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Standalone start: serves until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = portFromResources();
        if (port != PORT) {
            throw new IllegalStateException("R.string.domain_name names port " + port + ", the server serves " + PORT);
        }
        ensureStarted();
        State.get();
        System.out.println("Stub server on http://127.0.0.1:" + PORT + "/ (data: " + State.dataFile() + ")");
        Thread.currentThread().join();
    }

    private static int portFromResources() throws IOException {
        Path strings = Paths.get("src/main/res/values/strings.xml");
        if (Files.exists(strings)) {
            Matcher m = Pattern.compile("name=\"domain_name\">\\s*https?://[^:/<]+:(\\d+)").matcher(Files.readString(strings));
            if (m.find()) {
                return Integer.parseInt(m.group(1));
            }
        }
        return PORT;
    }

    /** The reply envelope every app handler reads first. */
    public static Map<String, Object> reply(String status, String description, String statusType) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Status", status);
        r.put("StatusDescription", description);
        r.put("StatusType", statusType);
        return r;
    }

    public static Map<String, Object> ok(String statusType, String description) {
        return reply("SUCCESS", description, statusType);
    }

    // ---------------------------------------------------------------- HTTP

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.endsWith(".png") && "GET".equals(ex.getRequestMethod())) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (path.equals("stub/stop")) {
                send(ex, 200, "text/plain", "stopped".getBytes(StandardCharsets.UTF_8));
                new Thread(StubServer::stop).start();
                return;
            }
            if (path.equals("stub/reset")) {
                State.reload();
                send(ex, 200, "text/plain", "reset".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("app")) {
                // AppLink: where the update dialog sends the user.
                String v = State.get().data.get("appVersion").getAsString();
                send(ex, 200, "text/plain", ("Latest version " + v).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Endpoint e;
            synchronized (StubServer.class) {
                e = ENDPOINTS.get(path);
            }
            if (e == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Form form = new Form();
            parse(ex.getRequestURI().getRawQuery(), form);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            Map<String, Object> r;
            synchronized (StubServer.class) {
                try {
                    r = e.handle(form);
                } catch (Refusal refusal) {
                    String type = path.substring(path.lastIndexOf('/') + 1).toUpperCase();
                    r = reply(refusal.status, refusal.getMessage(), type);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
        } catch (Exception failure) {
            failure.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(failure).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A square in a colour taken from the image's name, so different images look different. */
    private static byte[] image(String path) throws IOException {
        String name = "/" + path;
        int size = 96;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Form fields; a field that was not sent reads as "". */
    static final class Form extends HashMap<String, String> {
        @Override
        public String get(Object key) {
            String v = super.get(key);
            return v == null ? "" : v;
        }
    }
}
