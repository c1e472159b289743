/*
 * Builds the Android Intents that open screens in this app and in feature modules, so code that
 * only knows the ActivityNavigator interface can launch them. Each method returns a new Intent
 * aimed at one activity class and never starts it; the caller decides how to launch it. Some
 * methods also attach extras under string keys, and the target activity must read those same keys.
 * Most Intents are built with the injected application Context, while a few overloads take a
 * Context argument and use that one instead. The class keeps no state besides that context, so
 * calls can come in any order.
 */
package com.syledex.mkseo.passorder.navigator

import android.content.Context
import android.content.Intent

import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupActivity
import com.ralrarix.complaint.PriceComplaintActivity
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.navigator.enumset.EnumTermNavigatorType
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.feature.auth.email.signup.EmailPasswordInputActivity
import com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity
import com.syledex.mkseo.passorder.NotificationDispatcherActivity
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.activity.register.RegisterPhoneVerificationActivity
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.presentation.ui.account.AccountDuplicateActivity
import com.syledex.mkseo.passorder.presentation.ui.account.CertificationActivity
import com.syledex.mkseo.passorder.presentation.ui.account.EmailSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.account.PasswordSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventActivity
import com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationListActivity
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.main.map.StoreSearchMapActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory.UserMileageTradeHistoryActivity
import com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt
import com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt.OrderCashReceiptActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

internal class ActivityNavigatorImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ActivityNavigator {
    override fun navigateToMain(): Intent =
        Intent(
            context,
            MainActivityKt::class.java,
        )

    override fun navigateToCallOrderEventActivity(): Intent =
        Intent(
            context,
            CallOrderEventActivity::class.java,
        )

    /**
     * The extra is added only when the identifier has a non-whitespace character. An identifier of
     * "" or "  " leaves "notice_identifier" absent rather than empty, so the target has to handle
     * a missing key. An identifier of "42" puts "42" under that key.
     */
    override fun navigateToWebViewActivity(noticeIdentifier: String): Intent {
        val intent =
            Intent(
                context,
                WebLandingActivity::class.java,
            )

        if (noticeIdentifier.isNotBlank()) {
            intent.putExtra("notice_identifier", noticeIdentifier)
        }

        return intent
    }

    /**
     * This follows the same blank check as the notice overload, using the key "company_id". The
     * parameterless overload further down gives the same result as passing a blank identifier
     * here. navigateStoreMenuActivity also writes the store id under "company_id".
     */
    override fun navigateToStoreActivity(storeIdentifier: String): Intent {
        val intent =
            Intent(
                context,
                StoreActivityKt::class.java,
            )

        if (storeIdentifier.isNotBlank()) {
            intent.putExtra("company_id", storeIdentifier)
        }

        return intent
    }

    override fun navigateToPreStoreActivity(): Intent =
        Intent(
            context,
            PreStoreActivity::class.java,
        )

    override fun navigateToCertificationActivity(): Intent =
        Intent(
            context,
            CertificationActivity::class.java,
        )

    override fun navigateToCheckPayPasswordActivity(): Intent =
        Intent(
            context,
            CheckPayPasswordActivity::class.java,
        )

    override fun navigateToAccountDuplicateActivity(): Intent =
        Intent(
            context,
            AccountDuplicateActivity::class.java,
        )

    override fun navigateToRegisterPhoneVerificationActivity(): Intent =
        Intent(
            context,
            RegisterPhoneVerificationActivity::class.java,
        )

    override fun navigateToEmailSearchActivity(): Intent =
        Intent(
            context,
            EmailSearchActivity::class.java,
        )

    override fun navigateToPasswordSearchActivity(): Intent =
        Intent(
            context,
            PasswordSearchActivity::class.java,
        )

    override fun navigateToStoreSearchMapActivity(): Intent =
        Intent(
            context,
            StoreSearchMapActivity::class.java,
        )

    override fun navigateToLoginActivity(): Intent =
        Intent(
            context,
            RefactoringLoginActivity::class.java,
        )

    override fun navigateToLocationListActivity(): Intent =
        Intent(
            context,
            LocationListActivity::class.java,
        )

    override fun navigateToLocationSearchActivity(): Intent =
        Intent(
            context,
            LocationSearchActivity::class.java,
        )

    /**
     * Only the "type" extra is set here, with no "termType", whereas the marketing and
     * service-term variants below add one.
     */
    override fun navigateToSingleTermActivity(): Intent {
        val intent =
            Intent(
                context,
                TermActivity::class.java,
            )
        intent.putExtra("type", TermActivity.Type.SINGLE)

        return intent
    }

    /**
     * This uses the same SINGLE type as navigateToSingleTermActivity but also sets "termType" to
     * MARKETING, so the two Intents differ only by that extra.
     */
    override fun navigateToMarketingTermActivity(): Intent {
        val intent =
            Intent(
                context,
                TermActivity::class.java,
            )
        intent.putExtra("type", TermActivity.Type.SINGLE)
        intent.putExtra("termType", TermActivity.TermType.MARKETING)

        return intent
    }

    override fun navigateToSearchEventAvailableStoreActivity(): Intent =
        Intent(
            context,
            SearchEventAvailableStoreActivity::class.java,
        )

    /**
     * This is identical to the marketing variant except that "termType" is AGREEMENT.
     */
    override fun navigateToSyledexServiceTermActivity(): Intent {
        val intent =
            Intent(
                context,
                TermActivity::class.java,
            )
        intent.putExtra("type", TermActivity.Type.SINGLE)
        intent.putExtra("termType", TermActivity.TermType.AGREEMENT)

        return intent
    }

    override fun navigateToMyCouponActivity(): Intent =
        Intent(
            context,
            MyCouponActivity::class.java,
        )

    /**
     * Both event-store methods open AllEventStoresActivity and differ only in the EnumEventStore
     * value under "show_event_stores". Here it is the 100-won event.
     */
    override fun getStore100OneHundredWonEventStoresActivityIntent(): Intent {
        val intent =
            Intent(
                context,
                AllEventStoresActivity::class.java,
            )
        intent.putExtra("show_event_stores", EnumEventStore.STORE100_100WON_EVENT)

        return intent
    }

    /**
     * Here the value under "show_event_stores" is the price-discount event.
     */
    override fun getStore100PriceDiscountEventStoresActivityIntent(): Intent {
        val intent =
            Intent(
                context,
                AllEventStoresActivity::class.java,
            )
        intent.putExtra("show_event_stores", EnumEventStore.STORE100_PRICE_DISCOUNT_EVENT)

        return intent
    }

    /**
     * All three extras are fixed values, so every Intent from this method carries the same popup
     * case, popup type, and a true never-show-button flag.
     */
    override fun navigateGiftHomeCoffeeGiftEventPopupActivity(): Intent {
        val intent =
            Intent(
                context,
                CoffeeGiftPersonalPopupActivity::class.java,
            )

        intent.putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.DEFAULT)
        intent.putExtra("popup_type", EnumShareEventPopup.CLOSE_GIFT_CARD_HOME)
        intent.putExtra("is_visible_never_show_button", true)

        return intent
    }

    /**
     * This creates no "company_id" extra, matching navigateToStoreActivity called with a blank
     * identifier.
     */
    override fun navigateToStoreActivity(): Intent =
        Intent(
            context,
            StoreActivityKt::class.java,
        )

    override fun navigateToMileageMarketSearchActivity(): Intent =
        Intent(
            context,
            MileageMarketSearchActivity::class.java,
        )

    /**
     * Every extra is written unconditionally, including a null storeIdentifier, which is stored
     * under "store_identifier" as a null String. The keys do not match the parameter names one for
     * one; for example, isBulkMode goes under "is_bulk_mode_on_when_entry". Any rename has to be
     * made in the receiving activity too.
     */
    override fun navigateToSalesMileageActivity(
        storeIdentifier: String?,
        isBulkMode: Boolean,
        isReserveItem: Boolean,
        isFreeItem: Boolean,
        targetDefaultItemKind: Int,
    ): Intent {
        val intent =
            Intent(
                context,
                SalesMileageActivity::class.java,
            )

        intent.putExtra("store_identifier", storeIdentifier)
        intent.putExtra("is_bulk_mode_on_when_entry", isBulkMode)
        intent.putExtra("is_reserve_item", isReserveItem)
        intent.putExtra("is_free_item", isFreeItem)
        intent.putExtra("target_default_item_kind", targetDefaultItemKind)

        return intent
    }

    /**
     * Both values are always put as extras. The completed flag additionally decides the launch
     * flag.
     */
    override fun navigateToMileageMarketHomeActivity(
        salesPostIdentifier: String,
        isPostKarrotShareSalesItemCompleted: Boolean,
    ): Intent {
        val intent =
            Intent(
                context,
                MileageMarketHomeActivity::class.java,
            )
        intent.putExtra("sales_post_identifier", salesPostIdentifier)
        intent.putExtra("key_is_post_karrot_sales_item_completed", isPostKarrotShareSalesItemCompleted)

        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MileageMarketHomeActivity in the task
        // to the front instead of stacking a new one. With false, a normal new instance is
        // launched.
        if (isPostKarrotShareSalesItemCompleted) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        return intent
    }

    override fun navigateToMyMileageTradeHistoryActivity(): Intent =
        Intent(
            context,
            MyMileageTradeHistoryActivity::class.java,
        )

    override fun navigateToMyMileageActivity(): Intent =
        Intent(
            context,
            MyMileageActivity::class.java,
        )

    override fun navigateToUserMileageTradeHistoryActivity(): Intent =
        Intent(
            context,
            UserMileageTradeHistoryActivity::class.java,
        )

    override fun navigateToPassBankActivity(): Intent =
        Intent(
            context,
            PassBankbookActivity::class.java,
        )

    /**
     * The navigator-level enum is translated to TermActivity.Type one value at a time. Because the
     * when is used as an expression over an enum, it must be exhaustive, so adding a value to
     * EnumTermNavigatorType will not compile until it is mapped here. Only "type" is set and no
     * "termType" is added.
     */
    override fun navigateToTermActivity(type: EnumTermNavigatorType): Intent {
        val typeWrapper =
            when (type) {
                EnumTermNavigatorType.SINGLE -> {
                    TermActivity.Type.SINGLE
                }

                EnumTermNavigatorType.DOUBLE -> {
                    TermActivity.Type.DOUBLE
                }

                EnumTermNavigatorType.WEBVIEW -> {
                    TermActivity.Type.WEBVIEW
                }
            }

        val intent =
            Intent(
                context,
                TermActivity::class.java,
            )
        intent.putExtra("type", typeWrapper)
        return intent
    }

    /**
     * In this and the other Context-taking overloads, the parameter shadows the injected field.
     * The Intent is built from the caller's context, not the application context.
     */
    override fun navigateToPriceComplaintScreen(context: Context): Intent = Intent(context, PriceComplaintActivity::class.java)

    override fun navigateToEmailPasswordInputActivity(context: Context): Intent = Intent(context, EmailPasswordInputActivity::class.java)

    override fun getPayActivityIntent(context: Context): Intent = Intent(context, PayActivityKt::class.java)

    /**
     * The store id goes under "company_id", the same key navigateToStoreActivity uses. The table
     * number goes under the camelCase key "tableNumber".
     */
    override fun navigateStoreMenuActivity(
        context: Context,
        storeId: String,
        tableNumber: Int,
    ): Intent =
        Intent(context, StoreMenuActivity::class.java).apply {
            putExtra("company_id", storeId)
            putExtra("tableNumber", tableNumber)
        }

    override fun navigateUrlWebViewActivity(context: Context): Intent = Intent(context, UrlWebViewActivity::class.java)

    override fun navigatePayResultActivity(context: Context): Intent = Intent(context, PayResultActivity::class.java)

    /**
     * Intent.putExtra returns the same Intent, so the chained call is what this method returns.
     */
    override fun navigateToOrderCashReceiptActivity(context: Context, orderUUID: String): Intent =
        Intent(context, OrderCashReceiptActivity::class.java).putExtra("orderUUID", orderUUID)

    /**
     * Unlike the overloads just above, this builds the Intent from the injected application
     * context.
     */
    override fun getNotificationDispatcherActivityIntent(): Intent = Intent(context, NotificationDispatcherActivity::class.java)
}
