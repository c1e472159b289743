/*
 * Answers Kakao Local and Naver Maps geocoding requests from the seed places and stores rather
 * than from real map data. Words match as plain substrings once spaces are removed. A coordinate
 * maps only to a place within 1000 m of it; past that, both coordinate routes return no results,
 * where the real services resolve any point in Korea.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.State.number;
import static backend.State.str;

/**
 * Stand-in for two outside map APIs this machine cannot reach, served beside the app's REST server: the Kakao Local API
 * (place and address search, coordinates to address; KakaoService, base URL from passorder.kakaoBaseUrl) and Naver
 * Maps geocoding (address search, reverse geocoding; NaverService, base URL from passorder.naverBaseUrl). Answers are
 * computed from the seed's places (the seed list "places": name, category, road and lot-number address, position) and
 * the seed stores (name, description, road address, position), in the fields KakaoKeyword, ResponseKaKaoLocalData,
 * KakaoDetailAddress, ResponseNaverGeocode and ResponseNaverReverseGeocode read.
 */
final class LocalSearchApi {

    /** A position farther than this from every place has no address. */
    private static final double NEAREST_METERS = 1000;

    private final State state;

    LocalSearchApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "v2/local/search/keyword.json", this::keyword);
        server.route("GET", "v2/local/search/address.json", this::address);
        server.route("GET", "v2/local/geo/coord2address.json", this::coordToAddress);
        server.route("GET", "map-geocode/v2/geocode", this::naverGeocode);
        server.route("GET", "map-reversegeocode/v2/gc", this::naverReverseGeocode);
    }

    /** One place: the seed's places, then the stores (road address only, the description as more words to match). */
    private record Place(String name, String category, String road, String jibun, String words, double lat, double lng) {
    }

    private List<Place> places() {
        List<Place> places = new ArrayList<>();
        for (var element : state.list("places")) {
            JsonObject place = element.getAsJsonObject();
            places.add(new Place(str(place, "name"), str(place, "category"), str(place, "road_address"),
                    str(place, "jibun_address"), "", number(place, "latitude", 0), number(place, "longitude", 0)));
        }
        for (JsonObject store : state.stores.values()) {
            places.add(new Place(str(store, "name"), "음식점 > 카페", str(store, "address"), null,
                    String.valueOf(str(store, "description")), number(store, "latitude", 0), number(store, "longitude", 0)));
        }
        return places;
    }

    private static String squeeze(String text) {
        return text == null ? "" : text.replace(" ", "");
    }

    private static boolean contains(String text, String query) {
        return !query.isEmpty() && squeeze(text).contains(query);
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    private Place nearest(double lat, double lng) {
        Place best = null;
        for (Place place : places()) {
            double distance = meters(lat, lng, place.lat, place.lng);
            if (distance <= NEAREST_METERS && (best == null || distance < meters(lat, lng, best.lat, best.lng))) best = place;
        }
        return best;
    }

    private static JsonObject kakaoMeta(int count) {
        JsonObject meta = new JsonObject();
        meta.addProperty("total_count", count);
        meta.addProperty("pageable_count", count);
        // is_end is always true, and pageable_count always equals total_count, because every match
        // comes back in one answer. Kakao instead pages its results through the page and size
        // parameters.
        meta.addProperty("is_end", true);
        return meta;
    }

    private static JsonObject kakaoAnswer(JsonArray documents) {
        JsonObject answer = new JsonObject();
        answer.add("meta", kakaoMeta(documents.size()));
        answer.add("documents", documents);
        return answer;
    }

    // KakaoService.getAddressFromKeyWord: places whose name, address or description holds the words (spaces ignored).
    private Object keyword(BackendServer.Request request) {
        String query = squeeze(request.query("query"));
        JsonArray documents = new JsonArray();
        int id = 0;
        for (Place place : places()) {
            id++;
            if (!contains(place.name, query) && !contains(place.road, query) && !contains(place.jibun, query)
                    && !contains(place.words, query)) continue;
            JsonObject document = new JsonObject();
            document.addProperty("id", String.valueOf(id));
            document.addProperty("place_name", place.name);
            document.addProperty("category_name", place.category);
            document.addProperty("address_name", place.jibun == null ? place.road : place.jibun);
            document.addProperty("road_address_name", place.road);
            document.addProperty("x", String.valueOf(place.lng));
            document.addProperty("y", String.valueOf(place.lat));
            // phone, place_url and distance are always empty here. Kakao fills phone and place_url
            // for its places, and fills distance when x and y are sent.
            document.addProperty("phone", "");
            document.addProperty("place_url", "");
            document.addProperty("distance", "");
            documents.add(document);
        }
        return kakaoAnswer(documents);
    }

    // KakaoService.getAddressFromLocal: places whose road or lot-number address holds the words.
    private Object address(BackendServer.Request request) {
        String query = squeeze(request.query("query"));
        JsonArray documents = new JsonArray();
        for (Place place : places()) {
            if (!contains(place.road, query) && !contains(place.jibun, query)) continue;
            JsonObject document = new JsonObject();
            document.addProperty("address_name", place.jibun == null ? place.road : place.jibun);
            document.addProperty("x", String.valueOf(place.lng));
            document.addProperty("y", String.valueOf(place.lat));
            document.add("address", place.jibun == null ? null : kakaoJibun(place));
            document.add("road_address", kakaoRoad(place));
            documents.add(document);
        }
        return kakaoAnswer(documents);
    }

    // KakaoService.getAddressFromLatLng (x longitude, y latitude): the nearest place's addresses.
    private Object coordToAddress(BackendServer.Request request) {
        Double x = request.doubleQuery("x"), y = request.doubleQuery("y");
        JsonArray documents = new JsonArray();
        Place place = x == null || y == null ? null : nearest(y, x);
        if (place != null) {
            JsonObject document = new JsonObject();
            document.add("address", kakaoJibun(place));
            document.add("road_address", kakaoRoad(place));
            documents.add(document);
        }
        return kakaoAnswer(documents);
    }

    /** "서울 강남구 테헤란로 지하 340": region 1 and 2, the road, underground or not, the building number. */
    private static JsonObject kakaoRoad(Place place) {
        String[] parts = place.road.split(" ");
        JsonObject road = new JsonObject();
        road.addProperty("address_name", place.road);
        road.addProperty("region_1depth_name", parts[0]);
        road.addProperty("region_2depth_name", parts.length > 1 ? parts[1] : "");
        road.addProperty("region_3depth_name", place.jibun == null ? "" : place.jibun.split(" ")[2]);
        road.addProperty("road_name", parts.length > 2 ? parts[2] : "");
        road.addProperty("underground_yn", place.road.contains(" 지하 ") ? "Y" : "N");
        road.addProperty("main_building_no", parts[parts.length - 1]);
        road.addProperty("sub_building_no", "");
        road.addProperty("building_name", place.name);
        road.addProperty("zone_no", "");
        return road;
    }

    /** The lot-number address ("서울 강남구 대치동 509"), or the road address when the place has none. */
    private static JsonObject kakaoJibun(Place place) {
        String text = place.jibun == null ? place.road : place.jibun;
        String[] parts = text.split(" ");
        String[] number = parts[parts.length - 1].split("-");
        JsonObject address = new JsonObject();
        address.addProperty("address_name", text);
        address.addProperty("region_1depth_name", parts[0]);
        address.addProperty("region_2depth_name", parts.length > 1 ? parts[1] : "");
        address.addProperty("region_3depth_name", place.jibun == null ? "" : parts[2]);
        address.addProperty("main_address_no", number[0]);
        address.addProperty("sub_address_no", number.length > 1 ? number[1] : "");
        address.addProperty("zip_code", "");
        return address;
    }

    // NaverService.getAddressFromKeyword (geocoding): places whose road or lot-number address holds the words.
    private Object naverGeocode(BackendServer.Request request) {
        String query = squeeze(request.query("query"));
        JsonArray addresses = new JsonArray();
        for (Place place : places()) {
            if (!contains(place.road, query) && !contains(place.jibun, query)) continue;
            JsonObject address = new JsonObject();
            address.addProperty("roadAddress", place.road);
            address.addProperty("jibunAddress", place.jibun == null ? "" : place.jibun);
            address.addProperty("x", String.valueOf(place.lng));
            address.addProperty("y", String.valueOf(place.lat));
            addresses.add(address);
        }
        // Only status and addresses are sent. The Naver geocoding answer also carries a meta block
        // with the result counts and an errorMessage field.
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.add("addresses", addresses);
        return answer;
    }

    // NaverService.getReverseGeocode ("longitude,latitude"): the nearest place's road address ("roadaddr", the road
    // as land name, the place as building) and lot-number address ("addr", with the dong), as asked in orders.
    private Object naverReverseGeocode(BackendServer.Request request) {
        String[] coords = String.valueOf(request.query("coords")).split(",");
        List<String> orders = List.of(String.valueOf(request.query("orders")).split(","));
        JsonArray results = new JsonArray();
        Place place = null;
        try {
            place = nearest(Double.parseDouble(coords[1]), Double.parseDouble(coords[0]));
        } catch (RuntimeException e) {
            throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "coords is not longitude,latitude");
        }
        if (place != null) {
            String[] road = place.road.split(" ");
            String[] jibun = place.jibun == null ? null : place.jibun.split(" ");
            // Only the roadaddr and addr orders produce a result. The legalcode and admcode
            // orders, which the Naver service also answers, are skipped here.
            if (orders.contains("roadaddr")) {
                JsonObject land = new JsonObject();
                land.addProperty("name", road.length > 2 ? road[2] : "");
                land.addProperty("number1", road[road.length - 1]);
                JsonObject building = new JsonObject();
                building.addProperty("type", "building");
                building.addProperty("value", place.name);
                land.add("addition0", building);
                results.add(naverResult("roadaddr", road, jibun == null ? "" : jibun[2], land));
            }
            if (orders.contains("addr") && jibun != null) {
                JsonObject land = new JsonObject();
                land.addProperty("number1", jibun[jibun.length - 1]);
                results.add(naverResult("addr", jibun, jibun[2], land));
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("code", results.isEmpty() ? 3 : 0);
        status.addProperty("name", results.isEmpty() ? "no results" : "ok");
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        answer.add("results", results);
        return answer;
    }

    private static JsonObject naverResult(String name, String[] parts, String dong, JsonObject land) {
        JsonObject region = new JsonObject();
        region.add("area1", area(parts[0]));
        region.add("area2", area(parts.length > 1 ? parts[1] : ""));
        region.add("area3", area(dong));
        region.add("area4", area(""));
        JsonObject result = new JsonObject();
        result.addProperty("name", name);
        result.add("region", region);
        result.add("land", land);
        return result;
    }

    private static JsonObject area(String name) {
        JsonObject area = new JsonObject();
        area.addProperty("name", name);
        return area;
    }
}
