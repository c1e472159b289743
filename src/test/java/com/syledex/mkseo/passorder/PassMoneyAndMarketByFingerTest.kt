package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.passMoneyAtLeast
import backend.withPassMoneyOrderInProgress
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.entity.request.passmoney.PassMoneySetAutoChargeRequestBody
import com.ralrarix.data.service.GiftService
import com.ralrarix.data.service.PassBankService
import com.ralrarix.data.service.UserService
import com.ralrarix.data.service.passmoney.NonV2PassMoneyService
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.data.userRepository
import com.ralrarix.domain.model.user.AgreementDump
import com.ralrarix.feature.mileagemarket.ui.sale.onboarding.MileageAutoSaleOnBoardingActivity
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassMoneyChangeResultActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory.UserMileageTradeHistoryActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentHistoryActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.ChargeRefundDisableActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Pass money, the pass bank's remittance, the mileage market and presents: each job walked from its first screen with a
 * finger's tap (a touch down and up at the view's centre, through its window) on the views a user sees.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PassMoneyAndMarketByFingerTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = AppBackend(appServer)

    @Before
    fun signIn() {
        printCrashes()
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        backend.signIn("kim@example.com", "pass1234!")
    }

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    private fun market() = MileageMarketDataSource(backend.service(), backend.service(), backend.service())

    /** kim's posts on sale. */
    private fun myPosts(): List<String> =
        runBlocking { market().getUserTradeItemResponseList(page = 1, limit = 100, saleStatus = listOf(1)).map { it.identifier } }

    /** The screen's bottom sheet or dialog fragment shown last, as its window draws it. */
    private fun sheet(screen: Activity): View =
        (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    /** The shown words [word] under [root]. */
    private fun word(root: View, word: String): View = find(root) { it is TextView && it.isShown && it.text.toString() == word }!!

    /** Sets aside the screens opened so far (the pass money screen opens its card prompt as it starts). */
    private fun fresh() = generateSequence { shadowOf(app()).nextStartedActivity }.toList()

    /** The sheet of the points to sell, over [sales]: the coach mark's 확인 first, when it shows, then the store card. */
    private fun choice(sales: Activity): View {
        fun shown() = (sales as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView
        shown()?.let { find(it) { v -> v.id == R.id.btn_coachmark_upload } }?.let { finger(it) }
        if (shown()?.let { find(it) { v -> v.id == R.id.rcv_saleable_mileage } } == null) finger(sales.findViewById(R.id.card_select_store))
        return shown()!!
    }

    @Test
    fun thePassMoneyHistoryTurnsBackAMonthAndAnAutoChargeGoesThroughWithThePinTypedOnTheKeypad() {
        val home = open(Intent(app(), PrepaymentActivity::class.java))
        fresh()
        finger(home.findViewById(R.id.btn_passmoney_history))
        val history = next()
        assertTrue(history is PrepaymentHistoryActivity)
        val month = history.findViewById<TextView>(R.id.txt_calendar_date)
        val shown = java.time.YearMonth.parse(month.text.toString().replace('.', '-'))
        finger(history.findViewById(R.id.btn_pre_month))
        assertEquals(shown.minusMonths(1).toString().replace('-', '.'), month.text.toString())

        // 자동 충전: 1만원 from kim's 신한카드, with no cash receipt
        finger(home.findViewById(R.id.btn_auto_charge))
        val auto = next()
        assertTrue(auto is AutoPrepaymentActivity)
        finger(word(auto.findViewById(R.id.rcv_auto_menu), "1만원 충전"))
        // the card: the spinner's list drops down in its own window
        val spinner = auto.findViewById<AppCompatSpinner>(R.id.spinner_credit_select)
        finger(spinner)
        val popup = AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(spinner)
        finger(word(popup.javaClass.getMethod("getListView").invoke(popup) as ListView, "신한카드"))
        // 발급 안 함 stands below the screen's fold: the screen scrolls to it
        val none = auto.findViewById<CheckBox>(R.id.check_box_cash_receipt_none)
        finger(none)
        assertTrue(none.isChecked)
        assertFalse(auto.findViewById<View>(R.id.input_field_cash_receipt).isShown)
        appServer.passMoneyAtLeast("user-kim", 30000) // above the 2만원 base, as seeded (other tests spend it): no charge now, the result next
        finger(auto.findViewById(R.id.btn_charge))
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.txt_type_password))
        forResult(auto) { check ->
            assertTrue(check is CheckPayPasswordActivity)
            val keys = listOf(R.id.t0, R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8, R.id.t9).map { check.findViewById<TextView>(it) }
            val digits = listOf(R.id.checkbox_d0, R.id.checkbox_d1, R.id.checkbox_d2, R.id.checkbox_d3, R.id.checkbox_d4, R.id.checkbox_d5).map { check.findViewById<CheckBox>(it) }
            "12345".forEach { digit -> finger(keys.first { it.text.toString() == "$digit" }) }
            assertEquals(listOf(true, true, true, true, true, false), digits.map { it.isChecked })
            finger(keys.first { it.text.toString() == "6" })
        }
        // its result: 자동 충전 신청 완료 first, each row's title just above its value, 확인 last
        val done = next()
        fun v(view: Int) = done.findViewById<View>(view)
        assertTitledRows(v(R.id.txt_standard_price_title) to v(R.id.txt_standard_price), v(R.id.txt_charge_price_title) to v(R.id.txtChargePrice),
            v(R.id.txt_card_name_title) to v(R.id.txt_card_name_desc))
        assertTrue(v(R.id.txt_result_title).bottom <= v(R.id.txt_standard_price_title).top && v(R.id.txt_card_name_desc).bottom <= v(R.id.btn_finish).top)
        val service = backend.service<NonV2PassMoneyService>()
        val policy = runBlocking { service.getPassMoneyAutoChargePolicy("user-kim") }
        assertEquals(listOf("USING", 10000, "SHINHAN"), listOf(policy.status, policy.chargePrice, policy.passmoneyChargeCard?.cardCode))
        // kim's auto charge from her bank account again, for the other tests
        runBlocking { service.postSetAutoCharge("user-kim", PassMoneySetAutoChargeRequestBody("pma-kim-1", "pmp-20000", 5000, "BANK_ACCOUNT", null)) }
        // the pass money screen, its terms agreed, shows the account's charge and no card's lines
        val again = open(Intent(app(), PrepaymentActivity::class.java))
        (again as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView?.let { finger(find(it) { v -> v.id == R.id.btn_ok }!!) }
        assertEquals(listOf(true, false), listOf(R.id.txt_charge_bank_info, R.id.txt_charge_card_info_1).map { again.findViewById<View>(it).isShown })
    }

    @Test
    fun aUserWithNoPassMoneyCardReadsTheTooltipAskingHerToRegisterOne() {
        // the screen shows the tooltip while the user's pass money cards are none: kim's one card is a normal billing card
        assertTrue(runBlocking { backend.service<UserService>().getCardList("user-kim", listOf("PASSMONEY_BILLING_CARD")) }.isEmpty())
        val home = open(Intent(app(), PrepaymentActivity::class.java))
        val tooltip = home.findViewById<TextView>(R.id.activity_prepayment_row_2)
        assertTrue(tooltip.isShown && tooltip.width > 0)
        assertEquals("패스머니 카드를 등록해 보세요", tooltip.text.toString())
    }

    @Test
    fun aUserWhoChargedNothingReadsThatNoChargeCanBeRefunded() {
        // seed: lee has never charged pass money
        backend.signIn("lee@example.com", "leepass99")
        val home = open(Intent(app(), PrepaymentActivity::class.java))
        fresh()
        finger(home.findViewById(R.id.btn_passmoney_more_setting))
        finger(sheet(home).findViewById(R.id.btn_refund_and_cancel_charge))
        val refund = next()
        finger(word(refund.window.decorView, "환불"))
        assertTrue(word(refund.window.decorView, "환불할 수 있는 충전 내역이 없어요").getGlobalVisibleRect(Rect()))
    }

    @Test
    fun aChargeThatCannotBeRefundedOpensItsScreenSayingWhenItCanBe() = backend.server.withPassMoneyOrderInProgress("user-kim", "order-kim-past-1") {
        // 패스머니's menu, 환불 및 충전 취소, 환불: kim's charges can't be refunded while her order paid from them is in progress
        val home = open(Intent(app(), PrepaymentActivity::class.java))
        fresh()
        finger(home.findViewById(R.id.btn_passmoney_more_setting))
        finger(sheet(home).findViewById(R.id.btn_refund_and_cancel_charge))
        val refund = next()
        finger(word(refund.window.decorView, "환불"))
        val charge = find(refund.window.decorView) { it.id == R.id.btnRefund && it.isShown }!!
        val left = (charge.parent as View).findViewById<TextView>(R.id.txtBalance).text.removePrefix("잔액 ").toString()
        finger(charge)
        val disable = next()
        assertTrue(disable is ChargeRefundDisableActivity)
        val date = disable.findViewById<TextView>(R.id.txt_refundable_date)
        assertTrue(date.isShown && date.getGlobalVisibleRect(Rect()) && date.text.endsWith("이후"))
        // refundable 3 days after the order in progress, and all that is left of the charge (its row's 잔액)
        assertEquals(java.time.LocalDate.now(java.time.ZoneId.of("Asia/Seoul")).plusDays(3).toString(), date.text.take(10))
        assertEquals(left, disable.findViewById<TextView>(R.id.txt_remain_price).text.toString())
    }

    @Test
    fun moneySentFromThePassBankToACopiedAccountShowsItsResult() {
        val bank = backend.service<PassBankService>()
        fun balance() = runBlocking { bank.getPassBankBalance(SharedPrefModule.authUserToken, "user-kim").totalBalance }
        val before = balance()
        app().getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("account", "신한은행 110123456789"))
        val bankbook = open(Intent(app(), PassBankbookActivity::class.java))
        finger(bankbook.findViewById(R.id.txt_remittance))
        val select = next()
        assertTrue(select is PassBankSelectAccountActivity)
        // the copied account is offered in its card: a tap on it fills the bank and the number
        finger(word(select.window.decorView, "신한은행 110123456789"))
        assertEquals("110123456789", select.findViewById<TextView>(R.id.edt_bank_account).text.toString())
        finger(select.findViewById(R.id.btn_next_step))
        val input = next()
        assertTrue(input is RemittanceMoneyInputActivity)
        listOf("1", "0", "0", "0").forEach { finger(word(input.findViewById(R.id.layout_keypad), it)) }
        finger(input.findViewById(R.id.btn_send))
        val check = sheet(input)
        assertTrue(texts(check).toString(), "신한은행 110123456789" in texts(check))
        finger(check.findViewById<TextView>(R.id.btn_send).also { assertEquals("송금하기", it.text.toString()) })
        val result = next()
        assertTrue(result is RemittanceResultActivity)
        assertTrue(texts(result.window.decorView).toString(), texts(result.window.decorView).containsAll(listOf("송금 신청 완료", "1,000원", "확인")))
        // 송금 신청 완료 and its line first, each row's title just above its value, 확인 last
        fun v(view: Int) = result.findViewById<View>(view)
        assertTitledRows(v(R.id.txt_bank_owner_title) to v(R.id.txt_bank_owner), v(R.id.txt_account_number_title) to v(R.id.txt_account_number),
            v(R.id.txt_remittance_title) to v(R.id.txt_remittance))
        assertTrue(v(R.id.txt_contents).bottom <= v(R.id.txt_bank_owner_title).top && v(R.id.txt_remittance).bottom <= v(R.id.btn_ok).top)
        assertEquals(before - 1000, balance())
    }

    /** The window as the screen draws it, written to target/pass-money-and-market/[name].png. */
    private fun shot(screen: Activity, name: String) = shot(screen.window.decorView, "pass-money-and-market", name)

    /** A finger's slow drag up the middle of [screen]'s window by [by] px, held still before it lifts (no fling). */
    private fun dragUp(screen: Activity, by: Int) {
        val window = screen.window.decorView
        val x = window.width / 2f
        val from = window.height * 0.7f
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0))
        (1..10).forEach { window.dispatchTouchEvent(MotionEvent.obtain(time, time + it * 30L, MotionEvent.ACTION_MOVE, x, from - by * it / 10f, 0)) }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_MOVE, x, from - by, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 650, MotionEvent.ACTION_UP, x, from - by, 0))
        settle()
    }

    @Test
    fun passBankMoneyTypedOnTheKeypadIsMovedToPassMoneyOnceTheTermIsTicked() {
        val bank = backend.service<PassBankService>()
        fun balances() = runBlocking {
            bank.getPassBankBalance(SharedPrefModule.authUserToken, "user-kim").totalBalance to backend.service<NonV2PassMoneyService>().getPassMoneyBalance("user-kim").totalPassMoney
        }
        // kim has not agreed to the pass money terms (패스머니 이용약관), so the check sheet asks for them
        val prefs = backend.sharedPrefRepository()
        runBlocking {
            backend.userRepository(app(), prefs).putUserInfoApiWithOutFile(prefs.sharedPrefToken.access_token, "user-kim",
                agreementDumps = AgreementDump.serializeAgreementDumps(listOf(AgreementDump("0f6d2a3e-6b1c-4f0e-9a57-3c1d8e2b7a16", false))))
        }
        val (bankBefore, moneyBefore) = balances()
        val bankbook = open(Intent(app(), PassBankbookActivity::class.java))
        finger(bankbook.findViewById(R.id.txt_pass_bankbook_change))
        val input = next()
        assertTrue(input is RemittanceMoneyInputActivity)
        // 송금 안내 opens from its icon, inside the window
        finger(input.findViewById(R.id.img_info))
        val info = input.findViewById<View>(R.id.card_info)
        shot(input, "pass-bank-change-info")
        assertTrue(info.isShown && "송금 안내" in texts(info) && IntArray(2).also(info::getLocationInWindow)[1] + info.height <= input.window.decorView.height)
        // the keys are rows of about 56 px, as on the pay keypads
        assertTrue(word(input.findViewById(R.id.layout_keypad), "1").height >= 48)
        listOf("1", "0", "0", "0").forEach { finger(word(input.findViewById(R.id.layout_keypad), it)) }
        finger(input.findViewById<TextView>(R.id.btn_send).also { assertEquals("옮기기", it.text.toString()) })
        val check = sheet(input)
        val send = check.findViewById<TextView>(R.id.btn_send)
        assertEquals(listOf("1천원을 옮길까요?", "옮기기", false), listOf(check.findViewById<TextView>(R.id.txt_change_money_title).text.toString(), send.text.toString(), send.isEnabled))
        finger(check.findViewById<CheckBox>(R.id.checkbox_passmoney_agreement).also { assertEquals("패스머니 이용약관 동의", it.text.toString()) })
        finger(send)
        val result = next()
        assertTrue(result is PassMoneyChangeResultActivity)
        assertEquals(bankBefore - 1000 to moneyBefore + 1000, balances())
        // one 확인, or 확인 with 자동 충전 설정 (as the user charges automatically or not), never the three
        shot(result, "pass-money-change-result")
        val shown = listOf(R.id.btn_ok, R.id.btn_sub_ok, R.id.btn_auto_charge).filter { result.findViewById<View>(it).isShown }
        assertTrue(shown.toString(), shown == listOf(R.id.btn_ok) || shown == listOf(R.id.btn_sub_ok, R.id.btn_auto_charge))
        finger(result.findViewById<TextView>(shown.first()).also { assertEquals("확인", it.text.toString()) })
        assertTrue(next() is PassBankbookActivity)
    }

    @Test
    fun aStoreIsChosenForASaleAndItsPostIsDeletedByItsSeller() {
        // the market home's 적립 판매하기, at the bottom of the home
        val home = open(Intent(app(), MileageMarketHomeActivity::class.java))
        finger(home.findViewById(R.id.btn_sell_mileage))
        val sales = next()
        assertTrue(sales is SalesMileageActivity)
        // the reserve sale's choice shows only once an item with reserved points is chosen
        assertFalse(sales.findViewById<View>(R.id.checkbox_reserve_upload).isShown)
        finger(find(choice(sales)) { it.id == R.id.card_sales_mileage_item && "패스커피 강남점" in texts(it) }!!)
        assertEquals("패스커피 강남점", sales.findViewById<TextView>(R.id.txt_select_store_name).text.toString())
        sales.findViewById<CheckBox>(R.id.checkbox_passbank_agreement).takeIf { it.isShown && !it.isChecked }?.let { finger(it) }
        finger(sales.findViewById(R.id.btn_upload_main))
        val post = next()
        assertTrue(post is MileagePostInfoActivity)
        assertTitledRows(post.findViewById<View>(R.id.txt_expiry_title) to post.findViewById(R.id.card_item_period))
        // the store's pictures: a pager as wide as the screen, at a picture's height
        val pictures = post.findViewById<View>(R.id.viewpager_store_image)
        assertEquals(post.window.decorView.width, pictures.width)
        assertTrue(pictures.height >= 100)
        // the post scrolls up under the finger until the pictures are seen whole
        val window = post.window.decorView
        fun bottom() = IntArray(2).also(pictures::getLocationOnScreen)[1] + pictures.height
        repeat(5) { if (bottom() > window.height) dragUp(post, 60) }
        shot(post, "post-pictures")
        assertTrue(bottom() <= window.height && IntArray(2).also(pictures::getLocationOnScreen)[1] >= 0)
        val id = post.intent.getStringExtra("post_identifier")!!
        assertTrue(id in myPosts())
        finger(post.findViewById(R.id.btn_delete))
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        assertFalse(id in myPosts())
        // kim's 상점 from the home's 내 상점: 전체 counts the posts it lists, the deleted one not among them
        press(home, "내 상점")
        val store = next()
        shot(store, "my-store")
        assertEquals("전체 ${store.findViewById<RecyclerView>(R.id.rcv_trade_item).adapter!!.itemCount}", store.findViewById<TabLayout>(R.id.tab_layout_category).getTabAt(0)!!.text.toString())
    }

    @Test
    fun aPostsSellerOpensTheirTradesWhereTheMoreButtonDropsTheReportMenu() {
        // park's free post (seed): its seller's card opens park's trades
        val post = open(Intent(app(), MileagePostInfoActivity::class.java).putExtra("post_identifier", "post-park-free"))
        finger(post.findViewById(R.id.card_sales_user))
        val trades = next()
        assertTrue(trades is UserMileageTradeHistoryActivity)
        val row = trades.findViewById<RecyclerView>(R.id.rcv_trade_item).getChildAt(0)
        assertTitledRows(row.findViewById<View>(R.id.txt_sales_mileage_title) to row.findViewById(R.id.txt_title), row.findViewById<View>(R.id.txt_sales_price_title) to row.findViewById(R.id.txt_sales_price))
        // its tabs name and count park's posts: a finger on 거래완료 lists the sold ones only
        val tabs = trades.findViewById<TabLayout>(R.id.tab_layout_category)
        fun tab(at: Int) = Regex("(.+) (\\d+)").matchEntire(tabs.getTabAt(at)!!.text.toString())!!.groupValues
        val listed = trades.findViewById<RecyclerView>(R.id.rcv_trade_item).adapter!!
        assertEquals(listOf("전체", "판매중", "거래완료"), (0..2).map { tab(it)[1] })
        assertEquals(tab(0)[2].toInt(), listed.itemCount)
        finger(tabs.getTabAt(2)!!.view)
        assertEquals(tab(2)[2].toInt(), listed.itemCount)
        // 신고하기 and 차단하기 stand in the menu that ⋯ drops down
        val report = trades.findViewById<View>(R.id.txt_report)
        assertFalse(report.isShown)
        finger(trades.findViewById(R.id.img_more))
        assertTrue(trades.findViewById<View>(R.id.txt_block).isShown)
        finger(report)
        assertEquals("신고를 완료하였습니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPurchaseNamesItsMileagePriceAndPayMethodAboveThemAndPaysBelow() {
        // park's 500P post (seed), bought by kim: 구매하기 opens the purchase
        finger(open(Intent(app(), MileagePostInfoActivity::class.java).putExtra("post_identifier", "post-park-500")).findViewById(R.id.btn_buy))
        val purchase = next()
        assertTrue(purchase is MileagePurchaseActivity)
        fun v(id: Int) = purchase.findViewById<View>(id)
        fun top(id: Int) = IntArray(2).also(v(id)::getLocationOnScreen)[1]
        assertTitledRows(v(R.id.txt_mileage_info_title) to v(R.id.layout_mileage_info), v(R.id.txt_final_pay_title) to v(R.id.txt_final_pay), v(R.id.txt_pay_method_title) to v(R.id.rv_pay_list))
        assertTrue(top(R.id.btn_pay) > top(R.id.rv_pay_list))
    }

    @Test
    fun theMarketHomesAutoSaleButtonOpensTheAutoSaleOnboarding() {
        val home = open(Intent(app(), MileageMarketHomeActivity::class.java))
        shot(home, "market-home")
        finger(home.findViewById<View>(R.id.btn_setting_auto_sale).also { assertTrue("적립 자동판매 설정하기" in texts(it)) })
        val onboarding = next()
        shot(onboarding, "auto-sale-onboarding")
        assertTrue(onboarding is MileageAutoSaleOnBoardingActivity)
    }

    @Test
    fun theMarketsSearchOpensAndThreeSalesAreUploadedAtOnce() {
        val before = myPosts()
        val home = open(Intent(app(), MileageMarketHomeActivity::class.java))
        finger(home.findViewById(R.id.btnSearch))
        assertTrue(next() is MileageMarketSearchActivity)
        // the screen the market's 적립 판매하기 opens, its sheet turned to 한 번에 팔기
        val sales = open(Intent(app(), SalesMileageActivity::class.java))
        val bulk = choice(sales)
        bulk.findViewById<CompoundButton>(R.id.switch_bulk_sale).takeIf { !it.isChecked }?.let { finger(it) }
        bulk.findViewById<CheckBox>(R.id.check_box_passbank_agreement).takeIf { it.isShown && !it.isChecked }?.let { finger(it) }
        val upload = bulk.findViewById<View>(R.id.btn_upload_bulk)
        // all of kim's points and coupons are picked: 3 in the seed, fewer once other tests sent or sold some
        fun count() = Regex("(\\d+)개 올리기").find(texts(upload).joinToString())?.groupValues?.get(1)?.toInt() ?: 0
        val count = count()
        assertTrue(count > 0)
        // the points tab's 전체 선택 drops all its points (its tab counts them), then picks them again
        val points = Regex("적립 (\\d+)").find(texts(bulk.findViewById(R.id.tab_layout_category)).joinToString())!!.groupValues[1].toInt()
        val all = word(bulk, "전체 선택") as CheckBox
        finger(all)
        assertEquals(listOf(false, count - points), listOf(all.isChecked, count()))
        finger(all)
        assertEquals(count, count())
        finger(upload)
        val posted = myPosts() - before.toSet()
        assertEquals(count, posted.size)
        // the trade history opens 일괄 판매 등록 완료 over it: its title, how many went up, then its buttons
        next()
        val done = next()
        shot(done, "bulk-sale-complete")
        val auto = done.findViewById<View>(R.id.btn_open_auto_sale)
        assertTrue(listOfNotNull("일괄 판매 등록 완료", "총 ${count}개의 판매글이 올라갔어요", "자동 판매 설정하기".takeIf { auto.isShown }, "확인")
            .map { top(word(done.window.decorView, it)) }.zipWithNext().all { (a, b) -> a < b })
        // the points and the coupon back to kim, for the other tests
        runBlocking { posted.forEach { market().deleteMileagePost(it) } }
    }

    @Test
    fun aStoresPointsAreSentToAFriendFromTogetherMileage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        phoneContacts(arrayOf("1", "이서연", "010-9876-5432"))
        val gifts = backend.service<GiftService>()
        fun sent() = runBlocking { gifts.getSentMileageList(SharedPrefModule.authUserToken, "user-kim", 1, 100).map { it.identifier } }
        val before = sent()
        // 같이적립, as 내정보 opens it
        val together = open(Intent(app(), TogetherMileageActivity::class.java))
        assertTrue("같이적립" in texts(together.findViewById(R.id.toolbar_layout)))
        finger(word(together.findViewById(R.id.rcv_points_send_item), "보내기"))
        val friends = next()
        assertTrue(friends is GiftFriendsActivity)
        // the friend's row (its card is another part's mend)
        click(find(friends.window.decorView) { it.id == R.id.card_contact_user && "이서연" in texts(it.parent as View) }!!)
        val present = next()
        assertTrue(present is MileagePresentActivity)
        // its title and the open-phone choice read their words
        word(present.window.decorView, "친구에게 같이적립 보내기")
        word(present.findViewById(R.id.checkbox_open_phone), "받는 분에게 내 전화번호 공개")
        // a present to a contact: no share buttons, and no card's message before the photo card is opened
        assertFalse(present.findViewById<View>(R.id.btn_copy_link).isShown || present.findViewById<View>(R.id.btn_share_kakao).isShown)
        assertFalse(present.findViewById<View>(R.id.edt_message).isShown)
        // a photo card, its kind picked by its chip: each chip writes its card's message (the screen's own pick, at random, last)
        finger(present.findViewById(R.id.btn_send_with_image))
        val chips = present.findViewById<ChipGroup>(R.id.chip_group_card)
        val messages = mapOf("고마워" to "늘 고마워! 커피 한 잔 해", "생일 축하해" to "생일 축하해! 맛있는 거 사 먹어", "힘내" to "오늘도 힘내!")
        val picked = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.sortedBy { it.isChecked }.onEach { chip ->
            finger(chip)
            assertEquals(listOf(chip.id), chips.checkedChipIds)
            assertEquals(messages[chip.text.toString()], present.findViewById<TextView>(R.id.edt_message).text.toString())
        }.last().text.toString()
        // the message, typed over the chip's
        val message = present.findViewById<TextView>(R.id.edt_message)
        finger(message)
        message.text = "엄마 같이 적립해요"
        shot(present, "present-card-picked")
        finger(present.findViewById<View>(R.id.btn_send).also { assertTrue("보내기" in texts(it)) })
        val made = sent() - before.toSet()
        assertEquals(1, made.size)
        val card = runBlocking { gifts.getPresentDetailResponse(SharedPrefModule.authUserToken, made.single()) }.cardInfo!!
        assertEquals(picked to "엄마 같이 적립해요", card.name to card.message)
    }

    /** A view's top on the screen. */
    private fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]

    /** [view] once the main screen's pager, which moves as it draws, has brought its page into the window. */
    private fun inWindow(screen: Activity, view: View): View = view.also {
        val window = screen.window.decorView
        repeat(8) {
            if (IntArray(2).also(view::getLocationInWindow)[0] !in 0 until window.width)
                window.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888))).also { settle() }
        }
    }

    @Test
    fun myCardsReadTheirTitleUnderTheBackArrowWhichClosesThem() {
        // 내정보, 내 카드
        val main = open(Intent(app(), com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt::class.java))
        finger(main.findViewById(R.id.tab5))
        finger(inWindow(main, main.findViewById(R.id.layout_my_card)))
        val cards = next()
        fun v(id: Int) = cards.findViewById<View>(id)
        // the back arrow is drawn, the title under it reads 내 카드, then the edit button and the cards
        assertTrue((v(R.id.btn_back) as android.widget.ImageView).drawable != null && v(R.id.btn_back).width > 0)
        assertEquals("내 카드", (v(R.id.txt_title) as TextView).text.toString())
        assertTrue(top(v(R.id.btn_back)) < top(v(R.id.txt_title)) && top(v(R.id.txt_title)) < top(v(R.id.btn_my_card_edit)) && top(v(R.id.btn_my_card_edit)) < top(v(R.id.rcv_my_card)))
        finger(v(R.id.btn_back))
        assertTrue(cards.isFinishing)
    }

    @Test
    fun thePointHistoryReadsItsHeadingAndItsBackArrowIsDrawnAndClosesIt() {
        // 내정보, 포인트·스탬프, 패스오더 포인트
        val main = open(Intent(app(), com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt::class.java))
        finger(main.findViewById(R.id.tab5))
        finger(inWindow(main, main.findViewById(R.id.layout_my_point_stamp)))
        finger(next().findViewById(R.id.layout_passmoney_point))
        val point = next()
        val heading = word(point.findViewById(R.id.toolbar), "포인트")
        assertTrue(top(heading) + heading.height <= top(point.findViewById(R.id.txt_month)))
        val back = point.findViewById<android.widget.ImageView>(R.id.btn_back)
        assertTrue(back.drawable != null && back.width > 0 && back.height > 0)
        finger(back)
        assertTrue(point.isFinishing)
    }

    @Test
    fun theAutoChargeBaseAmountPickerReadsItsTitleAboveTheAmountsAndItsButtons() {
        val home = open(Intent(app(), PrepaymentActivity::class.java))
        fresh()
        finger(home.findViewById(R.id.btn_auto_charge))
        val auto = next()
        finger(word(auto.findViewById(R.id.rcv_auto_menu), "1만원 충전"))
        finger(auto.findViewById(R.id.btn_standard_balance))
        val picker = ShadowDialog.getLatestDialog()
        fun v(id: Int) = picker.findViewById<View>(id)
        assertEquals(listOf("기준 금액 선택", "취소", "확인"), listOf(R.id.txt_title, R.id.btn_cancel, R.id.btn_ok).map { (v(it) as TextView).text.toString() })
        assertTrue(top(v(R.id.txt_title)) < top(v(R.id.picker_money)) && top(v(R.id.picker_money)) + v(R.id.picker_money).height <= top(v(R.id.btn_cancel)))
        finger(v(R.id.btn_ok))
        assertFalse(picker.isShowing)
    }

    @Test
    fun theRefundsBankListOpensUnderItsHeading() {
        // as an account charge's refund opens it from its bank menu (the seed's one account charge may already be refunded by
        // another test in this JVM): the screen loads its own bank list
        val banks = open(Intent(app(), com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.BankSelectActivity::class.java))
        val heading = banks.findViewById<TextView>(R.id.txt_title)
        assertEquals("은행 선택", heading.text.toString())
        assertTrue(heading.isShown && top(heading) + heading.height <= top(banks.findViewById(R.id.rcv_bank)))
    }

    @Test
    fun aFriendsNumberIsTypedUnderItsTitleAndAddedWithItsButton() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val home = open(Intent(app(), com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeActivity::class.java)
            .putExtra("store_identifier", "store-gangnam-coffee"))
        finger(home.findViewById(R.id.btn_add_phone_number))
        val add = next()
        val (title, number, ok) = listOf(R.id.txt_title, R.id.edt_phone_number, R.id.btn_ok).map { add.findViewById<TextView>(it) }
        assertEquals(listOf("친구의 휴대폰 번호를 입력해 주세요", "확인"), listOf(title, ok).map { it.text.toString() })
        assertTrue(top(title) < top(number) && top(number) + number.height <= top(ok))
        number.text = "01098765432"
        finger(ok)
        assertEquals(1, shadowOf(add).resultCode)
        assertTrue(add.isFinishing)
    }

    @Test
    fun theTypedAccountNumberIsClearedWithItsClearButton() {
        val bankbook = open(Intent(app(), PassBankbookActivity::class.java))
        finger(bankbook.findViewById(R.id.txt_remittance))
        val select = next()
        val number = select.findViewById<TextView>(R.id.edt_bank_account)
        number.text = "110123"
        settle()
        assertEquals("계좌번호", select.findViewById<TextView>(R.id.txt_bank_account_title).text.toString())
        val clear = select.findViewById<android.widget.ImageView>(R.id.img_delete)
        assertTrue(clear.drawable != null)
        finger(clear)
        assertEquals("", number.text.toString())
    }
}
