/*
 * Registers REST routes that let a user send the points of a collected order as a present to a
 * phone or an open link, edit it while it waits, receive it, thank the sender, and read lists,
 * counts, cards and present friends, all kept in the shared state's "presents" list. Sending marks
 * the point-ledger entry as presented and takes the points from the sender's store balance at
 * once. status() expires a waiting present once it is past its expiry date and refunds the sender,
 * so read calls that use it also change state. Receiving credits the receiver's store points and
 * pays the sender the platform point benefit recorded on the present.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.State.array;
import static backend.State.bool;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: mileage presents ("together mileage"). The store
 * points an order collected can be sent to a phone (or through a shared link) with a card and a
 * message; they leave the sender's store points at once, and the receiver takes them into their
 * own points of that store, which also pays the sender a platform point benefit. Sent and
 * received lists, the detail, thanks, counts, the people presents were exchanged with and the
 * friendship between two of them are read from the presents (the state's "presents" list).
 * Answers follow SendableMileageResponse, MileagePresentResultResponse,
 * MileageSummaryItemResponse, MileageDetailItemResponse, MileagePresentCountResponse,
 * NotReceivedPresentResponse, PresentCardResponse, MileagePresentFriendResponse,
 * FriendshipResponse and StorePresentPolicyResponse.
 */
final class GiftApi {

    // EnumPresentState
    static final int RECEIVE_WAITING = 0;
    static final int SUCCESS_PRESENT_POINT = 2;
    static final int EXPIRY_PRESENT = 3;
    /** Days a present waits to be received. */
    static final int PRESENT_DAYS = 30;
    /** Share of the sent points the sender gets as platform points once the present is received. */
    static final double SENDER_BENEFIT_RATE = 0.1;
    /** Presents exchanged per friendship rating step (ratings 1..5). */
    static final int PRESENTS_PER_RATING = 3;

    private final State state;
    private final FriendApi friends;

    GiftApi(State state, FriendApi friends) {
        this.state = state;
        this.friends = friends;
    }

    void register(BackendServer server) {
        server.route("GET", "points/users/{user_identifier}/sendable-points", this::sendablePoints);
        server.route("POST", "points/presents/send-by-phone", request -> send(request, true));
        server.route("POST", "points/presents/phones/send-benefits/find", this::sendBenefits);
        server.route("POST", "points/presents/link-share-presents", request -> send(request, false));
        server.route("PUT", "points/presents/{present_identifier}", this::edit);
        server.route("GET", "points/presents/{present_identifier}", this::detail);
        server.route("POST", "points/presents/{present_identifier}/receive", this::receive);
        server.route("POST", "points/presents/{present_identifier}/thanks-message/send", this::thanks);
        server.route("GET", "points/users/{user_identifier}/received-presents", request -> list(request, false));
        server.route("GET", "points/users/{user_identifier}/sent-presents", request -> list(request, true));
        server.route("GET", "points/users/{user_identifier}/presents/total-count", this::counts);
        server.route("GET", "points/users/{user_identifier}/not-read-received-presents/count", this::notReadCount);
        server.route("PUT", "points/users/{user_identifier}/received-presents/read", this::readReceived);
        server.route("GET", "points/presents/cards", this::cards);
        server.route("GET", "points/users/{user_identifier}/presents/friends", this::presentFriends);
        server.route("POST", "points/presents/friends/{present_friend_identifier}/check", this::checkFriend);
        server.route("GET", "points/presents/friends/{present_friend_identifier}/friendship", this::friendship);
        server.route("GET", "points/stores/{store_identifier}/present-policy", this::storePolicy);
    }

    // region sending

    /** The points orders collected for the user that are still held and not yet sent (from the point ledger). */
    private List<JsonObject> sendable(JsonObject user) {
        Map<String, Integer> left = new LinkedHashMap<>();
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> entries = new ArrayList<>();
        array(user, "point_history").forEach(entry -> entries.add(entry.getAsJsonObject()));
        State.newestFirst(entries, "date");
        for (JsonObject entry : entries) {
            String storeId = str(entry, "store_identifier");
            if (storeId == null || str(entry, "order_identifier") == null || bool(entry, "presented")
                    || integer(entry, "status", -1) != RewardApi.ACCUMULATE_ORDER) continue;
            JsonObject store = state.stores.get(storeId);
            if (store == null || !bool(store, "is_presents_available_store")) continue;
            int held = left.computeIfAbsent(storeId, id -> OrderApi.storePoints(user, id));
            int point = integer(entry, "point", 0);
            if (point <= 0 || point > held) continue;
            left.put(storeId, held - point);
            found.add(entry);
        }
        return found;
    }

    // GiftService.getSendablePointList
    private Object sendablePoints(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonArray items = new JsonArray();
        int benefit = 0;
        for (JsonObject entry : sendable(user)) {
            JsonObject store = state.stores.get(str(entry, "store_identifier"));
            benefit += (int) Math.floor(integer(entry, "point", 0) * SENDER_BENEFIT_RATE);
            if (request.intQuery("limit") != null && items.size() >= request.intQuery("limit")) continue;
            JsonObject item = new JsonObject();
            item.addProperty("order_identifier", str(entry, "order_identifier"));
            item.addProperty("store_identifier", str(store, "identifier"));
            item.addProperty("store_name", str(store, "name"));
            item.addProperty("kind", pointKind(store));
            item.addProperty("point", integer(entry, "point", 0));
            item.addProperty("collected_date", str(entry, "date"));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_passorder_point_maximum_benefit", benefit);
        answer.add("sendable_points", items);
        return answer;
    }

    private static int pointKind(JsonObject store) {
        JsonObject collecting = State.object(store, "collecting");
        return collecting == null ? 1 : integer(collecting, "point_kind", 1);
    }

    /** GiftService.postPresentByPhone (to a phone) / postLinkSharePresents (for whoever opens the link). */
    private Object send(BackendServer.Request request, boolean byPhone) {
        JsonObject user = state.requireUser(request);
        String orderId = request.field("order_identifier");
        JsonObject entry = null;
        for (JsonObject candidate : sendable(user)) {
            if (String.valueOf(orderId).equals(str(candidate, "order_identifier"))) entry = candidate;
        }
        if (entry == null) throw BackendServer.ApiError.of(404, "SENDABLE_POINT_NOT_FOUND", "no sendable points of order " + orderId);
        String phone = byPhone ? request.field("received_phone") : null;
        if (byPhone && (phone == null || phone.isBlank())) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "received_phone is required");
        if (phone != null && phone.equals(str(user, "phone"))) throw BackendServer.ApiError.of(400, "SELF_PRESENT", "cannot send to oneself");
        JsonObject store = state.stores.get(str(entry, "store_identifier"));
        String storeId = str(store, "identifier");
        int point = integer(entry, "point", 0);
        entry.addProperty("presented", true);
        State.object(user, "store_points").addProperty(storeId, OrderApi.storePoints(user, storeId) - point);
        RewardApi.recordPoint(user, storeId, -point, RewardApi.USING, "포인트 선물", orderId);
        Instant now = Instant.now();
        JsonObject present = new JsonObject();
        present.addProperty("identifier", State.newId());
        present.addProperty("status", RECEIVE_WAITING);
        present.addProperty("order_identifier", orderId);
        present.addProperty("store_identifier", storeId);
        present.addProperty("store_name", str(store, "name"));
        present.addProperty("point_kind", pointKind(store));
        present.addProperty("point", point);
        present.addProperty("sent_user_identifier", str(user, "identifier"));
        present.addProperty("received_phone", phone);
        JsonObject receiver = phone == null ? null : friends.userByPhone(phone);
        present.addProperty("received_user_identifier", receiver == null ? null : str(receiver, "identifier"));
        present.addProperty("sent_user_passorder_point_benefit", (int) Math.floor(point * SENDER_BENEFIT_RATE));
        present.addProperty("is_thanked", false);
        present.addProperty("thanks_message", (String) null);
        present.addProperty("read_by_receiver", false);
        present.addProperty("sent_date", State.date(now));
        present.addProperty("received_date", (String) null);
        present.addProperty("expiry_date", State.date(now.plus(Duration.ofDays(PRESENT_DAYS))));
        applyEdit(present, request);
        state.list("presents").add(present);
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(present, "identifier"));
        answer.addProperty("status", RECEIVE_WAITING);
        return answer;
    }

    /** The sender's name, whether their phone is shown, and the card with its message. */
    private void applyEdit(JsonObject present, BackendServer.Request request) {
        present.addProperty("sent_user_name", request.field("sent_user_name"));
        present.addProperty("is_phone_number_public", "true".equals(request.field("is_phone_number_public")));
        JsonObject card = request.json == null ? null : State.object(request.json, "card");
        if (card == null) {
            present.add("card", null);
            return;
        }
        JsonObject design = State.byId(state.list("present_cards"), str(card, "present_card_identifier"));
        if (design == null) throw BackendServer.ApiError.of(404, "CARD_NOT_FOUND", "no present card " + str(card, "present_card_identifier"));
        JsonObject chosen = new JsonObject();
        chosen.addProperty("present_card_identifier", str(design, "identifier"));
        chosen.addProperty("image_url", str(design, "image_url"));
        chosen.addProperty("name", str(design, "name"));
        chosen.addProperty("message", str(card, "message"));
        present.add("card", chosen);
    }

    // GiftService.putEditPresent: the sender changes name, phone display and card while it waits.
    private Object edit(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject present = present(request.path("present_identifier"));
        if (!str(user, "identifier").equals(str(present, "sent_user_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's present");
        }
        if (status(present) != RECEIVE_WAITING) throw BackendServer.ApiError.of(409, "PRESENT_CLOSED", "the present was received or expired");
        applyEdit(present, request);
        present.addProperty("last_modified_date", State.nowDate());
        return new JsonObject();
    }

    // endregion

    // region receiving

    private JsonObject present(String id) {
        JsonObject present = State.byId(state.list("presents"), id);
        if (present == null) throw BackendServer.ApiError.of(404, "PRESENT_NOT_FOUND", "no present " + id);
        return present;
    }

    /** The status now: a waiting present past its expiry has expired (its points go back to the sender). */
    private int status(JsonObject present) {
        int status = integer(present, "status", RECEIVE_WAITING);
        if (status == RECEIVE_WAITING && State.parseDate(str(present, "expiry_date")).isBefore(Instant.now())) {
            JsonObject sender = state.users.get(str(present, "sent_user_identifier"));
            if (sender != null) {
                String storeId = str(present, "store_identifier");
                JsonObject points = State.object(sender, "store_points");
                points.addProperty(storeId, OrderApi.storePoints(sender, storeId) + integer(present, "point", 0));
                RewardApi.recordPoint(sender, storeId, integer(present, "point", 0), RewardApi.CANCEL_PRESENT_POINT, "선물 만료", str(present, "order_identifier"));
            }
            present.addProperty("status", EXPIRY_PRESENT);
            status = EXPIRY_PRESENT;
        }
        return status;
    }

    private boolean isReceiver(JsonObject user, JsonObject present) {
        return str(user, "identifier").equals(str(present, "received_user_identifier"))
                || (str(present, "received_user_identifier") == null && str(present, "received_phone") != null
                && str(present, "received_phone").equals(str(user, "phone")));
    }

    // GiftService.postPresentReceive: the addressee (or anyone else, for a shared link) takes the points.
    private Object receive(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject present = present(request.path("present_identifier"));
        boolean link = str(present, "received_phone") == null && str(present, "received_user_identifier") == null;
        if (!isReceiver(user, present) && !(link && !str(user, "identifier").equals(str(present, "sent_user_identifier")))) {
            throw BackendServer.ApiError.of(403, "NOT_RECEIVER", "the present is for someone else");
        }
        if (status(present) != RECEIVE_WAITING) throw BackendServer.ApiError.of(409, "PRESENT_CLOSED", "the present was received or expired");
        String storeId = str(present, "store_identifier");
        int point = integer(present, "point", 0);
        JsonObject points = State.object(user, "store_points");
        if (points == null) {
            points = new JsonObject();
            user.add("store_points", points);
        }
        points.addProperty(storeId, OrderApi.storePoints(user, storeId) + point);
        RewardApi.recordPoint(user, storeId, point, RewardApi.ACCUMULATE_PRESENT, "포인트 선물", str(present, "order_identifier"));
        JsonObject sender = state.users.get(str(present, "sent_user_identifier"));
        int benefit = integer(present, "sent_user_passorder_point_benefit", 0);
        if (sender != null && benefit > 0) {
            sender.addProperty("passorder_point", integer(sender, "passorder_point", 0) + benefit);
            RewardApi.recordPoint(sender, null, benefit, RewardApi.ACCUMULATE_EVENT, "포인트 선물 보상", str(present, "order_identifier"));
        }
        present.addProperty("received_user_identifier", str(user, "identifier"));
        present.addProperty("status", SUCCESS_PRESENT_POINT);
        present.addProperty("received_date", State.nowDate());
        present.addProperty("read_by_receiver", true);
        return new JsonObject();
    }

    // GiftService.postThanks: the receiver thanks the sender once.
    private Object thanks(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject present = present(request.path("present_identifier"));
        if (!str(user, "identifier").equals(str(present, "received_user_identifier")) || status(present) != SUCCESS_PRESENT_POINT) {
            throw BackendServer.ApiError.of(403, "NOT_RECEIVER", "only the receiver of a received present can thank");
        }
        if (bool(present, "is_thanked")) throw BackendServer.ApiError.of(409, "ALREADY_THANKED", "already thanked");
        present.addProperty("is_thanked", true);
        present.addProperty("thanks_message", request.field("message"));
        return new JsonObject();
    }

    // endregion

    // region reading

    /** GiftService.getSentMileageList / getReceivedMileageList: newest first, one page. */
    private Object list(BackendServer.Request request, boolean sent) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("presents")) {
            JsonObject present = element.getAsJsonObject();
            if (sent ? str(user, "identifier").equals(str(present, "sent_user_identifier")) : isReceiver(user, present)) {
                status(present);
                found.add(present);
            }
        }
        State.newestFirst(found, "sent_date");
        JsonArray answer = new JsonArray();
        for (JsonElement present : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) {
            answer.add(presentJson(present.getAsJsonObject(), false));
        }
        return answer;
    }

    // GiftService.getPresentDetailResponse: for its sender or receiver (or anyone, for an open shared link).
    private Object detail(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject present = present(request.path("present_identifier"));
        boolean open = str(present, "received_phone") == null && str(present, "received_user_identifier") == null;
        if (!open && !isReceiver(user, present) && !str(user, "identifier").equals(str(present, "sent_user_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's present");
        }
        status(present);
        return presentJson(present, true);
    }

    /** MileageSummaryItemResponse, or MileageDetailItemResponse with the card, message and dates. */
    private JsonObject presentJson(JsonObject present, boolean detail) {
        JsonObject answer = new JsonObject();
        State.copy(present, answer, "identifier", "status", "order_identifier", "store_identifier", "store_name", "point_kind",
                "point", "is_thanked", "sent_user_passorder_point_benefit", "sent_date", "received_date", "expiry_date");
        JsonObject sender = state.users.get(str(present, "sent_user_identifier"));
        boolean phonePublic = bool(present, "is_phone_number_public");
        JsonObject sent = new JsonObject();
        sent.addProperty("identifier", str(present, "sent_user_identifier"));
        sent.addProperty("name", str(present, "sent_user_name"));
        sent.addProperty("nickname", str(sender, "nickname"));
        sent.addProperty("image_url", str(sender, "profile_media"));
        sent.addProperty("phone", phonePublic ? str(sender, "phone") : null);
        sent.addProperty("status", sender == null ? -1 : integer(sender, "status", 1));
        answer.add("sent_user", sent);
        JsonObject receiver = state.users.get(str(present, "received_user_identifier"));
        if (receiver != null) {
            JsonObject received = new JsonObject();
            received.addProperty("identifier", str(receiver, "identifier"));
            received.addProperty("nickname", str(receiver, "nickname"));
            received.addProperty("image_url", str(receiver, "profile_media"));
            received.addProperty("phone", str(receiver, "phone"));
            received.addProperty("status", integer(receiver, "status", 1));
            answer.add("received_user", received);
            answer.add("received_non_user", null);
        } else {
            answer.add("received_user", null);
            if (str(present, "received_phone") != null) {
                JsonObject guest = new JsonObject();
                guest.addProperty("identifier", "phone-" + str(present, "received_phone"));
                guest.addProperty("phone", str(present, "received_phone"));
                guest.addProperty("image_url", (String) null);
                answer.add("received_non_user", guest);
            } else {
                answer.add("received_non_user", null);
            }
        }
        if (detail) {
            answer.add("card", present.has("card") ? present.get("card").deepCopy() : null);
            answer.addProperty("is_phone_number_public", phonePublic);
            answer.addProperty("thanks_message", str(present, "thanks_message"));
            answer.addProperty("last_modified_date",
                    str(present, "last_modified_date") != null ? str(present, "last_modified_date") : str(present, "sent_date"));
        } else {
            JsonObject store = state.stores.get(str(present, "store_identifier"));
            answer.addProperty("is_operated_store", store != null && integer(store, "service_status", 80) >= 0);
        }
        return answer;
    }

    // GiftService.getPresentCount
    private Object counts(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        int sent = 0;
        int received = 0;
        for (JsonElement element : state.list("presents")) {
            JsonObject present = element.getAsJsonObject();
            if (str(user, "identifier").equals(str(present, "sent_user_identifier"))) sent++;
            if (isReceiver(user, present)) received++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sent_presents_count", sent);
        answer.addProperty("received_presents_count", received);
        return answer;
    }

    // GiftService.getNotReceivedPresentCount: received presents the user has not looked at.
    private Object notReadCount(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        int count = 0;
        for (JsonElement element : state.list("presents")) {
            JsonObject present = element.getAsJsonObject();
            if (isReceiver(user, present) && !bool(present, "read_by_receiver") && status(present) == RECEIVE_WAITING) count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("not_read_received_presents_count", count);
        return answer;
    }

    // GiftService.putReceivedPresentRead
    private Object readReceived(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        for (JsonElement element : state.list("presents")) {
            if (isReceiver(user, element.getAsJsonObject())) element.getAsJsonObject().addProperty("read_by_receiver", true);
        }
        return new JsonObject();
    }

    // GiftService.getPresentCardList
    private Object cards(BackendServer.Request request) {
        state.requireUser(request);
        return state.list("present_cards");
    }

    // GiftService.postUserBenefitCheck: for each phone, who it is and the platform points the sender would get for
    // presenting this store's sendable points to it; the phones of app users come again as the recommended ones.
    private Object sendBenefits(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.field("sent_user_identifier"));
        String storeId = request.field("store_identifier");
        int points = 0;
        for (JsonObject entry : sendable(user)) {
            if (storeId == null || storeId.isBlank() || storeId.equals(str(entry, "store_identifier"))) points += integer(entry, "point", 0);
        }
        int benefit = (int) Math.floor(points * SENDER_BENEFIT_RATE);
        JsonArray phones = new JsonArray();
        JsonArray recommended = new JsonArray();
        for (JsonElement element : request.json == null ? new JsonArray() : array(request.json, "phones")) {
            String phone = element.getAsString().replaceAll("[^0-9]", "");
            JsonObject other = null;
            for (JsonObject candidate : state.users.values()) {
                if (phone.equals(String.valueOf(str(candidate, "phone")).replaceAll("[^0-9]", ""))) other = candidate;
            }
            if (other == user) continue;
            JsonObject item = new JsonObject();
            item.addProperty("phone", phone);
            item.addProperty("user_identifier", other == null ? null : str(other, "identifier"));
            item.add("non_user_identifier", null);
            item.addProperty("passorder_point_benefit", benefit);
            phones.add(item);
            if (other != null) recommended.add(item.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("recommended_list", recommended);
        answer.add("phone_list", phones);
        return answer;
    }

    // GiftService.getStorePresentPolicy
    private Object storePolicy(BackendServer.Request request) {
        state.session(request);
        JsonObject store = state.store(request.path("store_identifier"));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "present-policy-" + str(store, "identifier"));
        answer.addProperty("store_id", str(store, "identifier"));
        answer.addProperty("available_present", bool(store, "is_presents_available_store"));
        return answer;
    }

    // endregion

    // region present friends

    /** The other side of a present: a user identifier, or "phone-…" for a phone that is no user. */
    private String counterpart(JsonObject user, JsonObject present) {
        if (str(user, "identifier").equals(str(present, "sent_user_identifier"))) {
            if (str(present, "received_user_identifier") != null) return str(present, "received_user_identifier");
            return str(present, "received_phone") == null ? null : "phone-" + str(present, "received_phone");
        }
        return isReceiver(user, present) ? str(present, "sent_user_identifier") : null;
    }

    /** Presents exchanged with each counterpart, most first. */
    private Map<String, int[]> exchanges(JsonObject user) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (JsonElement element : state.list("presents")) {
            JsonObject present = element.getAsJsonObject();
            String other = counterpart(user, present);
            if (other == null) continue;
            int[] sentReceived = counts.computeIfAbsent(other, key -> new int[2]);
            sentReceived[str(user, "identifier").equals(str(present, "sent_user_identifier")) ? 0 : 1]++;
        }
        List<Map.Entry<String, int[]>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> (b.getValue()[0] + b.getValue()[1]) - (a.getValue()[0] + a.getValue()[1]));
        Map<String, int[]> answer = new LinkedHashMap<>();
        sorted.forEach(entry -> answer.put(entry.getKey(), entry.getValue()));
        return answer;
    }

    /** present_friend_identifier: the user and the counterpart. */
    private static String presentFriendId(JsonObject user, String other) {
        return str(user, "identifier") + "~" + other;
    }

    // GiftService.getPresentFriends
    private Object presentFriends(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<JsonObject> found = new ArrayList<>();
        JsonArray checked = array(user, "checked_present_friends");
        for (String other : exchanges(user).keySet()) {
            String id = presentFriendId(user, other);
            JsonObject friend = new JsonObject();
            friend.addProperty("present_friend_identifier", id);
            JsonObject otherUser = state.users.get(other);
            if (otherUser != null) {
                JsonObject member = new JsonObject();
                member.addProperty("identifier", other);
                member.addProperty("nickname", str(otherUser, "nickname"));
                member.addProperty("image_url", str(otherUser, "profile_media"));
                member.addProperty("status", integer(otherUser, "status", 1));
                friend.add("friend_user", member);
                friend.add("friend_non_user", null);
            } else {
                JsonObject guest = new JsonObject();
                guest.addProperty("identifier", other);
                guest.addProperty("phone", other.substring("phone-".length()));
                guest.addProperty("image_url", (String) null);
                friend.add("friend_user", null);
                friend.add("friend_non_user", guest);
            }
            friend.addProperty("is_checked_friendship", checked.contains(new com.google.gson.JsonPrimitive(id)));
            found.add(friend);
        }
        return State.page(found, request.intQuery("page"), request.intQuery("limit"), 20);
    }

    /** The counterpart a present_friend_identifier of this user names. */
    private String friendOf(JsonObject user, String presentFriendId) {
        String prefix = str(user, "identifier") + "~";
        if (presentFriendId == null || !presentFriendId.startsWith(prefix) || !exchanges(user).containsKey(presentFriendId.substring(prefix.length()))) {
            throw BackendServer.ApiError.of(404, "PRESENT_FRIEND_NOT_FOUND", "no present friend " + presentFriendId);
        }
        return presentFriendId.substring(prefix.length());
    }

    // GiftService.postCheckFriend: the user has looked at this friendship.
    private Object checkFriend(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        friendOf(user, request.path("present_friend_identifier"));
        JsonArray checked = State.entries(user, "checked_present_friends");
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(request.path("present_friend_identifier"));
        if (!checked.contains(id)) checked.add(id);
        return new JsonObject();
    }

    /**
     * GiftService.getFriendship: the rating (1..5) rises every PRESENTS_PER_RATING presents
     * exchanged; the percentiles place this friendship among the user's present friends.
     */
    private Object friendship(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String other = friendOf(user, request.path("present_friend_identifier"));
        Map<String, int[]> exchanges = exchanges(user);
        int[] counts = exchanges.get(other);
        int total = counts[0] + counts[1];
        int rating = Math.min(5, 1 + total / PRESENTS_PER_RATING);
        int fewer = 0;
        for (int[] each : exchanges.values()) {
            if (each[0] + each[1] < total) fewer++;
        }
        double percentile = 100.0 * (exchanges.size() - fewer) / exchanges.size();
        JsonObject answer = new JsonObject();
        answer.addProperty("friendship_index_rating", rating);
        answer.addProperty("total_presents_count", total);
        answer.addProperty("presents_sent_count", counts[0]);
        answer.addProperty("presents_received_count", counts[1]);
        answer.addProperty("now_present_exchange_percentile", percentile);
        answer.add("prev_present_exchange_percentile", null);
        answer.add("next_present_exchange_percentile", null);
        answer.addProperty("next_rating_remaining_count", rating == 5 ? 0 : PRESENTS_PER_RATING - total % PRESENTS_PER_RATING);
        JsonObject otherUser = state.users.get(other);
        if (otherUser != null) {
            JsonObject friend = new JsonObject();
            friend.addProperty("identifier", other);
            friend.addProperty("nickname", str(otherUser, "nickname"));
            answer.add("friend_user", friend);
            answer.add("friend_non_user", null);
        } else {
            JsonObject guest = new JsonObject();
            guest.addProperty("identifier", other);
            guest.addProperty("phone", other.substring("phone-".length()));
            answer.add("friend_user", null);
            answer.add("friend_non_user", guest);
        }
        return answer;
    }

    // endregion
}
