package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.State.array;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: receipt reviews of pre-stores (a user posts a
 * review with the receipt's picture; it waits for inspection), their likes, and whether and when
 * a user reviewed. Reviews are kept in the seed list "receipt_reviews". Answers follow
 * ResponseReceiptEventItemWrapper, ResponseReceiptReviewResult, ResponseParticipateReceiptEvent
 * and ResponseRecentReceiptReview.
 */
final class ReceiptReviewApi {

    /** A review waits in this status until it is inspected. */
    static final String WAITING = "WAITING";

    private final State state;

    ReceiptReviewApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "stores/receipt-reviews", this::reviews);
        server.route("POST", "stores/receipt-reviews", this::post);
        server.route("POST", "stores/receipt-reviews/{receipt_review_identifier}/likes", request -> like(request, true));
        server.route("DELETE", "stores/receipt-reviews/{receipt_review_identifier}/likes", request -> like(request, false));
        server.route("GET", "stores/receipt-reviews/users/{user_identifier}/exists", this::exists);
        server.route("GET", "stores/receipt-reviews/users/{user-identifier}/latest", this::latest);
        server.route("GET", "stores/users/{user_identifier}/receipt-reviews/analysis", this::analysis);
    }

    private JsonObject review(String id) {
        JsonObject review = State.byId(state.list("receipt_reviews"), id);
        if (review == null) throw BackendServer.ApiError.of(404, "RECEIPT_REVIEW_NOT_FOUND", "no receipt review " + id);
        return review;
    }

    /** ResponseReceiptEventItem for the one asking. */
    private JsonObject reviewJson(JsonObject review, String viewerId) {
        JsonObject answer = new JsonObject();
        State.copy(review, answer, "identifier", "content", "created_date", "image_urls", "kind", "last_modified_date",
                "receipt_review_template_identifier", "status", "inspection_kind", "store_name_match_status", "public_store_name");
        JsonObject store = state.stores.get(str(review, "advance_store_identifier"));
        JsonObject advanceStore = new JsonObject();
        advanceStore.addProperty("identifier", str(review, "advance_store_identifier"));
        advanceStore.addProperty("name", store == null ? "" : str(store, "name"));
        answer.add("advance_store", advanceStore);
        JsonArray likes = array(review, "likes");
        answer.addProperty("likes_count", likes.size());
        answer.addProperty("is_liked", viewerId != null && likes.contains(new JsonPrimitive(viewerId)));
        JsonObject author = state.users.get(str(review, "user_identifier"));
        JsonObject user = new JsonObject();
        user.addProperty("identifier", str(review, "user_identifier"));
        user.addProperty("image_url", author == null ? null : str(author, "profile_media"));
        user.addProperty("is_blacklist", false);
        user.addProperty("nickname", author == null ? "" : str(author, "nickname"));
        user.addProperty("status", author == null ? 0 : State.integer(author, "status", 1));
        user.addProperty("phone", author == null ? null : str(author, "phone"));
        answer.add("user", user);
        answer.addProperty("reward_amount", State.integer(review, "reward_amount", 0));
        answer.add("reward_payment_completed_date", review.get("reward_payment_completed_date"));
        answer.addProperty("reward_payment_status", str(review, "reward_payment_status") == null ? "" : str(review, "reward_payment_status"));
        answer.addProperty("reward_payment_method", str(review, "reward_payment_method") == null ? "" : str(review, "reward_payment_method"));
        return answer;
    }

    // ReceiptReviewService.getReceiptEventItemList: of a pre-store or a user, by kind, status, dates and words; newest first.
    private Object reviews(BackendServer.Request request) {
        JsonObject viewer = state.requireUser(request);
        String storeId = request.query("advance_store_identifier");
        String userId = request.query("user_identifier");
        List<String> kinds = request.queryAll("kinds");
        List<String> statuses = request.queryAll("statuses");
        List<String> inspections = request.queryAll("inspection_kinds");
        LocalDate from = state.day(request.query("start_date"));
        LocalDate to = state.day(request.query("end_date"));
        String keyword = request.query("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("receipt_reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (storeId != null && !storeId.equals(str(review, "advance_store_identifier"))) continue;
            if (userId != null && !userId.equals(str(review, "user_identifier"))) continue;
            if (!kinds.isEmpty() && !kinds.contains(str(review, "kind"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(str(review, "status"))) continue;
            if (!inspections.isEmpty() && !inspections.contains(str(review, "inspection_kind"))) continue;
            if (!state.within(str(review, "created_date"), from, to)) continue;
            if (keyword != null && !keyword.isBlank() && !String.valueOf(str(review, "content")).contains(keyword.trim())) continue;
            found.add(review);
        }
        State.newestFirst(found, "created_date");
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray data = new JsonArray();
        for (JsonElement review : State.page(found, request.intQuery("page"), limit, limit)) {
            data.add(reviewJson(review.getAsJsonObject(), str(viewer, "identifier")));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        return answer;
    }

    // ReceiptReviewService.postReceiptReview: the review (receipt_review part) with the receipt's picture; it waits for
    // inspection, so no reward is paid yet.
    private Object post(BackendServer.Request request) {
        String part = request.field("receipt_review");
        if (part == null) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "receipt_review is required");
        JsonObject body = JsonParser.parseString(part).getAsJsonObject();
        JsonObject user = state.requireSelf(request, str(body, "user_identifier"));
        JsonObject store = state.store(str(body, "advance_store_identifier"));
        String id = State.newId();
        JsonArray images = new JsonArray();
        request.form.forEach((key, values) -> {
            if (!key.equals("receipt_review")) values.forEach(name -> images.add("receipt-reviews/" + id + "/" + name));
        });
        String now = State.nowDate();
        JsonObject review = new JsonObject();
        review.addProperty("identifier", id);
        review.addProperty("user_identifier", str(user, "identifier"));
        review.addProperty("advance_store_identifier", str(store, "identifier"));
        review.addProperty("call_order_identifier", str(body, "call_order_identifier"));
        review.addProperty("kind", str(body, "kind"));
        review.addProperty("content", str(body, "content") == null ? "" : str(body, "content"));
        review.addProperty("receipt_review_template_identifier", str(body, "receipt_review_template_identifier") == null ? "" : str(body, "receipt_review_template_identifier"));
        review.addProperty("status", WAITING);
        review.addProperty("inspection_kind", State.bool(body, "is_auto_verified") ? "AUTO" : "MANUAL");
        review.addProperty("store_name_match_status", str(body, "store_name_match_status") == null ? "" : str(body, "store_name_match_status"));
        review.addProperty("public_store_name", str(body, "public_store_name"));
        review.add("image_urls", images);
        review.add("likes", new JsonArray());
        review.addProperty("reward_amount", 0);
        review.addProperty("reward_payment_status", WAITING);
        review.addProperty("reward_payment_method", "");
        review.addProperty("created_date", now);
        review.addProperty("last_modified_date", now);
        state.list("receipt_reviews").add(review);
        store.addProperty("receipt_review_count", State.integer(store, "receipt_review_count", 0) + 1);
        request.status = 201;
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", id);
        answer.add("receipt_review_event_reward_amount", null);
        answer.add("place_receipt_review_event_ticket", null);
        return answer;
    }

    // ReceiptReviewService.postReceiptReviewLike / deleteReceiptReviewLike
    private Object like(BackendServer.Request request, boolean like) {
        JsonObject user = state.requireUser(request);
        String liker = like ? request.field("like_user_identifier") : request.query("like_user_identifier");
        if (liker != null && !liker.equals(str(user, "identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user");
        JsonArray likes = State.entries(review(request.path("receipt_review_identifier")), "likes");
        JsonPrimitive id = new JsonPrimitive(str(user, "identifier"));
        likes.remove(id);
        if (like) likes.add(id);
        return new JsonObject();
    }

    // ReceiptReviewService.getIsUserParticipateReceiptEvent: whether the user posted a review of the kind within the dates.
    private Object exists(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        LocalDate from = state.day(request.query("start_date"));
        LocalDate to = state.day(request.query("end_date"));
        String kind = request.query("kind");
        boolean exists = false;
        for (JsonElement element : state.list("receipt_reviews")) {
            JsonObject review = element.getAsJsonObject();
            exists |= str(user, "identifier").equals(str(review, "user_identifier")) && (kind == null || kind.equals(str(review, "kind")))
                    && state.within(str(review, "created_date"), from, to);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_exist", exists);
        return answer;
    }

    // ReceiptReviewService.getReceiptReviewParticipationAnalysis: the user's reviews of the kind (at the pre-store,
    // within the dates, of the reward payment statuses) and the rewards they brought.
    private Object analysis(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        LocalDate from = state.day(request.query("search_start_date"));
        LocalDate to = state.day(request.query("search_end_date"));
        String storeId = request.query("advance_store_identifier");
        String kind = request.query("kind");
        List<String> payments = request.queryAll("reward_payment_status_filter");
        int count = 0;
        int benefits = 0;
        for (JsonElement element : state.list("receipt_reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (!str(user, "identifier").equals(str(review, "user_identifier"))) continue;
            if (kind != null && !kind.equals(str(review, "kind"))) continue;
            if (storeId != null && !storeId.equals(str(review, "advance_store_identifier"))) continue;
            if (!payments.isEmpty() && !payments.contains(str(review, "reward_payment_status"))) continue;
            if (!state.within(str(review, "created_date"), from, to)) continue;
            count++;
            benefits += State.integer(review, "reward_amount", 0);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_receipt_reviews_count", count);
        answer.addProperty("total_benefits", benefits);
        answer.add("max_receivable_benefits", null);
        return answer;
    }

    // ReceiptReviewService.getRecentReceiptReviewItem: the user's latest review of the kinds (404 for none).
    private Object latest(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user-identifier"));
        List<String> kinds = request.queryAll("kinds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("receipt_reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (str(user, "identifier").equals(str(review, "user_identifier")) && (kinds.isEmpty() || kinds.contains(str(review, "kind")))) found.add(review);
        }
        if (found.isEmpty()) throw BackendServer.ApiError.of(404, "RECEIPT_REVIEW_NOT_FOUND", "the user has no receipt review");
        State.newestFirst(found, "created_date");
        JsonObject review = found.get(0);
        JsonObject answer = new JsonObject();
        State.copy(review, answer, "identifier", "content", "receipt_review_template_identifier", "kind", "status", "inspection_kind",
                "created_date", "last_modified_date");
        JsonArray images = array(review, "image_urls");
        answer.addProperty("image_url", images.isEmpty() ? null : images.get(0).getAsString());
        return answer;
    }
}
