package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.domain.model.review.ReviewCopyContent
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.ralrarix.receiptevent.event.ReceiptEventParticipateHistoryActivity
import com.ralrarix.receiptevent.naver_review.NaverReceiptReviewCheckActivity
import com.ralrarix.receiptevent.naver_review.NaverReviewActivity
import com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingActivity
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.ralrarix.receiptevent.store.ReceiptEventStoresViewModel
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.coupon.Share100EventCouponInfoBottomSheet
import com.syledex.mkseo.passorder.presentation.handler.web.WebJavaScriptBridge
import com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventActivity
import com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100AfterCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainFourthTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import java.util.Calendar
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

/** The event screens (share-100, receipt review, topic landing, 100-won landing) taken by a finger's tap in the 320x470 window. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsByFingerTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun signIn() {
        printCrashes()
        ShadowChoreographer.setPaused(true)
        AppBackend(appServer).signIn("kim@example.com", "pass1234!")
    }

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    private fun view(screen: Activity, id: Int): View =
        find(screen.window.decorView) { it.id == id && it.isShown } ?: error("no ${screen.resources.getResourceEntryName(id)} shown")

    private fun word(screen: Activity, word: String): View =
        find(screen.window.decorView) { it is TextView && it.isShown && it.text.toString() == word } ?: error("no '$word' in ${texts(screen.window.decorView)}")

    /** The window as the screen draws it, written to target/events-by-finger/[name].png (drawing also lays out the pagers). */
    private fun shot(screen: Activity, name: String) = shot(screen.window.decorView, "events-by-finger", name).also { settle() }

    /** The phone at the seed's Gangnam station, its location allowed. */
    private fun atGangnam() {
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis() })
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The colour [view] draws at the middle of its top edge (its background, clear of its word). */
    private fun look(view: View): Int = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }.getPixel(view.width / 2, 3)

    private fun started(): String? = shadowOf(app()).nextStartedActivity?.component?.className

    /** The words of what shows up over [screen] (its toasts are snackbars, gone a few seconds later) while [act] runs. */
    private fun shownWhile(screen: Activity, act: () -> Unit): List<String> {
        val shown = mutableListOf<String>()
        fun watch(group: ViewGroup) = group.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { shown += texts(child) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        generateSequence(screen.window.decorView as ViewGroup) { (it.getChildAt(0) as? ViewGroup)?.takeIf { c -> c.childCount > 0 } }.forEach(::watch)
        screen.findViewById<ViewGroup>(android.R.id.content).let(::watch)
        act()
        return shown
    }

    @Test
    fun theShare100OnboardingReadsAndTheEventsTipCopyAndReceivedCouponsWork() {
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "fbpassorder://events/share-100event"))
        val onboarding = next()
        listOf("친구에게 공유하고 100원 쿠폰 받기", "친구에게 100원 이벤트를 공유하면", "친구가 가입할 때마다", "100원 쿠폰을 받아요",
            "카카오톡이나 링크로 친구에게 이벤트를 공유해요", "친구가 공유받은 링크로 패스오더에 가입해요", "가입한 친구마다 100원 쿠폰이 쿠폰함에 들어와요",
        ).forEach { word(onboarding, it) }
        // its heading, its words, then 시작하기 inside the window
        val (title, last, start) = listOf("친구에게 공유하고 100원 쿠폰 받기", "가입한 친구마다 100원 쿠폰이 쿠폰함에 들어와요", "시작하기").map { word(onboarding, it) }
        assertTrue("${title.top} ${last.top} ${start.top}", title.top < last.top && last.bottom <= start.top && start.bottom <= onboarding.window.decorView.height)
        finger(start)
        val event = next() as AppCompatActivity
        assertTrue(event is Share100EventActivity)
        finger(view(event, R.id.btn_open_tip))
        assertTrue("the coupon tip opens", event.supportFragmentManager.fragments.any { it is Share100EventCouponInfoBottomSheet && it.isAdded })
        event.supportFragmentManager.fragments.filterIsInstance<Share100EventCouponInfoBottomSheet>().forEach { it.dismiss() }
        settle()
        finger(view(event, R.id.btn_copy))
        val copied = app().getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith("패스오더 100원 이벤트에 함께해요! https://events.shop.example/100won-event-spread/"))
        finger(word(event, "받은 쿠폰 보기"))
        val received = next()
        assertTrue(received is Share100AfterCouponActivity)
        word(received, "받은 쿠폰")
    }

    @Test
    fun theReceiptReviewPageScrollsToItsStoreSearchStoreMapAndHistory() {
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "fbpassorder://receipt-review"))
        val page = next()
        assertTrue(page is CallOrderEventActivity)
        finger(view(page, R.id.card_search_event_store))
        val search = next()
        assertTrue(search is SearchEventAvailableStoreActivity)
        // the empty box says what to type; its erase picture waits for a word
        val box = search.findViewById<EditText>(R.id.edt_search_box)
        val erase = search.findViewById<ImageView>(R.id.img_search_event_available_store_erase)
        assertEquals("매장 이름 검색", box.hint)
        assertFalse(erase.isShown)
        // a name no event store holds: the screen says no store was found
        box.setText("없는매장zz")
        settle()
        listOf("검색한 매장이 없어요", "다른 매장 이름으로 검색해 주세요").forEach { assertTrue(it, word(search, it).width > 0) }
        // the erase picture shows by the word and a finger on it empties the box
        assertTrue(erase.drawable != null && erase.width > 0 && erase.height > 0)
        finger(erase)
        assertEquals("", box.text.toString())
        assertFalse(erase.isShown)
        finger(view(page, R.id.card_show_event_store_map))
        assertEquals(ReceiptEventStoresActivity::class.java.name, started())
        finger(view(page, R.id.btn_show_detail))
        val history = next()
        assertTrue(history is ReceiptEventParticipateHistoryActivity)
        // last month, when kim took part in no event (the seed holds no review; one written today stands in this month)
        finger(view(history, R.id.btn_show_date))
        val months = ShadowDialog.getLatestDialog().window!!.decorView
        fun month(m: Int) = find(months) { it is RadioButton && it.text == "${m}월" } as RadioButton
        // the sheet marks the month the history shows (this month), drawn apart from the others
        val thisMonth = month(Calendar.getInstance().get(Calendar.MONTH) + 1)
        val lastMonth = month((Calendar.getInstance().get(Calendar.MONTH) + 11) % 12 + 1)
        assertTrue(thisMonth.isChecked)
        val chosen = look(thisMonth)
        assertTrue("a chosen month is drawn apart", chosen != look(lastMonth))
        finger(lastMonth)
        assertTrue(lastMonth.isChecked && !thisMonth.isChecked)
        assertEquals(chosen, look(lastMonth))
        finger(months.findViewById(R.id.btn_apply))
        word(history, "참여한 리뷰 이벤트 내역이 없어요")
        finger(word(history, "이벤트 매장 보기"))
        assertEquals(ReceiptEventStoresActivity::class.java.name, started())
    }

    @Test
    fun aReceiptEventStoreOpensFromItsCardInTheList() {
        atGangnam()
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "fbpassorder://receipt-review"))
        finger(view(next(), R.id.card_show_event_store_map))
        val stores = next()
        shot(stores, "receipt-event-stores-map")
        finger(word(stores, "리스트로 보기"))
        shot(stores, "receipt-event-stores-list")
        // seed: the one store of the receipt review event
        word(stores, "연남 로스터리")
        finger(view(stores, R.id.view_touch))
        val store = next()
        assertTrue(store is PreStoreActivity)
        assertEquals("store-hongdae-advance", store.intent.getStringExtra("company_id"))
        shot(store, "receipt-event-store")
        // its 이벤트 안내 opens the receipt review event's notice with its words
        finger(view(store, R.id.btn_receipt_event_description))
        val notice = next()
        assertTrue(notice is WebLandingActivity)
        val page = shadowOf(find(notice.window.decorView) { it is WebView } as WebView)
        assertEquals("참여 매장에서 결제한 영수증으로 네이버 리뷰를 남기면 패스오더 포인트를 드려요.", page.lastLoadDataWithBaseURL?.data)
        // the notice's link to the call-order event opens the event on its call-order page
        (page.getJavascriptInterface("navigateHandler") as WebJavaScriptBridge).postMessage("""{"code":"goToCallOrderEvent"}""")
        val event = next()
        assertTrue(event is CallOrderEventActivity)
        assertEquals(1, (view(event, R.id.vp_call_order_event) as ViewPager2).currentItem)
        shot(event, "call-order-event-from-notice")
        // the page's heading, then 이벤트 안내 over its words, then the coupon heading over the coupons (or the empty row)
        assertTitledRows(view(event, R.id.txt_call_order_coupon_title) to view(event, R.id.txt_call_order_coupon_title),
            view(event, R.id.txt_call_order_event_guide_title) to view(event, R.id.txt_call_order_event_guide_content2),
            view(event, R.id.txt_call_order_event_coupon_title) to find(event.window.decorView) { it.isShown && it.id in listOf(R.id.rcv_call_order_event_coupon, R.id.layout_call_order_event_coupon_empty) }!!)
        // the list without the 1,000원 reward (the seed's one event store) holds no store and says so
        finger(word(stores, "1,000원"))
        listOf("근처에 이벤트 매장이 없어요", "다른 리워드를 선택하거나 위치를 바꿔 보세요").forEach { assertTrue(it, it in texts(view(stores, R.id.layout_empty))) }
    }

    @Test
    fun aRewardWithNoStoreNearbyOpensItsStoresByItsDetailButton() {
        atGangnam()
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "fbpassorder://receipt-review"))
        val page = next()
        // seed: no 1,000원 event store near Gangnam; its card fits the window and ends under its 자세히 보기 (with its word), the next card right after
        val card = find(page.window.decorView) { it.id == R.id.card_layout && it.isShown && "1,000원 이벤트 매장" in texts(it) }!!
        val detail = card.findViewById<View>(R.id.btn_go_detail)
        assertTrue("card ${card.height} high", card.height <= page.window.decorView.height)
        assertEquals(listOf("자세히 보기"), texts(detail))
        val cardAt = IntArray(2).also(card::getLocationInWindow)
        val detailAt = IntArray(2).also(detail::getLocationInWindow)
        assertTrue("card ${card.height} high, its 자세히 보기 ends at ${detailAt[1] + detail.height - cardAt[1]}",
            card.height - (detailAt[1] + detail.height - cardAt[1]) < 48)
        finger(detail)
        detail.getLocationInWindow(detailAt)
        assertTrue("자세히 보기 at y ${detailAt[1]} stands in the window", detailAt[1] >= 0 && detailAt[1] + detail.height <= page.window.decorView.height)
        shot(page, "no-store-card")
        assertEquals(ReceiptEventStoresActivity::class.java.name, started())
    }

    @Test
    fun aReceiptEventStoreOpensFromItsCardOverTheMap() {
        // the phone at the seed's one receipt event store, 연남 로스터리 (the map lists the stores around the camera)
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.56; longitude = 126.923; time = System.currentTimeMillis() })
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "fbpassorder://receipt-review"))
        val page = next()
        // the 1,000원 reward's card with its store nearby fits the window, its amount and 자세히 보기 (with its word) inside it
        val group = find(page.window.decorView) { it.id == R.id.card_layout && it.isShown && "근처 1개 매장이 있어요" in texts(it) }!!
        val detail = group.findViewById<View>(R.id.btn_go_detail)
        val groupAt = IntArray(2).also(group::getLocationInWindow)
        val ends = listOf(group.findViewById<View>(R.id.txt_reward), detail).map { IntArray(2).also(it::getLocationInWindow)[1] + it.height - groupAt[1] }
        assertTrue("card ${group.height} high, amount and 자세히 보기 end at $ends", group.height <= page.window.decorView.height && ends.all { it <= group.height })
        assertEquals(listOf("자세히 보기"), texts(detail))
        finger(detail)
        assertEquals(ReceiptEventStoresActivity::class.java.name, started())
        finger(view(page, R.id.card_show_event_store_map))
        val stores = next() as AppCompatActivity
        // the map stand-in draws no markers: the store's marker is chosen by its overlay's click
        ViewModelProvider(stores)[ReceiptEventStoresViewModel::class.java].infoWindowList.single().performClick()
        settle()
        shot(stores, "receipt-event-stores-map-card")
        val card = view(stores, R.id.vp_store)
        val at = IntArray(2).also(card::getLocationInWindow)
        assertTrue("the card at y ${at[1]} stands inside the window", at[1] + card.height <= stores.window.decorView.height)
        word(stores, "연남 로스터리")
        finger(view(stores, R.id.view_touch))
        val store = next()
        assertTrue(store is PreStoreActivity)
        assertEquals("store-hongdae-advance", store.intent.getStringExtra("company_id"))
    }

    @Test
    fun theHundredWonEventStoresListOpensByItsTab() {
        atGangnam()
        val landing = open(Intent().setClassName(app(), "com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity"))
        finger(view(landing, R.id.btn_receive))
        val stores = next()
        // the screen asks for the location and the user allows it
        shadowOf(stores).lastRequestedPermission.let { ask ->
            stores.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        settle()
        shot(stores, "hundred-won-stores-map")
        word(stores, "목록으로 보기")
        finger(view(stores, R.id.btn_list))
        shot(stores, "hundred-won-stores-list")
        assertFalse("the map gives way to the list", stores.findViewById<View>(R.id.ctn_map).isShown)
        assertTrue(texts(stores.window.decorView).toString(), "패스커피 강남점" in texts(view(stores, R.id.rcv100_hundred_stores)))
    }

    @Test
    fun theNaverReviewGuideAndPageReadTheirHeadingFirstAndTheirButtonLast() {
        // as the receipt review opens its guide for the store of a receipt
        val guide = open(Intent(app(), NaverReviewOnboardingActivity::class.java).putExtra("store_name", "연남 로스터리").putExtra("store_identifier", "store-hongdae-advance"))
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val steps = listOf(word(guide, "연남 로스터리"), view(guide, R.id.txt_review_guide_content3), view(guide, R.id.btn_review_guide_confirm))
        assertEquals(steps.map(::top).sorted(), steps.map(::top))
        finger(steps.last())
        val page = next()
        assertTrue(page is NaverReviewActivity)
        val (name, capture) = listOf(word(page, "연남 로스터리"), view(page, R.id.btn_capture))
        assertTrue("${top(name)} ${top(capture)}", top(name) + name.height <= top(capture) && top(capture) + capture.height <= page.window.decorView.height)
        // no review written yet: the capture button says to write one first
        val said = shownWhile(page) { finger(capture) }
        assertTrue(said.toString(), said.any { "리뷰 작성 후 완료 화면을 캡처해 주세요" in it })
    }

    @Test
    fun theHundredWonEventStoresLocationButtonReadsTheLocationAndOpensTheLocationSheet() {
        atGangnam()
        val stores = open(Intent(app(), AllEventStoresActivity::class.java))
        // the screen asks for the location and the user allows it
        shadowOf(stores).lastRequestedPermission.let { ask ->
            stores.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        settle()
        shot(stores, "hundred-won-all-event-stores")
        finger(word(stores, "현재 위치"))
        assertTrue((stores as AppCompatActivity).supportFragmentManager.fragments.any { it is UpdateLocationBottomSheet && it.isAdded })
    }

    @Test
    fun theReviewChecksButtonsAreReachedBelowTheGuide() {
        // the screen a captured review leads to
        val check = open(Intent(app(), NaverReceiptReviewCheckActivity::class.java))
        // no review was copied on this visit: the screen says so
        val said = shownWhile(check) { finger(word(check, "리뷰 올리기")) }
        assertTrue(said.toString(), said.any { "이벤트 참여에 문제가 발생했어요" in it })
        finger(word(check, "다시 촬영하기"))
        assertTrue(check.isFinishing)
    }

    @Test
    fun aPostedReviewsRewardReadsItsTitleFirstAndItsAnswersLast() {
        // the screen a captured review leads to, with the capture and the copied words the review page hands over
        val capture = java.io.File(app().cacheDir, "capture.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val check = open(Intent(app(), NaverReceiptReviewCheckActivity::class.java)
            .putExtra("store_identifier", "store-hongdae-advance")
            .putExtra("image_uri", android.net.Uri.fromFile(capture))
            .putExtra("copied_contents", ReviewCopyContent("template-1", "패스오더로 주문했어요")))
        finger(word(check, "리뷰 올리기"))
        val reward = ShadowDialog.getShownDialogs().last { it.isShowing }
        val root = reward.window!!.decorView
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val rows = listOf(R.id.txt_title, R.id.txt_description, R.id.btn_cancel, R.id.btn_ok).map { root.findViewById<View>(it) }
        assertEquals(listOf("500원 쿠폰 지급 완료", "괜찮아요", "네, 받을래요!"), listOf(rows[0], rows[2], rows[3]).map { texts(it).first() })
        assertEquals("the title, its words, then the answers", rows.map(::top).sorted(), rows.map(::top))
        finger(rows[2])
        assertFalse(reward.isShowing)
    }

    @Test
    fun theFourthTopicLandingsShareButtonsAreReached() {
        val landing = open(Intent(app(), MainFourthTopicLandingActivity::class.java))
        assertFalse("the share choices wait for 공유하기", landing.findViewById<View>(R.id.layout_share).isShown)
        finger(word(landing, "공유하기"))
        assertFalse(landing.findViewById<View>(R.id.layout_button).isShown)
        finger(word(landing, "기본 공유"))
        // sharing the picture asks for the storage permission first
        assertEquals(2000, shadowOf(landing).lastRequestedPermission.requestCode)
        finger(word(landing, "인스타그램 공유"))
        assertEquals(1000, shadowOf(landing).lastRequestedPermission.requestCode)
    }

    @Test
    fun theHundredWonStoresLeftWithoutAStoreDoNotOpenAgainWhenTheLandingTurns() {
        // a turned screen's new window attaches on a frame, which a paused choreographer holds back
        ShadowChoreographer.setPaused(false)
        val landing = Robolectric.buildActivity(Class.forName("com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity")
            .asSubclass(Activity::class.java)).setup().also { settle() }
        finger(view(landing.get(), R.id.btn_receive))
        // the user comes back from the store list without choosing a store, then turns the phone
        shadowOf(landing.get()).receiveResult(nextIntent(), Activity.RESULT_CANCELED, null)
        settle()
        landing.recreate()
        settle()
        assertEquals(null, started())
    }

    @Test
    fun theHundredWonLandingClosesByItsCloseIcon() {
        val landing = open(Intent().setClassName(app(), "com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity"))
        // its small heading over the main one
        assertTrue(word(landing, "첫 주문 100원 이벤트").bottom <= view(landing, R.id.txt_main_title).top)
        finger(view(landing, R.id.btn_close))
        assertTrue(landing.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(landing).resultCode)
    }
}
