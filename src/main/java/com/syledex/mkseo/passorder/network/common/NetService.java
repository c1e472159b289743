/*
 * Wraps each Api endpoint in a static method that picks the Authorization token, builds the form
 * or multipart fields, and enqueues the call. The shared enqueue helper splits the outcome three
 * ways onto the listener's good and two bad overloads. registerCard and getMainNotice use their
 * own callbacks because they add a message lookup and first-item selection. Most calls authorise
 * through authToken(), which falls back to the guest token. A few calls always send the user token
 * with no fallback, among them alterUserInfo, registerCard, getOrders and sendMessage. The tokens,
 * user identifier and FCM token come from SharedPrefModule, and the Api instance comes from the
 * Net singleton.
 */
package com.syledex.mkseo.passorder.network.common;

import android.content.Context;

import com.google.gson.Gson;
import com.naver.maps.geometry.LatLng;
import com.ralrarix.data.entity.response.auth.CardRegisterResponse;
import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.enumset.order.EnumBillingCardKind;
import com.ralrarix.domain.model.common.MsgResp;
import com.ralrarix.domain.model.user.AgreementDump;
import com.ralrarix.domain.serialized.user.Token;
import com.ralrarix.domain.serialized.user.User;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Response;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The app server's calls for the Java screens: each call is sent asynchronously and its result
 * handed to the listener on the main thread. good(...) gets the parsed body of a 2xx answer,
 * bad(Integer) the status code of any other answer and bad(Throwable) a call that got no answer
 * (no connection, unreadable body).
 */
public class NetService {

    /**
     * Media type for every text part of the multipart sign-up. It is parsed once and reused for
     * each part.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    /**
     * Fetched on every call rather than cached here, so each request uses whatever Api instance
     * Net currently returns.
     */
    private static Api service() {
        return Net.getInstance().getService();
    }

    /** The signed-in user's access token, or the guest token while nobody is signed in. */
    private static String authToken() {
        // A non-empty access_token in the stored Token counts as signed in. In that case the value
        // from getAuthUserToken is returned, not the raw access_token. A null or empty access
        // token falls back to the guest token, so these calls also work before login.
        Token token = SharedPrefModule.INSTANCE.getToken();
        if (token.access_token != null && !token.access_token.isEmpty()) return SharedPrefModule.INSTANCE.getAuthUserToken();
        return SharedPrefModule.INSTANCE.getAuthGuestAccessToken();
    }

    private static String userIdentifier() {
        return SharedPrefModule.INSTANCE.getToken().identifier;
    }

    /**
     * Adapts a Retrofit Callback to three consumers. A 2xx answer goes to good even when its body
     * is null, as with an empty 204 reply. Any other status reaches badCode as the bare number, so
     * a 404 arrives as 404 and the error body is discarded. No answer at all, or a body the
     * converter could not read, reaches badThrowable.
     */
    private static <T> void enqueue(Call<T> call, Consumer<T> good, Consumer<Integer> badCode, Consumer<Throwable> badThrowable) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, retrofit2.Response<T> response) {
                if (response.isSuccessful()) good.accept(response.body());
                else badCode.accept(response.code());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                badThrowable.accept(t);
            }
        });
    }

    private static void putText(Map<String, RequestBody> parts, String key, String value) {
        if (value != null) parts.put(key, RequestBody.create(value, TEXT));
    }

    // region users

    public static void guestLogin(NetworkListener.GuestTokenListener listener) {
        // No Authorization header is sent. This is the call that obtains the guest token in the
        // first place.
        enqueue(service().guestLogin(), listener::good, listener::bad, listener::bad);
    }

    /**
     * Logs in with the login id and password; the stored FCM token is sent along. Returns false,
     * without calling the listener, when the login id or password is empty.
     */
    public static boolean login(Context context, String loginId, String password, NetworkListener.TokenListener listener) {
        // This check runs before anything is sent. The caller must handle false itself, because
        // the listener will never fire.
        if (loginId == null || loginId.isEmpty() || password == null || password.isEmpty()) return false;
        // Read from the stored user info. If it is null, fcm_token is simply omitted from the
        // form.
        String fcmToken = SharedPrefModule.INSTANCE.getUserInfo().getFcm_token();
        // Login is authorised with the guest token, even if a user token is already stored.
        enqueue(service().login(SharedPrefModule.INSTANCE.getAuthGuestAccessToken(), loginId, password, fcmToken),
                listener::good, listener::bad, listener::bad);
        return true;
    }

    /**
     * Signs up a new account with its verified phone. Returns false, without calling the
     * listener, when the login id, password or phone is missing.
     */
    public static boolean register(String loginId, String password, String paymentPassword, String nickname, File profileImage,
                                   String email, String phone, List<AgreementDump> agreementDumps, String birth, String gender,
                                   Config.SigninType signInType, String inviterIdentifier, Boolean isNotMyAccount, String name,
                                   String ci, String di, String verificationHmac, NetworkListener.EmptyListener listener) {
        // Only these three arguments are required, and every other argument may be null and is
        // then left out. Unlike login, empty strings pass this check.
        if (loginId == null || password == null || phone == null) return false;

        Map<String, RequestBody> fields = new HashMap<>();
        putText(fields, "login_id", loginId);
        putText(fields, "password", password);
        putText(fields, "payment_password", paymentPassword);
        putText(fields, "nickname", nickname);
        putText(fields, "email", email);
        putText(fields, "phone", phone);
        // AgreementDump serializes the whole list into one text part. A null list sends no
        // agreement_dumps part.
        if (agreementDumps != null) putText(fields, "agreement_dumps", AgreementDump.serializeAgreementDumps(agreementDumps));
        putText(fields, "birth", birth);
        putText(fields, "gender", gender);
        // The enum's declaration position is what gets sent, so reordering SigninType's constants
        // changes the value the server receives. For example, the third declared constant goes out
        // as 2.
        if (signInType != null) putText(fields, "sign_in_type", String.valueOf(signInType.ordinal()));
        putText(fields, "inviter_identifier", inviterIdentifier);
        // The Boolean is sent as the text true or false. A null value sends nothing.
        if (isNotMyAccount != null) putText(fields, "is_not_my_account", String.valueOf(isNotMyAccount));
        putText(fields, "name", name);
        putText(fields, "ci", ci);
        putText(fields, "di", di);
        putText(fields, "verification_hmac", verificationHmac);
        // The FCM token is read from stored user info at the moment of sign-up, as login does.
        putText(fields, "fcm_token", SharedPrefModule.INSTANCE.getUserInfo().getFcm_token());

        MultipartBody.Part media = profileImage == null ? null : MultipartBody.Part.createFormData(
                "file", profileImage.getName(), RequestBody.create(profileImage, MediaType.parse("image/*")));

        // The sign-up goes under the guest token. The reply body is ignored, and good() only
        // signals a 2xx answer.
        enqueue(service().register(SharedPrefModule.INSTANCE.getAuthGuestAccessToken(), fields, media),
                body -> listener.good(), listener::bad, listener::bad);
        return true;
    }

    /** Signs the user out on the server (the refresh token is dropped there). */
    public static void logout(NetworkListener.EmptyListener listener) {
        // The header is built here from the stored refresh token plus a Bearer prefix, unlike the
        // calls that pass a stored header value as is.
        enqueue(service().logout("Bearer " + SharedPrefModule.INSTANCE.getToken().refresh_token),
                body -> listener.good(), listener::bad, listener::bad);
    }

    public static void getUserInfo(Token token, NetworkListener.UserListener listener) {
        // Uses the passed Token for both the header and the path instead of reading storage, so
        // any Token's values can be used.
        enqueue(service().getUserInfo("Bearer " + token.access_token, token.identifier), listener::good, listener::bad, listener::bad);
    }

    /** Changes the signed-in user's settings; only the values that are not null are sent. */
    public static void alterUserInfo(String password, String currentPassword, String nickname, String name, String paymentPassword,
                                     String email, String phone, String address, String birth, String fcmToken, Integer gender,
                                     Integer status, String cashReceiptNumber, List<AgreementDump> agreementDumps,
                                     NetworkListener.EmptyListener listener) {
        // Only non-null settings go into the map, because Retrofit throws on a null @FieldMap
        // value. For example, changing only the nickname sends a single nickname field. Integers
        // are sent as decimal text.
        Map<String, String> fields = new HashMap<>();
        if (password != null) fields.put("password", password);
        if (currentPassword != null) fields.put("current_password", currentPassword);
        if (nickname != null) fields.put("nickname", nickname);
        if (name != null) fields.put("name", name);
        if (paymentPassword != null) fields.put("payment_password", paymentPassword);
        if (email != null) fields.put("email", email);
        if (phone != null) fields.put("phone", phone);
        if (address != null) fields.put("address", address);
        if (birth != null) fields.put("birth", birth);
        if (fcmToken != null) fields.put("fcm_token", fcmToken);
        if (gender != null) fields.put("gender", String.valueOf(gender));
        if (status != null) fields.put("status", String.valueOf(status));
        if (cashReceiptNumber != null) fields.put("cash_receipt_number", cashReceiptNumber);
        if (agreementDumps != null) fields.put("agreement_dumps", AgreementDump.serializeAgreementDumps(agreementDumps));
        // Always uses the user token and the stored identifier in the path, so this only works for
        // a signed-in user.
        enqueue(service().alterUserInfo(SharedPrefModule.INSTANCE.getAuthUserToken(), userIdentifier(), fields),
                body -> listener.good(), listener::bad, listener::bad);
    }

    public static void alterPaymentPassword(String paymentPassword, NetworkListener.EmptyListener listener) {
        // paymentPassword is the fifth argument. Every other setting is null and therefore not
        // sent.
        alterUserInfo(null, null, null, null, paymentPassword, null, null, null, null, null, null, null, null, null, listener);
    }

    /** Sends the device's new FCM token to the server. */
    public static void refreshNetFcmToken(String fcmToken, NetworkListener.EmptyListener listener) {
        // Only the tenth argument, fcmToken, is set, so only fcm_token reaches the server.
        alterUserInfo(null, null, null, null, null, null, null, null, null, fcmToken, null, null, null, null, listener);
    }

    public static void sendVerifyingSMSWithPhone(String phone, NetworkListener.MessageListener listener) {
        // Because this goes through authToken(), the SMS can also be requested under the guest
        // token when nobody is signed in.
        enqueue(service().sendVerifyingSMSWithPhone(authToken(), phone), listener::good, listener::bad, listener::bad);
    }

    public static void sendVerifyingSMSWithEmail(String email, NetworkListener.MessageListener listener) {
        // Posts login_id instead of phone to the same endpoint as sendVerifyingSMSWithPhone.
        enqueue(service().sendVerifyingSMSWithEmail(authToken(), email), listener::good, listener::bad, listener::bad);
    }

    public static void verifyPhone(String phone, String code, NetworkListener.MessageListener listener) {
        // The phone number should match the one the SMS was requested for, since both are posted
        // together with the code.
        enqueue(service().verifyPhone(authToken(), phone, code), listener::good, listener::bad, listener::bad);
    }

    /** Mails a temporary password to the login email; code is the SMS code when one was asked for. */
    public static void sendTempPassword(String email, String code, NetworkListener.MessageListener listener) {
        // A null code drops auth_code from the form, and only login_id is posted.
        enqueue(service().sendTempPassword(authToken(), email, code), listener::good, listener::bad, listener::bad);
    }

    public static void getAgreements(String termsIdentifier, Integer exposure, NetworkListener.AgreementsListener listener) {
        // Both filters are passed through, and a null filter is dropped from the query.
        enqueue(service().getAgreements(authToken(), termsIdentifier, exposure), listener::good, listener::bad, listener::bad);
    }

    /**
     * Registers a payment card for the signed-in user. A refused card reports the status code
     * with the server's message, or else with the text for the check that failed.
     */
    public static void registerCard(String merchantUid, String cardNumber, String expiry, String birth, String pwd2Digit,
                                    Integer priority, EnumBillingCardKind kind, NetworkListener.CardRegisterListener listener) {
        // Uses its own Callback instead of enqueue so that a refusal can carry a message text.
        // kind is sent as the enum constant's name, or is omitted when null.
        service().registerCard(SharedPrefModule.INSTANCE.getAuthUserToken(), userIdentifier(), merchantUid, cardNumber, expiry,
                birth, pwd2Digit, priority, kind == null ? null : kind.name()).enqueue(new Callback<CardRegisterResponse>() {
            @Override
            public void onResponse(Call<CardRegisterResponse> call, retrofit2.Response<CardRegisterResponse> response) {
                if (response.isSuccessful()) {
                    listener.good(response.body());
                    return;
                }
                // The server's own message takes priority, and the fixed texts below are only
                // fallbacks.
                String message = null;
                try {
                    // Any exception while reading the error body, such as a missing body or JSON
                    // that is not a MsgResp, is swallowed and leaves message null. An empty body
                    // makes Gson return null, which also leaves message null.
                    MsgResp error = new Gson().fromJson(response.errorBody().charStream(), MsgResp.class);
                    if (error != null) message = error.getMsg();
                } catch (Exception ignored) {
                    // no readable error body
                }
                if (message == null) {
                    // The fallback is chosen by status. 401 or 403 gives the user-verification
                    // text, and 404 or 409 gives the order-verification text. Anything else, such
                    // as 400 or 500, gives the card-verification text.
                    switch (response.code()) {
                        case 401:
                        case 403:
                            message = Response.NETSERVICE_REGISTERCARD_VERIFYING_USER_FAILED;
                            break;
                        case 404:
                        case 409:
                            message = Response.NETSERVICE_REGISTERCARD_VERIFYING_ORDER_FAILED;
                            break;
                        default:
                            message = Response.NETSERVICE_REGISTERCARD_VERIFYING_CARD_FAILED;
                    }
                }
                // The status code always accompanies the message, whichever source the message
                // came from.
                listener.bad(response.code(), message);
            }

            @Override
            public void onFailure(Call<CardRegisterResponse> call, Throwable t) {
                // No answer was received, so there is no code or message to report.
                listener.bad(t);
            }
        });
    }

    // endregion

    // region stores

    public static void getStore(String storeIdentifier, String accessToken, NetworkListener.StoreListener listener) {
        // An explicit accessToken wins. With null, the usual authToken() choice between user and
        // guest applies.
        enqueue(service().getStore(accessToken != null ? accessToken : authToken(), storeIdentifier),
                listener::good, listener::bad, listener::bad);
    }

    public static void getStores(Integer page, Integer limit, Integer sort, Float latitude, Float longitude, String query,
                                 String franchiseIdentifier, Integer distance, Integer filter, String storeSearchFilterListDump,
                                 NetworkListener.StoreSummaryListener listener) {
        // Forwards every filter unchanged, and Retrofit drops the null ones from the query.
        enqueue(service().getStores(authToken(), page, limit, sort, latitude, longitude, query, franchiseIdentifier, distance,
                filter, storeSearchFilterListDump), listener::good, listener::bad, listener::bad);
    }

    /**
     * The primitive arguments are boxed for the Api, so all five values are always sent, unlike
     * the nullable filters of getStores.
     */
    public static void get100EventStores(int page, int limit, float latitude, float longitude, int radius,
                                         NetworkListener.OneHundredEventStoresListener listener) {
        enqueue(service().get100EventStores(authToken(), page, limit, latitude, longitude, radius),
                listener::good, listener::bad, listener::bad);
    }

    /** The address at the position (Naver reverse geocoding). */
    public static void getAddresses(LatLng latLng, NetworkListener.NaverAddressWrapperListener listener) {
        // Longitude comes first, then latitude, each with six decimals. For example, latitude 37.5
        // and longitude 127.0 give 127.000000,37.500000. Locale.US keeps a dot as the decimal
        // separator, so the single comma always splits the two numbers.
        String coords = String.format(Locale.US, "%f,%f", latLng.longitude, latLng.latitude);
        // orders=addr and output=json are fixed options. No app token is sent, since this request
        // does not go to the app server.
        enqueue(service().getAddresses(coords, "addr", "json"), listener::good, listener::bad, listener::bad);
    }

    // endregion

    // region stories

    public static void getStories(Integer page, Integer limit, String userIdentifier, String storeIdentifier, String query,
                                  NetworkListener.StoriesListener listener) {
        // Any of the three filters may be null, which lists stories without that restriction.
        enqueue(service().getStories(authToken(), page, limit, userIdentifier, storeIdentifier, query),
                listener::good, listener::bad, listener::bad);
    }

    public static void deleteStory(String storyIdentifier, NetworkListener.EmptyListener listener) {
        // The story write calls ignore the reply body and report success through good() with no
        // argument.
        enqueue(service().deleteStory(authToken(), storyIdentifier), body -> listener.good(), listener::bad, listener::bad);
    }

    public static void likeStory(String storyIdentifier, NetworkListener.EmptyListener listener) {
        enqueue(service().likeStory(authToken(), storyIdentifier), body -> listener.good(), listener::bad, listener::bad);
    }

    public static void dislikeStory(String storyIdentifier, NetworkListener.EmptyListener listener) {
        enqueue(service().dislikeStory(authToken(), storyIdentifier), body -> listener.good(), listener::bad, listener::bad);
    }

    public static void reportStory(String storyIdentifier, String reason, NetworkListener.EmptyListener listener) {
        enqueue(service().reportStory(authToken(), storyIdentifier, reason), body -> listener.good(), listener::bad, listener::bad);
    }

    public static void getComments(String storyIdentifier, NetworkListener.CommentsListener listener) {
        // The comment list is delivered whole.
        enqueue(service().getComments(authToken(), storyIdentifier), listener::good, listener::bad, listener::bad);
    }

    public static void postComment(String storyIdentifier, String contents, String parentCommentIdentifier,
                                   NetworkListener.EmptyListener listener) {
        // A null parentCommentIdentifier is left out of the form.
        enqueue(service().postComment(authToken(), storyIdentifier, contents, parentCommentIdentifier),
                body -> listener.good(), listener::bad, listener::bad);
    }

    public static void deleteComment(String storyIdentifier, String commentIdentifier, NetworkListener.EmptyListener listener) {
        // Both identifiers end up in the path, so neither may be null.
        enqueue(service().deleteComment(authToken(), storyIdentifier, commentIdentifier),
                body -> listener.good(), listener::bad, listener::bad);
    }

    public static void reportComment(String storyIdentifier, String commentIdentifier, String reason,
                                     NetworkListener.EmptyListener listener) {
        // reason is posted as a form field, as in reportStory.
        enqueue(service().reportComment(authToken(), storyIdentifier, commentIdentifier, reason),
                body -> listener.good(), listener::bad, listener::bad);
    }

    // endregion

    // region orders, notices, events

    public static void getOrders(Integer page, Integer limit, Integer filter, String startDate, String endDate,
                                 NetworkListener.OrdersListener listener) {
        // Order history is requested with the user token only, without the guest fallback.
        enqueue(service().getOrders(SharedPrefModule.INSTANCE.getAuthUserToken(), page, limit, filter, startDate, endDate),
                listener::good, listener::bad, listener::bad);
    }

    public static void getNotices(Integer page, Integer limit, Integer exposure, Integer kind, Integer status,
                                  NetworkListener.NoticesListener listener) {
        // All five filters are passed through, and null ones are dropped.
        enqueue(service().getNotices(authToken(), page, limit, exposure, kind, status), listener::good, listener::bad, listener::bad);
    }

    /** The first popup notice now showing; with none, bad gets the answer's status code. */
    public static void getMainNotice(NetworkListener.NoticeListener listener) {
        // Uses its own Callback rather than enqueue, because the list is reduced to a single
        // notice.
        Call<List<com.ralrarix.domain.model.common.Notice>> call = service().getPopupNotices(authToken());
        call.enqueue(new Callback<List<com.ralrarix.domain.model.common.Notice>>() {
            @Override
            public void onResponse(Call<List<com.ralrarix.domain.model.common.Notice>> call,
                                   retrofit2.Response<List<com.ralrarix.domain.model.common.Notice>> response) {
                // A 2xx answer with a null or empty list also goes to bad, carrying its success
                // code. For example, an empty list under 200 reports bad(200), so a listener
                // cannot treat every bad code as an error.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    listener.good(response.body().get(0));
                } else {
                    listener.bad(response.code());
                }
            }

            @Override
            public void onFailure(Call<List<com.ralrarix.domain.model.common.Notice>> call, Throwable t) {
                // Only reached when no answer arrived or the body could not be read.
                listener.bad(t);
            }
        });
    }

    public static void getPartnerBrandCollaborationReward(NetworkListener.MessageListener listener) {
        // Always sent with the user token, never the guest token.
        enqueue(service().getPartnerBrandCollaborationReward(SharedPrefModule.INSTANCE.getAuthUserToken()),
                listener::good, listener::bad, listener::bad);
    }

    /** Reminds an invitee (by message) of the invitation. */
    public static void sendMessage(String inviteeIdentifier, Integer inviteeStatus, NetworkListener.MessageListener listener) {
        // The user token is used here, and inviteeStatus is posted as a form integer.
        enqueue(service().sendMessage(SharedPrefModule.INSTANCE.getAuthUserToken(), inviteeIdentifier, inviteeStatus),
                listener::good, listener::bad, listener::bad);
    }

    public static void sendInquiry(String contents, NetworkListener.MessageListener listener) {
        // Goes through authToken(), so an inquiry can also be sent under the guest token.
        enqueue(service().sendInquiry(authToken(), contents), listener::good, listener::bad, listener::bad);
    }

    // endregion
}
