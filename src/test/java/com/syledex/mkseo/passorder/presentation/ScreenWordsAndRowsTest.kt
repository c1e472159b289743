package com.syledex.mkseo.passorder.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.feature.search.StoreSearchActivity
import com.syledex.mkseo.passorder.AppRunner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.app
import com.syledex.mkseo.passorder.askComposeFrameAgain
import com.syledex.mkseo.passorder.click
import com.syledex.mkseo.passorder.find
import com.syledex.mkseo.passorder.nextIntent
import com.syledex.mkseo.passorder.open
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.notice.NoticeAndEventActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.ChargeRefundWithAccountActivity
import com.syledex.mkseo.passorder.printCrashes
import com.syledex.mkseo.passorder.settle
import com.syledex.mkseo.passorder.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Screens from the start show a word on each label, tap and input, and their rows hold what they show (320x470 window). */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWordsAndRowsTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun signIn() {
        printCrashes()
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        AppBackend(appServer).signIn("kim@example.com", "pass1234!")
    }

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    private fun main(tab: Int? = null): Activity = open(Intent(app(), MainActivityKt::class.java)).also { main ->
        tab?.let { click(main.findViewById(it)) }
    }

    private fun shown(view: View) = view.isShown && view.width > 0 && view.height > 0

    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    @Test
    fun theHomeSearchBarHoldsItsHintAndOpensTheSearchAndTheBannerPagerIsDrawn() {
        val home = main()
        val bar = home.findViewById<View>(R.id.btn_search_query)
        assertTrue(shown(bar))
        assertTrue(texts(bar).contains("매장을 검색해 보세요"))
        assertTrue(home.findViewById<View>(R.id.home_banner_view_pager).height > 0)
        click(bar)
        assertEquals(StoreSearchActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun theMyInfoRowsHoldTheirWordsOpenTheirScreensAndScrollToTheLastRow() {
        val main = main(R.id.tab5)
        val notice = main.findViewById<View>(R.id.layout_notice_event)
        assertTrue(texts(notice).contains("공지사항·이벤트"))
        val scroll = main.findViewById<NestedScrollView>(R.id.scroll_container)
        scroll.scrollTo(0, Int.MAX_VALUE / 2)
        settle()
        val logOut = main.findViewById<View>(R.id.layout_log_out)
        assertTrue(texts(logOut).contains("로그아웃"))
        assertTrue(shown(logOut) && top(logOut) + logOut.height <= main.window.decorView.height)
        click(notice)
        assertEquals(NoticeAndEventActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun theOrderHistoryLabelsItsPointsAndItsOrderCardsRowsStandOneAfterAnother() {
        val main = main(R.id.tab2)
        assertTrue(shown(main.findViewById<TextView>(R.id.txt_available_point_title)))
        val orders = main.findViewById<RecyclerView>(R.id.rcv_order)
        val card = orders.getChildAt(0)
        assertTrue(texts(card).contains("결제 금액"))
        assertTrue(top(card.findViewById(R.id.txt_store_name)) < top(card.findViewById(R.id.txt_menus)))
        assertTrue(top(card.findViewById(R.id.txt_menus)) < top(card.findViewById(R.id.txt_price_title)))
    }

    @Test
    fun theRefundFormShowsItsTitlesItsInputsHintsAtTheRowsWidthAndItsButton() {
        // as the refund list (ChargeRefundFragment) opens it for a charge paid by transfer
        val refund = open(Intent(app(), ChargeRefundWithAccountActivity::class.java))
        val words = texts(refund.window.decorView)
        assertTrue(words.containsAll(listOf("은행", "계좌번호", "환불 신청하기")))
        for (input in listOf(R.id.edt_bank_name, R.id.edt_bank_account).map { refund.findViewById<EditText>(it) }) {
            assertTrue(input.hint.isNotBlank())
            assertEquals((input.parent as View).width, input.width)
        }
        assertTrue(shown(find(refund.window.decorView) { it.id == R.id.btn_inquiry }!!))
    }
}
