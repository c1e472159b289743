package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.marketingNotAgreed
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.service.PointService
import com.ralrarix.data.service.StoreService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.mileage.EnumMileageInfoSort
import com.syledex.mkseo.passorder.activity.passtime.PasstimeActivity
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.presentation.custom.dialog.PermissionGuideDialog
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.CouponDetailDialog
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainPasserTypeLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity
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

/** The home's top, its shortcuts and its passtime clock, the notifications and the coupons, each tapped by a finger in the 320x470 window. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeByFingerTest {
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

    private fun home(): Activity = open(Intent(app(), MainActivityKt::class.java))

    /** A finger on the composable that shows [label], at its centre, through the window. */
    private fun fingerOn(screen: Activity, label: String) {
        val window = screen.window.decorView
        val node = semantics(window).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
        val at = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        settle()
    }

    /** The store card named [name] in [list] shows its whole name, in two lines at most, broken only between words. */
    private fun assertNamed(list: RecyclerView, name: String) {
        val label = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.txtStoreName) }.first { it.text == name }
        val lines = (0 until label.lineCount).map { name.substring(label.layout.getLineStart(it), label.layout.getLineEnd(it)) }
        assertTrue("$name ${label.width}x${label.height} in $lines", label.isShown && label.width > 0 && lines.size in 1..2 &&
            label.layout.getEllipsisCount(lines.size - 1) == 0 && lines.dropLast(1).all { it.endsWith(" ") })
    }

    /** A finger's slow drag up by [dy] px from the window's middle, held still before it lifts (no fling). */
    private fun dragUp(screen: Activity, dy: Int) {
        val window = screen.window.decorView
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Long, y: Float) = window.dispatchTouchEvent(MotionEvent.obtain(time, time + at, action, 160f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 300f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it * 50L, 300f - dy * it / 10) }
        touch(MotionEvent.ACTION_MOVE, 1000, 300f - dy)
        touch(MotionEvent.ACTION_UP, 1050, 300f - dy)
        settle()
    }

    private fun bounds(view: View) = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The window as the screen draws it, written to target/home-by-finger/[name].png. */
    private fun shot(screen: Activity, name: String) = shot(screen.window.decorView, "home-by-finger", name)

    @Test
    fun mapOrderOpensTheMapAndNoTooltipCoversTheHomesTop() {
        val home = home()
        assertFalse(home.findViewById<View>(R.id.tooltip_search_guide).isShown)
        assertFalse(home.findViewById<View>(R.id.tooltip_map_order).isShown)
        finger(home.findViewById(R.id.btn_map))
        assertEquals(StoreMapActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun eachShortcutOpensItsScreenFromItsIcon() {
        val home = home()
        listOf(
            R.id.couponShortcup to MyCouponActivity::class.java,
            R.id.rewardShortcut to MyMileageActivity::class.java,
            R.id.alarmShortcut to MyNotifyActivity::class.java,
            R.id.mileageShortcut to MileageMarketHomeActivity::class.java,
            R.id.presentShortcut to GiftCardSplashActivity::class.java,
        ).forEach { (icon, screen) ->
            finger(home.findViewById(icon))
            assertEquals(screen.name, nextIntent().component!!.className)
        }
    }

    @Test
    fun aPasstimeOpensFromTheHomesClock() {
        finger(home().findViewById(R.id.ctn_clock))
        assertTrue(next() is PasstimeActivity)
    }

    @Test
    fun aNotificationOpensWhatItTellsOf() {
        finger(home().findViewById(R.id.alarmShortcut))
        val notifications = next()
        assertTrue(notifications is MyNotifyActivity)
        // Seed: kim's store event notification, under 매장이벤트, links to 패스커피 강남점
        fingerOn(notifications, "매장이벤트")
        settleUntil { "패스커피 강남점 이벤트" in texts(notifications.window.decorView) }
        fingerOn(notifications, "패스커피 강남점 이벤트")
        assertTrue(notifications.isFinishing)
        val extras = nextIntent().extras!!.let { e -> e.keySet().map { e.get(it).toString() } }
        assertTrue(extras.toString(), extras.any { "stores/store-gangnam-coffee" in it })
    }

    @Test
    fun aCouponShowsItsDetailOnTheCouponsScreen() {
        finger(home().findViewById(R.id.couponShortcup))
        val coupons = next()
        assertTrue(coupons is MyCouponActivity)
        // Seed: kim's 첫 주문 1,000원 할인, tapped where its name stands
        finger(find(coupons.window.decorView) { it.isShown && it is TextView && "첫 주문" in it.text }!!)
        val detail = ShadowDialog.getLatestDialog()
        assertTrue(detail is CouponDetailDialog && detail.isShowing)
        assertTrue(texts(detail.window!!.decorView).toString(), texts(detail.window!!.decorView).any { "첫 주문" in it })
    }

    @Test
    fun theFavouriteStoresAreNamedOnTheHomeAndInFavourites() {
        // Seed: 패스커피 강남점 and 밀도 베이커리 역삼점 near Gangnam station, kept kim's favourites here
        val stores = AppBackend(appServer).service<StoreService>()
        runBlocking { listOf("store-gangnam-coffee", "store-yeoksam-bakery").forEach { stores.postFavoriteStore(SharedPrefModule.authUserToken, "user-kim", it) } }
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis() })
        val home = home()
        val near = home.findViewById<RecyclerView>(R.id.rcv_near_store)
        // the home scrolled up as a finger would, the near stores under its top
        generateSequence(near.parent as View) { it.parent as? View }.first { it.canScrollVertically(1) }.scrollBy(0, bounds(near).top - 100)
        settle()
        shot(home, "near-stores")
        assertNamed(near, "패스커피 강남점")
        assertNamed(near, "밀도 베이커리 역삼점")
        // each card's distance and walk time read inside the card, in the window
        (0 until near.childCount).map { near.getChildAt(it) }.filter { it.findViewById<View>(R.id.txtDistance) != null }.forEach { card ->
            listOf(card.findViewById<View>(R.id.txtDistance), card.findViewById(R.id.txtWalkDistance)).forEach { info ->
                assertTrue("${bounds(info)} in ${bounds(card)}", info.isShown && Rect(0, 0, 320, 470).contains(bounds(card)) && bounds(card).contains(bounds(info)))
            }
        }
        finger(home.findViewById(R.id.tab3))
        val favourites = home.findViewById<RecyclerView>(R.id.rcv_favorite_store)
        shot(home, "favourites")
        assertNamed(favourites, "패스커피 강남점")
        assertNamed(favourites, "밀도 베이커리 역삼점")
    }

    @Test
    fun theNearStoresFilteredToNoneSayWhatIsEmptyAndTheirButtonResetsTheFilters() {
        // Seed: near Gangnam station only 밀도 베이커리 역삼점 holds a store event, and it takes out only
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis() })
        val home = home()
        val all = home.findViewById<View>(R.id.btnAllNearStore)
        // the home scrolled up as a finger would, 전체보기 under its top
        generateSequence(all.parent as View) { it.parent as? View }.first { it.canScrollVertically(1) }.scrollBy(0, bounds(all).top - 100)
        settle()
        finger(all)
        val stores = next()
        val filters = stores.findViewById<RecyclerView>(R.id.rv_filter)
        finger(find(filters) { it is TextView && it.text == "매장이벤트" }!!)
        // the filter row swiped on to 먹고갈게요
        filters.scrollBy(300, 0).also { settle() }
        finger(find(filters) { it is TextView && it.text == "먹고갈게요" }!!)
        shot(stores, "all-stores-filtered-to-none")
        val empty = stores.findViewById<View>(R.id.empty_view_store)
        assertEquals(listOf("조건에 맞는 매장이 없어요", "필터를 초기화하고 다시 찾아보세요", "필터 초기화"), texts(empty))
        finger(find(empty) { it is TextView && it.text == "필터 초기화" }!!)
        assertFalse(empty.isShown)
        assertTrue("패스커피 강남점" in texts(stores.findViewById(R.id.rcv_store_all)))
    }

    @Test
    fun aClosedStoresCardReadsPreparingAndItsRequestTakesAFinger() {
        // Seed: 티하우스 선릉 is closed, among the stores near Gangnam station; kim, as seeded, has not agreed to marketing
        appServer.marketingNotAgreed("user-kim").also { signIn() }
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis() })
        val home = home()
        val near = home.findViewById<RecyclerView>(R.id.rcv_near_store)
        fun card() = (0 until near.childCount).map { near.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.txtStoreName)?.text == "티하우스 선릉" }
        // the home scrolled up as a finger would, then the near stores across to the closed one
        generateSequence(near.parent as View) { it.parent as? View }.first { it.canScrollVertically(1) }.scrollBy(0, bounds(near).top - 100)
        repeat(5) { if (card()?.let { bounds(it).right <= 320 } != true) near.scrollBy(160, 0).also { settle() } }
        shot(home, "closed-store")
        val picture = bounds(card()!!.findViewById(R.id.storeImage))
        val preparing = find(card()!!.findViewById(R.id.layoutStoreIsPrepare)) { it is TextView && it.text == "준비중" } as TextView
        val request = card()!!.findViewById<TextView>(R.id.btnReqStoreOpen)
        // each on one line, inside the 48 dp picture, neither over the other
        listOf(preparing, request).forEach { assertTrue("${it.text} ${bounds(it)} in $picture", it.isShown && it.lineCount == 1 && picture.contains(bounds(it))) }
        assertFalse("${bounds(preparing)} ${bounds(request)}", Rect.intersects(bounds(preparing), bounds(request)))
        finger(request)
        assertTrue((home as MainActivityKt).getOpenNotificationStoreBottomSheet().isAdded)
        // the sheet reads its title, its description, the ticked box, then its buttons
        val sheet = home.getOpenNotificationStoreBottomSheet().dialog!!.window!!.decorView
        val rows = listOf(R.id.txt_title, R.id.txt_description, R.id.checkbox_agree_marketing, R.id.btn_agree_and_register_push, R.id.btn_next_time).map { sheet.findViewById<View>(it) }
        assertTrue(rows.map(::bounds).toString(), rows.all { it.isShown } && rows.zipWithNext().all { (a, b) -> bounds(a).bottom <= bounds(b).top } &&
            bounds(rows.last()).bottom <= sheet.height && sheet.findViewById<CheckBox>(R.id.checkbox_agree_marketing).isChecked)
    }

    @Test
    fun farFromEveryStoreTheHomeSaysNoStoreIsNearAndHidesItsEmptySections() {
        // Jeju, far from every seed store (all in Seoul): the near, popular, eat-in and new lists come back empty
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 33.4996; longitude = 126.5312; time = System.currentTimeMillis() })
        val home = home()
        val none = home.findViewById<View>(R.id.txtNoneNearStore)
        settleUntil { none.isShown }
        // the home scrolled down to its end as a finger would: the popular, eat-in and new stores load at 25, 50, 75%
        val scroll = home.findViewById<View>(R.id.scroll_main)
        repeat(3) { repeat(100) { scroll.scrollBy(0, 20) }.also { settle() } }
        none.requestRectangleOnScreen(Rect(0, 0, none.width, none.height), true)
        settle()
        shot(home, "no-store-near")
        assertTrue(texts(none).toString(), none.isShown && "주변에 주문 가능한 매장이 없어요" in texts(none))
        listOf(R.id.txtPopularStoreTitle, R.id.txtEatingStoreTitle, R.id.txtNewStoreTitle).forEach { assertFalse(home.findViewById<View>(it).isShown) }
    }

    @Test
    fun myMileageIsSortedByTheRecentRadio() {
        finger(home().findViewById(R.id.rewardShortcut))
        val mileage = next()
        assertTrue(mileage is MyMileageActivity)
        val list = mileage.findViewById<RecyclerView>(R.id.rcv_mileage)
        fun shown() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.txt_store_name)?.let { name -> texts(name).first(String::isNotBlank) } }
        // the stores in the order the backend stand-in answers the sort (seed: 패스커피 강남점 has more points, 밀도 베이커리 역삼점's came last)
        fun sorted(sort: EnumMileageInfoSort) = runBlocking { AppBackend(appServer).service<PointService>().getUserAllMileage("user-kim", sort.ordinal, null) }.mileageList.map { it.storeName }
        assertEquals(sorted(EnumMileageInfoSort.MILEAGE), shown())
        finger(mileage.findViewById(R.id.radio_recent))
        assertFalse(mileage.findViewById<RadioButton>(R.id.radio_mileage).isChecked)
        assertEquals(sorted(EnumMileageInfoSort.RECENT), shown())
        // the toolbar's back arrow, at the top, closes it
        val bar = mileage.findViewById<Toolbar>(R.id.toolbar_mileage)
        finger((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.also { assertEquals(0, bounds(it).top) })
        assertTrue(mileage.isFinishing)
    }

    @Test
    fun theOrderHistoryListsTheSavedStoresAndItsRadiosSortThem() {
        val home = home()
        finger(home.findViewById(R.id.tab2))
        shot(home, "order-history")
        val list = home.findViewById<RecyclerView>(R.id.rcv_mileage_stores)
        fun shown() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_store).text.toString() }
        // the stores as the backend stand-in answers the summary (points/users/{id}, its sort, limit 3)
        fun sorted(sort: EnumMileageInfoSort) = runBlocking { AppBackend(appServer).service<PointService>().getUserAllMileage("user-kim", sort.ordinal, 3) }.mileageList.map { it.storeName }
        assertTrue(shown().toString(), shown().isNotEmpty() && shown() == sorted(EnumMileageInfoSort.MILEAGE))
        finger(home.findViewById(R.id.radio_recent))
        assertEquals(sorted(EnumMileageInfoSort.RECENT), shown())
        finger(home.findViewById(R.id.radio_mileage))
        assertEquals(sorted(EnumMileageInfoSort.MILEAGE), shown())
    }

    @Test
    fun theOrderHistorysMarketButtonAndBannerOpenTheirScreens() {
        val home = home()
        finger(home.findViewById(R.id.tab2))
        // drawn as the window draws it (the tab's pager slides over as it draws)
        shot(home, "order-history-market")
        finger(home.findViewById(R.id.floating_mileage_market))
        assertEquals(SalesMileageActivity::class.java.name, nextIntent().component!!.className)
        // the summary scrolled up by a finger, the banner under it (seed: kim's birthday friend's gift banner)
        dragUp(home, 250)
        val banner = home.findViewById<View>(R.id.vp_banner)
        shot(home, "order-history-banner")
        assertTrue("${bounds(banner)}", Rect(0, 0, 320, 470).contains(bounds(banner)))
        finger(find(banner) { it.id == R.id.card_banner && it.isShown }!!)
        assertEquals(GiftCardSplashActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun favouritesReadTheirHeadingFirstAndTheBannersPageOfAll() {
        val home = home()
        // the home's banner counter reads alike
        val homeCounter = texts(home.findViewById(R.id.layout_main_banner_indicator)).joinToString("")
        assertTrue(homeCounter, Regex("\\d+/\\d+").matches(homeCounter))
        finger(home.findViewById(R.id.tab3))
        shot(home, "favourites-heading")
        val title = find(home.window.decorView) { it.id == R.id.txt_title && (it as TextView).text == "즐겨찾기" }!!
        val banner = home.findViewById<ViewPager2>(R.id.viewpager_banner)
        assertTrue("${bounds(title)} ${bounds(banner)}", title.isShown && bounds(title).top < 100 && bounds(title).bottom <= bounds(banner).top)
        // seed: two notice banners; the counter reads the page shown of all
        assertEquals("${banner.currentItem % 2 + 1}/2", texts(home.findViewById(R.id.layout_favorite_banner_indicator)).joinToString(""))
    }

    @Test
    fun theBrandingLandingsReadTheirQuestionAndTheBackArrowClosesThem() {
        // the home's branding links, fbpassorder://landing/N: 1 time, 2 benefit, 4 boss, 5 use, 7 passer
        fun landing(n: Int) = open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "fbpassorder://landing/$n")).let { next() }
        fun top(v: View) = bounds(v).top
        mapOf(1 to "나는 어떤 패써일까?", 2 to "나는 얼마나 혜택을 받았을까?", 5 to "패써님들의 패스오더 활용법", 7 to "당신에게 패스오더란?").forEach { (n, question) ->
            val title = landing(n).findViewById<TextView>(R.id.txt_title)
            assertTrue("$n: ${title.text}", title.isShown && title.text.toString() == question)
        }
        // 전체 패서 유형 보기 opens the five types under their title
        val time = landing(1)
        finger(time.findViewById(R.id.btn_go_to_all_passer_type))
        val types = next()
        assertTrue(types is MainPasserTypeLandingActivity)
        val title = types.findViewById<TextView>(R.id.txt_title)
        assertTrue("${bounds(title)}", title.isShown && title.text.toString() == "전체 패서 유형" && top(title) < top(types.findViewById(R.id.rcv_passer_type)) && bounds(title).bottom <= 470)
        // each landing closes by the toolbar's back arrow (the boss one from its share card too)
        listOf(1, 2, 3, 4, 5, 7).forEach { n ->
            val screen = landing(n)
            if (n == 4) {
                finger(find(screen.window.decorView) { it is TextView && it.isShown && it.text.toString() == "공유하기" }!!)
                assertEquals("쿠폰과 포인트 자동 적용", screen.findViewById<TextView>(R.id.txt_title_3).takeIf { it.isShown }?.text.toString())
            }
            if (n == 2 || n == 3) {
                // its share choices wait for 공유하기, and the back key first puts them away again
                val share = screen.findViewById<View>(R.id.layout_share)
                assertFalse(share.isShown)
                finger(screen.findViewById(R.id.btn_share))
                assertTrue(share.isShown)
                listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { screen.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                settle()
                assertFalse(share.isShown || screen.isFinishing)
                assertTrue(screen.findViewById<View>(R.id.btn_share).isShown)
            }
            val bar = screen.findViewById<Toolbar>(R.id.toolbar_layout)
            finger((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton })
            assertTrue("$n", screen.isFinishing)
        }
    }

    @Test
    fun theFirstStartsPermissionGuideNamesItselfAndItsOkClosesIt() {
        open(Intent(app(), SplashActivity::class.java))
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide is PermissionGuideDialog && guide.isShowing)
        val window = guide.window!!.decorView
        assertEquals("앱 접근 권한 안내", window.findViewById<TextView>(R.id.txt_title).text.toString())
        val ok = window.findViewById<View>(R.id.btn_ok)
        assertTrue(texts(ok).toString(), "확인" in texts(ok))
        finger(ok)
        assertFalse(guide.isShowing)
    }

    @Test
    fun theAutoChargeCautionSheetReadsItsTitleThenItsNoteThenItsOk() {
        val passMoney = open(Intent(app(), PrepaymentActivity::class.java))
        // the pass money screen opens its card prompt as it starts: set aside
        generateSequence { shadowOf(app()).nextStartedActivity }.toList()
        finger(passMoney.findViewById(R.id.btn_auto_charge))
        val auto = next()
        assertTrue(auto is AutoPrepaymentActivity)
        finger(auto.findViewById(R.id.btn_more_caution))
        val sheet = (auto as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val window = sheet.dialog!!.window!!.decorView
        val rows = listOf(R.id.txt_title, R.id.scroll_container, R.id.btn_ok).map { window.findViewById<View>(it) }
        assertEquals(listOf("유의사항", "확인"), listOf(rows[0], rows[2]).map { (it as TextView).text.toString() })
        assertTrue(rows.map(::bounds).toString(), rows.all { it.isShown } && rows.zipWithNext().all { (a, b) -> bounds(a).bottom <= bounds(b).top } && bounds(rows.last()).bottom <= window.height)
        finger(rows.last())
        assertFalse(sheet.isAdded)
    }
}
