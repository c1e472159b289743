package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.State.array;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: menu sharing at a table (a host opens a board
 * for a store and table with the friends sitting there; each member, known by phone, puts the
 * foods they want on it; the host's order completes it). Boards are kept in the seed list
 * "menu_sharing_boards". Answers follow PostSharingMenuResult, MenuSharingBoard,
 * SharingMember.SharingFood and MenuSharingGiftResult.
 */
final class MenuSharingApi {

    private final State state;

    MenuSharingApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("POST", "share-menuboard-groups", this::create);
        server.route("GET", "share-menuboard-groups", this::boards);
        server.route("GET", "share-menuboard-groups/{shareUUID}", this::board);
        server.route("PUT", "share-menuboard-groups/{shareUUID}", this::status);
        server.route("PUT", "share-menuboard-groups/{shareUUID}/foods", this::foods);
        server.route("POST", "share-menuboard-groups/{shareUUID}/complete-event", this::complete);
    }

    private JsonObject find(String id) {
        JsonObject board = State.byId(state.list("menu_sharing_boards"), id);
        if (board == null) throw BackendServer.ApiError.of(404, "SHARE_MENUBOARD_NOT_FOUND", "no menu sharing board " + id);
        return board;
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    private static JsonObject member(String phone, String name, boolean host) {
        JsonObject member = new JsonObject();
        member.addProperty("identifier", State.newId());
        member.addProperty("phone", digits(phone));
        member.addProperty("name", name);
        member.addProperty("is_host", host);
        member.add("foods", new JsonArray());
        return member;
    }

    // MenuSharingService.postMenuBoard: the host and the guests of guest_data_dumps ({name, phone}).
    private Object create(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.field("user_identifier"));
        JsonObject store = state.store(request.field("store_identifier"));
        JsonObject board = new JsonObject();
        board.addProperty("identifier", State.newId());
        board.addProperty("user_identifier", str(user, "identifier"));
        board.addProperty("store_identifier", str(store, "identifier"));
        board.addProperty("store_name", str(store, "name"));
        board.addProperty("created_date", State.nowDate());
        board.addProperty("table_number", request.intField("table_number") == null ? 0 : request.intField("table_number"));
        board.addProperty("status", 0);
        board.add("order_identifier", null);
        JsonArray members = new JsonArray();
        members.add(member(str(user, "phone"), str(user, "nickname"), true));
        String dump = request.field("guest_data_dumps");
        if (dump != null && !dump.isBlank()) {
            for (JsonElement guest : JsonParser.parseString(dump).getAsJsonArray()) {
                members.add(member(str(guest.getAsJsonObject(), "phone"), str(guest.getAsJsonObject(), "name"), false));
            }
        }
        board.add("members", members);
        state.list("menu_sharing_boards").add(board);
        request.status = 201;
        JsonObject answer = new JsonObject();
        answer.addProperty("share_menuboard_group_identifier", str(board, "identifier"));
        answer.addProperty("number_of_guests", members.size() - 1);
        return answer;
    }

    /** MenuSharingBoard */
    private static JsonObject boardJson(JsonObject board) {
        JsonObject answer = new JsonObject();
        answer.addProperty("share_menuboard_group_identifier", str(board, "identifier"));
        State.copy(board, answer, "user_identifier", "store_identifier", "store_name", "created_date", "table_number",
                "status", "order_identifier");
        answer.add("share_menuboard_list", array(board, "members").deepCopy());
        return answer;
    }

    /** Whether the user hosts the board or sits at it (by phone). */
    private static boolean takesPart(JsonObject user, JsonObject board) {
        if (str(user, "identifier").equals(str(board, "user_identifier"))) return true;
        for (JsonElement member : array(board, "members")) {
            if (digits(str(user, "phone")).equals(str(member.getAsJsonObject(), "phone"))) return true;
        }
        return false;
    }

    // MenuSharingService.getMenuSharingBoard: the user's boards within the dates (and of the status), newest first.
    private Object boards(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.query("user_identifier"));
        LocalDate from = state.day(request.query("start_date"));
        LocalDate to = state.day(request.query("end_date"));
        Integer status = request.intQuery("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("menu_sharing_boards")) {
            JsonObject board = element.getAsJsonObject();
            if (!takesPart(user, board) || !state.within(str(board, "created_date"), from, to)) continue;
            if (status != null && status != integer(board, "status", 0)) continue;
            found.add(board);
        }
        State.newestFirst(found, "created_date");
        JsonArray answer = new JsonArray();
        for (JsonElement board : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) {
            answer.add(boardJson(board.getAsJsonObject()));
        }
        return answer;
    }

    // MenuSharingService.getSpecificMenuSharingBoard
    private Object board(BackendServer.Request request) {
        state.session(request);
        return boardJson(find(request.path("shareUUID")));
    }

    // MenuSharingService.putMenuSharingState: the host sets the status.
    private Object status(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.field("user_identifier"));
        JsonObject board = find(request.path("shareUUID"));
        if (!str(user, "identifier").equals(str(board, "user_identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not the host");
        Integer status = request.intField("status");
        if (status == null) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "status is required");
        board.addProperty("status", status);
        return new JsonObject();
    }

    // MenuSharingService.putMenuInMenuSharingBoard: the member of this phone puts the foods of food_list_dump (OrderMenu) on the
    // board (in place of theirs); the answer is the first of them.
    private Object foods(BackendServer.Request request) {
        state.session(request);
        JsonObject board = find(request.path("shareUUID"));
        JsonObject store = state.store(str(board, "store_identifier"));
        JsonObject member = null;
        for (JsonElement element : array(board, "members")) {
            if (digits(request.field("phone")).equals(str(element.getAsJsonObject(), "phone"))) member = element.getAsJsonObject();
        }
        if (member == null) throw BackendServer.ApiError.of(403, "NOT_A_MEMBER", "this phone is not at the table");
        String dump = request.field("food_list_dump");
        if (dump == null || dump.isBlank()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "food_list_dump is required");
        JsonArray foods = new JsonArray();
        for (JsonElement element : JsonParser.parseString(dump).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            String foodId = str(item, "identifier");
            JsonObject food = State.food(store, foodId);
            if (food == null) throw BackendServer.ApiError.of(404, "FOOD_NOT_FOUND", "no food " + foodId);
            JsonObject out = new JsonObject();
            out.addProperty("identifier", str(food, "identifier"));
            out.addProperty("count", integer(item, "count", 1));
            out.addProperty("name", str(food, "name"));
            out.add("food_option_categories", null);
            out.add("cup", null);
            out.add("event_identifiers", null);
            foods.add(out);
        }
        if (foods.isEmpty()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "no foods");
        member.add("foods", foods);
        if (request.field("user_identifier") != null && !request.field("user_identifier").isBlank()) {
            member.addProperty("user_identifier", request.field("user_identifier"));
        }
        return foods.get(0);
    }

    // MenuSharingService.postMenuSharingGift: the host's order completes the board; each guest who put foods on it
    // counts for the host's reward.
    private Object complete(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject board = find(request.path("shareUUID"));
        if (!str(user, "identifier").equals(str(board, "user_identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not the host");
        int participants = 0;
        int rewarded = 0;
        for (JsonElement element : array(board, "members")) {
            JsonObject member = element.getAsJsonObject();
            if (array(member, "foods").isEmpty()) continue;
            participants++;
            if (!State.bool(member, "is_host")) rewarded++;
        }
        board.addProperty("completed_date", State.nowDate());
        JsonObject answer = new JsonObject();
        answer.addProperty("participants_count", participants);
        answer.addProperty("give_reward_count", rewarded);
        return answer;
    }
}
