package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;

import static backend.State.array;
import static backend.State.bool;
import static backend.State.integer;
import static backend.State.number;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the home and store search (keyword, location,
 * filters, sort, pages), keyword suggestions, a store's detail and its menu, favourite stores.
 * Opening state is computed from each store's schedules, days off and pause flag at the current
 * time. Answers follow ResponseSearchStore, ResponseSearchKeywordRecommendation,
 * ResponseIsStoreInSearchResult, ResponseStoreSummary, ResponseStore, ResponseStoreMenuInfo and Food.
 */
final class StoreApi {

    static final String[] DAY_NAMES = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};
    static final String[] WEEK_NAMES = {"ALL", "FIRST", "SECOND", "THIRD", "FOURTH", "FIFTH"};
    /** Walking speed used for max_travel_time, in meters a minute. */
    static final double WALK_METERS_PER_MINUTE = 67;
    static final int NEW_STORE_DAYS = 30;

    private final State state;

    StoreApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "search/stores", this::searchStores);
        server.route("POST", "stores/{storeUUID}/visit", this::visit);
        server.route("POST", "users/{userUUID}/stores/{storeUUID}/unopened-notifications", this::openNotification);
        server.route("POST", "users/{userUUID}/stores/{storeUUID}/menus/categories/{categoryUUID}/foods/{foodUUID}/soldout-notifications", this::restockNotification);
        server.route("GET", "search/fallback-stores", this::fallbackStores);
        server.route("GET", "search/suggestions", this::suggestions);
        server.route("POST", "search/stores/by-ids", this::storesByIds);
        server.route("POST", "search/stores/exists", this::storeInSearchResult);
        server.route("GET", "stores", this::storeList);
        server.route("GET", "stores/{uuid}", this::storeInfo);
        server.route("GET", "stores/{store_identifier}/sales-menus", this::storeMenu);
        server.route("GET", "stores/{store_identifier}/menus/{menu_identifier}", this::menuItem);
        server.route("POST", "users/{userUUID}/favorites/stores/{storeUUID}", request -> favorite(request, true));
        server.route("DELETE", "users/{userUUID}/favorites/stores/{storeUUID}", request -> favorite(request, false));
    }

    // region search

    /** The search filters, read from the query (GET) or from the JSON body (POST). */
    private record Search(String keyword, Double userLatitude, Double userLongitude, Double centerLatitude,
                          Double centerLongitude, Integer radius, String sort, boolean onlyNew, boolean onlyOpen,
                          Integer maxTravelMinutes, boolean eatIn, List<String> events, boolean rewardAvailable,
                          String storeType, List<String> storeIds) {

        static Search of(Function<String, String> value, Function<String, List<String>> values) {
            return new Search(blankToNull(value.apply("keyword")), toDouble(value.apply("user_latitude")),
                    toDouble(value.apply("user_longitude")), toDouble(value.apply("map_center_latitude")),
                    toDouble(value.apply("map_center_longitude")), toInt(value.apply("search_radius")),
                    value.apply("sort"), "true".equals(value.apply("new")), "true".equals(value.apply("open")),
                    toInt(value.apply("max_travel_time")), "true".equals(value.apply("eat_in")),
                    values.apply("events"), value.apply("reward_available") != null, value.apply("store_type"),
                    values.apply("store_identifiers"));
        }

        static Search of(BackendServer.Request request) {
            return of(request::query, request::queryAll);
        }

        static Search ofBody(JsonObject body) {
            return of(key -> str(body, key), key -> {
                List<String> list = new ArrayList<>();
                array(body, key).forEach(element -> list.add(element.getAsString()));
                return list;
            });
        }
    }

    private static final class Hit {
        final JsonObject store;
        final double distance;
        final List<String> foundMenus;
        final int rank;

        Hit(JsonObject store, double distance, List<String> foundMenus, int rank) {
            this.store = store;
            this.distance = distance;
            this.foundMenus = foundMenus;
            this.rank = rank;
        }
    }

    private List<Hit> search(Search search, Iterable<JsonObject> candidates) {
        ZonedDateTime now = state.now();
        Double fromLatitude = search.userLatitude != null ? search.userLatitude : search.centerLatitude;
        Double fromLongitude = search.userLongitude != null ? search.userLongitude : search.centerLongitude;
        List<Hit> hits = new ArrayList<>();
        for (JsonObject store : candidates) {
            if (!"PUBLIC".equals(exposure(store))) continue;
            int rank = 0;
            List<String> foundMenus = new ArrayList<>();
            if (search.keyword != null) {
                String keyword = search.keyword.toLowerCase(Locale.ROOT);
                for (JsonObject food : State.foods(store)) {
                    if (str(food, "name").toLowerCase(Locale.ROOT).contains(keyword)) foundMenus.add(str(food, "name"));
                }
                if (str(store, "name").toLowerCase(Locale.ROOT).contains(keyword)) rank = 3;
                else if (!foundMenus.isEmpty()) rank = 2;
                else if (String.valueOf(str(store, "description")).toLowerCase(Locale.ROOT).contains(keyword)
                        || String.valueOf(str(store, "address")).toLowerCase(Locale.ROOT).contains(keyword)) rank = 1;
                else continue;
            }
            double distance = distance(store, fromLatitude, fromLongitude);
            if (search.radius != null && search.centerLatitude != null && search.centerLongitude != null
                    && distance(store, search.centerLatitude, search.centerLongitude) > search.radius) continue;
            if (search.radius != null && search.centerLatitude == null && distance > search.radius) continue;
            if (search.onlyNew && !isNew(store, now)) continue;
            if (search.onlyOpen && !isOpen(store, now)) continue;
            if (search.maxTravelMinutes != null && distance / WALK_METERS_PER_MINUTE > search.maxTravelMinutes) continue;
            if (search.eatIn && !orderTypes(store).contains("DINE_IN")) continue;
            if (!matchesEvents(store, search.events)) continue;
            if (search.rewardAvailable && !availableRewards(store).contains("COLLECTING")) continue;
            if (search.storeType != null && !"ALL".equals(search.storeType)
                    && !search.storeType.equals(storeType(store))) continue;
            hits.add(new Hit(store, distance, foundMenus, rank));
        }
        Comparator<Hit> nearest = Comparator.comparingDouble(hit -> hit.distance);
        Comparator<Hit> order = switch (search.sort == null ? "NEAREST" : search.sort) {
            case "SEARCH_RANK" -> Comparator.<Hit>comparingInt(hit -> -hit.rank).thenComparing(nearest);
            case "FASTEST" -> Comparator.<Hit>comparingInt(hit -> integer(hit.store, "minimum_pickup_time", 0)).thenComparing(nearest);
            case "MOST_STORIES" -> Comparator.<Hit>comparingInt(hit -> -integer(hit.store, "story_count", 0)).thenComparing(nearest);
            default -> nearest;
        };
        hits.sort(order);
        return hits;
    }

    private static boolean matchesEvents(JsonObject store, List<String> events) {
        for (String event : events) {
            boolean matches = switch (event) {
                case "ALL" -> !activeEvents(store).isEmpty() || !array(store, "store_events").isEmpty();
                case "STORE_100" -> activeEvents(store).contains("STORE_100WON_DEAL_EVENT");
                case "STORE_HOSTED_EVENT" -> !array(store, "store_events").isEmpty();
                default -> activeEvents(store).contains(event);
            };
            if (!matches) return false;
        }
        return true;
    }

    /** ResponseSearchStore: one page of hits, the first page first_page_limit long and later ones limit long. */
    private JsonObject page(List<Hit> hits, Integer page, Integer firstPageLimit, Integer limit) {
        int current = page == null || page < 1 ? 1 : page;
        int each = limit == null || limit < 1 ? 20 : limit;
        int first = firstPageLimit == null || firstPageLimit < 1 ? each : firstPageLimit;
        int from = current == 1 ? 0 : first + (current - 2) * each;
        int to = Math.min(hits.size(), from + (current == 1 ? first : each));
        JsonArray stores = new JsonArray();
        ZonedDateTime now = state.now();
        for (int i = from; i < to; i++) stores.add(searchStoreJson(hits.get(i), now));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", current);
        pagination.addProperty("first_page_limit", first);
        pagination.addProperty("limit", each);
        pagination.addProperty("total_pages", hits.size() <= first ? 1 : 1 + (hits.size() - first + each - 1) / each);
        pagination.addProperty("total_results", hits.size());
        JsonObject answer = new JsonObject();
        answer.add("stores", stores);
        answer.add("pagination", pagination);
        return answer;
    }

    // StoreService.postStoreVisit: opening the store page counts a visit.
    private Object visit(BackendServer.Request request) {
        state.session(request);
        JsonObject store = state.store(request.path("storeUUID"));
        store.addProperty("visited_count", integer(store, "visited_count", 0) + 1);
        return new JsonObject();
    }

    // UserService.postUnopenedNotification: the user asks to be told when the store opens (once per store).
    private Object openNotification(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        String storeId = str(state.store(request.path("storeUUID")), "identifier");
        JsonArray wanted = State.entries(user, "store_open_notifications");
        if (!wanted.contains(new com.google.gson.JsonPrimitive(storeId))) wanted.add(storeId);
        return new JsonObject();
    }

    // UserService.postRestockNotification: the user asks to be told when a sold-out food is back (once per food).
    private Object restockNotification(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        JsonObject store = state.store(request.path("storeUUID"));
        JsonObject food = State.food(store, request.path("foodUUID"));
        if (food == null) throw BackendServer.ApiError.of(404, "FOOD_NOT_FOUND", "no food " + request.path("foodUUID"));
        JsonArray wanted = State.entries(user, "restock_notifications");
        com.google.gson.JsonPrimitive foodId = new com.google.gson.JsonPrimitive(str(food, "identifier"));
        if (!wanted.contains(foodId)) wanted.add(foodId);
        return new JsonObject();
    }

    // SearchService.getSearchStoresResult
    private Object searchStores(BackendServer.Request request) {
        List<Hit> hits = search(Search.of(request), state.stores.values());
        return page(hits, request.intQuery("page"), request.intQuery("first_page_limit"), request.intQuery("limit"));
    }

    // SearchService.getSearchStoresSubResult: the nearest stores, for when a keyword finds none.
    private Object fallbackStores(BackendServer.Request request) {
        Search search = new Search(null, request.doubleQuery("latitude"), request.doubleQuery("longitude"), null, null,
                null, "NEAREST", false, false, null, false, List.of(), false, null, List.of());
        List<Hit> hits = search(search, state.stores.values());
        return page(hits, 1, request.intQuery("limit"), request.intQuery("limit"));
    }

    // SearchService.getStoresByIds
    private Object storesByIds(BackendServer.Request request) {
        JsonObject body = request.json == null ? new JsonObject() : request.json;
        Search search = Search.ofBody(body);
        List<JsonObject> candidates = new ArrayList<>();
        for (String id : search.storeIds) {
            if (state.stores.containsKey(id)) candidates.add(state.stores.get(id));
        }
        return page(search(search, candidates), integerOrNull(body, "page"), integerOrNull(body, "first_page_limit"),
                integerOrNull(body, "limit") == null ? Math.max(1, candidates.size()) : integerOrNull(body, "limit"));
    }

    // SearchService.getIsStoreInSearchResult
    private Object storeInSearchResult(BackendServer.Request request) {
        Search search = Search.ofBody(request.json == null ? new JsonObject() : request.json);
        List<JsonObject> candidates = new ArrayList<>();
        for (String id : search.storeIds) {
            if (state.stores.containsKey(id)) candidates.add(state.stores.get(id));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("exists", !search(search, candidates).isEmpty());
        return answer;
    }

    // SearchService.getSearchKeywordRecommendation: store names first, then menu names, containing the keyword.
    private Object suggestions(BackendServer.Request request) {
        String keyword = blankToNull(request.query("keyword"));
        int limit = request.intQuery("limit") == null ? 10 : request.intQuery("limit");
        JsonArray suggestions = new JsonArray();
        if (keyword != null) {
            Search search = new Search(keyword, request.doubleQuery("latitude"), request.doubleQuery("longitude"),
                    null, null, null, "NEAREST", false, false, null, false, List.of(), false, null, List.of());
            Set<String> storeNames = new LinkedHashSet<>();
            Set<String> menuNames = new LinkedHashSet<>();
            String lower = keyword.toLowerCase(Locale.ROOT);
            for (Hit hit : search(search, state.stores.values())) {
                if (str(hit.store, "name").toLowerCase(Locale.ROOT).contains(lower)) storeNames.add(str(hit.store, "name"));
                menuNames.addAll(hit.foundMenus);
            }
            for (String name : storeNames) addSuggestion(suggestions, name, "STORE", limit);
            for (String name : menuNames) addSuggestion(suggestions, name, "MENU", limit);
        }
        JsonObject answer = new JsonObject();
        answer.add("suggestions", suggestions);
        return answer;
    }

    private static void addSuggestion(JsonArray suggestions, String keyword, String type, int limit) {
        if (suggestions.size() >= limit) return;
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("keyword", keyword);
        suggestion.addProperty("type", type);
        suggestions.add(suggestion);
    }

    // StoreService.getStoreList: filter -1 all, 0 stores, 1 pre-stores (ADVANCE_STORE); nearest first. Sort 5
    // (Config.Sort.favorite) keeps the signed-in user's favourite stores.
    private Object storeList(BackendServer.Request request) {
        JsonObject user = state.optionalUser(request);
        boolean favorites = Integer.valueOf(5).equals(request.intQuery("sort"));
        Integer filter = request.intQuery("filter");
        String storeType = filter == null || filter < 0 ? null : filter == 1 ? "ADVANCE_STORE" : "STORE";
        Search search = new Search(blankToNull(request.query("query")), request.doubleQuery("latitude"),
                request.doubleQuery("longitude"), null, null, request.intQuery("distance"), "NEAREST", false, false,
                null, false, List.of(), false, storeType, List.of());
        String franchise = request.query("franchise_identifier");
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject store : state.stores.values()) {
            if (favorites && (user == null || !favorites(user).contains(str(store, "identifier")))) continue;
            if (franchise == null || franchise.equals(str(store, "franchise_identifier"))) candidates.add(store);
        }
        List<Hit> hits = search(search, candidates);
        int page = request.intQuery("page") == null ? 1 : Math.max(1, request.intQuery("page"));
        int limit = request.intQuery("limit") == null ? 20 : request.intQuery("limit");
        JsonArray answer = new JsonArray();
        ZonedDateTime now = state.now();
        for (int i = (page - 1) * limit; i < Math.min(hits.size(), page * limit); i++) {
            answer.add(summaryJson(hits.get(i), now));
        }
        return answer;
    }

    // endregion

    // region store and menu

    // StoreService.getStoreInfo
    private Object storeInfo(BackendServer.Request request) {
        JsonObject user = state.optionalUser(request);
        JsonObject store = state.store(request.path("uuid"));
        ZonedDateTime now = state.now();
        JsonObject answer = new JsonObject();
        State.copy(store, answer, "identifier", "name", "description", "media_list", "phone", "zip_code", "address",
                "detail_address", "latitude", "longitude", "notice", "feature", "created_date",
                "business_license_number", "passorder_point_rate", "store_point_rate", "story_count",
                "story_liked_count", "franchise_identifier", "minimum_pickup_time", "maximum_pickup_time",
                "discounts", "virtual_number", "disposable_cup_status", "menu_country_of_origin");
        answer.addProperty("call_order_user_count", integer(store, "call_order_user_count", 0));
        answer.addProperty("business_hours", businessHours(store));
        answer.addProperty("is_open", isOpen(store, now));
        answer.addProperty("is_pause", bool(store, "is_pause"));
        answer.addProperty("is_holiday", isHoliday(store, now.toLocalDate()));
        answer.addProperty("is_new", isNew(store, now));
        answer.addProperty("is_discount", isDiscount(store));
        answer.addProperty("discount_status", isDiscount(store) ? 1 : 0);
        answer.addProperty("status", integer(store, "service_status", 80));
        answer.addProperty("sales_menu_count", salesMenuCount(store));
        answer.addProperty("is_presents_available_store", bool(store, "is_presents_available_store"));
        answer.addProperty("allows_restock_notification", bool(store, "allows_restock_notification"));
        answer.addProperty("is_partner_store", bool(store, "is_partner_store"));
        answer.add("store_schedules", schedulesAsNumbers(store));
        answer.add("store_day_off", daysOffAsNumbers(store));
        String storeId = str(store, "identifier");
        answer.addProperty("is_favorite", user != null && favorites(user).contains(storeId));
        int storeCoupons = 0;
        if (user != null) {
            for (JsonElement element : array(user, "coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                if (OrderApi.isCouponUsable(coupon) && storeId.equals(str(coupon, "store_identifier"))) storeCoupons++;
            }
        }
        answer.addProperty("available_coupon_count", storeCoupons);
        answer.addProperty("available_store_coupon_count", storeCoupons);
        answer.addProperty("user_coupon_ticket_count", 0);
        JsonObject collecting = State.object(store, "collecting");
        if (collecting != null) {
            JsonObject data = new JsonObject();
            State.copy(collecting, data, "collecting_kind", "collecting_rate", "min_point", "point_kind");
            data.addProperty("user_total_point", user == null ? 0 : OrderApi.storePoints(user, storeId));
            if (integer(collecting, "point_kind", 1) == 2) {
                JsonObject stamp = new JsonObject();
                stamp.addProperty("count", integer(collecting, "stamp_count", 10));
                stamp.addProperty("benefit", integer(collecting, "stamp_benefit", 0));
                JsonArray rewards = new JsonArray();
                rewards.add(stamp);
                data.add("stamp_rewards", rewards);
            }
            answer.add("collecting_data", data);
        }
        return answer;
    }

    // StoreService.getStoreMenuInfo
    private Object storeMenu(BackendServer.Request request) {
        state.session(request);
        JsonObject store = state.store(request.path("store_identifier"));
        JsonArray categories = new JsonArray();
        for (JsonElement element : array(store, "menu_categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            State.copy(category, out, "identifier", "name", "priority", "notice");
            out.addProperty("is_sale", !category.has("is_sale") || bool(category, "is_sale"));
            JsonArray foods = new JsonArray();
            for (JsonElement food : array(category, "foods")) {
                if (!food.getAsJsonObject().has("is_sale") || bool(food.getAsJsonObject(), "is_sale")) {
                    foods.add(foodJson(store, food.getAsJsonObject()));
                }
            }
            out.add("foods", foods);
            categories.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_store_open", isOpen(store, state.now()));
        answer.add("menu_categories", categories);
        return answer;
    }

    // StoreService.getMenuItem
    private Object menuItem(BackendServer.Request request) {
        state.session(request);
        JsonObject store = state.store(request.path("store_identifier"));
        JsonObject food = State.food(store, request.path("menu_identifier"));
        if (food == null) throw BackendServer.ApiError.of(404, "MENU_NOT_FOUND", "no menu " + request.path("menu_identifier"));
        return foodJson(store, food);
    }

    /** Food: the seed's menu item (with its menu events) and its sales count from the orders and the fields the app requires. */
    JsonObject foodJson(JsonObject store, JsonObject food) {
        JsonObject answer = new JsonObject();
        State.copy(food, answer, "identifier", "name", "description");
        answer.addProperty("price", integer(food, "price", 0));
        answer.addProperty("priority", integer(food, "priority", 0));
        answer.addProperty("media", str(food, "media") == null ? "" : str(food, "media"));
        answer.addProperty("code", str(food, "code") == null ? str(food, "identifier") : str(food, "code"));
        answer.addProperty("quantity", integer(food, "quantity", -1));
        answer.addProperty("discount_kinds", integer(food, "discount_kinds", 0));
        answer.addProperty("collecting_status", integer(food, "collecting_status", State.object(store, "collecting") != null ? 1 : 0));
        JsonArray categories = new JsonArray();
        for (JsonElement element : array(food, "option_categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            State.copy(category, out, "identifier", "name");
            for (String key : new String[]{"min_selected", "max_selected", "priority"}) {
                out.addProperty(key, integer(category, key, 0));
            }
            JsonArray options = new JsonArray();
            for (JsonElement option : array(category, "options")) {
                JsonObject source = option.getAsJsonObject();
                JsonObject copy = new JsonObject();
                State.copy(source, copy, "identifier", "name");
                copy.addProperty("price", integer(source, "price", 0));
                copy.addProperty("priority", integer(source, "priority", 0));
                copy.addProperty("code", str(source, "code") == null ? str(source, "identifier") : str(source, "code"));
                copy.addProperty("quantity", integer(source, "quantity", -1));
                options.add(copy);
            }
            out.add("options", options);
            categories.add(out);
        }
        answer.add("option_categories", categories);
        if (food.has("cups")) answer.add("cups", food.get("cups").deepCopy());
        answer.addProperty("sales_count", OrderApi.salesCount(state, str(store, "identifier"), str(food, "identifier")));
        answer.add("event_discounts", food.has("event_discounts") ? food.get("event_discounts").deepCopy() : new JsonArray());
        return answer;
    }

    // UserService-side favourites (StoreService.postFavoriteStore / deleteFavoriteStore)
    private Object favorite(BackendServer.Request request, boolean add) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        String storeId = str(state.store(request.path("storeUUID")), "identifier");
        JsonArray favorites = array(user, "favorite_stores");
        user.add("favorite_stores", favorites);
        favorites.remove(new com.google.gson.JsonPrimitive(storeId));
        if (add) favorites.add(storeId);
        return AuthApi.msg(add ? "added" : "removed", 200);
    }

    static List<String> favorites(JsonObject user) {
        List<String> ids = new ArrayList<>();
        array(user, "favorite_stores").forEach(element -> ids.add(element.getAsString()));
        return ids;
    }

    // endregion

    // region store views

    /** ResponseSearchStore.Store */
    private JsonObject searchStoreJson(Hit hit, ZonedDateTime now) {
        JsonObject store = hit.store;
        JsonObject answer = new JsonObject();
        State.copy(store, answer, "identifier", "name", "description", "image", "phone", "address", "latitude",
                "longitude", "story_count", "story_liked_count", "receipt_review_count", "visited_count",
                "visit_user_count", "service_start_date");
        answer.addProperty("detail_address", str(store, "detail_address") == null ? "" : str(store, "detail_address"));
        answer.addProperty("zipcode", str(store, "zip_code"));
        answer.addProperty("distance", Math.round(hit.distance));
        answer.addProperty("minimum_pickup_time", integer(store, "minimum_pickup_time", 0));
        answer.addProperty("maximum_pickup_time", integer(store, "maximum_pickup_time", 0));
        answer.addProperty("is_open", isOpen(store, now));
        answer.addProperty("is_pause", bool(store, "is_pause"));
        answer.addProperty("is_discount", isDiscount(store));
        answer.addProperty("is_new", isNew(store, now));
        answer.addProperty("sales_menu_count", salesMenuCount(store));
        answer.addProperty("store_type", storeType(store));
        answer.addProperty("service_status", serviceStatusName(integer(store, "service_status", 80)));
        answer.addProperty("exposure_level", exposure(store));
        answer.add("order_types", State.strings(orderTypes(store)));
        answer.addProperty("disposable_cup_status", integer(store, "disposable_cup_status", 0));
        answer.add("menu_lists", hit.foundMenus.isEmpty() ? null : State.strings(hit.foundMenus));
        answer.add("active_events", State.strings(activeEvents(store)));
        answer.add("available_rewards", State.strings(availableRewards(store)));
        answer.addProperty("is_holiday", isHoliday(store, now.toLocalDate()));
        JsonArray schedules = new JsonArray();
        for (JsonElement element : array(store, "schedules")) {
            JsonObject schedule = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("identifier", identifierOf(schedule, store, schedules.size()));
            int day = integer(schedule, "day", 0);
            out.addProperty("day_of_week", day < 0 ? "HOLIDAY" : DAY_NAMES[day]);
            State.copy(schedule, out, "start_time", "end_time");
            schedules.add(out);
        }
        answer.add("store_schedules", schedules);
        JsonArray daysOff = new JsonArray();
        for (JsonElement element : array(store, "day_off")) {
            JsonObject dayOff = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("identifier", identifierOf(dayOff, store, daysOff.size()));
            out.addProperty("status", str(dayOff, "status"));
            Integer day = dayOff.has("day") && !dayOff.get("day").isJsonNull() ? integer(dayOff, "day", 0) : null;
            out.addProperty("day_of_week", day == null ? null : day < 0 ? "HOLIDAY" : DAY_NAMES[day]);
            Integer week = dayOff.has("week") && !dayOff.get("week").isJsonNull() ? integer(dayOff, "week", -1) : null;
            out.addProperty("week", week == null ? null : WEEK_NAMES[Math.max(0, week)]);
            State.copy(dayOff, out, "temp_start_date", "temp_end_date");
            daysOff.add(out);
        }
        answer.add("store_day_off", daysOff);
        answer.add("store_events", array(store, "store_events").deepCopy());
        return answer;
    }

    /** ResponseStoreSummary of a store at this distance, for the other parts of the stand-in. */
    JsonObject summaryJson(JsonObject store, double distance) {
        return summaryJson(new Hit(store, distance, List.of(), 0), state.now());
    }

    /** ResponseStoreSummary (its store_events are StoreHostedEventModel, which has no serial names) */
    private JsonObject summaryJson(Hit hit, ZonedDateTime now) {
        JsonObject store = hit.store;
        JsonObject answer = new JsonObject();
        State.copy(store, answer, "identifier", "name", "description", "feature", "detail_address", "floor");
        for (String key : new String[]{"image", "created_date", "address", "service_start_date"}) {
            answer.addProperty(key, str(store, key) == null ? "" : str(store, key));
        }
        for (String key : new String[]{"story_count", "story_liked_count", "receipt_review_count",
                "minimum_pickup_time", "visited_count"}) {
            answer.addProperty(key, integer(store, key, 0));
        }
        answer.addProperty("latitude", number(store, "latitude", 0));
        answer.addProperty("longitude", number(store, "longitude", 0));
        answer.addProperty("distance", Math.round(hit.distance));
        answer.addProperty("is_open", isOpen(store, now));
        answer.addProperty("is_pause", bool(store, "is_pause"));
        answer.addProperty("is_new", isNew(store, now));
        answer.addProperty("is_discount", isDiscount(store));
        answer.addProperty("status", integer(store, "service_status", 80));
        answer.addProperty("collecting_status", availableRewards(store).contains("COLLECTING") ? 1 : 0);
        answer.addProperty("is_holiday", isHoliday(store, now.toLocalDate()));
        answer.add("store_schedules", schedulesAsNumbers(store));
        answer.add("store_day_off", daysOffAsNumbers(store));
        answer.addProperty("sales_menu_count", salesMenuCount(store));
        answer.addProperty("is_presents_available_store", bool(store, "is_presents_available_store"));
        answer.addProperty("store_type", "ADVANCE_STORE".equals(storeType(store)) ? 1 : 0);
        JsonArray events = new JsonArray();
        for (JsonElement element : array(store, "store_events")) {
            JsonObject event = element.getAsJsonObject();
            JsonObject model = new JsonObject();
            model.addProperty("kind", str(event, "kind"));
            model.add("discounts", event.has("benefits") ? event.get("benefits").deepCopy() : null);
            model.addProperty("maxAmount", integer(event, "maximum_benefit_amount", 0));
            events.add(model);
        }
        answer.add("store_events", events);
        return answer;
    }

    /** StoreSchedules: day 0 = Monday … 6 = Sunday, -1 = public holiday. */
    private static JsonArray schedulesAsNumbers(JsonObject store) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(store, "schedules")) {
            JsonObject schedule = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("identifier", identifierOf(schedule, store, answer.size()));
            out.addProperty("day_of_week", integer(schedule, "day", 0));
            State.copy(schedule, out, "start_time", "end_time");
            answer.add(out);
        }
        return answer;
    }

    /** StoreDayOff: status 1 regular / 2 temporary, day as in the schedules, week -1 every week or 1..5. */
    private static JsonArray daysOffAsNumbers(JsonObject store) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(store, "day_off")) {
            JsonObject dayOff = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("identifier", identifierOf(dayOff, store, answer.size()));
            out.addProperty("status", "TEMP".equals(str(dayOff, "status")) ? 2 : 1);
            State.copy(dayOff, out, "day", "week", "temp_start_date", "temp_end_date");
            out.add("day_of_week", out.remove("day"));
            answer.add(out);
        }
        return answer;
    }

    private static String identifierOf(JsonObject item, JsonObject store, int index) {
        String id = str(item, "identifier");
        return id != null ? id : str(store, "identifier") + "-" + index;
    }

    // endregion

    // region computed store state

    static boolean isHoliday(JsonObject store, LocalDate date) {
        for (JsonElement element : array(store, "day_off")) {
            JsonObject dayOff = element.getAsJsonObject();
            if ("TEMP".equals(str(dayOff, "status"))) {
                LocalDate from = LocalDate.parse(str(dayOff, "temp_start_date"));
                LocalDate to = LocalDate.parse(str(dayOff, "temp_end_date"));
                if (!date.isBefore(from) && !date.isAfter(to)) return true;
            } else if (integer(dayOff, "day", -2) == date.getDayOfWeek().getValue() - 1) {
                int week = integer(dayOff, "week", -1);
                if (week < 1 || week == (date.getDayOfMonth() - 1) / 7 + 1) return true;
            }
        }
        return false;
    }

    /** Open: not paused, not a day off, and now within today's hours (or yesterday's, past midnight). */
    static boolean isOpen(JsonObject store, ZonedDateTime now) {
        if (bool(store, "is_pause") || isHoliday(store, now.toLocalDate())) return false;
        if (integer(store, "service_status", 80) < 0) return false;
        LocalTime time = now.toLocalTime();
        int today = now.getDayOfWeek().getValue() - 1;
        int yesterday = now.getDayOfWeek().minus(1).getValue() - 1;
        for (JsonElement element : array(store, "schedules")) {
            JsonObject schedule = element.getAsJsonObject();
            int day = integer(schedule, "day", 0);
            LocalTime start = LocalTime.parse(str(schedule, "start_time"));
            LocalTime end = LocalTime.parse(str(schedule, "end_time"));
            boolean overnight = !end.isAfter(start);
            if (day == today && !time.isBefore(start) && (overnight || time.isBefore(end))) return true;
            if (day == yesterday && overnight && time.isBefore(end)) return true;
        }
        return false;
    }

    private static String businessHours(JsonObject store) {
        List<String> parts = new ArrayList<>();
        for (JsonElement element : array(store, "schedules")) {
            JsonObject schedule = element.getAsJsonObject();
            int day = integer(schedule, "day", 0);
            String name = day < 0 ? "HOLIDAY" : DayOfWeek.of(day + 1).name();
            parts.add(name + " " + str(schedule, "start_time") + "~" + str(schedule, "end_time"));
        }
        return String.join(", ", parts);
    }

    static boolean isNew(JsonObject store, ZonedDateTime now) {
        Instant start = State.parseDate(str(store, "service_start_date"));
        return start != null && Duration.between(start, now.toInstant()).toDays() < NEW_STORE_DAYS;
    }

    static boolean isDiscount(JsonObject store) {
        for (JsonElement discount : array(store, "discounts")) {
            if (number(discount.getAsJsonObject(), "discount", 0) > 0) return true;
        }
        return false;
    }

    static int salesMenuCount(JsonObject store) {
        int count = 0;
        for (JsonObject food : State.foods(store)) {
            if (!food.has("is_sale") || bool(food, "is_sale")) count++;
        }
        return count;
    }

    static String storeType(JsonObject store) {
        return str(store, "store_type") == null ? "STORE" : str(store, "store_type");
    }

    static String exposure(JsonObject store) {
        return str(store, "exposure_level") == null ? "PUBLIC" : str(store, "exposure_level");
    }

    static List<String> orderTypes(JsonObject store) {
        List<String> types = new ArrayList<>();
        array(store, "order_types").forEach(element -> types.add(element.getAsString()));
        return types;
    }

    static List<String> activeEvents(JsonObject store) {
        List<String> events = new ArrayList<>();
        array(store, "active_events").forEach(element -> events.add(element.getAsString()));
        return events;
    }

    static List<String> availableRewards(JsonObject store) {
        List<String> rewards = new ArrayList<>();
        JsonObject collecting = State.object(store, "collecting");
        if (collecting != null && integer(collecting, "point_kind", 0) > 0) rewards.add("COLLECTING");
        if (bool(store, "is_presents_available_store")) rewards.add("PRESENT");
        return rewards;
    }

    private static String serviceStatusName(int code) {
        return switch (code) {
            case 60 -> "FREE_SERVICE";
            case 70 -> "EXTENSION_OF_FREE_SERVICE";
            case 80 -> "PAID_SERVICE";
            case 90 -> "PROGRESSING_TEST";
            case 110 -> "ADVANCE_STORE_WAITING";
            case 120 -> "ADVANCE_STORE_SERVICE";
            case 130 -> "ADVANCE_STORE_PAUSE";
            case 140 -> "ADVANCE_STORE_INTRODUCED";
            default -> code < 0 ? "TERMINATED_SERVICE" : "REGISTED_STORE";
        };
    }

    /** Meters from a point to the store (0 without a point). */
    static double distance(JsonObject store, Double latitude, Double longitude) {
        if (latitude == null || longitude == null) return 0;
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(number(store, "latitude", 0));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(number(store, "longitude", 0) - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String blankToNull(String value) {
        return value == null || value.isBlank() ? null : value.trim();
    }

    private static Double toDouble(String value) {
        return value == null || value.isBlank() ? null : Double.valueOf(value);
    }

    private static Integer toInt(String value) {
        return value == null || value.isBlank() ? null : Integer.valueOf(value);
    }

    private static Integer integerOrNull(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : null;
    }

    // endregion
}
