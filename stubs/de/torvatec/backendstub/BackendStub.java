// Stands in for the app's backend (gateway, GCDM accounts, motorist, remote vehicle services, places search): a local HTTP server.
package de.torvatec.backendstub;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One HTTP server on the loopback address that answers the app's API calls from its own state
 * ({@link BackendState}). Routes are grouped by resource in {@link AccountApis}, {@link VehicleApis},
 * {@link JourneyApis}, {@link PlacesApis} and {@link ContentApis}. Start it with {@link #start(int)}
 * (port 0 picks a free port) or from the command line through {@link #main(String[])}.
 */
public final class BackendStub {
    public static final int DEFAULT_PORT = 8090;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What a route needs from the request before its handler runs. */
    enum Auth { NONE, BASIC, GCDM, GATEWAY }

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Auth auth;
        final Handler handler;

        Route(String method, Pattern pattern, Auth auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final BackendState state = new BackendState();
    private volatile String forcedUpgradeUrl;

    private BackendStub(HttpServer server) {
        this.server = server;
        AccountApis.register(this);
        VehicleApis.register(this);
        JourneyApis.register(this);
        PlacesApis.register(this);
        ContentApis.register(this);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 at the given port (0: any free port). */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's root, e.g. http://127.0.0.1:8090/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public BackendState state() {
        return state;
    }

    /** From now on every gateway call is answered 403 with this upgrade URL; null ends it. */
    public void setForcedUpgradeUrl(String upgradeUrl) {
        forcedUpgradeUrl = upgradeUrl;
    }

    /** The backend offers the vehicle a software update, which its software-update status then describes. */
    public void offerSoftwareUpdate(String vin) {
        synchronized (state) {
            state.vehicles.get(vin).rsuPhase = "UPDATE_AVAILABLE";
        }
    }

    /** The account gives up its cars: from then on it has none. */
    public void removeVehicles(String loginId) {
        synchronized (state) {
            state.account(loginId).vehicles.clear();
        }
    }

    /** The vehicle's Smart Access service package is withdrawn: the backend then answers that the vehicle has none. */
    public void withdrawServicePackage(String vin) {
        synchronized (state) {
            state.vehicles.get(vin).servicePackage = false;
        }
    }

    /** The vehicle's drive train is now this one (BEV, PHEV, CONV): the vehicle's data then describe it. */
    public void setDriveTrain(String vin, String driveTrain) {
        synchronized (state) {
            state.vehicles.get(vin).driveTrain = driveTrain;
        }
    }

    /** The vehicle is plugged in and charging, or not, at this charge level (percent): its status then tells so. */
    public void setCharging(String vin, boolean charging, int percent) {
        synchronized (state) {
            state.vehicles.get(vin).charging = charging;
            state.vehicles.get(vin).fuelPercent = percent;
        }
    }

    /** The pay tool (1 Alipay, 2 WeChat Pay, 3 none) each order number was last sent to the pay gateway with. */
    final Map<String, String> payTools = new java.util.concurrent.ConcurrentHashMap<>();

    /** The pay tool the order was sent to the pay gateway with, null while it was not sent. */
    public String payTool(String parentOrderNo) {
        return payTools.get(parentOrderNo);
    }

    /** The user ordered a service in the web app: the gateway asks this total (e.g. "199.00") to pay the order. */
    public void placeOrder(String loginId, String parentOrderNo, String total) {
        synchronized (state) {
            state.account(loginId).settings.put("order:" + parentOrderNo, total);
        }
    }

    /** Starts the server on the port given as the first argument (default 8090) and keeps it running. */
    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in listening on " + stub.url());
    }

    void on(String method, String regex, Auth auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), auth, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Fail fail) {
            reply = fail.reply;
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        boolean empty = reply.body.length == 0 || reply.code == 204;
        exchange.sendResponseHeaders(reply.code, empty ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!empty) out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            Call call = new Call(exchange, matcher, readAll(exchange.getRequestBody()));
            synchronized (state) {
                authorize(route.auth, call);
                return route.handler.handle(call);
            }
        }
        return Reply.error(pathKnown ? 405 : 404, "No such resource: " + exchange.getRequestMethod() + " " + path);
    }

    private void authorize(Auth auth, Call call) {
        String header = call.header("Authorization");
        switch (auth) {
            case BASIC:
                if (header == null || !header.startsWith("Basic ") || header.length() <= 6) {
                    throw new Fail(Reply.error(401, "Client credentials missing").header("X-c2b-Exception", "ValidationAppException"));
                }
                break;
            case GCDM:
            case GATEWAY:
                BackendState.Session session = header != null && header.startsWith("Bearer ")
                        ? state.session(header.substring(7), auth == Auth.GCDM) : null;
                if (session == null) throw new Fail(Reply.error(401, "Access token missing, unknown or expired"));
                String upgradeUrl = forcedUpgradeUrl;
                if (auth == Auth.GATEWAY && upgradeUrl != null) {
                    JsonObject parameters = new JsonObject();
                    parameters.addProperty("upgradeUrl", upgradeUrl);
                    JsonObject body = new JsonObject();
                    body.add("parameters", parameters);
                    throw new Fail(Reply.json(403, body));
                }
                call.account = session.account;
                break;
            default:
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            values.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return values;
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** One request: its path groups, query, form fields, JSON body and (after authorization) its account. */
    static final class Call {
        final String method;
        final Matcher path;
        final Map<String, String> query;
        final byte[] body;
        private final HttpExchange exchange;
        BackendState.Account account;

        Call(HttpExchange exchange, Matcher path, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        String p(int group) {
            return decode(path.group(group));
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        Map<String, String> form() {
            return parseForm(text());
        }

        /** A query parameter or form field, or null. */
        String q(String name) {
            String value = query.get(name);
            return value != null ? value : form().get(name);
        }

        /** A query parameter or form field that the endpoint cannot do without: 400 when absent. */
        String need(String name) {
            String value = q(name);
            if (value == null || value.isEmpty()) throw new Fail(Reply.error(400, "Missing parameter " + name));
            return value;
        }

        double number(String name, double otherwise) {
            String value = q(name);
            try {
                return value == null ? otherwise : Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new Fail(Reply.error(400, "Not a number: " + name));
            }
        }

        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(text());
                if (element.isJsonObject()) return element.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through to the 400 below
            }
            throw new Fail(Reply.error(400, "Body must be a JSON object"));
        }

        /** A string member of a JSON object: 400 when absent or empty. */
        static String need(JsonObject object, String member) {
            JsonElement value = object == null ? null : object.get(member);
            if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
                throw new Fail(Reply.error(400, "Missing field " + member));
            }
            return value.getAsString();
        }

        static String opt(JsonObject object, String member) {
            JsonElement value = object == null ? null : object.get(member);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        BackendState.Vehicle vehicle(String vin) {
            BackendState.Vehicle vehicle = account.vehicles.get(vin);
            if (vehicle == null) throw new Fail(Reply.error(404, "No vehicle " + vin + " on this account"));
            return vehicle;
        }
    }

    /** An answer: status, headers and body. */
    static final class Reply {
        final int code;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }

        static Reply json(int code, Object body) {
            String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
            return new Reply(code, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Reply ok(Object body) {
            return json(200, body);
        }

        static Reply empty(int code) {
            return new Reply(code, new byte[0], "application/json; charset=utf-8");
        }

        static Reply bytes(byte[] body, String type) {
            return new Reply(200, body, type);
        }

        /** The error body that the remote API's error parser reads: {"error":{"code","description"}}. */
        static Reply error(int code, String description) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("description", description);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return json(code, body);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Ends a request with the reply it carries. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final transient Reply reply;

        Fail(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }
}
