/*
 * Serves the group-order endpoints that register() routes onto the BackendServer, and keeps each
 * group as a JSON record in the state's "group_orders" list, where each participant holds a cart.
 * A group's status is worked out on each read by status(), which looks for an order carrying the
 * group's identifier; once that order reaches OrderApi.WAITING, the group record itself is
 * rewritten to ORDER_IN_PROGRESS, or to COMPLETED from OrderApi.RECEIVE. Member and cart changes
 * pass through open(), which turns away any group not in CREATED or PAYMENT_IN_PROGRESS. Past
 * members come from groups that were ordered and get ids built as "pgm-", the user's id, "-", the
 * other user's id, which invites and favourites resolve again.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.State.array;
import static backend.State.bool;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: ordering together ("group orders"). A host
 * opens a group order at a store; members join (or are invited, which sends them a notification),
 * put menus into their carts and confirm them; the host starts or pauses the payment, or
 * dissolves the group. The host then places the order with the group's identifier (OrderApi), and
 * the group follows that order: ordering while it is being made, completed once received. Past
 * members can be kept as favourites. Group orders are the state's "group_orders". Answers follow
 * OrderTogetherBody, OrderTogetherResponse, OrderTogetherParticipatedReportResponse and
 * RecentOrderTogetherMemberResponse.
 */
final class OrderTogetherApi {

    // OrderTogetherStatusType codes
    static final String CREATED = "CREATED";
    static final String PAYMENT_IN_PROGRESS = "PAYMENT_IN_PROGRESS";
    static final String ORDER_IN_PROGRESS = "ORDER_IN_PROGRESS";
    static final String COMPLETED = "COMPLETED";
    static final String DISSOLVED = "DISSOLVED";
    // OrderTogetherUserType, OrderTogetherMemberMenuStatusType
    static final String HOST = "HOST";
    static final String MEMBER = "MEMBER";
    static final String ADDING_MENU = "ADDING_MENU";
    static final String ADDED_MENU = "ADDED_MENU";
    /** Most people in one group order, host included. */
    static final int MAX_PARTICIPANTS = 10;
    /** The coupon of AHA_PRICE_DISCOUNT's content button. */
    static final String PRICE_DISCOUNT_COUPON = "group-order-price-discount";

    private final State state;
    private final OrderApi orders;

    OrderTogetherApi(State state, OrderApi orders) {
        this.state = state;
        this.orders = orders;
    }

    void register(BackendServer server) {
        server.route("POST", "group-orders", this::create);
        server.route("GET", "group-orders", this::list);
        server.route("GET", "group-orders/participation-report", this::report);
        server.route("POST", "group-orders/click-contents-button", this::clickContents);
        server.route("GET", "group-orders/{order_together_uuid}", request -> groupJson(group(request.path("order_together_uuid"))));
        server.route("POST", "group-orders/{order_together_uuid}/participate", this::participate);
        server.route("POST", "group-orders/{order_together_uuid}/leave", this::leave);
        server.route("POST", "group-orders/{order_together_uuid}/invite", this::invite);
        server.route("POST", "group-orders/{order_together_uuid}/dissolve", request -> hostChange(request, DISSOLVED));
        server.route("PUT", "group-orders/{order_together_uuid}/start-payment", request -> hostChange(request, PAYMENT_IN_PROGRESS));
        server.route("PUT", "group-orders/{order_together_uuid}/pend-payment", request -> hostChange(request, CREATED));
        server.route("POST", "group-orders/{order_together_uuid}/group-order-carts/menus", this::addMenus);
        server.route("POST", "group-orders/{order_together_uuid}/group-order-carts/menus/initialize", request -> cartState(request, true));
        server.route("POST", "group-orders/{order_together_uuid}/group-order-carts/confirm-menu", request -> cartState(request, false));
        server.route("GET", "users/{user_uuid}/past-group-order-members", this::pastMembers);
        server.route("PUT", "users/{user_uuid}/past-group-order-members/{past_order_together_member_uuid}/is_favorite", this::favorite);
    }

    // region contents

    /**
     * CheckIssuableCouponRequest: the user's tap on a content's button (content_kind: PAYMENT_COMPLETE_PAGE,
     * LEAVE_OR_CANNOT_PARTICIPATE_PAGE) is kept in "group_order_content_clicks", and the coupon that the user's
     * segment is offered there (OrderTogetherPassorType) goes to the user's coupons, once: a user who has not
     * ordered (USER_WHO_DID_NOT_ORDER) and may still take the price-discount deal gets the 전 메뉴 최대 98% 할인권.
     * A second tap answers 409 ALREADY_ISSUED, as the app reads it ("이미 발급된 쿠폰입니다").
     */
    private Object clickContents(BackendServer.Request request) {
        JsonObject body = request.json == null ? new JsonObject() : request.json;
        JsonObject user = state.requireSelf(request, str(body, "user_identifier"));
        JsonObject click = new JsonObject();
        click.addProperty("user_identifier", str(user, "identifier"));
        click.addProperty("content_kind", str(body, "content_kind"));
        click.addProperty("created_date", State.nowDate());
        state.list("group_order_content_clicks").add(click);
        if (!"USER_WHO_DID_NOT_ORDER".equals(str(user, "new_segment"))
                || !new DealEventApi(state).openTypes(user).contains("PRICE_DISCOUNT_MENU")) {
            return new JsonObject();
        }
        for (JsonElement element : array(user, "coupons")) {
            if (PRICE_DISCOUNT_COUPON.equals(str(element.getAsJsonObject(), "coupon_group_identifier"))) {
                throw BackendServer.ApiError.of(409, "ALREADY_ISSUED", "the coupon was issued before");
            }
        }
        JsonObject coupon = new JsonObject();
        coupon.addProperty("identifier", State.newId());
        coupon.addProperty("name", "전 메뉴 최대 98% 할인권");
        coupon.addProperty("benefit", 0.98);
        coupon.addProperty("expiry_date", State.date(java.time.Instant.now().plus(java.time.Duration.ofDays(30))));
        coupon.addProperty("used", false);
        coupon.addProperty("owned_by", 0);
        coupon.addProperty("adjustments_target", 0);
        coupon.addProperty("coupon_identifier", PRICE_DISCOUNT_COUPON);
        coupon.addProperty("coupon_group_identifier", PRICE_DISCOUNT_COUPON);
        coupon.addProperty("kind", "DISCOUNT");
        coupon.addProperty("issue_kind", "EVENT");
        coupon.addProperty("got_date", State.nowDate());
        State.entries(user, "coupons").add(coupon);
        return new JsonObject();
    }

    // endregion

    // region groups

    private JsonObject group(String id) {
        JsonObject group = State.byId(state.list("group_orders"), id);
        if (group == null) throw BackendServer.ApiError.of(404, "GROUP_ORDER_NOT_FOUND", "no group order " + id);
        return group;
    }

    /** The status now: once the host's order for the group is paid, the group follows it. */
    private String status(JsonObject group) {
        String status = str(group, "status");
        if (!CREATED.equals(status) && !PAYMENT_IN_PROGRESS.equals(status) && !ORDER_IN_PROGRESS.equals(status)) return status;
        for (JsonObject order : state.orders.values()) {
            if (!str(group, "identifier").equals(str(order, "group_order_identifier"))) continue;
            int orderStatus = orders.currentStatus(order);
            if (orderStatus < OrderApi.WAITING) continue;
            group.addProperty("order_identifier", str(order, "identifier"));
            group.addProperty("status", orderStatus >= OrderApi.RECEIVE ? COMPLETED : ORDER_IN_PROGRESS);
            return str(group, "status");
        }
        return status;
    }

    /** OrderTogetherBody */
    private JsonObject groupJson(JsonObject group) {
        JsonObject answer = new JsonObject();
        String status = status(group);
        State.copy(group, answer, "identifier", "host_user_identifier", "store_identifier", "store_name", "pickup_method",
                "created_date", "order_identifier");
        answer.addProperty("status", status);
        JsonArray participants = new JsonArray();
        for (JsonElement element : array(group, "participants")) {
            JsonObject participant = element.getAsJsonObject();
            JsonObject user = state.users.get(String.valueOf(str(participant, "user_identifier")));
            JsonObject out = new JsonObject();
            State.copy(participant, out, "identifier", "user_identifier", "type", "status");
            out.add("non_user_identifier", null);
            out.addProperty("name", user == null ? "" : str(user, "nickname"));
            out.addProperty("profile_image", user == null || str(user, "profile_media") == null ? "" : str(user, "profile_media"));
            out.add("group_order_cart", array(participant, "cart").deepCopy());
            participants.add(out);
        }
        answer.add("group_order_participants", participants);
        return answer;
    }

    static JsonObject participantOf(JsonObject group, String userId) {
        for (JsonElement element : array(group, "participants")) {
            if (String.valueOf(userId).equals(str(element.getAsJsonObject(), "user_identifier"))) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject newParticipant(String userId, String type) {
        JsonObject participant = new JsonObject();
        participant.addProperty("identifier", State.newId());
        participant.addProperty("user_identifier", userId);
        participant.addProperty("type", type);
        participant.addProperty("status", ADDING_MENU);
        participant.addProperty("joined_date", State.nowDate());
        participant.add("cart", new JsonArray());
        return participant;
    }

    // OrderTogetherService.createOrderTogether
    private Object create(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        if (!str(user, "identifier").equals(request.field("host_user_identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "the host must be the signed-in user");
        JsonObject store = state.store(request.field("store_identifier"));
        JsonObject group = new JsonObject();
        group.addProperty("identifier", State.newId());
        group.addProperty("host_user_identifier", str(user, "identifier"));
        group.addProperty("store_identifier", str(store, "identifier"));
        group.addProperty("store_name", str(store, "name"));
        group.addProperty("status", CREATED);
        group.addProperty("pickup_method", request.field("pickup_method"));
        group.addProperty("created_date", State.nowDate());
        group.addProperty("order_identifier", (String) null);
        JsonArray participants = new JsonArray();
        participants.add(newParticipant(str(user, "identifier"), HOST));
        group.add("participants", participants);
        state.list("group_orders").add(group);
        return groupJson(group);
    }

    // OrderTogetherService.getOrderTogethers: the user's groups with the statuses asked for, newest first.
    private Object list(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String userId = request.query("user_identifier") != null ? request.query("user_identifier") : str(user, "identifier");
        List<String> statuses = request.queryAll("status_filter");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("group_orders")) {
            JsonObject group = element.getAsJsonObject();
            if (participantOf(group, userId) != null && (statuses.isEmpty() || statuses.contains(status(group)))) found.add(group);
        }
        State.newestFirst(found, "created_date");
        JsonArray data = new JsonArray();
        for (JsonElement group : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) data.add(groupJson(group.getAsJsonObject()));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** The group if it still takes changes from members. */
    private JsonObject open(String id) {
        JsonObject group = group(id);
        String status = status(group);
        if (!CREATED.equals(status) && !PAYMENT_IN_PROGRESS.equals(status)) {
            throw BackendServer.ApiError.of(409, "GROUP_ORDER_CLOSED", "the group order is " + status);
        }
        return group;
    }

    // OrderTogetherService.participateOrderTogether
    private Object participate(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        if (!str(user, "identifier").equals(request.field("user_identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user");
        JsonObject group = open(request.path("order_together_uuid"));
        if (!CREATED.equals(status(group))) throw BackendServer.ApiError.of(409, "PAYMENT_IN_PROGRESS", "the host is paying");
        if (participantOf(group, str(user, "identifier")) != null) return new JsonObject();
        if (array(group, "participants").size() >= MAX_PARTICIPANTS) throw BackendServer.ApiError.of(409, "GROUP_ORDER_FULL", "the group order is full");
        array(group, "participants").add(newParticipant(str(user, "identifier"), MEMBER));
        return new JsonObject();
    }

    // OrderTogetherService.requestLeaveOrderTogether: a member leaves (the host dissolves instead).
    private Object leave(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject group = open(request.path("order_together_uuid"));
        JsonObject participant = participantOf(group, request.field("user_identifier"));
        if (participant == null || !str(user, "identifier").equals(request.field("user_identifier"))) {
            throw BackendServer.ApiError.of(404, "NOT_PARTICIPANT", "not in this group order");
        }
        if (HOST.equals(str(participant, "type"))) throw BackendServer.ApiError.of(409, "HOST_CANNOT_LEAVE", "the host dissolves the group order");
        array(group, "participants").remove(participant);
        return new JsonObject();
    }

    /** OrderTogetherService.requestDisperseOrderTogether / requestChangeStatusOfOrderTogetherToPayment / …ToPending: the host's moves. */
    private Object hostChange(BackendServer.Request request, String to) {
        JsonObject user = state.requireUser(request);
        JsonObject group = open(request.path("order_together_uuid"));
        if (!str(user, "identifier").equals(str(group, "host_user_identifier"))
                || !str(user, "identifier").equals(request.field("user_identifier"))) {
            throw BackendServer.ApiError.of(403, "NOT_HOST", "only the host can do this");
        }
        group.addProperty("status", to);
        return new JsonObject();
    }

    // OrderTogetherService.requestInviteMember: a notification to each invited user (by phone or past member).
    private Object invite(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject group = open(request.path("order_together_uuid"));
        if (participantOf(group, str(user, "identifier")) == null) throw BackendServer.ApiError.of(403, "NOT_PARTICIPANT", "not in this group order");
        List<JsonObject> invited = new ArrayList<>();
        JsonObject body = request.json == null ? new JsonObject() : request.json;
        for (JsonElement phone : array(body, "phones")) {
            String digits = phone.getAsString().replaceAll("[^0-9]", "");
            for (JsonObject other : state.users.values()) {
                if (digits.equals(String.valueOf(str(other, "phone")))) invited.add(other);
            }
        }
        for (JsonElement id : array(body, "past_group_order_member_identifiers")) {
            String userId = pastMemberUser(user, id.getAsString());
            if (userId != null && state.users.containsKey(userId)) invited.add(state.users.get(userId));
        }
        for (JsonObject other : invited) {
            JsonObject notification = new JsonObject();
            notification.addProperty("identifier", State.newId());
            notification.addProperty("message_identifier", "msg-group-order-invite");
            notification.addProperty("message_group_identifier", "group-order");
            notification.addProperty("created_date", State.nowDate());
            notification.addProperty("title", str(user, "nickname") + "님이 같이주문에 초대했어요");
            notification.addProperty("message", str(group, "store_name") + "에서 같이 주문해요!");
            notification.addProperty("kind", 0);
            notification.addProperty("deep_link", "fbpassorder://group-orders/" + str(group, "identifier"));
            notification.addProperty("is_read", false);
            State.entries(other, "notifications").add(notification);
        }
        return new JsonObject();
    }

    // endregion

    // region carts

    /** The signed-in user's participant record the request names. */
    private JsonObject ownParticipant(BackendServer.Request request, JsonObject group) {
        JsonObject user = state.requireUser(request);
        JsonObject participant = State.byId(array(group, "participants"), request.field("group_order_participant_identifier"));
        if (participant == null || !str(user, "identifier").equals(str(participant, "user_identifier"))) {
            throw BackendServer.ApiError.of(404, "NOT_PARTICIPANT", "not this user's cart");
        }
        return participant;
    }

    // OrderTogetherService.requestAddMenusInOrderTogetherCart: menus of the store's menu board go into the cart.
    private Object addMenus(BackendServer.Request request) {
        JsonObject group = open(request.path("order_together_uuid"));
        JsonObject participant = ownParticipant(request, group);
        JsonObject store = state.store(str(group, "store_identifier"));
        JsonArray cart = State.entries(participant, "cart");
        for (JsonElement element : array(request.json, "menus")) {
            JsonObject menu = element.getAsJsonObject().deepCopy();
            if (State.food(store, str(menu, "sales_menu_identifier")) == null) {
                throw BackendServer.ApiError.of(404, "MENU_NOT_FOUND", "no menu " + str(menu, "sales_menu_identifier"));
            }
            if (str(menu, "identifier") == null) menu.addProperty("identifier", State.newId());
            cart.add(menu);
        }
        participant.addProperty("status", ADDING_MENU);
        return new JsonObject();
    }

    /** OrderTogetherService.requestInitMenusInOrderTogetherCart (empties the cart) / requestConfirmOrderTogetherMenu. */
    private Object cartState(BackendServer.Request request, boolean clear) {
        JsonObject group = open(request.path("order_together_uuid"));
        JsonObject participant = ownParticipant(request, group);
        if (clear) participant.add("cart", new JsonArray());
        participant.addProperty("status", clear ? ADDING_MENU : ADDED_MENU);
        return new JsonObject();
    }

    // endregion

    // region past members and report

    /** Other users the user ordered together with, with the last date (from groups that were ordered). */
    private Map<String, String> pastMembers(JsonObject user) {
        Map<String, String> last = new LinkedHashMap<>();
        String userId = str(user, "identifier");
        for (JsonElement element : state.list("group_orders")) {
            JsonObject group = element.getAsJsonObject();
            String status = status(group);
            if (participantOf(group, userId) == null || !(ORDER_IN_PROGRESS.equals(status) || COMPLETED.equals(status))) continue;
            for (JsonElement participant : array(group, "participants")) {
                String other = str(participant.getAsJsonObject(), "user_identifier");
                if (other == null || other.equals(userId)) continue;
                String date = str(group, "created_date");
                if (!last.containsKey(other) || State.parseDate(date).isAfter(State.parseDate(last.get(other)))) last.put(other, date);
            }
        }
        return last;
    }

    private static String pastMemberId(JsonObject user, String otherId) {
        return "pgm-" + str(user, "identifier") + "-" + otherId;
    }

    private String pastMemberUser(JsonObject user, String pastMemberId) {
        for (String other : pastMembers(user).keySet()) {
            if (pastMemberId(user, other).equals(pastMemberId)) return other;
        }
        return null;
    }

    // OrderTogetherService.getFavoriteOrderTogetherMembers: favourites first, then latest.
    private Object pastMembers(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        JsonArray favorites = array(user, "favorite_group_order_members");
        List<JsonObject> found = new ArrayList<>();
        pastMembers(user).forEach((other, date) -> {
            JsonObject member = new JsonObject();
            String id = pastMemberId(user, other);
            member.addProperty("identifier", id);
            member.addProperty("user_identifier", other);
            member.add("non_user_identifier", null);
            member.addProperty("name", str(state.users.get(other), "nickname"));
            member.addProperty("is_favorite", favorites.contains(new com.google.gson.JsonPrimitive(id)));
            member.addProperty("last_group_order_date", date);
            found.add(member);
        });
        State.newestFirst(found, "last_group_order_date");
        // ISO-8601 with an offset, as the app reads it (RecentOrderTogetherMemberBody.toModel).
        found.forEach(member -> member.addProperty("last_group_order_date", StoreEventApi.isoDate(str(member, "last_group_order_date"))));
        found.sort(java.util.Comparator.comparing(member -> !bool(member, "is_favorite")));
        JsonObject answer = new JsonObject();
        answer.add("data", State.page(found, request.intQuery("page"), request.intQuery("limit"), 20));
        return answer;
    }

    // OrderTogetherService.requestFavoriteOrNotOrderTogetherMember
    private Object favorite(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        String id = request.path("past_order_together_member_uuid");
        if (pastMemberUser(user, id) == null) throw BackendServer.ApiError.of(404, "MEMBER_NOT_FOUND", "no past member " + id);
        JsonArray favorites = State.entries(user, "favorite_group_order_members");
        com.google.gson.JsonPrimitive value = new com.google.gson.JsonPrimitive(id);
        favorites.remove(value);
        if ("true".equals(request.field("is_favorite"))) favorites.add(value);
        return new JsonObject();
    }

    // OrderTogetherService.getOrderTogetherParticipatedReport
    private Object report(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String userId = request.query("user_identifier") != null ? request.query("user_identifier") : str(user, "identifier");
        int participated = 0;
        String lastAsMember = null;
        String lastHost = null;
        int lastMenus = 0;
        String lastMultiple = null;
        for (JsonElement element : state.list("group_orders")) {
            JsonObject group = element.getAsJsonObject();
            JsonObject participant = participantOf(group, userId);
            String status = status(group);
            if (participant == null || !(ORDER_IN_PROGRESS.equals(status) || COMPLETED.equals(status))) continue;
            participated++;
            String date = str(group, "created_date");
            int menus = 0;
            for (JsonElement menu : array(participant, "cart")) menus += integer(menu.getAsJsonObject(), "count", 1);
            if (MEMBER.equals(str(participant, "type")) && (lastAsMember == null || State.parseDate(date).isAfter(State.parseDate(lastAsMember)))) {
                lastAsMember = date;
                lastHost = str(state.users.get(str(group, "host_user_identifier")), "nickname");
                lastMenus = menus;
            }
            if (menus > 1 && (lastMultiple == null || State.parseDate(date).isAfter(State.parseDate(lastMultiple)))) lastMultiple = date;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("last_participated_date_as_a_member", lastAsMember);
        answer.addProperty("last_orders_menus_count", lastMenus);
        answer.addProperty("renewed_group_order_participated_count", participated);
        answer.addProperty("legacy_group_order_participated_count", 0);
        answer.addProperty("last_multiple_menus_ordered_date", lastMultiple);
        answer.addProperty("last_participated_group_order_host", lastHost);
        return answer;
    }

    // endregion
}
