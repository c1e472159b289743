package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.array;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the O2O coupon event (a store's
 * "o2o_coupon_event" hands out a limited number of coupons, one a day to each user, while it is
 * IN_PROGRESS; EXHAUSTED once none is left). Answers follow O2OCouponEventStoreWrapperResponse,
 * GetO2OEventStatusResponse and PostDownloadO2OCouponResponse.
 */
final class O2OCouponEventApi {

    static final String IN_PROGRESS = "IN_PROGRESS";
    static final String EXHAUSTED = "EXHAUSTED";

    private final State state;

    O2OCouponEventApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "events/o2o-coupon-event/in-progress-event-stores", this::stores);
        server.route("GET", "events/o2o-coupon-event/event-stores/{store_identifier}/issuable", this::issuable);
        server.route("POST", "events/o2o-coupon-event/event-stores/{store_identifier}/issue", this::issue);
    }

    private static String status(JsonObject event) {
        if (!IN_PROGRESS.equals(str(event, "status"))) return String.valueOf(str(event, "status"));
        return integer(event, "issuable_count", 0) > 0 ? IN_PROGRESS : EXHAUSTED;
    }

    /** The user's coupons from the event. */
    private static List<JsonObject> issued(JsonObject user, JsonObject event) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement coupon : array(user, "coupons")) {
            if (str(event, "identifier").equals(str(coupon.getAsJsonObject(), "coupon_group_identifier"))) found.add(coupon.getAsJsonObject());
        }
        return found;
    }

    /** O2OEventStatusResponse for the user. */
    private JsonObject eligibility(JsonObject user, JsonObject event) {
        LocalDate today = state.now().toLocalDate();
        boolean todayIssued = false;
        boolean used = false;
        for (JsonObject coupon : issued(user, event)) {
            todayIssued |= State.parseDate(str(coupon, "got_date")).atZone(state.zone).toLocalDate().equals(today);
            used |= State.bool(coupon, "used");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("visibility", State.bool(event, "visibility"));
        answer.addProperty("today_issued", todayIssued);
        answer.addProperty("is_used", used);
        answer.addProperty("is_issuable", IN_PROGRESS.equals(status(event)) && !todayIssued);
        answer.addProperty("status", status(event));
        answer.addProperty("issuable_count", integer(event, "issuable_count", 0));
        return answer;
    }

    // O2OCouponEventService.getO2OCouponEventStores: stores whose event is in one of the statuses asked for (IN_PROGRESS by
    // default) within distance, nearest first.
    private Object stores(BackendServer.Request request) {
        state.requireUser(request);
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Integer distance = request.intQuery("distance");
        List<String> statuses = request.queryAll("statuses");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : state.stores.values()) {
            JsonObject event = State.object(store, "o2o_coupon_event");
            if (event == null || !(statuses.isEmpty() ? IN_PROGRESS.equals(status(event)) : statuses.contains(status(event)))) continue;
            if (distance != null && distance > 0 && StoreApi.distance(store, latitude, longitude) > distance) continue;
            found.add(store);
        }
        found.sort(Comparator.comparingDouble(store -> StoreApi.distance(store, latitude, longitude)));
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        StoreApi stores = new StoreApi(state);
        JsonArray data = new JsonArray();
        for (JsonElement element : State.page(found, request.intQuery("page"), limit, limit)) {
            JsonObject store = element.getAsJsonObject();
            JsonObject event = State.object(store, "o2o_coupon_event");
            JsonObject item = new JsonObject();
            item.addProperty("identifier", str(event, "identifier"));
            item.addProperty("visibility", State.bool(event, "visibility"));
            item.addProperty("status", status(event));
            item.addProperty("issuable_count", integer(event, "issuable_count", 0));
            item.add("store", stores.summaryJson(store, StoreApi.distance(store, latitude, longitude)));
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        return answer;
    }

    /** The user named by X-User-Id, who must be the signed-in one. */
    private JsonObject user(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String named = request.header("X-User-Id");
        if (named != null && !named.equals(str(user, "identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user");
        return user;
    }

    // O2OCouponEventService.getO2OCouponEventStatus
    private Object issuable(BackendServer.Request request) {
        JsonObject user = user(request);
        JsonObject event = State.object(state.store(request.path("store_identifier")), "o2o_coupon_event");
        JsonObject answer = new JsonObject();
        answer.addProperty("is_event_participant_store", event != null);
        answer.add("issuance_eligibility", event == null ? new JsonObject() : eligibility(user, event));
        return answer;
    }

    // O2OCouponEventService.postO2OCouponDownload: one coupon a day while any is left.
    private Object issue(BackendServer.Request request) {
        JsonObject user = user(request);
        JsonObject store = state.store(request.path("store_identifier"));
        JsonObject event = State.object(store, "o2o_coupon_event");
        if (event == null) throw BackendServer.ApiError.of(404, "EVENT_NOT_FOUND", "the store runs no O2O coupon event");
        if (!State.bool(eligibility(user, event), "is_issuable")) {
            throw BackendServer.ApiError.of(400, "NOT_ISSUABLE", "no coupon can be issued now");
        }
        JsonObject template = State.object(event, "coupon");
        Instant now = Instant.now();
        JsonObject coupon = new JsonObject();
        coupon.addProperty("identifier", State.newId());
        coupon.addProperty("name", str(template, "name"));
        coupon.addProperty("benefit", integer(template, "benefit", 0));
        coupon.add("min_order_amount", template != null && template.has("min_order_amount") ? template.get("min_order_amount").deepCopy() : null);
        coupon.addProperty("store_identifier", str(store, "identifier"));
        coupon.addProperty("expiry_date", State.date(now.plus(Duration.ofDays(integer(template, "valid_days", 7)))));
        coupon.addProperty("used", false);
        coupon.addProperty("owned_by", 2);
        coupon.addProperty("adjustments_target", 2);
        coupon.addProperty("coupon_identifier", str(event, "identifier") + "-coupon");
        coupon.addProperty("coupon_group_identifier", str(event, "identifier"));
        coupon.addProperty("kind", "DISCOUNT");
        coupon.addProperty("issue_kind", "O2O_COUPON_EVENT");
        coupon.addProperty("got_date", State.date(now));
        State.entries(user, "coupons").add(coupon);
        event.addProperty("issuable_count", integer(event, "issuable_count", 0) - 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(coupon, "identifier"));
        answer.add("issuance_eligibility", eligibility(user, event));
        return answer;
    }
}
