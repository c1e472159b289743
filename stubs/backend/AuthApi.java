package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static backend.State.array;
import static backend.State.integer;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: guest and user sign-in, sign-up (a first login
 * that carries phone verification), token refresh, logout, the user's info, account changes and
 * withdrawal. Answers follow ResponseToken, ResponseLoginCheck, User, AccountInfoResponse,
 * ValidateUserInfoResponse, EmailValidationResponse and MsgResp.
 */
final class AuthApi {

    /** Wrong passwords in a row after which the login answers 471 (OverLimitTryEmailLogin). */
    static final int MAX_LOGIN_FAILURES = 5;

    /** The form DuplicateUserAccountResponse parses last_request_date with. */
    private static final java.time.format.DateTimeFormatter LAST_REQUEST_DATE =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");

    private final State state;

    AuthApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("POST", "users/authentication/guest", this::guestLogin);
        server.route("POST", "users/authentication", this::login);
        server.route("PUT", "users/authentication", this::refresh);
        server.route("GET", "users/authentication", this::checkLogin);
        server.route("DELETE", "users/authentication", this::logout);
        server.route("GET", "users/validation", this::validateUserInfo);
        server.route("GET", "users/{login_id}/validation", this::emailValidation);
        server.route("GET", "auths/user-accounts/{accountUUID}", this::accountInfo);
        server.route("GET", "users/{uuid}", this::userInfo);
        server.route("PUT", "users/{uuid}", this::updateUser);
        server.route("DELETE", "users/{uuid}", this::withdraw);
        server.route("POST", "users/sms-auth-code", this::sendSmsCode);
        server.route("POST", "users/sms-verification/verify-code", this::verifySmsCode);
        server.route("PUT", "auths/accounts/password", this::resetPassword);
        server.route("POST", "users/{user_uuid}/check", this::checkPassword);
        server.route("PUT", "users/{user_identifier}/phone", this::changePhone);
        server.route("PUT", "users/temporary-password", this::temporaryPassword);
        server.route("POST", "users/temporary-password", this::temporaryPassword);
        server.route("GET", "auths/users/{userUUID}", this::accounts);
        server.route("POST", "auths/users/{userUUID}", this::connectAccount);
        server.route("DELETE", "auths/user-accounts/{accountUUID}", this::disconnectAccount);
        server.route("POST", "users/integrate-user", this::integrate);
        server.route("PUT", "auths/user-accounts/{accountUUID}", this::updateAccount);
        server.route("POST", "gifts/auth/identity/request-verification", this::requestIdentity);
        server.route("POST", "gifts/auth/identity/verify", this::verifyIdentity);
    }

    // GiftCardService.postRequestVerification (identity verification by phone): a code goes to the phone, as with
    // sendSmsCode; the answer names the pending verification (VerificationResponse).
    private Object requestIdentity(BackendServer.Request request) {
        state.session(request);
        for (String key : new String[]{"name", "birthday", "gender", "phone"}) {
            if (request.field(key) == null || request.field(key).isBlank()) {
                throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", key + " is required");
            }
        }
        String phone = request.field("phone").replaceAll("[^0-9]", "");
        sendSmsCode(phone);
        JsonObject pending = new JsonObject();
        pending.addProperty("validation_code", State.newId());
        for (String key : new String[]{"name", "birthday", "gender", "telecom_company"}) pending.addProperty(key, request.field(key));
        pending.addProperty("is_foreigner", Boolean.parseBoolean(request.field("is_foreigner")));
        pending.addProperty("phone", phone);
        state.list("identity_verifications").add(pending);
        JsonObject answer = new JsonObject();
        answer.addProperty("validation_code", str(pending, "validation_code"));
        return answer;
    }

    // GiftCardService.postAuthVerify: the code sent for this verification proves the person; ci and di are the
    // account's when a user with this phone and name exists, else made from the identity (AuthVerifyResponse).
    private Object verifyIdentity(BackendServer.Request request) {
        state.session(request);
        JsonObject pending = null;
        for (JsonElement element : state.list("identity_verifications")) {
            if (String.valueOf(request.field("validation_code")).equals(str(element.getAsJsonObject(), "validation_code"))) pending = element.getAsJsonObject();
        }
        String phone = String.valueOf(request.field("phone")).replaceAll("[^0-9]", "");
        JsonObject verification = smsVerification(phone);
        if (pending == null || !phone.equals(str(pending, "phone"))) {
            throw BackendServer.ApiError.of(404, "VERIFICATION_NOT_FOUND", "no such verification");
        }
        if (verification == null || !str(verification, "code").equals(request.field("auth_code"))) {
            throw BackendServer.ApiError.of(400, "WRONG_AUTH_CODE", "the code is wrong");
        }
        verification.addProperty("verified", true);
        verification.addProperty("sends", 0);
        String ci = null;
        String di = null;
        for (JsonObject user : state.users.values()) {
            if (phone.equals(String.valueOf(str(user, "phone")).replaceAll("[^0-9]", "")) && str(pending, "name").equals(str(user, "name"))) {
                ci = str(user, "ci");
                di = str(user, "di");
            }
        }
        String identity = str(pending, "name") + "|" + str(pending, "birthday") + "|" + str(pending, "gender") + "|" + phone;
        if (ci == null) ci = "CI" + digest(identity);
        if (di == null) di = "DI" + digest("di|" + identity);
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"name", "phone", "birthday", "gender"}) answer.addProperty(key, str(pending, key));
        answer.addProperty("is_foreigner", State.bool(pending, "is_foreigner"));
        answer.addProperty("ci", ci);
        answer.addProperty("di", di);
        answer.addProperty("verification_hmac", digest("hmac|" + ci + "|" + phone));
        return answer;
    }

    private static String digest(String text) {
        try {
            return java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256")
                    .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // TokenService.postGuestLogin, RefreshAuthenticatorService.postGuestLogin
    private Object guestLogin(BackendServer.Request request) {
        return tokens(state.newSession(null), null);
    }

    // UserService.postEmailLogin: login, or sign-up when the login id is new and phone verification is sent.
    private Object login(BackendServer.Request request) {
        String loginId = request.field("login_id");
        String password = State.plain(request.field("password"));
        if (loginId == null || password == null) {
            throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "login_id and password are required");
        }
        JsonObject user = byLoginId(loginId);
        JsonObject[] linked = user == null ? linkedAccount(loginId) : null;
        if (linked != null) user = linked[0];
        if (user == null) {
            String phone = request.field("phone");
            String ci = request.field("ci");
            if (phone == null || ci == null || request.field("verification_hmac") == null) {
                throw BackendServer.ApiError.of(404, "USER_NOT_FOUND", "no account for " + loginId);
            }
            user = signUp(loginId, password, phone, ci);
            request.status = 201;
        } else {
            int failures = integer(user, "login_failures", 0);
            if (failures >= MAX_LOGIN_FAILURES) {
                throw BackendServer.ApiError.of(471, "LOGIN_TRY_LIMIT", "too many wrong passwords");
            }
            if (!password.equals(linked != null ? str(linked[1], "password") : str(user, "password"))) {
                user.addProperty("login_failures", failures + 1);
                throw BackendServer.ApiError.of(472, "WRONG_PASSWORD", "wrong password");
            }
            user.addProperty("login_failures", 0);
        }
        if (request.field("fcm_token") != null) user.addProperty("fcm_token", request.field("fcm_token"));
        user.addProperty("last_requested_date", State.nowDate());
        return tokens(state.newSession(str(user, "identifier")), user);
    }

    private JsonObject signUp(String loginId, String password, String phone, String ci) {
        JsonObject user = new JsonObject();
        String id = State.newId();
        user.addProperty("identifier", id);
        user.addProperty("account_identifier", State.newId());
        user.addProperty("login_id", loginId);
        user.addProperty("password", password);
        user.addProperty("email", loginId.contains("@") ? loginId : null);
        user.addProperty("nickname", loginId.contains("@") ? loginId.substring(0, loginId.indexOf('@')) : loginId);
        user.addProperty("phone", phone);
        user.addProperty("ci", ci);
        user.addProperty("sign_in_type", 0);
        user.addProperty("status", 1);
        user.addProperty("passorder_point", 0);
        user.addProperty("passmoney_balance", 0);
        user.addProperty("created_date", State.nowDate());
        user.addProperty("recommend_code", id.substring(0, 8).toUpperCase());
        state.users.put(id, user);
        return user;
    }

    // TokenService.putTokenRefresh, RefreshAuthenticatorService.putTokenRefresh: Authorization carries the refresh token.
    private Object refresh(BackendServer.Request request) {
        String refreshToken = State.bearer(request.header("Authorization"));
        State.Session session = refreshToken == null ? null : state.refreshTokens.get(refreshToken);
        if (session == null) throw BackendServer.ApiError.of(401, "INVALID_REFRESH_TOKEN", "refresh token is invalid");
        return tokens(session, session.userId == null ? null : state.users.get(session.userId));
    }

    // UserService.getCheckLogin, AuthsService.checkLogin: 404 when no account has that login id or phone.
    private Object checkLogin(BackendServer.Request request) {
        String loginId = request.query("login_id");
        String phone = request.query("phone");
        JsonObject found = null;
        for (JsonObject user : state.users.values()) {
            if ((loginId != null && loginId.equals(str(user, "login_id")))
                    || (loginId == null && phone != null && phone.equals(str(user, "phone")))) {
                found = user;
                break;
            }
        }
        if (found == null) throw BackendServer.ApiError.of(404, "USER_NOT_FOUND", "no such account");
        String userId = str(found, "identifier");
        JsonObject answer = new JsonObject();
        answer.addProperty("is_login", state.accessTokens.values().stream()
                .anyMatch(session -> userId.equals(session.userId)));
        answer.addProperty("ordering", state.orders.values().stream()
                .anyMatch(order -> userId.equals(str(order, "user_identifier"))
                        && OrderApi.isInProgress(order)));
        return answer;
    }

    // AuthsService.logoutUser: Authorization carries the refresh token.
    private Object logout(BackendServer.Request request) {
        String refreshToken = State.bearer(request.header("Authorization"));
        State.Session session = refreshToken == null ? null : state.refreshTokens.remove(refreshToken);
        if (session == null) throw BackendServer.ApiError.of(401, "INVALID_REFRESH_TOKEN", "refresh token is invalid");
        state.accessTokens.values().removeIf(existing -> existing == session);
        return msg("logged out", 200);
    }

    // AuthsService.getValidateUserInfo: accounts already holding this verification's ci or phone.
    private Object validateUserInfo(BackendServer.Request request) {
        state.session(request);
        String phone = request.query("phone");
        String ci = request.query("ci");
        JsonArray byCi = new JsonArray();
        JsonArray byPhone = new JsonArray();
        for (JsonObject user : state.users.values()) {
            if (ci != null && ci.equals(str(user, "ci"))) byCi.add(duplicate(user));
            else if (phone != null && phone.equals(str(user, "phone"))) byPhone.add(duplicate(user));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("has_duplicate", byCi.size() + byPhone.size() > 0);
        answer.addProperty("has_multiple_users", byCi.size() + byPhone.size() > 1);
        answer.add("ci_duplicate_user_accounts", byCi);
        answer.add("phone_duplicate_user_accounts", byPhone);
        return answer;
    }

    private JsonObject duplicate(JsonObject user) {
        JsonObject account = new JsonObject();
        account.addProperty("login_id", str(user, "login_id"));
        account.addProperty("email", str(user, "email"));
        String last = str(user, "last_requested_date");
        account.addProperty("last_request_date", LAST_REQUEST_DATE.format(
                (last != null ? State.parseDate(last) : java.time.Instant.now()).atZone(state.zone)));
        account.addProperty("sign_in_type", integer(user, "sign_in_type", 0));
        account.addProperty("user_identifier", str(user, "identifier"));
        return account;
    }

    // AuthsService.getEmailValidation: whether the login id belongs to the verified person.
    private Object emailValidation(BackendServer.Request request) {
        state.session(request);
        JsonObject user = byLoginId(request.path("login_id"));
        String ci = request.query("ci");
        JsonObject answer = new JsonObject();
        answer.addProperty("exists_user", user != null && (ci == null || ci.equals(str(user, "ci"))));
        return answer;
    }

    // AuthsService.getAccountInfo
    private Object accountInfo(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        if (!request.path("accountUUID").equals(str(user, "account_identifier"))) {
            throw BackendServer.ApiError.of(404, "ACCOUNT_NOT_FOUND", "no account " + request.path("accountUUID"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", str(user, "account_identifier"));
        answer.addProperty("user_identifier", str(user, "identifier"));
        answer.addProperty("login_id", str(user, "login_id"));
        answer.addProperty("email", str(user, "email"));
        answer.addProperty("status", integer(user, "status", 1));
        answer.addProperty("created_date", str(user, "created_date"));
        answer.addProperty("last_logged_in_date", str(user, "last_requested_date"));
        answer.addProperty("modified_date", str(user, "modified_date") != null ? str(user, "modified_date") : str(user, "created_date"));
        answer.addProperty("sign_in_type", integer(user, "sign_in_type", 0));
        answer.addProperty("profile_media", str(user, "profile_media") != null ? str(user, "profile_media") : "");
        return answer;
    }

    // UserService.getUserInfo, AuthsService.getUserInfo
    private Object userInfo(BackendServer.Request request) {
        return userJson(state.requireSelf(request, request.path("uuid")));
    }

    /** The User the app reads, with balances and counts computed from the state. */
    JsonObject userJson(JsonObject user) {
        String id = str(user, "identifier");
        JsonObject answer = new JsonObject();
        State.copy(user, answer, "identifier", "login_id", "nickname", "name", "email", "phone", "address",
                "profile_media", "fcm_token", "birth", "gender", "ci", "di", "created_date", "last_requested_date",
                "last_method_of_payment", "last_card_identifier", "cash_receipt_status", "cash_receipt_number",
                "recommend_code", "inviter_identifier", "sign_in_type", "status", "new_segment");
        answer.addProperty("passorder_point", integer(user, "passorder_point", 0));
        answer.addProperty("total_passmoney", integer(user, "passmoney_balance", 0));
        int orders = 0;
        int paid = 0;
        for (JsonObject order : state.orders.values()) {
            if (id.equals(str(order, "user_identifier")) && integer(order, "status", -1) >= 1) {
                orders++;
                paid += integer(order, "price", 0);
            }
        }
        answer.addProperty("successed_order_count", orders);
        answer.addProperty("accumulated_payment_amount", paid);
        int usable = 0;
        int unusable = 0;
        for (JsonElement coupon : array(user, "coupons")) {
            if (OrderApi.isCouponUsable(coupon.getAsJsonObject())) usable++;
            else unusable++;
        }
        answer.addProperty("available_coupon_count", usable);
        answer.addProperty("unavailable_coupon_count", unusable);
        answer.addProperty("account_count", 1);
        JsonArray accounts = new JsonArray();
        accounts.add(str(user, "account_identifier"));
        answer.add("user_account_identifiers", accounts);
        answer.addProperty("is_user_integrable", false);
        answer.addProperty("is_show_integrate_modal", false);
        answer.addProperty("is_pending", false);
        answer.addProperty("is_auto_charge", State.bool(user, "is_auto_charge"));
        answer.add("agreements", agreements(user));
        return answer;
    }

    /** Each agreement with its terms' exposure, which the app filters on (UserRepositoryImpl.checkUserAgreement). */
    private JsonArray agreements(JsonObject user) {
        JsonArray answer = new JsonArray();
        JsonObject agreed = State.object(user, "agreements");
        if (agreed == null) return answer;
        for (String termsId : agreed.keySet()) {
            JsonObject agreement = new JsonObject();
            JsonObject terms = State.byId(state.list("terms"), termsId);
            if (terms != null) State.copy(terms, agreement, "identifier", "title", "exposure");
            agreement.addProperty("terms_identifier", termsId);
            agreement.addProperty("agreement", agreed.get(termsId).getAsBoolean());
            answer.add(agreement);
        }
        return answer;
    }

    // UserService.putUserInfoWithoutFile / putUserInfoWithFile / alertUserInfo: changes what is sent.
    private Object updateUser(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("uuid"));
        String newPassword = request.field("password");
        if (newPassword != null) {
            String current = request.field("current_password");
            if (current != null && !current.equals(str(user, "password"))) {
                throw BackendServer.ApiError.of(472, "WRONG_PASSWORD", "current password is wrong");
            }
            user.addProperty("password", newPassword);
            user.addProperty("login_failures", 0);
        }
        String newPaymentPassword = request.field("payment_password");
        if (newPaymentPassword != null) {
            String current = request.field("current_payment_password");
            if (current != null && !current.equals(str(user, "payment_password"))) {
                throw BackendServer.ApiError.of(472, "WRONG_PASSWORD", "current payment password is wrong");
            }
            user.addProperty("payment_password", newPaymentPassword);
        }
        for (String key : new String[]{"nickname", "name", "email", "phone", "address", "birth", "fcm_token", "ci",
                "di", "cash_receipt_number"}) {
            String value = request.field(key);
            if (value != null) user.addProperty(key, value);
        }
        for (String key : new String[]{"gender", "status", "cash_receipt_status"}) {
            Integer value = request.intField(key);
            if (value != null) user.addProperty(key, value);
        }
        String file = request.field("file");
        if (file != null) user.addProperty("profile_media", "profiles/" + str(user, "identifier") + "/" + file);
        String dumps = request.field("agreement_dumps");
        if (dumps != null) {
            JsonObject agreed = State.object(user, "agreements");
            if (agreed == null) {
                agreed = new JsonObject();
                user.add("agreements", agreed);
            }
            for (JsonElement dump : JsonParser.parseString(dumps).getAsJsonArray()) {
                JsonObject entry = dump.getAsJsonObject();
                agreed.addProperty(str(entry, "terms_identifier"), State.bool(entry, "agreement"));
            }
        }
        user.addProperty("modified_date", State.nowDate());
        return msg("updated", 200);
    }

    // UserService.withdrawalAccount: the account and its sessions are removed.
    private Object withdraw(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("uuid"));
        String id = str(user, "identifier");
        for (JsonObject order : state.orders.values()) {
            if (id.equals(str(order, "user_identifier")) && OrderApi.isInProgress(order)) {
                throw BackendServer.ApiError.of(409, "ORDER_IN_PROGRESS", "an order is still in progress");
            }
        }
        state.users.remove(id);
        state.endSessions(id);
        return msg("withdrawn", 200);
    }

    /** Codes sent in a row to one phone after which sending answers 400 (the view model's attempt limit). */
    static final int MAX_SMS_SENDS = 5;

    // MsgService.sendVerifyingCodeWithPhone: a new 6-digit code for the phone (-Dbackend.smsCode fixes it);
    // no SMS gateway here, so the code is printed.
    private Object sendSmsCode(BackendServer.Request request) {
        String phone = request.field("phone");
        if (phone == null || phone.isBlank()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "phone is required");
        sendSmsCode(phone);
        return msg("sent", 200);
    }

    private void sendSmsCode(String phone) {
        JsonObject verification = smsVerification(phone);
        if (verification == null) {
            verification = new JsonObject();
            verification.addProperty("phone", phone);
            state.list("sms_verifications").add(verification);
        }
        int sends = integer(verification, "sends", 0);
        if (sends >= MAX_SMS_SENDS) throw BackendServer.ApiError.of(400, "SMS_TRY_LIMIT", "too many codes sent");
        String fixed = System.getProperty("backend.smsCode");
        String code = fixed != null ? fixed : String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        verification.addProperty("code", code);
        verification.addProperty("sends", sends + 1);
        verification.addProperty("verified", false);
        System.out.println("backend stand-in: SMS code for " + phone + ": " + code);
    }

    // MsgService.verifyCode: the last code sent to the phone; 400 for a wrong one.
    private Object verifySmsCode(BackendServer.Request request) {
        state.session(request);
        String phone = request.field("phone");
        JsonObject verification = phone == null ? null : smsVerification(phone.replace("-", ""));
        if (verification == null || !str(verification, "code").equals(request.field("auth_code"))) {
            throw BackendServer.ApiError.of(400, "WRONG_AUTH_CODE", "the code is wrong");
        }
        verification.addProperty("verified", true);
        verification.addProperty("sends", 0);
        return msg("verified", 200);
    }

    private JsonObject smsVerification(String phone) {
        for (JsonElement element : state.list("sms_verifications")) {
            if (phone.equals(str(element.getAsJsonObject(), "phone"))) return element.getAsJsonObject();
        }
        return null;
    }

    // AuthsService.putPasswordChange (finding the password): the account of this login id, whose owner's
    // verification (ci or phone) is sent, gets the new password.
    private Object resetPassword(BackendServer.Request request) {
        state.session(request);
        String loginId = request.field("login_id");
        JsonObject user = loginId == null ? null : byLoginId(loginId);
        if (user == null) throw BackendServer.ApiError.of(404, "USER_NOT_FOUND", "no account for " + loginId);
        String ci = request.field("ci");
        if (request.field("verification_hmac") == null
                || !(ci != null && ci.equals(str(user, "ci")) || ci == null && String.valueOf(request.field("phone")).equals(str(user, "phone")))) {
            throw BackendServer.ApiError.of(403, "NOT_VERIFIED", "the verification does not match the account");
        }
        String password = State.plain(request.field("new_password"));
        if (password == null || !password.equals(State.plain(request.field("new_password_verification")))) {
            throw BackendServer.ApiError.of(400, "PASSWORD_MISMATCH", "the passwords differ");
        }
        user.addProperty("password", password);
        user.addProperty("login_failures", 0);
        user.addProperty("modified_date", State.nowDate());
        return msg("password changed", 200);
    }

    // AuthsService.checkPassword: the (payment) password against the user's; wrong ones are counted and
    // answer 471 from MAX_LOGIN_FAILURES on.
    private Object checkPassword(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_uuid"));
        String password = State.plain(request.field("password"));
        String paymentPassword = State.plain(request.field("payment_password"));
        String key = password != null ? "password" : "payment_password";
        String countKey = password != null ? "login_failures" : "payment_password_failures";
        int failures = integer(user, countKey, 0);
        if (failures >= MAX_LOGIN_FAILURES) throw BackendServer.ApiError.of(471, "PASSWORD_TRY_LIMIT", "too many wrong passwords");
        String sent = password != null ? password : paymentPassword;
        boolean result = sent != null && sent.equals(str(user, key));
        user.addProperty(countKey, result ? 0 : failures + 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("password_failed_count", result ? 0 : failures + 1);
        return answer;
    }

    // AuthsService.putChangePhone: the verified phone becomes the user's (PhoneChangeResponse).
    private Object changePhone(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("user_identifier"));
        String phone = request.field("phone");
        if (phone == null || request.field("verification_hmac") == null) {
            throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "phone and verification_hmac are required");
        }
        user.addProperty("phone", phone);
        if (request.field("ci") != null) user.addProperty("ci", request.field("ci"));
        user.addProperty("modified_date", State.nowDate());
        JsonObject answer = new JsonObject();
        answer.addProperty("phone", phone);
        answer.addProperty("is_authenticated", true);
        return answer;
    }

    // UserService.sendTempPassword (e-mail), Api.sendTempPassword (login_id): a temporary password for the account
    // (404 for none), "sent" by printing it.
    private Object temporaryPassword(BackendServer.Request request) {
        String email = request.field("email") != null ? request.field("email") : request.field("login_id");
        JsonObject found = null;
        for (JsonObject user : state.users.values()) {
            if (email != null && (email.equals(str(user, "email")) || email.equals(str(user, "login_id")))) found = user;
        }
        if (found == null) throw BackendServer.ApiError.of(404, "USER_NOT_FOUND", "no account for " + email);
        String temporary = State.newId().substring(0, 8);
        found.addProperty("password", temporary);
        found.addProperty("login_failures", 0);
        System.out.println("backend stand-in: temporary password for " + email + ": " + temporary);
        return msg("temporary password sent", 200);
    }

    // AuthsService.getAccountManage: the accounts of the user (AccountManageResponse).
    private Object accounts(BackendServer.Request request) {
        JsonObject user = state.requireSelf(request, request.path("userUUID"));
        JsonObject account = new JsonObject();
        account.addProperty("identifier", str(user, "account_identifier"));
        account.addProperty("login_id", str(user, "login_id"));
        account.addProperty("status", integer(user, "status", 1));
        account.addProperty("email", str(user, "email"));
        account.addProperty("created_date", str(user, "created_date"));
        account.addProperty("sign_in_type", integer(user, "sign_in_type", 0));
        account.addProperty("last_logged_in_date", str(user, "last_requested_date"));
        account.addProperty("modified_date", str(user, "modified_date") != null ? str(user, "modified_date") : str(user, "created_date"));
        account.addProperty("profile_media", str(user, "profile_media"));
        JsonArray list = new JsonArray();
        list.add(account);
        for (JsonElement element : array(user, "linked_accounts")) {
            JsonObject linked = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            State.copy(linked, item, "identifier", "login_id", "status", "email", "created_date", "sign_in_type",
                    "last_logged_in_date", "modified_date", "profile_media");
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("user_accounts", list);
        return answer;
    }

    /** The user and the linked account of this login id, or null. */
    private JsonObject[] linkedAccount(String loginId) {
        for (JsonObject user : state.users.values()) {
            for (JsonElement element : array(user, "linked_accounts")) {
                if (loginId.equals(str(element.getAsJsonObject(), "login_id"))) return new JsonObject[]{user, element.getAsJsonObject()};
            }
        }
        return null;
    }

    // AuthsService.postConnectAccount: another login (e-mail or a social sign-in) joins the user's accounts; 471 when the
    // login id is taken (the app's ACCOUNT_ALREADY_EXIST) (AccountConnectResponse).
    private Object connectAccount(BackendServer.Request request) {
        state.session(request);
        JsonObject user = state.user(request.path("userUUID"));
        String loginId = request.field("login_id");
        String password = State.plain(request.field("password"));
        if (loginId == null || password == null) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "login_id and password are required");
        if (byLoginId(loginId) != null || linkedAccount(loginId) != null) {
            throw BackendServer.ApiError.of(471, "LOGIN_ID_EXISTS", "이미 사용 중인 아이디입니다.");
        }
        String now = State.nowDate();
        JsonObject account = new JsonObject();
        account.addProperty("identifier", State.newId());
        account.addProperty("login_id", loginId);
        account.addProperty("password", password);
        account.addProperty("email", request.field("email") != null ? request.field("email") : loginId.contains("@") ? loginId : null);
        account.addProperty("sign_in_type", request.intField("sign_in_type") == null ? 0 : request.intField("sign_in_type"));
        account.addProperty("status", 1);
        account.addProperty("created_date", now);
        account.addProperty("modified_date", now);
        account.addProperty("last_logged_in_date", now);
        account.addProperty("profile_media", request.field("file"));
        State.entries(user, "linked_accounts").add(account);
        request.status = 201;
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "connected");
        answer.addProperty("identifier", str(account, "identifier"));
        answer.addProperty("email", str(account, "email"));
        return answer;
    }

    // AuthsService.postIntegrationAccount: the other users of the same person (same ci) join the main user: their
    // accounts become its linked accounts, their points, pass money and coupons its own (IntegrationUserResponse).
    private Object integrate(BackendServer.Request request) {
        JsonObject main = state.requireSelf(request, request.field("main_user_identifier"));
        String ci = request.field("ci");
        if (ci == null || request.field("verification_hmac") == null) {
            throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "ci and verification_hmac are required");
        }
        java.util.List<JsonObject> others = new java.util.ArrayList<>();
        for (JsonObject user : state.users.values()) {
            if (user != main && ci.equals(str(user, "ci"))) others.add(user);
        }
        JsonArray linked = State.entries(main, "linked_accounts");
        for (JsonObject other : others) {
            JsonObject account = new JsonObject();
            account.addProperty("identifier", str(other, "account_identifier"));
            State.copy(other, account, "login_id", "password", "email", "sign_in_type", "status", "created_date", "profile_media");
            account.addProperty("modified_date", State.nowDate());
            account.addProperty("last_logged_in_date", str(other, "last_requested_date"));
            linked.add(account);
            for (JsonElement element : array(other, "linked_accounts")) linked.add(element);
            main.addProperty("passorder_point", integer(main, "passorder_point", 0) + integer(other, "passorder_point", 0));
            main.addProperty("passmoney_balance", integer(main, "passmoney_balance", 0) + integer(other, "passmoney_balance", 0));
            for (JsonElement coupon : array(other, "coupons")) State.entries(main, "coupons").add(coupon);
            state.endSessions(str(other, "identifier"));
            state.users.remove(str(other, "identifier"));
        }
        if (request.field("phone") != null) main.addProperty("phone", request.field("phone"));
        main.addProperty("ci", ci);
        JsonArray accounts = new JsonArray();
        JsonObject own = new JsonObject();
        own.addProperty("account_identifier", str(main, "account_identifier"));
        own.addProperty("login_id", str(main, "login_id"));
        own.addProperty("sign_in_type", integer(main, "sign_in_type", 0));
        own.addProperty("user_identifier", str(main, "identifier"));
        accounts.add(own);
        for (JsonElement element : linked) {
            JsonObject item = new JsonObject();
            item.addProperty("account_identifier", str(element.getAsJsonObject(), "identifier"));
            item.addProperty("login_id", str(element.getAsJsonObject(), "login_id"));
            item.addProperty("sign_in_type", integer(element.getAsJsonObject(), "sign_in_type", 0));
            item.addProperty("user_identifier", str(main, "identifier"));
            accounts.add(item);
        }
        JsonObject expected = new JsonObject();
        expected.add("account_information", accounts);
        JsonObject answer = new JsonObject();
        answer.add("integration_expected_user_accounts", expected);
        return answer;
    }

    // AuthsService.deleteConnectAccount: a linked account leaves the user; the user's own (main) account cannot (471).
    private Object disconnectAccount(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        String accountId = request.path("accountUUID");
        if (accountId.equals(str(user, "account_identifier"))) {
            throw BackendServer.ApiError.of(471, "MAIN_ACCOUNT", "the user's own account cannot be disconnected");
        }
        JsonObject account = State.byId(array(user, "linked_accounts"), accountId);
        if (account == null) throw BackendServer.ApiError.of(404, "ACCOUNT_NOT_FOUND", "no account " + accountId);
        array(user, "linked_accounts").remove(account);
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "disconnected");
        return answer;
    }

    // AuthsService.putAccountInfo (profile edit): nickname, e-mail, password and picture of the account (MsgResponse).
    private Object updateAccount(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        if (!request.path("accountUUID").equals(str(user, "account_identifier"))) {
            throw BackendServer.ApiError.of(404, "ACCOUNT_NOT_FOUND", "no account " + request.path("accountUUID"));
        }
        if (request.field("user_nickname") != null) user.addProperty("nickname", request.field("user_nickname"));
        if (request.field("user_email") != null) user.addProperty("email", request.field("user_email"));
        if (request.field("password") != null) user.addProperty("password", State.plain(request.field("password")));
        if (request.field("media") != null) user.addProperty("profile_media", "profiles/" + str(user, "identifier") + "/" + request.field("media"));
        user.addProperty("modified_date", State.nowDate());
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "updated");
        return answer;
    }

    private JsonObject byLoginId(String loginId) {
        for (JsonObject user : state.users.values()) {
            if (loginId.equals(str(user, "login_id"))) return user;
        }
        return null;
    }

    /** ResponseToken: a fresh access token for the session. */
    private JsonObject tokens(State.Session session, JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", state.newAccessToken(session));
        answer.addProperty("refresh_token", session.refreshToken);
        answer.addProperty("identifier", user == null ? "" : str(user, "identifier"));
        answer.addProperty("kind", user == null ? "guest" : "user");
        answer.addProperty("user_account_identifier", user == null ? "" : str(user, "account_identifier"));
        return answer;
    }

    static JsonObject msg(String text, int status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", text);
        answer.addProperty("status", status);
        return answer;
    }
}
