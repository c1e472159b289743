package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the app's REST server: its whole state, in memory, loaded from the
 * seed file. Records are kept as JSON objects with the server's field names; each endpoint builds
 * its answer from them.
 */
final class State {

    static final String DEFAULT_SEED = "stubs/backend/seed.json";

    /** Dates as the server writes them ("EEE, dd MMM yyyy HH:mm:ss z", read by the app's parseDate). */
    private static final DateTimeFormatter SERVER_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH).withZone(ZoneId.of("GMT"));

    /** A signed-in session: a user, or a guest when userId is null. */
    static final class Session {
        final String userId;
        final String refreshToken;
        long expiresAtMillis;

        Session(String userId, String refreshToken, long expiresAtMillis) {
            this.userId = userId;
            this.refreshToken = refreshToken;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** The seed's other top-level lists (coupon codes, notices, FAQ, …), by key; see list(). */
    private final JsonObject lists;
    /** access token → session; refresh token → session (the same object). */
    final Map<String, Session> accessTokens = new LinkedHashMap<>();
    final Map<String, Session> refreshTokens = new LinkedHashMap<>();
    final ZoneId zone;
    final long accessTokenMillis;

    State(JsonObject seed) {
        zone = ZoneId.of(System.getProperty("backend.zone", "Asia/Seoul"));
        accessTokenMillis = 1000L * Long.getLong("backend.accessTokenSeconds", 3600L);
        resolveRelativeDates(seed);
        index(seed, "users", users);
        index(seed, "stores", stores);
        index(seed, "orders", orders);
        seed.remove("users");
        seed.remove("stores");
        seed.remove("orders");
        lists = seed;
    }

    /** A top-level list of the seed (created empty when the seed has none); changes stay in the state. */
    JsonArray list(String key) {
        if (!lists.has(key) || !lists.get(key).isJsonArray()) lists.add(key, new JsonArray());
        return lists.getAsJsonArray(key);
    }

    /** An array member of a record (created empty when missing), for records that collect entries. */
    static JsonArray entries(JsonObject record, String key) {
        if (!record.has(key) || !record.get(key).isJsonArray()) record.add(key, new JsonArray());
        return record.getAsJsonArray(key);
    }

    /** A seed value "days_ago:N" becomes the date N days before the server started. */
    private static void resolveRelativeDates(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (isRelativeDate(array.get(i))) array.set(i, new com.google.gson.JsonPrimitive(relativeDate(array.get(i))));
                else resolveRelativeDates(array.get(i));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (isRelativeDate(entry.getValue())) entry.setValue(new com.google.gson.JsonPrimitive(relativeDate(entry.getValue())));
                else resolveRelativeDates(entry.getValue());
            }
        }
    }

    private static boolean isRelativeDate(JsonElement element) {
        return element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("days_ago:");
    }

    private static String relativeDate(JsonElement element) {
        long days = Long.parseLong(element.getAsString().substring("days_ago:".length()));
        return date(Instant.now().minus(java.time.Duration.ofDays(days)));
    }

    private static void index(JsonObject seed, String key, Map<String, JsonObject> into) {
        for (JsonElement element : array(seed, key)) {
            JsonObject record = element.getAsJsonObject();
            into.put(str(record, "identifier"), record);
        }
    }

    /** The seed named by -Dbackend.seed, else stubs/backend/seed.json, else backend/seed.json on the class path. */
    static State load() throws IOException {
        String named = System.getProperty("backend.seed");
        Path file = Path.of(named != null ? named : DEFAULT_SEED);
        if (named != null || Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return new State(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        try (InputStream in = State.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("no seed file: " + file.toAbsolutePath());
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // region sessions

    Session newSession(String userId) {
        Session session = new Session(userId, token(), System.currentTimeMillis() + accessTokenMillis);
        refreshTokens.put(session.refreshToken, session);
        return session;
    }

    String newAccessToken(Session session) {
        String access = token();
        accessTokens.values().removeIf(existing -> existing == session);
        accessTokens.put(access, session);
        session.expiresAtMillis = System.currentTimeMillis() + accessTokenMillis;
        return access;
    }

    void endSessions(String userId) {
        accessTokens.values().removeIf(session -> userId.equals(session.userId));
        refreshTokens.values().removeIf(session -> userId.equals(session.userId));
    }

    /** The session of "Bearer TOKEN"; null without a header; 401 for an unknown or expired token. */
    Session session(BackendServer.Request request) {
        String token = bearer(request.header("Authorization"));
        if (token == null) return null;
        Session session = accessTokens.get(token);
        if (session == null || session.expiresAtMillis < System.currentTimeMillis()) {
            throw BackendServer.ApiError.of(401, "INVALID_TOKEN", "access token is invalid or expired");
        }
        return session;
    }

    /** The signed-in user; 401 without a user token. */
    JsonObject requireUser(BackendServer.Request request) {
        Session session = session(request);
        if (session == null || session.userId == null || !users.containsKey(session.userId)) {
            throw BackendServer.ApiError.of(401, "UNAUTHORIZED", "user token required");
        }
        return users.get(session.userId);
    }

    /** The signed-in user, or null for a guest or a call without a token. */
    JsonObject optionalUser(BackendServer.Request request) {
        Session session = session(request);
        return session == null || session.userId == null ? null : users.get(session.userId);
    }

    /** The signed-in user, who must be the one the path names (404 for an unknown id, 403 for another user). */
    JsonObject requireSelf(BackendServer.Request request, String userId) {
        JsonObject user = requireUser(request);
        user(userId);
        if (!str(user, "identifier").equals(userId)) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's data");
        }
        return user;
    }

    static String bearer(String header) {
        if (header == null || header.isBlank()) return null;
        String value = header.trim();
        return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : value;
    }

    // endregion

    // region look-ups

    JsonObject user(String id) {
        JsonObject user = id == null ? null : users.get(id);
        if (user == null) throw BackendServer.ApiError.of(404, "USER_NOT_FOUND", "no user " + id);
        return user;
    }

    JsonObject store(String id) {
        JsonObject store = id == null ? null : stores.get(id);
        if (store == null) throw BackendServer.ApiError.of(404, "STORE_NOT_FOUND", "no store " + id);
        return store;
    }

    JsonObject order(String id) {
        JsonObject order = id == null ? null : orders.get(id);
        if (order == null) throw BackendServer.ApiError.of(404, "ORDER_NOT_FOUND", "no order " + id);
        return order;
    }

    /** Every food of a store, over all its menu categories. */
    static List<JsonObject> foods(JsonObject store) {
        List<JsonObject> foods = new ArrayList<>();
        for (JsonElement category : array(store, "menu_categories")) {
            for (JsonElement food : array(category.getAsJsonObject(), "foods")) foods.add(food.getAsJsonObject());
        }
        return foods;
    }

    /** The record of an array with this identifier, or null. */
    static JsonObject byId(JsonArray records, String id) {
        for (JsonElement element : records) {
            if (id != null && id.equals(str(element.getAsJsonObject(), "identifier"))) return element.getAsJsonObject();
        }
        return null;
    }

    static JsonObject food(JsonObject store, String foodId) {
        for (JsonObject food : foods(store)) {
            if (str(food, "identifier").equals(foodId)) return food;
        }
        return null;
    }

    // endregion

    // region JSON and time helpers

    /**
     * A value the app sent encrypted (EncryptHelperKt: AES/CBC/PKCS5Padding, key the SHA-256 of
     * its seed, IV the key's first 16 bytes, Base64 text), decrypted; a value that is not such
     * text is taken as sent.
     */
    static String plain(String value) {
        if (value == null) return null;
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest("com.ralrarix.domain.util.EncryptHelperKt".getBytes(StandardCharsets.UTF_8));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(digest, "AES"),
                    new javax.crypto.spec.IvParameterSpec(java.util.Arrays.copyOf(digest, 16)));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception notEncrypted) {
            return value;
        }
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static String date(Instant instant) {
        return SERVER_DATE.format(instant);
    }

    static String nowDate() {
        return date(Instant.now());
    }

    static Instant parseDate(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return ZonedDateTime.parse(text, SERVER_DATE).toInstant();
        } catch (RuntimeException notServerForm) {
            return Instant.parse(text);
        }
    }

    /**
     * The day a query names: "yyyy-MM-dd" or "yyyy.MM.dd" (alone or starting an ISO date-time, read
     * as local time), "yyyyMMdd", or the server's date form; null for none.
     */
    LocalDate day(String text) {
        if (text == null || text.isBlank()) return null;
        String value = text.trim();
        if (value.matches("\\d{8}")) return LocalDate.parse(value, DateTimeFormatter.BASIC_ISO_DATE);
        java.util.regex.Matcher date = java.util.regex.Pattern.compile("^(\\d{4})[.-] ?(\\d{1,2})[.-] ?(\\d{1,2})").matcher(value);
        if (date.find()) {
            return LocalDate.of(Integer.parseInt(date.group(1)), Integer.parseInt(date.group(2)), Integer.parseInt(date.group(3)));
        }
        return parseDate(value).atZone(zone).toLocalDate();
    }

    /** Whether a record's date (server form) falls within from..to (either may be null). */
    boolean within(String date, LocalDate from, LocalDate to) {
        if (date == null) return from == null && to == null;
        LocalDate day = parseDate(date).atZone(zone).toLocalDate();
        return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    /** One page (1-based) of a list; limit defaults to fallback. */
    static JsonArray page(List<JsonObject> items, Integer page, Integer limit, int fallback) {
        int current = page == null || page < 1 ? 1 : page;
        int each = limit == null || limit < 1 ? fallback : limit;
        JsonArray answer = new JsonArray();
        for (int i = (current - 1) * each; i < Math.min(items.size(), current * each); i++) answer.add(items.get(i));
        return answer;
    }

    /** Newest first by the given date key (server form). */
    static void newestFirst(List<JsonObject> items, String dateKey) {
        items.sort(java.util.Comparator.comparing((JsonObject item) -> parseDate(str(item, dateKey))).reversed());
    }

    ZonedDateTime now() {
        return ZonedDateTime.now(zone);
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static JsonObject object(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static int integer(JsonObject object, String key, int fallback) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? fallback : element.getAsInt();
    }

    static double number(JsonObject object, String key, double fallback) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? fallback : element.getAsDouble();
    }

    static boolean bool(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    /** Copies the named keys (those present) from one object to another. */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            to.add(key, from.has(key) ? from.get(key).deepCopy() : com.google.gson.JsonNull.INSTANCE);
        }
    }

    // endregion
}
