package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own REST server (the host named by MainServiceBaseUrl), for running the
 * app on this machine. Plain JDK HTTP server on loopback; all state is kept in memory, starting
 * from the seed file (stubs/backend/seed.json). Each endpoint computes its answer from that state
 * and the request. Point the app at it with the system property
 * passorder.mainServiceBaseUrl=http://127.0.0.1:PORT.
 * <p>
 * Run alone: java backend.BackendServer [port] (or -Dbackend.port=PORT; default 18080);
 * -Dbackend.seed=PATH picks another seed file.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A failed call: HTTP status and the JSON body the app's error handling reads. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        /** {"code", "message"}: read as ResponseError / ErrorBody. */
        static ApiError of(int status, String code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("message", message);
            return new ApiError(status, body);
        }

        /** {"msg"}: read as ErrorMsg (the server's own message on order and pass money calls). */
        static ApiError msg(int status, String msg) {
            JsonObject body = new JsonObject();
            body.addProperty("msg", msg);
            return new ApiError(status, body);
        }
    }

    interface Handler {
        Object handle(Request request);
    }

    /** An HTML page, answered as text/html (the pass money web views load it as it comes). */
    record Page(String html) {
    }

    private record Route(String method, String[] pattern, Handler handler) {
    }

    /** One incoming call: path values, query, form or JSON body, headers. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> pathValues = new LinkedHashMap<>();
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        final JsonObject json;
        final Map<String, List<String>> headers;
        int status = 200;

        Request(String method, String path, Map<String, List<String>> query, Map<String, List<String>> form,
                JsonObject json, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.json = json;
            this.headers = headers;
        }

        String path(String name) {
            return pathValues.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        /** A form field, or the same key of a JSON body. */
        String field(String name) {
            List<String> values = form.get(name);
            if (values != null && !values.isEmpty()) return values.get(0);
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement element = json.get(name);
                return element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            return null;
        }

        Integer intQuery(String name) {
            return toInt(query(name));
        }

        Integer intField(String name) {
            return toInt(field(name));
        }

        Double doubleQuery(String name) {
            String value = query(name);
            return value == null || value.isBlank() ? null : Double.valueOf(value);
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                    return entry.getValue().get(0);
                }
            }
            return null;
        }

        private static Integer toInt(String value) {
            if (value == null || value.isBlank()) return null;
            try {
                return Integer.valueOf(value.trim());
            } catch (NumberFormatException e) {
                throw ApiError.of(400, "INVALID_PARAMETER", "not a number: " + value);
            }
        }
    }

    final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public BackendServer(State state) {
        this.state = state;
        new AuthApi(state).register(this);
        new StoreApi(state).register(this);
        OrderApi orders = new OrderApi(state);
        orders.register(this);
        new RewardApi(state).register(this);
        new PassMoneyApi(state).register(this);
        new NoticeApi(state).register(this);
        FriendApi friends = new FriendApi(state);
        friends.register(this);
        new GiftApi(state, friends).register(this);
        GiftCardApi giftCards = new GiftCardApi(state);
        giftCards.register(this);
        giftCards.issuePaid();
        new MarketApi(state).register(this);
        new ComplaintApi(state).register(this);
        new AccountApi(state).register(this);
        new StoreEventApi(state).register(this);
        new StoryApi(state).register(this);
        new DealEventApi(state).register(this);
        new MenuSharingApi(state).register(this);
        new O2OCouponEventApi(state).register(this);
        new PassLinkApi(state).register(this);
        new AnalysisApi(state).register(this);
        new ReceiptRaffleEventApi(state).register(this);
        new PassBankApi(state).register(this);
        new AdvanceStoreApi(state).register(this);
        new ReceiptReviewApi(state).register(this);
        new OrderTogetherApi(state, orders).register(this);
        new CoffeeGiftEventApi(state, friends).register(this);
        new LocalSearchApi(state).register(this);
        new KiccApi(state).register(this);
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the seed from backend.seed or the default file. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(State.load());
        backend.listen(port);
        return backend;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for passorder.mainServiceBaseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        BackendServer backend = start(port);
        System.out.println("backend stand-in listening on " + backend.baseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        String body;
        String contentType = "application/json; charset=utf-8";
        try {
            Request request = parse(exchange);
            Object result;
            synchronized (state) {
                result = dispatch(request);
            }
            status = request.status;
            if (result instanceof Page page) {
                contentType = "text/html; charset=utf-8";
                body = page.html();
            } else {
                body = result == null ? "{}" : GSON.toJson(result);
            }
        } catch (ApiError error) {
            status = error.status;
            body = error.body.toString();
        } catch (RuntimeException error) {
            status = 500;
            body = ApiError.of(500, "INTERNAL_ERROR", String.valueOf(error)).body.toString();
            error.printStackTrace();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Object dispatch(Request request) {
        String[] segments = split(request.path);
        boolean pathKnown = false;
        Route best = null;
        for (Route route : routes) {
            if (!matches(route.pattern, segments, null)) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            // "users/banks" wins over "users/{uuid}": the route with more fixed segments.
            if (best == null || literals(route.pattern) > literals(best.pattern)) best = route;
        }
        if (best != null) {
            matches(best.pattern, segments, request.pathValues);
            return best.handler.handle(request);
        }
        throw pathKnown
                ? ApiError.of(405, "METHOD_NOT_ALLOWED", request.method + " /" + request.path)
                : ApiError.of(404, "NOT_FOUND", "no endpoint /" + request.path);
    }

    private static int literals(String[] pattern) {
        int count = 0;
        for (String part : pattern) {
            if (!part.startsWith("{")) count++;
        }
        return count;
    }

    private static boolean matches(String[] pattern, String[] segments, Map<String, String> values) {
        if (pattern.length != segments.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            String part = pattern[i];
            if (part.startsWith("{") && part.endsWith("}")) {
                if (values != null) values.put(part.substring(1, part.length() - 1), segments[i]);
            } else if (!part.equals(segments[i])) {
                return false;
            }
        }
        return true;
    }

    /** Path segments, decoded; empty segments (the app's base URL ends in "//") are dropped. */
    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(URLDecoder.decode(part.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return parts.toArray(new String[0]);
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = String.join("/", split(rawPath));
        Map<String, List<String>> query = decodeForm(exchange.getRequestURI().getRawQuery());
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, List<String>> form = new LinkedHashMap<>();
        JsonObject json = null;
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            form = decodeForm(text);
        } else if (contentType.startsWith("multipart/form-data")) {
            form = Multipart.textParts(raw, contentType);
        } else if (!text.isBlank()) {
            try {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) json = element.getAsJsonObject();
            } catch (RuntimeException e) {
                throw ApiError.of(400, "INVALID_BODY", "body is not JSON");
            }
        }
        return new Request(exchange.getRequestMethod().toUpperCase(), path, query, form, json,
                exchange.getRequestHeaders());
    }

    static Map<String, List<String>> decodeForm(String raw) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return values;
    }
}
