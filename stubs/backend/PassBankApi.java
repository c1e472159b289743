package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.State.array;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: the pass bank, the user's account of money
 * received (deposits), sent out to a bank account (remittances, reserved here; the bank transfer
 * itself is a payment service this machine has not) or changed into pass money. Its entries are the
 * user's "passbank_histories" (EnumPassBankHistoryKind: 1 remittance, 2 change, 3 deposit), money
 * sent out at a negative price; the balance is their sum. Answers follow PassBankBalanceResponse,
 * PassBankHistoryResponse and GetPassbankAmountResponse.
 */
final class PassBankApi {

    static final int REMITTANCE = 1;
    static final int CHANGE = 2;
    static final int DEPOSIT = 3;
    /** Pass money changed from the pass bank keeps for this long. */
    static final int PASSMONEY_VALID_DAYS = 1825;

    private final State state;

    PassBankApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "points/users/{user_identifier}/passbank-accounts", this::balance);
        server.route("GET", "points/users/{user_identifier}/passbank-accounts/histories", this::histories);
        server.route("GET", "points/users/{user_identifier}/passbank-accounts/total-amounts", this::totals);
        server.route("POST", "points/passbank-accounts/transfer-to-passmoney", this::toPassMoney);
        server.route("POST", "points/passbank-accounts/remittance-reservations", this::remittance);
    }

    static int balanceOf(JsonObject user) {
        int balance = 0;
        for (JsonElement element : array(user, "passbank_histories")) {
            JsonObject entry = element.getAsJsonObject();
            balance += integer(entry, "price", 0);
        }
        return balance;
    }

    // PassBankService.getPassBankBalance
    private Object balance(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject answer = new JsonObject();
        answer.addProperty("total_balance", balanceOf(user));
        return answer;
    }

    // PassBankService.getPassBankHistories: of the kinds asked for (0 or none: all), newest first.
    private Object histories(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<String> kinds = request.queryAll("filter");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(user, "passbank_histories")) {
            JsonObject entry = element.getAsJsonObject();
            if (kinds.isEmpty() || kinds.contains("0") || kinds.contains(String.valueOf(integer(entry, "kind", DEPOSIT)))) found.add(entry);
        }
        State.newestFirst(found, "created_date");
        JsonArray answer = new JsonArray();
        for (JsonElement entry : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) {
            JsonObject item = new JsonObject();
            State.copy(entry.getAsJsonObject(), item, "kind", "title", "created_date", "price");
            item.addProperty("icon_image_url", "passbank/kind-" + integer(entry.getAsJsonObject(), "kind", DEPOSIT) + ".png");
            answer.add(item);
        }
        return answer;
    }

    // PassBankService.getPassbankTotalAmount: the sum of each kind asked for.
    private Object totals(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        Map<Integer, Integer> sums = new LinkedHashMap<>();
        for (String kind : request.queryAll("history_kind_filters")) sums.put(Integer.valueOf(kind), 0);
        for (JsonElement element : array(user, "passbank_histories")) {
            JsonObject entry = element.getAsJsonObject();
            sums.computeIfPresent(integer(entry, "kind", DEPOSIT), (kind, sum) -> sum + integer(entry, "price", 0));
        }
        JsonArray list = new JsonArray();
        sums.forEach((kind, sum) -> {
            JsonObject item = new JsonObject();
            item.addProperty("history_kind", kind);
            item.addProperty("total_amount", sum);
            list.add(item);
        });
        JsonObject answer = new JsonObject();
        answer.add("total_amounts_by_history_kind", list);
        return answer;
    }

    private static JsonObject entry(JsonObject user, int kind, String title, int price) {
        JsonObject entry = new JsonObject();
        entry.addProperty("identifier", State.newId());
        entry.addProperty("kind", kind);
        entry.addProperty("title", title);
        entry.addProperty("price", price);
        entry.addProperty("created_date", State.nowDate());
        State.entries(user, "passbank_histories").add(entry);
        return entry;
    }

    /** The signed-in user named in the body, with the amount (of the key) within the balance. */
    private int amount(BackendServer.Request request, JsonObject user, String key) {
        Integer price = request.intField(key);
        if (price == null || price <= 0) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", key + " must be positive");
        if (price > balanceOf(user)) throw BackendServer.ApiError.of(471, "NOT_ENOUGH_BALANCE", "패스뱅크 잔액이 부족합니다.");
        return price;
    }

    // PassBankService.postChangePassMoney: the amount leaves the pass bank and is charged as pass money.
    private Object toPassMoney(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.field("user_identifier"));
        int price = amount(request, user, "transfer_price");
        entry(user, CHANGE, "패스머니 전환", -price);
        user.addProperty("passmoney_balance", integer(user, "passmoney_balance", 0) + price);
        JsonObject record = new JsonObject();
        record.addProperty("identifier", State.newId());
        record.addProperty("status", PassMoneyApi.CHARGED);
        record.addProperty("price", price);
        record.addProperty("given_reward_amount", 0);
        record.addProperty("used_price", 0);
        record.addProperty("description", "패스뱅크 전환");
        record.addProperty("created_date", State.nowDate());
        record.addProperty("expiry_date", State.date(java.time.Instant.now().plus(java.time.Duration.ofDays(PASSMONEY_VALID_DAYS))));
        record.addProperty("passmoney_charge_method", "PASSBANK");
        State.entries(user, "passmoneys").add(record);
        return new JsonObject();
    }

    // PassBankService.postReservationRemittance: the amount is set aside for the bank account named.
    private Object remittance(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.field("user_identifier"));
        int price = amount(request, user, "remittance_price");
        for (String key : new String[]{"bank_code", "account_number", "account_owner_name"}) {
            if (request.field(key) == null || request.field(key).isBlank()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", key + " is required");
        }
        JsonObject entry = entry(user, REMITTANCE, "송금 신청", -price);
        entry.addProperty("bank_code", request.field("bank_code"));
        entry.addProperty("account_number", request.field("account_number"));
        entry.addProperty("account_owner_name", request.field("account_owner_name"));
        entry.addProperty("status", "RESERVED");
        return new JsonObject();
    }
}
