/*
 * Drives ordering together across two signed-in users against the in-process backend, switching
 * the session with signIn between steps while both users' activities stay open. The host creates
 * the group order and invites the second user by number; that user opens it from a notification,
 * and both add an americano through addMenu. The host then pays from pass money with the pay
 * password, and the member's pay result leads to the completion screen and its coupon. Two shorter
 * tests check that the group order screen's broadcast receiver is unregistered when the screen is
 * destroyed, and that a group order dissolved before confirmation ends in a failure dialog.
 */
package com.syledex.mkseo.passorder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.passMoneyAtLeast
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.togetherorder.common.business.OrderTogetherViewModel
import com.ralrarix.togetherorder.common.ui.OrderTogetherActivity
import com.ralrarix.togetherorder.complete.ui.CompleteOrderTogetherActivity
import com.ralrarix.togetherorder.util.OrderTogetherBrReceive
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Ordering together as two users do it (kim hosts, lee joins): create, invite by number, each one's menu, the host's
 * order, and the member's pay result opening the completion screen.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderTogetherJobTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun crashesPrinted() = printCrashes()

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    @Test
    fun aGroupOrderGoesFromCreateToTheMembersCompletionScreen() {
        // Same start as the other screen tests: pause frames first, then the Compose frame helper,
        // and only then sign in and open screens.
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        val backend = AppBackend(appServer)
        backend.signIn("kim@example.com", "pass1234!")
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee"))
        // Store page, then its take-out menu, then that menu's group-order button; the activity
        // returned is the host's group order screen.
        val host = tap(tap(store.findViewById(R.id.btn_take_out)).findViewById(R.id.btnOrderTogether))
        // The creation steps' buttons, pressed in the order the flow shows them.
        listOf("같이주문 만들기", "다음", "다음", "시작하기").forEach { press(host, it) }
        press(host, "다른 방법으로 초대")
        forResult(host) { invite ->
            press(invite, "직접 입력")
            // The number-entry sheet is found by its fragment tag; requireView throws if that
            // sheet's view is not created.
            val sheet = ((invite as FragmentActivity).supportFragmentManager.findFragmentByTag("input_contact_to_invite") as DialogFragment).requireView()
            (find(sheet) { it is EditText } as EditText).setText("010-9876-5432") // lee
            click(sheet.findViewById(R.id.btnConfirm))
            press(invite, "초대 메시지 보내기")
        }
        addMenu(host)

        // lee: the invitation in her notifications opens the group order
        backend.signIn("lee@example.com", "leepass99")
        // Under the member's session, the invitation row in the notifications starts the main
        // screen, which then opens the group order from the link.
        press(open(Intent(app(), MyNotifyActivity::class.java)), "같이주문에 초대했어요")
        next() // the main screen, which opens the link
        val member = next()
        press(member, "메뉴 담으러 가기")
        addMenu(member)

        // kim orders both menus, paying from her pass money with her pay password (her balance as seeded: other tests spend it)
        backend.signIn("kim@example.com", "pass1234!")
        // Raises the host's balance to at least 30000, since other tests spend from the same
        // seeded balance.
        appServer.passMoneyAtLeast("user-kim", 30000)
        // Refreshed under the host's session so that the screen holds the member's menu too; the
        // pay screen then receives two foods.
        press(host, "업데이트")
        press(host, "같이주문 하기")
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        val pay = next()
        assertEquals(2, (pay.intent.getSerializableExtra("foods") as List<*>).size)
        // The pass-money card belongs to the pass-money feature module, hence that module's R.
        click(pay.findViewById(com.ralrarix.feature.passmoney.R.id.card_view_passmoney_balance))
        click(pay.findViewById(R.id.btn_pay))
        // the electronic financial terms, agreed (asked once: the backend keeps an earlier test's agreement)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_ok)?.let { click(it) }
        // With no screen lock available, the password option is taken, and its digits are typed on
        // the screen that opens next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ctn_btn_pass)) // no screen lock here: the password instead
        forResult(pay) { check ->
            val keys = listOf(R.id.t0, R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8, R.id.t9).map { check.findViewById<TextView>(it) }
            "123456".forEach { digit -> click(keys.first { it.text.toString() == "$digit" }) }
        }
        assertTrue(next() is PayResultActivity)

        // lee sees the order paid; its pay result offers her the completion screen
        backend.signIn("lee@example.com", "leepass99")
        // Drains Robolectric's queue of started activities (the sequence ends at the first null),
        // so the next() calls below see only what the member's own actions start.
        generateSequence { shadowOf(app()).nextStartedActivity }.count()
        press(member, "업데이트")
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        val result = next() as PayResultActivity
        generateSequence { shadowOf(app()).nextStartedActivity }.count()
        val present = result.findViewById<View>(R.id.btn_order_together_present)
        assertEquals(View.VISIBLE, present.visibility)
        click(present)
        // Out of everything the present button started, the completion screen is picked by class
        // name and opened.
        val complete = open(generateSequence { shadowOf(app()).nextStartedActivity }.first { it.component?.className == CompleteOrderTogetherActivity::class.java.name })
        assertTrue(texts(complete.window.decorView).toString(), texts(complete.window.decorView).any { "패스커피 강남점" in it })
        // her menu's price-discount deal (seed: 아메리카노 2,900원 off): its price, the discounted price and the rate
        assertTrue(texts(complete.window.decorView).toString(), texts(complete.window.decorView).containsAll(listOf("3,000원", "100원", "(96%↓)")))

        // lee (no order before) keeps the 98% coupon her completion offers: it stands in her 쿠폰함
        press(complete, "전 메뉴 최대 98% 할인권 미리 챙겨놓기")
        // The confirmation sheet is found by its fragment tag; its text must say the coupon went
        // into the coupon box.
        val kept = ((complete as FragmentActivity).supportFragmentManager.findFragmentByTag("exit_order_together_confirm") as DialogFragment).requireView()
        assertTrue(texts(kept).toString(), "전 메뉴 최대 98% 할인 혜택을 쿠폰함에 넣어 드렸어요!" in texts(kept))
        click(kept.findViewById(R.id.btnConfirm))
        val coupons = next()
        assertTrue(coupons is MyCouponActivity)
        assertTrue(texts(coupons.window.decorView).toString(), texts(coupons.window.decorView).any { "전 메뉴 최대 98% 할인권" in it })
    }

    @Test
    fun aClosedGroupOrderScreenStopsListeningForItsUpdates() {
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        AppBackend(appServer).signIn("park@example.com", "parkpass7")
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee"))
        click(tap(store.findViewById(R.id.btn_take_out)).findViewById(R.id.btnOrderTogether))
        // Built with buildActivity so the test holds the controller and can drive pause, stop and
        // destroy itself; setup runs creation through resume.
        val host = Robolectric.buildActivity(OrderTogetherActivity::class.java, nextIntent()).setup().also { settle() }
        listOf("같이주문 만들기", "다음", "다음", "시작하기").forEach { press(host.get(), it) }
        // True while any receiver registered with the application is an OrderTogetherBrReceive.
        fun listening() = shadowOf(app()).registeredReceivers.any { it.broadcastReceiver is OrderTogetherBrReceive }
        assertTrue(listening())
        // After the full teardown, no such receiver may remain registered.
        host.pause().stop().destroy()
        assertFalse(listening())
    }

    @Test
    fun aGroupOrderWhosePaymentCannotStartSaysSo() {
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        val backend = AppBackend(appServer)
        backend.signIn("kim@example.com", "pass1234!")
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee"))
        val host = tap(tap(store.findViewById(R.id.btn_take_out)).findViewById(R.id.btnOrderTogether))
        listOf("같이주문 만들기", "다음", "다음", "시작하기").forEach { press(host, it) }
        addMenu(host)
        press(host, "같이주문 하기")
        // kim dissolves the group order from her other phone before she confirms here
        val id = ViewModelProvider(host as FragmentActivity)[OrderTogetherViewModel::class.java].targetOrderTogether.value.id
        // Dissolved on the backend between the order press and its confirmation, so the
        // confirmation acts on a group order that no longer exists.
        runBlocking { OrderTogetherDataSource(backend.service()).requestDisperseOrderTogether(id) }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        // The latest dialog after confirming must be showing and must name the failure.
        val told = ShadowDialog.getLatestDialog()
        assertTrue(told.isShowing)
        assertTrue(texts(told.window!!.decorView).toString(), "같이주문 하기 실패" in texts(told.window!!.decorView))
    }

    /** 내 메뉴 추가 → 아메리카노 HOT → 담기 → 내 메뉴 담기 완료, back on the group order. */
    private fun addMenu(groupOrder: Activity) {
        press(groupOrder, "내 메뉴 추가")
        // The menu screen runs with the group order as its caller, and the option screen inside it
        // with the menu as its caller, so each result goes back to the screen that opened it.
        forResult(groupOrder) { menu ->
            val list = find(menu.window.decorView) { it is RecyclerView } as RecyclerView
            // The first laid-out row with a text exactly equal to the americano's name.
            click((0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it == "아메리카노" } }.findViewById(R.id.layout_food_container))
            forResult(menu) { option ->
                click(generateSequence(find(option.window.decorView) { it is TextView && it.text.toString() == "HOT" }) { it.parent as? View }.first { it.isClickable })
                click(option.findViewById(R.id.btn_menu_cart))
            }
            // The payment button on the menu screen, which the test takes as the step that ends
            // the menu screen and returns to the group order.
            click(menu.findViewById(R.id.layout_btn_menu_payment))
        }
    }
}
