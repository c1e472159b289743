package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.array;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: receipt reviews of pre-stores (a user posts a
 * review with the receipt's picture; it waits for inspection), their likes, and whether and when
 * a user reviewed. Reviews are kept in the seed list "receipt_reviews". Also the Naver place
 * receipt review event: the event in force and its reward per rank (seed lists
 * "place_receipt_review_events", "place_receipt_review_reward_policies"), the pre-stores hosting
 * it (their "receipt_review_event_host", with each user's "participations"), the tickets a user
 * takes to review there ("place_receipt_review_event_tickets") and the review templates to copy
 * ("receipt_review_templates"). Answers follow ResponseReceiptEventItemWrapper,
 * ResponseReceiptReviewResult, ResponseParticipateReceiptEvent, ResponseRecentReceiptReview,
 * ResponseReviewEventActive, GetReceiptReviewEventRewardResponse, GetReceiptEventStoresResponse,
 * GetPreStoreRewardInfoResponse, PostFindReceiptReviewEventHostsResponse,
 * PostNaverReviewTicketResponse and ResponseReviewContentsTemplate.
 */
final class ReceiptReviewApi {

    /** A review waits in this status until it is inspected. */
    static final String WAITING = "WAITING";
    /** EnumReceiptReviewHostStatus */
    static final String TERMINATED = "TERMINATED";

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
        server.route("POST", "stores/receipt-reviews/templates/copy", this::copyTemplate);
        server.route("GET", "stores/place-receipt-review-events", this::activeEvent);
        server.route("GET", "stores/place-receipt-review-events/reward-policies", this::rewardPolicies);
        server.route("GET", "stores/place-receipt-review-events/host-overview", this::hostOverview);
        server.route("POST", "stores/place-receipt-review-events/hosts/find", this::findHosts);
        server.route("POST", "stores/place-receipt-review-events/tickets", this::ticket);
        server.route("POST", "stores/place-receipt-review-events/noti-subscriptions", this::subscribe);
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
        JsonObject ticket = usableTicket(str(body, "place_receipt_review_event_ticket_identifier"), user, store);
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
        if (ticket == null) return answer;
        // The ticket is used: the user has reviewed at the host, which has one place less (its event ends with the last).
        ticket.addProperty("receipt_review_identifier", id);
        JsonObject host = State.object(store, "receipt_review_event_host");
        JsonObject participation = participation(host, str(user, "identifier"), true);
        participation.addProperty("is_receipt_reviewed", true);
        participation.addProperty("modified_date", now);
        int places = State.integer(host, "number_of_available_participations", 0) - 1;
        host.addProperty("number_of_available_participations", places);
        if (places <= 0) {
            host.addProperty("status", TERMINATED);
            host.addProperty("last_terminated_date", now);
        }
        Integer reward = rewardAmount(str(ticket, "reward_rank"));
        review.addProperty("reward_amount", reward == null ? 0 : reward);
        answer.addProperty("receipt_review_event_reward_amount", reward);
        JsonObject ticketRank = new JsonObject();
        ticketRank.addProperty("reward_rank", str(ticket, "reward_rank"));
        answer.add("place_receipt_review_event_ticket", ticketRank);
        return answer;
    }

    /** The user's unused ticket for a review at this store, or null when none is named. */
    private JsonObject usableTicket(String ticketId, JsonObject user, JsonObject store) {
        if (ticketId == null) return null;
        JsonObject ticket = State.byId(state.list("place_receipt_review_event_tickets"), ticketId);
        if (ticket == null) throw BackendServer.ApiError.of(404, "TICKET_NOT_FOUND", "no place receipt review event ticket " + ticketId);
        JsonObject host = State.object(store, "receipt_review_event_host");
        if (!str(user, "identifier").equals(str(ticket, "user_identifier")) || host == null || !str(host, "identifier").equals(str(ticket, "host_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's ticket for this store");
        }
        if (str(ticket, "receipt_review_identifier") != null) throw BackendServer.ApiError.of(472, "ALREADY_PARTICIPATED", "the ticket is used");
        return ticket;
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

    // region place receipt review event

    /** The event in force (the newest), or null. */
    private JsonObject currentEvent() {
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement event : state.list("place_receipt_review_events")) events.add(event.getAsJsonObject());
        State.newestFirst(events, "created_date");
        return events.isEmpty() ? null : events.get(0);
    }

    /** The reward policies of the event in force. */
    private List<JsonObject> policies() {
        JsonObject event = currentEvent();
        List<JsonObject> policies = new ArrayList<>();
        for (JsonElement element : state.list("place_receipt_review_reward_policies")) {
            if (event != null && str(event, "identifier").equals(str(element.getAsJsonObject(), "event_identifier"))) policies.add(element.getAsJsonObject());
        }
        return policies;
    }

    /** The reward for a review of this rank: the promotion's amount while the promotion runs; null without a policy. */
    private Integer rewardAmount(String rank) {
        boolean promotion = "ACTIVE".equals(str(currentEvent(), "promotion_status"));
        for (JsonObject policy : policies()) {
            if (str(policy, "reward_rank").equals(rank)) return State.integer(policy, promotion ? "promotion_reward_amount" : "reward_amount", 0);
        }
        return null;
    }

    /** The pre-store whose host has this identifier (404 for none). */
    private JsonObject hostStore(String hostId) {
        for (JsonObject store : state.stores.values()) {
            JsonObject host = State.object(store, "receipt_review_event_host");
            if (host != null && str(host, "identifier").equals(hostId)) return store;
        }
        throw BackendServer.ApiError.of(404, "RECEIPT_REVIEW_EVENT_HOST_NOT_FOUND", "no receipt review event host " + hostId);
    }

    /** The user's participation at a host (created when asked to), or null. */
    private static JsonObject participation(JsonObject host, String userId, boolean create) {
        if (userId == null) return null;
        JsonArray participations = State.entries(host, "participations");
        for (JsonElement element : participations) {
            if (userId.equals(str(element.getAsJsonObject(), "user_identifier"))) return element.getAsJsonObject();
        }
        if (!create) return null;
        String now = State.nowDate();
        JsonObject participation = new JsonObject();
        participation.addProperty("user_identifier", userId);
        participation.addProperty("is_receipt_reviewed", false);
        participation.addProperty("is_noti_subscribed", false);
        participation.addProperty("created_date", now);
        participation.addProperty("modified_date", now);
        participations.add(participation);
        return participation;
    }

    /** The host's state for the user as the app shows it (EnumStoreReceiptReviewRewardState). */
    private static String rewardState(JsonObject host, String userId) {
        if (State.bool(participation(host, userId, false), "is_receipt_reviewed")) return "PARTICIPATED_REWARD";
        return TERMINATED.equals(str(host, "status")) ? "IRON" : str(host, "reward_rank");
    }

    /** GetPreStoreRewardInfoResponse (and PostFindReceiptReviewEventHostsResponse.HostResponse): a pre-store's host for the user. */
    JsonObject hostJson(JsonObject store, String userId) {
        JsonObject host = State.object(store, "receipt_review_event_host");
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(host, "identifier"));
        answer.addProperty("advance_store_identifier", str(store, "identifier"));
        State.copy(host, answer, "status", "reward_rank", "number_of_available_participations");
        JsonObject participation = participation(host, userId, false);
        if (participation != null) {
            participation = participation.deepCopy();
            participation.remove("user_identifier");
            participation.add("last_terminated_date", host.get("last_terminated_date"));
        }
        answer.add("participation", participation);
        return answer;
    }

    // ReceiptReviewService.getActiveReceiptEvent: the event in force; empty when there is none.
    private Object activeEvent(BackendServer.Request request) {
        state.session(request);
        JsonObject event = currentEvent();
        JsonObject answer = new JsonObject();
        if (event != null) State.copy(event, answer, "identifier", "activation_status", "promotion_status");
        return answer;
    }

    // ReceiptReviewService.getReceiptReviewEventReward: the reward per rank of the event in force.
    private Object rewardPolicies(BackendServer.Request request) {
        state.session(request);
        JsonArray policies = new JsonArray();
        for (JsonObject policy : policies()) policies.add(policy.deepCopy());
        JsonObject answer = new JsonObject();
        answer.add("reward_policies", policies);
        return answer;
    }

    // ReceiptReviewService.getReceiptEventStores: the hosting pre-stores within distance (meters) whose state for the
    // user is in reward_rank_filter and whose name holds the keyword, nearest first; the cursor is the count already sent.
    private Object hostOverview(BackendServer.Request request) {
        state.session(request);
        String userId = request.header("X-User-Id");
        if (userId != null) state.user(userId);
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Integer distance = request.intQuery("distance");
        List<String> ranks = request.queryAll("reward_rank_filter");
        String keyword = request.query("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : state.stores.values()) {
            JsonObject host = State.object(store, "receipt_review_event_host");
            if (host == null) continue;
            if (distance != null && distance > 0 && StoreApi.distance(store, latitude, longitude) > distance) continue;
            if (!ranks.isEmpty() && !ranks.contains(rewardState(host, userId))) continue;
            if (keyword != null && !keyword.isBlank() && !str(store, "name").contains(keyword.trim())) continue;
            found.add(store);
        }
        found.sort(Comparator.comparingDouble(store -> StoreApi.distance(store, latitude, longitude)));
        int from = request.intQuery("cursor") == null ? 0 : Math.max(0, request.intQuery("cursor"));
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray data = new JsonArray();
        for (JsonObject store : found.subList(Math.min(from, found.size()), Math.min(from + limit, found.size()))) {
            JsonObject host = State.object(store, "receipt_review_event_host");
            JsonObject item = new JsonObject();
            item.addProperty("identifier", str(host, "identifier"));
            item.addProperty("reward_rank", str(host, "reward_rank"));
            item.addProperty("host_status", str(host, "status"));
            item.addProperty("number_of_available_participations", State.integer(host, "number_of_available_participations", 0));
            item.addProperty("create_date", str(host, "created_date"));
            JsonObject participation = participation(host, userId, false);
            JsonObject participated = null;
            if (participation != null) {
                participated = new JsonObject();
                State.copy(participation, participated, "is_receipt_reviewed", "is_noti_subscribed");
            }
            item.add("participation", participated);
            JsonObject advanceStore = new JsonObject();
            advanceStore.addProperty("identifier", str(store, "identifier"));
            advanceStore.addProperty("name", str(store, "name"));
            advanceStore.addProperty("distance", StoreApi.distance(store, latitude, longitude));
            advanceStore.addProperty("address", str(store, "address"));
            advanceStore.addProperty("detail_address", str(store, "detail_address"));
            advanceStore.addProperty("profile_image", str(store, "image") == null ? "" : str(store, "image"));
            advanceStore.addProperty("is_new", AdvanceStoreApi.isNew(store));
            advanceStore.addProperty("latitude", State.number(store, "latitude", 0));
            advanceStore.addProperty("longitude", State.number(store, "longitude", 0));
            item.add("advance_store", advanceStore);
            data.add(item);
        }
        boolean hasNext = from + limit < found.size();
        JsonObject answer = new JsonObject();
        answer.addProperty("has_next", hasNext);
        answer.addProperty("cursor", hasNext ? String.valueOf(from + limit) : null);
        answer.addProperty("total_data_count", found.size());
        answer.add("data", data);
        return answer;
    }

    // ReceiptReviewService.postFindReceiptReviewEventHosts: the hosts of the pre-stores named, in that order; stores
    // hosting no event are left out.
    private Object findHosts(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.header("X-User-Id"));
        JsonArray hosts = new JsonArray();
        for (JsonElement id : array(request.json, "advance_store_identifiers")) {
            JsonObject store = state.stores.get(id.getAsString());
            if (store != null && State.object(store, "receipt_review_event_host") != null) hosts.add(hostJson(store, str(user, "identifier")));
        }
        JsonObject answer = new JsonObject();
        answer.add("hosts", hosts);
        return answer;
    }

    // ReceiptReviewService.postNaverReviewTicket: a ticket to review at the host's pre-store; refused with 473 for a
    // blacklisted user, 472 when the user has reviewed there, 471 when the host's event has ended.
    private Object ticket(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.field("user_identifier"));
        JsonObject host = State.object(hostStore(request.field("host_identifier")), "receipt_review_event_host");
        if (State.bool(user, "is_receipt_review_blacklisted")) throw BackendServer.ApiError.of(473, "BLACKLISTED_USER", "the user may not take part");
        if (State.bool(participation(host, str(user, "identifier"), false), "is_receipt_reviewed")) {
            throw BackendServer.ApiError.of(472, "ALREADY_PARTICIPATED", "the user has reviewed at this store");
        }
        if (TERMINATED.equals(str(host, "status"))) throw BackendServer.ApiError.of(471, "EVENT_TERMINATED", "the event has ended at this store");
        JsonObject participation = participation(host, str(user, "identifier"), true);
        String now = State.nowDate();
        participation.addProperty("modified_date", now);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("identifier", State.newId());
        ticket.addProperty("host_identifier", str(host, "identifier"));
        ticket.addProperty("user_identifier", str(user, "identifier"));
        ticket.addProperty("reward_rank", str(host, "reward_rank"));
        ticket.add("receipt_review_identifier", null);
        ticket.addProperty("created_date", now);
        state.list("place_receipt_review_event_tickets").add(ticket);
        request.status = 201;
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(ticket, "identifier"));
        return answer;
    }

    // ReceiptReviewService.postReceiptEventNotiSubscribe: the user is told when the host's event opens again.
    private Object subscribe(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.field("user_identifier"));
        JsonObject host = State.object(hostStore(request.field("host_identifier")), "receipt_review_event_host");
        JsonObject participation = participation(host, str(user, "identifier"), true);
        participation.addProperty("is_noti_subscribed", true);
        participation.addProperty("modified_date", State.nowDate());
        request.status = 201;
        return new JsonObject();
    }

    // ReceiptReviewService.postReceiptReviewTemplatesCopy: the least copied template of the types asked for (any type
    // when none are named), counted as copied; 404 when no template has such a type.
    private Object copyTemplate(BackendServer.Request request) {
        state.requireUser(request);
        List<String> types = new ArrayList<>();
        for (JsonElement type : array(request.json, "types")) types.add(type.getAsString());
        JsonObject chosen = null;
        for (JsonElement element : state.list("receipt_review_templates")) {
            JsonObject template = element.getAsJsonObject();
            if (!types.isEmpty() && !types.contains(str(template, "type"))) continue;
            if (chosen == null || State.integer(template, "copy_count", 0) < State.integer(chosen, "copy_count", 0)) chosen = template;
        }
        if (chosen == null) throw BackendServer.ApiError.of(404, "RECEIPT_REVIEW_TEMPLATE_NOT_FOUND", "no template of " + types);
        chosen.addProperty("copy_count", State.integer(chosen, "copy_count", 0) + 1);
        JsonObject answer = new JsonObject();
        State.copy(chosen, answer, "identifier", "content", "type");
        return answer;
    }

    // endregion
}
