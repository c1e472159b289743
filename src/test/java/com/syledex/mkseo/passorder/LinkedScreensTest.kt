/*
 * Opens, under Robolectric, the screens that a deep link, a web page's bridge message, a
 * notification row or another screen's button reaches, and checks that each one arrives and does
 * its job against the in-process backend. Each test signs in first, then builds its start screen
 * and follows the chain with next and tap, reading the activity that each step started. Link tests
 * go through link, which hands the URI to the main screen as its external_link extra. Tests run in
 * name order, so the backend state that one test leaves is met by the next in a fixed sequence.
 * The crash handler in place before each test is put back after it.
 */
package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralrarix.core.common.url.PassLinkBaseUrl
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.service.OrderService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.common.view.HorizontalDisabledViewPager
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100AfterCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventActivity
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventOnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.invite.FriendInviteActivity
import com.syledex.mkseo.passorder.presentation.ui.invite.FriendInviteViewModel
import com.syledex.mkseo.passorder.presentation.ui.invite.InviteSendMessageUiModel
import com.syledex.mkseo.passorder.presentation.ui.invite.InviteesActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt
import com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt.OrderCashReceiptActivity
import com.syledex.mkseo.passorder.presentation.ui.order.polling.OrderPollingActivity
import com.syledex.mkseo.passorder.presentation.ui.personalinfo.AffiliatedStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.o2o.O2OCouponFloatingUiState
import com.syledex.mkseo.passorder.presentation.ui.store.o2o.StoreO2OCouponEventViewModel
import com.syledex.order.detail.ui.OrderDetailActivity
import java.io.Serializable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Screens that only a link, a web page or another screen's button opens, each opened by it and doing its job. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LinkedScreensTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun crashesPrinted() = printCrashes()

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    /**
     * The order holds: the Choreographer is paused first so frame callbacks do not run on their
     * own, the Compose frame helper comes next, and the seeded user signs in last, so every screen
     * the test opens has a session.
     */
    private fun signIn() {
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        AppBackend(appServer).signIn("kim@example.com", "pass1234!")
    }

    /**
     * Shared start of the invite tests: sign in, give the invite-friends link to the main screen,
     * and return the activity that the main screen started from it.
     */
    private fun inviteScreen(): Activity {
        signIn()
        open(link("fbpassorder://events?query=invite-friends"))
        return next()
    }

    @Test
    fun theInviteLinkOpensFriendInvite() {
        assertTrue(inviteScreen() is FriendInviteActivity)
    }

    @Test
    fun theInviteScreensContactsSendEachChosenFriendAnSmsWithOneLink() {
        val invite = inviteScreen()
        // Granted before the contacts button is tapped, so the contact list can read the phone
        // book.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The numbers carry hyphens, a space and a +82 prefix; the assertion below expects them
        // reduced to digits, e.g. +82 10-5555-1111 to sms:01055551111.
        phoneContacts(arrayOf("박모름", "010-5555-0000"), arrayOf("최모름", "+82 10-5555-1111")) // two people who are not members
        val contacts = tap(invite.findViewById(R.id.btn_share_contact))
        val rows = contacts.findViewById<RecyclerView>(R.id.rcv_main)
        // One tap per laid-out row's send button, each paired with the activity it started;
        // getChildAt only reaches attached rows, so rows outside the window are not covered.
        val sms = (0 until rows.childCount).map {
            click(rows.getChildAt(it).findViewById(R.id.btn_send))
            shadowOf(app()).nextStartedActivity
        }
        assertEquals(listOf("sms:01055550000", "sms:01055551111"), sms.map { it.data.toString() })
        sms.forEach {
            val body = it.getStringExtra("sms_body")!!
            // single() throws on zero URLs or more than one, so the body must hold exactly one,
            // and that URL must be PassLinkBaseUrl, a slash and one run of word characters; the
            // body is the failure message.
            assertTrue(body, Regex("https://\\S+").findAll(body).single().value.matches(Regex(Regex.escape("$PassLinkBaseUrl/") + "\\w+")))
        }
    }

    @Test
    fun theInviteScreenOpensItsInviteeList() {
        val invitees = tap(inviteScreen().findViewById(R.id.btn_news))
        assertTrue(invitees is InviteesActivity)
        // More than zero rows relies on the seeded user already having invitees.
        assertTrue(invitees.findViewById<RecyclerView>(R.id.rcv_main).adapter!!.itemCount > 0)
    }

    @Test
    fun aReminderSentFromTheInviteScreenLeavesNoRowInItsViewModel() {
        // The cast gives ViewModelProvider a ViewModelStoreOwner, so it returns the same
        // FriendInviteViewModel instance that the screen uses.
        val invite = inviteScreen() as FriendInviteActivity
        // kim reminds the first of the invitees the screen lists.
        click(invite.findViewById<RecyclerView>(R.id.rcv_news).getChildAt(0).findViewById(R.id.btn_send))
        // Handled by the screen, the result keeps no row's views, which a turned screen would leave behind.
        assertEquals(InviteSendMessageUiModel.Init, ViewModelProvider(invite)[FriendInviteViewModel::class.java].sendMessageState.value)
    }

    @Test
    fun theShare100LinkOpensTheEventAndItsCoupons() {
        signIn()
        open(link("fbpassorder://events/share-100event"))
        val onboarding = next()
        assertTrue(onboarding is Share100EventOnBoardingActivity)
        // The onboarding's start button leads to the event screen, and that screen's
        // coupon-history button leads to the coupon screen.
        val event = tap(onboarding.findViewById(R.id.btn_start))
        assertTrue(event is Share100EventActivity)
        assertTrue(tap(event.findViewById(R.id.btn_open_coupon_history)) is Share100AfterCouponActivity)
    }

    @Test
    fun aStoreWithAnO2OEventIssuesItsCoupon() {
        signIn()
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-seolleung-tea"))
        // The coupon state is read from the store screen's own view model, which the cast makes
        // reachable.
        val coupon = ViewModelProvider(store as StoreActivityKt)[StoreO2OCouponEventViewModel::class.java].o2oCouponUiState
        // The press below needs the CanDownload state, so the test settles until the state reaches
        // it.
        settleUntil { coupon.value is O2OCouponFloatingUiState.Success.CanDownload }
        press(store, "쿠폰받기")
        settleUntil { coupon.value is O2OCouponFloatingUiState.Success.Downloaded }
        // The state itself is the failure message, so a run that stops early shows where it
        // stopped.
        assertTrue("${coupon.value}", coupon.value is O2OCouponFloatingUiState.Success.Downloaded)
    }

    @Test
    fun anEasyPaidOrderThatPassorderHasNotCompletedIsPolled() {
        signIn()
        val menu = tap(open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee")).findViewById(R.id.btn_take_out))
        val list = find(menu.window.decorView) { it is RecyclerView } as RecyclerView
        val option = tap((0 until list.childCount).map { list.getChildAt(it) }.first { "아메리카노" in texts(it) }.findViewById(R.id.layout_food_container))
        // Walks up from the HOT label to its first clickable ancestor, because the label itself
        // may not take the click.
        click(generateSequence(find(option.window.decorView) { it is TextView && it.text.toString() == "HOT" }) { it.parent as? View }.first { it.isClickable })
        click(option.findViewById(R.id.btn_menu_cart))
        // Robolectric does not pass a finished activity's result back on its own, so the option
        // screen's result is handed to the menu screen by hand, which fills the cart.
        shadowOf(menu).receiveResult(option.intent, shadowOf(option).resultCode, shadowOf(option).resultIntent)
        val pay = tap(menu.findViewById(R.id.layout_btn_menu_payment)) as PayActivityKt
        // The first row of the easy-pay list is chosen.
        click((find(pay.window.decorView) { it.id == R.id.rv_pay_list } as RecyclerView).getChildAt(0)) // 카카오페이
        click(pay.findViewById(R.id.btn_pay))
        // the electronic financial terms, agreed (asked once: the backend keeps an earlier test's agreement)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_ok)?.let { click(it) }
        // the easy-pay gateway's answer: paid, and passorder has not completed the order yet
        val gateway = nextIntent()
        // The gateway intent carries the order id, which the faked answer echoes back.
        val orderId = gateway.getStringExtra("orderSummaryUUID")
        // The answer reports RESULT_OK with isOrderCompletedInPassorder false: paid, but not
        // completed, the case that must lead to the polling screen.
        shadowOf(pay).receiveResult(gateway, Activity.RESULT_OK, Intent().putExtra("orderSummaryUUID", orderId).putExtra("isOrderCompletedInPassorder", false))
        val polling = next() as OrderPollingActivity
        // The polling screen receives the gateway's order id under order_identifier.
        assertEquals(orderId, polling.intent.getStringExtra("order_identifier"))
        settleUntil { polling.viewModel.pollingOrderState.value is ApiResult.Success }
        assertTrue("${polling.viewModel.pollingOrderState.value}", polling.viewModel.pollingOrderState.value is ApiResult.Success)
    }

    @Test
    fun anOrdersDetailOpensItsCashReceipts() {
        signIn()
        // kim's 아메리카노, paid in cash with a cash receipt
        val id = runBlocking { AppBackend(appServer).service<OrderService>().postOrder(SharedPrefModule.authUserToken, 4, "store-gangnam-coffee", 3000,
            """[{"food_identifier":"gc-americano","options":[{"option_identifier":"gc-americano-hot"}]}]""", 0, isPublishCashReceipt = true, menuSharingUUID = "", merchantId = "").body()!!.identifier }
        // Gson builds the Order from backend field names, with the new id and
        // is_publish_cash_receipt true; the other fields are fixed values.
        val order = Gson().fromJson("""{"identifier":"$id","is_publish_cash_receipt":true,"number":7,"table_number":-1,"phone":"01012345678","created_date":"Mon, 03 Jan 2022 09:00:00 GMT","requests":"","menus":[],"discounts":[]}""", Order::class.java)
        // The cast selects the putExtra overload that takes a Serializable.
        val detail = open(Intent(app(), OrderDetailActivity::class.java).putExtra("order", order as Serializable))
        press(detail, "현금영수증 발행 내역")
        val receipts = next()
        assertTrue(receipts is OrderCashReceiptActivity)
        // The receipts screen receives the order's id as orderUUID.
        assertEquals(id, receipts.intent.getStringExtra("orderUUID"))
        // each row reads its title just above its value
        fun v(view: Int) = receipts.findViewById<View>(view)
        assertTitledRows(v(R.id.txt_date_title) to v(R.id.txt_date), v(R.id.txt_receipt_info_title) to v(R.id.txt_receipt_info),
            v(R.id.txt_tax_number_title) to v(R.id.txt_tax_number), v(R.id.txt_tax_result_title) to v(R.id.txt_tax_result),
            v(R.id.txt_store_info_title) to v(R.id.txt_store_info), v(R.id.txt_price_title) to v(R.id.txt_price))
        // its heading, and 홈택스 named and opened by a finger on its word
        assertEquals("현금영수증 발행 내역", texts(v(R.id.toolbar_layout)).joinToString(""))
        assertEquals("홈택스 바로가기", receipts.findViewById<TextView>(R.id.txt_link_home_tax).text.toString())
        // If the tap on the link word starts nothing, nextStartedActivity is null and the
        // comparison below fails.
        finger(v(R.id.txt_link_home_tax))
        assertEquals("https://www.hometax.go.kr", shadowOf(app()).nextStartedActivity?.data?.toString())
    }

    @Test
    fun thePersonalInfoTermsLinkTheAffiliatedStores() {
        signIn()
        val terms = open(Intent(app(), TermActivity::class.java).putExtra("termType", TermActivity.TermType.PERSONAL).putExtra("type", TermActivity.Type.SINGLE))
        // the terms page's "가맹점 목록 보기" link posts this message to the page's bridge
        val bridge = shadowOf(find(terms.window.decorView) { it is WebView } as WebView).getJavascriptInterface("completeHandler")
        // Finds the page's bridge object by the name it is registered under and calls its
        // postMessage reflectively, as the page's script would; isAccessible lets the call through
        // whatever visibility the method has.
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, """{"code":"goToStoreNameList"}""")
        val stores = next()
        assertTrue(stores is AffiliatedStoreActivity)
        val list = find(stores.window.decorView) { it is RecyclerView } as RecyclerView
        // The stores load from the backend after the screen opens, so the test settles until the
        // list holds more than one row.
        settleUntil { list.adapter!!.itemCount > 1 }
        assertTrue(list.adapter!!.itemCount > 1)
    }

    @Test
    fun theSeedNotificationsOpenTheirScreens() {
        signIn()
        // 알림함's rows: the order's opens the order history tab, the store event's the store
        press(open(Intent(app(), MyNotifyActivity::class.java)), "주문하신 메뉴가 준비되었어요")
        // The order-ready row opens the main screen, whose pager must rest on the ORDER_HISTORY
        // ordinal, so the page order and the TabType order must stay in step.
        assertEquals(BottomBarManager.TabType.ORDER_HISTORY.ordinal, next().findViewById<HorizontalDisabledViewPager>(R.id.user_main_activity_viewpager).currentItem)
        press(open(Intent(app(), MyNotifyActivity::class.java)), "패스커피 강남점 이벤트")
        next() // the main screen, which opens the link
        // The activity the main screen starts from the event row's link must be the store screen
        // for the seeded store's company_id.
        val store = next()
        assertTrue(store is StoreActivityKt)
        assertEquals("store-gangnam-coffee", store.intent.getStringExtra("company_id"))
    }

    /** The main screen as the splash opens it for a link. */
    private fun link(uri: String) = Intent(app(), MainActivityKt::class.java).putExtra("external_link", uri)
}
