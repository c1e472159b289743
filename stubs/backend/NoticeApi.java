package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.State.array;
import static backend.State.bool;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: notices and event banners (with the popups),
 * the user's notifications (list by message group, read one, read all, unread count), the FAQ
 * (tags and their questions) and inquiries sent from the app, which are kept with the user.
 * Answers follow ResponseNoticeBanner, Notice, MyPush, UnReadNotifyCountResponse ("count"),
 * FaqTagResponse and FaqContentResponse.
 */
final class NoticeApi {

    private final State state;

    NoticeApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "notices", this::notices);
        server.route("GET", "notices/popups", this::popups);
        server.route("GET", "notices/{notice_identifier}", this::notice);
        server.route("GET", "users/{userUUID}/notifications", this::notifications);
        server.route("PUT", "users/{userUUID}/notifications", this::readFromDeepLink);
        server.route("PUT", "users/{userUUID}/notifications/{pushUUID}", this::readNotification);
        server.route("GET", "users/{user_uuid}/notifications/unread/count", this::unreadCount);
        server.route("PUT", "users/{user_uuid}/notifications/read-all", this::readAll);
        server.route("GET", "faqs/tags", this::faqTags);
        server.route("GET", "faqs", this::faqContents);
        server.route("POST", "inquiries", this::inquiry);
    }

    // region notices

    /** Highest priority first, then newest. */
    private static final Comparator<JsonObject> NOTICE_ORDER = Comparator
            .comparingInt((JsonObject notice) -> -integer(notice, "priority", 0))
            .thenComparing((JsonObject notice) -> State.parseDate(str(notice, "created_date")), Comparator.reverseOrder());

    // NoticeService.getBannerList: filtered by exposure, kind and status when given.
    private Object notices(BackendServer.Request request) {
        state.session(request);
        Integer exposure = request.intQuery("exposure");
        Integer kind = request.intQuery("kind");
        Integer status = request.intQuery("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (exposure != null && integer(notice, "exposure", 0) != exposure) continue;
            if (kind != null && integer(notice, "kind", 0) != kind) continue;
            if (status != null && integer(notice, "status", 0) != status) continue;
            found.add(notice);
        }
        found.sort(NOTICE_ORDER);
        return State.page(found, request.intQuery("page"), request.intQuery("limit"), 20);
    }

    // NoticeService.getNoticePopupList: active notices with an active popup.
    private Object popups(BackendServer.Request request) {
        state.session(request);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (bool(notice, "popup_active") && integer(notice, "status", 0) == 1) found.add(notice);
        }
        found.sort(NOTICE_ORDER);
        JsonArray answer = new JsonArray();
        found.forEach(answer::add);
        return answer;
    }

    // NoticeService.getNoticeInfo
    private Object notice(BackendServer.Request request) {
        state.session(request);
        JsonObject notice = State.byId(state.list("notices"), request.path("notice_identifier"));
        if (notice == null) throw BackendServer.ApiError.of(404, "NOTICE_NOT_FOUND", "no notice " + request.path("notice_identifier"));
        return notice;
    }

    // endregion

    // region notifications

    // UserService.getPushList: the message groups asked for (all without any), newest first, one page.
    private Object notifications(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        List<String> groups = request.queryAll("message_group_identifiers");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(user, "notifications")) {
            JsonObject notification = element.getAsJsonObject();
            if (groups.isEmpty() || groups.contains(str(notification, "message_group_identifier"))) found.add(notification);
        }
        State.newestFirst(found, "created_date");
        JsonArray answer = new JsonArray();
        for (JsonElement notification : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) {
            answer.add(pushJson(notification.getAsJsonObject()));
        }
        return answer;
    }

    /** MyPush */
    private static JsonObject pushJson(JsonObject notification) {
        JsonObject answer = new JsonObject();
        State.copy(notification, answer, "identifier", "created_date", "title", "message", "kind", "deep_link");
        answer.addProperty("is_read", bool(notification, "is_read"));
        return answer;
    }

    // UserService.putPushItem: is_read as sent (read when left out).
    private Object readNotification(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        JsonObject notification = State.byId(array(user, "notifications"), request.path("pushUUID"));
        if (notification == null) throw BackendServer.ApiError.of(404, "NOTIFICATION_NOT_FOUND", "no notification " + request.path("pushUUID"));
        notification.addProperty("is_read", request.field("is_read") == null || Boolean.parseBoolean(request.field("is_read")));
        return pushJson(notification);
    }

    // UserService.putPushItemFromDeepLink: the notification of a message sent at created_date.
    private Object readFromDeepLink(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        String messageId = request.field("message_identifier");
        java.time.Instant sent = State.parseDate(request.field("created_date"));
        for (JsonElement element : array(user, "notifications")) {
            JsonObject notification = element.getAsJsonObject();
            if (String.valueOf(messageId).equals(str(notification, "message_identifier"))
                    && (sent == null || sent.equals(State.parseDate(str(notification, "created_date"))))) {
                notification.addProperty("is_read", Boolean.parseBoolean(request.field("is_read")));
                return pushJson(notification);
            }
        }
        throw BackendServer.ApiError.of(404, "NOTIFICATION_NOT_FOUND", "no notification of message " + messageId);
    }

    // UserService.getUnReadNotifyCount
    private Object unreadCount(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        int count = 0;
        for (JsonElement notification : array(user, "notifications")) {
            if (!bool(notification.getAsJsonObject(), "is_read")) count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", count);
        return answer;
    }

    // UserService.requestReadAllNotify
    private Object readAll(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        for (JsonElement notification : array(user, "notifications")) notification.getAsJsonObject().addProperty("is_read", true);
        return new JsonObject();
    }

    // endregion

    // region FAQ and inquiries

    // FaqService.getFaqTags: by priority.
    private Object faqTags(BackendServer.Request request) {
        state.session(request);
        List<JsonObject> tags = new ArrayList<>();
        for (JsonElement element : state.list("faq_tags")) {
            JsonObject tag = element.getAsJsonObject().deepCopy();
            tag.remove("faqs");
            tags.add(tag);
        }
        tags.sort(Comparator.comparingInt(tag -> integer(tag, "priority", 0)));
        JsonArray answer = new JsonArray();
        tags.forEach(answer::add);
        return answer;
    }

    // FaqService.getFaqContents: the questions of one tag, by priority.
    private Object faqContents(BackendServer.Request request) {
        state.session(request);
        JsonObject tag = State.byId(state.list("faq_tags"), request.query("faq_tag_identifier"));
        if (tag == null) throw BackendServer.ApiError.of(404, "FAQ_TAG_NOT_FOUND", "no FAQ tag " + request.query("faq_tag_identifier"));
        List<JsonObject> faqs = new ArrayList<>();
        array(tag, "faqs").forEach(faq -> faqs.add(faq.getAsJsonObject()));
        faqs.sort(Comparator.comparingInt(faq -> integer(faq, "priority", 0)));
        JsonArray answer = new JsonArray();
        faqs.forEach(answer::add);
        return answer;
    }

    // FaqService.postQuestions: the sent fields (and the names of the attached images) are kept with the user.
    private Object inquiry(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject inquiry = new JsonObject();
        inquiry.addProperty("identifier", State.newId());
        for (Map.Entry<String, List<String>> field : request.form.entrySet()) {
            if (field.getValue().size() == 1) inquiry.addProperty(field.getKey(), field.getValue().get(0));
            else inquiry.add(field.getKey(), State.strings(field.getValue()));
        }
        if (str(inquiry, "contents") == null || str(inquiry, "contents").isBlank()) {
            throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "contents is required");
        }
        inquiry.addProperty("created_date", State.nowDate());
        State.entries(user, "inquiries").add(inquiry);
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(inquiry, "identifier"));
        return answer;
    }

    // endregion
}
