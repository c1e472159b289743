/*
 * Answers the gift routes that register binds, reading and changing JSON lists held in the shared
 * State: product groups, gift cards, gift orders and issued certificates, plus its users and
 * orders. The status of a certificate or of an ordered product is worked out from its expiration
 * dates, receipt deadline and balance each time it is read (status, productStatusOf); only cancel,
 * reject, receipt and refund store a status. issuePaid gives each product of a paid order a
 * certificate and a receipt deadline, which receive, reject, the certificate listings and refunds
 * then read. OrderApi calls usableCertificate and spend to pay with a certificate, and each spend
 * is added to the certificate's history.
 */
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
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: mobile gift certificates. The catalogue (product
 * groups and products) and the gift card designs come from the seed. A gift order sends one
 * product to each receiver; it is paid through a payment gateway this machine has not, so
 * confirming its payment fails and it stays unpaid (the seed holds orders paid earlier). A paid
 * order's products wait for their receivers, who take them (the certificate becomes theirs) or
 * reject them, and may thank the sender. Issued certificates (the state's
 * "issued_gift_certificates") are registered by serial number, listed, and spent on orders
 * (OrderApi), each change written to the certificate's history. Answers follow
 * ResponseSearchGiftGroup, ResponseSearchGiftProduct, ResponseGiftProductStatus,
 * ResponseSearchGiftCard, ResponseGiftOrder, ResponseSendGiftCard, ResponseReceiveGiftCard,
 * ResponseUsableGiftCard, ResponseUsableGiftProductCount, ResponseGiftCardRegister,
 * ResponseIssuedGiftProduct, ResponseGiftProductHistory, ResponseReceiveGiftOrderProduct and
 * ResponseOwner.
 */
final class GiftCardApi {

    // EnumGiftCardStatus codes of an issued certificate
    static final int NOT_REGISTER = 0;
    static final int NOT_REGISTER_AND_EXPIRY = 1;
    static final int NOT_USED = 2;
    static final int USING = 3;
    static final int USED = 4;
    static final int REGISTER_AND_EXPIRY = 5;
    static final int GIFT_CANCEL = 6;
    static final int GIFT_REJECT = 7;
    static final int REFUND_REGISTER = 8;
    // EnumGiftOrderProductStatus codes of an ordered product
    static final int BEFORE_PAYMENT = 0;
    static final int NOT_RECEIVE = 1;
    static final int NOT_RECEIVE_EXPIRY = 2;
    static final int COMPLETE_RECEIVE = 3;
    static final int PRODUCT_USING = 4;
    static final int PRESENT_CANCEL = 5;
    static final int PRESENT_REJECT = 6;
    static final int REQUEST_REFUND = 7;
    // Status of a gift order: 0 before payment; the app lists a user's sent gifts with
    // gift_order_status_filter 2,3,4 (GiftCardDataSource.getSendGiftCardResponse), so a paid order (the seed's) is 2.
    static final int ORDER_BEFORE_PAYMENT = 0;
    // EnumGiftCardProductHistoryType
    static final int HISTORY_REGISTER = 0;
    static final int HISTORY_CANCEL_PRESENT = 1;
    static final int HISTORY_REJECT_PRESENT = 2;
    static final int HISTORY_USING = 3;
    static final int HISTORY_EXTEND_DATE = 5;
    static final int HISTORY_REFUND = 7;
    /** Share of the balance refunded for an expired certificate (the rest is the fee). */
    static final int EXPIRED_REFUND_PERCENT = 90;
    /** Days a receiver has to take a gift. */
    static final int RECEIPT_DAYS = 30;

    private final State state;

    GiftCardApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "gifts/sales-product-groups", this::productGroups);
        server.route("GET", "gifts/product-groups/{product_group_identifier}/products", this::products);
        server.route("GET", "gifts/products/{product_identifier}", this::product);
        server.route("GET", "gifts/gift-cards", this::giftCards);
        server.route("GET", "gifts/gift-cards/{gift_card_identifier}", request -> giftCard(request.path("gift_card_identifier")));
        server.route("POST", "gifts/gift-orders", this::order);
        server.route("PUT", "gifts/gift-orders/{gift_order_identifier}/confirm-payment", this::confirmPayment);
        server.route("GET", "gifts/users/{user_identifier}/gift-orders", this::sentOrders);
        server.route("GET", "gifts/gift-orders/{gift_order_identifier}/buyer-user", this::buyer);
        server.route("GET", "gifts/gift-orders/{gift_order_identifier}/gift-order-products/{gift_order_product_identifier}", this::orderProduct);
        server.route("PUT", "gifts/gift-orders/{gift_order_identifier}/gift-order-products/{gift_order_product_identifier}/receive", this::receive);
        server.route("PUT", "gifts/gift-orders/{gift_order_identifier}/gift-order-products/{gift_order_product_identifier}/reject", this::reject);
        server.route("PUT", "gifts/gift-orders/{gift_order_identifier}/gift-order-products/{gift_order_product_identifier}/cancel", this::cancel);
        server.route("GET", "gifts/users/{user_identifier}/gift-orders/gift-receivers", this::receivers);
        server.route("POST", "gifts/users/{user_identifier}/gift-order-products/{gift_order_product_identifier}/gift-thanks-giving-cards", this::thanks);
        server.route("GET", "gifts/users/{user_identifier}/issued-gift-certificates", this::certificates);
        server.route("GET", "gifts/users/{user_identifier}/usable-issued-gift-certificates", this::usable);
        server.route("GET", "gifts/users/{user_identifier}/usable-issued-gift-certificates/count", this::usableCount);
        server.route("PUT", "gifts/issued-gift-certificates/register", this::registerSerial);
        server.route("GET", "gifts/issued-gift-certificates/{issued_gift_certificate_identifier}", this::certificate);
        server.route("GET", "gifts/gift-order-products/{gift_order_product_identifier}/issued-gift-certificates", this::certificateOfProduct);
        server.route("GET", "gifts/issued-gift-certificates/{issued_gift_certificate_identifier}/issued-gift-certificate-histories", this::histories);
        server.route("GET", "gifts/issued-gift-certificates/serial-number/{serial-number}", this::certificateBySerial);
        server.route("GET", "gifts/issued-gift-certificates/{issued_gift_certificate_identifier}/refundable-amounts", this::refundable);
        server.route("GET", "gifts/issued-gift-certificates/{issued_gift_certificate_identifier}/is-progressing-order-exists", this::progressingOrder);
        server.route("POST", "gifts/issued-gift-certificates/{issued_gift_certificate_identifier}/issued-gift-certificate-refunds", this::refund);
        server.route("PUT", "gifts/users/{user_identifier}/issued-gift-certificates/{issued_gift_certificate_identifier}/extend-expiration-date", this::extend);
    }

    // region catalogue

    // GiftCardService.getGiftProductGroupList: exposed groups of the product type.
    private Object productGroups(BackendServer.Request request) {
        state.session(request);
        Integer type = request.intQuery("product_type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("gift_product_groups")) {
            JsonObject group = element.getAsJsonObject();
            if (!State.bool(group, "is_exposure") || (type != null && integer(group, "product_type", type) != type)) continue;
            JsonObject out = group.deepCopy();
            out.remove("products");
            out.remove("product_type");
            found.add(out);
        }
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonObject answer = new JsonObject();
        answer.add("data", State.page(found, request.intQuery("page"), limit, limit));
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        return answer;
    }

    private JsonObject group(String id) {
        JsonObject group = State.byId(state.list("gift_product_groups"), id);
        if (group == null) throw BackendServer.ApiError.of(404, "PRODUCT_GROUP_NOT_FOUND", "no product group " + id);
        return group;
    }

    /** A product and its group, or 404. */
    private JsonObject[] findProduct(String id) {
        for (JsonElement group : state.list("gift_product_groups")) {
            JsonObject product = State.byId(array(group.getAsJsonObject(), "products"), id);
            if (product != null) return new JsonObject[]{product, group.getAsJsonObject()};
        }
        throw BackendServer.ApiError.of(404, "PRODUCT_NOT_FOUND", "no product " + id);
    }

    /** EnumGiftProductStatus: 1 on sale, 4 sales ended (by the sales dates), else as seeded. */
    private static int productStatus(JsonObject product) {
        Instant end = State.parseDate(str(product, "sales_end_date"));
        if (end != null && end.isBefore(Instant.now())) return 4;
        return integer(product, "status", 1);
    }

    /** ResponseSearchGiftProduct (with product_group_identifier: ResponseGiftProductStatus) */
    private static JsonObject productJson(JsonObject product, JsonObject group, boolean withGroup) {
        JsonObject answer = product.deepCopy();
        answer.addProperty("status", productStatus(product));
        answer.addProperty("is_main_product_of_product_group", str(product, "identifier").equals(str(group, "main_product_identifier")));
        if (withGroup) answer.addProperty("product_group_identifier", str(group, "identifier"));
        return answer;
    }

    // GiftCardService.getGiftProductList
    private Object products(BackendServer.Request request) {
        state.session(request);
        JsonObject group = group(request.path("product_group_identifier"));
        boolean onSale = "true".equals(request.query("only_on_sale_products"));
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(group, "products")) {
            JsonObject product = element.getAsJsonObject();
            if (!onSale || productStatus(product) == 1) answer.add(productJson(product, group, false));
        }
        return answer;
    }

    // GiftCardService.getGiftProduct
    private Object product(BackendServer.Request request) {
        state.session(request);
        JsonObject[] found = findProduct(request.path("product_identifier"));
        return productJson(found[0], found[1], true);
    }

    // GiftCardService.getGiftCardList: designs of the types asked for, by sort order.
    private Object giftCards(BackendServer.Request request) {
        state.session(request);
        List<String> types = request.queryAll("gift_card_type_filter");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("gift_cards")) {
            JsonObject card = element.getAsJsonObject();
            if (types.isEmpty() || types.contains(String.valueOf(integer(card, "type", 0)))) found.add(card);
        }
        found.sort(java.util.Comparator.comparingInt(card -> integer(card, "sort_order", 0)));
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonObject answer = new JsonObject();
        answer.add("data", State.page(found, request.intQuery("page"), limit, limit));
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        return answer;
    }

    private JsonObject giftCard(String id) {
        JsonObject card = State.byId(state.list("gift_cards"), id);
        if (card == null) throw BackendServer.ApiError.of(404, "GIFT_CARD_NOT_FOUND", "no gift card " + id);
        return card;
    }

    // endregion

    // region gift orders

    // GiftCardService.postGiftOrder: one product for each receiver, unpaid.
    private Object order(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject body = request.json == null ? new JsonObject() : request.json;
        if (!str(user, "identifier").equals(str(body, "buyer_user_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "the buyer must be the signed-in user");
        }
        JsonObject product = findProduct(str(body, "product_identifier"))[0];
        // EnumGiftProductStatus 3 sales stopped, 4 sales ended: 472 and 473 (GiftCardPayActivity, salesStateCode).
        int productStatus = productStatus(product);
        if (productStatus == 3) throw BackendServer.ApiError.of(472, "SALES_STOPPED", "the product's sales are stopped");
        if (productStatus == 4) throw BackendServer.ApiError.of(473, "SALES_FINISHED", "the product's sales have ended");
        if (productStatus != 1) throw BackendServer.ApiError.of(409, "PRODUCT_NOT_ON_SALE", "the product is not on sale");
        giftCard(str(body, "gift_card_identifier"));
        JsonArray receivers = array(body, "gift_receivers");
        if (receivers.isEmpty()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "gift_receivers is empty");
        String now = State.nowDate();
        JsonObject order = new JsonObject();
        order.addProperty("identifier", State.newId());
        order.addProperty("number", state.list("gift_orders").size() + 1);
        State.copy(body, order, "buyer_user_identifier", "payment_method_type", "gift_sender_name", "gift_sender_phone",
                "gift_card_identifier", "gift_card_message", "product_identifier");
        order.addProperty("status", ORDER_BEFORE_PAYMENT);
        JsonArray products = new JsonArray();
        int price = integer(product, "discount_price", integer(product, "price", 0));
        for (JsonElement element : receivers) {
            JsonObject receiver = element.getAsJsonObject();
            JsonObject ordered = new JsonObject();
            ordered.addProperty("identifier", State.newId());
            ordered.addProperty("status", BEFORE_PAYMENT);
            ordered.addProperty("order_price", price);
            ordered.addProperty("product_price", integer(product, "price", 0));
            ordered.addProperty("product_discount_price", integer(product, "price", 0) - price);
            ordered.addProperty("gift_receiver_name", str(receiver, "name"));
            ordered.addProperty("gift_receiver_phone", str(receiver, "phone"));
            ordered.addProperty("created_date", now);
            products.add(ordered);
        }
        order.add("products", products);
        order.addProperty("created_date", now);
        order.addProperty("modified_date", now);
        state.list("gift_orders").add(order);
        return orderJson(order);
    }

    /** ResponseGiftOrder */
    private static JsonObject orderJson(JsonObject order) {
        JsonObject answer = new JsonObject();
        State.copy(order, answer, "identifier", "number", "buyer_user_identifier", "payment_method_type", "gift_sender_name",
                "gift_sender_phone", "status", "gift_card_identifier", "gift_card_message", "created_date", "modified_date");
        answer.addProperty("total_order_quantity", array(order, "products").size());
        int total = 0;
        for (JsonElement product : array(order, "products")) total += integer(product.getAsJsonObject(), "order_price", 0);
        answer.addProperty("total_order_price", total);
        return answer;
    }

    // GiftCardService.putGiftOrder: the payment key cannot be confirmed with the gateway here; the order stays unpaid.
    private Object confirmPayment(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject order = ownOrder(user, request.path("gift_order_identifier"));
        if (integer(order, "status", ORDER_BEFORE_PAYMENT) != ORDER_BEFORE_PAYMENT) {
            throw BackendServer.ApiError.of(409, "ALREADY_PAID", "the gift order is paid already");
        }
        throw BackendServer.ApiError.of(402, "PAYMENT_NOT_CONFIRMED", "결제를 확인할 수 없습니다.");
    }

    private JsonObject giftOrder(String id) {
        JsonObject order = State.byId(state.list("gift_orders"), id);
        if (order == null) throw BackendServer.ApiError.of(404, "GIFT_ORDER_NOT_FOUND", "no gift order " + id);
        return order;
    }

    private JsonObject ownOrder(JsonObject user, String id) {
        JsonObject order = giftOrder(id);
        if (!str(user, "identifier").equals(str(order, "buyer_user_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's gift order");
        }
        return order;
    }

    /** The status of an ordered product now, from its certificate once received. */
    private int productStatusOf(JsonObject ordered) {
        int status = integer(ordered, "status", BEFORE_PAYMENT);
        if (status == NOT_RECEIVE && State.parseDate(str(ordered, "receipt_deadline_date")).isBefore(Instant.now())) {
            return NOT_RECEIVE_EXPIRY;
        }
        if (status == COMPLETE_RECEIVE) {
            JsonObject certificate = State.byId(state.list("issued_gift_certificates"), str(ordered, "issued_gift_certificate_identifier"));
            if (certificate != null && integer(certificate, "balance", 0) < integer(certificate, "initial_balance", 0)) return PRODUCT_USING;
        }
        return status;
    }

    // GiftCardService.getUserSendGiftCardList: the user's gift orders, newest first.
    private Object sentOrders(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<String> statuses = request.queryAll("gift_order_status_filter");
        LocalDate from = state.day(request.query("search_start_date"));
        LocalDate to = state.day(request.query("search_end_date"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("gift_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (!str(user, "identifier").equals(str(order, "buyer_user_identifier"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(String.valueOf(integer(order, "status", 0)))) continue;
            if (!state.within(str(order, "created_date"), from, to)) continue;
            found.add(order);
        }
        State.newestFirst(found, "created_date");
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray data = new JsonArray();
        for (JsonElement element : State.page(found, request.intQuery("page"), limit, limit)) {
            JsonObject order = element.getAsJsonObject();
            JsonObject out = orderJson(order);
            out.remove("buyer_user_identifier");
            out.remove("gift_card_identifier");
            out.remove("gift_card_message");
            out.add("buyer", owner(state.users.get(str(order, "buyer_user_identifier"))));
            JsonObject product = findProduct(str(order, "product_identifier"))[0];
            JsonArray products = new JsonArray();
            for (JsonElement orderedElement : array(order, "products")) {
                JsonObject ordered = orderedElement.getAsJsonObject();
                JsonObject item = new JsonObject();
                State.copy(ordered, item, "identifier", "order_price", "product_price", "product_discount_price",
                        "gift_receiver_name", "gift_receiver_phone", "received_date");
                item.add("product", productSummary(product));
                item.addProperty("status", productStatusOf(ordered));
                item.addProperty("is_gift_receiver_user", receiverUser(ordered) != null);
                products.add(item);
            }
            out.add("gift_order_products", products);
            data.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject productSummary(JsonObject product) {
        JsonObject answer = new JsonObject();
        State.copy(product, answer, "identifier", "name", "thumbnail_image", "detail_images");
        return answer;
    }

    /** ResponseOwner */
    private static JsonElement owner(JsonObject user) {
        if (user == null) return com.google.gson.JsonNull.INSTANCE;
        JsonObject answer = new JsonObject();
        State.copy(user, answer, "identifier", "nickname", "phone");
        return answer;
    }

    /** The user a product is for: the one who took it, else the user with the receiver's phone. */
    private JsonObject receiverUser(JsonObject ordered) {
        JsonObject taken = state.users.get(String.valueOf(str(ordered, "actual_gift_receiver_identifier")));
        if (taken != null) return taken;
        String phone = String.valueOf(str(ordered, "gift_receiver_phone")).replaceAll("[^0-9]", "");
        for (JsonObject user : state.users.values()) {
            if (phone.equals(String.valueOf(str(user, "phone")).replaceAll("[^0-9]", ""))) return user;
        }
        return null;
    }

    // GiftCardService.getGiftBuyUser
    private Object buyer(BackendServer.Request request) {
        state.requireUser(request);
        return owner(state.user(str(giftOrder(request.path("gift_order_identifier")), "buyer_user_identifier")));
    }

    /** The ordered product the path names, for its buyer or its receiver. */
    private JsonObject[] orderedProduct(JsonObject user, String orderId, String productId) {
        JsonObject order = giftOrder(orderId);
        JsonObject ordered = State.byId(array(order, "products"), productId);
        if (ordered == null) throw BackendServer.ApiError.of(404, "GIFT_ORDER_PRODUCT_NOT_FOUND", "no gift order product " + productId);
        JsonObject receiver = receiverUser(ordered);
        if (!str(user, "identifier").equals(str(order, "buyer_user_identifier"))
                && (receiver == null || !str(user, "identifier").equals(str(receiver, "identifier")))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's gift");
        }
        return new JsonObject[]{order, ordered};
    }

    // GiftCardService.getGiftCardOrderProductDetail
    private Object orderProduct(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject[] found = orderedProduct(user, request.path("gift_order_identifier"), request.path("gift_order_product_identifier"));
        JsonObject order = found[0];
        JsonObject ordered = found[1];
        JsonObject[] productAndGroup = findProduct(str(order, "product_identifier"));
        JsonObject product = productAndGroup[0];
        JsonObject answer = new JsonObject();
        State.copy(ordered, answer, "identifier", "order_price", "product_price", "product_discount_price", "gift_receiver_name",
                "gift_receiver_phone", "gift_thanks_giving_message", "created_date", "canceled_date", "rejected_date", "received_date");
        JsonObject orderOut = orderJson(order);
        orderOut.remove("buyer_user_identifier");
        orderOut.remove("gift_card_identifier");
        orderOut.add("buyer", owner(state.users.get(str(order, "buyer_user_identifier"))));
        orderOut.add("gift_card", giftCard(str(order, "gift_card_identifier")).deepCopy());
        answer.add("gift_order", orderOut);
        JsonObject productOut = productSummary(product);
        JsonObject detail = State.object(product, "product_detail");
        JsonObject usage = State.object(detail, "usage_condition");
        JsonObject expiration = State.object(detail, "expiration_policy");
        productOut.addProperty("available_store_usage_guide", str(usage, "available_store_usage_guide"));
        productOut.addProperty("usage_condition_usage_guide", str(usage, "usage_condition_usage_guide"));
        productOut.addProperty("initial_valid_days_after_issued", integer(expiration, "initial_valid_days_after_issued", 0));
        productOut.add("expiration_date_extension_day_units", expiration == null ? null : expiration.get("extension_day_units"));
        answer.add("product", productOut);
        int status = productStatusOf(ordered);
        answer.addProperty("status", status);
        answer.addProperty("is_gift_receiver_user", receiverUser(ordered) != null);
        answer.add("actual_gift_receiver", owner(state.users.get(String.valueOf(str(ordered, "actual_gift_receiver_identifier")))));
        String thanksCard = str(ordered, "gift_thanks_giving_card_identifier");
        answer.add("gift_thanks_giving_card", thanksCard == null ? null : giftCard(thanksCard).deepCopy());
        answer.addProperty("is_cancelable", false);
        answer.addProperty("is_rejectable", status == NOT_RECEIVE);
        return answer;
    }

    // GiftCardService.putGiftProductReceive: the receiver takes the gift; its certificate becomes theirs.
    private Object receive(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject ordered = orderedProduct(user, request.path("gift_order_identifier"), request.path("gift_order_product_identifier"))[1];
        JsonObject receiver = receiverUser(ordered);
        if (receiver == null || !str(user, "identifier").equals(str(receiver, "identifier"))) {
            throw BackendServer.ApiError.of(403, "NOT_RECEIVER", "the gift is for someone else");
        }
        int status = productStatusOf(ordered);
        if (status == PRESENT_REJECT) throw BackendServer.ApiError.of(480, "GIFT_REJECTED", "the gift was rejected");
        if (status == COMPLETE_RECEIVE || status == PRODUCT_USING) throw BackendServer.ApiError.of(481, "ALREADY_RECEIVED", "the gift is received already");
        if (status == PRESENT_CANCEL) throw BackendServer.ApiError.of(482, "GIFT_CANCELED", "the gift was cancelled");
        if (status == NOT_RECEIVE_EXPIRY) throw BackendServer.ApiError.of(483, "GIFT_EXPIRED", "the time to receive the gift has passed");
        if (status != NOT_RECEIVE) throw BackendServer.ApiError.of(409, "GIFT_CLOSED", "the gift cannot be received");
        JsonObject certificate = State.byId(state.list("issued_gift_certificates"), str(ordered, "issued_gift_certificate_identifier"));
        String now = State.nowDate();
        certificate.addProperty("owner_user_identifier", str(user, "identifier"));
        certificate.addProperty("registration_date", now);
        certificate.addProperty("modified_date", now);
        history(certificate, HISTORY_REGISTER, 0, null, "선물 등록");
        ordered.addProperty("status", COMPLETE_RECEIVE);
        ordered.addProperty("actual_gift_receiver_identifier", str(user, "identifier"));
        ordered.addProperty("received_date", now);
        return new JsonObject();
    }

    // GiftCardService.putPresentReject: the receiver turns the gift down.
    private Object reject(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject ordered = orderedProduct(user, request.path("gift_order_identifier"), request.path("gift_order_product_identifier"))[1];
        JsonObject receiver = receiverUser(ordered);
        if (receiver == null || !str(user, "identifier").equals(str(receiver, "identifier"))) {
            throw BackendServer.ApiError.of(403, "NOT_RECEIVER", "the gift is for someone else");
        }
        if (productStatusOf(ordered) != NOT_RECEIVE) throw BackendServer.ApiError.of(409, "GIFT_CLOSED", "the gift cannot be rejected");
        JsonObject certificate = State.byId(state.list("issued_gift_certificates"), str(ordered, "issued_gift_certificate_identifier"));
        String now = State.nowDate();
        certificate.addProperty("status", GIFT_REJECT);
        history(certificate, HISTORY_REJECT_PRESENT, 0, null, "선물 거절");
        ordered.addProperty("status", PRESENT_REJECT);
        ordered.addProperty("actual_gift_receiver_identifier", str(user, "identifier"));
        ordered.addProperty("rejected_date", now);
        return new JsonObject();
    }

    // GiftCardService.putCancelGiftOrder: the buyer takes back a gift not received yet.
    private Object cancel(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject[] found = orderedProduct(user, request.path("gift_order_identifier"), request.path("gift_order_product_identifier"));
        if (!str(user, "identifier").equals(str(found[0], "buyer_user_identifier"))
                || request.field("buyer_user_identifier") != null && !str(user, "identifier").equals(request.field("buyer_user_identifier"))) {
            throw BackendServer.ApiError.of(403, "NOT_BUYER", "only the buyer can cancel the gift");
        }
        JsonObject ordered = found[1];
        if (productStatusOf(ordered) != NOT_RECEIVE) throw BackendServer.ApiError.of(409, "GIFT_CLOSED", "the gift cannot be cancelled");
        JsonObject certificate = State.byId(state.list("issued_gift_certificates"), str(ordered, "issued_gift_certificate_identifier"));
        if (certificate != null) {
            certificate.addProperty("status", GIFT_CANCEL);
            history(certificate, HISTORY_CANCEL_PRESENT, 0, null, "선물 취소");
        }
        ordered.addProperty("status", PRESENT_CANCEL);
        ordered.addProperty("canceled_date", State.nowDate());
        return new JsonObject();
    }

    // GiftCardService.getRecentSendGift: the people the user sent paid gifts to within the dates, latest first, once each.
    private Object receivers(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        java.time.LocalDate from = state.day(request.query("search_start_date"));
        java.time.LocalDate to = state.day(request.query("search_end_date"));
        List<JsonObject> sent = new ArrayList<>();
        for (JsonElement element : state.list("gift_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (!str(user, "identifier").equals(str(order, "buyer_user_identifier")) || integer(order, "status", ORDER_BEFORE_PAYMENT) == ORDER_BEFORE_PAYMENT) continue;
            for (JsonElement product : array(order, "products")) {
                if (state.within(str(product.getAsJsonObject(), "created_date"), from, to)) sent.add(product.getAsJsonObject());
            }
        }
        State.newestFirst(sent, "created_date");
        JsonArray answer = new JsonArray();
        List<String> phones = new ArrayList<>();
        for (JsonObject product : sent) {
            String phone = str(product, "gift_receiver_phone");
            if (phones.contains(phone)) continue;
            phones.add(phone);
            JsonObject item = new JsonObject();
            item.addProperty("gift_receiver_name", str(product, "gift_receiver_name"));
            item.addProperty("gift_receiver_phone", phone);
            item.addProperty("gift_sent_date", str(product, "created_date"));
            answer.add(item);
        }
        return answer;
    }

    // GiftCardService.postThanksGiftCard: the receiver sends a thanks card once; a rejected gift
    // answers 480 and a cancelled one 482 (SendThanksGiftCardViewModel.sendThanksGiftCard).
    private Object thanks(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        String productId = request.path("gift_order_product_identifier");
        for (JsonElement element : state.list("gift_orders")) {
            JsonObject ordered = State.byId(array(element.getAsJsonObject(), "products"), productId);
            if (ordered == null) continue;
            JsonObject receiver = receiverUser(ordered);
            if (receiver == null || !str(user, "identifier").equals(str(receiver, "identifier"))) {
                throw BackendServer.ApiError.of(403, "NOT_RECEIVER", "the gift is for someone else");
            }
            int status = productStatusOf(ordered);
            if (status == PRESENT_REJECT) throw BackendServer.ApiError.of(480, "GIFT_REJECTED", "the gift was rejected");
            if (status == PRESENT_CANCEL) throw BackendServer.ApiError.of(482, "GIFT_CANCELED", "the gift was cancelled");
            if (status < COMPLETE_RECEIVE) {
                throw BackendServer.ApiError.of(403, "NOT_RECEIVER", "only the receiver of a received gift can thank");
            }
            if (str(ordered, "gift_thanks_giving_card_identifier") != null) throw BackendServer.ApiError.of(409, "ALREADY_THANKED", "already thanked");
            ordered.addProperty("gift_thanks_giving_card_identifier", str(giftCard(request.field("gift_card_identifier")), "identifier"));
            ordered.addProperty("gift_thanks_giving_message", request.field("gift_thanks_giving_message"));
            return new JsonObject();
        }
        throw BackendServer.ApiError.of(404, "GIFT_ORDER_PRODUCT_NOT_FOUND", "no gift order product " + productId);
    }

    // endregion

    // region issued certificates

    /** EnumGiftCardStatus of a certificate now. */
    static int status(JsonObject certificate) {
        int stored = integer(certificate, "status", -1);
        if (stored == GIFT_CANCEL || stored == GIFT_REJECT || stored == REFUND_REGISTER) return stored;
        boolean expired = State.parseDate(str(certificate, "current_expiration_date")).isBefore(Instant.now());
        if (str(certificate, "owner_user_identifier") == null) return expired ? NOT_REGISTER_AND_EXPIRY : NOT_REGISTER;
        if (integer(certificate, "balance", 0) == 0) return USED;
        if (expired) return REGISTER_AND_EXPIRY;
        return integer(certificate, "balance", 0) < integer(certificate, "initial_balance", 0) ? USING : NOT_USED;
    }

    /** One of the user's certificates that can pay (OrderApi), or null. */
    static JsonObject usableCertificate(State state, JsonObject user, String id) {
        JsonObject certificate = State.byId(state.list("issued_gift_certificates"), id);
        if (certificate == null || !str(user, "identifier").equals(str(certificate, "owner_user_identifier"))) return null;
        int status = status(certificate);
        return status == NOT_USED || status == USING ? certificate : null;
    }

    /** Spends from a certificate for an order and writes it to the history. */
    static void spend(JsonObject certificate, int amount, JsonObject order) {
        certificate.addProperty("balance", integer(certificate, "balance", 0) - amount);
        certificate.addProperty("modified_date", State.nowDate());
        JsonObject entry = history(certificate, HISTORY_USING, amount, order, "주문 사용");
        entry.addProperty("order_number", integer(order, "number", 0));
        entry.addProperty("order_store_name", str(order, "store_name"));
    }

    private static JsonObject history(JsonObject certificate, int type, int used, JsonObject order, String description) {
        JsonObject entry = new JsonObject();
        entry.addProperty("identifier", State.newId());
        entry.addProperty("issued_gift_certificate_identifier", str(certificate, "identifier"));
        entry.addProperty("type", type);
        entry.addProperty("order_identifier", order == null ? null : str(order, "identifier"));
        entry.add("order_number", null);
        entry.add("order_store_name", null);
        entry.addProperty("used_amount", used);
        entry.addProperty("refunded_amount", 0);
        entry.addProperty("current_balance", integer(certificate, "balance", 0));
        entry.addProperty("description", description);
        entry.addProperty("created_date", State.nowDate());
        State.entries(certificate, "histories").add(entry);
        return entry;
    }

    /** The gift order product that issued a certificate, with its order. */
    private JsonObject[] orderOf(JsonObject certificate) {
        String productId = str(certificate, "gift_order_product_identifier");
        if (productId == null) return null;
        for (JsonElement element : state.list("gift_orders")) {
            JsonObject ordered = State.byId(array(element.getAsJsonObject(), "products"), productId);
            if (ordered != null) return new JsonObject[]{element.getAsJsonObject(), ordered};
        }
        return null;
    }

    private JsonObject certificateJson(JsonObject certificate, boolean detail) {
        JsonObject answer = new JsonObject();
        State.copy(certificate, answer, "identifier", "gift_order_product_identifier", "owner_user_identifier", "issued_reason_type",
                "detail_issued_reason", "balance", "initial_balance", "purchase_price", "serial_number", "registration_date",
                "initial_expiration_date", "current_expiration_date", "extinction_date", "created_date", "modified_date",
                "gift_sender_name", "manual_issuer_name");
        answer.addProperty("status", status(certificate));
        JsonObject name = new JsonObject();
        name.addProperty("identifier", str(certificate, "gift_certificate_identifier"));
        name.addProperty("name", str(certificate, "name"));
        answer.add("gift_certificate", name);
        String cardId = str(certificate, "gift_card_identifier");
        JsonObject card = cardId == null ? null : State.byId(state.list("gift_cards"), cardId);
        JsonObject cardOut = null;
        if (card != null) {
            cardOut = new JsonObject();
            cardOut.addProperty("identifier", str(card, "identifier"));
            cardOut.addProperty("image_path", str(card, "image_path"));
        }
        answer.add("gift_card", cardOut);
        if (!detail) return answer;
        answer.remove("owner_user_identifier");
        answer.addProperty("gift_certificate_identifier", str(certificate, "gift_certificate_identifier"));
        answer.addProperty("is_expiration_date_extensible", false);
        answer.addProperty("gift_card_message", str(certificate, "gift_card_message"));
        JsonObject[] found = orderOf(certificate);
        JsonObject ordered = null;
        if (found != null) {
            ordered = new JsonObject();
            State.copy(found[1], ordered, "order_price", "product_price", "product_discount_price", "gift_receiver_name",
                    "gift_receiver_phone", "actual_gift_receiver_identifier", "gift_thanks_giving_message", "receipt_deadline_date",
                    "created_date", "canceled_date", "rejected_date");
            ordered.addProperty("gift_order_identifier", str(found[0], "identifier"));
            int status = productStatusOf(found[1]);
            ordered.addProperty("status", status);
            ordered.addProperty("is_gift_receiver_user", receiverUser(found[1]) != null);
            String thanksCard = str(found[1], "gift_thanks_giving_card_identifier");
            JsonObject thanks = null;
            if (thanksCard != null) {
                thanks = new JsonObject();
                thanks.addProperty("identifier", thanksCard);
                thanks.addProperty("image_path", str(giftCard(thanksCard), "image_path"));
            }
            ordered.add("gift_thanks_giving_card", thanks);
            ordered.addProperty("is_canceled", status == PRESENT_CANCEL);
            ordered.addProperty("is_rejectable", status == NOT_RECEIVE);
            answer.addProperty("receiver_name", str(found[1], "gift_receiver_name"));
        } else {
            answer.add("receiver_name", null);
        }
        answer.add("gift_order_product", ordered);
        return answer;
    }

    /** Certificates owned by the user, or waiting for them (a gift to their phone). */
    private List<JsonObject> certificatesOf(JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("issued_gift_certificates")) {
            JsonObject certificate = element.getAsJsonObject();
            if (str(user, "identifier").equals(str(certificate, "owner_user_identifier"))) {
                found.add(certificate);
            } else if (str(certificate, "owner_user_identifier") == null && integer(certificate, "status", -1) < 0) {
                JsonObject[] order = orderOf(certificate);
                JsonObject receiver = order == null ? null : receiverUser(order[1]);
                if (receiver != null && str(user, "identifier").equals(str(receiver, "identifier"))) found.add(certificate);
            }
        }
        return found;
    }

    // GiftCardService.getUserHasGiftCardList: statuses named in top_sort_priority_statuses first, then newest.
    private Object certificates(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<String> first = request.queryAll("top_sort_priority_statuses");
        List<JsonObject> found = certificatesOf(user);
        State.newestFirst(found, "created_date");
        found.sort(java.util.Comparator.comparingInt(certificate -> first.contains(String.valueOf(status(certificate))) ? 0 : 1));
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray data = new JsonArray();
        for (JsonElement certificate : State.page(found, request.intQuery("page"), limit, limit)) {
            data.add(certificateJson(certificate.getAsJsonObject(), false));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        answer.add("data", data);
        return answer;
    }

    // GiftCardService.getUsableGiftCardList: what can pay an order, soonest expiry first.
    private Object usable(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject certificate : certificatesOf(user)) {
            if (usableCertificate(state, user, str(certificate, "identifier")) != null) found.add(certificate);
        }
        found.sort(java.util.Comparator.comparing(certificate -> State.parseDate(str(certificate, "current_expiration_date"))));
        JsonArray answer = new JsonArray();
        for (JsonObject certificate : found) {
            JsonObject item = new JsonObject();
            State.copy(certificate, item, "identifier", "balance", "initial_balance", "current_expiration_date");
            item.addProperty("gift_certificate_name", str(certificate, "name"));
            JsonObject card = State.byId(state.list("gift_cards"), str(certificate, "gift_card_identifier"));
            item.addProperty("gift_card_image", card == null ? "" : str(card, "image_path"));
            String sender = str(certificate, "gift_sender_name") == null ? str(certificate, "manual_issuer_name") : str(certificate, "gift_sender_name");
            item.addProperty("gift_sender_name", sender == null ? "" : sender);
            answer.add(item);
        }
        return answer;
    }

    // GiftCardService.getUsableGiftProductCount
    private Object usableCount(BackendServer.Request request) {
        JsonArray usable = (JsonArray) usable(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("count", usable.size());
        return answer;
    }

    // GiftCardService.putGiftCardRegister: a certificate nobody holds yet becomes the user's by its serial number.
    private Object registerSerial(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        if (!str(user, "identifier").equals(request.field("user_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user");
        }
        String serial = String.valueOf(request.field("serial_number")).replaceAll("[^0-9A-Za-z]", "");
        JsonObject certificate = null;
        for (JsonElement element : state.list("issued_gift_certificates")) {
            if (serial.equalsIgnoreCase(String.valueOf(str(element.getAsJsonObject(), "serial_number")).replaceAll("[^0-9A-Za-z]", ""))) {
                certificate = element.getAsJsonObject();
            }
        }
        if (certificate == null) throw BackendServer.ApiError.of(404, "SERIAL_NOT_FOUND", "유효하지 않은 상품권 번호입니다.");
        int status = status(certificate);
        if (status == NOT_REGISTER_AND_EXPIRY) throw BackendServer.ApiError.of(464, "EXPIRED", "유효기간이 지난 상품권입니다.");
        if (status == GIFT_CANCEL) throw BackendServer.ApiError.of(462, "GIFT_CANCELED", "취소된 선물입니다.");
        if (status == GIFT_REJECT) throw BackendServer.ApiError.of(463, "GIFT_REJECTED", "거절된 선물입니다.");
        if (status != NOT_REGISTER) throw BackendServer.ApiError.of(461, "ALREADY_REGISTERED", "이미 등록된 상품권입니다.");
        String now = State.nowDate();
        certificate.addProperty("owner_user_identifier", str(user, "identifier"));
        certificate.addProperty("registration_date", now);
        certificate.addProperty("modified_date", now);
        history(certificate, HISTORY_REGISTER, 0, null, "상품권 등록");
        JsonObject[] order = orderOf(certificate);
        if (order != null && integer(order[1], "status", 0) == NOT_RECEIVE) {
            order[1].addProperty("status", COMPLETE_RECEIVE);
            order[1].addProperty("actual_gift_receiver_identifier", str(user, "identifier"));
            order[1].addProperty("received_date", now);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("issued_gift_certificate_identifier", str(certificate, "identifier"));
        return answer;
    }

    /** A certificate its owner (or the one it waits for) may read. */
    private JsonObject readable(JsonObject user, JsonObject certificate) {
        if (certificate == null) throw BackendServer.ApiError.of(404, "CERTIFICATE_NOT_FOUND", "no such gift certificate");
        for (JsonObject mine : certificatesOf(user)) {
            if (mine == certificate) return certificate;
        }
        JsonObject[] order = orderOf(certificate);
        if (order != null && str(user, "identifier").equals(str(order[0], "buyer_user_identifier"))) return certificate;
        throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's gift certificate");
    }

    // GiftCardService.getGiftProductDetail
    private Object certificate(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject certificate = State.byId(state.list("issued_gift_certificates"), request.path("issued_gift_certificate_identifier"));
        return certificateJson(readable(user, certificate), true);
    }

    // GiftCardService.getGiftProductDetailByGiftOrderProduct
    private Object certificateOfProduct(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject found = null;
        for (JsonElement element : state.list("issued_gift_certificates")) {
            if (request.path("gift_order_product_identifier").equals(str(element.getAsJsonObject(), "gift_order_product_identifier"))) {
                found = element.getAsJsonObject();
            }
        }
        return certificateJson(readable(user, found), true);
    }

    // GiftCardService.getIssuedGiftProductHistories: of the types asked for, newest first.
    private Object histories(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject certificate = readable(user, State.byId(state.list("issued_gift_certificates"),
                request.path("issued_gift_certificate_identifier")));
        List<String> types = request.queryAll("issued_gift_certificate_history_type_filter");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(certificate, "histories")) {
            JsonObject entry = element.getAsJsonObject();
            if (types.isEmpty() || types.contains(String.valueOf(integer(entry, "type", -1)))) found.add(entry);
        }
        State.newestFirst(found, "created_date");
        JsonArray answer = new JsonArray();
        found.forEach(answer::add);
        return answer;
    }

    // GiftCardService.getGiftProductDetailBySerialNumber: the certificate with this serial number (any form of it).
    private Object certificateBySerial(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String serial = request.path("serial-number").replaceAll("[^0-9A-Za-z]", "");
        JsonObject found = null;
        for (JsonElement element : state.list("issued_gift_certificates")) {
            if (serial.equalsIgnoreCase(String.valueOf(str(element.getAsJsonObject(), "serial_number")).replaceAll("[^0-9A-Za-z]", ""))) {
                found = element.getAsJsonObject();
            }
        }
        if (found == null) throw BackendServer.ApiError.of(404, "SERIAL_NOT_FOUND", "유효하지 않은 상품권 번호입니다.");
        return certificateJson(str(found, "owner_user_identifier") == null ? found : readable(user, found), true);
    }

    /** The user's own certificate named by the path, or one they sent that no one has received. */
    private JsonObject owned(BackendServer.Request request, JsonObject user) {
        JsonObject certificate = State.byId(state.list("issued_gift_certificates"), request.path("issued_gift_certificate_identifier"));
        if (certificate == null) throw BackendServer.ApiError.of(404, "CERTIFICATE_NOT_FOUND", "no such gift certificate");
        if (!str(user, "identifier").equals(str(certificate, "owner_user_identifier"))
                && (unreceived(certificate) == null || !str(user, "identifier").equals(str(orderOf(certificate)[0], "buyer_user_identifier")))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's gift certificate");
        }
        return certificate;
    }

    /** The ordered product of a sent certificate no one has received yet, or null. */
    private JsonObject unreceived(JsonObject certificate) {
        JsonObject[] order = str(certificate, "owner_user_identifier") == null ? orderOf(certificate) : null;
        return order == null ? null : order[1];
    }

    /**
     * What a refund of the certificate pays now: its balance, less the fee once expired; for a sent gift no one took
     * in time, what its buyer paid; 0 when not refundable (not bought).
     */
    private int refundableAmount(JsonObject certificate) {
        int status = status(certificate);
        if (integer(certificate, "issued_reason_type", 0) != 0) return 0;
        JsonObject product = findProduct(str(certificate, "gift_certificate_identifier"))[0];
        if (product != null && State.object(product, "product_detail") != null
                && !State.bool(State.object(product, "product_detail"), "is_refundable")) return 0;
        JsonObject unreceived = unreceived(certificate);
        if (unreceived != null) return productStatusOf(unreceived) == NOT_RECEIVE_EXPIRY ? integer(certificate, "purchase_price", 0) : 0;
        int balance = integer(certificate, "balance", 0);
        if (status == NOT_USED || status == USING) return balance;
        if (status == REGISTER_AND_EXPIRY) return balance * EXPIRED_REFUND_PERCENT / 100;
        return 0;
    }

    // GiftCardService.getIssuedGiftCertificatesRefundableAmounts
    private Object refundable(BackendServer.Request request) {
        JsonObject certificate = owned(request, state.requireUser(request));
        int amount = refundableAmount(certificate);
        JsonObject answer = new JsonObject();
        answer.addProperty("is_refundable", amount > 0 && !hasProgressingOrder(certificate));
        answer.addProperty("refundable_amount", amount);
        return answer;
    }

    /** Whether an order that spends from the certificate is still in progress. */
    private boolean hasProgressingOrder(JsonObject certificate) {
        for (JsonObject order : state.orders.values()) {
            if (!OrderApi.isInProgress(order)) continue;
            for (JsonElement used : array(order, "used_gift_certificates")) {
                if (str(certificate, "identifier").equals(str(used.getAsJsonObject(), "issued_gift_certificate_identifier"))) return true;
            }
        }
        return false;
    }

    // GiftCardService.getIssuedGiftProgressingOrderExists
    private Object progressingOrder(BackendServer.Request request) {
        JsonObject certificate = owned(request, state.requireUser(request));
        JsonObject answer = new JsonObject();
        answer.addProperty("is_progressing_order_exists", hasProgressingOrder(certificate));
        return answer;
    }

    // GiftCardService.postIssuedGiftRefund: the refund is registered for the account sent; the certificate can pay no more.
    private Object refund(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject certificate = owned(request, user);
        int amount = refundableAmount(certificate);
        if (amount == 0 || hasProgressingOrder(certificate)) {
            throw BackendServer.ApiError.of(400, "NOT_REFUNDABLE", "환불할 수 없는 상품권입니다.");
        }
        boolean expired = status(certificate) == REGISTER_AND_EXPIRY;
        String now = State.nowDate();
        JsonObject refund = new JsonObject();
        refund.addProperty("identifier", State.newId());
        refund.addProperty("refund_applier_user_identifier", str(user, "identifier"));
        refund.addProperty("is_gift_certificate_expired", expired);
        refund.addProperty("bank_name", String.valueOf(request.field("bank_name")));
        refund.addProperty("bank_code", String.valueOf(request.field("bank_code")));
        refund.addProperty("account_number", String.valueOf(request.field("account_number")));
        refund.addProperty("account_holder", String.valueOf(request.field("account_holder")));
        refund.addProperty("refund_amount", amount);
        refund.addProperty("status", 0);
        refund.addProperty("refund_requested_date", now);
        refund.add("refund_completed_date", null);
        refund.addProperty("created_date", now);
        State.entries(certificate, "refunds").add(refund);
        JsonObject unreceived = unreceived(certificate);
        if (unreceived != null) unreceived.addProperty("status", REQUEST_REFUND);
        certificate.addProperty("status", REFUND_REGISTER);
        certificate.addProperty("balance", 0);
        certificate.addProperty("modified_date", now);
        JsonObject entry = history(certificate, HISTORY_REFUND, 0, null, "환불 요청");
        entry.addProperty("refunded_amount", amount);
        return refund;
    }

    // GiftCardService.putIssuedGiftExtendExpirationDate: by the product's extension unit, up to its maximum valid days;
    // another user's certificate answers 465 and one that cannot be extended 466 (ReceiveGiftOrderProductDetailActivity).
    private Object extend(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject certificate = State.byId(state.list("issued_gift_certificates"), request.path("issued_gift_certificate_identifier"));
        if (certificate == null) throw BackendServer.ApiError.of(404, "CERTIFICATE_NOT_FOUND", "no such gift certificate");
        if (!str(user, "identifier").equals(str(certificate, "owner_user_identifier"))) {
            throw BackendServer.ApiError.of(465, "NOT_OWNER", "소유하고 있는 상품권이 아닙니다.");
        }
        JsonObject product = findProduct(str(certificate, "gift_certificate_identifier"))[0];
        JsonObject policy = State.object(State.object(product, "product_detail"), "expiration_policy");
        int unit = integer(policy, "extension_day_units", 0);
        if (!State.bool(policy, "is_extensible") || unit <= 0) {
            throw BackendServer.ApiError.of(466, "NOT_EXTENSIBLE", "유효기간을 연장할 수 없는 상품권입니다.");
        }
        Instant current = State.parseDate(str(certificate, "current_expiration_date"));
        Instant extended = current.plus(Duration.ofDays(unit));
        Instant limit = State.parseDate(str(certificate, "created_date"))
                .plus(Duration.ofDays(integer(policy, "maximum_valid_days_after_issued", Integer.MAX_VALUE / 2)));
        if (extended.isAfter(limit)) throw BackendServer.ApiError.of(466, "EXTENSION_LIMIT", "더 이상 연장할 수 없습니다.");
        certificate.addProperty("current_expiration_date", State.date(extended));
        certificate.addProperty("modified_date", State.nowDate());
        history(certificate, HISTORY_EXTEND_DATE, 0, null, "유효기간 연장");
        return new JsonObject();
    }

    // endregion

    /** Issues the certificates of a paid order's products (used for the seed's paid orders at start). */
    void issuePaid() {
        for (JsonElement element : state.list("gift_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (integer(order, "status", ORDER_BEFORE_PAYMENT) == ORDER_BEFORE_PAYMENT) continue;
            JsonObject[] productAndGroup = findProduct(str(order, "product_identifier"));
            JsonObject product = productAndGroup[0];
            for (JsonElement orderedElement : array(order, "products")) {
                JsonObject ordered = orderedElement.getAsJsonObject();
                if (str(ordered, "issued_gift_certificate_identifier") != null) continue;
                Instant created = State.parseDate(str(ordered, "created_date"));
                JsonObject expiration = State.object(State.object(product, "product_detail"), "expiration_policy");
                Instant expiry = created.plus(Duration.ofDays(integer(expiration, "initial_valid_days_after_issued", 365)));
                JsonObject certificate = new JsonObject();
                certificate.addProperty("identifier", State.newId());
                certificate.addProperty("gift_order_product_identifier", str(ordered, "identifier"));
                certificate.addProperty("gift_certificate_identifier", str(product, "identifier"));
                certificate.addProperty("name", str(product, "name"));
                certificate.addProperty("owner_user_identifier", str(ordered, "actual_gift_receiver_identifier"));
                certificate.addProperty("issued_reason_type", 0);
                certificate.addProperty("balance", integer(product, "price", 0));
                certificate.addProperty("initial_balance", integer(product, "price", 0));
                certificate.addProperty("purchase_price", integer(ordered, "order_price", 0));
                certificate.addProperty("serial_number", String.valueOf(Math.abs(State.newId().hashCode()) % 1_000_000_000_000L));
                certificate.addProperty("registration_date", str(ordered, "received_date"));
                certificate.addProperty("initial_expiration_date", State.date(expiry));
                certificate.addProperty("current_expiration_date", State.date(expiry));
                certificate.addProperty("extinction_date", State.date(expiry.plus(Duration.ofDays(365 * 5))));
                certificate.addProperty("created_date", str(ordered, "created_date"));
                certificate.addProperty("modified_date", str(ordered, "created_date"));
                certificate.addProperty("gift_card_identifier", str(order, "gift_card_identifier"));
                certificate.addProperty("gift_card_message", str(order, "gift_card_message"));
                certificate.addProperty("gift_sender_name", str(order, "gift_sender_name"));
                state.list("issued_gift_certificates").add(certificate);
                ordered.addProperty("issued_gift_certificate_identifier", str(certificate, "identifier"));
                if (!ordered.has("receipt_deadline_date")) {
                    ordered.addProperty("receipt_deadline_date", State.date(created.plus(Duration.ofDays(RECEIPT_DAYS))));
                }
            }
        }
    }
}
