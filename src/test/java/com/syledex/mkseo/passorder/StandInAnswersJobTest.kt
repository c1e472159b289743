package com.syledex.mkseo.passorder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.service.OrderService
import com.ralrarix.data.service.UserService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.feature.search.StoreSearchActivity
import com.ralrarix.feature.search.StoreSearchViewModel
import com.syledex.mkseo.passorder.databinding.ItemOrderCardBinding
import com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteThanksGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundResultActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundHistoryActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity
import com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryResultActivity
import java.io.File
import java.util.GregorianCalendar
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

/** Jobs whose screens read the backend stand-in's answers: each from the screen a user starts it on, to its end. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StandInAnswersJobTest {
    /**
     * Taken when the test instance is built, before signIn swaps in the printing handler, so
     * keepCrashes can put the JVM's earlier handler back.
     */
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Built on first access, which is the signIn call before each test.
     */
    private val backend by lazy { AppBackend(appServer) }

    @Before
    fun signIn() {
        // Installed before anything else starts, so a background thread that fails while the first
        // screen opens is printed rather than ending the run.
        printCrashes()
        // With the choreographer paused, frames run only when the looper is idled, which settle
        // does.
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        // Signed in before any screen opens, so every screen below reads kim's data.
        backend.signIn("kim@example.com", "pass1234!")
    }

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    @Test
    fun aSentGiftNoOneTookIsRefundedToItsSender() {
        // The extra makes the box open on its sent-gift tab, where the expired row is looked for.
        val box = open(Intent(app(), MyGiftCardActivity::class.java).putExtra("go_to_send_gift_tab", true))
        // seed: kim's gift to 최유진, 40 days ago, never received
        click(clickable(find(box.window.decorView) { it is TextView && it.text.toString() == "미등록 만료" }!!))
        // The detail opened by the row's click is taken with next(), and its refund button's
        // screen is taken with tap.
        val refund = tap(next().findViewById(R.id.btn_refund_gift))
        assertEquals("5,000원", refund.findViewById<TextView>(R.id.txt_refund_price).text.toString())
        click(refund.findViewById(R.id.layout_bank_select))
        // The bank list is the last DialogFragment, opened by the bank select click.
        click(clickable(find(sheet(refund)) { it is TextView && it.text.toString() == "신한은행" }!!))
        refund.findViewById<EditText>(R.id.edt_bank_account).setText("110123456789")
        click(refund.findViewById(R.id.btn_next_step))
        // This is a different sheet from the bank list: the confirmation the next step opens, now
        // the last DialogFragment.
        val check = sheet(refund)
        (find(check) { it is CheckBox } as CheckBox).isChecked = true
        click(check.findViewById(R.id.btn_request_refund))
        // Requesting the refund starts the result screen, which next() opens.
        assertTrue(next() is GiftProductRefundResultActivity)
    }

    @Test
    fun aReceivedGiftIsThankedWithACardOfTheCategoryTheScreenOpensOn() {
        // Without the extra, the box opens on its default tab, where the received gift's row is
        // looked for.
        val box = open(Intent(app(), MyGiftCardActivity::class.java))
        // seed: park's gift, which kim received
        click(clickable(find(box.window.decorView) { it is TextView && it.text.toString() == "보낸 사람. 지호" }!!))
        val write = tap(next().findViewById(R.id.activity_receive_gift_order_product_detail_row_3))
        assertTrue(write is WriteThanksGiftCardActivity)
        click(write.findViewById(R.id.btn_send_thanks_card))
        // The dialog's OK sends the card, and the screen finishing afterwards is the sign that the
        // send went through.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        assertTrue(write.isFinishing)
    }

    @Test
    fun aStoryOnAnOrderShowsItsPointsAndTheUserHasThem() {
        val main = open(Intent(app(), MainActivityKt::class.java))
        click(main.findViewById(R.id.tab2))
        // the month of the seed's order-kim-past-1 (ten days ago, 18,000원), picked as the period sheet does
        ViewModelProvider(main as MainActivityKt)[MainViewModel::class.java].apply {
            orderHistoryCalendar = GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, -10) }
            updateIsRecentModeAndPeriodText(false)
            callOrders(true)
        }
        // Lets the order call's answer arrive and bind before the list is searched.
        settle()
        // Read after the orders load and before the story is written, so the final check counts
        // only this story's points.
        val before = points()
        // scrolled to, as a user scrolls: the orders other tests made today stand above it
        val orders = main.findViewById<RecyclerView>(R.id.rcv_order)
        // Cards are matched by the bound order's identifier; singleOrNull gives null when the card
        // is not bound yet, and also when it is bound more than once.
        fun card() = all(orders).singleOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemOrderCardBinding)?.order?.identifier == "order-kim-past-1" }
        // At most 20 steps of 200 px, 4000 px in all, and scrolling stops once the card is found.
        repeat(20) { if (card() == null) orders.scrollBy(0, 200).also { settle() } }
        val card = card()!!
        val write = tap(card.findViewById(R.id.btn_story))
        write.findViewById<EditText>(R.id.edt_story_contents).setText("라떼가 맛있어요")
        click(clickable(write.findViewById<RecyclerView>(R.id.rcv_photo).getChildAt(0)))
        // The picker's intent is needed so the result can be delivered back as if the picker had
        // answered it.
        val picker = shadowOf(write).nextStartedActivityForResult
        // A three-byte file is enough for the screen to take a photo URI.
        val photo = File(app().cacheDir, "latte.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(write).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
        click(write.findViewById(R.id.btn_writing))
        val result = next()
        assertTrue(result is WritingStoryResultActivity)
        // texts also reads composable texts, so the points label is found whether it is a view or
        // a composable.
        assertTrue(texts(result.window.decorView).contains("180 포인트"))
        assertTrue(result.findViewById<View>(R.id.layout_have_story_point).run { isShown && width > 0 && height > 0 })
        assertEquals(before + 180, points())
    }

    @Test
    fun aPassMoneyRefundShowsTheAccountAsTheUserTypedIt() {
        // kim first picks up any order she paid from her pass money (another test's), which would hold the refund back
        runBlocking {
            // Each order the call returns is set to status 4 with kim's token.
            backend.service<UserService>().getAllOrders(null, 1, 20, "user-kim", 1, "", "").forEach {
                backend.service<OrderService>().updateOrderStatus(SharedPrefModule.authUserToken, it.identifier, 4)
            }
        }
        val home = open(Intent(app(), RefundHomeActivity::class.java))
        (find(home.window.decorView) { it is TabLayout } as TabLayout).getTabAt(1)!!.select()
        settle()
        val list = find(home.window.decorView) { it.id == R.id.rcv_refund } as RecyclerView
        // seed: pm-kim-1, 20,000원 charged from a bank account
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).contains("20,000원") }
        // Each step scrolls one full list height, so up to five pages down.
        repeat(5) { if (row() == null) list.scrollBy(0, list.height).also { settle() } } // below other tests' charges
        val account = tap(row()!!.findViewById(R.id.btnRefund))
        click(account.findViewById(R.id.btn_bank_type_menu))
        // The bank list is a screen opened for a result; the tapped bank goes back to the account
        // screen.
        forResult(account) { banks -> click(clickable(find(banks.window.decorView) { it is TextView && it.text.toString() == "신한은행" }!!)) }
        account.findViewById<EditText>(R.id.edt_bank_account).setText("110123456789")
        // Lets the typed number reach the screen's state before the inquiry button reads it.
        settle()
        val inquiry = tap(account.findViewById(R.id.btn_inquiry))
        // an account's refund shows the bank's rows, not the card's (here and in 환불 내역)
        fun bankNotCard(root: View) = listOf(R.id.txt_bank_name_title, R.id.txt_card_name_title).map { id -> find(root) { it.id == id }!!.isShown }
        // bankNotCard gives the shown state of the bank title and then the card title, so [true,
        // false] means bank rows only.
        assertEquals(listOf(true, false), bankNotCard(inquiry.window.decorView))
        click(inquiry.findViewById(R.id.btn_refund))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ctn_btn_pass))
        // Each digit's key is found by its label, not its id, and then tapped, which types kim's
        // pay password of 123456.
        forResult(inquiry) { check ->
            val keys = listOf(R.id.t0, R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8, R.id.t9).map { check.findViewById<TextView>(it) }
            "123456".forEach { digit -> click(keys.first { it.text.toString() == "$digit" }) }
        }
        // The password screen's result makes the inquiry screen start the result screen.
        val result = next()
        assertTrue(result is RefundResultActivity)
        assertTrue(texts(result.window.decorView).contains("110123456789"))
        // each row reads its title just above its value
        fun v(view: Int) = result.findViewById<View>(view)
        // For example, a title at 500 px with a height of 40 passes when its value's top is
        // between 460 and 564.
        assertTitledRows(v(R.id.txt_date_title) to v(R.id.txt_date), v(R.id.txt_name_title) to v(R.id.txt_name), v(R.id.txt_bank_name_title) to v(R.id.txt_bank_name),
            v(R.id.txt_bank_account_title) to v(R.id.txt_bank_account), v(R.id.txt_refund_price_title) to v(R.id.txt_refund_price))
        // the history names the bank the refund went to, and no card
        val history = open(Intent(app(), RefundHistoryActivity::class.java)).window.decorView
        shot(history, "stand-in-answers", "refund-history")
        assertTrue(texts(history).toString(), texts(history).containsAll(listOf("110123456789", "은행")))
        assertEquals(listOf(true, false), bankNotCard(history))
    }

    @Test
    fun moneyChangedOutOfThePassBankbookShowsAsMinus() {
        // The bankbook's change link opens the amount input, which is taken with tap.
        val input = tap(open(Intent(app(), PassBankbookActivity::class.java)).findViewById(R.id.txt_pass_bankbook_change))
        // the keypad's 1, 0, 0, 0
        listOf(R.id.activity_remittance_money_input_row_2, R.id.activity_remittance_money_input_row_12,
            R.id.activity_remittance_money_input_row_12, R.id.activity_remittance_money_input_row_12).forEach { click(input.findViewById(it)) }
        // Sending opens a confirmation sheet, which is read as the last DialogFragment.
        click(input.findViewById(R.id.btn_send))
        val check = sheet(input)
        (find(check) { it is CheckBox } as CheckBox?)?.isChecked = true
        // The sheet's own send button, not the input screen's.
        click(check.findViewById(R.id.btn_send))
        // The screen the send starts is opened but not checked; a new bankbook below reads the
        // list again.
        next()
        val bankbook = open(Intent(app(), PassBankbookActivity::class.java))
        assertTrue(texts(bankbook.window.decorView).toString(), texts(bankbook.window.decorView).contains("-1,000원"))
    }

    @Test
    fun searchingYeonnamFindsThePreStore() {
        // Latitude and longitude go in as a double array with a referral, as the main screen sends
        // them.
        val search = open(Intent(app(), StoreSearchActivity::class.java).putExtra("latlng", doubleArrayOf(37.4979, 127.0276)).putExtra("referral", "main"))
        // The search field is a composable, so the text is set through its SetText action instead
        // of a view.
        semantics(search.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("연남"))
        settle()
        // The IME action starts the search, as the keyboard's search key does.
        semantics(search.window.decorView).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!()
        settle()
        // The results are read from the view model's state, not from the drawn list.
        val viewModel = ViewModelProvider(search as StoreSearchActivity)[StoreSearchViewModel::class.java]
        assertEquals(true, viewModel.isCallStoreFilterActivated.value) // 전화매장, on as the screen opens
        assertEquals(listOf("연남 로스터리"), viewModel.searchResultStoresState.value.map { it.storeName })
    }

    /**
     * Lists the view first and then each of its descendants, depth first in child order.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The view a tap on [view] reaches: it or the first of its parents (or, for a row, its first child) that takes clicks. */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
        ?: all(view).first { it.isClickable }

    /** The bottom sheet shown last on [screen]. */
    private fun sheet(screen: Activity): View = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    /**
     * kim's passorder_point, read from the backend with the stored token rather than from any
     * screen.
     */
    private fun points(): Int = runBlocking { backend.service<UserService>().getUserInfo(SharedPrefModule.authUserToken, "user-kim").passorder_point }
}
