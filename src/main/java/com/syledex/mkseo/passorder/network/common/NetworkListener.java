/*
 * Groups the callback interfaces through which results are handed back to callers. Most follow one
 * shape: good receives the parsed payload, and two bad overloads separate a Throwable from an
 * Integer code, so an implementer must handle three outcomes. Nested interfaces in an interface
 * are implicitly public and static, so callers name them as NetworkListener.XxxListener; only
 * those declaring a single method, such as GoodListener or OnDone, can be written as lambdas.
 */
package com.syledex.mkseo.passorder.network.common;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Parcelable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrarix.data.entity.response.auth.CardRegisterResponse;
import com.ralrarix.data.entity.response.order.OrderSummary;
import com.ralrarix.domain.model.common.Contact;
import com.ralrarix.domain.model.common.MsgResp;
import com.ralrarix.domain.model.common.Notice;
import com.ralrarix.domain.model.kakao.KakaoAddress;
import com.ralrarix.domain.model.kakao.KakaoDetailAddress;
import com.ralrarix.domain.model.kakao.KakaoKeyword;
import com.ralrarix.domain.model.order.Order;
import com.ralrarix.domain.model.passmoneypoint.PassorderPoint;
import com.ralrarix.domain.serialized.card.ResponseCardInfo;
import com.ralrarix.domain.serialized.common.GuestToken;
import com.ralrarix.domain.serialized.passmoney.PassMoneyRewards;
import com.ralrarix.domain.serialized.passtime.EndDate;
import com.ralrarix.domain.serialized.passtime.StartDate;
import com.ralrarix.domain.serialized.store.ResponseStoreSummary;
import com.ralrarix.domain.serialized.store.StoreSummary;
import com.ralrarix.domain.serialized.story.Comment;
import com.ralrarix.domain.serialized.story.Story;
import com.ralrarix.domain.serialized.user.Agreement;
import com.ralrarix.domain.serialized.user.Token;
import com.ralrarix.domain.serialized.user.User;
import com.syledex.mkseo.passorder.model.Banner;
import com.syledex.mkseo.passorder.model.Coupon;
import com.syledex.mkseo.passorder.model.FriendsWrapper;
import com.syledex.mkseo.passorder.model.Invitee;
import com.syledex.mkseo.passorder.model.LoginCheck;
import com.syledex.mkseo.passorder.model.MarketingInformationReceptionAgreement;
import com.syledex.mkseo.passorder.model.NaverAddressWrapper;
import com.syledex.mkseo.passorder.model.Result;
import com.syledex.mkseo.passorder.model.SmallStore;
import com.syledex.mkseo.passorder.model.Store;
import com.syledex.mkseo.passorder.model.StoreEvent;

import java.util.List;

public interface NetworkListener {
    interface InviteesListener{
        void good(List<Invitee> invitees);
        void bad(Throwable t);
        /**
         * Because bad is overloaded for Throwable and Integer, a call such as bad(null) does not
         * compile without a cast; Integer is boxed, so an implementation that unboxes the code
         * should be ready for null.
         */
        void bad(Integer code);
    }

    interface MarketingInformationReceptionAgreementListener{
        void good(MarketingInformationReceptionAgreement marketingInformationReceptionAgreement);
        void bad(Throwable t);
        void bad(Integer code);
    }

    interface EndDateListener{
        void good(EndDate endDate);
        void bad(Throwable t);
        void bad(Integer code);
    }

    interface StartDateListener{
        void good(StartDate startDate);
        void bad(Throwable t);
        void bad(Integer code);
    }

    interface CardRegisterListener {
        void good(CardRegisterResponse cardRegisterResponse);

        void bad(Throwable t);

        /**
         * Unlike most listeners here, the code-based failure also takes a message string, so a
         * caller can pass text alongside the code.
         */
        void bad(Integer code, String message);
    }

    interface OneHundredEventStoresListener {
        void good(List<ResponseStoreSummary> responseStoreSummaries);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface AgreementsListener {
        void good(List<Agreement> agreements);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface SmallStoreListener {
        void good(SmallStore data);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface StoreListener {
        void good(Store data);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface CommentsListener {
        void good(List<Comment> comments);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface StoriesListener {
        void good(List<Story> stories);

        void bad(Throwable t);

        void bad(Integer code);
    }


    /**
     * Passes back both an Intent and the sheet that produced it, so the receiver can read the
     * result and act on that sheet itself.
     */
    interface BottomSheetResultListener {

        void onSuccess(Intent it, BottomSheetDialogFragment bottomSheetDialogFragment);
    }

    /**
     * Extending Parcelable means every implementation must also implement describeContents and
     * writeToParcel, which lets it travel in a Bundle such as fragment arguments; it also stops
     * this interface from being used as a lambda.
     */
    interface FragmentDialogListener extends Parcelable {
        void onSuccess();
    }

    interface GoodListener {
        void onSuccess();
    }

    /**
     * Reports a boolean outcome together with an int type; what each type value means is decided
     * by the implementer and its callers.
     */
    interface DoneListener {

        void onDone(boolean result, int type);
    }

    interface NoticesListener {
        void good(List<Notice> notices);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface BannersListener {
        void good(List<Banner> banners);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface StoreEventsListener {
        void good(List<StoreEvent> storeEvents);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface UserListener {

        void good(User user);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface LoginCheckListener {

        void good(LoginCheck loginCheck);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface TokenListener {

        void good(Token token);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface GuestTokenListener {
        void good(GuestToken guestToken);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface ContactListener {

        void good(List<Contact> contacts);

        void bad(Throwable t);

        void bad(Integer code);
    }

    /**
     * Differs from the other listeners: the success method is capitalized Good, and bad takes no
     * argument, so no failure reason reaches the implementer.
     */
    interface LocationListener {

        void Good(Location location);

        void bad();
    }

    /**
     * This one delivers a list while OrderListener below delivers a single Order; both share the
     * Throwable and Integer failure overloads.
     */
    interface OrdersListener {

        void good(List<Order> Orders);

        void bad(Throwable t);

        void bad(Integer code);

    }

    interface OrderListener {

        void good(Order order);

        void bad(Throwable t);

        void bad(Integer code);

    }

    interface OrderSummaryListener {

        void good(OrderSummary orderSummary);

        void bad(Throwable t);

        /**
         * Like CardRegisterListener, the code-based failure also receives an error message string.
         */
        void bad(Integer code, String errorMessage);
    }

    interface ImagePickListener {

        void onSuccess(Uri uri);
    }

    interface NoticeListener {

        void good(Notice notice);

        void bad(Throwable t);

        void bad(Integer code);

    }

    interface ResultListener {

        void good(Result result);

        void bad(Throwable t);

        void bad(Integer code);

    }

    interface MessageListener {

        void good(MsgResp msgResp);

        void bad(Throwable t);

        void bad(Integer code);

    }

    interface CouponsListener {

        void good(final List<Coupon> coupons);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface CardsListener {

        void good(final List<ResponseCardInfo> cards);

        void bad(Throwable t);

        void bad(Integer code);
    }

    /**
     * For calls whose success carries no payload, good takes no arguments.
     */
    interface EmptyListener {

        void good();

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface PassorderPointsListener {

        void good(final List<PassorderPoint> points);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface PassMoneyRewardsListener {
        void good(PassMoneyRewards passMoneyRewards);

        void bad(Throwable t);

        void bad(Integer code);
    }

    /**
     * bad takes an untyped Object, so an implementer must check its runtime type before using it.
     */
    interface RefreshListener {
        void good();

        void bad(Object result);
    }


    /**
     * Generic single-method callback; T fixes the type of the value handed to onDone, and it can
     * be implemented as a lambda.
     */
    interface OnDone<T> {
        void onDone(T t);
    }

    /**
     * The address listeners from here on follow the common three-outcome shape, and each delivers
     * one wrapper object rather than a list.
     */
    interface AddressListener {

        void good(KakaoAddress kakaoAddress);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface NaverAddressWrapperListener {

        void good(NaverAddressWrapper naverAddressWrapper);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface KeywordAddressesListener {

        void good(KakaoKeyword kakaoKeyword);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface AddressDetailListener {

        void good(KakaoDetailAddress kakaoDetailAddress);

        void bad(Throwable t);

        void bad(Integer code);
    }

    interface FriendsWrapperListener {

        void good(FriendsWrapper friendsWrapper);

        void bad(Throwable t);

        void bad(Integer code);
    }

    /**
     * Delivers StoreSummary entries, while OneHundredEventStoresListener delivers
     * ResponseStoreSummary entries, so the two are not interchangeable.
     */
    interface StoreSummaryListener {

        void good(List<StoreSummary> storeSummaries);

        void bad(Throwable t);

        void bad(Integer code);
    }
}
