/*
 * Signs a test account in before each test, then opens screens either by intent or through the
 * main screen's tabs. It checks that labels, hints and buttons carry their words and that rows sit
 * inside the window or in a set order. Positions come from getLocationOnScreen through the helpers
 * top, bottom and the local right. shown requires a laid-out, visible view, and tapped climbs from
 * a label to the clickable row that holds it. Where a tap should start another screen, the test
 * reads the next started intent or the screen tap returns. The uncaught-exception handler in place
 * when the test object is built is put back after every test.
 */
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
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.feature.search.StoreSearchActivity
import com.ralrarix.feature.submission.OverallSubmissionActivity
import com.ralrarix.feature.submission.etc.EtcReasonSubmissionActivity
import com.syledex.mkseo.passorder.AppRunner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.map.MapActivity
import com.syledex.mkseo.passorder.app
import com.syledex.mkseo.passorder.askComposeFrameAgain
import com.syledex.mkseo.passorder.click
import com.syledex.mkseo.passorder.find
import com.syledex.mkseo.passorder.nextIntent
import com.syledex.mkseo.passorder.open
import com.syledex.mkseo.passorder.presentation.ui.account.CertificationActivity
import com.syledex.mkseo.passorder.presentation.ui.coupon.CouponAddActivity
import com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventActivity
import com.syledex.mkseo.passorder.presentation.ui.event.Not100EventNotCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.MyPassMoneyBillingCardActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity
import com.syledex.mkseo.passorder.presentation.ui.notice.NoticeAndEventActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.ChargeRefundWithAccountActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.printCrashes
import com.syledex.mkseo.passorder.settle
import com.syledex.mkseo.passorder.tap
import com.syledex.mkseo.passorder.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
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
        // Pausing Robolectric's Choreographer makes frames wait for the main looper's clock to
        // move instead of running as soon as they are posted.
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        // Sign-in comes last, so every screen the test opens afterwards finds the account signed
        // in. Later checks depend on this account, such as its empty pass money card list.
        AppBackend(appServer).signIn("kim@example.com", "pass1234!")
    }

    /**
     * Puts back the handler captured in crashes, so a handler set during one test does not carry
     * into the next.
     */
    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    /**
     * Opens the main screen and clicks the given tab id; with null the screen stays on the tab it
     * opens on. Tests pass R.id.tab2 for the order history and R.id.tab5 for the my-info rows.
     */
    private fun main(tab: Int? = null): Activity = open(Intent(app(), MainActivityKt::class.java)).also { main ->
        tab?.let { click(main.findViewById(it)) }
    }

    /**
     * isShown alone is true for a visible view in a window even before layout gives it a size, so
     * width and height must also be positive. A view laid out at 0x0 counts as not shown.
     */
    private fun shown(view: View) = view.isShown && view.width > 0 && view.height > 0

    /**
     * Reads the y half of getLocationOnScreen, the view's top edge in screen pixels.
     */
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
        // A very large y relies on NestedScrollView clamping its scroll to the furthest position,
        // so the last row is reached whatever the content height. Positions are read only after
        // settle.
        scroll.scrollTo(0, Int.MAX_VALUE / 2)
        settle()
        val logOut = main.findViewById<View>(R.id.layout_log_out)
        assertTrue(texts(logOut).contains("로그아웃"))
        // The log-out row counts as fully visible when it is shown and its bottom, top plus
        // height, is no lower than the decor view's height. For example, top 400 and height 60
        // give 460, inside the 470 window.
        assertTrue(shown(logOut) && top(logOut) + logOut.height <= main.window.decorView.height)
        click(notice)
        assertEquals(NoticeAndEventActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun theOrderHistoryLabelsItsPointsAndItsOrderCardsRowsStandOneAfterAnother() {
        val main = main(R.id.tab2)
        assertTrue(shown(main.findViewById<TextView>(R.id.txt_available_point_title)))
        val orders = main.findViewById<RecyclerView>(R.id.rcv_order)
        // an order's card (orders together, made by other tests, have their own cards above it)
        fun card() = (0 until orders.childCount).map { orders.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.txt_store_name) != null }
        // card() looks only at children the RecyclerView has attached, so rows off screen are not
        // found. Each of the 20 steps scrolls 300 pixels only while no card is attached, so the
        // list moves at most 6000 pixels. If no card turns up, card()!! fails the test.
        repeat(20) { if (card() == null) orders.scrollBy(0, 300).also { settle() } }
        val card = card()!!
        // The card's text must include the payment amount label. Its store name, menus and price
        // title must stack in that order, each starting strictly lower than the one before.
        assertTrue(texts(card).contains("결제 금액"))
        assertTrue(top(card.findViewById(R.id.txt_store_name)) < top(card.findViewById(R.id.txt_menus)))
        assertTrue(top(card.findViewById(R.id.txt_menus)) < top(card.findViewById(R.id.txt_price_title)))
    }

    @Test
    fun theRefundFormShowsItsTitlesItsInputsHintsAtTheRowsWidthAndItsButton() {
        // as the refund list (ChargeRefundFragment) opens it for a charge paid by transfer
        val refund = open(Intent(app(), ChargeRefundWithAccountActivity::class.java))
        // Opened with no extras. The check covers the titles and button words, each input's hint,
        // and that each input is exactly as wide as its parent row.
        val words = texts(refund.window.decorView)
        assertTrue(words.containsAll(listOf("은행", "계좌번호", "환불 신청하기")))
        for (input in listOf(R.id.edt_bank_name, R.id.edt_bank_account).map { refund.findViewById<EditText>(it) }) {
            assertTrue(input.hint.isNotBlank())
            // Equal widths mean the input fills its parent; an input narrower than its row by even
            // a pixel fails.
            assertEquals((input.parent as View).width, input.width)
        }
        // find searches the whole decor view tree for btn_inquiry, and the !! turns a missing
        // button into a failure before shown is checked.
        assertTrue(shown(find(refund.window.decorView) { it.id == R.id.btn_inquiry }!!))
    }

    @Test
    fun thePayScreenNamesItsRowsAndTerms() {
        // Builds a cart the way a user does: open the store, take-out, the 아메리카노 row's food
        // container, the HOT option and the cart button, then the payment bar.
        val menu = tap(open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee")).findViewById(R.id.btn_take_out))
        val list = find(menu.window.decorView) { it is RecyclerView } as RecyclerView
        // The row is picked by its words among the children the menu list has attached; first
        // throws if no attached row holds 아메리카노.
        val option = tap((0 until list.childCount).map { list.getChildAt(it) }.first { "아메리카노" in texts(it) }.findViewById(R.id.layout_food_container))
        click(tapped(option, "HOT"))
        click(option.findViewById(R.id.btn_menu_cart))
        // Robolectric does not hand an activity result back to its caller by itself. The option
        // screen's result code and intent are therefore given to the menu screen with
        // receiveResult before the payment bar is tapped.
        shadowOf(menu).receiveResult(option.intent, shadowOf(option).resultCode, shadowOf(option).resultIntent)
        val pay = tap(menu.findViewById(R.id.layout_btn_menu_payment))
        val words = texts(pay.window.decorView)
        // Each missing word fails with a message holding that word and every word the pay screen
        // shows.
        listOf("주문 메뉴", "받는 시간", "요청사항", "주문 금액", "최종 결제 금액", "결제 약관 동의").forEach { assertTrue("$it: $words", it in words) }
    }

    @Test
    fun theBankbooksRemittanceOpensTheAccountFormBelowItsWords() {
        val bankbook = open(Intent(app(), PassBankbookActivity::class.java))
        // The history filter chips must start at or below the toolbar's bottom edge, so the
        // toolbar does not cover them.
        assertTrue(top(bankbook.findViewById(R.id.chip_group_history_filter)) >= bottom(bankbook.findViewById(R.id.layout_toolbar)))
        // tapped finds the clickable row around the remittance words; the screen tap returns must
        // be the account selection.
        val account = tap(tapped(bankbook, "송금하기"))
        assertTrue(account is PassBankSelectAccountActivity)
        val input = account.findViewById<EditText>(R.id.edt_bank_account)
        // Here the account input must be as wide as the whole window, not just its row.
        assertEquals(account.window.decorView.width, input.width)
        assertTrue(input.hint.isNotBlank())
        assertEquals("다음", account.findViewById<TextView>(R.id.btn_next_step).text.toString())
        // The bank prompt's words must lead a tap to the bank select layout itself, not to the
        // text or another clickable ancestor.
        assertEquals(account.findViewById<View>(R.id.layout_bank_select), tapped(account, "은행을 선택해 주세요"))
    }

    @Test
    fun theSubmissionTypesWordsChooseItAndOpenTheEtcForm() {
        // The advance store's name and id are passed as extras. 기타 is chosen before 제보하기, and the
        // screen that then opens must be the etc form.
        val submission = open(Intent(app(), OverallSubmissionActivity::class.java).putExtra("advance_store_name", "패스커피 선릉점").putExtra("advance_store_id", "pre-1"))
        click(tapped(submission, "기타"))
        val etc = tap(tapped(submission, "제보하기"))
        assertTrue(etc is EtcReasonSubmissionActivity)
        assertTrue(etc.findViewById<EditText>(R.id.edt_etc_reason_submission_contents).hint.isNotBlank())
        assertTrue("제보하기" in texts(etc.window.decorView))
    }

    @Test
    fun theCallOrderEventsPagerShowsItsPage() {
        val event = open(Intent(app(), CallOrderEventActivity::class.java))
        val pager = event.findViewById<View>(R.id.vp_call_order_event)
        // The pager's bottom must equal the window height exactly, so the pager runs to the bottom
        // edge, and the event page words must be among its texts.
        assertEquals(event.window.decorView.height, bottom(pager))
        assertTrue("영수증 리뷰 이벤트" in texts(pager))
    }

    @Test
    fun theCertificationsNextAndTheStoreMapsNameAndCloseAreOnScreen() {
        // Certification is opened for the MEMBER type, and its button's bottom must not pass the
        // window's height.
        val certification = open(Intent(app(), CertificationActivity::class.java).putExtra("type", RegisterVerifyCertificationType.MEMBER))
        assertTrue(bottom(certification.findViewById(R.id.btn_certification)) <= certification.window.decorView.height)
        // Coordinates are passed as Float extras along with the store name. Each of the name,
        // close and current-location views must lie wholly inside the window vertically: top at or
        // below 0 and bottom no lower than the window height.
        val map = open(Intent(app(), MapActivity::class.java).putExtra("latitude", 37.4979f).putExtra("longitude", 127.0276f).putExtra("company_name", "패스커피 강남점"))
        listOf(R.id.txt_company_map_name, R.id.user_company_map_activity_close_button, R.id.user_company_map_activity_current_location_button).forEach {
            assertTrue(bottom(map.findViewById(it)) <= map.window.decorView.height && top(map.findViewById(it)) >= 0)
        }
        assertTrue("패스커피 강남점" in texts(map.window.decorView))
    }

    @Test
    fun theCouponCodeInputTakesItsRow() {
        val add = open(Intent(app(), CouponAddActivity::class.java))
        val code = add.findViewById<EditText>(R.id.ext_code)
        assertEquals(add.window.decorView.width, code.width)
        assertTrue(code.hint.isNotBlank())
        assertTrue("쿠폰 등록" in texts(add.window.decorView))
    }

    @Test
    fun theNot100PopupTheEmptyPassMoneyCardsAndADeletedPostSayTheirWords() {
        val popup = open(Intent(app(), Not100EventNotCouponActivity::class.java))
        assertTrue(texts(popup.window.decorView).containsAll(listOf("후에 혜택이 사라져요", "님,")))
        // "김패스 님," on one line, "00:02:50 후에 혜택이 사라져요" on the next, then the invitation
        val (name, sir, time, words, invite) = listOf(R.id.txt_nickname, R.id.txt_nickname_postfix, R.id.txt_timer, R.id.txt_save_time, R.id.txt_nickname_message).map { popup.findViewById<View>(it) }
        // The view's right edge on screen: its x location plus its width.
        fun right(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[0] + view.width
        // For each pair (name, sir) and (time, words), a's right edge must be at or left of b's
        // left edge, which is right(b) minus b's width. Their vertical spans must also overlap, so
        // they share a line. For example, name spanning x 20 to 80 with sir starting at x 80
        // passes. Then sir must end above time, and words above invite; a failure lists each
        // view's right edge and top.
        assertTrue(listOf(name, sir, time, words, invite).map { "${right(it)},${top(it)}" }.toString(), listOf(name to sir, time to words).all { (a, b) -> right(a) <= right(b) - b.width && top(b) < bottom(a) && top(a) < bottom(b) } &&
            bottom(sir) <= top(time) && bottom(words) <= top(invite))
        // kim has no pass money card: the cards screen shows its empty words
        assertEquals("등록된 카드가 없어요", open(Intent(app(), MyPassMoneyBillingCardActivity::class.java)).findViewById<TextView>(R.id.txt_empty).run { if (isShown) text.toString() else "" })
        // The deleted-post screen is opened with the store identifier and must show both phrases.
        val deleted = open(Intent(app(), DeletedMileagePostActivity::class.java).putExtra("store_identifier", "store-gangnam-coffee"))
        assertTrue(texts(deleted.window.decorView).containsAll(listOf("삭제된 판매글이에요", "이 매장의 다른 판매글")))
    }

    /** The view a tap on the words [label] reaches: the words' view or the nearest row holding them that takes clicks. */
    private fun tapped(screen: Activity, label: String): View =
        generateSequence(find(screen.window.decorView) { it is TextView && it.isShown && it.text.toString() == label }) { it.parent as? View }.first { it.isClickable }

    /**
     * Bottom edge on screen, top plus height; the tests compare it with the decor view's height.
     */
    private fun bottom(view: View) = top(view) + view.height
}
