package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.State.array;
import static backend.State.bool;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the user's friends (the phone contacts the app
 * uploads, matched to users by phone), hiding friends and hiding one's birthday from friends,
 * which of a list of phones belong to users, and the invite event (who the user invited, their
 * state, the benefit, reminders sent to invitees as notifications). Answers follow
 * ResponseBirthdayFriend, Contact, FriendInviteResponse and MsgResp.
 */
final class FriendApi {

    // Config.InviteeType statuses of an invitee
    static final int INVITEE_SIGNUP = 1;
    static final int INVITEE_FIRST_ORDER = 2;
    /** Points an inviter gets for each invitee's first order. */
    static final int INVITE_BENEFIT = 1000;
    /** The 100-won-deal coupon an inviter gets for each invitee's sign-up (the share-100 event): its name and benefit. */
    static final String SHARE100_COUPON_NAME = "친구 초대 100원딜 쿠폰";
    static final int SHARE100_COUPON_BENEFIT = 1000;

    /** became_friends_date as ResponseBirthdayFriend parses it. */
    private static final DateTimeFormatter FRIENDS_SINCE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private final State state;

    FriendApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("POST", "gifts/users/{user_identifier}/friends", this::updateContacts);
        server.route("GET", "gifts/users/{user_identifier}/friends", this::friends);
        server.route("GET", "gifts/users/{user_identifier}/gift-recommendation-friends", this::giftRecommendations);
        server.route("POST", "gifts/users/{user_uuid}/privacy/create", request -> privacy(request, true));
        server.route("POST", "gifts/users/{user_uuid}/privacy/delete", request -> privacy(request, false));
        server.route("POST", "users/check", this::checkPassers);
        server.route("GET", "events/invite", this::inviteInfo);
        server.route("GET", "events/invitees", this::invitees);
        server.route("POST", "events/invitees/{invitee_identifier}/send-message", this::remindInvitee);
        server.route("GET", "events/invitees/{user_identifier}/one-hundred-wons/total-info", this::share100Total);
        server.route("GET", "events/invitees/{user_identifier}/one-hundred-wons/coupons", this::share100Coupons);
    }

    // region friends

    /** The user with this phone, or null. */
    JsonObject userByPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        for (JsonObject user : state.users.values()) {
            if (digits.equals(String.valueOf(str(user, "phone")).replaceAll("[^0-9]", ""))) return user;
        }
        return null;
    }

    // GiftCardService.postFriendContacts: friend_update_type 0 add, 1 change the name, 2 delete (EnumFriendContactUpdateType).
    private Object updateContacts(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonArray friends = State.entries(user, "friends");
        for (JsonElement element : request.json == null ? new JsonArray() : array(request.json, "friends")) {
            JsonObject change = element.getAsJsonObject();
            String phone = str(change, "phone");
            JsonObject friend = null;
            for (JsonElement existing : friends) {
                if (phone != null && phone.equals(str(existing.getAsJsonObject(), "phone"))) friend = existing.getAsJsonObject();
            }
            int type = State.integer(change, "friend_update_type", 0);
            if (type == 2) {
                if (friend != null) friends.remove(friend);
            } else if (friend != null) {
                friend.addProperty("contact_name", str(change, "contact_name"));
            } else {
                friend = new JsonObject();
                friend.addProperty("identifier", State.newId());
                friend.addProperty("phone", phone);
                friend.addProperty("contact_name", str(change, "contact_name"));
                friend.addProperty("created_date", State.nowDate());
                friend.addProperty("hidden", false);
                friend.addProperty("birthday_hidden", false);
                friends.add(friend);
            }
        }
        return new JsonObject();
    }

    /**
     * GiftCardService.getBirthdayFriendList: the user's friends, filtered by search_keyword (name,
     * nickname or phone), search_type (HIDDEN, NOT_HIDDEN, BIRTHDAY_HIDDEN, BIRTHDAY_NOT_HIDDEN),
     * is_passer, and birthdays from search_start_date to search_end_date ("MM-dd" or a date;
     * across the year end when the start comes later); nearest birthday first when dates are
     * given, else by name.
     */
    private Object friends(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        String keyword = request.query("search_keyword");
        String type = request.query("search_type");
        String isPasser = request.query("is_passer");
        MonthDay from = monthDay(request.query("search_start_date"));
        MonthDay to = monthDay(request.query("search_end_date"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(user, "friends")) {
            JsonObject friend = element.getAsJsonObject();
            JsonObject other = userByPhone(str(friend, "phone"));
            if (keyword != null && !keyword.isBlank()) {
                String lower = keyword.toLowerCase(Locale.ROOT);
                if (!String.valueOf(str(friend, "contact_name")).toLowerCase(Locale.ROOT).contains(lower)
                        && !String.valueOf(str(other, "nickname")).toLowerCase(Locale.ROOT).contains(lower)
                        && !String.valueOf(str(friend, "phone")).contains(keyword)) continue;
            }
            if (type != null) {
                boolean keep = switch (type) {
                    case "HIDDEN" -> bool(friend, "hidden");
                    case "NOT_HIDDEN" -> !bool(friend, "hidden");
                    case "BIRTHDAY_HIDDEN" -> bool(friend, "birthday_hidden");
                    case "BIRTHDAY_NOT_HIDDEN" -> !bool(friend, "birthday_hidden");
                    default -> true;
                };
                if (!keep) continue;
            }
            if (isPasser != null && Boolean.parseBoolean(isPasser) != (other != null)) continue;
            JsonObject item = friendJson(user, friend, other);
            if (from != null && to != null) {
                MonthDay birth = str(item, "birth") == null ? null : MonthDay.parse("--" + str(item, "birth").replace('.', '-'));
                if (birth == null) continue;
                boolean inside = from.isAfter(to)
                        ? !birth.isBefore(from) || !birth.isAfter(to)
                        : !birth.isBefore(from) && !birth.isAfter(to);
                if (!inside) continue;
            }
            found.add(item);
        }
        if (from != null && to != null) {
            found.sort(java.util.Comparator.comparingInt(item -> daysFrom(from, str(item, "birth"))));
        } else {
            found.sort(java.util.Comparator.comparing(item -> String.valueOf(str(item, "contact_name"))));
        }
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonObject answer = new JsonObject();
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        answer.add("data", State.page(found, request.intQuery("page"), limit, limit));
        return answer;
    }

    private static int daysFrom(MonthDay from, String birth) {
        MonthDay day = MonthDay.parse("--" + birth.replace('.', '-'));
        int distance = day.atYear(2000).getDayOfYear() - from.atYear(2000).getDayOfYear();
        return distance < 0 ? distance + 366 : distance;
    }

    private MonthDay monthDay(String text) {
        if (text == null || text.isBlank()) return null;
        if (text.trim().matches("\\d{1,2}[-.]\\d{1,2}")) {
            String[] parts = text.trim().split("[-.]");
            return MonthDay.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        }
        LocalDate day = state.day(text);
        return MonthDay.of(day.getMonth(), day.getDayOfMonth());
    }

    /** ResponseBirthdayFriendInfo: a passer's profile and birthday ("MM.dd") unless hidden from this user. */
    private JsonObject friendJson(JsonObject user, JsonObject friend, JsonObject other) {
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(friend, "identifier"));
        answer.addProperty("user_identifier", other == null ? null : str(other, "identifier"));
        answer.addProperty("profile_image", other == null ? null : str(other, "profile_media"));
        answer.addProperty("nickname", other == null ? null : str(other, "nickname"));
        answer.addProperty("phone", str(friend, "phone"));
        String birth = other == null || str(other, "birth") == null ? null : str(other, "birth").replace("-", "");
        boolean hiddenFromUser = other != null && birthdayHiddenFrom(other, str(user, "phone"));
        answer.addProperty("birth", birth == null || birth.length() < 8 || hiddenFromUser ? null
                : birth.substring(4, 6) + "." + birth.substring(6, 8));
        answer.addProperty("contact_name", str(friend, "contact_name"));
        Instant since = other == null ? null : State.parseDate(str(other, "created_date"));
        Instant added = State.parseDate(str(friend, "created_date"));
        answer.addProperty("became_friends_date", since == null ? null
                : FRIENDS_SINCE.format(since.isAfter(added) ? since : added));
        answer.addProperty("created_date", str(friend, "created_date"));
        answer.addProperty("is_passer", other != null);
        return answer;
    }

    // GiftCardService.getRecommendFriends: the user's friends who use the app, nearest birthday first, each with what
    // they did for the user (friendship_event_type), their order pattern and the gift product group to give
    // (RecommendFriendResponse).
    private Object giftRecommendations(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject group = null;
        for (JsonElement element : state.list("gift_product_groups")) {
            if (group == null && bool(element.getAsJsonObject(), "is_exposure")) group = element.getAsJsonObject();
        }
        java.time.LocalDate today = state.now().toLocalDate();
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement element : array(user, "friends")) {
            JsonObject friend = element.getAsJsonObject();
            JsonObject other = userByPhone(str(friend, "phone"));
            if (other == null || other == user || bool(friend, "hidden")) continue;
            found.add(new JsonObject[]{friend, other});
        }
        found.sort(java.util.Comparator.comparingLong(pair -> daysToBirthday(pair[1], today)));
        int limit = request.intQuery("limit") == null ? 10 : Math.max(1, request.intQuery("limit"));
        JsonArray answer = new JsonArray();
        for (JsonObject[] pair : found.subList(0, Math.min(limit, found.size()))) {
            JsonObject item = friendJson(user, pair[0], pair[1]);
            if (str(item, "profile_image") == null) item.addProperty("profile_image", "");
            item.addProperty("sign_up_date", str(pair[1], "created_date"));
            item.addProperty("friendship_event_type", friendshipEventType(user, pair[1]));
            int orders = 0;
            int menus = 0;
            JsonObject first = null;
            JsonObject last = null;
            java.util.Map<String, Integer> perWeek = new java.util.HashMap<>();
            for (JsonObject order : state.orders.values()) {
                if (!str(pair[1], "identifier").equals(str(order, "user_identifier")) || State.integer(order, "status", OrderApi.BEFORE_PAYMENT) < OrderApi.WAITING) continue;
                orders++;
                Instant at = State.parseDate(str(order, "created_date"));
                if (first == null || at.isBefore(State.parseDate(str(first, "created_date")))) first = order;
                if (last == null || at.isAfter(State.parseDate(str(last, "created_date")))) last = order;
                for (JsonElement menu : array(order, "menus")) menus += State.integer(menu.getAsJsonObject(), "count", 1);
                java.time.LocalDate day = State.parseDate(str(order, "created_date")).atZone(state.zone).toLocalDate();
                perWeek.merge(day.getYear() + "-" + day.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR), 1, Integer::sum);
            }
            JsonObject pattern = new JsonObject();
            pattern.addProperty("order_count", orders);
            pattern.addProperty("order_menu_count", menus);
            pattern.addProperty("max_order_count_per_week", perWeek.values().stream().mapToInt(Integer::intValue).max().orElse(0));
            pattern.addProperty("average_order_menu_count_per_order", orders == 0 ? 0.0 : (double) menus / orders);
            pattern.add("franchise_identifier_visited_more_than_half", null);
            pattern.add("most_visited_franchise_identifier", null);
            // The latest paid order and the span the pattern covers (RecommendFriendResponse.OrderPatternResponse).
            pattern.addProperty("last_visited_franchise_identifier", last == null ? null : str(last, "franchise_identifier"));
            pattern.addProperty("last_order_menu_name", last == null || array(last, "menus").isEmpty() ? ""
                    : str(array(last, "menus").get(0).getAsJsonObject(), "name"));
            pattern.addProperty("aggregation_start_date", first == null ? State.nowDate() : str(first, "created_date"));
            pattern.addProperty("aggregation_end_date", State.nowDate());
            item.add("order_pattern", pattern);
            JsonObject recommended = new JsonObject();
            if (group != null) {
                State.copy(group, recommended, "identifier", "name", "image", "is_exposure", "description", "main_product_identifier",
                        "created_date", "modified_date");
            }
            item.add("recommended_product_group", recommended);
            answer.add(item);
        }
        return answer;
    }

    /**
     * EnumGiftCardFriendShipType of the friend to the user: GIFT_RECEIVED when the friend sent the user a paid gift,
     * else TOGETHER_COLLECTING_REWARD_RECEIVED when the friend sent the user together-mileage, else null.
     */
    private String friendshipEventType(JsonObject user, JsonObject friend) {
        for (JsonElement element : state.list("gift_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (!str(friend, "identifier").equals(str(order, "buyer_user_identifier"))
                    || State.integer(order, "status", GiftCardApi.ORDER_BEFORE_PAYMENT) == GiftCardApi.ORDER_BEFORE_PAYMENT) continue;
            for (JsonElement product : array(order, "products")) {
                if (String.valueOf(str(user, "phone")).equals(str(product.getAsJsonObject(), "gift_receiver_phone"))) return "GIFT_RECEIVED";
            }
        }
        for (JsonElement element : state.list("presents")) {
            JsonObject present = element.getAsJsonObject();
            if (str(friend, "identifier").equals(str(present, "sent_user_identifier"))
                    && str(user, "identifier").equals(str(present, "received_user_identifier"))) return "TOGETHER_COLLECTING_REWARD_RECEIVED";
        }
        return null;
    }

    /** Days from today to the user's next birthday (birth "yyyyMMdd" or "yyyy-MM-dd"); a year and more without one. */
    private static long daysToBirthday(JsonObject user, java.time.LocalDate today) {
        String birth = str(user, "birth") == null ? null : str(user, "birth").replace("-", "");
        if (birth == null || birth.length() < 8) return 400;
        java.time.MonthDay day = java.time.MonthDay.of(Integer.parseInt(birth.substring(4, 6)), Integer.parseInt(birth.substring(6, 8)));
        java.time.LocalDate next = day.atYear(today.getYear());
        if (next.isBefore(today)) next = day.atYear(today.getYear() + 1);
        return java.time.temporal.ChronoUnit.DAYS.between(today, next);
    }

    /** Whether this user hides their birthday from the friend with that phone. */
    private static boolean birthdayHiddenFrom(JsonObject user, String phone) {
        for (JsonElement element : array(user, "friends")) {
            JsonObject friend = element.getAsJsonObject();
            if (String.valueOf(phone).equals(str(friend, "phone"))) return bool(friend, "birthday_hidden");
        }
        return false;
    }

    // FriendService.postPrivacyFriends / deletePrivacyFriends: type HIDE or HIDE_MY_BIRTHDAY, for the phones or all friends.
    private Object privacy(BackendServer.Request request, boolean set) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        String type = request.field("type");
        String flag = "HIDE".equals(type) ? "hidden" : "HIDE_MY_BIRTHDAY".equals(type) ? "birthday_hidden" : null;
        if (flag == null) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "unknown type " + type);
        boolean all = "true".equals(request.field("apply_all"));
        List<String> phones = new ArrayList<>();
        if (request.json != null) array(request.json, "friend_phone_numbers").forEach(phone -> phones.add(phone.getAsString()));
        for (JsonElement element : array(user, "friends")) {
            JsonObject friend = element.getAsJsonObject();
            if (all || phones.contains(str(friend, "phone"))) friend.addProperty(flag, set);
        }
        return new JsonObject();
    }

    // UserService.postCheckPasser: which of the phones (a JSON list) belong to users.
    private Object checkPassers(BackendServer.Request request) {
        state.requireUser(request);
        JsonArray answer = new JsonArray();
        String dump = request.field("phone_list_dump");
        for (JsonElement phone : dump == null ? new JsonArray() : JsonParser.parseString(dump).getAsJsonArray()) {
            JsonObject user = userByPhone(phone.getAsString());
            if (user == null) continue;
            JsonObject contact = new JsonObject();
            contact.addProperty("identifier", str(user, "identifier"));
            contact.addProperty("phone", phone.getAsString());
            answer.add(contact);
        }
        return answer;
    }

    // endregion

    // region invites

    /** The users this user invited, newest first, within the dates. */
    private List<JsonObject> inviteesOf(JsonObject user, LocalDate from, LocalDate to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : state.users.values()) {
            if (str(user, "identifier").equals(str(other, "inviter_identifier"))
                    && state.within(str(other, "created_date"), from, to)) found.add(other);
        }
        State.newestFirst(found, "created_date");
        return found;
    }

    /** An invitee has ordered once a paid order of theirs exists (or the seed says when). */
    private int inviteeStatus(JsonObject invitee) {
        if (str(invitee, "first_order_date") != null) return INVITEE_FIRST_ORDER;
        for (JsonObject order : state.orders.values()) {
            if (str(invitee, "identifier").equals(str(order, "user_identifier"))
                    && State.integer(order, "status", OrderApi.BEFORE_PAYMENT) >= OrderApi.WAITING) return INVITEE_FIRST_ORDER;
        }
        return INVITEE_SIGNUP;
    }

    /** FriendInviteResponse.InviteeResponse */
    private JsonObject inviteeJson(JsonObject invitee) {
        JsonObject answer = new JsonObject();
        answer.addProperty("nickname", str(invitee, "nickname"));
        answer.addProperty("status", inviteeStatus(invitee));
        answer.addProperty("created_date", str(invitee, "created_date"));
        answer.addProperty("identifier", str(invitee, "identifier"));
        return answer;
    }

    // InviteService.getFriendsInviteInfo: invitees within the dates (limit of them listed), who invited the user, benefits.
    private Object inviteInfo(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        List<JsonObject> invitees = inviteesOf(user, state.day(request.query("start_date")), state.day(request.query("end_date")));
        Integer limit = request.intQuery("limit");
        JsonArray listed = new JsonArray();
        JsonArray ordered = new JsonArray();
        int benefit = 0;
        for (JsonObject invitee : invitees) {
            if (limit == null || limit < 0 || listed.size() < limit) listed.add(inviteeJson(invitee));
            if (inviteeStatus(invitee) == INVITEE_FIRST_ORDER) {
                benefit += INVITE_BENEFIT;
                JsonObject first = new JsonObject();
                first.addProperty("nickname", str(invitee, "nickname"));
                ordered.add(first);
            }
        }
        JsonArray inviters = new JsonArray();
        JsonObject inviter = state.users.get(str(user, "inviter_identifier"));
        if (inviter != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("nickname", str(inviter, "nickname"));
            entry.addProperty("benefit", inviteeStatus(user) == INVITEE_FIRST_ORDER ? INVITE_BENEFIT : 0);
            inviters.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("user_identifier", str(user, "identifier"));
        answer.addProperty("number_of_invitee", invitees.size());
        answer.addProperty("benefit", benefit);
        answer.add("inviters", inviters);
        answer.add("invitees", listed);
        answer.add("invitees_who_first_order", ordered);
        return answer;
    }

    // InviteService.getInvitees
    private Object invitees(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonArray answer = new JsonArray();
        for (JsonElement invitee : State.page(inviteesOf(user, null, null), request.intQuery("page"), request.intQuery("limit"), 20)) {
            answer.add(inviteeJson(invitee.getAsJsonObject()));
        }
        return answer;
    }

    // EventService.getShare100BenefitInfo: one coupon for each invitee who signed up.
    private Object share100Total(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        int invitees = inviteesOf(user, null, null).size();
        JsonObject answer = new JsonObject();
        answer.addProperty("total_signup_count", invitees);
        answer.addProperty("total_coupon_count", invitees);
        answer.addProperty("total_benefit", invitees * SHARE100_COUPON_BENEFIT);
        return answer;
    }

    // EventService.getAfter100CouponList: the coupons of the share-100 event, newest first, with the invitee.
    private Object share100Coupons(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<JsonObject> invitees = inviteesOf(user, null, null);
        int limit = request.intQuery("limit") == null ? 10 : Math.max(1, request.intQuery("limit"));
        JsonArray data = new JsonArray();
        for (JsonElement element : State.page(invitees, request.intQuery("page"), limit, limit)) {
            JsonObject invitee = element.getAsJsonObject();
            JsonObject who = new JsonObject();
            who.addProperty("identifier", str(invitee, "identifier"));
            who.addProperty("nickname", str(invitee, "nickname"));
            who.addProperty("status", State.integer(invitee, "status", 1));
            who.addProperty("created_date", str(invitee, "created_date"));
            JsonObject coupon = new JsonObject();
            coupon.addProperty("identifier", "share100-" + str(invitee, "identifier"));
            coupon.addProperty("name", SHARE100_COUPON_NAME);
            coupon.addProperty("benefit", SHARE100_COUPON_BENEFIT);
            coupon.addProperty("created_date", str(invitee, "created_date"));
            coupon.add("user", who);
            data.add(coupon);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("total_data_count", invitees.size());
        answer.addProperty("max_page", (invitees.size() + limit - 1) / limit);
        return answer;
    }

    // InviteService.sendMessage: a reminder notification to the invitee; 201 when the invitee takes no notifications.
    private Object remindInvitee(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject invitee = state.user(request.path("invitee_identifier"));
        if (!str(user, "identifier").equals(str(invitee, "inviter_identifier"))) {
            throw BackendServer.ApiError.of(403, "NOT_INVITEE", "not this user's invitee");
        }
        if (bool(invitee, "notification_refused")) {
            request.status = 201;
            return AuthApi.msg("수신 거부 사용자입니다.", 201);
        }
        boolean ordered = inviteeStatus(invitee) == INVITEE_FIRST_ORDER;
        JsonObject notification = new JsonObject();
        notification.addProperty("identifier", State.newId());
        notification.addProperty("message_identifier", "msg-invite-reminder");
        notification.addProperty("message_group_identifier", "invite");
        notification.addProperty("created_date", State.nowDate());
        notification.addProperty("title", str(user, "nickname") + "님이 메시지를 보냈어요");
        notification.addProperty("message", ordered ? "패스오더로 함께 주문해요!" : "첫 주문하고 혜택을 받아 보세요!");
        notification.addProperty("kind", 0);
        notification.addProperty("deep_link", (String) null);
        notification.addProperty("is_read", false);
        State.entries(invitee, "notifications").add(notification);
        return AuthApi.msg("sent", 200);
    }

    // endregion
}
