/*
 * Routes account endpoints to handlers that read and change JSON records held in the shared State:
 * the user's billing cards, terms with the user's agreements, do-not-disturb hours, the
 * main-screen order and benefit totals, and visitor records kept per app install. Most handlers
 * first pass the request through State.requireSelf with the user identifier from the path, then
 * read or change the user object in place, so later requests see the change. Missing fields fall
 * back to defaults such as NORMAL_BILLING_CARD or the 22:00 to 08:00 disturb hours. Visitors are
 * looked up by app_install_identifier, and all three visitor routes create one when none matches.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
        server.route("GET", "users/{userUUID}/main-branding-pages", this::branding);
        server.route("GET", "users/{userUUID}/cards", this::cards);
        server.route("PUT", "users/{userUUID}/cards/{cardUUID}", this::updateCard);
        server.route("DELETE", "users/{userUUID}/cards/{cardUUID}", this::deleteCard);
        server.route("PUT", "users/{user_identifier}/cards/transfer-to-passmoney-card", this::transferCards);
    }

    /** EnumBillingCardKind */
    static final String NORMAL_BILLING_CARD = "NORMAL_BILLING_CARD";
    static final String PASSMONEY_BILLING_CARD = "PASSMONEY_BILLING_CARD";

    private static String kind(JsonObject card) {
        return str(card, "kind") != null ? str(card, "kind") : NORMAL_BILLING_CARD;
    }

    // UserService.getCardList: the user's billing cards of the kinds asked for, by priority (ResponseCardInfo).
    private Object cards(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        List<String> kinds = request.queryAll("kind_filters");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : State.array(user, "cards")) {
            if (kinds.isEmpty() || kinds.contains(kind(element.getAsJsonObject()))) found.add(element.getAsJsonObject());
        }
        found.sort(java.util.Comparator.comparingInt((JsonObject card) -> State.integer(card, "priority", 0)).reversed());
        JsonArray answer = new JsonArray();
        for (JsonObject card : found) {
            JsonObject item = new JsonObject();
            item.addProperty("identifier", str(card, "identifier"));
            item.addProperty("customer_uid", str(card, "customer_uid") != null ? str(card, "customer_uid") : str(card, "identifier"));
            item.addProperty("image", str(card, "image") != null ? str(card, "image") : "");
            item.addProperty("name", str(card, "name") != null ? str(card, "name") : str(card, "card_name"));
            item.addProperty("kind", kind(card));
            answer.add(item);
        }
        return answer;
    }

    private JsonObject card(BackendServer.Request request, JsonObject user) {
        JsonObject card = State.byId(State.array(user, "cards"), request.path("cardUUID"));
        if (card == null) throw BackendServer.ApiError.of(404, "CARD_NOT_FOUND", "no card " + request.path("cardUUID"));
        return card;
    }

    // UserService.modifyCardInfo: the card's name and priority.
    private Object updateCard(BackendServer.Request request) {
        JsonObject card = card(request, state.requireSelf(request, request.path("userUUID")));
        if (request.field("name") != null) card.addProperty("name", request.field("name"));
        if (request.intField("priority") != null) card.addProperty("priority", request.intField("priority"));
        return new JsonObject();
    }

    // UserService.deleteCardInfo: not while pass-money auto-charge draws on it.
    private Object deleteCard(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        JsonObject card = card(request, user);
        JsonObject policy = State.object(user, "passmoney_policy");
        if (policy != null && "USING".equals(str(policy, "status")) && str(card, "card_code") != null
                && str(card, "card_code").equals(str(policy, "passmoney_charge_card_code"))) {
            throw BackendServer.ApiError.of(409, "CARD_IN_USE", "auto-charge uses this card");
        }
        State.array(user, "cards").remove(card);
        return new JsonObject();
    }

    // UserService.changeNormalToPassMoneyBillingCard: the user's normal billing cards become pass-money ones.
    private Object transferCards(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        for (JsonElement element : State.array(user, "cards")) {
            if (NORMAL_BILLING_CARD.equals(kind(element.getAsJsonObject()))) element.getAsJsonObject().addProperty("kind", PASSMONEY_BILLING_CARD);
        }
        return new JsonObject();
    }

    // UserService.getMainBrandingInfo (the main screen's greeting): the user's paid orders and the benefits they
    // brought, coupon discounts and points collected (ResponseMainBrandingInfo).
    private Object branding(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        int orders = 0;
        double benefits = 0;
        for (JsonObject order : state.orders.values()) {
            if (!str(user, "identifier").equals(str(order, "user_identifier"))
                    || State.integer(order, "status", OrderApi.BEFORE_PAYMENT) < OrderApi.WAITING) continue;
            orders++;
            benefits += State.number(order, "coupon_benefit", 0);
        }
        for (JsonElement entry : State.array(user, "point_history")) {
            // Points in won; a stamp store's stamps are no amount.
            JsonObject store = state.stores.get(String.valueOf(str(entry.getAsJsonObject(), "store_identifier")));
            if (store != null && State.integer(State.object(store, "collecting"), "point_kind", 1) != 1) continue;
            benefits += Math.max(0, State.integer(entry.getAsJsonObject(), "point", 0));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accumulate_benefits", (float) benefits);
        answer.addProperty("nickname", str(user, "nickname"));
        answer.addProperty("order_count", orders);
        answer.addProperty("user_identifier", str(user, "identifier"));
        return answer;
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
        // The app sends "T" for on and "" for off (UserUseCase.putUserDisturbBlock).
        user.addProperty("no_disturb_mode", request.field("no_disturb_mode") != null && !request.field("no_disturb_mode").isBlank());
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
