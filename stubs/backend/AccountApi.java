package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.State.bool;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the terms with the signed-in user's agreement
 * to each (changed through the user update in AuthApi, e.g. the marketing agreement), and the app
 * installs (visitors) with their marketing consent and the user they are connected to. Answers
 * follow Agreement and UpsertVisitorResponse.
 */
final class AccountApi {

    private final State state;

    AccountApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "users/terms", this::terms);
        server.route("PUT", "visitors", this::upsertVisitor);
        server.route("PUT", "visitors/agreements", this::visitorMarketing);
        server.route("POST", "visitors/connect-user", this::connectVisitor);
        server.route("GET", "users/{uuid}/disturb", this::disturb);
        server.route("PUT", "users/{uuid}/disturb", this::setDisturb);
        server.route("POST", "users/{userUUID}/connect-app", this::connectApp);
        server.route("POST", "terms/find", this::findTerms);
    }

    // AuthsService.postTerms (the gift card guides): the terms asked for, in that order (TermsResponse).
    private Object findTerms(BackendServer.Request request) {
        state.session(request);
        JsonArray answer = new JsonArray();
        for (JsonElement id : request.json == null ? new JsonArray() : State.array(request.json, "terms_identifiers")) {
            JsonObject terms = State.byId(state.list("terms"), id.getAsString());
            if (terms == null) continue;
            JsonObject item = new JsonObject();
            State.copy(terms, item, "identifier", "title", "contents", "exposure", "modified_date", "is_required");
            item.addProperty("kind", State.integer(terms, "kind", 0));
            item.addProperty("type", State.integer(terms, "type", 0));
            answer.add(item);
        }
        return answer;
    }

    /** Do-not-disturb hours until the user sets them. */
    static final String DEFAULT_DISTURB_START = "22:00";
    static final String DEFAULT_DISTURB_END = "08:00";

    // UserService.getUserDisturb / getUserDisturbCall: the user's do-not-disturb setting (ResponseDisturbData).
    private Object disturb(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("uuid"));
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(user, "identifier"));
        answer.addProperty("no_disturb_mode", State.bool(user, "no_disturb_mode"));
        answer.addProperty("start_time", str(user, "disturb_start_time") != null ? str(user, "disturb_start_time") : DEFAULT_DISTURB_START);
        answer.addProperty("end_time", str(user, "disturb_end_time") != null ? str(user, "disturb_end_time") : DEFAULT_DISTURB_END);
        return answer;
    }

    // UserService.putUserDisturb
    private Object setDisturb(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("uuid"));
        user.addProperty("no_disturb_mode", Boolean.parseBoolean(request.field("no_disturb_mode")));
        if (request.field("start_time") != null) user.addProperty("disturb_start_time", request.field("start_time"));
        if (request.field("end_time") != null) user.addProperty("disturb_end_time", request.field("end_time"));
        return disturb(request);
    }

    // UserService.postConnectApp: the time the user last opened the app.
    private Object connectApp(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        user.addProperty("last_connected_date", State.nowDate());
        return AuthApi.msg("connected", 200);
    }

    // UserService.getTerms / getAgreementList: the seed's terms, by terms_identifier and exposure when given.
    private Object terms(BackendServer.Request request) {
        JsonObject user = state.optionalUser(request);
        String termsId = request.query("terms_identifier");
        Integer exposure = request.intQuery("exposure");
        JsonObject agreed = State.object(user, "agreements");
        JsonArray answer = new JsonArray();
        for (JsonElement element : state.list("terms")) {
            JsonObject terms = element.getAsJsonObject();
            if (termsId != null && !termsId.equals(str(terms, "identifier"))) continue;
            if (exposure != null && State.integer(terms, "exposure", 0) != exposure) continue;
            JsonObject item = new JsonObject();
            State.copy(terms, item, "identifier", "title", "contents", "is_required", "exposure", "modified_date");
            item.addProperty("terms_identifier", str(terms, "identifier"));
            item.addProperty("agreement", agreed != null && agreed.has(str(terms, "identifier")) && agreed.get(str(terms, "identifier")).getAsBoolean());
            answer.add(item);
        }
        return answer;
    }

    private JsonObject visitor(String installId, boolean create) {
        if (installId == null || installId.isBlank()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "app_install_identifier is required");
        JsonObject visitor = null;
        for (JsonElement element : state.list("visitors")) {
            if (installId.equals(str(element.getAsJsonObject(), "app_install_identifier"))) visitor = element.getAsJsonObject();
        }
        if (visitor == null && create) {
            visitor = new JsonObject();
            visitor.addProperty("app_install_identifier", installId);
            visitor.addProperty("marketing_consent", false);
            visitor.addProperty("created_date", State.nowDate());
            state.list("visitors").add(visitor);
        }
        if (visitor == null) throw BackendServer.ApiError.of(404, "VISITOR_NOT_FOUND", "no visitor " + installId);
        return visitor;
    }

    // VisitorService.upsertVisitor
    private Object upsertVisitor(BackendServer.Request request) {
        state.session(request);
        JsonObject visitor = visitor(request.field("app_install_identifier"), true);
        visitor.addProperty("non_user_identifier", request.field("non_user_identifier"));
        visitor.addProperty("fcm_token", request.field("fcm_token"));
        visitor.addProperty("modified_date", State.nowDate());
        JsonObject answer = new JsonObject();
        answer.addProperty("marketing_consent", bool(visitor, "marketing_consent"));
        return answer;
    }

    // VisitorService.agreeVisitorMarketingTerm
    private Object visitorMarketing(BackendServer.Request request) {
        state.session(request);
        JsonObject visitor = visitor(request.field("app_install_identifier"), true);
        visitor.addProperty("fcm_token", request.field("fcm_token"));
        visitor.addProperty("marketing_consent", true);
        visitor.addProperty("marketing_consent_date", State.nowDate());
        return new JsonObject();
    }

    // VisitorService.connectVisitorAndUser
    private Object connectVisitor(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        if (!str(user, "identifier").equals(request.field("user_identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user");
        JsonObject visitor = visitor(request.field("app_install_identifier"), true);
        visitor.addProperty("user_identifier", str(user, "identifier"));
        visitor.addProperty("connect_type", request.field("connect_type"));
        return new JsonObject();
    }
}
