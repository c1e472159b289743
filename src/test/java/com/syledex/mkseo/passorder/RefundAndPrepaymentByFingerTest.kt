package com.syledex.mkseo.passorder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.keepingPassMoney
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.entity.request.passmoney.PassMoneySetAutoChargeRequestBody
import com.ralrarix.data.service.OrderService
import com.ralrarix.data.service.UserService
import com.ralrarix.data.service.passmoney.NonV2PassMoneyService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel.PrepaymentCancelCompleteActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.ChargeCancelInquiryActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundInquiryActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.card.ChargeRefundWithCardActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Pass money's refund, charge cancel and release screens, walked from the pass money screen with a finger's tap: each
 * reads its heading first, then what it is about, then the button that answers it.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RefundAndPrepaymentByFingerTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = AppBackend(appServer)

    @Before
    fun signIn() {
        printCrashes()
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        backend.signIn("kim@example.com", "pass1234!")
        // kim first picks up any order she paid from her pass money (another test class's), which would hold her refunds back
        runBlocking {
            backend.service<UserService>().getAllOrders(null, 1, 20, "user-kim", 1, "", "").forEach {
                backend.service<OrderService>().updateOrderStatus(SharedPrefModule.authUserToken, it.identifier, 4)
            }
        }
    }

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    /** The screen's bottom sheet or dialog fragment shown last, as its window draws it. */
    private fun sheet(screen: Activity): View =
        (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    private fun word(root: View, word: String): View = find(root) { it is TextView && it.isShown && it.text.toString() == word }!!

    private fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]

    /** [views] stand one below the other, each shown, in the order given. */
    private fun assertReadDown(vararg views: View) {
        views.forEach { assertTrue("${it.resources.getResourceEntryName(it.id)} is not shown", it.isShown && it.height > 0) }
        views.toList().zipWithNext().forEach { (a, b) ->
            assertTrue("${a.resources.getResourceEntryName(a.id)} at ${top(a)} above ${b.resources.getResourceEntryName(b.id)} at ${top(b)}", top(a) < top(b))
        }
    }

    /** 패스머니's menu, then [button] on it; with [agree], the terms the screen asks for first are agreed. */
    private fun menu(button: Int, agree: Boolean = false): Activity {
        val home = open(Intent(app(), PrepaymentActivity::class.java))
        generateSequence { shadowOf(app()).nextStartedActivity }.toList() // the card prompt the screen opens as it starts
        if (agree) (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView
            ?.let { finger(find(it) { v -> v.id == R.id.btn_ok }!!) }
        finger(home.findViewById(R.id.btn_passmoney_more_setting))
        finger(sheet(home).findViewById(button))
        return home
    }

    @Test
    fun aCardChargesRefundNamesItsAmountAboveNextWhichOpensTheRefundToCheck() {
        // 환불 및 충전 취소, 환불: kim's 1만원 charged by card, nothing spent from it
        menu(R.id.btn_refund_and_cancel_charge)
        val refund = next()
        finger(word(refund.window.decorView, "환불"))
        assertTrue(word(refund.window.decorView, "환불할 충전 내역을 골라 주세요").isShown)
        val charge = find(refund.window.decorView) {
            it.id == R.id.btnRefund && it.isShown && (it.parent as View).findViewById<TextView>(R.id.txtBalance).text == "잔액 10,000원"
        }!!
        finger(charge)
        val card = next()
        assertTrue(card is ChargeRefundWithCardActivity)
        assertReadDown(card.findViewById(R.id.toolbar), card.findViewById(R.id.txt_refund), card.findViewById(R.id.btn_next))
        finger(card.findViewById(R.id.btn_next))
        val inquiry = next()
        assertTrue(inquiry is RefundInquiryActivity)
        fun v(id: Int) = inquiry.findViewById<View>(id)
        assertEquals("환불 정보를 확인해 주세요", (v(R.id.txt_title) as TextView).text.toString())
        assertReadDown(v(R.id.toolbar_layout), v(R.id.txt_title), v(R.id.txt_subtitle), v(R.id.txt_card_name_title), v(R.id.txt_refund_price), v(R.id.btn_refund))
    }

    @Test
    fun aCardChargeIsRefundedToItsCardWithThePayPasswordAndListedInTheRefundHistory() = appServer.keepingPassMoney("user-kim") {
        fun balance() = runBlocking { backend.service<NonV2PassMoneyService>().getPassMoneyBalance("user-kim").totalPassMoney }
        val before = balance()
        // 환불: kim's 1만원 charge by 신한카드 (the card its refund screen names), 다음, 환불 신청하기, her pay password
        menu(R.id.btn_refund_and_cancel_charge)
        val refund = next()
        finger(word(refund.window.decorView, "환불"))
        finger(find(refund.window.decorView) {
            it.id == R.id.btnRefund && it.isShown && (it.parent as View).findViewById<TextView>(R.id.txtBalance).text == "잔액 10,000원"
        }!!)
        finger(next().findViewById(R.id.btn_next))
        val inquiry = next()
        assertEquals("신한카드", inquiry.findViewById<TextView>(R.id.txt_card_name_desc).text.toString())
        finger(inquiry.findViewById(R.id.btn_refund))
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.ctn_btn_pass))
        forResult(inquiry) { check ->
            val keys = listOf(R.id.t0, R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8, R.id.t9).map { check.findViewById<TextView>(it) }
            "123456".forEach { digit -> finger(keys.first { it.text.toString() == "$digit" }) }
        }
        val result = next()
        assertTrue(result is RefundResultActivity)
        shot(result.window.decorView, "refund-by-finger", "card-refund-result")
        fun v(id: Int) = result.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("환불 신청 완료", "카드사", "신한카드", "4518-****-****-1234", "10,000"),
            listOf(v(R.id.txt_tool_title), v(R.id.txt_name_title), v(R.id.txt_name), v(R.id.txt_bank_name), v(R.id.txt_refund_price)))
        assertEquals(before - 10000, balance())
        // 환불 내역, from the pass money menu, names the card
        menu(R.id.btn_show_refund_list)
        val history = next().window.decorView
        shot(history, "refund-by-finger", "card-refund-history")
        assertTrue(texts(history).toString(), texts(history).containsAll(listOf("신한카드", "4518-****-****-1234")))
    }

    @Test
    fun aChargeToCancelNamesItsAmountAndTitledCardAboveTheButtonThatAsksForTheFinger() {
        // 환불 및 충전 취소, 충전 취소: kim's latest charge (by card, or by account once another test in this JVM has charged), then 충전 취소 신청
        menu(R.id.btn_refund_and_cancel_charge)
        val cancels = next()
        finger(find(cancels.window.decorView) { it.id == R.id.btn_cancel_charge && it.isShown }!!)
        val cancel = next()
        assertReadDown(*listOf(R.id.toolbar_layout, R.id.txt_refund_title, R.id.txt_notice, R.id.btn_inquiry).map { cancel.findViewById<View>(it) }.toTypedArray())
        finger(cancel.findViewById(R.id.btn_inquiry))
        val inquiry = next()
        assertTrue(inquiry is ChargeCancelInquiryActivity)
        fun v(id: Int) = inquiry.findViewById<View>(id)
        assertEquals("환불 정보를 확인해 주세요", (v(R.id.txt_title) as TextView).text.toString())
        val payer = listOf(v(R.id.container_card), v(R.id.container_account)).first { it.isShown }
        assertReadDown(v(R.id.toolbar_layout), v(R.id.txt_title), v(R.id.txt_subtitle), v(R.id.txt_cancel_price_desc), payer, v(R.id.txt_refund_price_title), v(R.id.btn_refund))
        val rows = if (payer.id == R.id.container_card) listOf(R.id.txt_card_name_title to R.id.txt_card_name_desc, R.id.txt_card_number_title to R.id.txt_card_number_desc)
            else listOf(R.id.txt_name_title to R.id.txt_name, R.id.txt_bank_name_title to R.id.txt_bank_name, R.id.txt_bank_account_title to R.id.txt_bank_account)
        assertTitledRows(*(rows + (R.id.txt_refund_price_title to R.id.txt_refund_price)).map { (t, x) -> v(t) to v(x) }.toTypedArray())
        finger(v(R.id.btn_refund))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theRefundAccountsReadTheirHeadingThenKimsAccountThenTheirButtons() {
        menu(R.id.btn_configure_bank_account)
        val accounts = next()
        fun v(id: Int) = accounts.findViewById<View>(id)
        word(v(R.id.toolbar_layout), "환불 계좌 설정")
        // seed: kim's 국민은행 account
        assertReadDown(v(R.id.toolbar_layout), v(R.id.rcv_bank_account), v(R.id.btn_open_change_info_web), v(R.id.btn_open_add_account_web))
    }

    @Test
    fun releasingPassMoneyOpensItsCompleteScreenWithItsHeadingAboveTheReasons() {
        // 자동충전 해지 once the terms are agreed (the screen reads kim's auto charge then), 해지하기 on the question
        menu(R.id.btn_cancel_auto_prepayment, agree = true)
        try {
            finger(word(ShadowDialog.getLatestDialog().window!!.decorView, "해지하기"))
            val done = next()
            assertTrue(done is PrepaymentCancelCompleteActivity)
            fun v(id: Int) = done.findViewById<View>(id)
            assertEquals("패스머니 해지가 완료되었어요", (v(R.id.txt_title) as TextView).text.toString())
            assertReadDown(v(R.id.toolbar_layout), v(R.id.txt_title), v(R.id.txt_subtitle), v(R.id.checkbox_expensive))
            // A blank opinion with no box checked closes the screen without asking the server.
            (v(R.id.edt_etc_contents) as EditText).setText("   ")
            finger(v(R.id.btn_finish))
            assertTrue(done.isFinishing)
        } finally {
            // kim's auto charge from her bank account again, for the other tests
            runBlocking {
                backend.service<NonV2PassMoneyService>().postSetAutoCharge("user-kim", PassMoneySetAutoChargeRequestBody("pma-kim-1", "pmp-20000", 5000, "BANK_ACCOUNT", null))
            }
        }
    }
}
