package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.array;
import static backend.State.bool;
import static backend.State.integer;
import static backend.State.number;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: placing an order (and a reorder), pricing it from
 * the store's menu, paying it with pass money, mileage (platform and store points), coupons or gift
 * certificates, its status, the order history and detail; the pass money balance and the user's
 * mileage that the payment screen reads. Card and easy-pay methods go through a payment gateway
 * this machine has not, so such orders stay unpaid. Errors carry the status codes the app's
 * PaymentError knows (423, 471-478). Answers follow OrderSummary, Order, ResponseOrderStatus,
 * ResponseConfirmPayment, ResponseValidationReorder, MsgResp, PassMoneyRemainPriceResponse,
 * ResponseTotalMileage and ResponsePasserMileage.
 */
final class OrderApi {

    // EnumOrderStatus
    static final int TIMEOUT_CANCEL = -4;
    static final int PAYMENT_FAIL = -2;
    static final int BEFORE_PAYMENT = -1;
    static final int WAITING = 1;
    static final int COOKING = 2;
    static final int COOKED = 3;
    static final int RECEIVE = 4;

    // OrderMethodOfPayment.Passorder values paid on this server
    static final int NORMAL_BILLING_CARD = 0;
    static final int PASSMONEY_BALANCE = 3;
    static final int CASH = 4;
    static final int ONLY_POINT = 5;
    static final int ONLY_COUPON = 6;
    static final int ONLY_GIFT_PRODUCT = 7;
    static final int PASSMONEY_BILLING_CARD = 13;

    private final State state;
    /** Seconds the store (played by this server) takes for each step WAITING → COOKING → COOKED; 0 stops it. */
    private final long stepSeconds = Long.getLong("backend.orderStepSeconds", 10L);

    OrderApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("POST", "orders", this::postOrder);
        server.route("GET", "orders", this::orders);
        server.route("GET", "orders/histories", this::histories);
        server.route("POST", "orders/{orderUUID}/recreate/validation", this::reorderValidation);
        server.route("POST", "orders/{orderUUID}/recreate", this::reorder);
        server.route("GET", "orders/{orderUUID}", this::orderInfo);
        server.route("PUT", "orders/{orderUUID}", this::updateStatus);
        server.route("GET", "orders/{order_identifier}/status", this::orderStatus);
        server.route("GET", "orders/{orderUUID}/cash-receipt", this::cashReceipt);
        server.route("POST", "orders/{orderUUID}/arrive-store", this::arriveStore);
        server.route("PUT", "orders/{order_identifier}/confirm-payment", this::confirmPayment);
        server.route("GET", "passmoneys/users/{user_identifier}/balance", this::passMoneyBalance);
        server.route("GET", "points/users/{userUUID}/total-store-collectings", this::totalMileage);
        server.route("GET", "points/users/{userUUID}", this::allMileage);
    }

    // region placing and paying

    /** One priced order line. */
    private record Line(JsonObject food, int count, List<JsonObject> options, int unitPrice) {
    }

    // OrderService.postOrder, OrderService.postOrderNotMileage
    private Object postOrder(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject store = state.store(request.field("store_identifier"));
        String dump = request.field("foods_dump");
        if (dump == null) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "foods_dump is required");
        List<Line> lines = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(dump).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            List<String[]> options = new ArrayList<>();
            for (JsonElement option : firstArray(item, "options", "orderMenuOptionList", "option_list")) {
                JsonObject entry = option.getAsJsonObject();
                options.add(new String[]{first(entry, "option_identifier", "identifier", "optionUUID"),
                        String.valueOf(integer(entry, "count", 1))});
            }
            // RequestOrderDump (the pay screen's cart): the options stand under their categories
            for (JsonElement category : array(item, "food_option_categories")) {
                for (JsonElement option : array(category.getAsJsonObject(), "food_options")) {
                    options.add(new String[]{str(option.getAsJsonObject(), "identifier"),
                            String.valueOf(integer(option.getAsJsonObject(), "count", 1))});
                }
            }
            Line line = line(store, first(item, "food_identifier", "menu_identifier", "menuUUID", "identifier"),
                    integer(item, "count", 1), options);
            // RequestOrderDump's cup_identifier: one of the food's cups (StoreApi), priced with the line
            String cupId = str(item, "cup_identifier");
            if (cupId != null) {
                JsonObject cup = State.byId(array(line.food, "cups"), cupId);
                if (cup == null) throw BackendServer.ApiError.msg(473, "메뉴가 없거나 메뉴의 옵션이 존재하지 않습니다.");
                line = new Line(line.food, line.count, line.options, line.unitPrice + integer(cup, "price", 0) * integer(cup, "count", 1));
            }
            lines.add(line);
        }
        List<String> coupons = new ArrayList<>();
        String couponDump = request.field("issued_coupon_identifier_dump");
        if (couponDump != null && !couponDump.isBlank()) {
            for (JsonElement element : JsonParser.parseString(couponDump).getAsJsonArray()) {
                JsonObject entry = element.getAsJsonObject();
                coupons.add(first(entry, "issued_coupon_identifier", "coupon_identifier", "couponIdentifier", "identifier"));
            }
        }
        if (request.field("issued_coupon_identifier") != null) coupons.add(request.field("issued_coupon_identifier"));
        JsonObject order = place(request, user, store, lines, coupons, request.intField("price"));
        order.addProperty("group_order_identifier", blankToNull(request.field("group_order_identifier")));
        order.addProperty("is_group_order", order.get("group_order_identifier") != null
                && !order.get("group_order_identifier").isJsonNull());
        return summary(order);
    }

    // OrderService.postReorder, OrderService.postReorderWithoutMileage: the old order's menus, priced anew.
    private Object reorder(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject previous = ownOrder(user, request.path("orderUUID"));
        JsonObject store = state.store(str(previous, "store_identifier"));
        List<Line> lines = reorderLines(store, previous);
        List<String> coupons = new ArrayList<>();
        String couponDump = request.field("issued_coupon_identifier_dump");
        if (couponDump != null && !couponDump.isBlank()) {
            for (JsonElement element : JsonParser.parseString(couponDump).getAsJsonArray()) {
                coupons.add(first(element.getAsJsonObject(), "issued_coupon_identifier", "coupon_identifier",
                        "couponIdentifier", "identifier"));
            }
        }
        if (request.field("issued_coupon_identifier") != null) coupons.add(request.field("issued_coupon_identifier"));
        return summary(place(request, user, store, lines, coupons, null));
    }

    // OrderService.postAvailableReorder
    private Object reorderValidation(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject previous = ownOrder(user, request.path("orderUUID"));
        JsonObject store = state.store(str(previous, "store_identifier"));
        if (!StoreApi.isOpen(store, state.now())) throw BackendServer.ApiError.msg(423, "매장이 닫혀있습니다.");
        reorderLines(store, previous);
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "reorder available");
        answer.addProperty("store_identifier", str(store, "identifier"));
        return answer;
    }

    private List<Line> reorderLines(JsonObject store, JsonObject previous) {
        List<Line> lines = new ArrayList<>();
        for (JsonElement element : array(previous, "menus")) {
            JsonObject menu = element.getAsJsonObject();
            List<String[]> options = new ArrayList<>();
            for (JsonElement option : array(menu, "options")) {
                options.add(new String[]{str(option.getAsJsonObject(), "identifier"),
                        String.valueOf(integer(option.getAsJsonObject(), "count", 1))});
            }
            lines.add(line(store, str(menu, "food_identifier"), integer(menu, "count", 1), options));
        }
        return lines;
    }

    /** Checks a line against the menu: 473 unknown menu or option, 472 sold out, 474 option count. */
    private Line line(JsonObject store, String foodId, int count, List<String[]> chosen) {
        JsonObject food = foodId == null ? null : State.food(store, foodId);
        if (food == null) throw BackendServer.ApiError.msg(473, "메뉴가 없거나 메뉴의 옵션이 존재하지 않습니다.");
        if (count < 1) throw BackendServer.ApiError.msg(474, "수량이 올바르지 않습니다.");
        int quantity = integer(food, "quantity", -1);
        if ((food.has("is_sale") && !bool(food, "is_sale")) || (quantity >= 0 && quantity < count)) {
            throw BackendServer.ApiError.msg(472, str(food, "name") + " 메뉴가 품절되었습니다.");
        }
        List<JsonObject> options = new ArrayList<>();
        int unit = integer(food, "price", 0);
        for (JsonElement element : array(food, "option_categories")) {
            JsonObject category = element.getAsJsonObject();
            int selected = 0;
            for (String[] choice : chosen) {
                for (JsonElement optionElement : array(category, "options")) {
                    JsonObject option = optionElement.getAsJsonObject();
                    if (!str(option, "identifier").equals(choice[0])) continue;
                    if (integer(option, "quantity", -1) == 0) {
                        throw BackendServer.ApiError.msg(472, str(option, "name") + " 옵션이 품절되었습니다.");
                    }
                    int times = Integer.parseInt(choice[1]);
                    selected += times;
                    unit += integer(option, "price", 0) * times;
                    for (int i = 0; i < times; i++) options.add(option);
                }
            }
            if (selected < integer(category, "min_selected", 0)
                    || (integer(category, "max_selected", 0) > 0 && selected > integer(category, "max_selected", 0))) {
                throw BackendServer.ApiError.msg(474, "필수옵션을 선택하지 않았거나 선택옵션을 너무 많이 선택하였습니다.");
            }
        }
        if (options.size() != chosen.stream().mapToInt(choice -> Integer.parseInt(choice[1])).sum()) {
            throw BackendServer.ApiError.msg(473, "메뉴가 없거나 메뉴의 옵션이 존재하지 않습니다.");
        }
        return new Line(food, count, options, unit);
    }

    /**
     * Prices the lines, applies coupons, gift certificates and points, checks the amount the app
     * computed (when given), records the order and pays it with the chosen method.
     */
    private JsonObject place(BackendServer.Request request, JsonObject user, JsonObject store, List<Line> lines,
                             List<String> couponIds, Integer expectedPrice) {
        if (!StoreApi.isOpen(store, state.now())) throw BackendServer.ApiError.msg(423, "매장이 닫혀있습니다.");
        if (lines.isEmpty()) throw BackendServer.ApiError.msg(473, "주문할 메뉴가 없습니다.");
        String storeId = str(store, "identifier");
        int method = request.intField("method_of_payment") == null ? -1 : request.intField("method_of_payment");
        int total = 0;
        for (Line line : lines) total += line.unitPrice * line.count;

        JsonArray usedCoupons = new JsonArray();
        List<JsonObject> coupons = new ArrayList<>();
        int couponBenefit = 0;
        for (String couponId : couponIds) {
            JsonObject coupon = userCoupon(user, couponId);
            if (coupon == null || !isCouponUsable(coupon)) {
                throw BackendServer.ApiError.msg(477, "이미 사용했거나 유효기간이 지난 쿠폰입니다.");
            }
            if (str(coupon, "store_identifier") != null && !storeId.equals(str(coupon, "store_identifier"))) {
                throw BackendServer.ApiError.msg(478, "이 매장에서 사용할 수 없는 쿠폰입니다.");
            }
            coupons.add(coupon);
            couponBenefit += (int) number(coupon, "benefit", 0);
            JsonObject used = new JsonObject();
            used.addProperty("coupon_name", str(coupon, "name"));
            used.addProperty("benefit", number(coupon, "benefit", 0));
            used.addProperty("owned_by", integer(coupon, "owned_by", 0));
            used.addProperty("adjustments_target", integer(coupon, "adjustments_target", 0));
            usedCoupons.add(used);
        }

        JsonArray usedGifts = new JsonArray();
        List<Object[]> giftUses = new ArrayList<>();
        int giftAmount = 0;
        String giftDump = request.field("issued_gift_certificates");
        if (giftDump != null && !giftDump.isBlank()) {
            for (JsonElement element : JsonParser.parseString(giftDump).getAsJsonArray()) {
                JsonObject use = element.getAsJsonObject();
                JsonObject gift = GiftCardApi.usableCertificate(state, user, str(use, "identifier"));
                int amount = integer(use, "use_amount", 0);
                if (gift == null || amount < 0 || amount > integer(gift, "balance", 0)) {
                    throw BackendServer.ApiError.msg(471, "사용할 수 없는 상품권입니다.");
                }
                giftUses.add(new Object[]{gift, amount});
                giftAmount += amount;
                JsonObject used = new JsonObject();
                used.addProperty("issued_gift_certificate_identifier", str(gift, "identifier"));
                used.addProperty("name", str(gift, "name"));
                used.addProperty("used_amount", amount);
                usedGifts.add(used);
            }
        }

        int passorderPoint = request.intField("passorder_point") == null ? 0 : request.intField("passorder_point");
        int storePoint = request.intField("store_point") == null ? 0 : request.intField("store_point");
        JsonObject collecting = State.object(store, "collecting");
        if (passorderPoint < 0 || passorderPoint > integer(user, "passorder_point", 0)
                || storePoint < 0 || storePoint > storePoints(user, storeId)
                || (storePoint > 0 && (collecting == null || storePoint < integer(collecting, "min_point", 0)))) {
            throw BackendServer.ApiError.msg(475, "포인트를 올바르게 사용하지 않았습니다.");
        }
        int price = total - couponBenefit - giftAmount - passorderPoint - storePoint;
        if (price < 0) throw BackendServer.ApiError.msg(475, "포인트를 올바르게 사용하지 않았습니다.");
        if (expectedPrice != null && expectedPrice != price) {
            throw BackendServer.ApiError.msg(476, "메뉴의 가격 및 할인정보가 변경되었습니다.\n매장에서 처음부터 다시 주문해 주세요.");
        }
        boolean paidHere = switch (method) {
            case PASSMONEY_BALANCE, CASH -> true;
            case ONLY_POINT, ONLY_COUPON, ONLY_GIFT_PRODUCT -> {
                if (price != 0) throw BackendServer.ApiError.msg(475, "결제할 금액이 남아 있습니다.");
                yield true;
            }
            case -1 -> throw BackendServer.ApiError.msg(471, "결제 수단이 없습니다.");
            default -> false; // billing cards and easy-pay go through a payment gateway: unpaid here
        };
        if (method == PASSMONEY_BALANCE && integer(user, "passmoney_balance", 0) < price) {
            throw BackendServer.ApiError.msg(471, "패스머니 잔액이 부족합니다.");
        }

        JsonObject order = new JsonObject();
        String orderId = State.newId();
        Instant now = Instant.now();
        order.addProperty("identifier", orderId);
        order.addProperty("user_identifier", str(user, "identifier"));
        order.addProperty("user_nickname", str(user, "nickname"));
        order.addProperty("phone", request.field("phone") != null ? request.field("phone") : str(user, "phone"));
        order.addProperty("number", todaysOrderCount(storeId) + 1);
        order.addProperty("store_identifier", storeId);
        order.addProperty("store_name", str(store, "name"));
        order.addProperty("store_image", str(store, "image"));
        order.addProperty("store_address", str(store, "address"));
        order.addProperty("store_type", "ADVANCE_STORE".equals(StoreApi.storeType(store)) ? 1 : 0);
        order.addProperty("store_service_status", integer(store, "service_status", 80));
        order.addProperty("franchise_identifier", str(store, "franchise_identifier"));
        order.addProperty("is_presents_available_store", bool(store, "is_presents_available_store"));
        order.addProperty("created_date", State.date(now));
        order.addProperty("method_of_payment", method);
        order.addProperty("price", price);
        order.addProperty("cash", method == CASH ? price : 0);
        order.addProperty("used_passorder_point", passorderPoint);
        order.addProperty("used_store_point", storePoint);
        order.addProperty("coupon_benefit", (float) couponBenefit);
        order.addProperty("coupon_name", coupons.isEmpty() ? null : str(coupons.get(0), "name"));
        order.add("used_coupons", usedCoupons);
        order.add("used_gift_certificates", usedGifts);
        order.add("discounts", array(store, "discounts").deepCopy());
        order.addProperty("requests", request.field("requests"));
        order.addProperty("table_number", request.intField("table_number") == null ? 0 : request.intField("table_number"));
        order.addProperty("card_identifier", request.field("card_identifier"));
        order.addProperty("is_publish_cash_receipt", "true".equals(request.field("is_publish_cash_receipt")));
        order.addProperty("kind", 0);
        order.addProperty("point_kind", collecting == null ? 0 : integer(collecting, "point_kind", 0));
        order.addProperty("min_point", collecting == null ? 0 : integer(collecting, "min_point", 0));
        order.addProperty("passorder_point_rate", number(store, "passorder_point_rate", 0));
        order.add("menus", menus(lines));
        order.addProperty("status", BEFORE_PAYMENT);
        order.addProperty("collected_point", 0);
        state.orders.put(orderId, order);

        if (paidHere) {
            pay(user, store, order, lines, coupons, giftUses, passorderPoint, storePoint, method, price, now);
        }
        return order;
    }

    /** Takes the money and the points, marks the coupons used, credits the store's points, and passes the order to the store. */
    private void pay(JsonObject user, JsonObject store, JsonObject order, List<Line> lines, List<JsonObject> coupons,
                     List<Object[]> giftUses, int passorderPoint, int storePoint, int method, int price, Instant now) {
        String storeId = str(store, "identifier");
        if (method == PASSMONEY_BALANCE) PassMoneyApi.spend(user, price, str(order, "identifier"), str(store, "name"));
        user.addProperty("passorder_point", integer(user, "passorder_point", 0) - passorderPoint);
        for (JsonObject coupon : coupons) {
            coupon.addProperty("used", true);
            coupon.addProperty("used_date", State.date(now));
        }
        for (Object[] use : giftUses) {
            if ((int) use[1] > 0) GiftCardApi.spend((JsonObject) use[0], (int) use[1], order);
        }
        for (Line line : lines) {
            int quantity = integer(line.food, "quantity", -1);
            if (quantity > 0) line.food.addProperty("quantity", quantity - line.count);
        }
        JsonObject collecting = State.object(store, "collecting");
        int collected = 0;
        if (collecting != null && integer(collecting, "point_kind", 0) == 1) {
            collected = (int) Math.floor(price * number(collecting, "collecting_rate", 0));
        }
        JsonObject points = State.object(user, "store_points");
        if (points == null) {
            points = new JsonObject();
            user.add("store_points", points);
        }
        String orderId = str(order, "identifier");
        String storeName = str(store, "name");
        points.addProperty(storeId, storePoints(user, storeId) - storePoint);
        RewardApi.recordPoint(user, storeId, -storePoint, RewardApi.USING, storeName, orderId);
        points.addProperty(storeId, storePoints(user, storeId) + collected);
        RewardApi.recordPoint(user, storeId, collected, RewardApi.ACCUMULATE_ORDER, storeName, orderId);
        RewardApi.recordPoint(user, null, -passorderPoint, RewardApi.USING, storeName, orderId);
        int platformPoints = (int) Math.floor(price * number(store, "passorder_point_rate", 0));
        user.addProperty("passorder_point", integer(user, "passorder_point", 0) + platformPoints);
        RewardApi.recordPoint(user, null, platformPoints, RewardApi.ACCUMULATE_ORDER, storeName, orderId);
        order.addProperty("collected_point", collected);
        order.addProperty("total_point", storePoints(user, storeId));
        order.addProperty("status", WAITING);
        order.addProperty("paid_date", State.date(now));
        user.addProperty("last_method_of_payment", method);
    }

    private static JsonArray menus(List<Line> lines) {
        JsonArray menus = new JsonArray();
        for (Line line : lines) {
            JsonObject menu = new JsonObject();
            menu.addProperty("identifier", State.newId());
            menu.addProperty("food_identifier", str(line.food, "identifier"));
            menu.addProperty("name", str(line.food, "name"));
            menu.addProperty("price", integer(line.food, "price", 0));
            menu.addProperty("count", line.count);
            menu.addProperty("discount_kinds", integer(line.food, "discount_kinds", 0));
            menu.addProperty("collecting_status", integer(line.food, "collecting_status", 1));
            JsonArray options = new JsonArray();
            for (JsonObject option : line.options) {
                JsonObject out = new JsonObject();
                out.addProperty("identifier", str(option, "identifier"));
                out.addProperty("name", str(option, "name"));
                out.addProperty("price", integer(option, "price", 0));
                out.addProperty("count", 1);
                options.add(out);
            }
            menu.add("options", options);
            menu.add("event_discounts", new JsonArray());
            menus.add(menu);
        }
        return menus;
    }

    /** OrderSummary: completed once the order is paid. */
    private static JsonObject summary(JsonObject order) {
        JsonObject answer = new JsonObject();
        boolean paid = integer(order, "status", BEFORE_PAYMENT) >= WAITING;
        answer.addProperty("identifier", str(order, "identifier"));
        answer.addProperty("msg", paid ? "주문이 완료되었습니다." : "결제 대기 중입니다.");
        answer.addProperty("is_completed", paid);
        return answer;
    }

    // OrderService.putOrderConfirmPayment: a gateway payment cannot be verified here, so it stays unpaid.
    private Object confirmPayment(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject order = ownOrder(user, request.path("order_identifier"));
        int status = currentStatus(order);
        if (status == BEFORE_PAYMENT) {
            order.addProperty("status", PAYMENT_FAIL);
            status = PAYMENT_FAIL;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_completed", status >= WAITING);
        return answer;
    }

    // endregion

    // region reading orders

    // OrderService.getOrderInfo: the user's own order, or the order of a group order the user is in (a member's pay result).
    private Object orderInfo(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject order = state.order(request.path("orderUUID"));
        JsonObject group = State.byId(state.list("group_orders"), str(order, "group_order_identifier"));
        if (group == null || OrderTogetherApi.participantOf(group, str(user, "identifier")) == null) ownOrder(user, request.path("orderUUID"));
        currentStatus(order);
        return order;
    }

    // OrderService.getOrderStatus, OrderPollingService.getOrderStatus
    private Object orderStatus(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", currentStatus(ownOrder(user, request.path("order_identifier"))));
        return answer;
    }

    // OrderService.updateOrderStatus: the user marks a paid order received, or drops an unpaid one.
    private Object updateStatus(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject order = ownOrder(user, request.path("orderUUID"));
        Integer wanted = request.intField("status");
        int status = currentStatus(order);
        boolean allowed = wanted != null && ((wanted == RECEIVE && status >= WAITING && status <= COOKED)
                || ((wanted == PAYMENT_FAIL || wanted == TIMEOUT_CANCEL) && status == BEFORE_PAYMENT));
        if (!allowed) throw BackendServer.ApiError.of(409, "INVALID_STATUS", "cannot change status " + status + " to " + wanted);
        order.addProperty("status", wanted);
        return AuthApi.msg("status changed", 200);
    }

    // UserService.getAllOrders
    private Object histories(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String userId = request.query("user_identifier");
        if (userId != null) state.requireSelf(request, userId);
        return list(user, request, request.intQuery("status"));
    }

    // UserService.getOrders
    private Object orders(BackendServer.Request request) {
        return list(state.requireUser(request), request, null);
    }

    /**
     * The user's paid orders, newest first, within start_date..end_date, one page. The history's "status" is the app's
     * Config.OrderFilter ordinal: 1 (valid_order) keeps the orders in progress, 0 (user) every paid order.
     */
    private JsonArray list(JsonObject user, BackendServer.Request request, Integer filter) {
        ZoneId zone = state.zone;
        // the order history screen sends the dates empty when no period is chosen: no bound then
        String start = request.query("start_date"), end = request.query("end_date");
        LocalDate from = start == null || start.isEmpty() ? null : LocalDate.parse(start);
        LocalDate to = end == null || end.isEmpty() ? null : LocalDate.parse(end);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : state.orders.values()) {
            if (!str(user, "identifier").equals(str(order, "user_identifier"))) continue;
            int current = currentStatus(order);
            if (current == BEFORE_PAYMENT || (filter != null && filter == 1 && !(current >= WAITING && current < RECEIVE))) continue;
            LocalDate day = State.parseDate(str(order, "created_date")).atZone(zone).toLocalDate();
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) continue;
            found.add(order);
        }
        found.sort(Comparator.comparing((JsonObject order) -> State.parseDate(str(order, "created_date"))).reversed());
        int page = request.intQuery("page") == null ? 1 : Math.max(1, request.intQuery("page"));
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) answer.add(found.get(i));
        return answer;
    }

    /** The status now: a paid order moves on one step every backend.orderStepSeconds until COOKED. */
    int currentStatus(JsonObject order) {
        int status = integer(order, "status", BEFORE_PAYMENT);
        if (stepSeconds > 0 && status >= WAITING && status < COOKED && order.has("paid_date")) {
            long seconds = Instant.now().getEpochSecond() - State.parseDate(str(order, "paid_date")).getEpochSecond();
            int reached = (int) Math.min(COOKED, WAITING + seconds / stepSeconds);
            if (reached > status) {
                order.addProperty("status", reached);
                status = reached;
            }
        }
        return status;
    }

    // OrderService.getOrderCashReceipt: the receipt of a paid order that asked for one (404 otherwise), issued
    // to the user's cash receipt number.
    private Object cashReceipt(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject order = ownOrder(user, request.path("orderUUID"));
        if (!State.bool(order, "is_publish_cash_receipt") || integer(order, "status", BEFORE_PAYMENT) < WAITING) {
            throw BackendServer.ApiError.of(404, "CASH_RECEIPT_NOT_FOUND", "no cash receipt for this order");
        }
        JsonObject store = state.stores.get(str(order, "store_identifier"));
        String number = str(user, "cash_receipt_number") != null ? str(user, "cash_receipt_number") : str(user, "phone");
        JsonObject answer = new JsonObject();
        answer.addProperty("published_date", str(order, "created_date"));
        answer.addProperty("cash_receipt_number", number == null ? "" : number);
        answer.addProperty("authorized_number", String.format("%09d", Math.abs(str(order, "identifier").hashCode()) % 1_000_000_000));
        answer.addProperty("authorized_result", number == null ? 1 : 0);
        answer.addProperty("published_store_info", store == null ? String.valueOf(str(order, "store_name"))
                : str(store, "name") + " " + String.valueOf(str(store, "address")));
        answer.addProperty("price", integer(order, "price", 0));
        return answer;
    }

    // OrderService.postArriveStore (the geofence around the store): the store sees the customer has arrived.
    private Object arriveStore(BackendServer.Request request) {
        JsonObject order = ownOrder(state.requireUser(request), request.path("orderUUID"));
        if (!isInProgress(order)) throw BackendServer.ApiError.of(400, "ORDER_NOT_IN_PROGRESS", "the order is not in progress");
        order.addProperty("arrived_date", State.nowDate());
        return AuthApi.msg("arrived", 200);
    }

    private JsonObject ownOrder(JsonObject user, String orderId) {
        JsonObject order = state.order(orderId);
        if (!str(user, "identifier").equals(str(order, "user_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's order");
        }
        return order;
    }

    // endregion

    // region balances

    // NonV2PassMoneyService.getPassMoneyBalance
    private Object passMoneyBalance(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", integer(user, "passmoney_balance", 0));
        return answer;
    }

    // PointService.getUserMileageTotalPoints
    private Object totalMileage(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        int points = 0;
        int stamps = 0;
        JsonObject storePoints = State.object(user, "store_points");
        if (storePoints != null) {
            for (String storeId : storePoints.keySet()) {
                JsonObject collecting = State.object(state.stores.get(storeId), "collecting");
                if (collecting != null && integer(collecting, "point_kind", 1) == 2) stamps += storePoints.get(storeId).getAsInt();
                else points += storePoints.get(storeId).getAsInt();
            }
        }
        int coupons = 0;
        for (JsonElement coupon : array(user, "coupons")) {
            if (isCouponUsable(coupon.getAsJsonObject())) coupons++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_store_points", points);
        answer.addProperty("total_usable_coupons_count", coupons);
        answer.addProperty("total_store_stamps", stamps);
        return answer;
    }

    // PointService.getUserAllMileage: the stores where the user holds points, most points first.
    private Object allMileage(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        List<JsonObject> list = new ArrayList<>();
        JsonObject storePoints = State.object(user, "store_points");
        if (storePoints != null) {
            for (String storeId : storePoints.keySet()) {
                JsonObject store = state.stores.get(storeId);
                if (store == null) continue;
                JsonObject collecting = State.object(store, "collecting");
                int kind = collecting == null ? 1 : integer(collecting, "point_kind", 1);
                int total = storePoints.get(storeId).getAsInt();
                JsonObject info = new JsonObject();
                info.addProperty("store_identifier", storeId);
                info.addProperty("store_name", str(store, "name"));
                info.addProperty("franchise_identifier", str(store, "franchise_identifier"));
                info.addProperty("franchise_name", str(store, "franchise_name"));
                info.addProperty("kind", kind);
                int coupons = 0;
                for (JsonElement coupon : array(user, "coupons")) {
                    if (isCouponUsable(coupon.getAsJsonObject()) && storeId.equals(str(coupon.getAsJsonObject(), "store_identifier"))) coupons++;
                }
                info.addProperty("usable_issued_coupons_count", coupons);
                if (kind == 2) {
                    JsonObject stamp = new JsonObject();
                    stamp.addProperty("total_stamp", total);
                    stamp.addProperty("coupon_conversion_count", collecting == null ? 0 : integer(collecting, "stamp_count", 10));
                    stamp.addProperty("coupon_benefit", collecting == null ? 0 : integer(collecting, "stamp_benefit", 0));
                    info.add("stamp_reward", stamp);
                } else {
                    JsonObject point = new JsonObject();
                    point.addProperty("min_point", collecting == null ? 0 : integer(collecting, "min_point", 0));
                    point.addProperty("total_point", total);
                    point.addProperty("expiry_point", 0);
                    info.add("point_reward", point);
                }
                info.addProperty("is_exist_sellable_items", false);
                list.add(info);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject info) -> -storePoints.get(str(info, "store_identifier")).getAsInt()));
        // sort 0 (EnumMileageInfoSort.RECENT): the store whose points came last first
        if (Integer.valueOf(0).equals(request.intQuery("sort"))) list.sort(Comparator.comparing((JsonObject info) -> lastPointDate(user, str(info, "store_identifier"))).reversed());
        Integer limit = request.intQuery("limit");
        JsonArray mileage = new JsonArray();
        for (int i = 0; i < list.size() && (limit == null || i < limit); i++) mileage.add(list.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("user_identifier", str(user, "identifier"));
        answer.addProperty("passorder_point", integer(user, "passorder_point", 0));
        answer.add("store_collecting_list", mileage);
        return answer;
    }

    /** When the user's points at the store last changed (the ledger's newest entry of the store). */
    private static Instant lastPointDate(JsonObject user, String storeId) {
        Instant last = Instant.EPOCH;
        for (JsonElement entry : array(user, "point_history")) {
            Instant date = State.parseDate(str(entry.getAsJsonObject(), "date"));
            if (storeId.equals(str(entry.getAsJsonObject(), "store_identifier")) && date != null && date.isAfter(last)) last = date;
        }
        return last;
    }

    // endregion

    // region shared helpers

    static boolean isCouponUsable(JsonObject coupon) {
        if (bool(coupon, "used") || coupon.has("market_post_identifier")) return false;
        Instant expiry = State.parseDate(str(coupon, "expiry_date"));
        return expiry == null || expiry.isAfter(Instant.now());
    }

    static boolean isInProgress(JsonObject order) {
        int status = integer(order, "status", BEFORE_PAYMENT);
        return status >= WAITING && status < RECEIVE;
    }

    static int storePoints(JsonObject user, String storeId) {
        JsonObject points = State.object(user, "store_points");
        return points == null || !points.has(storeId) ? 0 : points.get(storeId).getAsInt();
    }

    static int salesCount(State state, String storeId, String foodId) {
        int count = 0;
        for (JsonObject order : state.orders.values()) {
            if (!storeId.equals(str(order, "store_identifier")) || integer(order, "status", BEFORE_PAYMENT) < WAITING) continue;
            for (JsonElement menu : array(order, "menus")) {
                if (foodId.equals(str(menu.getAsJsonObject(), "food_identifier"))) count += integer(menu.getAsJsonObject(), "count", 0);
            }
        }
        return count;
    }

    private int todaysOrderCount(String storeId) {
        LocalDate today = state.now().toLocalDate();
        int count = 0;
        for (JsonObject order : state.orders.values()) {
            if (storeId.equals(str(order, "store_identifier"))
                    && State.parseDate(str(order, "created_date")).atZone(state.zone).toLocalDate().equals(today)) count++;
        }
        return count;
    }

    private static JsonObject userCoupon(JsonObject user, String couponId) {
        return couponId == null ? null : findById(array(user, "coupons"), couponId);
    }

    private static JsonObject findById(JsonArray records, String id) {
        for (JsonElement element : records) {
            if (id != null && id.equals(str(element.getAsJsonObject(), "identifier"))) return element.getAsJsonObject();
        }
        return null;
    }

    /** The first present key: the order dumps are written by the app's OrderMenu / OrderCoupon serializers. */
    private static String first(JsonObject object, String... keys) {
        for (String key : keys) {
            if (object.has(key) && !object.get(key).isJsonNull()) return object.get(key).getAsString();
        }
        return null;
    }

    private static JsonArray firstArray(JsonObject object, String... keys) {
        for (String key : keys) {
            if (object.has(key) && object.get(key).isJsonArray()) return object.getAsJsonArray(key);
        }
        return new JsonArray();
    }

    private static String blankToNull(String value) {
        return value == null || value.isBlank() ? null : value;
    }

    // endregion
}
