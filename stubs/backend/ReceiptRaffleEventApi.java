package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the receipt raffle event (stores that host it
 * carry a "receipt_raffle_host"; the phones that took part are the seed list
 * "receipt_raffle_participants"). Answers follow ReceiptEventResponse,
 * GetIsPassttoAvailableStoreResponse and GetIsPassttoParticipationHistoryExistsResponse.
 */
final class ReceiptRaffleEventApi {

    static final String IN_PROGRESS = "IN_PROGRESS";

    private final State state;

    ReceiptRaffleEventApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "events/receipt-raffle-event/in-progress-hosts", this::hosts);
        server.route("GET", "events/stores/{store_identifier}/receipt-raffle-event-hosts", this::host);
        server.route("GET", "events/receipt-raffle-event/participants/exists", this::participated);
    }

    // EventService.getReceiptEventStore: stores hosting the event now within the radius, nearest first.
    private Object hosts(BackendServer.Request request) {
        state.session(request);
        Double latitude = request.doubleQuery("latitude");
        Double longitude = request.doubleQuery("longitude");
        Integer radius = request.intQuery("radius_in_meters");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : state.stores.values()) {
            JsonObject host = State.object(store, "receipt_raffle_host");
            if (host == null || !IN_PROGRESS.equals(str(host, "status"))) continue;
            if (radius != null && radius > 0 && StoreApi.distance(store, latitude, longitude) > radius) continue;
            found.add(store);
        }
        found.sort(Comparator.comparingDouble(store -> StoreApi.distance(store, latitude, longitude)));
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        StoreApi stores = new StoreApi(state);
        JsonArray data = new JsonArray();
        for (JsonElement element : State.page(found, request.intQuery("page"), limit, limit)) {
            JsonObject store = element.getAsJsonObject();
            JsonObject host = State.object(store, "receipt_raffle_host");
            JsonObject item = new JsonObject();
            item.addProperty("identifier", str(host, "identifier"));
            item.addProperty("status", str(host, "status"));
            item.add("store", stores.summaryJson(store, StoreApi.distance(store, latitude, longitude)));
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        answer.add("data", data);
        return answer;
    }

    // EventService.getStorePassttoEventStatus: the store's host of the event; empty when it hosts none.
    private Object host(BackendServer.Request request) {
        state.session(request);
        JsonObject host = State.object(state.store(request.path("store_identifier")), "receipt_raffle_host");
        JsonObject answer = new JsonObject();
        if (host != null) {
            answer.addProperty("identifier", str(host, "identifier"));
            answer.addProperty("status", str(host, "status"));
        }
        return answer;
    }

    // EventService.getIsPassttoParticipationHistoryExists: whether this phone took part before.
    private Object participated(BackendServer.Request request) {
        state.session(request);
        String phone = String.valueOf(request.query("phone_number")).replaceAll("[^0-9]", "");
        boolean exists = false;
        for (JsonElement element : state.list("receipt_raffle_participants")) {
            exists |= phone.equals(String.valueOf(str(element.getAsJsonObject(), "phone")).replaceAll("[^0-9]", ""));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_exists", exists);
        return answer;
    }
}
