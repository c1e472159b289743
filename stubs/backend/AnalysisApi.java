package backend;

import com.google.gson.JsonObject;

import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: analysis (the user's order count; user actions
 * the app records, kept in the seed list "action_records"). Answers follow ResponseOrderCount.
 */
final class AnalysisApi {

    private final State state;

    AnalysisApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "analysis/users/{user_identifier}/orders/count", this::orderCount);
        server.route("POST", "analysis/action-record", this::record);
    }

    // AnalysisService.getUserTotalOrderCount: the user's paid orders.
    private Object orderCount(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        int count = 0;
        for (JsonObject order : state.orders.values()) {
            if (str(user, "identifier").equals(str(order, "user_identifier"))
                    && integer(order, "status", OrderApi.BEFORE_PAYMENT) >= OrderApi.WAITING) count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orders_count", count);
        return answer;
    }

    // AnalysisService.recordUserAction: the record as sent.
    private Object record(BackendServer.Request request) {
        state.session(request);
        if (request.json == null || request.field("record_date") == null) {
            throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "record_date is required");
        }
        state.list("action_records").add(request.json.deepCopy());
        return new JsonObject();
    }
}
