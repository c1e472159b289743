package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.State.array;
import static backend.State.bool;
import static backend.State.integer;
import static backend.State.number;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the user's coupons (list by availability and
 * store, counts, registering a coupon code, using a coupon), the pass money points (the platform
 * points) with their history, and a store's mileage history and expiry. Every change of points is
 * written to the user's point ledger (point_history), which the histories read. Answers follow
 * ResponseCouponList / ResponseCoupon, IssuedCouponCountResponse, TotalPassMoneyPointResponse,
 * PassMoneyPointHistoryResponse, ResponseStoreMileageHistory and ResponseMileageExpiry.
 */
final class RewardApi {

    // EnumMileageHistoryStatus codes written to the ledger
    static final int USING = 0;
    static final int EXPIRY = 1;
    static final int ACCUMULATE_ORDER = 2;
    static final int ACCUMULATE_COUPON = 3;
    static final int ACCUMULATE_PRESENT = 7;
    static final int CANCEL_PRESENT_POINT = -8;
    static final int ACCUMULATE_EVENT = 11;

    /** EnumAdjustmentsTarget by ordinal (the coupons' adjustments_target number). */
    private static final String[] ADJUSTMENTS_TARGETS = {"PASS_ORDER", "FRANCHISE", "STORE"};
    /** Days ahead in which points count as expiring soon. */
    private static final int EXPIRY_NOTICE_DAYS = 30;

    private final State state;

    RewardApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "rewards/users/{user_uuid}/issued-coupons", this::coupons);
        server.route("GET", "rewards/users/{user_identifier}/issued-coupons/counts", this::couponCounts);
        server.route("POST", "rewards/users/{user_uuid}/issued-coupons/register", this::registerCoupon);
        server.route("POST", "events/partner_brand_collabo", this::partnerBrandCoupon);
        server.route("POST", "rewards/users/{user_uuid}/issued-coupons/{issued_coupon_uuid}/use", this::useCoupon);
        // UserService.putUseCoupon (my coupons): the same use of a coupon, answered as MsgResp.
        server.route("PUT", "users/{user_uuid}/coupons/{issued_coupon_uuid}", request -> {
            useCoupon(request);
            return AuthApi.msg("used", 200);
        });
        server.route("GET", "rewards/users/{user_identifier}/passmoney-points/total", this::passMoneyPointTotal);
        server.route("GET", "rewards/users/{user_identifier}/passmoney-points/histories", this::passMoneyPointHistory);
        server.route("GET", "points/users/{userUUID}/stores/{storeUUID}/histories", this::storePointHistory);
        server.route("GET", "points/users/{userUUID}/stores/{storeUUID}/expiry-histories", this::storeExpiryHistory);
        server.route("GET", "points/users/{userUUID}/stores/{storeUUID}/expiry", this::storeExpiry);
    }

    // region coupons

    // RewardService.getUserCouponList: available_filter AVAILABLE / UNAVAILABLE, usable at store_identifier
    // when given, newest first; cursor is the position to go on from.
    private Object coupons(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        String filter = request.query("available_filter");
        String storeId = request.query("store_identifier");
        JsonObject store = storeId == null || storeId.isBlank() ? null : state.store(storeId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(user, "coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            boolean usable = OrderApi.isCouponUsable(coupon);
            if ("AVAILABLE".equals(filter) && !usable) continue;
            if ("UNAVAILABLE".equals(filter) && usable) continue;
            if (store != null && !usableAt(coupon, store)) continue;
            found.add(coupon);
        }
        State.newestFirst(found, "got_date");
        int from = request.query("cursor") == null || request.query("cursor").isBlank() ? 0 : request.intQuery("cursor");
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + limit); i++) data.add(couponJson(user, found.get(i)));
        boolean hasNext = from + limit < found.size();
        JsonObject answer = new JsonObject();
        answer.addProperty("has_next", hasNext);
        answer.addProperty("cursor", hasNext ? String.valueOf(from + limit) : null);
        answer.add("data", data);
        return answer;
    }

    /** A coupon for every store, for this store, or for the store's franchise. */
    static boolean usableAt(JsonObject coupon, JsonObject store) {
        String storeId = str(coupon, "store_identifier");
        String franchiseId = str(coupon, "franchise_identifier");
        if (storeId != null) return storeId.equals(str(store, "identifier"));
        return franchiseId == null || franchiseId.equals(str(store, "franchise_identifier"));
    }

    static String couponStatus(JsonObject coupon) {
        if (bool(coupon, "used")) return "USED";
        if (coupon.has("market_post_identifier")) return "SELLING";
        return OrderApi.isCouponUsable(coupon) ? "AVAILABLE" : "EXPIRED";
    }

    /** ResponseCoupon */
    private static JsonObject couponJson(JsonObject user, JsonObject coupon) {
        JsonObject answer = new JsonObject();
        String id = str(coupon, "identifier");
        answer.addProperty("identifier", id);
        answer.addProperty("code", str(coupon, "code"));
        answer.addProperty("benefit", number(coupon, "benefit", 0));
        answer.addProperty("min_order_amount", coupon.has("min_order_amount") ? integer(coupon, "min_order_amount", 0) : null);
        answer.addProperty("status", couponStatus(coupon));
        String got = str(coupon, "got_date") != null ? str(coupon, "got_date") : str(user, "created_date");
        answer.addProperty("created_date", got);
        answer.addProperty("got_date", got);
        answer.addProperty("expiry_date", str(coupon, "expiry_date"));
        answer.addProperty("coupon_identifier", str(coupon, "coupon_identifier") != null ? str(coupon, "coupon_identifier") : id);
        answer.addProperty("user_identifier", str(user, "identifier"));
        answer.addProperty("non_user_identifier", (String) null);
        answer.addProperty("issue_kind", str(coupon, "issue_kind") != null ? str(coupon, "issue_kind") : "ADMIN");
        answer.addProperty("coupon_group_identifier",
                str(coupon, "coupon_group_identifier") != null ? str(coupon, "coupon_group_identifier") : id);
        answer.addProperty("name", str(coupon, "name"));
        answer.addProperty("image_url", str(coupon, "image_url") != null ? str(coupon, "image_url") : "");
        answer.addProperty("expired_type", coupon.has("expiry_period") ? "PERIOD_AFTER_ISSUANCE" : "FIXED_DATE");
        answer.addProperty("expiry_period", coupon.has("expiry_period") ? integer(coupon, "expiry_period", 0) : null);
        answer.addProperty("kind", str(coupon, "kind") != null ? str(coupon, "kind") : "DISCOUNT");
        answer.addProperty("notice", str(coupon, "notice"));
        answer.addProperty("franchise_identifier", str(coupon, "franchise_identifier"));
        answer.addProperty("store_identifier", str(coupon, "store_identifier"));
        answer.addProperty("adjustments_target", ADJUSTMENTS_TARGETS[integer(coupon, "adjustments_target", 0)]);
        answer.addProperty("accumulate_type", str(coupon, "accumulate_type"));
        return answer;
    }

    // RewardService.getUserCouponCountInfo
    private Object couponCounts(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        int usable = 0;
        int unusable = 0;
        for (JsonElement coupon : array(user, "coupons")) {
            if (OrderApi.isCouponUsable(coupon.getAsJsonObject())) usable++;
            else unusable++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("available_issued_coupons_count", usable);
        answer.addProperty("unavailable_issued_coupons_count", unusable);
        return answer;
    }

    /**
     * RewardService.postRegisterCoupon: issues the coupon a seeded code stands for. 404 unknown
     * code, 400 code expired, 473 already registered (by this user, or a single-use code by
     * anyone), 472 the user holds this coupon already, 471 the user holds a usable coupon of the
     * same group.
     */
    private Object registerCoupon(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        String code = request.field("code");
        JsonObject entry = null;
        for (JsonElement element : state.list("coupon_codes")) {
            if (code != null && code.trim().equalsIgnoreCase(str(element.getAsJsonObject(), "code"))) {
                entry = element.getAsJsonObject();
            }
        }
        if (entry == null) throw BackendServer.ApiError.of(404, "COUPON_CODE_NOT_FOUND", "no coupon code " + code);
        Instant codeExpiry = State.parseDate(str(entry, "expiry_date"));
        if (codeExpiry != null && codeExpiry.isBefore(Instant.now())) {
            throw BackendServer.ApiError.of(400, "COUPON_CODE_EXPIRED", "coupon code expired");
        }
        JsonArray registeredBy = State.entries(entry, "registered_by");
        String userId = str(user, "identifier");
        if (registeredBy.contains(new com.google.gson.JsonPrimitive(userId))
                || (bool(entry, "single_use") && !registeredBy.isEmpty())) {
            throw BackendServer.ApiError.of(473, "COUPON_ALREADY_REGISTERED", "coupon already registered");
        }
        JsonObject template = State.object(entry, "coupon");
        for (JsonElement element : array(user, "coupons")) {
            JsonObject held = element.getAsJsonObject();
            if (str(template, "coupon_identifier").equals(str(held, "coupon_identifier"))) {
                throw BackendServer.ApiError.of(472, "ONE_COUPON_PER_USER", "one coupon per user");
            }
            if (str(template, "coupon_group_identifier") != null && OrderApi.isCouponUsable(held)
                    && str(template, "coupon_group_identifier").equals(str(held, "coupon_group_identifier"))) {
                throw BackendServer.ApiError.of(471, "COUPON_NOT_COMBINABLE", "not combinable with a held coupon");
            }
        }
        JsonObject coupon = template.deepCopy();
        Instant now = Instant.now();
        coupon.addProperty("identifier", State.newId());
        coupon.addProperty("code", str(entry, "code"));
        coupon.addProperty("got_date", State.date(now));
        coupon.addProperty("used", false);
        if (coupon.has("expiry_period")) {
            coupon.addProperty("expiry_date", State.date(now.plus(Duration.ofDays(integer(coupon, "expiry_period", 0)))));
        } else if (!coupon.has("expiry_date")) {
            coupon.addProperty("expiry_date", str(entry, "expiry_date"));
        }
        State.entries(user, "coupons").add(coupon);
        registeredBy.add(userId);
        return new JsonObject();
    }

    // RewardService.postUseCoupon: a mileage coupon pays its benefit out as points; any coupon is then used up.
    private Object useCoupon(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        JsonObject coupon = State.byId(array(user, "coupons"), request.path("issued_coupon_uuid"));
        if (coupon == null) throw BackendServer.ApiError.of(404, "COUPON_NOT_FOUND", "no coupon " + request.path("issued_coupon_uuid"));
        if (!OrderApi.isCouponUsable(coupon)) throw BackendServer.ApiError.of(400, "COUPON_NOT_USABLE", "coupon used or expired");
        String kind = String.valueOf(str(coupon, "kind"));
        if (kind.equalsIgnoreCase("MILEAGE") || kind.equalsIgnoreCase("recommend_event")) {
            int points = (int) number(coupon, "benefit", 0);
            user.addProperty("passorder_point", integer(user, "passorder_point", 0) + points);
            recordPoint(user, null, points, ACCUMULATE_COUPON, str(coupon, "name"), null);
        }
        coupon.addProperty("used", true);
        coupon.addProperty("used_date", State.nowDate());
        return new JsonObject();
    }

    // endregion

    /**
     * UserService.postPartnerBrandCollaborationReward, Api.getPartnerBrandCollaborationReward: the
     * partner brand coupon of the seed's "partner_brand_collabo" goes once to a user who signed up
     * within its new_user_days and whose phone no older account holds; anyone else gets 201.
     */
    private Object partnerBrandCoupon(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject event = state.list("partner_brand_collabo").isEmpty() ? null : state.list("partner_brand_collabo").get(0).getAsJsonObject();
        JsonObject template = State.object(event, "coupon");
        boolean eligible = event != null && template != null && !State.bool(user, "partner_brand_coupon_given");
        java.time.Instant created = State.parseDate(str(user, "created_date"));
        eligible &= created != null && created.isAfter(java.time.Instant.now().minus(java.time.Duration.ofDays(integer(event, "new_user_days", 0))));
        for (JsonObject other : eligible ? state.users.values() : java.util.List.<JsonObject>of()) {
            if (other != user && String.valueOf(str(user, "phone")).equals(str(other, "phone"))
                    && State.parseDate(str(other, "created_date")).isBefore(created)) eligible = false;
        }
        if (!eligible) {
            request.status = 201;
            return AuthApi.msg("이벤트 대상자가 아닙니다", 201);
        }
        JsonObject coupon = template.deepCopy();
        coupon.addProperty("identifier", State.newId());
        coupon.addProperty("used", false);
        coupon.addProperty("got_date", State.nowDate());
        coupon.addProperty("expiry_date", State.date(java.time.Instant.now().plus(java.time.Duration.ofDays(integer(template, "valid_days", 30)))));
        coupon.remove("valid_days");
        State.entries(user, "coupons").add(coupon);
        user.addProperty("partner_brand_coupon_given", true);
        return AuthApi.msg("쿠폰이 지급되었습니다", 200);
    }

    // region points

    /**
     * Writes one change of points to the user's ledger: the store's points for a store, else the
     * platform (pass money) points. total_point is the balance after the change.
     */
    static void recordPoint(JsonObject user, String storeId, int point, int status, String description, String orderId) {
        if (point == 0) return;
        JsonObject entry = new JsonObject();
        entry.addProperty("identifier", State.newId());
        entry.addProperty("store_identifier", storeId);
        entry.addProperty("order_identifier", orderId);
        entry.addProperty("point", point);
        entry.addProperty("total_point", storeId == null ? integer(user, "passorder_point", 0) : OrderApi.storePoints(user, storeId));
        entry.addProperty("status", status);
        entry.addProperty("description", description == null ? "" : description);
        entry.addProperty("date", State.nowDate());
        entry.addProperty("expiry_date", (String) null);
        State.entries(user, "point_history").add(entry);
    }

    // RewardService.getUserPassMoneyPoint
    private Object passMoneyPointTotal(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject answer = new JsonObject();
        answer.addProperty("total_passmoney_point", integer(user, "passorder_point", 0));
        return answer;
    }

    // RewardService.getUserPassMoneyPointHistory
    private Object passMoneyPointHistory(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        return State.page(ledger(user, null, request.query("start_date"), request.query("end_date"), null),
                request.intQuery("page"), request.intQuery("limit"), 10);
    }

    // PointService.getStorePointHistory
    private Object storePointHistory(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        String storeId = str(state.store(request.path("storeUUID")), "identifier");
        return State.page(ledger(user, storeId, request.query("start_date"), request.query("end_date"), null),
                request.intQuery("page"), request.intQuery("limit"), 20);
    }

    // PointService.getStoreMileageExpiryHistory
    private Object storeExpiryHistory(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        String storeId = str(state.store(request.path("storeUUID")), "identifier");
        return State.page(ledger(user, storeId, null, null, EXPIRY), request.intQuery("page"), request.intQuery("limit"), 20);
    }

    /** The ledger entries of one store (or of the platform points), within the dates, newest first, with the store's point kind. */
    private List<JsonObject> ledger(JsonObject user, String storeId, String startDate, String endDate, Integer status) {
        LocalDate from = state.day(startDate);
        LocalDate to = state.day(endDate);
        JsonObject collecting = storeId == null ? null : State.object(state.stores.get(storeId), "collecting");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(user, "point_history")) {
            JsonObject entry = element.getAsJsonObject();
            if (storeId == null ? str(entry, "store_identifier") != null : !storeId.equals(str(entry, "store_identifier"))) continue;
            if (status != null && integer(entry, "status", -999) != status) continue;
            if (!state.within(str(entry, "date"), from, to)) continue;
            JsonObject out = entry.deepCopy();
            out.addProperty("kind", collecting == null ? 1 : integer(collecting, "point_kind", 1));
            found.add(out);
        }
        State.newestFirst(found, "date");
        return found;
    }

    // PointService.getUserStoreMileageExpiry: points collected here that expire within EXPIRY_NOTICE_DAYS, up to the balance.
    private Object storeExpiry(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        JsonObject store = state.store(request.path("storeUUID"));
        String storeId = str(store, "identifier");
        Instant limit = Instant.now().plus(Duration.ofDays(EXPIRY_NOTICE_DAYS));
        int expiring = 0;
        for (JsonElement element : array(user, "point_history")) {
            JsonObject entry = element.getAsJsonObject();
            Instant expiry = State.parseDate(str(entry, "expiry_date"));
            if (storeId.equals(str(entry, "store_identifier")) && integer(entry, "point", 0) > 0
                    && expiry != null && expiry.isAfter(Instant.now()) && expiry.isBefore(limit)) {
                expiring += integer(entry, "point", 0);
            }
        }
        JsonObject collecting = State.object(store, "collecting");
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", collecting == null ? 0 : integer(collecting, "point_kind", 1));
        answer.addProperty("total_expiry_point", Math.min(expiring, OrderApi.storePoints(user, storeId)));
        return answer;
    }

    // endregion
}
