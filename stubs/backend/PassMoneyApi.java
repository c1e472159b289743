/*
 * Keeps pass money state on each user's JsonObject, which the routes read and change in place: a
 * passmoney_balance number, a passmoneys list of CHARGED, CHARGE_CANCELED, REFUNDED and USED
 * records, a passmoney_policy for auto-charge, and lists of charge accounts and refunds. spend is
 * the only code here that makes USED records, and it draws on the oldest charges that still have
 * something left. refund and cancelCharge lower the balance by what is left of the charge and
 * change its status. Neither charge route ever adds a charge record or raises the balance: charge
 * throws on every path, and the auto-charge route only answers that a due charge failed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.State.array;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: pass money, the user's prepaid balance. Each
 * charge is a record of the user's passmoneys (price, reward, what is used and what is left);
 * paying an order with pass money spends the oldest charges first and adds a USED record. The
 * history lists these records; a charge that is still unused can be cancelled, and what is left
 * of a charge can be refunded to a bank account (a card charge to its card). Charging money in
 * goes through a bank or card payment processor, which this machine has not: the charge call
 * checks the payment PIN and the charge method and then answers that the payment failed, so no money is added. The auto-charge
 * setting (amount, base, card or account) is kept. Answers follow PassMoneyMenu,
 * PassMoneyBankAccountResponse, PassMoneyUserResponse, PassMoneyPolicyResponse,
 * PassMoneyAutoChargeResultResponse, PostPassMoneyChargeResponse, GetPassMoneyHistoryResponse,
 * AccumulatedPassMoneyRewardResponse, RefundSummaryBody, PassMoneyRefundResponse,
 * PassMoneyChargeCancelResponse, BankType and BankOwner.
 */
final class PassMoneyApi {

    // EnumPassMoneyStatus names
    static final String CHARGED = "CHARGED";
    static final String CHARGE_CANCELED = "CHARGE_CANCELED";
    static final String USED = "USED";
    static final String REFUNDED = "REFUNDED";

    private final State state;

    PassMoneyApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "passmoneys/passmoney-purchases", this::purchases);
        server.route("GET", "passmoneys/users/{user_identifier}/passmoney-users", this::passMoneyUser);
        server.route("GET", "passmoneys/users/{user_identifier}/registered-passmoney-charge-accounts", this::chargeAccounts);
        server.route("DELETE", "passmoneys/users/{user_identifier}/passmoney-charge-accounts/{passmoney_charge_account_identifier}",
                this::deleteChargeAccount);
        server.route("GET", "passmoneys/users/{user_identifier}/current-passmoney-purchase-policy", this::policy);
        server.route("POST", "passmoneys/users/{user_identifier}/set-auto-charge", this::setAutoCharge);
        server.route("PUT", "passmoneys/users/{user_identifier}/terminate-auto-charge", this::terminateAutoCharge);
        server.route("POST", "passmoneys/auto-charge", this::autoChargeByAccount);
        server.route("DELETE", "passmoneys/auto-charge", this::deleteAutoCharge);
        server.route("POST", "passmoneys/users/{user_identifier}/charge", this::charge);
        server.route("GET", "passmoneys/users/{user_identifier}", this::histories);
        server.route("GET", "passmoneys/users/{user_identifier}/total-reward-amount", this::totalReward);
        server.route("GET", "passmoneys/users/{user_uuid}/refunds/summary", this::refundSummary);
        server.route("POST", "passmoneys/{passmoney_identifier}/users/{user_identifier}/refunds", this::refund);
        server.route("POST", "passmoneys/users/{user_identifier}/cancel-charge", this::cancelCharge);
        server.route("GET", "passmoneys/users/{user_identifier}/refunds", this::refunds);
        server.route("POST", "passmoneys/passmoney-users", this::signUpPage);
        server.route("POST", "passmoneys/users/{user_identifier}/passmoney-charge-accounts", this::addAccountPage);
        server.route("GET", "passmoneys/users/{user_identifier}/update-authentication-view", this::updateAuthenticationPage);
        server.route("GET", "users/banks", this::banks);
        server.route("GET", "helpers/account-name", this::accountHolder);
    }

    // region charging and its settings

    // NonV2PassMoneyService.getPassMoneyPurchases: the amounts that can be charged.
    private Object purchases(BackendServer.Request request) {
        state.requireUser(request);
        return state.list("passmoney_purchases");
    }

    // NonV2PassMoneyService.getPassMoneyUserInfo
    private Object passMoneyUser(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject member = State.object(user, "passmoney_user");
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", member == null ? "" : str(member, "identifier"));
        answer.addProperty("user_identifier", str(user, "identifier"));
        answer.addProperty("name", member == null ? "" : str(member, "name"));
        answer.addProperty("is_sign_up_completed", member != null);
        answer.addProperty("created_date", member == null ? "" : str(member, "created_date"));
        return answer;
    }

    // NonV2PassMoneyService.getPassMoneyBankAccountList
    private Object chargeAccounts(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonArray answer = new JsonArray();
        for (JsonElement account : array(user, "passmoney_charge_accounts")) answer.add(accountJson(user, account.getAsJsonObject()));
        return answer;
    }

    /** PassMoneyChargeAccountResponse / PassMoneyBankAccountResponse */
    private static JsonObject accountJson(JsonObject user, JsonObject account) {
        JsonObject answer = account.deepCopy();
        JsonObject policy = State.object(user, "passmoney_policy");
        answer.addProperty("is_auto_charging_account", policy != null && "USING".equals(str(policy, "status"))
                && str(account, "identifier").equals(str(policy, "passmoney_charge_account_identifier")));
        return answer;
    }

    // NonV2PassMoneyService.deletePassMoneyChargeAccount: not while auto-charge draws on it.
    private Object deleteChargeAccount(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonArray accounts = array(user, "passmoney_charge_accounts");
        JsonObject account = State.byId(accounts, request.path("passmoney_charge_account_identifier"));
        if (account == null) throw BackendServer.ApiError.of(404, "ACCOUNT_NOT_FOUND", "no such charge account");
        if (State.bool(accountJson(user, account), "is_auto_charging_account")) {
            throw BackendServer.ApiError.of(409, "AUTO_CHARGING_ACCOUNT", "the account is used for auto-charge");
        }
        accounts.remove(account);
        return new JsonObject();
    }

    // NonV2PassMoneyService.getPassMoneyAutoChargePolicy
    private Object policy(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject policy = State.object(user, "passmoney_policy");
        if (policy == null) throw BackendServer.ApiError.of(404, "POLICY_NOT_FOUND", "no auto-charge setting");
        JsonObject answer = new JsonObject();
        State.copy(policy, answer, "identifier", "status", "base_price", "charge_price", "created_date");
        JsonObject account = State.byId(array(user, "passmoney_charge_accounts"), str(policy, "passmoney_charge_account_identifier"));
        answer.add("passmoney_charge_account", account == null ? new JsonObject() : accountJson(user, account));
        answer.add("passmoney_charge_card", card(user, str(policy, "passmoney_charge_card_code")));
        return answer;
    }

    /** PassmoneyChargeCardResponse of one of the user's registered cards (by its code), or null. */
    private static JsonElement card(JsonObject user, String cardCode) {
        if (cardCode == null || cardCode.isBlank()) return com.google.gson.JsonNull.INSTANCE;
        for (JsonElement element : array(user, "cards")) {
            JsonObject card = element.getAsJsonObject();
            if (cardCode.equals(str(card, "card_code"))) {
                JsonObject answer = new JsonObject();
                State.copy(card, answer, "card_code", "card_name", "card_number");
                return answer;
            }
        }
        throw BackendServer.ApiError.of(404, "CARD_NOT_FOUND", "no registered card " + cardCode);
    }

    // NonV2PassMoneyService.postSetAutoCharge: keeps the amount (a purchase), the base and the card or account.
    private Object setAutoCharge(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject purchase = State.byId(state.list("passmoney_purchases"), request.field("passmoney_purchase_identifier"));
        if (purchase == null) throw BackendServer.ApiError.of(404, "PURCHASE_NOT_FOUND", "no such charge amount");
        String cardCode = request.field("passmoney_charge_card_code");
        String accountId = request.field("passmoney_charge_account_identifier");
        JsonElement card = card(user, cardCode);
        JsonObject account = accountId == null ? null : State.byId(array(user, "passmoney_charge_accounts"), accountId);
        if (card.isJsonNull() && account == null) {
            throw BackendServer.ApiError.of(400, "NO_CHARGE_METHOD", "a card or a charge account is required");
        }
        JsonObject policy = new JsonObject();
        policy.addProperty("identifier", State.newId());
        policy.addProperty("status", "USING");
        policy.addProperty("base_price", request.intField("auto_charge_base_amount") == null ? 0 : request.intField("auto_charge_base_amount"));
        policy.addProperty("charge_price", integer(purchase, "price", 0));
        policy.addProperty("passmoney_purchase_identifier", str(purchase, "identifier"));
        policy.addProperty("passmoney_charge_method", card.isJsonNull() ? "BANK_ACCOUNT" : "CARD");
        policy.addProperty("passmoney_charge_account_identifier", account == null ? null : accountId);
        policy.addProperty("passmoney_charge_card_code", card.isJsonNull() ? null : cardCode);
        policy.addProperty("created_date", State.nowDate());
        user.add("passmoney_policy", policy);
        user.addProperty("is_auto_charge", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("base_price", integer(policy, "base_price", 0));
        answer.addProperty("charge_price", integer(policy, "charge_price", 0));
        for (String key : new String[]{"bank_code", "bank_name", "account_number", "account_holder"}) {
            answer.addProperty(key, account == null ? "" : str(account, key));
        }
        for (String key : new String[]{"card_code", "card_name", "card_number"}) {
            answer.addProperty(key, card.isJsonNull() ? null : str(card.getAsJsonObject(), key));
        }
        return answer;
    }

    // NonV2PassMoneyService.deleteAutoCharge
    private Object terminateAutoCharge(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject policy = State.object(user, "passmoney_policy");
        if (policy == null || !"USING".equals(str(policy, "status"))) {
            throw BackendServer.ApiError.of(404, "POLICY_NOT_FOUND", "auto-charge is not set");
        }
        policy.addProperty("status", "TERMINATED");
        user.addProperty("is_auto_charge", false);
        return new JsonObject();
    }

    /** Charges of the user's that went through. */
    private static int successfulCharges(JsonObject user) {
        int count = 0;
        for (JsonElement record : array(user, "passmoneys")) {
            if (CHARGED.equals(str(record.getAsJsonObject(), "status"))) count++;
        }
        return count;
    }

    /**
     * PassMoneyService.postPassMoneyCharge (auto-charge from a bank account): the policy is set, and
     * when the balance is under the base the first charge is tried; the bank transfer would go
     * through a payment service this machine has not, so that charge fails (PassMoneyChargeInfo).
     */
    private Object autoChargeByAccount(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.field("user_identifier"));
        String accountId = request.field("account_identifier");
        JsonObject account = accountId == null ? null : State.byId(array(user, "passmoney_charge_accounts"), accountId);
        if (account == null) throw BackendServer.ApiError.of(404, "ACCOUNT_NOT_FOUND", "no such charge account");
        Integer base = request.intField("base_passmoney");
        Integer charge = request.intField("charge_passmoney");
        if (base == null || charge == null || charge <= 0) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "base_passmoney and charge_passmoney are required");
        String now = State.nowDate();
        JsonObject policy = new JsonObject();
        policy.addProperty("identifier", State.newId());
        policy.addProperty("status", "USING");
        policy.addProperty("base_price", base);
        policy.addProperty("charge_price", charge);
        policy.addProperty("passmoney_charge_method", "BANK_ACCOUNT");
        policy.addProperty("passmoney_charge_account_identifier", accountId);
        policy.add("passmoney_charge_card_code", null);
        policy.addProperty("created_date", now);
        user.add("passmoney_policy", policy);
        user.addProperty("is_auto_charge", true);
        boolean due = integer(user, "passmoney_balance", 0) < base;
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(policy, "identifier"));
        answer.addProperty("base_passmoney", base);
        answer.addProperty("charge_passmoney", charge);
        answer.addProperty("date", now);
        answer.addProperty("modified_date", now);
        answer.addProperty("account_identifier", accountId);
        answer.addProperty("account_number", str(account, "account_number"));
        answer.addProperty("account_name", str(account, "account_holder"));
        answer.addProperty("bank", str(account, "bank_name"));
        answer.addProperty("is_charge_success", due ? false : null);
        answer.addProperty("charge_fail_reason", due ? "결제 서비스에 연결할 수 없어 충전하지 못했습니다." : null);
        answer.addProperty("count_success_charge", successfulCharges(user));
        answer.add("card_code", null);
        answer.add("card_name", null);
        answer.add("card_number", null);
        return answer;
    }

    // PassMoneyService.deletePassMoney: auto-charge ends (PassMoneyCancelResult).
    private Object deleteAutoCharge(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.query("user_identifier"));
        JsonObject policy = State.object(user, "passmoney_policy");
        if (policy == null || !"USING".equals(str(policy, "status"))) {
            throw BackendServer.ApiError.of(404, "POLICY_NOT_FOUND", "auto-charge is not set");
        }
        policy.addProperty("status", "TERMINATED");
        policy.addProperty("modified_date", State.nowDate());
        user.addProperty("is_auto_charge", false);
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "auto-charge terminated");
        answer.addProperty("modified_date", str(policy, "modified_date"));
        answer.addProperty("count_success_charge", successfulCharges(user));
        return answer;
    }

    /**
     * NonV2PassMoneyService.postPassMoneyCharge: charges the auto-charge amount with its card or
     * account once the payment PIN is right. The money would come through a payment processor
     * this machine has not, so the payment fails and the balance stays.
     */
    private Object charge(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        String pin = request.field("payment_pin_number");
        if (pin == null || !pin.equals(str(user, "payment_password"))) {
            throw BackendServer.ApiError.of(400, "PIN_NUMBER_NOT_MATCHED", "결제 비밀번호가 일치하지 않습니다.");
        }
        JsonObject policy = State.object(user, "passmoney_policy");
        if (policy == null) throw BackendServer.ApiError.of(404, "POLICY_NOT_FOUND", "충전 수단이 등록되어 있지 않습니다.");
        throw BackendServer.ApiError.of(402, "PAYMENT_FAILED", "충전 결제에 실패했습니다. 결제 대행사에 연결할 수 없습니다.");
    }

    // endregion

    // region history

    /** What is left of a charge. */
    static int remaining(JsonObject charge) {
        return integer(charge, "price", 0) + integer(charge, "given_reward_amount", 0) - integer(charge, "used_price", 0);
    }

    /** Pays an order from the balance: the oldest charges first, then a USED record. */
    static void spend(JsonObject user, int amount, String orderId, String description) {
        user.addProperty("passmoney_balance", integer(user, "passmoney_balance", 0) - amount);
        List<JsonObject> charges = new ArrayList<>();
        for (JsonElement element : array(user, "passmoneys")) {
            JsonObject record = element.getAsJsonObject();
            if (CHARGED.equals(str(record, "status")) && remaining(record) > 0) charges.add(record);
        }
        charges.sort(java.util.Comparator.comparing((JsonObject charge) -> State.parseDate(str(charge, "created_date"))));
        int left = amount;
        for (JsonObject charge : charges) {
            int take = Math.min(left, remaining(charge));
            charge.addProperty("used_price", integer(charge, "used_price", 0) + take);
            left -= take;
            if (left == 0) break;
        }
        JsonObject use = new JsonObject();
        use.addProperty("identifier", State.newId());
        use.addProperty("status", USED);
        // A use is listed as a negative amount (PassMoneyHistoryRcvAdapter signs positive amounts "+").
        use.addProperty("price", -amount);
        use.addProperty("total_price", integer(user, "passmoney_balance", 0));
        use.addProperty("order_identifier", orderId);
        use.addProperty("description", description);
        use.addProperty("created_date", State.nowDate());
        State.entries(user, "passmoneys").add(use);
    }

    // NonV2PassMoneyService.getPassMoneyHistories: newest first, status_filter names, search dates, pages.
    private Object histories(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<String> statuses = request.queryAll("status_filter");
        LocalDate from = state.day(request.query("search_start_date"));
        LocalDate to = state.day(request.query("search_end_date"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(user, "passmoneys")) {
            JsonObject record = element.getAsJsonObject();
            if (!statuses.isEmpty() && !statuses.contains(str(record, "status"))) continue;
            if (!state.within(str(record, "created_date"), from, to)) continue;
            found.add(record);
        }
        State.newestFirst(found, "created_date");
        int limit = request.intQuery("limit") == null ? 20 : Math.max(1, request.intQuery("limit"));
        JsonArray data = new JsonArray();
        for (JsonElement record : State.page(found, request.intQuery("page"), limit, limit)) {
            data.add(historyJson(user, record.getAsJsonObject()));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_data_count", found.size());
        answer.addProperty("max_page", (found.size() + limit - 1) / limit);
        answer.add("data", data);
        return answer;
    }

    /** GetPassMoneyHistoryResponse.HistoryResponse */
    private static JsonObject historyJson(JsonObject user, JsonObject record) {
        JsonObject answer = new JsonObject();
        State.copy(record, answer, "identifier", "status", "order_identifier", "description", "created_date", "expiry_date",
                "passmoney_charge_account_identifier");
        answer.addProperty("user_identifier", str(user, "identifier"));
        boolean charge = !USED.equals(str(record, "status"));
        answer.addProperty("price", integer(record, "price", 0));
        answer.addProperty("total_price", charge ? integer(record, "price", 0) + integer(record, "given_reward_amount", 0)
                : integer(record, "total_price", 0));
        answer.addProperty("used_price", integer(record, "used_price", 0));
        answer.addProperty("given_reward_amount", integer(record, "given_reward_amount", 0));
        JsonObject account = State.byId(array(user, "passmoney_charge_accounts"), str(record, "passmoney_charge_account_identifier"));
        answer.add("passmoney_charge_account", account == null ? null : accountJson(user, account));
        answer.addProperty("passmoney_charge_method", str(record, "passmoney_charge_method"));
        answer.add("passmoney_charge_card", record.has("passmoney_charge_card") ? record.get("passmoney_charge_card").deepCopy() : null);
        return answer;
    }

    // NonV2PassMoneyService.getAccumulatedPassMoneyReward: rewards of the charges made within the dates.
    private Object totalReward(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        LocalDate from = state.day(request.query("search_start_date"));
        LocalDate to = state.day(request.query("search_end_date"));
        int total = 0;
        for (JsonElement element : array(user, "passmoneys")) {
            JsonObject record = element.getAsJsonObject();
            if (CHARGED.equals(str(record, "status")) && state.within(str(record, "created_date"), from, to)) {
                total += integer(record, "given_reward_amount", 0);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_reward_amount", total);
        return answer;
    }

    // endregion

    // region refunds and cancelling

    /** Why a charge cannot be refunded (an EnumRefundNotAvailable name), or null. */
    private String refundBlocker(JsonObject user, JsonObject charge) {
        if (!CHARGED.equals(str(charge, "status")) || remaining(charge) <= 0) return "INSUFFICIENT_BALANCE";
        return blockingOrder(user) == null ? null : "NON_REFUNDABLE_ORDER_EXISTS";
    }

    /** The user's order in progress paid from pass money, which keeps their charges from being refunded, or null. */
    private JsonObject blockingOrder(JsonObject user) {
        String userId = str(user, "identifier");
        for (JsonObject order : state.orders.values()) {
            if (userId.equals(str(order, "user_identifier")) && OrderApi.isInProgress(order)
                    && integer(order, "method_of_payment", -1) == OrderApi.PASSMONEY_BALANCE) {
                return order;
            }
        }
        return null;
    }

    // NonV2PassMoneyService.getRefundSummary: each charge with something left.
    private Object refundSummary(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(user, "passmoneys")) {
            JsonObject charge = element.getAsJsonObject();
            if (!CHARGED.equals(str(charge, "status")) || remaining(charge) <= 0) continue;
            String blocker = refundBlocker(user, charge);
            JsonObject summary = new JsonObject();
            summary.addProperty("passmoney_identifier", str(charge, "identifier"));
            summary.addProperty("is_refundable", blocker == null);
            summary.addProperty("refund_not_available_reason", blocker);
            summary.addProperty("refundable_amount", remaining(charge));
            summary.addProperty("charged_amount", integer(charge, "price", 0));
            summary.addProperty("balance", remaining(charge));
            summary.addProperty("used_amount", integer(charge, "used_price", 0));
            summary.addProperty("given_reward_amount", integer(charge, "given_reward_amount", 0));
            // Refundable 3 days after the blocking order ("3일 내 주문건 존재"), ISO-8601 as the app reads it (toLocalDateTimeFromString).
            JsonObject order = blockingOrder(user);
            summary.addProperty("refundable_date", order == null ? null
                    : StoreEventApi.isoDate(State.date(State.parseDate(str(order, "created_date")).plus(Duration.ofDays(3)))));
            summary.addProperty("passmoney_charge_method", str(charge, "passmoney_charge_method"));
            JsonObject card = State.object(charge, "passmoney_charge_card");
            for (String key : new String[]{"card_code", "card_name", "card_number"}) summary.addProperty(key, str(card, key));
            // ISO-8601 with an offset, as the app reads it (PassmoneyChargeUiModelKt.toUiModel, DateUtil.toLocalDateFromString).
            summary.addProperty("charged_date", StoreEventApi.isoDate(str(charge, "created_date")));
            answer.add(summary);
        }
        return answer;
    }

    /** The user's charge the path names. */
    private static JsonObject ownCharge(JsonObject user, String id) {
        JsonObject charge = State.byId(array(user, "passmoneys"), id);
        if (charge == null || USED.equals(str(charge, "status"))) {
            throw BackendServer.ApiError.of(404, "PASSMONEY_NOT_FOUND", "no charge " + id);
        }
        return charge;
    }

    // NonV2PassMoneyService.postRefund: pays out up to what is left of the charge and closes it.
    private Object refund(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject charge = ownCharge(user, request.path("passmoney_identifier"));
        String blocker = refundBlocker(user, charge);
        if (blocker != null) throw BackendServer.ApiError.of(400, blocker, "환불할 수 없는 패스머니입니다.");
        Integer amount = request.intField("refund_amount");
        if (amount == null || amount <= 0 || amount > remaining(charge)) {
            throw BackendServer.ApiError.of(400, "INVALID_REFUND_AMOUNT", "환불 금액이 올바르지 않습니다.");
        }
        String bankCode = request.field("bank_code");
        String bankName = null;
        for (JsonElement bank : state.list("banks")) {
            if (bankCode != null && bankCode.equals(str(bank.getAsJsonObject(), "code"))) bankName = str(bank.getAsJsonObject(), "bank");
        }
        // A card charge is refunded to its card; an account charge needs the bank it is paid out to.
        boolean toCard = "CARD".equals(str(charge, "passmoney_charge_method"));
        if (bankName == null && !toCard) throw BackendServer.ApiError.of(400, "INVALID_BANK", "은행을 확인해 주세요.");
        user.addProperty("passmoney_balance", integer(user, "passmoney_balance", 0) - remaining(charge));
        charge.addProperty("status", REFUNDED);
        JsonObject refund = new JsonObject();
        refund.addProperty("identifier", State.newId());
        refund.addProperty("user_identifier", str(user, "identifier"));
        refund.addProperty("amount", amount);
        refund.addProperty("created_date", State.nowDate());
        refund.addProperty("passmoney_charge_method", str(charge, "passmoney_charge_method"));
        refund.addProperty("bank_code", bankCode);
        refund.addProperty("bank_name", bankName == null ? "" : bankName); // a card refund names no bank (the history reads a string)
        refund.addProperty("account_number", State.plain(request.field("account_number")));
        refund.addProperty("account_holder", request.field("account_holder"));
        JsonObject card = State.object(charge, "passmoney_charge_card");
        for (String key : new String[]{"card_code", "card_name", "card_number"}) refund.addProperty(key, str(card, key));
        State.entries(user, "passmoney_refunds").add(refund);
        return refund;
    }

    // NonV2PassMoneyService.postPassMoneyChargeCancel: only a charge nothing was spent from.
    private Object cancelCharge(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject charge = ownCharge(user, request.field("passmoney_identifier"));
        if (!CHARGED.equals(str(charge, "status")) || integer(charge, "used_price", 0) > 0) {
            throw BackendServer.ApiError.of(400, "NOT_CANCELABLE", "사용한 패스머니는 충전 취소할 수 없습니다.");
        }
        user.addProperty("passmoney_balance", integer(user, "passmoney_balance", 0) - remaining(charge));
        charge.addProperty("status", CHARGE_CANCELED);
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(charge, "identifier"));
        answer.addProperty("price", integer(charge, "price", 0));
        answer.addProperty("total_passmoney", integer(user, "passmoney_balance", 0));
        answer.addProperty("status", CHARGE_CANCELED);
        JsonObject account = State.byId(array(user, "passmoney_charge_accounts"), str(charge, "passmoney_charge_account_identifier"));
        answer.add("passmoney_charge_account", account == null ? new JsonObject() : accountJson(user, account));
        answer.addProperty("description", str(charge, "description"));
        answer.addProperty("created_date", State.nowDate());
        answer.addProperty("passmoney_charge_method", str(charge, "passmoney_charge_method"));
        answer.add("passmoney_charge_card", charge.has("passmoney_charge_card") ? charge.get("passmoney_charge_card").deepCopy() : null);
        return answer;
    }

    // NonV2PassMoneyService.getPassMoneyRefundHistory: the user's refunds, newest first (PassMoneyRefundHistoryResponse).
    private Object refunds(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement refund : array(user, "passmoney_refunds")) found.add(refund.getAsJsonObject());
        State.newestFirst(found, "created_date");
        JsonArray answer = new JsonArray();
        found.forEach(answer::add);
        return answer;
    }

    // region the payment processor's pages (PayU), which the app shows in a web view

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A page in its plainest form: a title and a form of the fields the step asks for. */
    private static BackendServer.Page page(String title, String fields) {
        return new BackendServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><form method=\"post\">" + fields
                + "<button type=\"submit\">확인</button></form></body></html>");
    }

    private String bankOptions() {
        StringBuilder options = new StringBuilder("<select name=\"bank_code\">");
        for (JsonElement bank : state.list("banks")) {
            options.append("<option value=\"").append(escape(str(bank.getAsJsonObject(), "code"))).append("\">")
                    .append(escape(str(bank.getAsJsonObject(), "bank"))).append("</option>");
        }
        return options.append("</select>").toString();
    }

    // NonV2PassMoneyService.postPassMoneyUserSignUp (GetRealNameActivity → AddBankAccountWebActivity): the sign-up
    // page for the user named by X-User-Id, with the real name entered and the first charge account to register.
    private Object signUpPage(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.header("X-User-Id"));
        String name = request.field("name");
        if (name == null || name.isBlank()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "name is required");
        return page("패스머니 가입", "<p>이름 " + escape(name) + "</p><input type=\"hidden\" name=\"name\" value=\"" + escape(name) + "\">"
                + bankOptions() + "<input type=\"text\" name=\"account_number\" placeholder=\"계좌번호\">"
                + "<input type=\"password\" name=\"payment_pin_number\" placeholder=\"결제 비밀번호\">");
    }

    // NonV2PassMoneyService.postPassMoneyChargeAccount (AddBankAccountWebActivity): the page that registers another
    // charge account of a pass money member.
    private Object addAccountPage(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject member = State.object(user, "passmoney_user");
        if (member == null) throw BackendServer.ApiError.of(404, "PASSMONEY_USER_NOT_FOUND", "패스머니 회원이 아닙니다.");
        return page("계좌 등록", "<p>예금주 " + escape(str(member, "name")) + "</p>" + bankOptions()
                + "<input type=\"text\" name=\"account_number\" placeholder=\"계좌번호\">");
    }

    // NonV2PassMoneyService.getUpdatePassMoneyUserInfo (ChangePayuInfoWebActivity): the page that changes the member's
    // identity details.
    private Object updateAuthenticationPage(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        JsonObject member = State.object(user, "passmoney_user");
        if (member == null) throw BackendServer.ApiError.of(404, "PASSMONEY_USER_NOT_FOUND", "패스머니 회원이 아닙니다.");
        return page("회원 정보 변경", "<input type=\"text\" name=\"name\" value=\"" + escape(str(member, "name")) + "\">"
                + "<input type=\"tel\" name=\"phone\" value=\"" + escape(str(user, "phone")) + "\">");
    }

    // endregion

    // UserService.getAllBankList
    private Object banks(BackendServer.Request request) {
        state.requireUser(request);
        return state.list("banks");
    }

    // PassMoneyService.getCheckBankOwner: the holder of a known account (the seed's bank_accounts).
    private Object accountHolder(BackendServer.Request request) {
        state.requireUser(request);
        String bankCode = request.query("bank_code");
        String number = request.query("bank_num") == null ? "" : State.plain(request.query("bank_num")).replace("-", "");
        for (JsonElement element : state.list("bank_accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (String.valueOf(bankCode).equals(str(account, "bank_code")) && number.equals(str(account, "account_number"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("account_name", str(account, "account_holder"));
                return answer;
            }
        }
        throw BackendServer.ApiError.of(404, "ACCOUNT_NOT_FOUND", "계좌 정보를 확인할 수 없습니다.");
    }

    // endregion
}
