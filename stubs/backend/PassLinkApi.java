package backend;

import com.google.gson.JsonObject;

import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: pass links, the app's short links (a friend
 * invitation made from a template and its variables, or a link for a deep link), and their access
 * history. Links are kept in the seed list "passlinks". Answers follow ResponseCreatePassLink and
 * ResponsePassLink.
 */
final class PassLinkApi {

    /** The host of the app's links (PassLinkBaseUrl). */
    static final String LINK_HOST = "https://link.example/";

    private final State state;

    PassLinkApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("POST", "passlinks/links", this::create);
        server.route("POST", "passlinks/passlink/info", this::forDeepLink);
        server.route("POST", "passlinks/access-histories/{request_id}", this::access);
    }

    private JsonObject newLink(JsonObject user) {
        JsonObject link = new JsonObject();
        String id = State.newId().substring(0, 8);
        link.addProperty("identifier", id);
        link.addProperty("address", LINK_HOST + id);
        link.addProperty("creator_identifier", user == null ? null : str(user, "identifier"));
        link.addProperty("created_date", State.nowDate());
        state.list("passlinks").add(link);
        return link;
    }

    // PassLinkService.postCreatePassLink: a link for the template with its variables (the friend invitation).
    private Object create(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        if (request.field("template_identifier") == null) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "template_identifier is required");
        JsonObject link = newLink(user);
        link.addProperty("template_identifier", request.field("template_identifier"));
        link.add("web_url_variables", State.object(request.json, "web_url_variables"));
        JsonObject data = new JsonObject();
        data.addProperty("link_identifier", str(link, "identifier"));
        // The app makes the link as PassLinkBaseUrl + "/" + passlink_address: the address's path.
        data.addProperty("passlink_address", str(link, "identifier"));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    // PassLinkService.postPassLinkInfo: the link that opens this deep link (the same link for the same deep link).
    private Object forDeepLink(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String deepLink = request.field("deep_link");
        if (deepLink == null || deepLink.isBlank()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "deep_link is required");
        JsonObject link = null;
        for (com.google.gson.JsonElement element : state.list("passlinks")) {
            if (deepLink.equals(str(element.getAsJsonObject(), "deep_link"))) link = element.getAsJsonObject();
        }
        if (link == null) {
            link = newLink(user);
            link.addProperty("deep_link", deepLink);
        }
        JsonObject data = new JsonObject();
        data.addProperty("universal_link", str(link, "address"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", 200);
        answer.addProperty("message", "OK");
        answer.add("data", data);
        return answer;
    }

    // PassLinkService.postAccessHistory: one opening of a link, by access type and device.
    private Object access(BackendServer.Request request) {
        state.session(request);
        JsonObject entry = new JsonObject();
        entry.addProperty("request_identifier", request.path("request_id"));
        entry.addProperty("access_type", request.field("access_type"));
        entry.addProperty("user_device", request.field("user_device"));
        entry.addProperty("created_date", State.nowDate());
        state.list("passlink_access_histories").add(entry);
        return new JsonObject();
    }
}
