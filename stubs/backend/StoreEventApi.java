/*
 * Answers store-event routes registered on BackendServer from the in-memory State: events are read
 * from each store's store_events array, and issued coupons, reminded events and notifications are
 * added to the user object in place. Status is worked out on every read, so an event whose
 * finished_date has passed reads as FINISH whatever its stored status says. Issuing checks every
 * requested event coupon before adding any, so one refused identifier leaves the user's coupons
 * unchanged. Paged lists start after the item whose identifier matches the cursor, and from the
 * first item when nothing matches.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.array;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: store-hosted events (a store's own menu
 * discounts and coupon events, kept in each store's "store_events", which the store search also
 * reads). Coupons of a coupon event are issued into the user's coupons, once per user or again
 * after use as the event's participation policy says; users may ask to be reminded of an event,
 * which sends them a notification. Stores with events in progress are recommended nearest first,
 * and the favourite ones as the user's interested stores. Answers follow
 * StoreHostedEventResponse, CanParticipateEventResponse, SimpleStoreHostedCouponResponse,
 * RemindableEventResponse, RecommendedStoresResponse and InterestedStoreResponse. The event and
 * participation dates go out as ISO-8601 with an offset, as the app reads them (DateUtil.toLocalDateTimeFromString).
 */
final class StoreEventApi {

    static final String IN_PROGRESS = "IN_PROGRESS";
    static final String ONCE_PER_USER = "ONCE_PER_USER";
    /** Days an event coupon stays valid when its event has no end. */
    static final int COUPON_DAYS = 30;

    private final State state;

    StoreEventApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "events/stores/{store_identifier}/store-hosted-events", this::storeEvents);
        server.route("GET", "stores/{store_uuid}/store-news", this::news);
        server.route("POST", "stores/{store_uuid}/store-news/view", this::viewNews);
        server.route("POST", "stores/store-news/{store_news_uuid}/like", request -> likeNews(request, true));
        server.route("DELETE", "stores/store-news/{store_news_uuid}/like", request -> likeNews(request, false));
        server.route("POST", "stores/store-news/{store_news_uuid}/share", this::shareNews);
        server.route("GET", "events/stores/{store_uuid}/store-hosted-events/users/{user_uuid}/can-participate", this::canParticipate);
        server.route("GET", "group-orders/group-order-members/{order_together_member_uuid}/stores/{store_uuid}/store-hosted-events/can-participate", this::memberCanParticipate);
        server.route("POST", "events/store-hosted-coupon-events/{event_identifier}/users/{user_identifier}/event-coupons/issue", this::issue);
        server.route("GET", "events/store-hosted-event/users/{user_identifier}/store-hosted-coupon-event-participations", this::byIssuedCoupons);
        server.route("GET", "events/store-hosted-events/{event_uuid}/users/{user_uuid}/remindable", this::remindable);
        server.route("POST", "events/store-hosted-events/{event_uuid}/users/{user_uuid}/remind", this::remind);
        server.route("GET", "events/store-hosted-events/users/{user_identifier}/recommended-stores", this::recommended);
        server.route("GET", "events/store-hosted-events/users/{user_uuid}/interested-stores", this::interested);
        server.route("GET", "events/store-hosted-events/users/{user_uuid}/recommended-stores/search", this::searchRecommended);
    }

    /** A stored date as the app reads store-hosted event dates: ISO-8601 with the Seoul offset. */
    static String isoDate(String stored) {
        Instant instant = State.parseDate(stored);
        return instant == null ? null : instant.atOffset(ZoneOffset.ofHours(9)).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** The status now: an event past its finished_date is FINISH. */
    static String status(JsonObject event) {
        Instant finished = State.parseDate(str(event, "finished_date"));
        if (finished != null && finished.isBefore(Instant.now())) return "FINISH";
        return str(event, "status") == null ? IN_PROGRESS : str(event, "status");
    }

    /** An event and its store, by the event identifier. */
    private JsonObject[] event(String id) {
        for (JsonObject store : state.stores.values()) {
            JsonObject event = State.byId(array(store, "store_events"), id);
            if (event != null) return new JsonObject[]{event, store};
        }
        throw BackendServer.ApiError.of(404, "EVENT_NOT_FOUND", "no store-hosted event " + id);
    }

    // StoreHostedEventService.getStoreHostedEventsByStore
    private Object storeEvents(BackendServer.Request request) {
        state.session(request);
        JsonObject store = state.store(request.path("store_identifier"));
        String status = request.query("status");
        JsonArray events = new JsonArray();
        for (JsonElement element : array(store, "store_events")) {
            JsonObject event = element.getAsJsonObject();
            if (status != null && !status.equals(status(event))) continue;
            events.add(eventJson(store, event));
        }
        JsonObject answer = new JsonObject();
        answer.add("events", events);
        return answer;
    }

    private static JsonObject eventJson(JsonObject store, JsonObject event) {
        JsonObject out = event.deepCopy();
        out.remove("kind");
        out.remove("benefits");
        for (String key : new String[]{"news_likes", "news_view_count", "news_shares"}) out.remove(key);
        out.addProperty("status", status(event));
        out.addProperty("store_identifier", str(store, "identifier"));
        for (String date : new String[]{"expected_finish_date", "started_date", "finished_date", "created_date"}) {
            out.addProperty(date, isoDate(str(event, date)));
        }
        return out;
    }

    // region store news: each event of a store is a news item; views, likes and shares are kept on the event.

    /** The user a store-news call names (X-User-Id), who must be the signed-in one. */
    private JsonObject newsUser(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String named = request.header("X-User-Id");
        if (named != null && !named.equals(str(user, "identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user");
        return user;
    }

    private static String newsId(JsonObject event) {
        return "news-" + str(event, "identifier");
    }

    /** The event behind a news identifier. */
    private JsonObject[] newsEvent(String newsId) {
        return event(newsId != null && newsId.startsWith("news-") ? newsId.substring(5) : String.valueOf(newsId));
    }

    /** StoreHostedEventDiscountModel for a menu discount event, else StoreHostedEventCouponModel. */
    private static JsonObject newsContentJson(JsonObject event) {
        JsonObject content = new JsonObject();
        State.copy(event, content, "identifier", "name", "description", "start_time", "end_time", "participation_policy",
                "maximum_benefit_amount", "type");
        content.addProperty("status", status(event));
        for (String date : new String[]{"started_date", "finished_date", "created_date"}) content.addProperty(date, isoDate(str(event, date)));
        content.addProperty("expected_end_date", isoDate(str(event, "expected_finish_date")));
        content.addProperty("accumulatePolicy", str(event, "accumulate_policy"));
        if ("MENU_DISCOUNT_EVENT".equals(str(event, "type"))) {
            content.add("discount_policy", event.has("discount") ? event.get("discount").deepCopy() : null);
            JsonArray menus = new JsonArray();
            for (JsonElement element : array(event, "event_menus")) {
                JsonObject menu = new JsonObject();
                menu.addProperty("menuCode", str(element.getAsJsonObject(), "menu_code"));
                menu.add("maxCount", element.getAsJsonObject().get("max_quantity_per_order"));
                menus.add(menu);
            }
            content.add("menus", menus);
        } else {
            JsonArray coupons = new JsonArray();
            for (JsonElement element : array(event, "event_coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("coupon_identifier", str(coupon, "identifier"));
                State.copy(coupon, out, "name", "price", "min_order_amount", "status");
                coupons.add(out);
            }
            content.add("event_coupons", coupons);
        }
        return content;
    }

    // NewsService.getStoreNews: the store's events, newest first; the cursor is the last item's news identifier.
    private Object news(BackendServer.Request request) {
        JsonObject user = newsUser(request);
        JsonObject store = state.store(request.path("store_uuid"));
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement element : array(store, "store_events")) events.add(element.getAsJsonObject());
        events.sort(Comparator.comparing((JsonObject event) ->
                State.parseDate(str(event, "started_date") != null ? str(event, "started_date") : State.nowDate())).reversed());
        String cursor = request.query("cursor");
        int start = 0;
        for (int i = 0; i < events.size(); i++) {
            if (cursor != null && cursor.equals(newsId(events.get(i)))) start = i + 1;
        }
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray news = new JsonArray();
        for (int i = start; i < Math.min(events.size(), start + limit); i++) {
            JsonObject event = events.get(i);
            String date = str(event, "started_date") != null ? str(event, "started_date") : State.nowDate();
            JsonObject item = new JsonObject();
            item.addProperty("identifier", newsId(event));
            item.addProperty("type", "STORE_HOSTED_EVENT");
            item.add("content", newsContentJson(event));
            item.addProperty("status", status(event));
            item.addProperty("created_date", isoDate(date));
            item.addProperty("modified_date", isoDate(date));
            item.addProperty("view_count", integer(event, "news_view_count", 0));
            item.addProperty("like_count", array(event, "news_likes").size());
            item.addProperty("share_count", array(event, "news_shares").size());
            item.addProperty("is_liked", array(event, "news_likes").contains(new com.google.gson.JsonPrimitive(str(user, "identifier"))));
            item.addProperty("cursor", newsId(event));
            news.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("news", news);
        answer.addProperty("cursor", start + limit < events.size() ? newsId(events.get(start + limit - 1)) : null);
        return answer;
    }

    // NewsService.postViewStoreNews: the store's news were seen once more.
    private Object viewNews(BackendServer.Request request) {
        newsUser(request);
        JsonObject store = state.store(request.path("store_uuid"));
        for (JsonElement element : array(store, "store_events")) {
            JsonObject event = element.getAsJsonObject();
            event.addProperty("news_view_count", integer(event, "news_view_count", 0) + 1);
        }
        return new JsonObject();
    }

    // NewsService.postLikeNews / deleteLikeNews
    private Object likeNews(BackendServer.Request request, boolean like) {
        JsonObject user = newsUser(request);
        JsonObject event = newsEvent(request.path("store_news_uuid"))[0];
        JsonArray likes = State.entries(event, "news_likes");
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(str(user, "identifier"));
        likes.remove(id);
        if (like) likes.add(id);
        return new JsonObject();
    }

    // NewsService.getShareInfoStoreNews: a share link for the news item (ResponseStoreNewsShareInfo).
    private Object shareNews(BackendServer.Request request) {
        JsonObject user = newsUser(request);
        JsonObject[] found = newsEvent(request.path("store_news_uuid"));
        JsonObject share = new JsonObject();
        String id = State.newId();
        share.addProperty("identifier", id);
        share.addProperty("url", PassLinkApi.LINK_HOST + "store-news?store=" + str(found[1], "identifier")
                + "&news=" + newsId(found[0]) + "&share=" + id);
        share.addProperty("store_news_identifier", newsId(found[0]));
        share.addProperty("sharer_user_identifier", str(user, "identifier"));
        share.addProperty("created_date", State.nowDate());
        State.entries(found[0], "news_shares").add(share);
        return share;
    }

    // endregion

    /** The user's coupons issued from one event coupon. */
    private static List<JsonObject> issuedFrom(JsonObject user, String eventCouponId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(user, "coupons")) {
            if (eventCouponId.equals(str(element.getAsJsonObject(), "coupon_identifier"))) found.add(element.getAsJsonObject());
        }
        return found;
    }

    /** ISSUED while the user holds a usable coupon of it (or ever got one, once per user), else ISSUABLE. */
    private static String issueStatus(JsonObject user, JsonObject event, JsonObject eventCoupon) {
        if (!IN_PROGRESS.equals(status(event))) return "NOT_ISSUABLE";
        List<JsonObject> issued = issuedFrom(user, str(eventCoupon, "identifier"));
        if (ONCE_PER_USER.equals(str(event, "participation_policy")) && !issued.isEmpty()) return "ISSUED";
        for (JsonObject coupon : issued) {
            if (OrderApi.isCouponUsable(coupon)) return "ISSUED";
        }
        return "ISSUABLE";
    }

    // StoreHostedEventService.canParticipateStoreHostedEvent: each event in progress with its coupons' state for the user.
    private Object canParticipate(BackendServer.Request request) {
        return canParticipateJson(state.requireSelf(request, request.path("user_uuid")), state.store(request.path("store_uuid")));
    }

    // OrderTogetherService.getCanParticipateStoreHostedEventByOrderTogetherHost: as canParticipate, for the user
    // behind a member of a group order that the caller belongs to.
    private Object memberCanParticipate(BackendServer.Request request) {
        JsonObject caller = state.requireUser(request);
        String memberId = request.path("order_together_member_uuid");
        for (JsonElement group : state.list("group_orders")) {
            JsonObject member = State.byId(array(group.getAsJsonObject(), "participants"), memberId);
            if (member == null) continue;
            boolean belongs = false;
            for (JsonElement participant : array(group.getAsJsonObject(), "participants")) {
                belongs |= str(caller, "identifier").equals(str(participant.getAsJsonObject(), "user_identifier"));
            }
            if (!belongs) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not a member of this group order");
            return canParticipateJson(state.user(str(member, "user_identifier")), state.store(request.path("store_uuid")));
        }
        throw BackendServer.ApiError.of(404, "GROUP_ORDER_MEMBER_NOT_FOUND", "no group order member " + memberId);
    }

    private JsonObject canParticipateJson(JsonObject user, JsonObject store) {
        JsonArray events = new JsonArray();
        for (JsonElement element : array(store, "store_events")) {
            JsonObject event = element.getAsJsonObject();
            if (!IN_PROGRESS.equals(status(event))) continue;
            JsonArray coupons = new JsonArray();
            boolean any = false;
            String last = null;
            for (JsonElement couponElement : array(event, "event_coupons")) {
                JsonObject eventCoupon = couponElement.getAsJsonObject();
                String issueStatus = issueStatus(user, event, eventCoupon);
                any |= "ISSUABLE".equals(issueStatus);
                String issuedDate = null;
                String usedDate = null;
                for (JsonObject coupon : issuedFrom(user, str(eventCoupon, "identifier"))) {
                    issuedDate = str(coupon, "got_date");
                    usedDate = str(coupon, "used_date");
                    if (last == null || State.parseDate(issuedDate).isAfter(State.parseDate(last))) last = issuedDate;
                }
                JsonObject item = new JsonObject();
                item.addProperty("identifier", str(eventCoupon, "identifier"));
                item.addProperty("issue_status", issueStatus);
                item.addProperty("used_date", isoDate(usedDate));
                item.addProperty("issued_date", isoDate(issuedDate));
                coupons.add(item);
            }
            boolean couponEvent = !array(event, "event_coupons").isEmpty();
            JsonObject item = new JsonObject();
            item.addProperty("can_participate", couponEvent ? any : true);
            item.addProperty("identifier", str(event, "identifier"));
            item.add("event_coupons", couponEvent ? coupons : null);
            item.addProperty("last_participated_date", isoDate(last));
            item.addProperty("type", str(event, "type"));
            events.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("events", events);
        return answer;
    }

    // StoreHostedEventService.issueStoreHostedEventCoupon: the event coupons asked for become the user's coupons.
    private Object issue(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject[] found = event(request.path("event_identifier"));
        JsonObject event = found[0];
        JsonObject store = found[1];
        List<String> wanted = new ArrayList<>();
        if (request.json != null) array(request.json, "event_coupon_identifiers").forEach(id -> wanted.add(id.getAsString()));
        if (wanted.isEmpty()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "event_coupon_identifiers is empty");
        List<JsonObject> toIssue = new ArrayList<>();
        for (String id : wanted) {
            JsonObject eventCoupon = State.byId(array(event, "event_coupons"), id);
            if (eventCoupon == null) throw BackendServer.ApiError.of(404, "EVENT_COUPON_NOT_FOUND", "no event coupon " + id);
            if (!"ISSUABLE".equals(issueStatus(user, event, eventCoupon))) {
                throw BackendServer.ApiError.of(409, "NOT_ISSUABLE", "the coupon cannot be issued");
            }
            toIssue.add(eventCoupon);
        }
        Instant now = Instant.now();
        Instant finished = State.parseDate(str(event, "finished_date"));
        String expiry = State.date(finished != null ? finished : now.plus(Duration.ofDays(COUPON_DAYS)));
        for (JsonObject eventCoupon : toIssue) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("identifier", State.newId());
            coupon.addProperty("name", str(eventCoupon, "name"));
            coupon.addProperty("benefit", integer(eventCoupon, "price", 0));
            if (eventCoupon.has("min_order_amount")) coupon.add("min_order_amount", eventCoupon.get("min_order_amount").deepCopy());
            coupon.addProperty("store_identifier", str(store, "identifier"));
            coupon.addProperty("expiry_date", expiry);
            coupon.addProperty("used", false);
            coupon.addProperty("owned_by", 2);
            coupon.addProperty("adjustments_target", 2);
            coupon.addProperty("coupon_identifier", str(eventCoupon, "identifier"));
            coupon.addProperty("coupon_group_identifier", str(event, "identifier"));
            coupon.addProperty("kind", "DISCOUNT");
            coupon.addProperty("issue_kind", "STORE_HOSTED_EVENT");
            coupon.addProperty("accumulate_type", str(event, "accumulate_policy"));
            coupon.addProperty("got_date", State.date(now));
            State.entries(user, "coupons").add(coupon);
        }
        return new JsonObject();
    }

    // StoreHostedEventService.getStoreHostedEventByCouponId: which of these issued coupons came from event coupons.
    private Object byIssuedCoupons(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<String> ids = request.queryAll("issued_coupons");
        JsonArray data = new JsonArray();
        for (JsonObject store : state.stores.values()) {
            for (JsonElement eventElement : array(store, "store_events")) {
                JsonObject event = eventElement.getAsJsonObject();
                for (JsonElement couponElement : array(event, "event_coupons")) {
                    String eventCouponId = str(couponElement.getAsJsonObject(), "identifier");
                    JsonArray issued = new JsonArray();
                    for (JsonObject coupon : issuedFrom(user, eventCouponId)) {
                        if (ids.contains(str(coupon, "identifier"))) issued.add(str(coupon, "identifier"));
                    }
                    if (issued.isEmpty()) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("coupon_identifier", eventCouponId);
                    item.addProperty("participation_policy", str(event, "participation_policy"));
                    item.add("issued_coupon_identifiers", issued);
                    data.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    // StoreHostedEventService.isRemindableStoreHostedEvent: not yet asked for, and the event not over.
    private Object remindable(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        JsonObject event = event(request.path("event_uuid"))[0];
        JsonObject answer = new JsonObject();
        answer.addProperty("remindable", !"FINISH".equals(status(event))
                && !array(user, "reminded_events").contains(new com.google.gson.JsonPrimitive(str(event, "identifier"))));
        return answer;
    }

    // StoreHostedEventService.remindStoreHostedEvent: recorded, and a notification about the event.
    private Object remind(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        JsonObject[] found = event(request.path("event_uuid"));
        JsonObject event = found[0];
        JsonArray reminded = State.entries(user, "reminded_events");
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(str(event, "identifier"));
        if (reminded.contains(id) || "FINISH".equals(status(event))) throw BackendServer.ApiError.of(409, "NOT_REMINDABLE", "already reminded or over");
        reminded.add(id);
        JsonObject notification = new JsonObject();
        notification.addProperty("identifier", State.newId());
        notification.addProperty("message_identifier", "msg-store-event-remind");
        notification.addProperty("message_group_identifier", "e5d4f173-7901-4ef8-b623-7119812ce1d7");
        notification.addProperty("created_date", State.nowDate());
        notification.addProperty("title", str(found[1], "name") + " 이벤트");
        notification.addProperty("message", str(event, "name"));
        notification.addProperty("kind", 2);
        notification.addProperty("deep_link", "applinkspassorder://stores/" + str(found[1], "identifier"));
        notification.addProperty("is_read", false);
        State.entries(user, "notifications").add(notification);
        return new JsonObject();
    }

    /** RecommendedStore for a store with events in progress of the types asked for, or null. */
    private JsonObject recommendedJson(JsonObject user, JsonObject store, List<String> types) {
        JsonArray eventTypes = new JsonArray();
        String lastStarted = null;
        for (JsonElement element : array(store, "store_events")) {
            JsonObject event = element.getAsJsonObject();
            if (!IN_PROGRESS.equals(status(event)) || (!types.isEmpty() && !types.contains(str(event, "type")))) continue;
            if (!eventTypes.contains(event.get("type"))) eventTypes.add(str(event, "type"));
            String started = str(event, "started_date");
            if (started != null && (lastStarted == null || State.parseDate(started).isAfter(State.parseDate(lastStarted)))) lastStarted = started;
        }
        if (eventTypes.isEmpty()) return null;
        String lastOrdered = null;
        for (JsonObject order : state.orders.values()) {
            if (str(user, "identifier").equals(str(order, "user_identifier")) && str(store, "identifier").equals(str(order, "store_identifier"))
                    && (lastOrdered == null || State.parseDate(str(order, "created_date")).isAfter(State.parseDate(lastOrdered)))) {
                lastOrdered = str(order, "created_date");
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("identifier", str(store, "identifier"));
        item.addProperty("store_name", str(store, "name"));
        item.addProperty("type", StoreApi.storeType(store));
        item.add("event_types", eventTypes);
        item.addProperty("last_event_started_date", isoDate(lastStarted));
        item.addProperty("last_event_ordered_date", isoDate(lastOrdered));
        return item;
    }

    // StoreHostedEventService.getRecommendedStores: stores with events within radius, nearest first; store_cursor goes on after that store.
    private Object recommended(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<String> types = request.queryAll("event_types");
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Integer radius = request.intQuery("radius");
        List<Object[]> found = new ArrayList<>();
        for (JsonObject store : state.stores.values()) {
            double distance = StoreApi.distance(store, latitude, longitude);
            if (radius != null && radius > 0 && distance > radius) continue;
            JsonObject item = recommendedJson(user, store, types);
            if (item != null) found.add(new Object[]{item, distance});
        }
        found.sort(Comparator.comparingDouble(entry -> (double) entry[1]));
        String after = request.query("store_cursor");
        int start = 0;
        for (int i = 0; i < found.size(); i++) {
            if (after != null && after.equals(str((JsonObject) found.get(i)[0], "identifier"))) start = i + 1;
        }
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray stores = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + limit); i++) stores.add((JsonObject) found.get(i)[0]);
        JsonObject answer = new JsonObject();
        answer.add("recommended_stores", stores);
        if (start + limit < found.size()) {
            JsonObject last = (JsonObject) found.get(start + limit - 1)[0];
            JsonObject cursor = new JsonObject();
            cursor.addProperty("started_date", str(last, "last_event_started_date"));
            cursor.addProperty("distance", (int) Math.round((double) found.get(start + limit - 1)[1]));
            cursor.addProperty("identifier", str(last, "identifier"));
            answer.add("cursor", cursor);
        } else {
            answer.add("cursor", null);
        }
        return answer;
    }

    // StoreHostedEventService.getStoreHostedEventStores: stores with events of these types (started after
    // start_date_after when given) within radius, nearest first, as ResponseStoreSummary; the cursor is the
    // identifier of the last store of the page.
    private Object searchRecommended(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        List<String> types = request.queryAll("event_types");
        java.time.LocalDate after = state.day(request.query("start_date_after"));
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Integer radius = request.intQuery("radius");
        List<Object[]> found = new ArrayList<>();
        for (JsonObject store : state.stores.values()) {
            double distance = StoreApi.distance(store, latitude, longitude);
            if (radius != null && radius > 0 && distance > radius) continue;
            JsonObject item = recommendedJson(user, store, types);
            if (item == null) continue;
            String started = str(item, "last_event_started_date");
            if (after != null && (started == null || state.day(started).isBefore(after))) continue;
            found.add(new Object[]{store, distance});
        }
        found.sort(Comparator.comparingDouble(entry -> (double) entry[1]));
        String cursor = request.query("cursor");
        int start = 0;
        for (int i = 0; i < found.size(); i++) {
            if (cursor != null && cursor.equals(str((JsonObject) found.get(i)[0], "identifier"))) start = i + 1;
        }
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        StoreApi stores = new StoreApi(state);
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + limit); i++) {
            page.add(stores.summaryJson((JsonObject) found.get(i)[0], (double) found.get(i)[1]));
        }
        JsonObject answer = new JsonObject();
        answer.add("recommended_stores", page);
        answer.addProperty("cursor", start + limit < found.size()
                ? str((JsonObject) found.get(start + limit - 1)[0], "identifier") : null);
        return answer;
    }

    // StoreHostedEventService.getRecommendedStoreHostedEventStores: the user's favourite stores with events, within radius.
    private Object interested(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        List<String> types = request.queryAll("event_types");
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Integer radius = request.intQuery("radius");
        JsonArray stores = new JsonArray();
        for (String storeId : StoreApi.favorites(user)) {
            JsonObject store = state.stores.get(storeId);
            if (store == null) continue;
            if (radius != null && radius > 0 && StoreApi.distance(store, latitude, longitude) > radius) continue;
            JsonObject item = recommendedJson(user, store, types);
            if (item != null) stores.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("interested_stores", stores);
        answer.add("cursor", null);
        return answer;
    }
}
