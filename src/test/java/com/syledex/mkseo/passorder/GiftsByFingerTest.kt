/*
 * Drives the gift, gift box, thanks card, coupon, friend and refund screens under Robolectric:
 * each test signs a seeded user into the in-process backend, reaches screens by clicks and
 * dispatched touches, then checks texts, vertical order, started intents and, through direct
 * GiftCardService calls, the backend's resulting state. Screens are chained with next(), which the
 * tests rely on to return started screens in launch order. Before a tap whose launch is read with
 * nextIntent, drainStarted empties the started-intent queue. Choreographer frames are paused in
 * setup, so layout and scrolling advance only through the settle and draw helpers. The
 * uncaught-exception handler saved at construction is restored after every test.
 */
package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonArray
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.service.GiftCardService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.giftcard.GiftProductRefundResult
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.event.storehosted.AllStoreHostedEventActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftAgreePopUpActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteThanksGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSettingActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.pay.GiftCardPayActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundResultActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRemainPriceActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftActivity
import com.syledex.mkseo.passorder.presentation.ui.invite.ContactsActivity
import com.syledex.mkseo.passorder.presentation.ui.invite.FriendInviteActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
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

/** The gift, gift box, thanks card and friends screens, each job walked from the main screen with a finger's taps. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftsByFingerTest {
    /**
     * JUnit builds a new instance for each test method, so this captures the handler in force
     * before that test's setup ran, and keepCrashes puts exactly that one back.
     */
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Lazy, so the wrapper over appServer is built only when a test first signs in or calls a
     * service, once per test instance.
     */
    private val backend by lazy { AppBackend(appServer) }

    @Before
    fun start() {
        printCrashes()
        // With the choreographer paused, frames are not delivered by the looper's own timing, so
        // positions read by top() stay still until the test advances them.
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
    }

    /**
     * Runs after every test, passing or failing, so a handler installed during setup never
     * outlives its test.
     */
    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    /** The window as the screen draws it, written to target/gifts-by-finger/[name].png (drawing also runs the pagers' scrolls). */
    private fun shot(screen: Activity, name: String, root: View = screen.window.decorView) = shot(root, "gifts-by-finger", name)

    /** The main screen's 내정보 tab (the main screen's own taps are clicks: the fingers are kept for this part's screens). */
    private fun myInfo(): Activity = open(Intent(app(), MainActivityKt::class.java)).also {
        // Each call opens a new main screen, so the loops that sign in a second user start that
        // user from a fresh screen rather than the first user's.
        click(it.findViewById(R.id.tab5))
        shot(it, "my-info")
    }

    /** 내정보 → 선물하기: the splash, then the gift screen. */
    private fun giftScreen(): Activity {
        // The first next() must be the splash; the second is the screen the splash forwards to, so
        // the test fails here if anything else is started in between.
        click(myInfo().findViewById(R.id.layout_present))
        assertTrue(next() is GiftCardSplashActivity)
        return next().also { assertTrue(it is GiftCardActivity) }
    }

    /**
     * Matches only shown TextViews whose whole text equals word, so a label with extra spaces or a
     * suffix is missed; with duplicates, whichever find reaches first wins, and with none the
     * error lists the screen's texts.
     */
    private fun word(screen: View, word: String): View = find(screen) { it is TextView && it.isShown && it.text.toString() == word } ?: error("no '$word' in ${texts(screen)}")

    /** The gift receive dialog the gift box shows (over the box, or over its received gifts' page). */
    private fun receiveDialog(box: Activity): View =
        (box as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView

    /** Scrolled to as a user scrolls, without a tap. */
    private fun scrollTo(view: View) {
        // immediate=true asks the parents to bring the view's whole rect on screen without a
        // smooth scroll; settle then lets layout catch up before any position is read.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle()
    }

    /** [view] stands in one row with [name], to its side: its vertical centre within the name's bounds. */
    private fun assertBeside(view: View, name: View) {
        // Window coordinates are used so two views in different parents can still be compared.
        fun box(v: View) = IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val (at, of) = box(view) to box(name)
        // The centre test is inclusive of top and bottom, and the boxes must not overlap
        // horizontally: a 48px switch at x 900 beside a label spanning 40..600 passes, while one
        // starting at 500 fails.
        assertTrue("$at beside $of", at.centerY() in of.top..of.bottom && (at.left >= of.right || at.right <= of.left))
    }

    /**
     * Only the y of the view's top in window coordinates is returned; tests compare these values
     * against each other, so only their order matters.
     */
    private fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]

    /** The (title, value) views of [screen] by their ids. */
    private fun rows(screen: Activity, vararg ids: Pair<Int, Int>) = ids.map { (t, v) -> screen.findViewById<View>(t) to screen.findViewById<View>(v) }.toTypedArray()

    /**
     * generateSequence stops at the first null, so this pulls every queued started intent,
     * discards them and returns how many there were.
     */
    private fun drainStarted() = generateSequence { shadowOf(app()).nextStartedActivity }.count()

    /** A finger's swipe up over [list], from near its bottom to near its top, as a user scrolls a list down. */
    private fun swipeUp(list: View) {
        // The events are dispatched to the root view, so the coordinates must be window
        // coordinates rather than the list's own.
        val at = IntArray(2).also(list::getLocationInWindow)
        val x = at[0] + list.width / 2f
        // Starting at 90% of the height and ending at 10% keeps both points inside the list: a
        // list at y 200 with height 1000 is dragged from 1100 up to 300.
        val from = at[1] + list.height * 0.9f
        val to = at[1] + list.height * 0.1f
        // Timestamps come from uptimeMillis, the same clock MotionEvent times use.
        var time = SystemClock.uptimeMillis()
        list.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0))
        // The drag is ten moves 16ms apart, each covering a tenth of the distance, so the list
        // sees a gradual drag over 160ms rather than a jump; in the example above each step moves
        // 80px.
        for (step in 1..10) {
            time += 16
            list.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0))
        }
        // The up event is stamped 300ms after the last move, so the finger rests in place before
        // it lifts.
        list.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, x, to, 0))
        // Lets the scroll and any rebinding of rows finish before the caller searches the list
        // again.
        settle()
    }

    /** The links the backend stand-in made for [user] (its state has no endpoint that lists them). */
    private fun passLinksOf(user: String): List<String> {
        // Reads appServer's private field named state by reflection, so renaming that field breaks
        // this helper at run time, not at compile time.
        val state = appServer.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(appServer)
        // Invokes that object's private list(String) with the collection name passlinks; any
        // return type other than a Gson JsonArray fails the cast.
        val links = state.javaClass.getDeclaredMethod("list", String::class.java).apply { isAccessible = true }.invoke(state, "passlinks") as JsonArray
        // A missing creator_identifier yields null through the safe call and simply fails the
        // match; every kept entry must have an address, or asString throws.
        return links.map { it.asJsonObject }.filter { it.get("creator_identifier")?.asString == user }.map { it.get("address").asString }
    }

    @Test
    fun aGiftIsRegisteredInTheGiftBoxByItsCode() {
        // The direct service calls later in the test pass SharedPrefModule.authUserToken, which
        // the test relies on holding this sign-in's token.
        backend.signIn("kim@example.com", "pass1234!")
        click(myInfo().findViewById(R.id.btn_present))
        val box = next()
        assertTrue(box is MyGiftCardActivity)
        assertEquals("선물 코드 등록", box.findViewById<TextView>(R.id.btn_register).text.toString())
        // The id names a container, so the EditText is searched for among its descendants.
        val code = find(box.findViewById(R.id.edt_code)) { it is EditText } as EditText
        assertEquals("선물 코드 입력", code.hint.toString())
        // the code field first, then the button that registers it
        assertTrue(top(box.findViewById(R.id.btn_register)) >= top(box.findViewById(R.id.edt_code)) + box.findViewById<View>(R.id.edt_code).height)
        // seed: serial 987654321012 is a 5,000 gift no one has registered
        code.setText("987654321012")
        // Settling after setText lets any text watchers on the field run before the register
        // button is tapped.
        settle()
        shot(box, "gift-box-code")
        finger(box.findViewById(R.id.btn_register))
        // single() fails if the register tap shows no dialog or more than one.
        val dialog = receiveDialog(box)
        shot(box, "gift-box-register", dialog)
        finger(word(dialog, "선물 등록하기"))
        val detail = next()
        assertTrue(detail is ReceiveGiftOrderProductDetailActivity)
        // Only checks that the product name appears somewhere in the window's texts, not in which
        // view.
        assertTrue(texts(detail.window.decorView).contains("커피 한 잔 5천원권"))
        assertTitledRows(*rows(detail, R.id.txt_sender_title to R.id.txt_sender, R.id.txt_use_platform_title to R.id.txt_use_platform,
            R.id.txt_created_date_title to R.id.txt_created_date, R.id.txt_expiry_date_title to R.id.txt_expiry_date,
            R.id.txt_gift_code_title to R.id.txt_gift_code, R.id.txt_status_title to R.id.txt_status, R.id.txt_remain_price_title to R.id.txt_remain_price))
        // 남은 금액 opens the remain price screen: 남은 금액 over its amount, then the gift's price and what was paid for it
        finger(detail.findViewById(R.id.layout_remain_price))
        val remain = next()
        assertTrue(remain is GiftProductRemainPriceActivity)
        shot(remain, "gift-remain-price")
        assertTitledRows(*rows(remain, R.id.txt_remain_price_title to R.id.txt_remain_price, R.id.txt_gift_product_price_title to R.id.txt_gift_product_price,
            R.id.txt_order_price_title to R.id.txt_order_price))
        // The backend side of the check: the usable gift list of user-kim must now include the
        // seeded gift's identifier.
        val registered = runBlocking { backend.service<GiftCardService>().getUsableGiftCardList(SharedPrefModule.authUserToken, "user-kim") }
        // Searching the list's toString avoids depending on the result type's field names, and the
        // same string is the failure message.
        assertTrue(registered.toString(), registered.toString().contains("gift-unregistered-5000"))
    }

    @Test
    fun aSentGiftsDetailOpensFromTheGiftBoxsSentTab() {
        backend.signIn("kim@example.com", "pass1234!")
        click(myInfo().findViewById(R.id.btn_present))
        val box = next()
        // The sent tab is found by its visible label and tapped through the touch path, like the
        // box's other controls.
        finger(word(box.window.decorView, "보낸 선물"))
        shot(box, "gift-box-sent")
        // the sent tab's own 선물하러 가기, over its list of kim's gifts, opens the gift screen
        val sent = find(box.window.decorView) { it.id == R.id.rcv_gift_card && it.isShown && "이서연" in texts(it) }!!.parent as View
        // Opening the box may have started other launches; clearing them means the assertion below
        // reads the button's own intent.
        drainStarted()
        finger(word(sent, "선물하러 가기"))
        // Only the launched component is compared, so the splash screen itself is never built.
        assertEquals(GiftCardSplashActivity::class.java.name, nextIntent().component!!.className)
        // seed: kim's 커피 한 잔 5천원권 to 이서연
        finger(find(box.window.decorView) { it.id == R.id.card_send_gift_summary && it.isShown && "이서연" in texts(it) }!!.findViewById(R.id.layout_container))
        // Tapping the summary card's inner layout_container is what opens the detail, so the card
        // is located first and its container tapped.
        val detail = next()
        assertTrue(detail is SendGiftOrderProductDetailActivity)
        shot(detail, "sent-gift-detail")
        assertTitledRows(*rows(detail, R.id.txt_order_number_title to R.id.txtOrderNumber, R.id.txt_order_state_title to R.id.txt_order_state,
            R.id.txt_order_date_title to R.id.txt_order_date, R.id.txt_product_price_title to R.id.txt_product_price,
            R.id.txt_order_price_title to R.id.txt_order_price, R.id.txt_pay_method_title to R.id.txtPayMethod))
    }

    @Test
    fun anEmptyGiftBoxTabSaysSoAndItsButtonOpensTheGiftScreen() {
        // seed: park has received no gift, lee has sent none
        listOf(Triple("park@example.com", "parkpass7", "받은 선물"), Triple("lee@example.com", "leepass99", "보낸 선물")).forEach { (user, password, tab) ->
            backend.signIn(user, password)
            // Each pass signs a different user in and opens a new main screen, so the second pass
            // never sees the first user's box.
            click(myInfo().findViewById(R.id.btn_present))
            val box = next()
            finger(word(box.window.decorView, tab))
            // The empty view is matched by a message built from the tab label, so 받은 선물 must show
            // 받은 선물이 없어요; this picks the right tab's empty layout even if both tabs hold one.
            val empty = find(box.window.decorView) { it.id == R.id.layout_empty && it.isShown && "${tab}이 없어요" in texts(it) }!!
            // The tab label is part of the file name, so the two passes write separate images.
            shot(box, "gift-box-empty-$tab")
            drainStarted()
            // The empty view's own 선물하기 is tapped, found within that layout only.
            finger(word(empty, "선물하기"))
            assertEquals(GiftCardSplashActivity::class.java.name, nextIntent().component!!.className)
        }
    }

    @Test
    fun aGiftTakenFromItsLinkIsThankedWithACardOfTheCategoryTapped() {
        backend.signIn("lee@example.com", "leepass99")
        // kim's gift to lee, opened from the link kim sent her
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "fbpassorder://giftbox/register?gift-order-id=go-kim-lee&gift-order-product-id=gop-kim-lee"))
        // The link opens the gift box over the main screen, and its receive dialog is showing
        // without any further tap.
        val box = next()
        val dialog = receiveDialog(box)
        // the card's message stays behind the card until 메시지 보기, and goes back with 카드 보기
        val message = find(dialog) { it is TextView && it.text.toString() == "서연아 생일 축하해!" }!!
        // isShown is false when the view or any ancestor is hidden, which is how a message behind
        // the card is observed.
        assertFalse(message.isShown)
        finger(word(dialog, "메시지 보기"))
        assertTrue(message.isShown)
        // the message goes to lee and comes from kim, each name after its word
        word(dialog, "받는 사람")
        // word is called only for its failure: both labels must be shown in the dialog.
        word(dialog, "보내는 사람")
        shot(box, "gift-receive-message", dialog)
        finger(word(dialog, "카드 보기"))
        assertFalse(message.isShown)
        // The register button is tapped after flipping back, so it is pressed on the card's front.
        finger(dialog.findViewById(R.id.btn_card_gift_register))
        val detail = next()
        assertTrue(detail is ReceiveGiftOrderProductDetailActivity)
        finger(word(detail.window.decorView, "감사 카드 보내기"))
        val write = next()
        assertTrue(write is WriteThanksGiftCardActivity)
        val chips = write.findViewById<ChipGroup>(R.id.chip_group_gift_card)
        finger(word(chips, "응원"))
        shot(write, "thanks-card-cheer")
        // one category at a time: 응원 alone is checked, and its card's message is written
        assertEquals(listOf("응원"), chips.checkedChipIds.map { chips.findViewById<TextView>(it).text.toString() })
        // The EditText inside text_area_message_card_no_flip must hold the preset text of the
        // chosen category.
        assertEquals("힘내요!", write.findViewById<View>(R.id.text_area_message_card_no_flip).let { find(it) { v -> v is EditText } as EditText }.text.toString())
        // A plain click sends; the confirmation is the latest dialog Robolectric recorded, and its
        // OK must finish the screen.
        click(write.findViewById(R.id.btn_send_thanks_card))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        assertTrue(write.isFinishing)
        // The backend must now attach the cheer card to that gift's order product.
        val thanked = runBlocking { backend.service<GiftCardService>().getGiftCardOrderProductDetail(SharedPrefModule.authUserToken, "go-kim-lee", "gop-kim-lee") }
        assertEquals("gc-cheer", thanked.giftThanksGivingCard?.identifier)
    }

    @Test
    fun theGiftScreenRecommendsTheFriendWhoSentAGiftAndOpensTheGiftBoxAndTheFriendSettings() {
        backend.signIn("kim@example.com", "pass1234!")
        // READ_CONTACTS is granted before any screen opens, so those screens can read the contacts
        // set up next.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Each row is an id, a name and a number; the third contact is the one the friend refresh
        // later adds.
        phoneContacts(arrayOf("1", "이서연", "010-9876-5432"), arrayOf("2", "박지호", "010-5555-7777"), arrayOf("3", "한새봄", "010-7777-0001"))
        val gift = giftScreen()
        // seed: park (박단골) sent kim a gift and together-mileage
        val type = runBlocking { backend.service<GiftCardService>().getRecommendFriends(SharedPrefModule.authUserToken, "user-kim", 10) }
            .single { it.nickName == "박단골" }.friendshipEventType
        // The recommendation reason the backend reports is checked first; the pager texts below
        // must match that reason.
        assertEquals("GIFT_RECEIVED", type)
        val pager = gift.findViewById<ViewPager2>(R.id.vp_gift_recommend_summation)
        // The pager is scrolled into view and drawn so its page is laid out before its size is
        // read.
        scrollTo(pager)
        shot(gift, "gift-recommendation")
        assertTrue(pager.adapter!!.itemCount >= 1)
        // A full-window width and a non-zero height show the page was actually laid out, not just
        // bound.
        assertEquals(gift.window.decorView.width, pager.width)
        assertTrue(pager.height > 0)
        // Both texts must be shown inside the pager itself, not elsewhere on the screen.
        listOf("나에게 선물을 보내준", "박단골님에게 선물하기").forEach { word(pager, it) }
        drainStarted()
        // iv_gift leads to the gift box; only the launched class is compared.
        finger(gift.findViewById(R.id.iv_gift))
        assertEquals(MyGiftCardActivity::class.java.name, nextIntent().component!!.className)
        // the friend settings, from the gift screen and from its friend search
        finger(gift.findViewById(R.id.btn_gift_setting))
        // No drain before this tap: the test relies on the previous nextIntent read having taken
        // the earlier intent.
        assertEquals(FriendSettingActivity::class.java.name, nextIntent().component!!.className)
        finger(word(gift.window.decorView, "받는 친구 고르기"))
        val search = next()
        assertTrue(search is FriendSearchActivity)
        finger(search.findViewById(R.id.iv_setting))
        val setting = next()
        // The settings screen is reached a second time, now through the friend search's own
        // settings icon.
        assertTrue(setting is FriendSettingActivity)
        // the back arrow at the top, then the rows; the auto-refresh switch stands on its label's row
        val label = word(setting.window.decorView, "친구 목록 자동 새로고침")
        val auto = setting.findViewById<SwitchCompat>(R.id.switch_auto_friend)
        // Tops of the back arrow, two rows and the switch; comparing them with their sorted copy
        // fails if any stands above the one before it, while equal tops pass.
        val tops = listOf(R.id.iv_back, R.id.container_hide_friend, R.id.container_hide_my_birthday, R.id.switch_auto_friend).map { top(setting.findViewById(it)) }
        assertEquals(tops.sorted(), tops)
        assertBeside(auto, label)
        // The starting value is read rather than assumed, so the check holds whatever the stored
        // preference was.
        val was = auto.isChecked
        finger(auto)
        // The toggle must reach the stored preference, not only the switch's checked state.
        assertEquals(!was, SharedPrefModule.isAutoFriendRefresh())
        finger(setting.findViewById(R.id.iv_refresh))
        shot(setting, "friend-settings-refreshed")
        // After the refresh, the date text must be filled and the progress indicator hidden.
        assertTrue(setting.findViewById<TextView>(R.id.tv_refresh_friend_date).text.isNotBlank())
        assertFalse(setting.findViewById<View>(R.id.progress_refresh).isShown)
        // the phone's new contact is now one of kim's friends
        val found = runBlocking {
            // A search by name with every other filter null; exactly one hit shows the refresh
            // added that phone contact as a friend.
            backend.service<GiftCardService>().getBirthdayFriendList(SharedPrefModule.authUserToken, "user-kim", null, null, null, null, "한새봄", null, null, null)
        }
        assertEquals(1, found.totalDataCount)
    }

    @Test
    fun theCouponBoxTitlesItsSectionsAndItsStoreCouponRowsOpenTheirStores() {
        // seed: kim has 패스오더 coupons and 밀도 베이커리 역삼점 as an interested store; lee has no coupon, only the near stores' row
        listOf(Triple("kim@example.com", "pass1234!", StoreActivityKt::class.java), Triple("lee@example.com", "leepass99", AllStoreHostedEventActivity::class.java))
            .forEach { (user, password, opens) ->
                backend.signIn(user, password)
                click(myInfo().findViewById(R.id.layout_my_coupon))
                val coupons = next()
                assertTrue(coupons is MyCouponActivity)
                // Only the shown scroll container counts, since another page may hold a view with
                // the same id.
                val page = find(coupons.window.decorView) { it.id == R.id.scroll_container && it.isShown }!!
                // Only the user whose coupon opens a store has this section, so its title must
                // stand above its coupon list only in that pass.
                if (opens == StoreActivityKt::class.java) assertTrue(top(word(page, "패스오더 쿠폰")) < top(page.findViewById(R.id.rcv_passorder_coupon)))
                // The first shown coupon button within the page, whatever section it belongs to.
                val use = find(page) { it.id == R.id.btnUseCoupon && it.isShown }!!
                scrollTo(use)
                // The file name uses the part of the sign-in name before @, so each user's image
                // is kept separately.
                shot(coupons, "coupons-${user.substringBefore('@')}")
                assertEquals("쿠폰 사용하기", (use as TextView).text.toString())
                drainStarted()
                finger(use)
                // The expected screen differs per user: a store screen for the user with an
                // interested store, the events list for the other.
                assertEquals(opens.name, nextIntent().component!!.className)
            }
    }

    @Test
    fun aUserWhoHasNotAgreedIsAskedFromTheGiftScreensFloatingCard() {
        // seed: lee has not agreed to the personal information terms
        backend.signIn("lee@example.com", "leepass99")
        val gift = giftScreen()
        // Clearing this launch means the next intent read can only come from the floating card's
        // tap.
        drainStarted() // the agreement the screen asks for as it opens
        val card = gift.findViewById<View>(R.id.card_floating)
        finger(card)
        shot(gift, "gift-floating-card")
        word(card, "개인정보 수집에 동의해 주세요")
        // The referral extra gift_snackbar is what tells this launch apart from the one the screen
        // makes as it opens.
        val agree = nextIntent()
        assertEquals(GiftAgreePopUpActivity::class.java.name, agree.component!!.className)
        assertEquals("gift_snackbar", agree.getStringExtra("referral"))
        // After closing, isShown must be false for the card itself or through a hidden ancestor.
        finger(gift.findViewById(R.id.btn_close_floating_snackbar))
        assertFalse(card.isShown)
    }

    @Test
    fun aFriendIsPickedOnGiftFriends() {
        backend.signIn("kim@example.com", "pass1234!")
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        phoneContacts(arrayOf("1", "이서연", "010-9876-5432"), arrayOf("2", "박지호", "010-5555-7777"))
        click(myInfo().findViewById(R.id.layout_together_mileage))
        val together = next()
        // Searched over the decor view rather than by findViewById, so a shown or hidden match is
        // whichever find reaches first.
        click(find(together.window.decorView) { it.id == R.id.btn_send_mileage }!!)
        val friends = next()
        assertTrue(friends is GiftFriendsActivity)
        shot(friends, "gift-friends")
        val rows = friends.findViewById<RecyclerView>(R.id.rcv_contact)
        // The contact's row card is matched by the name anywhere among its descendants.
        val park = find(rows) { it.id == R.id.card_contact_user && "박지호" in texts(it) }!!
        finger(park)
        val present = nextIntent()
        assertEquals(MileagePresentActivity::class.java.name, present.component!!.className)
        // The number is looked for in the Bundle's toString, so the extra's key does not matter,
        // only that some extra carries the number with its dashes.
        assertTrue(present.extras.toString(), present.extras.toString().contains("010-5555-7777"))
    }

    @Test
    fun theFriendshipResultShowsItsPages() {
        backend.signIn("kim@example.com", "pass1234!")
        click(myInfo().findViewById(R.id.layout_together_mileage))
        val together = next()
        // seed: park, kim's best friend by together-mileage
        click(generateSequence(word(together.findViewById(R.id.rcv_best_friends), "박단골")) { it.parent as? View }.first { it.hasOnClickListeners() })
        // The tap above walks up from the friend's name to the first ancestor with a click
        // listener; that tap starts this input screen.
        val input = next()
        shot(input, "friendship-input")
        // the screen's title first, then each name under its title; the name's clear button empties it
        val (title, my, friend) = listOf("우정지수 알아보기", "내 이름", "친구 이름").map { word(input.window.decorView, it) }
        // Title above the first label, each label above its own field, all compared in window
        // coordinates.
        assertTrue(top(title) < top(my) && top(my) < top(input.findViewById(R.id.edt_my_nickname)) && top(friend) < top(input.findViewById(R.id.edt_friend_nickname)))
        finger(input.findViewById(R.id.btn_clear_my_nickname))
        // The clear button must empty the prefilled name.
        assertEquals("", input.findViewById<EditText>(R.id.edt_my_nickname).text.toString())
        finger(input.findViewById(R.id.btn_clear_friend_nickname))
        assertEquals("", input.findViewById<EditText>(R.id.edt_friend_nickname).text.toString())
        // Names are set directly, then settled so the screen reacts to them before the check
        // button is clicked.
        input.findViewById<EditText>(R.id.edt_my_nickname).setText("민준")
        input.findViewById<EditText>(R.id.edt_friend_nickname).setText("지호")
        settle()
        click(input.findViewById(R.id.btn_check_friend_ship))
        // The first screen started after the check is taken without any check; the result screen
        // comes later.
        next()
        // Waits until a further launch is queued, since the result screen is started only after
        // that intermediate screen.
        settleUntil { shadowOf(app()).peekNextStartedActivity() != null }
        val result = next()
        assertTrue(result is FriendshipResultActivity)
        val pages = result.findViewById<ViewPager2>(R.id.vp_result_image)
        scrollTo(pages)
        shot(result, "friendship-result")
        // Five result pages are expected.
        assertEquals(5, pages.adapter!!.itemCount)
        assertEquals(result.window.decorView.width, pages.width)
        assertTrue(pages.height > 0)
        // ViewPager2's first child is its internal RecyclerView, and that view's first child is
        // the first page, which must have a size.
        val page = (pages.getChildAt(0) as RecyclerView).getChildAt(0)
        assertTrue(page.width > 0 && page.height > 0)
        drainStarted()
        finger(result.findViewById(R.id.card_shard_gift))
        assertEquals(GiftCardSplashActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun aGiftCardIsSentToTwoFriendsChosenFromTheFriendList() {
        backend.signIn("kim@example.com", "pass1234!")
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        phoneContacts(arrayOf("1", "이서연", "010-9876-5432"), arrayOf("2", "박지호", "010-5555-7777"))
        // Up to 100 sent-gift identifiers before the test, so the new order can be told apart
        // afterwards.
        val sentBefore = runBlocking { backend.service<GiftCardService>().getUserSendGiftCardList(SharedPrefModule.authUserToken, "user-kim", null, null, null, null, 100) }
            .data.map { it.identifier }
        val gift = giftScreen()
        // The product row is the parent of its name label, and the whole row is tapped.
        val product = word(gift.window.decorView, "패스오더 모바일 상품권").parent as View
        scrollTo(product) // the friend bar under the toolbar grows as the screen scrolls, so the row moves once more
        finger(product)
        val send = next()
        assertTrue(send is SendGiftActivity)
        // 선물 보내기 under the back arrow, above the product; the sender's name under 보내는 사람
        val heading = word(send.findViewById(R.id.tv_title), "선물 보내기")
        // Back arrow above the heading, heading above the product name.
        assertTrue(top(send.findViewById(R.id.iv_back)) < top(heading) && top(heading) < top(send.findViewById(R.id.tv_product_name)))
        assertTitledRows(*rows(send, R.id.tv_send_title to R.id.et_send_name))
        finger(send.findViewById(R.id.btn_friend_list))
        // The block runs against the friend search screen the tap opened.
        forResult(send) { search ->
            assertTrue(search is FriendSearchActivity)
            val title = word(search.findViewById(R.id.tv_title), "받는 친구를 골라 주세요")
            // The title must end at or above the list's top, so it never overlaps the list.
            assertTrue(top(search.findViewById(R.id.iv_back)) < top(title) && top(title) + title.height <= top(search.findViewById(R.id.rv_friend_list)))
            val rows = search.findViewById<RecyclerView>(R.id.rv_friend_list)
            // seed: 박지호 (회사) is kim's friend with a birthday; 이서연 is in the recent list below
            listOf("박지호 (회사)", "이서연").forEach { name ->
                fun row() = find(rows) { it.hasOnClickListeners() && name in texts(it) }
                // Up to three swipes, each only while the row is still missing; row() is searched
                // afresh each time because recycled rows change.
                repeat(3) { if (row() == null) swipeUp(rows) }
                // The check mark and the name must share one row.
                assertBeside(row()!!.findViewById(R.id.iv_check_friend), row()!!.findViewById(R.id.tv_friend_name))
                finger(row()!!)
            }
            shot(search, "friends-chosen")
            // The select button's label must count the two picks.
            word(search.findViewById(R.id.btn_friend_select), "2명 선택")
            word(search.findViewById(R.id.btn_clear), "선택 해제")
            finger(search.findViewById(R.id.btn_friend_select))
            assertTrue(search.isFinishing)
        }
        // The receiver count shown back on the send screen after the search finished.
        assertEquals("(2/20명)", send.findViewById<TextView>(R.id.tv_receive_count).text.toString())
        drainStarted()
        finger(send.findViewById(R.id.btn_pay))
        // the electronic financial terms, agreed when asked (the backend keeps an earlier agreement)
        (send as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView
            ?.let { terms -> finger(word(terms, "동의하기")) }
        val pay = next()
        assertTrue(pay is GiftCardPayActivity)
        // Names are read from the bound children in order and must follow the picking order; the
        // bracketed label appears without brackets or space here.
        assertEquals(listOf("박지호회사", "이서연"), pay.findViewById<RecyclerView>(R.id.rv_receive_contact).let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_receive_name).text.toString() }
        })
        finger(word(pay.window.decorView, "20,000원 결제"))
        forResult(pay) {} // the Toss payment stand-in answers unpaid
        // The payment failure appears in the latest dialog, whose window is drawn and searched.
        val failed = ShadowDialog.getLatestDialog().window!!.decorView
        shot(pay, "gift-card-unpaid", failed)
        word(failed, "토스페이먼츠 결제를 사용할 수 없습니다.")
        // the gift order is made for both friends and stays unpaid
        val order = runBlocking { backend.service<GiftCardService>().getUserSendGiftCardList(SharedPrefModule.authUserToken, "user-kim", null, null, null, null, 100) }
            .data.single { it.identifier !in sentBefore }
        // The new order must have status 0 after the failed payment.
        assertEquals(0, order.status)
        // Each receiver's name and phone, with the phone's dashes removed, in picking order.
        assertEquals(listOf("박지호회사" to "01055557777", "이서연" to "01098765432"), order.giftOrderProducts.map { it.giftReceiverName to it.giftReceiverPhone })
    }

    @Test
    fun aGiftsRefundIsCheckedAndDoneOnScreensReadingHeadingRowsThenButtons() {
        backend.signIn("kim@example.com", "pass1234!")
        // as a sent gift's detail opens it (the seed's one gift no one took is refunded in StandInAnswersJobTest: once a JVM)
        val refund = open(Intent(app(), GiftProductRefundActivity::class.java).putExtra("refund_price", 5000))
        // The last DialogFragment is taken, so after 다음 the newest sheet is read even if the bank
        // picker is still listed.
        fun sheet() = (refund as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView
        finger(refund.findViewById(R.id.layout_bank_select))
        finger(word(sheet(), "신한은행"))
        // The account number is set directly; only the bank is picked through the sheet.
        refund.findViewById<EditText>(R.id.edt_bank_account).setText("110123456789")
        finger(refund.findViewById(R.id.btn_next_step))
        // After 다음, the newest sheet is the refund check.
        val check = sheet()
        shot(refund, "refund-check", check)
        // Looks up views inside the check sheet's window only.
        fun c(id: Int) = check.findViewById<View>(id)
        // Adjacent tops must strictly increase: heading, bank, amount, consent box, then button.
        assertTrue(listOf(R.id.txt_title, R.id.txt_bank_title, R.id.txt_refund_price, R.id.check_box_collect_personal_info, R.id.btn_request_refund)
            .map { top(c(it)) }.zipWithNext().all { (a, b) -> a < b })
        assertTitledRows(c(R.id.txt_bank_title) to c(R.id.txt_bank), c(R.id.txt_owner_title) to c(R.id.txt_owner), c(R.id.txt_refund_price_title) to c(R.id.txt_refund_price))
        // the screen the refund's answer opens
        val done = open(Intent(app(), GiftProductRefundResultActivity::class.java)
            .putExtra("refund_result", GiftProductRefundResult("2026.12.20 00:18", "김민준", "신한은행", "110123456789", 5000)))
        shot(done, "refund-done")
        // word confirms both the text and that it sits inside txt_complete_refund.
        val complete = word(done.findViewById(R.id.txt_complete_refund), "환불 신청이 완료되었어요")
        assertTrue(top(complete) < top(done.findViewById(R.id.txt_account_info_title)))
        assertTitledRows(*rows(done, R.id.txt_account_info_title to R.id.txt_account_info, R.id.txt_account_owner_title to R.id.txt_account_owner,
            R.id.txt_date_title to R.id.txt_date, R.id.txt_refund_price_title to R.id.txt_refund_price))
        // The amount row stands above the button that opens the gift box.
        assertTrue(top(done.findViewById(R.id.txt_refund_price)) < top(done.findViewById(R.id.btn_open_my_gift)))
        finger(done.findViewById(R.id.btn_open_my_gift))
        assertEquals(MyGiftCardActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun aCoffeeIsSentToAContactBelowTheFirstScreenful() {
        backend.signIn("kim@example.com", "pass1234!")
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // six people who are not members; 최민호, last by name, is below the first screenful
        phoneContacts(arrayOf("김하늘", "010-7000-0001"), arrayOf("박지민", "010-7000-0002"), arrayOf("이도윤", "010-7000-0003"), arrayOf("최민호", "010-7000-0004"),
            arrayOf("정하은", "010-7000-0005"), arrayOf("조서준", "010-7000-0006"))
        // Links already made before the test, so the new one can be found by difference.
        val linksBefore = passLinksOf("user-kim")
        // The external link extra makes the main screen open the invite screen.
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "fbpassorder://events?query=invite-friends"))
        val invite = next()
        assertTrue(invite is FriendInviteActivity)
        finger(word(invite.window.decorView, "연락처로 초대하기"))
        val contacts = next()
        assertTrue(contacts is ContactsActivity)
        val rows = contacts.findViewById<RecyclerView>(R.id.rcv_main)
        // A shown TextView with the exact name, searched afresh each call because swipes rebind
        // rows.
        fun choi() = find(rows) { it is TextView && it.isShown && it.text.toString() == "최민호" }
        // The contact must be off the first screenful before any swipe.
        assertEquals(null, choi())
        repeat(3) { if (choi() == null) swipeUp(rows) }
        shot(contacts, "contacts-scrolled")
        // Walks up from the name to the child directly under the list, which is the row; every
        // parent on the way must be a View or the cast throws.
        val row = generateSequence(choi()!!) { it.parent as View }.first { it.parent === rows }
        assertBeside(word(row, "커피 보내기"), choi()!!)
        drainStarted()
        finger(word(row, "커피 보내기"))
        // Read straight from the queue, which the drain above left holding only this tap's launch.
        val sms = shadowOf(app()).nextStartedActivity
        // The sms uri carries the number without dashes.
        assertEquals("sms:01070000004", sms.data.toString())
        // the invitation link in the message is the one the backend made for kim
        val made = passLinksOf("user-kim") - linksBefore.toSet()
        // Exactly one link must have been made during the test.
        assertEquals(1, made.size)
        // The message body must contain that new link.
        assertTrue(sms.getStringExtra("sms_body")!!, sms.getStringExtra("sms_body")!!.contains(made.single()))
    }
}
