/*
 * Declares the app server's endpoints as a Retrofit interface. Each method describes one HTTP
 * request, and NetService enqueues it on the Api instance it gets from Net. Every call except
 * guest login and the reverse geocoding lookup takes the Authorization header as an explicit
 * argument, so each caller chooses which stored token to send. Form fields, multipart parts, path
 * segments and query values are all plain parameters. The only state is the three URL constants,
 * which are computed once when the interface is initialized.
 */
package com.syledex.mkseo.passorder.network.common;

import com.ralrarix.core.common.buildenv.Environments;
import com.ralrarix.core.common.url.PlatformWebBaseUrl;
import com.ralrarix.core.common.url.S3ImageBaseUrl;
import com.ralrarix.data.entity.response.auth.CardRegisterResponse;
import com.ralrarix.domain.model.common.MsgResp;
import com.ralrarix.domain.model.common.Notice;
import com.ralrarix.domain.model.order.Order;
import com.ralrarix.domain.serialized.common.GuestToken;
import com.ralrarix.domain.serialized.store.ResponseStoreSummary;
import com.ralrarix.domain.serialized.store.StoreSummary;
import com.ralrarix.domain.serialized.story.Comment;
import com.ralrarix.domain.serialized.story.Story;
import com.ralrarix.domain.serialized.user.Agreement;
import com.ralrarix.domain.serialized.user.Token;
import com.ralrarix.domain.serialized.user.User;
import com.syledex.mkseo.passorder.model.NaverAddressWrapper;
import com.syledex.mkseo.passorder.model.Store;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app server's endpoints as NetService calls them (Retrofit Calls, bodies read with Gson).
 * Paths are relative to the main service base URL; the address lookup goes to the Naver API.
 */
public interface Api {

    /** Base of the media paths the server returns (store images, profiles, popups). */
    String IMAGE_SERVER_URL = S3ImageBaseUrl.INSTANCE.getDefault();

    /** Web page of a menu sharing board; the board identifier follows. */
    String MENU_SHARING_URL = new PlatformWebBaseUrl(Environments.INSTANCE.getFlavor()).getDefault() + "/menu-sharing/";

    /** Naver reverse geocoding (coordinates to address). */
    String NAVER_REVERSE_GEOCODE_URL = "https://naveropenapi.apigw.ntruss.com/map-reversegeocode/v2/gc";

    // region users

    @POST("users/authentication/guest")
    Call<GuestToken> guestLogin();

    @FormUrlEncoded
    @POST("users/authentication")
    Call<Token> login(@Header("Authorization") String guestToken,
                      @Field("login_id") String loginId,
                      @Field("password") String password,
                      @Field("fcm_token") String fcmToken);

    /** Sign-up: a new login id with the verified phone (ci, verification_hmac) creates the account. */
    @Multipart
    @POST("users/authentication")
    Call<ResponseBody> register(@Header("Authorization") String guestToken,
                                @PartMap Map<String, RequestBody> fields,
                                @Part MultipartBody.Part media);

    /**
     * Unlike most calls, this header carries the refresh token rather than an access token.
     * NetService adds the Bearer prefix itself.
     */
    @DELETE("users/authentication")
    Call<ResponseBody> logout(@Header("Authorization") String refreshToken);

    /**
     * The user's uuid goes into the path. Because the caller supplies both the header and the
     * identifier, the lookup can be made with any Token's values, not only the stored ones.
     */
    @GET("users/{uuid}")
    Call<User> getUserInfo(@Header("Authorization") String accessToken, @Path("uuid") String userIdentifier);

    @FormUrlEncoded
    @PUT("users/{uuid}")
    Call<ResponseBody> alterUserInfo(@Header("Authorization") String accessToken,
                                     @Path("uuid") String userIdentifier,
                                     @FieldMap Map<String, String> fields);

    /**
     * This shares its path with sendVerifyingSMSWithEmail. The two requests differ only in which
     * form field is posted: phone here, login_id there.
     */
    @FormUrlEncoded
    @POST("users/sms-auth-code")
    Call<MsgResp> sendVerifyingSMSWithPhone(@Header("Authorization") String accessToken, @Field("phone") String phone);

    /** The code goes to the phone registered for this login email. */
    @FormUrlEncoded
    @POST("users/sms-auth-code")
    Call<MsgResp> sendVerifyingSMSWithEmail(@Header("Authorization") String accessToken, @Field("login_id") String email);

    /**
     * Posts the phone number together with the code it received, as two form fields.
     */
    @FormUrlEncoded
    @POST("users/sms-verification/verify-code")
    Call<MsgResp> verifyPhone(@Header("Authorization") String accessToken,
                              @Field("phone") String phone,
                              @Field("auth_code") String code);

    /**
     * If code is null, Retrofit omits auth_code and only login_id is posted.
     */
    @FormUrlEncoded
    @POST("users/temporary-password")
    Call<MsgResp> sendTempPassword(@Header("Authorization") String accessToken,
                                   @Field("login_id") String email,
                                   @Field("auth_code") String code);

    /**
     * Both query values are optional. A null argument is left out of the query string entirely
     * rather than being sent as an empty value.
     */
    @GET("users/terms")
    Call<List<Agreement>> getAgreements(@Header("Authorization") String accessToken,
                                        @Query("terms_identifier") String termsIdentifier,
                                        @Query("exposure") Integer exposure);

    /**
     * The card details travel as form fields. NetService sends kind as the enum constant's name. A
     * null priority or kind drops that field from the form.
     */
    @FormUrlEncoded
    @POST("users/{uuid}/cards")
    Call<CardRegisterResponse> registerCard(@Header("Authorization") String accessToken,
                                            @Path("uuid") String userIdentifier,
                                            @Field("merchant_uid") String merchantUid,
                                            @Field("card_number") String cardNumber,
                                            @Field("expiry") String expiry,
                                            @Field("birth") String birth,
                                            @Field("pwd_2digit") String pwd2Digit,
                                            @Field("priority") Integer priority,
                                            @Field("kind") String kind);

    // endregion

    // region stores

    @GET("stores/{uuid}")
    Call<Store> getStore(@Header("Authorization") String accessToken, @Path("uuid") String storeIdentifier);

    /**
     * Every filter is optional, and a null argument removes its key from the URL. For example,
     * page 1 and limit 20 with everything else null produce stores?page=1&limit=20. The Float
     * values are written through toString, so coordinates keep a dot as the decimal separator
     * whatever the device locale.
     */
    @GET("stores")
    Call<List<StoreSummary>> getStores(@Header("Authorization") String accessToken,
                                       @Query("page") Integer page,
                                       @Query("limit") Integer limit,
                                       @Query("sort") Integer sort,
                                       @Query("latitude") Float latitude,
                                       @Query("longitude") Float longitude,
                                       @Query("query") String query,
                                       @Query("franchise_identifier") String franchiseIdentifier,
                                       @Query("distance") Integer distance,
                                       @Query("filter") Integer filter,
                                       @Query("store_search_filter_list_dump") String storeSearchFilterListDump);

    /**
     * Unlike getStores, this takes radius rather than distance, has no sort or filter options, and
     * returns ResponseStoreSummary items instead of StoreSummary.
     */
    @GET("events/store-100won-deal/in-progress-event-stores")
    Call<List<ResponseStoreSummary>> get100EventStores(@Header("Authorization") String accessToken,
                                                       @Query("page") Integer page,
                                                       @Query("limit") Integer limit,
                                                       @Query("latitude") Float latitude,
                                                       @Query("longitude") Float longitude,
                                                       @Query("radius") Integer radius);

    @GET(NAVER_REVERSE_GEOCODE_URL)
    Call<NaverAddressWrapper> getAddresses(@Query("coords") String coords,
                                           @Query("orders") String orders,
                                           @Query("output") String output);

    // endregion

    // region stories

    @GET("stories")
    Call<List<Story>> getStories(@Header("Authorization") String accessToken,
                                 @Query("page") Integer page,
                                 @Query("limit") Integer limit,
                                 @Query("user_identifier") String userIdentifier,
                                 @Query("store_identifier") String storeIdentifier,
                                 @Query("query") String query);

    /**
     * Every story endpoint addresses its story by the identifier in the path.
     */
    @DELETE("stories/{story_identifier}")
    Call<ResponseBody> deleteStory(@Header("Authorization") String accessToken, @Path("story_identifier") String storyIdentifier);

    /**
     * Liking and unliking use the same path and differ only in the verb: POST here, DELETE in
     * dislikeStory.
     */
    @POST("stories/{story_identifier}/like")
    Call<ResponseBody> likeStory(@Header("Authorization") String accessToken, @Path("story_identifier") String storyIdentifier);

    /**
     * Sent with no body. NetService ignores the reply body and reports only whether the answer was
     * 2xx.
     */
    @DELETE("stories/{story_identifier}/like")
    Call<ResponseBody> dislikeStory(@Header("Authorization") String accessToken, @Path("story_identifier") String storyIdentifier);

    /**
     * reason is posted as a form field, and a null reason omits the field.
     */
    @FormUrlEncoded
    @POST("stories/{story_identifier}/report")
    Call<ResponseBody> reportStory(@Header("Authorization") String accessToken,
                                   @Path("story_identifier") String storyIdentifier,
                                   @Field("reason") String reason);

    /**
     * Returns the whole comment list at once. There are no page or limit parameters.
     */
    @GET("stories/{story_identifier}/comments")
    Call<List<Comment>> getComments(@Header("Authorization") String accessToken, @Path("story_identifier") String storyIdentifier);

    /**
     * A null parentCommentIdentifier leaves parent_comment_identifier out of the form. Otherwise
     * it is posted alongside contents.
     */
    @FormUrlEncoded
    @POST("stories/{story_identifier}/comments")
    Call<ResponseBody> postComment(@Header("Authorization") String accessToken,
                                   @Path("story_identifier") String storyIdentifier,
                                   @Field("contents") String contents,
                                   @Field("parent_comment_identifier") String parentCommentIdentifier);

    @DELETE("stories/{story_identifier}/comments/{comment_identifier}")
    Call<ResponseBody> deleteComment(@Header("Authorization") String accessToken,
                                     @Path("story_identifier") String storyIdentifier,
                                     @Path("comment_identifier") String commentIdentifier);

    /**
     * The report path extends the comment's own path, and reason goes as a form field.
     */
    @FormUrlEncoded
    @POST("stories/{story_identifier}/comments/{comment_identifier}/report")
    Call<ResponseBody> reportComment(@Header("Authorization") String accessToken,
                                     @Path("story_identifier") String storyIdentifier,
                                     @Path("comment_identifier") String commentIdentifier,
                                     @Field("reason") String reason);

    // endregion

    // region orders, notices, events

    @GET("orders")
    Call<List<Order>> getOrders(@Header("Authorization") String accessToken,
                                @Query("page") Integer page,
                                @Query("limit") Integer limit,
                                @Query("filter") Integer filter,
                                @Query("start_date") String startDate,
                                @Query("end_date") String endDate);

    /**
     * All five filters are optional, and null values are dropped from the query.
     */
    @GET("notices")
    Call<List<Notice>> getNotices(@Header("Authorization") String accessToken,
                                  @Query("page") Integer page,
                                  @Query("limit") Integer limit,
                                  @Query("exposure") Integer exposure,
                                  @Query("kind") Integer kind,
                                  @Query("status") Integer status);

    /**
     * Returns a list, of which NetService.getMainNotice keeps only the first entry.
     */
    @GET("notices/popups")
    Call<List<Notice>> getPopupNotices(@Header("Authorization") String accessToken);

    /**
     * Despite the get in its name, this is a POST without a body. The reply is read as a MsgResp.
     */
    @POST("events/partner_brand_collabo")
    Call<MsgResp> getPartnerBrandCollaborationReward(@Header("Authorization") String accessToken);

    /**
     * The invitee is identified in the path, while inviteeStatus is posted as a form integer.
     */
    @FormUrlEncoded
    @POST("events/invitees/{invitee_identifier}/send-message")
    Call<MsgResp> sendMessage(@Header("Authorization") String accessToken,
                              @Path("invitee_identifier") String inviteeIdentifier,
                              @Field("invitee_status") Integer inviteeStatus);

    /**
     * The inquiry text is the only form field, sent as contents.
     */
    @FormUrlEncoded
    @POST("inquiries")
    Call<MsgResp> sendInquiry(@Header("Authorization") String accessToken, @Field("contents") String contents);

    // endregion
}
