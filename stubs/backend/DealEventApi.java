package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.array;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the store 100-won deal (a store running
 * STORE_100WON_DEAL_EVENT offers one menu for 100 won or at a discount, its "deal_events"; a user
 * takes part once per deal type, by a paid order of that menu) and the users' event coupons.
 * Answers follow ResponseStoreSummary, Store100EventResponse, GetIsAbleParticipate100EventResponse,
 * GetUserStore100EventParticipatedResponse, Store100EventMenuExistInStoreResponse and
 * GetEventCouponResponse.
 */
final class DealEventApi {

    static final String STORE_100WON_DEAL_EVENT = "STORE_100WON_DEAL_EVENT";
    /** Store100EventType */
    static final List<String> DEAL_TYPES = List.of("ONE_HUNDRED_WON_MENU", "PRICE_DISCOUNT_MENU");

    private final State state;

    DealEventApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "events/store-100won-deal/in-progress-event-stores", this::dealStores);
        server.route("GET", "events/store-100won-deal/stores/{store_identifier}/is-participable", this::participable);
        server.route("GET", "events/store-100won-deal/users/{user_uuid}/can-participate", this::canParticipate);
        server.route("GET", "events/store-100won-deal/users/{user_identifier}/event-participations", this::participations);
        server.route("GET", "events/stores/{store_identifier}/store-100won-deal/event-menus/exists", this::menuExists);
        server.route("GET", "events/users/{user_identifier}/event-coupons", this::eventCoupons);
        server.route("GET", "events/brand-100won-deal/event-stores", this::brandDeals);
        server.route("GET", "events/brand-100won-deal/event-coupons/count", this::brandDealCouponCount);
    }

    /** The brand 100-won deals (the seed's "brand_100won_deals") of the store's franchise, in the statuses asked for. */
    private List<JsonObject> brandDeals(JsonObject store, List<String> statuses) {
        List<JsonObject> deals = new ArrayList<>();
        for (JsonElement element : state.list("brand_100won_deals")) {
            JsonObject deal = element.getAsJsonObject();
            if (str(store, "franchise_identifier") == null || !str(store, "franchise_identifier").equals(str(deal, "franchise_identifier"))) continue;
            if (statuses.isEmpty() || statuses.contains(str(deal, "status"))) deals.add(deal);
        }
        return deals;
    }

    // EventService.getStoreBrand100Events: the store's brand deals for the user named by X-User-Id; a user takes part
    // once, with a paid order of one of the deal's menus (StoreBrand100EventResponse).
    private Object brandDeals(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.header("X-User-Id"));
        JsonObject store = state.store(request.query("store_identifier"));
        JsonArray answer = new JsonArray();
        for (JsonObject deal : brandDeals(store, request.queryAll("status_filter"))) {
            boolean taken = false;
            JsonArray menus = new JsonArray();
            for (JsonElement element : array(deal, "event_menus")) {
                JsonObject menu = element.getAsJsonObject();
                JsonObject food = State.food(store, str(menu, "food_identifier"));
                if (food == null) continue;
                taken |= participated(user, store, menu) != null;
                JsonObject item = new JsonObject();
                item.addProperty("sales_menu_identifier", str(food, "identifier"));
                item.addProperty("original_price", integer(food, "price", 0));
                menus.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("event_identifier", str(deal, "identifier"));
            item.addProperty("status", str(deal, "status"));
            item.addProperty("is_able_to_participate", !taken);
            item.addProperty("is_participated", taken);
            item.addProperty("is_budget_exceeded", State.bool(deal, "is_budget_exceeded"));
            item.add("event_menus", menus);
            answer.add(item);
        }
        return answer;
    }

    // EventService.getStoreBrand100EventCoupons: how many of the coupons named are the user's brand 100-won deal coupons.
    private Object brandDealCouponCount(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        List<String> ids = request.queryAll("coupon_identifiers");
        int count = 0;
        for (JsonElement element : array(user, "coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (ids.contains(str(coupon, "identifier")) && str(coupon, "brand_100won_deal_identifier") != null) count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", count);
        return answer;
    }

    /** The deals of a store while it runs the 100-won deal event. */
    private static List<JsonObject> deals(JsonObject store) {
        List<JsonObject> deals = new ArrayList<>();
        if (!StoreApi.activeEvents(store).contains(STORE_100WON_DEAL_EVENT)) return deals;
        for (JsonElement deal : array(store, "deal_events")) deals.add(deal.getAsJsonObject());
        return deals;
    }

    /** The deal the user took part in by a paid order of its menu at its store, or null. */
    private JsonObject participated(JsonObject user, JsonObject store, JsonObject deal) {
        for (JsonObject order : state.orders.values()) {
            if (!str(user, "identifier").equals(str(order, "user_identifier"))
                    || !str(store, "identifier").equals(str(order, "store_identifier"))
                    || integer(order, "status", OrderApi.BEFORE_PAYMENT) < OrderApi.WAITING) continue;
            for (JsonElement menu : array(order, "menus")) {
                if (str(deal, "food_identifier").equals(str(menu.getAsJsonObject(), "food_identifier"))) return order;
            }
        }
        return null;
    }

    /** The deal types the user has not taken part in yet, at any store. */
    List<String> openTypes(JsonObject user) {
        List<String> open = new ArrayList<>(DEAL_TYPES);
        for (JsonObject store : state.stores.values()) {
            for (JsonElement deal : array(store, "deal_events")) {
                if (participated(user, store, deal.getAsJsonObject()) != null) open.remove(str(deal.getAsJsonObject(), "type"));
            }
        }
        return open;
    }

    // EventService.get100DealEventStores, Api.get100EventStores: stores running the deal within radius, nearest first.
    private Object dealStores(BackendServer.Request request) {
        state.session(request);
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Integer radius = request.intQuery("radius");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : state.stores.values()) {
            if (deals(store).isEmpty()) continue;
            if (radius != null && radius > 0 && StoreApi.distance(store, latitude, longitude) > radius) continue;
            found.add(store);
        }
        found.sort(Comparator.comparingDouble(store -> StoreApi.distance(store, latitude, longitude)));
        StoreApi stores = new StoreApi(state);
        JsonArray answer = new JsonArray();
        for (JsonElement store : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) {
            answer.add(stores.summaryJson(store.getAsJsonObject(), StoreApi.distance(store.getAsJsonObject(), latitude, longitude)));
        }
        return answer;
    }

    // EventService.getStore100EventList: the store's deals for the user named by X-User-Id.
    private Object participable(BackendServer.Request request) {
        JsonObject user = state.user(request.header("X-User-Id"));
        JsonObject store = state.store(request.path("store_identifier"));
        List<String> open = openTypes(user);
        JsonArray answer = new JsonArray();
        for (JsonObject deal : deals(store)) {
            boolean taken = participated(user, store, deal) != null;
            JsonObject item = new JsonObject();
            item.addProperty("event_identifier", str(deal, "identifier"));
            item.addProperty("is_able_to_participate", !taken && open.contains(str(deal, "type")));
            item.addProperty("is_participated", taken);
            JsonObject food = State.food(store, str(deal, "food_identifier"));
            item.addProperty("event_menu_original_price", integer(deal, "original_price", integer(food, "price", 0)));
            answer.add(item);
        }
        return answer;
    }

    // EventService.getIsAbleParticipate100wonDeal
    private Object canParticipate(BackendServer.Request request) {
        List<String> open = openTypes(state.requireSelf(request, request.path("user_uuid")));
        JsonObject answer = new JsonObject();
        answer.addProperty("can_participate", !open.isEmpty());
        answer.add("types", State.strings(open));
        return answer;
    }

    // EventService.getUserStore100EventParticipated: a deal taken part in has its coupon issued with the order.
    private Object participations(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject answer = new JsonObject();
        answer.addProperty("coupon_issued_status", openTypes(user).size() < DEAL_TYPES.size() ? "COMPLETE" : "NONE");
        return answer;
    }

    // EventService.getStore100EventMenuExists: whether the store runs a deal of this type now.
    private Object menuExists(BackendServer.Request request) {
        state.session(request);
        JsonObject store = state.store(request.path("store_identifier"));
        String type = request.query("type");
        boolean exists = false;
        for (JsonObject deal : deals(store)) exists |= type == null || type.equals(str(deal, "type"));
        JsonObject answer = new JsonObject();
        answer.addProperty("exists", exists);
        return answer;
    }

    // EventService.getEventCouponList: the user's usable coupons given by an event of the types asked for.
    private Object eventCoupons(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<String> types = request.queryAll("event_coupon_types");
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(user, "coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            String type = str(coupon, "event_coupon_type");
            if (type == null || !types.isEmpty() && !types.contains(type) || !OrderApi.isCouponUsable(coupon)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("coupon_identifier", str(coupon, "identifier"));
            item.addProperty("event_coupon_type", type);
            answer.add(item);
        }
        return answer;
    }
}
