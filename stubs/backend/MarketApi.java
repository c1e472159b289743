/*
 * Each handler is bound to its path by register and works on the shared State: posts in
 * "sales_posts", orders in "sales_orders", and the users' own JSON. A post holds points by
 * lowering the seller's store_points and writing a ledger entry, or holds a coupon by tagging it
 * with market_post_identifier; deletePost undoes either. bulkPost snapshots the user and trims the
 * added posts if any post fails. A purchase first stores a waiting order and calls complete only
 * for a zero price or pass money, so confirm can only fail an order still waiting.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.State.array;
import static backend.State.bool;
import static backend.State.integer;
import static backend.State.number;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the mileage market, where users sell store
 * points, stamps or store coupons to others. Posting a sale takes the points (or the coupon) out
 * of the seller's hands until the post is sold or deleted. A free post, or one paid with pass
 * money, is bought at once: the buyer gets the points (or the coupon); a card or easy-pay
 * purchase goes through a payment gateway this machine has not, so its payment is not confirmed
 * and the post stays on sale. Posts are the state's "sales_posts"; purchases its "sales_orders".
 * Answers follow MileageMarketSummaryResponse, GetSellingMileageItemResponse,
 * SalesMileageItemResponse, SalesMileageItemCountResponse, GetUserMileageItemResponse,
 * PostSaleMileageResponse, MileagePostInfoResponse, ResponseAvailablePurchase,
 * ResponsePurchaseMileage, ResponsePurchaseMileageStatus, MileageTradeItemResponse and
 * GetUserMileageMarketMaxRevenueResponse.
 */
final class MarketApi {

    // EnumMileageMarketItemKind
    static final int ITEM_POINT = 1;
    static final int ITEM_STAMP = 2;
    static final int ITEM_COUPON = 3;
    // EnumMileageMarketSaleKind
    static final int SALE = 1;
    static final int FREE = 2;
    // EnumMileageSaleState
    static final int NOW_SALE = 1;
    static final int SUCCESS_SALE = 2;
    static final int CANCEL_SALE = 3;
    // sales order status as MileageTradeRepositoryImpl reads it: 3 succeeded
    static final int ORDER_WAITING = 0;
    static final int ORDER_SUCCESS = 3;
    static final int ORDER_FAILED = -1;
    // EnumMileageHistoryStatus codes of the point ledger
    static final int USING_FROM_MILEAGE_MARKET_POST = -101;
    static final int CANCEL_SALE_MILEAGE_MARKET = -102;
    static final int ACCUMULATE_FROM_MILEAGE_MARKET_SELF = 101;
    /** Share of the original value a sale is suggested at. */
    static final double RECOMMENDED_PRICE_RATE = 0.8;

    private final State state;

    MarketApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "points/collecting-markets/stores", this::marketStores);
        server.route("GET", "points/collecting-markets/sales-posts", this::sellingPosts);
        server.route("POST", "points/collecting-markets/sales-posts", this::post);
        server.route("POST", "points/collecting-markets/sales-posts/bulk", this::bulkPost);
        server.route("GET", "points/collecting-markets/sales-posts/{post_identifier}", this::postInfo);
        server.route("DELETE", "points/collecting-markets/sales-posts/{post_identifier}", this::deletePost);
        server.route("GET", "points/collecting-markets/stores/{store_identifier}/sales-posts", this::storePosts);
        server.route("GET", "points/collecting-markets/stores/{store_identifier}/sales-posts/count", this::storePostCount);
        server.route("GET", "points/collecting-markets/users/{user_identifier}/sellable-items", this::sellable);
        server.route("GET", "points/collecting-markets/users/{user_identifier}/expected-max-revenue", this::maxRevenue);
        server.route("GET", "points/collecting-markets/users/{user_identifier}/sales-posts/sales-histories", this::salesHistory);
        server.route("GET", "points/collecting-markets/users/{user_identifier}/sales-posts/purchase-histories", this::purchaseHistory);
        server.route("GET", "points/collecting-markets/sales-posts/{sales_post_identifier}/is-purchasable", this::purchasable);
        server.route("POST", "points/collecting-markets/sales-posts/{sales_post_identifier}/sales-orders", this::purchase);
        server.route("POST", "points/collecting-markets/sales-orders/{sales_order_identifier}/confirm", this::confirm);
        server.route("GET", "points/collecting-markets/sales-orders/{sales_order_identifier}/status", this::orderStatus);
        server.route("GET", "points/collecting-markets/users/{user_identifier}/sales-posts/count", this::userPostCount);
        server.route("GET", "points/collecting-markets/users/{user_identifier}/recently-visited-stores", this::recentStores);
        server.route("GET", "points/collecting-markets/users/{user_identifier}/auto-sell-settings", this::autoSell);
        server.route("POST", "points/collecting-markets/users/{user_identifier}/auto-sell-settings", this::setAutoSell);
        server.route("PUT", "points/collecting-markets/users/{user_identifier}/auto-sell-settings", this::changeAutoSell);
        server.route("DELETE", "points/collecting-markets/users/{user_identifier}/auto-sell-settings", this::deleteAutoSell);
        server.route("GET", "points/collecting-markets/sales-posts/free-shared-count", this::freeSharedCount);
        server.route("GET", "points/collecting-markets/sharing-promotions/exists", this::sharingPromotion);
        server.route("POST", "points/collecting-markets/sales-posts/{sales_post_identifier}/sharing-links", this::sharingLink);
        server.route("GET", "stores/{store_identifier}/non-withdrawn-service-terminations/exists", this::termination);
        server.route("GET", "points/collecting-markets/stores/{store_identifier}/usage-analysis", this::usageAnalysis);
    }

    // region values

    /** Won one point, stamp or coupon is worth. */
    private static int unitValue(JsonObject store, int itemKind, JsonObject coupon) {
        if (itemKind == ITEM_COUPON) return coupon == null ? 0 : (int) number(coupon, "benefit", 0);
        if (itemKind == ITEM_STAMP) {
            JsonObject collecting = State.object(store, "collecting");
            int count = Math.max(1, integer(collecting, "stamp_count", 10));
            return integer(collecting, "stamp_benefit", 0) / count;
        }
        return 1;
    }

    private static double discount(JsonObject post) {
        int original = integer(post, "total_original_price", 0);
        return original == 0 ? 0 : Math.round(1000.0 * (original - integer(post, "total_sales_price", 0)) / original) / 10.0;
    }

    private static JsonArray storeImages(JsonObject store) {
        JsonArray images = array(store, "media_list").deepCopy();
        if (images.isEmpty() && str(store, "image") != null) images.add(str(store, "image"));
        return images;
    }

    private static JsonObject userJson(JsonObject user, String id) {
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", id);
        answer.addProperty("nickname", str(user, "nickname"));
        answer.addProperty("image_url", str(user, "profile_media"));
        answer.addProperty("status", user == null ? null : integer(user, "status", 1));
        return answer;
    }

    // endregion

    // region selling

    /** What the user could sell: points or stamps held per store, and store coupons. */
    private List<JsonObject> sellableItems(JsonObject user) {
        List<JsonObject> items = new ArrayList<>();
        JsonObject points = State.object(user, "store_points");
        if (points != null) {
            for (String storeId : points.keySet()) {
                JsonObject store = state.stores.get(storeId);
                int quantity = points.get(storeId).getAsInt();
                if (store == null || quantity <= 0) continue;
                JsonObject collecting = State.object(store, "collecting");
                int kind = collecting != null && integer(collecting, "point_kind", 1) == 2 ? ITEM_STAMP : ITEM_POINT;
                items.add(sellableJson(user, store, kind, null, quantity));
            }
        }
        for (JsonElement element : array(user, "coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            JsonObject store = coupon.has("store_identifier") ? state.stores.get(String.valueOf(str(coupon, "store_identifier"))) : null;
            if (store == null || !OrderApi.isCouponUsable(coupon) || str(coupon, "market_post_identifier") != null) continue;
            items.add(sellableJson(user, store, ITEM_COUPON, coupon, 1));
        }
        return items;
    }

    private JsonObject sellableJson(JsonObject user, JsonObject store, int kind, JsonObject coupon, int quantity) {
        String storeId = str(store, "identifier");
        String last = null;
        for (JsonElement entry : array(user, "point_history")) {
            if (storeId.equals(str(entry.getAsJsonObject(), "store_identifier")) && integer(entry.getAsJsonObject(), "point", 0) > 0) {
                last = str(entry.getAsJsonObject(), "date");
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("store_identifier", storeId);
        item.addProperty("store_name", str(store, "name"));
        item.add("store_image_urls", storeImages(store));
        item.addProperty("item_kind", kind);
        item.addProperty("sellable_kind", SALE);
        item.addProperty("issued_coupon_identifier", coupon == null ? null : str(coupon, "identifier"));
        int unit = unitValue(store, kind, coupon);
        item.addProperty("original_price_per_quantity", unit);
        item.addProperty("recommended_price_per_quantity", unit * RECOMMENDED_PRICE_RATE);
        item.addProperty("quantity", quantity);
        item.addProperty("last_collected_date", last != null ? last : coupon != null ? str(coupon, "got_date") : "");
        return item;
    }

    // MileageMarketService.getUserSaleableMileageItemList
    private Object sellable(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<String> kinds = request.queryAll("item_kind_filters");
        JsonArray answer = new JsonArray();
        for (JsonObject item : sellableItems(user)) {
            if (kinds.isEmpty() || kinds.contains(String.valueOf(integer(item, "item_kind", 0)))) answer.add(item);
        }
        return answer;
    }

    // MileageMarketService.getUserMileageMarketMaxRevenue: everything sellable at the suggested price.
    private Object maxRevenue(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        double revenue = 0;
        for (JsonObject item : sellableItems(user)) {
            revenue += number(item, "recommended_price_per_quantity", 0) * integer(item, "quantity", 0);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("expected_max_revenue", (int) Math.floor(revenue));
        return answer;
    }

    /** Puts one post on sale, holding the points or the coupon (PostSaleMileageRequest / PostBulkSaleRequest). */
    private JsonObject createPost(JsonObject user, JsonObject body) {
        if (!str(user, "identifier").equals(str(body, "user_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "the seller must be the signed-in user");
        }
        JsonObject store = state.store(str(body, "store_identifier"));
        String storeId = str(store, "identifier");
        int kind = integer(body, "item_kind", ITEM_POINT);
        int salesKind = integer(body, "sales_kind", SALE);
        int price = salesKind == FREE ? 0 : integer(body, "total_sales_price", 0);
        JsonObject coupon = null;
        int quantity;
        if (kind == ITEM_COUPON) {
            coupon = State.byId(array(user, "coupons"), str(body, "issued_coupon_identifier"));
            if (coupon == null || !OrderApi.isCouponUsable(coupon) || str(coupon, "market_post_identifier") != null
                    || !storeId.equals(str(coupon, "store_identifier"))) {
                throw BackendServer.ApiError.of(400, "COUPON_NOT_SELLABLE", "판매할 수 없는 쿠폰입니다.");
            }
            quantity = 1;
        } else {
            quantity = integer(body, "total_sales_quantity", 0);
            if (quantity <= 0 || quantity > OrderApi.storePoints(user, storeId)) {
                throw BackendServer.ApiError.of(400, "NOT_ENOUGH_POINTS", "판매할 포인트가 부족합니다.");
            }
        }
        int original = unitValue(store, kind, coupon) * quantity;
        if (price < 0 || price > original) throw BackendServer.ApiError.of(400, "INVALID_PRICE", "판매 가격이 올바르지 않습니다.");
        JsonObject post = new JsonObject();
        String postId = State.newId();
        post.addProperty("identifier", postId);
        post.addProperty("sales_user_identifier", str(user, "identifier"));
        post.addProperty("store_identifier", storeId);
        post.addProperty("item_kind", kind);
        post.addProperty("sales_kind", salesKind);
        post.addProperty("total_sales_quantity", quantity);
        post.addProperty("total_sales_price", price);
        post.addProperty("total_original_price", original);
        post.addProperty("issued_coupon_identifier", coupon == null ? null : str(coupon, "identifier"));
        post.addProperty("sales_status", NOW_SALE);
        post.addProperty("channel_kind", str(body, "channel_kind"));
        post.addProperty("created_date", State.nowDate());
        post.addProperty("first_expiry_date", coupon != null ? str(coupon, "expiry_date") : firstPointExpiry(user, storeId));
        if (coupon != null) {
            coupon.addProperty("market_post_identifier", postId);
        } else {
            State.object(user, "store_points").addProperty(storeId, OrderApi.storePoints(user, storeId) - quantity);
            RewardApi.recordPoint(user, storeId, -quantity, USING_FROM_MILEAGE_MARKET_POST, "모아수금 판매 등록", null);
        }
        state.list("sales_posts").add(post);
        return post;
    }

    /** The soonest expiry of the points the user collected at the store that have not expired (the point ledger). */
    private static String firstPointExpiry(JsonObject user, String storeId) {
        java.time.Instant now = java.time.Instant.now();
        String first = null;
        for (JsonElement element : array(user, "point_history")) {
            JsonObject entry = element.getAsJsonObject();
            java.time.Instant expiry = State.parseDate(str(entry, "expiry_date"));
            if (!storeId.equals(str(entry, "store_identifier")) || integer(entry, "point", 0) <= 0 || expiry == null || expiry.isBefore(now)) continue;
            if (first == null || expiry.isBefore(State.parseDate(first))) first = str(entry, "expiry_date");
        }
        return first;
    }

    // MileageMarketService.postSalePost
    private Object post(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject post = createPost(user, request.json == null ? new JsonObject() : request.json);
        JsonObject answer = new JsonObject();
        answer.addProperty("sales_post_identifier", str(post, "identifier"));
        return answer;
    }

    // MileageSaleService.postMileageBulkSale: all posts or none.
    private Object bulkPost(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonArray posts = request.json == null ? new JsonArray() : array(request.json, "sales_posts");
        JsonObject before = user.deepCopy();
        int postsBefore = state.list("sales_posts").size();
        try {
            for (JsonElement body : posts) createPost(user, body.getAsJsonObject());
        } catch (BackendServer.ApiError error) {
            for (String key : before.keySet()) user.add(key, before.get(key));
            JsonArray all = state.list("sales_posts");
            while (all.size() > postsBefore) all.remove(all.size() - 1);
            throw error;
        }
        return new JsonObject();
    }

    private JsonObject salesPost(String id) {
        JsonObject post = State.byId(state.list("sales_posts"), id);
        if (post == null) throw BackendServer.ApiError.of(404, "SALES_POST_NOT_FOUND", "no sales post " + id);
        return post;
    }

    // MileageMarketService.deletePost: the seller ends a post on sale; the points or the coupon come back.
    private Object deletePost(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject post = salesPost(request.path("post_identifier"));
        if (!str(user, "identifier").equals(str(post, "sales_user_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's post");
        }
        if (integer(post, "sales_status", 0) != NOW_SALE) throw BackendServer.ApiError.of(409, "NOT_ON_SALE", "the post is not on sale");
        String storeId = str(post, "store_identifier");
        if (integer(post, "item_kind", 0) == ITEM_COUPON) {
            JsonObject coupon = State.byId(array(user, "coupons"), str(post, "issued_coupon_identifier"));
            if (coupon != null) coupon.remove("market_post_identifier");
        } else {
            int quantity = integer(post, "total_sales_quantity", 0);
            JsonObject points = State.object(user, "store_points");
            points.addProperty(storeId, OrderApi.storePoints(user, storeId) + quantity);
            RewardApi.recordPoint(user, storeId, quantity, CANCEL_SALE_MILEAGE_MARKET, "모아수금 판매 취소", null);
        }
        post.addProperty("sales_status", CANCEL_SALE);
        return new JsonObject();
    }

    // endregion

    // region reading posts

    /** Posts on sale (or with the statuses asked for) of the stores within reach. */
    private List<JsonObject> posts(List<String> statuses, String storeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("sales_posts")) {
            JsonObject post = element.getAsJsonObject();
            String status = String.valueOf(integer(post, "sales_status", 0));
            if (statuses.isEmpty() ? integer(post, "sales_status", 0) != NOW_SALE : !statuses.contains(status)) continue;
            if (storeId != null && !storeId.equals(str(post, "store_identifier"))) continue;
            found.add(post);
        }
        return found;
    }

    // MileageMarketService.getMileageMarketList: stores with posts on sale, by keyword and distance, nearest first.
    private Object marketStores(BackendServer.Request request) {
        state.requireUser(request);
        String keyword = request.query("keyword");
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Double maxDistance = request.doubleQuery("max_distance");
        Map<String, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject post : posts(List.of(), null)) byStore.computeIfAbsent(str(post, "store_identifier"), id -> new ArrayList<>()).add(post);
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> entry : byStore.entrySet()) {
            JsonObject store = state.stores.get(entry.getKey());
            if (store == null) continue;
            if (keyword != null && !keyword.isBlank()
                    && !str(store, "name").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            double distance = StoreApi.distance(store, latitude, longitude);
            if (maxDistance != null && maxDistance > 0 && distance > maxDistance) continue;
            JsonObject item = new JsonObject();
            State.copy(store, item, "identifier", "name", "latitude", "longitude", "feature");
            item.add("image_urls", storeImages(store));
            item.addProperty("distance", distance);
            item.addProperty("sales_posts_count", entry.getValue().size());
            JsonObject collecting = State.object(store, "collecting");
            item.addProperty("point_kind", collecting == null ? 0 : integer(collecting, "point_kind", 1));
            item.addProperty("is_open", StoreApi.isOpen(store, state.now()));
            item.addProperty("is_discount", StoreApi.isDiscount(store));
            item.addProperty("collecting_status", collecting == null ? 0 : 1);
            item.addProperty("is_new", StoreApi.isNew(store, state.now()));
            item.addProperty("is_present_available_store", bool(store, "is_presents_available_store"));
            Map<Integer, Integer> quantities = new LinkedHashMap<>();
            for (JsonObject post : entry.getValue()) {
                quantities.merge(integer(post, "item_kind", 0), integer(post, "total_sales_quantity", 0), Integer::sum);
            }
            JsonArray items = new JsonArray();
            quantities.forEach((kind, quantity) -> {
                JsonObject sales = new JsonObject();
                sales.addProperty("item_kind", kind);
                sales.addProperty("total_sales_quantity", quantity);
                items.add(sales);
            });
            item.add("sales_items", items);
            found.add(item);
        }
        found.sort(Comparator.comparingDouble(item -> number(item, "distance", 0)));
        return State.page(found, request.intQuery("page"), request.intQuery("limit"), 20);
    }

    // MileageMarketService.getSellingMileageItemList: posts within max_distance; sort 1 most points, 2 biggest discount, else newest.
    private Object sellingPosts(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Double maxDistance = request.doubleQuery("max_distance");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : posts(request.queryAll("sales_status_filters"), null)) {
            JsonObject store = state.stores.get(str(post, "store_identifier"));
            double distance = StoreApi.distance(store, latitude, longitude);
            if (maxDistance != null && maxDistance > 0 && distance > maxDistance) continue;
            JsonObject item = new JsonObject();
            State.copy(post, item, "identifier", "store_identifier", "item_kind", "sales_status", "total_sales_price",
                    "total_original_price", "total_sales_quantity", "created_date", "channel_kind");
            item.addProperty("store_name", str(store, "name"));
            item.add("store_image_urls", storeImages(store));
            item.addProperty("distance", distance);
            item.add("sales_user", userJson(state.users.get(str(post, "sales_user_identifier")), str(post, "sales_user_identifier")));
            item.addProperty("discount_percentage", discount(post));
            found.add(item);
        }
        State.newestFirst(found, "created_date");
        List<String> sorts = request.queryAll("sort");
        if (sorts.contains("1")) found.sort(Comparator.comparingInt(item -> -integer(item, "total_sales_quantity", 0)));
        else if (sorts.contains("2")) found.sort(Comparator.comparingDouble(item -> -number(item, "discount_percentage", 0)));
        int from = request.query("cursor") == null || request.query("cursor").isBlank() ? 0 : request.intQuery("cursor");
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + limit); i++) data.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("cursor", from + limit < found.size() ? String.valueOf(from + limit) : null);
        answer.add("data", data);
        return answer;
    }

    // MileageMarketService.getSalesMileageItemList: one store's posts; sort 1 most points, 2 biggest discount, else newest.
    private Object storePosts(BackendServer.Request request) {
        state.session(request);
        String storeId = str(state.store(request.path("store_identifier")), "identifier");
        List<JsonObject> found = posts(request.queryAll("sales_status_filters"), storeId);
        State.newestFirst(found, "created_date");
        Integer sort = request.intQuery("sort");
        if (sort != null && sort == 1) found.sort(Comparator.comparingInt(post -> -integer(post, "total_sales_quantity", 0)));
        if (sort != null && sort == 2) found.sort(Comparator.comparingDouble(post -> -discount(post)));
        JsonArray answer = new JsonArray();
        for (JsonElement element : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) {
            JsonObject post = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("sales_post_identifier", str(post, "identifier"));
            item.addProperty("sales_user_identifier", str(post, "sales_user_identifier"));
            item.addProperty("sales_user_profile_image_url", str(state.users.get(str(post, "sales_user_identifier")), "profile_media"));
            State.copy(post, item, "sales_kind", "item_kind", "total_sales_quantity", "total_original_price", "total_sales_price",
                    "sales_status");
            item.addProperty("discount_percentage", discount(post));
            answer.add(item);
        }
        return answer;
    }

    // MileageMarketService.getSalesMileageItemCount
    private Object storePostCount(BackendServer.Request request) {
        state.session(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("sales_posts_count", posts(List.of(), str(state.store(request.path("store_identifier")), "identifier")).size());
        return answer;
    }

    // MileageMarketService.getUserMileageTradeCount: the user's posts by sale status (MileageTradeCountResponse).
    private Object userPostCount(BackendServer.Request request) {
        state.requireUser(request);
        JsonObject user = state.user(request.path("user_identifier"));
        int selling = 0;
        int sold = 0;
        for (JsonElement element : state.list("sales_posts")) {
            JsonObject post = element.getAsJsonObject();
            if (!str(user, "identifier").equals(str(post, "sales_user_identifier"))) continue;
            if (integer(post, "sales_status", 0) == NOW_SALE) selling++;
            if (integer(post, "sales_status", 0) == SUCCESS_SALE) sold++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_posts_count", selling + sold);
        answer.addProperty("selling_posts_count", selling);
        answer.addProperty("sold_posts_count", sold);
        answer.addProperty("sale_scheduled_posts_count", 0);
        answer.addProperty("reserved_posts_count", 0);
        return answer;
    }

    // MileageMarketService.getRecentVisitStoreList: stores with points or stamps the user ordered or collected at, latest first, with
    // what is on sale there (GetRecentVisitStoreResponse).
    private Object recentStores(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        // Visits: the user's paid orders and the points the user collected at stores.
        List<JsonObject> visits = new ArrayList<>();
        for (JsonObject order : state.orders.values()) {
            if (!str(user, "identifier").equals(str(order, "user_identifier")) || integer(order, "status", OrderApi.BEFORE_PAYMENT) < OrderApi.WAITING) continue;
            JsonObject visit = new JsonObject();
            visit.addProperty("store_identifier", str(order, "store_identifier"));
            visit.addProperty("date", str(order, "created_date"));
            visits.add(visit);
        }
        for (JsonElement entry : array(user, "point_history")) {
            if (str(entry.getAsJsonObject(), "store_identifier") != null) visits.add(entry.getAsJsonObject());
        }
        State.newestFirst(visits, "date");
        List<String> storeIds = new ArrayList<>();
        for (JsonObject visit : visits) {
            if (!storeIds.contains(str(visit, "store_identifier"))) storeIds.add(str(visit, "store_identifier"));
        }
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray answer = new JsonArray();
        for (String storeId : storeIds) {
            JsonObject store = state.stores.get(storeId);
            JsonObject collecting = State.object(store, "collecting");
            if (store == null || integer(collecting, "point_kind", 0) == 0 || answer.size() >= limit) continue;
            List<JsonObject> onSale = posts(List.of(), storeId);
            Map<Integer, Integer> quantities = new LinkedHashMap<>();
            for (JsonObject post : onSale) quantities.merge(integer(post, "item_kind", ITEM_POINT), integer(post, "total_sales_quantity", 0), Integer::sum);
            JsonArray items = new JsonArray();
            quantities.forEach((kind, quantity) -> {
                JsonObject item = new JsonObject();
                item.addProperty("item_kind", kind);
                item.addProperty("total_sales_quantity", quantity);
                items.add(item);
            });
            JsonObject item = new JsonObject();
            item.addProperty("identifier", storeId);
            item.addProperty("store_name", str(store, "name"));
            item.add("store_image_urls", storeImages(store));
            item.addProperty("point_kind", integer(collecting, "point_kind", 0));
            item.addProperty("sales_posts_count", onSale.size());
            item.add("sales_items", items);
            answer.add(item);
        }
        return answer;
    }

    // MileageMarketService.getAutoSaleState: 404 while the user has none (AutoSaleStateResponse).
    private Object autoSell(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject setting = State.object(user, "auto_sell_setting");
        if (setting == null) throw BackendServer.ApiError.of(404, "AUTO_SELL_SETTING_NOT_FOUND", "no auto-sell setting");
        return setting;
    }

    // MileageMarketService.postAutoSaleState
    private Object setAutoSell(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        if (State.object(user, "auto_sell_setting") != null) throw BackendServer.ApiError.of(409, "AUTO_SELL_SETTING_EXISTS", "auto-sell is already set");
        String discount = request.field("discount_percentage");
        if (discount == null) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "discount_percentage is required");
        String now = State.nowDate();
        JsonObject setting = new JsonObject();
        setting.addProperty("identifier", State.newId());
        setting.addProperty("user_identifier", str(user, "identifier"));
        setting.addProperty("discount_percentage", Double.parseDouble(discount));
        setting.addProperty("enable_auto_sale_for_existing_items", Boolean.parseBoolean(request.field("enable_auto_sale_for_existing_items")));
        setting.addProperty("created_date", now);
        setting.addProperty("last_modified_date", now);
        user.add("auto_sell_setting", setting);
        request.status = 201;
        JsonObject answer = new JsonObject();
        answer.addProperty("auto_sell_setting_identifier", str(setting, "identifier"));
        return answer;
    }

    // MileageMarketService.putAutoSaleState: a new discount.
    private Object changeAutoSell(BackendServer.Request request) {
        JsonObject setting = (JsonObject) autoSell(request);
        String discount = request.field("discount_percentage");
        if (discount == null) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "discount_percentage is required");
        setting.addProperty("discount_percentage", Double.parseDouble(discount));
        setting.addProperty("last_modified_date", State.nowDate());
        return new JsonObject();
    }

    // MileageMarketService.deleteAutoSaleState
    private Object deleteAutoSell(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        if (user.remove("auto_sell_setting") == null) throw BackendServer.ApiError.of(404, "AUTO_SELL_SETTING_NOT_FOUND", "no auto-sell setting");
        return new JsonObject();
    }

    // MileageMarketService.getMileageFreeSaleCount: free posts on sale within max_distance.
    private Object freeSharedCount(BackendServer.Request request) {
        state.requireUser(request);
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Double maxDistance = request.doubleQuery("max_distance");
        int count = 0;
        for (JsonObject post : posts(List.of(), null)) {
            JsonObject store = state.stores.get(str(post, "store_identifier"));
            if (integer(post, "sales_kind", SALE) != FREE || store == null) continue;
            if (maxDistance != null && maxDistance > 0 && StoreApi.distance(store, latitude, longitude) > maxDistance) continue;
            count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_free_shared_posts_count", count);
        return answer;
    }

    // MileageMarketService.getSharingPromotionExists: whether a sharing promotion (seed list "market_sharing_promotions")
    // runs today.
    private Object sharingPromotion(BackendServer.Request request) {
        state.requireUser(request);
        java.time.LocalDate today = state.now().toLocalDate();
        boolean exists = false;
        for (JsonElement element : state.list("market_sharing_promotions")) {
            JsonObject promotion = element.getAsJsonObject();
            exists |= !today.isBefore(state.day(str(promotion, "start_date"))) && !today.isAfter(state.day(str(promotion, "end_date")));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("exists", exists);
        return answer;
    }

    /** Days a post's sharing link stays usable. */
    static final int SHARING_LINK_DAYS = 7;

    // MileageMarketService.getCollectingMarketSharingLink: a link to the seller's post on sale.
    private Object sharingLink(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject post = salesPost(request.path("sales_post_identifier"));
        if (!str(user, "identifier").equals(str(post, "sales_user_identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's post");
        if (integer(post, "sales_status", 0) != NOW_SALE) throw BackendServer.ApiError.of(409, "POST_NOT_ON_SALE", "the post is not on sale");
        String linkId = State.newId().substring(0, 8);
        java.time.Instant now = java.time.Instant.now();
        JsonObject link = new JsonObject();
        link.addProperty("identifier", State.newId());
        link.addProperty("passlink_identifier", linkId);
        link.addProperty("passlink_url", PassLinkApi.LINK_HOST + linkId);
        link.addProperty("origin_url", "applinkspassorder://mileage-market?sales_post_identifier=" + str(post, "identifier"));
        link.addProperty("sharing_sales_post_identifier", str(post, "identifier"));
        link.addProperty("status", "ACTIVE");
        // The app reads it in the Spring server's form (DateUtil.SPRING_SERVER_FORMAT, UTC).
        link.addProperty("expiration_date", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(now.plus(java.time.Duration.ofDays(SHARING_LINK_DAYS))));
        link.add("used_date", null);
        link.addProperty("created_date", State.date(now));
        State.entries(post, "sharing_links").add(link);
        return link;
    }

    // MileageMarketService.getStoreMileageAnalysis (the store page): of the kinds asked for, the users who posted or
    // bought the store's items, the posts sold and the average discount of its posts off their original value.
    private Object usageAnalysis(BackendServer.Request request) {
        state.session(request);
        String storeId = str(state.store(request.path("store_identifier")), "identifier");
        List<String> users = new ArrayList<>();
        int sold = 0;
        double discounts = 0;
        int priced = 0;
        for (JsonElement element : state.list("sales_posts")) {
            JsonObject post = element.getAsJsonObject();
            if (!storeId.equals(str(post, "store_identifier"))) continue;
            if (!users.contains(str(post, "sales_user_identifier"))) users.add(str(post, "sales_user_identifier"));
            if (integer(post, "sales_status", 0) == SUCCESS_SALE) sold++;
            int original = integer(post, "total_original_price", 0);
            if (original > 0) {
                discounts += 100.0 * (original - integer(post, "total_sales_price", 0)) / original;
                priced++;
            }
        }
        for (JsonElement element : state.list("sales_orders")) {
            JsonObject order = element.getAsJsonObject();
            JsonObject post = State.byId(state.list("sales_posts"), str(order, "sales_post_identifier"));
            String buyer = str(order, "user_identifier");
            if (post != null && storeId.equals(str(post, "store_identifier")) && buyer != null && !users.contains(buyer)) users.add(buyer);
        }
        JsonArray answer = new JsonArray();
        for (String kind : request.queryAll("usage_analysis_kinds")) {
            JsonObject item = new JsonObject();
            item.addProperty("usage_analysis_kind", kind);
            switch (kind) {
                case "TOTAL_USERS_COUNT" -> item.addProperty("value", users.size());
                case "SOLD_SALES_POSTS_COUNT" -> item.addProperty("value", sold);
                case "AVERAGE_DISCOUNT_PERCENTAGE" -> item.addProperty("value", priced == 0 ? 0.0 : Math.round(discounts / priced * 10) / 10.0);
                default -> {
                    continue;
                }
            }
            answer.add(item);
        }
        return answer;
    }

    // NonV2StoreService.getStoreTerminationsInfo: the store's pending service termination, if any (its "service_termination").
    private Object termination(BackendServer.Request request) {
        state.session(request);
        JsonObject termination = State.object(state.store(request.path("store_identifier")), "service_termination");
        JsonObject answer = new JsonObject();
        answer.addProperty("is_exists", termination != null);
        answer.addProperty("store_service_termination_identifier", termination == null ? "" : str(termination, "identifier"));
        answer.addProperty("service_termination_kind", termination == null ? 0 : integer(termination, "kind", 0));
        answer.addProperty("scheduled_termination_date", termination == null ? "" : str(termination, "scheduled_termination_date"));
        return answer;
    }

    // MileageMarketService.getSalePostInfo
    private Object postInfo(BackendServer.Request request) {
        state.requireUser(request);
        JsonObject post = salesPost(request.path("post_identifier"));
        JsonObject store = state.stores.get(str(post, "store_identifier"));
        JsonObject answer = new JsonObject();
        State.copy(post, answer, "identifier", "store_identifier", "sales_status", "sales_kind", "total_sales_price",
                "total_sales_quantity", "total_original_price", "item_kind", "created_date", "sold_date", "channel_kind");
        answer.addProperty("store_name", str(store, "name"));
        answer.add("store_image_urls", storeImages(store));
        answer.add("sales_user", userJson(state.users.get(str(post, "sales_user_identifier")), str(post, "sales_user_identifier")));
        if (str(post, "purchased_user_identifier") != null) {
            JsonObject buyer = new JsonObject();
            buyer.addProperty("identifier", str(post, "purchased_user_identifier"));
            answer.add("purchased_user", buyer);
        } else {
            answer.add("purchased_user", null);
        }
        answer.add("purchase_non_user", null);
        answer.addProperty("discount_percentage", discount(post));
        answer.addProperty("first_expiry_date", str(post, "first_expiry_date") == null ? "" : str(post, "first_expiry_date"));
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("item_identifier", str(post, "issued_coupon_identifier") != null ? str(post, "issued_coupon_identifier") : str(post, "identifier"));
        item.addProperty("quantity", integer(post, "total_sales_quantity", 0));
        item.addProperty("created_date", str(post, "created_date"));
        item.addProperty("expiry_date", str(post, "first_expiry_date") == null ? "" : str(post, "first_expiry_date"));
        items.add(item);
        answer.add("sales_items", items);
        answer.add("reserved_to_sale_transition_date", null);
        return answer;
    }

    /** MileageTradeItemResponse */
    private JsonObject tradeJson(JsonObject post) {
        JsonObject store = state.stores.get(str(post, "store_identifier"));
        JsonObject answer = new JsonObject();
        State.copy(post, answer, "identifier", "sales_status", "store_identifier", "item_kind", "total_sales_quantity",
                "total_sales_price", "total_original_price", "created_date", "sold_date", "channel_kind");
        answer.addProperty("store_name", str(store, "name"));
        answer.add("store_image_urls", storeImages(store));
        answer.addProperty("discount_percentage", discount(post));
        return answer;
    }

    // MileageMarketService.getUserMileageTradeItems: the user's posts with the statuses asked for, newest first.
    private Object salesHistory(BackendServer.Request request) {
        state.requireUser(request);
        String userId = request.path("user_identifier");
        List<String> statuses = request.queryAll("sales_statuses");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("sales_posts")) {
            JsonObject post = element.getAsJsonObject();
            if (userId.equals(str(post, "sales_user_identifier"))
                    && (statuses.isEmpty() || statuses.contains(String.valueOf(integer(post, "sales_status", 0))))) found.add(post);
        }
        State.newestFirst(found, "created_date");
        JsonArray answer = new JsonArray();
        for (JsonElement post : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) answer.add(tradeJson(post.getAsJsonObject()));
        return answer;
    }

    // MileageMarketService.getUserPurchaseMileageItems: posts the user bought, newest first.
    private Object purchaseHistory(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("sales_posts")) {
            JsonObject post = element.getAsJsonObject();
            if (str(user, "identifier").equals(str(post, "purchased_user_identifier"))) found.add(post);
        }
        State.newestFirst(found, "sold_date");
        JsonArray answer = new JsonArray();
        for (JsonElement post : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) answer.add(tradeJson(post.getAsJsonObject()));
        return answer;
    }

    // endregion

    // region buying

    private boolean canBuy(JsonObject post, String userId) {
        return integer(post, "sales_status", 0) == NOW_SALE && !String.valueOf(userId).equals(str(post, "sales_user_identifier"));
    }

    // MileageMarketService.getAvailablePurchaseMileage
    private Object purchasable(BackendServer.Request request) {
        state.requireUser(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("is_purchasable", canBuy(salesPost(request.path("sales_post_identifier")), request.query("user_identifier")));
        return answer;
    }

    /**
     * MileagePurchaseService.postMileagePurchase: a free post, or one paid from the pass money
     * balance (method_of_payment 3), is bought at once; other methods wait for a gateway payment.
     */
    private Object purchase(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject post = salesPost(request.path("sales_post_identifier"));
        if (!canBuy(post, str(user, "identifier"))) throw BackendServer.ApiError.of(409, "NOT_PURCHASABLE", "구매할 수 없는 게시글입니다.");
        int price = integer(post, "total_sales_price", 0);
        Integer amount = request.intField("payment_amount");
        if (amount != null && amount != price) throw BackendServer.ApiError.of(400, "PRICE_CHANGED", "판매 가격이 변경되었습니다.");
        Integer method = request.intField("method_of_payment");
        boolean passMoney = method != null && method == OrderApi.PASSMONEY_BALANCE;
        if (passMoney && integer(user, "passmoney_balance", 0) < price) {
            throw BackendServer.ApiError.of(471, "NOT_ENOUGH_PASSMONEY", "패스머니 잔액이 부족합니다.");
        }
        JsonObject order = new JsonObject();
        order.addProperty("identifier", State.newId());
        order.addProperty("sales_post_identifier", str(post, "identifier"));
        order.addProperty("user_identifier", str(user, "identifier"));
        order.addProperty("payment_amount", price);
        order.addProperty("status", ORDER_WAITING);
        order.addProperty("payment_failure_reason", (String) null);
        order.addProperty("created_date", State.nowDate());
        state.list("sales_orders").add(order);
        if (price == 0 || passMoney) {
            if (price > 0) PassMoneyApi.spend(user, price, str(order, "identifier"), "모아수금 구매");
            complete(post, user, order);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sales_order_identifier", str(order, "identifier"));
        return answer;
    }

    /** Hands the points or the coupon over to the buyer. */
    private void complete(JsonObject post, JsonObject buyer, JsonObject order) {
        String storeId = str(post, "store_identifier");
        JsonObject seller = state.users.get(str(post, "sales_user_identifier"));
        if (integer(post, "item_kind", 0) == ITEM_COUPON) {
            JsonObject coupon = seller == null ? null : State.byId(array(seller, "coupons"), str(post, "issued_coupon_identifier"));
            if (coupon != null) {
                array(seller, "coupons").remove(coupon);
                coupon.remove("market_post_identifier");
                coupon.addProperty("got_date", State.nowDate());
                State.entries(buyer, "coupons").add(coupon);
            }
        } else {
            int quantity = integer(post, "total_sales_quantity", 0);
            JsonObject points = State.object(buyer, "store_points");
            if (points == null) {
                points = new JsonObject();
                buyer.add("store_points", points);
            }
            points.addProperty(storeId, OrderApi.storePoints(buyer, storeId) + quantity);
            RewardApi.recordPoint(buyer, storeId, quantity, ACCUMULATE_FROM_MILEAGE_MARKET_SELF, "모아수금 구매", null);
        }
        post.addProperty("sales_status", SUCCESS_SALE);
        post.addProperty("purchased_user_identifier", str(buyer, "identifier"));
        post.addProperty("sold_date", State.nowDate());
        order.addProperty("status", ORDER_SUCCESS);
    }

    private JsonObject ownOrder(JsonObject user, String id) {
        JsonObject order = State.byId(state.list("sales_orders"), id);
        if (order == null || !str(user, "identifier").equals(str(order, "user_identifier"))) {
            throw BackendServer.ApiError.of(404, "SALES_ORDER_NOT_FOUND", "no sales order " + id);
        }
        return order;
    }

    // MileagePurchaseService.postPurchaseConfirm: the gateway payment cannot be confirmed here; the purchase fails.
    private Object confirm(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject order = ownOrder(user, request.path("sales_order_identifier"));
        if (integer(order, "status", ORDER_WAITING) == ORDER_WAITING) {
            order.addProperty("status", ORDER_FAILED);
            order.addProperty("payment_failure_reason", "결제를 확인할 수 없습니다.");
        }
        if (integer(order, "status", ORDER_WAITING) != ORDER_SUCCESS) {
            throw BackendServer.ApiError.of(402, "PAYMENT_NOT_CONFIRMED", str(order, "payment_failure_reason"));
        }
        return new JsonObject();
    }

    // MileagePurchaseService.getPurchaseMileageStatus
    private Object orderStatus(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject order = ownOrder(user, request.path("sales_order_identifier"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", integer(order, "status", ORDER_WAITING));
        answer.addProperty("payment_failure_reason", str(order, "payment_failure_reason"));
        return answer;
    }

    // endregion
}
