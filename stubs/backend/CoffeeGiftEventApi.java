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
import static backend.State.bool;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the coffee gift event. A user sends coffee to
 * contacts who are not users yet, or users who never ordered (other users cannot take part); each
 * invitation counts towards a daily limit and notifies an invitee who is a user. An invitee who
 * signs up and then orders completes the mission, which issues the inviter's reward coupon once.
 * Invitations are the state's "coffee_invitations". Answers follow
 * CoffeeGiftEventPhoneListResponse, SendCoffeeEventResponse, SendCoffeeEventTodayLimitResponse,
 * CoffeeGiftEventInviteeResponse, CoffeeGiftEventInviterResponse,
 * CoffeeGiftEventReceivableRewardResponse, CoffeeGiftResendResponse and
 * RemindCoffeeGiftInviteesResponse.
 */
final class CoffeeGiftEventApi {

    static final int MAX_INVITEES_A_DAY = 10;
    /** What the inviter gets for an invitee of each segment (CoffeeGiftEventSegment) completing the mission. */
    static final int NON_USER_REWARD = 3000;
    static final int NOT_ORDERED_USER_REWARD = 2000;
    static final String LINK = "applinkspassorder://send-coffee-event/overview?invitation_identifier=";

    private final State state;
    private final FriendApi friends;

    CoffeeGiftEventApi(State state, FriendApi friends) {
        this.state = state;
        this.friends = friends;
    }

    void register(BackendServer server) {
        server.route("POST", "events/send-coffee-event/phones/priority/calculate", this::priorities);
        server.route("POST", "events/send-coffee-event/users/{user_identifier}/invite", this::invite);
        server.route("GET", "events/send-coffee-event/users/{user_uuid}/today-limit", this::todayLimit);
        server.route("GET", "events/send-coffee-event/users/{user_identifier}/invitees", this::invitees);
        server.route("GET", "events/send-coffee-event/invitees/phones/{invitee_phone}", this::inviter);
        server.route("GET", "events/send-coffee-event/users/{user_identifier}/receivable-reward-amount", this::receivable);
        server.route("POST", "events/send-coffee-event/users/{user_identifier}/invitees/{invitee_identifier}/remind", this::remindOne);
        server.route("POST", "events/send-coffee-event/users/{user_identifier}/invitees/remind", this::remindAll);
        server.route("POST", "events/send-coffee-event/users/{user_identifier}/reminder/create", this::reminder);
    }

    // region segments and invitations

    private boolean hasOrdered(JsonObject user, Instant after) {
        for (JsonObject order : state.orders.values()) {
            if (str(user, "identifier").equals(str(order, "user_identifier")) && integer(order, "status", OrderApi.BEFORE_PAYMENT) >= OrderApi.WAITING
                    && (after == null || !State.parseDate(str(order, "created_date")).isBefore(after))) return true;
        }
        return after == null && str(user, "first_order_date") != null;
    }

    /** CoffeeGiftEventSegment of a phone. */
    private String segment(String phone) {
        JsonObject user = friends.userByPhone(phone);
        if (user == null) return "NON_USER";
        return hasOrdered(user, null) ? "ACTIVE_USER" : "USER_WHO_DID_NOT_ORDER";
    }

    private static int reward(String segment) {
        return switch (segment) {
            case "NON_USER" -> NON_USER_REWARD;
            case "USER_WHO_DID_NOT_ORDER" -> NOT_ORDERED_USER_REWARD;
            default -> 0;
        };
    }

    // CoffeeGiftEventService.getPriorityCalculatedPhonesResponse: favourites, then who gets the most, then by name; typed
    // RECOMMEND (the user's friends), NORMAL (other contacts) or NOT_RECOMMEND (users who ordered: they cannot take part).
    private Object priorities(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(request.json, "contacts")) {
            JsonObject contact = element.getAsJsonObject();
            String phone = str(contact, "phone");
            if (phone == null || phone.replaceAll("[^0-9]", "").equals(str(user, "phone"))) continue;
            String segment = segment(phone);
            JsonObject other = friends.userByPhone(phone);
            JsonObject item = new JsonObject();
            item.addProperty("profile_image", str(other, "profile_media"));
            item.addProperty("segment", segment);
            item.addProperty("expected_benefit", reward(segment));
            item.addProperty("type", "ACTIVE_USER".equals(segment) ? "NOT_RECOMMEND" : isFriend(user, phone) ? "RECOMMEND" : "NORMAL");
            item.addProperty("name", str(contact, "name"));
            item.addProperty("phone", phone);
            item.addProperty("contact_priority", bool(contact, "is_favorite") ? 1 : 2);
            item.addProperty("user_priority", switch (segment) {
                case "NON_USER" -> 1;
                case "USER_WHO_DID_NOT_ORDER" -> 2;
                default -> 3;
            });
            item.addProperty("action_priority", invitationTo(str(user, "identifier"), phone) == null ? 1 : 2);
            found.add(item);
        }
        found.sort(Comparator.comparingInt((JsonObject item) -> integer(item, "contact_priority", 0))
                .thenComparingInt(item -> integer(item, "user_priority", 0))
                .thenComparingInt(item -> integer(item, "action_priority", 0))
                .thenComparing(item -> String.valueOf(str(item, "name"))));
        JsonArray data = new JsonArray();
        found.forEach(data::add);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** Whether the phone is among the user's friends (the contacts the app uploaded). */
    private static boolean isFriend(JsonObject user, String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        for (JsonElement element : array(user, "friends")) {
            if (digits.equals(String.valueOf(str(element.getAsJsonObject(), "phone")).replaceAll("[^0-9]", ""))) return true;
        }
        return false;
    }

    private JsonObject invitationTo(String inviterId, String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        for (JsonElement element : state.list("coffee_invitations")) {
            JsonObject invitation = element.getAsJsonObject();
            if (inviterId.equals(str(invitation, "inviter_user_identifier")) && digits.equals(str(invitation, "invitee_phone"))) return invitation;
        }
        return null;
    }

    private int sentToday(String inviterId) {
        LocalDate today = state.now().toLocalDate();
        int count = 0;
        for (JsonElement element : state.list("coffee_invitations")) {
            JsonObject invitation = element.getAsJsonObject();
            if (inviterId.equals(str(invitation, "inviter_user_identifier")) && state.within(str(invitation, "created_date"), today, today)) count++;
        }
        return count;
    }

    // CoffeeGiftEventService.postSendCoffeeGiftEventInvite: one invitation per new contact, within the daily limit; 418 when
    // every contact was invited already (the message screen's ALREADY_INVITE), 400 when none can be invited.
    private Object invite(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        String userId = str(user, "identifier");
        JsonArray contacts = array(request.json, "contacts");
        List<JsonObject> fresh = new ArrayList<>();
        boolean invitedBefore = false;
        for (JsonElement element : contacts) {
            String phone = String.valueOf(str(element.getAsJsonObject(), "phone")).replaceAll("[^0-9]", "");
            if (!phone.isEmpty() && !phone.equals(str(user, "phone")) && invitationTo(userId, phone) == null) fresh.add(element.getAsJsonObject());
            else if (!phone.isEmpty() && invitationTo(userId, phone) != null) invitedBefore = true;
        }
        if (fresh.isEmpty() && invitedBefore) throw BackendServer.ApiError.of(418, "ALREADY_INVITED", "이미 초대한 친구예요.");
        if (fresh.isEmpty()) throw BackendServer.ApiError.of(400, "NO_NEW_INVITEE", "초대할 수 있는 친구가 없어요.");
        if (sentToday(userId) + fresh.size() > MAX_INVITEES_A_DAY) throw BackendServer.ApiError.of(429, "TODAY_LIMIT", "오늘 초대할 수 있는 인원을 넘었어요.");
        String first = null;
        for (JsonObject contact : fresh) {
            String phone = str(contact, "phone").replaceAll("[^0-9]", "");
            String segment = segment(phone);
            JsonObject invitee = friends.userByPhone(phone);
            JsonObject invitation = new JsonObject();
            invitation.addProperty("identifier", State.newId());
            invitation.addProperty("inviter_user_identifier", userId);
            invitation.addProperty("inviter_name", request.field("sender_name"));
            invitation.addProperty("message_contents", request.field("contents"));
            invitation.addProperty("is_inviter_phone_masking", "true".equals(request.field("is_phone_masking")));
            invitation.addProperty("invitee_phone", phone);
            invitation.addProperty("invitee_name", str(contact, "name"));
            invitation.addProperty("invitee_segment", segment);
            invitation.addProperty("inviter_reward_amount", reward(segment));
            invitation.addProperty("mission_status", "ACTIVE_USER".equals(segment) ? "INELIGIBLE_SEGMENT" : "CREATED");
            invitation.addProperty("reward_status", "ACTIVE_USER".equals(segment) ? "INELIGIBLE" : "WAITING");
            invitation.addProperty("created_date", State.nowDate());
            state.list("coffee_invitations").add(invitation);
            if (first == null) first = str(invitation, "identifier");
            if (invitee != null) notifyInvitee(invitee, invitation);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("link", LINK + first);
        return answer;
    }

    private void notifyInvitee(JsonObject invitee, JsonObject invitation) {
        JsonObject notification = new JsonObject();
        notification.addProperty("identifier", State.newId());
        notification.addProperty("message_identifier", "msg-coffee-gift");
        notification.addProperty("message_group_identifier", "coffee-gift");
        notification.addProperty("created_date", State.nowDate());
        notification.addProperty("title", str(invitation, "inviter_name") + "님이 커피를 보냈어요");
        notification.addProperty("message", str(invitation, "message_contents"));
        notification.addProperty("kind", 0);
        notification.addProperty("deep_link", LINK + str(invitation, "identifier"));
        notification.addProperty("is_read", false);
        State.entries(invitee, "notifications").add(notification);
    }

    /**
     * The mission now: SIGNED_UP once the invitee has an account made after the invitation,
     * SUCCESS once they ordered after it, which issues the inviter's reward coupon (once).
     */
    private String mission(JsonObject invitation) {
        String status = str(invitation, "mission_status");
        if ("SUCCESS".equals(status) || "INELIGIBLE_SEGMENT".equals(status)) return status;
        JsonObject invitee = friends.userByPhone(str(invitation, "invitee_phone"));
        Instant sent = State.parseDate(str(invitation, "created_date"));
        if (invitee == null) return status;
        if (hasOrdered(invitee, sent)) {
            invitation.addProperty("mission_status", "SUCCESS");
            invitation.addProperty("reward_status", "ISSUED");
            JsonObject inviter = state.users.get(str(invitation, "inviter_user_identifier"));
            if (inviter != null) {
                JsonObject coupon = new JsonObject();
                coupon.addProperty("identifier", State.newId());
                coupon.addProperty("name", "커피 선물 이벤트 " + String.format("%,d", integer(invitation, "inviter_reward_amount", 0)) + "원 쿠폰");
                coupon.addProperty("benefit", integer(invitation, "inviter_reward_amount", 0));
                coupon.addProperty("expiry_date", State.date(Instant.now().plus(Duration.ofDays(30))));
                coupon.addProperty("used", false);
                coupon.addProperty("owned_by", 0);
                coupon.addProperty("adjustments_target", 0);
                coupon.addProperty("coupon_identifier", "coffee-gift-reward");
                coupon.addProperty("coupon_group_identifier", "coffee-gift-reward");
                coupon.addProperty("kind", "DISCOUNT");
                coupon.addProperty("issue_kind", "EVENT");
                coupon.addProperty("got_date", State.nowDate());
                State.entries(inviter, "coupons").add(coupon);
            }
        } else if (State.parseDate(str(invitee, "created_date")).isAfter(sent)) {
            invitation.addProperty("mission_status", "SIGNED_UP");
        }
        return str(invitation, "mission_status");
    }

    private List<JsonObject> invitationsOf(String inviterId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("coffee_invitations")) {
            JsonObject invitation = element.getAsJsonObject();
            if (inviterId.equals(str(invitation, "inviter_user_identifier"))) {
                mission(invitation);
                found.add(invitation);
            }
        }
        State.newestFirst(found, "created_date");
        return found;
    }

    // endregion

    // region reading

    // CoffeeGiftEventService.getSendCoffeeGiftInvitable
    private Object todayLimit(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        JsonObject answer = new JsonObject();
        answer.addProperty("invitee_count", sentToday(str(user, "identifier")));
        answer.addProperty("max_invitee_count", MAX_INVITEES_A_DAY);
        return answer;
    }

    // CoffeeGiftEventService.getCoffeeGiftEventInvitees: newest first, going on after created_date_cursor.
    private Object invitees(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<JsonObject> all = invitationsOf(str(user, "identifier"));
        Instant after = State.parseDate(request.query("created_date_cursor"));
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        int receivable = 0;
        int received = 0;
        int coupons = 0;
        JsonArray data = new JsonArray();
        int listed = 0;
        boolean more = false;
        for (JsonObject invitation : all) {
            if ("ISSUED".equals(str(invitation, "reward_status"))) {
                received += integer(invitation, "inviter_reward_amount", 0);
                coupons++;
            } else if ("WAITING".equals(str(invitation, "reward_status"))) {
                receivable += integer(invitation, "inviter_reward_amount", 0);
            }
            if (after != null && !State.parseDate(str(invitation, "created_date")).isBefore(after)) continue;
            if (listed == limit) {
                more = true;
                continue;
            }
            JsonObject invitee = friends.userByPhone(str(invitation, "invitee_phone"));
            JsonObject item = new JsonObject();
            item.addProperty("invitee_identifier", str(invitation, "identifier"));
            item.addProperty("profile_image", str(invitee, "profile_media"));
            item.addProperty("invitee_phone", str(invitation, "invitee_phone"));
            item.addProperty("invitee_nickname", invitee == null ? str(invitation, "invitee_name") : str(invitee, "nickname"));
            item.addProperty("invitee_user_status", invitee == null ? null : integer(invitee, "status", 1));
            State.copy(invitation, item, "mission_status", "inviter_reward_amount", "reward_status", "created_date");
            data.add(item);
            listed++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_invitee_phone_count", all.size());
        answer.addProperty("receivable_reward_amount", receivable);
        answer.addProperty("received_reward_amount", received);
        answer.addProperty("received_coupon_count", coupons);
        answer.addProperty("has_next", more);
        answer.add("data", data);
        return answer;
    }

    // CoffeeGiftEventService.getCoffeeGiftEventInviter: the latest invitation to a phone, with a mission status asked for.
    private Object inviter(BackendServer.Request request) {
        state.requireUser(request);
        String phone = request.path("invitee_phone").replaceAll("[^0-9]", "");
        List<String> statuses = request.queryAll("statuses");
        JsonObject latest = null;
        for (JsonElement element : state.list("coffee_invitations")) {
            JsonObject invitation = element.getAsJsonObject();
            if (!phone.equals(str(invitation, "invitee_phone"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(mission(invitation))) continue;
            if (latest == null || State.parseDate(str(invitation, "created_date")).isAfter(State.parseDate(str(latest, "created_date")))) latest = invitation;
        }
        if (latest == null) throw BackendServer.ApiError.of(404, "INVITATION_NOT_FOUND", "no invitation to " + phone);
        JsonObject invitee = friends.userByPhone(phone);
        JsonObject invitation = new JsonObject();
        State.copy(latest, invitation, "inviter_name", "message_contents", "is_inviter_phone_masking", "created_date");
        JsonObject to = new JsonObject();
        to.addProperty("invitation_identifier", str(latest, "identifier"));
        State.copy(latest, to, "invitee_phone", "invitee_name", "invitee_segment", "created_date");
        to.addProperty("invitee_user_identifier", str(invitee, "identifier"));
        to.add("invitee_non_user_identifier", null);
        JsonObject answer = new JsonObject();
        answer.add("invitation", invitation);
        answer.add("invitee", to);
        return answer;
    }

    // CoffeeGiftEventService.getReceivableReward
    private Object receivable(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        int amount = 0;
        for (JsonObject invitation : invitationsOf(str(user, "identifier"))) {
            if ("WAITING".equals(str(invitation, "reward_status"))) amount += integer(invitation, "inviter_reward_amount", 0);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("receivable_reward_amount", amount);
        return answer;
    }

    // endregion

    // region reminders

    /** Reminds an invitee whose mission is still open; a user invitee gets the notification again. */
    private boolean remind(JsonObject invitation) {
        String mission = mission(invitation);
        if (!"CREATED".equals(mission) && !"SIGNED_UP".equals(mission)) return false;
        invitation.addProperty("reminded_date", State.nowDate());
        JsonObject invitee = friends.userByPhone(str(invitation, "invitee_phone"));
        if (invitee != null) notifyInvitee(invitee, invitation);
        return true;
    }

    // CoffeeGiftEventService.postSendCoffeeGiftEventInviteeRemind
    private Object remindOne(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject invitation = State.byId(state.list("coffee_invitations"), request.path("invitee_identifier"));
        if (invitation == null || !str(user, "identifier").equals(str(invitation, "inviter_user_identifier"))) {
            throw BackendServer.ApiError.of(404, "INVITATION_NOT_FOUND", "no invitation " + request.path("invitee_identifier"));
        }
        if (!remind(invitation)) throw BackendServer.ApiError.of(409, "MISSION_CLOSED", "the invitee cannot be reminded");
        JsonObject answer = new JsonObject();
        answer.addProperty("link", LINK + str(invitation, "identifier"));
        return answer;
    }

    // CoffeeGiftEventService.postSendCoffeeGiftEventAllInviteesRemind
    private Object remindAll(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        int count = 0;
        for (JsonObject invitation : invitationsOf(str(user, "identifier"))) {
            if (remind(invitation)) count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("reminded_invitee_count", count);
        return answer;
    }

    // CoffeeGiftEventService.postSendCoffeeEventRemind: the user asks to be reminded of the reward waiting for them.
    private Object reminder(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject reminder = new JsonObject();
        reminder.addProperty("expected_reward", request.intField("expected_reward") == null ? 0 : request.intField("expected_reward"));
        reminder.addProperty("created_date", State.nowDate());
        State.entries(user, "coffee_gift_reminders").add(reminder);
        return new JsonObject();
    }

    // endregion
}
