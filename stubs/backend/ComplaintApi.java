package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.State.array;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: menu price discrepancy submissions (a user
 * reports that a menu costs another price in the store). Posted and modified submissions are kept
 * in the state's "price_submissions" and listed back; the lowest price submitted per menu is
 * computed over the submissions of the status and source asked for. The multipart "request" part
 * carries the JSON the app writes; image parts are kept by file name. Answers follow
 * PriceComplaintHistoryResponse and MinPriceComplaintResponse.
 */
final class ComplaintApi {

    private final State state;

    ComplaintApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("POST", "stores/{store_uuid}/menu-price-discrepancy-submissions", this::submit);
        server.route("PUT", "stores/menu-price-discrepancy-submissions", this::modify);
        server.route("GET", "stores/{store_uuid}/users/{user_uuid}/menu-price-discrepancy-submissions", this::history);
        server.route("POST", "stores/{store_uuid}/menu-price-discrepancy-submissions/find-all-min-submitted-price", this::minPrices);
    }

    /** The signed-in user, who must be the X-User-Id the app sends. */
    private JsonObject submitter(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String named = request.header("X-User-Id");
        if (named != null && !named.equals(str(user, "identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user");
        return user;
    }

    private static JsonObject requestPart(BackendServer.Request request) {
        String part = request.field("request");
        JsonElement parsed = part == null ? null : JsonParser.parseString(part);
        if (parsed == null || !parsed.isJsonObject()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "the request part is not a JSON object");
        return parsed.getAsJsonObject();
    }

    private static JsonArray imagePaths(BackendServer.Request request, String submissionId) {
        JsonArray paths = new JsonArray();
        for (String file : request.form.getOrDefault("images", List.of())) paths.add("submissions/" + submissionId + "/" + file);
        return paths;
    }

    // ComplaintService.postPriceComplaint: one submission per menu or menu option (the option complaint screen sends
    // option codes), under review until checked.
    private Object submit(BackendServer.Request request) {
        JsonObject user = submitter(request);
        JsonObject store = state.store(request.path("store_uuid"));
        JsonArray submissions = array(requestPart(request), "submissions");
        if (submissions.isEmpty()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "no submissions");
        String batch = State.newId();
        JsonArray images = imagePaths(request, batch);
        for (JsonElement element : submissions) {
            JsonObject sent = element.getAsJsonObject();
            if (State.food(store, str(sent, "code")) == null && !menuCodeExists(store, str(sent, "code"))) {
                throw BackendServer.ApiError.of(404, "MENU_NOT_FOUND", "no menu " + str(sent, "code"));
            }
            JsonObject submission = new JsonObject();
            submission.addProperty("identifier", State.newId());
            submission.addProperty("store_identifier", str(store, "identifier"));
            submission.addProperty("user_identifier", str(user, "identifier"));
            State.copy(sent, submission, "code", "name", "original_price", "submission_price", "found_date");
            submission.addProperty("status", "REQUESTED");
            submission.addProperty("submission_source", "USER");
            submission.add("images", images.deepCopy());
            submission.addProperty("created_date", State.nowDate());
            state.list("price_submissions").add(submission);
        }
        return new JsonObject();
    }

    private static boolean menuCodeExists(JsonObject store, String code) {
        for (JsonObject food : State.foods(store)) {
            if (code != null && code.equals(str(food, "code"))) return true;
            for (JsonElement category : array(food, "option_categories")) {
                for (JsonElement option : array(category.getAsJsonObject(), "options")) {
                    if (code != null && code.equals(str(option.getAsJsonObject(), "code"))) return true;
                }
            }
        }
        return false;
    }

    // ComplaintService.modifyPriceComplaint: the user's own submissions; image_paths lists images to drop.
    private Object modify(BackendServer.Request request) {
        JsonObject user = submitter(request);
        JsonObject body = requestPart(request);
        String storeId = str(state.store(str(body, "store_identifier")), "identifier");
        List<String> removed = new java.util.ArrayList<>();
        String paths = request.field("image_paths");
        if (paths != null) JsonParser.parseString(paths).getAsJsonArray().forEach(path -> removed.add(path.getAsString()));
        for (JsonElement element : array(body, "submissions")) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject submission = State.byId(state.list("price_submissions"), str(sent, "identifier"));
            if (submission == null || !str(user, "identifier").equals(str(submission, "user_identifier"))
                    || !storeId.equals(str(submission, "store_identifier"))) {
                throw BackendServer.ApiError.of(404, "SUBMISSION_NOT_FOUND", "no submission " + str(sent, "identifier"));
            }
            State.copy(sent, submission, "name", "original_price", "submission_price", "found_date");
            JsonArray images = new JsonArray();
            for (JsonElement image : array(submission, "images")) {
                if (!removed.contains(image.getAsString())) images.add(image);
            }
            images.addAll(imagePaths(request, str(submission, "identifier")));
            submission.add("images", images);
            submission.addProperty("status", "REQUESTED");
            submission.addProperty("modified_date", State.nowDate());
        }
        return new JsonObject();
    }

    // ComplaintService.getPriceComplaintOfMenu: the user's submissions for these menu codes at the store, newest first.
    private Object history(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        String storeId = str(state.store(request.path("store_uuid")), "identifier");
        List<String> codes = request.queryAll("codes");
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement element : state.list("price_submissions")) {
            JsonObject submission = element.getAsJsonObject();
            if (str(user, "identifier").equals(str(submission, "user_identifier")) && storeId.equals(str(submission, "store_identifier"))
                    && (codes.isEmpty() || codes.contains(str(submission, "code")))) found.add(submission);
        }
        State.newestFirst(found, "created_date");
        JsonArray data = new JsonArray();
        for (JsonObject submission : found) {
            JsonObject item = new JsonObject();
            State.copy(submission, item, "identifier", "code", "submission_price", "original_price", "status", "images");
            // ISO-8601 with an offset, as the app reads it (DateUtil.toLocalDateFromString).
            item.addProperty("found_date", StoreEventApi.isoDate(str(submission, "found_date")));
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    // ComplaintService.getMinPriceComplaints: the lowest submitted price per code, over the status and source asked for.
    private Object minPrices(BackendServer.Request request) {
        state.requireUser(request);
        String storeId = str(state.store(request.path("store_uuid")), "identifier");
        JsonObject body = request.json == null ? new JsonObject() : request.json;
        List<String> codes = new java.util.ArrayList<>();
        array(body, "codes").forEach(code -> codes.add(code.getAsString()));
        String status = str(body, "status");
        String source = str(body, "submission_source");
        Map<String, Integer> lowest = new TreeMap<>();
        for (JsonElement element : state.list("price_submissions")) {
            JsonObject submission = element.getAsJsonObject();
            if (!storeId.equals(str(submission, "store_identifier")) || !codes.contains(str(submission, "code"))) continue;
            if ((status != null && !status.equals(str(submission, "status"))) || (source != null && !source.equals(str(submission, "submission_source")))) continue;
            lowest.merge(str(submission, "code"), integer(submission, "submission_price", 0), Math::min);
        }
        JsonArray data = new JsonArray();
        lowest.forEach((code, price) -> {
            JsonObject item = new JsonObject();
            item.addProperty("code", code);
            item.addProperty("min_submitted_price", price);
            data.add(item);
        });
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }
}
