/*
 * Serves pre-store endpoints for stores whose store type is ADVANCE_STORE; advanceStore answers
 * 404 for any other store. Handlers read the store's call_orders and menu_photos arrays to build
 * counts, pages and per-user participation lists. The submission routes append records to the
 * shared advance_store_submissions list. Uploaded menu photos are added to the store's menu_photos
 * as INACTIVE with generated image paths, so a status-filtered photo query finds them only under
 * that status. Paged answers use State.page with a default limit of 20, and max_page is the item
 * count divided by the limit, rounded up.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.State.array;
import static backend.State.integer;
import static backend.State.number;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: pre-stores (stores of store_type ADVANCE_STORE,
 * which take orders by a call the service places), their call-order record (the store's
 * "call_orders"), menu photos (the store's "menu_photos"; a photo users send waits INACTIVE until
 * it is checked), what users submit about them (seed list "advance_store_submissions") and the
 * users' call-order event participations (their call orders by pre-store).
 * Answers follow ResponsePreStoreInfo, ResponsePreStoreHistory, GetPreStoreRewardInfoResponse,
 * ResponsePreStoreMenuPhotoExists, ResponseMenuPhotos, ResponseCallOrderEventCoupon and
 * ResponseCallOrderEventCouponCnt.
 */
final class AdvanceStoreApi {

    static final String ADVANCE_STORE = "ADVANCE_STORE";
    /** EnumPreStoreStatus.ACTIVE */
    static final int ACTIVE = 120;
    /** Days a pre-store counts as new. */
    static final int NEW_DAYS = 30;

    private final State state;

    AdvanceStoreApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "stores/advance/{advance-store-identifier}", this::info);
        server.route("GET", "stores/advance/{advance-store-identifier}/call-order-performance", this::callOrders);
        server.route("GET", "stores/advance/{advance_store_identifier}/place-receipt-review-event-hosts", this::reviewEventHost);
        server.route("GET", "stores/advance/{advance-store-identifier}/menu-photos/exists", this::menuPhotoExists);
        server.route("GET", "stores/advance/menu-photos", this::menuPhotos);
        server.route("POST", "stores/advance/submissions/operating-info", request -> submit(request, "OPERATING_INFO"));
        server.route("POST", "stores/advance/submissions/phone", request -> submit(request, "PHONE"));
        server.route("POST", "stores/advance/submissions/menu", this::submitMenu);
        server.route("GET", "stores/users/{user_identifier}/call-order-event-participation-histories", this::callOrderEvents);
        server.route("GET", "stores/users/{user_identifier}/call-order-event-participation-histories/count", this::callOrderEventCount);
    }

    private JsonObject advanceStore(String id) {
        JsonObject store = state.store(id);
        if (!ADVANCE_STORE.equals(StoreApi.storeType(store))) throw BackendServer.ApiError.of(404, "ADVANCE_STORE_NOT_FOUND", "no pre-store " + id);
        return store;
    }

    // NonV2StoreService.getPreStoreInfo
    private Object info(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject store = advanceStore(request.path("advance-store-identifier"));
        int status = integer(store, "service_status", ACTIVE);
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(store, "identifier"));
        answer.addProperty("sales_team_member_name", str(store, "sales_team_member_name") == null ? "" : str(store, "sales_team_member_name"));
        answer.addProperty("name", str(store, "name"));
        answer.addProperty("phone", str(store, "phone"));
        answer.addProperty("virtual_phone", str(store, "virtual_phone"));
        answer.addProperty("status", status);
        answer.addProperty("pause_reason", str(store, "pause_reason"));
        answer.addProperty("termination_reason", str(store, "termination_reason"));
        answer.addProperty("address", str(store, "address"));
        answer.addProperty("detail_address", str(store, "detail_address"));
        answer.addProperty("zip_code", String.valueOf(str(store, "zip_code")));
        answer.addProperty("latitude", number(store, "latitude", 0));
        answer.addProperty("longitude", number(store, "longitude", 0));
        answer.addProperty("franchise_name", str(store, "franchise_name"));
        answer.addProperty("is_menu_registered", !State.foods(store).isEmpty());
        answer.add("mapped_store", null);
        answer.addProperty("is_favorite", StoreApi.favorites(user).contains(str(store, "identifier")));
        answer.addProperty("call_order_reception_status", status == ACTIVE && !State.bool(store, "is_pause") ? "AVAILABLE" : "UNAVAILABLE");
        answer.addProperty("is_new", isNew(store));
        return answer;
    }

    /** Whether the pre-store started its service within the last NEW_DAYS days. */
    static boolean isNew(JsonObject store) {
        java.time.Instant started = State.parseDate(str(store, "service_start_date"));
        return started != null && started.isAfter(java.time.Instant.now().minus(java.time.Duration.ofDays(NEW_DAYS)));
    }

    // NonV2StoreService.getPreStoreCallOrderInfo: the store's call orders, by outcome.
    private Object callOrders(BackendServer.Request request) {
        state.session(request);
        JsonObject store = advanceStore(request.path("advance-store-identifier"));
        int success = 0;
        int failure = 0;
        List<String> users = new ArrayList<>();
        for (JsonElement element : array(store, "call_orders")) {
            JsonObject call = element.getAsJsonObject();
            if (State.bool(call, "is_success")) {
                success++;
                if (!users.contains(str(call, "user_identifier"))) users.add(str(call, "user_identifier"));
            } else {
                failure++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(store, "identifier"));
        answer.addProperty("advance_store_name", str(store, "name"));
        answer.addProperty("total_count", success + failure);
        answer.addProperty("success_count", success);
        answer.addProperty("failure_count", failure);
        answer.addProperty("success_user_count", users.size());
        return answer;
    }

    // ReceiptReviewService.getPreStoreReceiptEventInfo: the store's receipt review event host for the user; empty when it hosts none.
    private Object reviewEventHost(BackendServer.Request request) {
        state.session(request);
        JsonObject store = advanceStore(request.path("advance_store_identifier"));
        return State.object(store, "receipt_review_event_host") == null ? new JsonObject()
                : new ReceiptReviewApi(state).hostJson(store, request.header("X-User-Id"));
    }

    /** Pre-stores the user placed call orders at, each with those call orders (as kept, in CallOrder form). */
    private List<JsonObject> callOrderEventsOf(JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : state.stores.values()) {
            if (!ADVANCE_STORE.equals(StoreApi.storeType(store))) continue;
            JsonArray calls = new JsonArray();
            for (JsonElement call : array(store, "call_orders")) {
                if (str(user, "identifier").equals(str(call.getAsJsonObject(), "user_identifier"))) calls.add(call.deepCopy());
            }
            if (calls.isEmpty()) continue;
            boolean usableCoupon = false;
            for (JsonElement coupon : array(user, "coupons")) {
                usableCoupon |= str(store, "identifier").equals(str(coupon.getAsJsonObject(), "store_identifier")) && OrderApi.isCouponUsable(coupon.getAsJsonObject());
            }
            JsonObject item = new JsonObject();
            item.addProperty("advance_store_identifier", str(store, "identifier"));
            item.addProperty("advance_store_name", str(store, "name"));
            item.addProperty("advance_store_status", integer(store, "service_status", ACTIVE));
            item.add("advance_mapped_store", null);
            item.add("call_orders", calls);
            item.addProperty("is_exists_usable_coupons", usableCoupon);
            found.add(item);
        }
        return found;
    }

    // NonV2StoreService.getCallOrderEventCoupons
    private Object callOrderEvents(BackendServer.Request request) {
        List<JsonObject> found = callOrderEventsOf(state.requireSelf(request, request.path("user_identifier")));
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonObject answer = new JsonObject();
        answer.add("data", State.page(found, request.intQuery("page"), limit, limit));
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        return answer;
    }

    // NonV2StoreService.getCallOrderEventCouponCount
    private Object callOrderEventCount(BackendServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("call_order_event_participation_histories_count",
                callOrderEventsOf(state.requireSelf(request, request.path("user_identifier"))).size());
        return answer;
    }

    private List<JsonObject> photos(JsonObject store, String status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(store, "menu_photos")) {
            if (status == null || status.equals(str(element.getAsJsonObject(), "status"))) found.add(element.getAsJsonObject());
        }
        State.newestFirst(found, "created_date");
        return found;
    }

    // NonV2StoreService.getPreStoreMenuPhotoExists
    private Object menuPhotoExists(BackendServer.Request request) {
        state.session(request);
        JsonObject store = advanceStore(request.path("advance-store-identifier"));
        JsonObject answer = new JsonObject();
        answer.addProperty("is_exist", !photos(store, request.query("advance_store_menu_photo_status_filter")).isEmpty());
        return answer;
    }

    // NonV2StoreService.getMenuPhotos: newest first, with who sent each.
    private Object menuPhotos(BackendServer.Request request) {
        state.session(request);
        List<JsonObject> found = photos(advanceStore(request.query("advance_store_identifier")), request.query("status_filter"));
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray data = new JsonArray();
        for (JsonElement element : State.page(found, request.intQuery("page"), limit, limit)) {
            JsonObject photo = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            State.copy(photo, item, "identifier", "advance_store_identifier", "image_url", "submitter_type", "status", "created_date");
            JsonObject sender = state.users.get(str(photo, "user_identifier"));
            JsonObject who = new JsonObject();
            who.addProperty("identifier", sender == null ? null : str(sender, "identifier"));
            who.addProperty("nickname", sender == null ? "패스오더" : str(sender, "nickname"));
            who.addProperty("profile_image_url", sender == null || str(sender, "profile_media") == null ? "" : str(sender, "profile_media"));
            item.add("user", who);
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        return answer;
    }

    private JsonObject submission(JsonObject user, JsonObject store, String kind) {
        JsonObject submission = new JsonObject();
        submission.addProperty("identifier", State.newId());
        submission.addProperty("kind", kind);
        submission.addProperty("advance_store_identifier", str(store, "identifier"));
        submission.addProperty("user_identifier", str(user, "identifier"));
        submission.addProperty("created_date", State.nowDate());
        state.list("advance_store_submissions").add(submission);
        return submission;
    }

    // NonV2StoreService.submitPreStoreInfo / submitPreStorePhoneNum: what the user reports about the pre-store.
    private Object submit(BackendServer.Request request, String kind) {
        JsonObject user = state.requireSelf(request, request.field("user_identifier"));
        JsonObject store = advanceStore(request.field("advance_store_identifier"));
        JsonObject submission = submission(user, store, kind);
        for (String key : new String[]{"operating_info_kind", "content", "advance_store_phone"}) {
            if (request.field(key) != null) submission.addProperty(key, request.field(key));
        }
        return new JsonObject();
    }

    // NonV2StoreService.submitPreStorePhotos: the photos sent become the store's menu photos, INACTIVE until checked.
    private Object submitMenu(BackendServer.Request request) {
        String part = request.field("advance_store_menu_submission");
        if (part == null) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "advance_store_menu_submission is required");
        JsonObject body = JsonParser.parseString(part).getAsJsonObject();
        JsonObject user = state.requireSelf(request, str(body, "user_identifier"));
        JsonObject store = advanceStore(str(body, "advance_store_identifier"));
        JsonObject submission = submission(user, store, "MENU");
        JsonArray files = new JsonArray();
        for (Map.Entry<String, List<String>> entry : request.form.entrySet()) {
            if (entry.getKey().equals("advance_store_menu_submission")) continue;
            for (String name : entry.getValue()) {
                String id = State.newId();
                JsonObject photo = new JsonObject();
                photo.addProperty("identifier", id);
                photo.addProperty("advance_store_identifier", str(store, "identifier"));
                photo.addProperty("image_url", "stores/" + str(store, "identifier") + "/menu-photos/" + id + "/" + name);
                photo.addProperty("submitter_type", "USER");
                photo.addProperty("status", "INACTIVE");
                photo.addProperty("user_identifier", str(user, "identifier"));
                photo.addProperty("created_date", State.nowDate());
                State.entries(store, "menu_photos").add(photo);
                files.add(str(photo, "image_url"));
            }
        }
        if (files.isEmpty()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "no photo was sent");
        submission.add("files", files);
        return new JsonObject();
    }
}
