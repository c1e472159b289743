package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.passMoneyAtLeast
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.data.service.OrderService
import com.ralrarix.data.service.passmoney.NonV2PassMoneyService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.order.OrderMenu
import com.ralrarix.domain.model.order.OrderMenuOption
import com.ralrarix.domain.serialized.store.StoreSummary
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.map.MapActivity
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.CommentActivity
import com.syledex.mkseo.passorder.databinding.ItemOrderCardBinding
import com.syledex.mkseo.passorder.network.common.Api
import com.syledex.mkseo.passorder.network.common.Net
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.order.NiceEasyPayActivity
import com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt
import com.syledex.mkseo.passorder.presentation.ui.order.ReorderActivity
import com.syledex.mkseo.passorder.presentation.ui.order.giftcard.UseGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectActivity
import com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryActivity
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Call

/** Ordering as a user does it, each step a finger's tap in the 320x470 window: the menu, the cart, the pay screen, the order history and the store. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderingByFingerTest {
    companion object {
        /** The backend stand-in runs before the app starts, so that its first call already goes there. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            appServer
        }
    }

    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun signIn() {
        printCrashes()
        ShadowChoreographer.setPaused(true)
        AppBackend(appServer).signIn("kim@example.com", "pass1234!")
    }

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    /** The shown text view reading [word] in [view]. */
    private fun word(view: View, word: String): TextView =
        find(view) { it is TextView && it.isShown && it.text.toString() == word } as TextView? ?: error("no '$word' in ${texts(view)}")

    /** The row of [list] that shows [word]. */
    private fun row(list: RecyclerView, word: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { word in texts(it) }

    /** How many shown text views in [view] read [word]. */
    private fun shown(view: View, word: String): Int =
        if (view is TextView) (if (view.isShown && view.text.toString() == word) 1 else 0)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { shown(g.getChildAt(it), word) } } ?: 0

    /** The back arrow of [toolbar]. */
    private fun backArrow(toolbar: View): View = find(toolbar) { it is ImageButton }!!

    /** The cart bar as a user sees it: shown, and its total and count. */
    private fun cartBar(menu: Activity): List<Any> = listOf(menu.findViewById<View>(R.id.layout_btn_menu).isShown) +
        listOf(R.id.txt_money_total, R.id.txt_menu_count).map { menu.findViewById<TextView>(it).text.toString() }

    @Test
    fun aMenusOptionAndQuantityGoInTheCartByTheirRowsAndThePayScreenTakesAPickupTimeAnEasyPayPassMoneyAndAGiftCardAndClosesByItsBackArrow() {
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee"))
        finger(word(store.window.decorView, "먹고가요"))
        val menu = next()
        assertTrue(menu is StoreMenuActivity)
        // the cart bar stays hidden while the cart is empty (a tap on it crashed)
        assertEquals(false, cartBar(menu)[0])
        finger(row(menu.findViewById(R.id.rcv_menu_list), "아메리카노").findViewById(R.id.layout_food_container))
        val option = next()
        assertTrue(option is MenuOptionSelectActivity)
        val hot = word(option.window.decorView, "HOT")
        finger(hot)
        assertTrue(generateSequence<View>(hot) { it.parent as? View }.first { it.id == R.id.layout_container }.findViewById<CheckBox>(R.id.check_box_option).isChecked)
        finger(option.findViewById(R.id.btn_count_add))
        assertEquals("2", option.findViewById<TextView>(R.id.txt_menu_count).text.toString())
        finger(option.findViewById(R.id.btn_menu_cart))
        shadowOf(menu).receiveResult(option.intent, shadowOf(option).resultCode, shadowOf(option).resultIntent)
        settle()
        assertEquals(listOf(true, "6,000원", "2"), cartBar(menu))
        finger(menu.findViewById(R.id.layout_btn_menu_payment))
        val pay = next()
        assertTrue(pay is PayActivityKt)
        assertEquals("6,000원", pay.findViewById<TextView>(R.id.txt_order_price).text.toString())

        finger(word(pay.window.decorView, "10분"))
        assertTrue(pay.findViewById<View>(R.id.rad3).isSelected)
        // the easy pays show their names; 카카오페이 first
        val easyPays = pay.findViewById<RecyclerView>(R.id.rv_pay_list)
        fun kakao() = easyPays.getChildAt(0).findViewById<View>(R.id.iv_pay)
        finger(kakao())
        assertTrue(kakao().isSelected)
        assertFalse(pay.findViewById<View>(R.id.layout_cash_receipt).isShown)
        finger(pay.findViewById(R.id.card_view_passmoney_balance))
        assertFalse(kakao().isSelected)
        assertEquals(0, pay.findViewById<MaterialCardView>(R.id.card_view_passmoney_balance).strokeWidth)
        // pass money alone offers 현금영수증 신청; ticked, it shows the user's cash receipt setting (seed: kim's phone)
        finger(pay.findViewById(R.id.checkbox_request_cash_receipt))
        assertEquals(SharedPrefModule.userInfo.cash_receipt_number, pay.findViewById<TextView>(R.id.txt_cash_receipt_number).text.toString())
        // the coupon screen's back arrow closes it
        finger(pay.findViewById(R.id.btnUseCoupon))
        forResult(pay) { coupons -> finger(backArrow(coupons.findViewById(R.id.toolbar_use_coupon))); assertTrue(coupons.isFinishing) }
        // a coupon's amount on its row of the price summary (seed: kim's 1,000원 first order coupon)
        finger(pay.findViewById(R.id.btnUseCoupon))
        forResult(pay) { coupons ->
            finger(word(coupons.window.decorView, "첫 주문 1,000원 할인"))
            finger(coupons.findViewById(R.id.btn_coupon_use))
        }
        assertEquals("-1,000원", pay.findViewById<TextView>(R.id.txt_coupon_price).text.toString())
        // seed: kim's 10,000원 gift card pays the whole 6,000원
        finger(pay.findViewById(R.id.btn_use_gift_product))
        forResult(pay) { cards ->
            assertTrue(cards is UseGiftCardActivity)
            // the pay screen's 사용 가능 상품권 counts the cards 선물 선택 lists
            assertEquals("${cards.findViewById<RecyclerView>(R.id.rcv_gift_card).adapter!!.itemCount}", pay.findViewById<TextView>(R.id.txt_usable_gift_product_count).text.toString())
            // the card 패스오더 issued names it as its sender, as 선물함 does
            word(cards.window.decorView, "보낸 사람. 패스오더")
            shot(cards, "use-gift-card")
            finger(word(cards.window.decorView, "패스오더 모바일 상품권 1만원"))
            finger(cards.findViewById(R.id.btn_use))
        }
        assertEquals("0원", pay.findViewById<TextView>(R.id.txt_result_price).text.toString())
        // each discount row shows its title exactly when its discount applies (the seed's menus carry none, so none shows)
        val discounts = with((pay as PayActivityKt).payViewModel) {
            mapOf("100원 매장 할인" to store100PriceDiscountPrice, "매장 100원 이벤트 할인" to store100OneHundredWonDiscountPrice,
                "브랜드 100원 이벤트 할인" to brand100OneDiscountPrice, "포장 할인" to takeOutDiscountPrice, "패스오더 할인" to passorderDiscountPrice)
        }
        assertEquals(discounts.filterValues { it.value != 0 }.keys, discounts.keys.filter { shown(pay.window.decorView, it) > 0 }.toSet())
        pay.findViewById<View>(R.id.txt_used_gift_product_price_title).run { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        settle()
        shot(pay, "pay")
        // the price summary's rows are named: the gift card's beside its amount, and each other row's title
        assertEquals(listOf(true, "상품권 사용"), pay.findViewById<TextView>(R.id.txt_used_gift_product_price_title).run { listOf(isShown, text.toString()) })
        assertTrue(listOf(R.id.txt_discount_price_title, R.id.txt_coupon_price_title, R.id.txt_pass_order_point_price_title, R.id.txt_used_mileage_point_price_title,
            R.id.txt_disposable_cup_deposit_title).all { pay.findViewById<TextView>(it).text.isNotBlank() })
        // its toolbar shows its title, and its back arrow closes it
        word(pay.findViewById(R.id.toolbar_pay), "결제하기")
        finger(backArrow(pay.findViewById(R.id.toolbar_pay)))
        assertTrue(pay.isFinishing)
    }

    @Test
    fun theMenuOptionScreenShowsOnePriceReportAndClosesByItsBackArrow() {
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee"))
        finger(word(store.window.decorView, "먹고가요"))
        val menu = next()
        finger(row(menu.findViewById(R.id.rcv_menu_list), "아메리카노").findViewById(R.id.layout_food_container))
        val option = next()
        assertTrue(option is MenuOptionSelectActivity)
        // the code shows one of the two reports (reported or not)
        assertEquals(1, shown(option.window.decorView, "가격 제보하기"))
        // the toolbar stands over the scroll view's top (바로 주문하기 stood under its arrow), so the arrow takes the finger
        finger(backArrow(option.findViewById(R.id.toolbar_menu_option)))
        assertTrue(option.isFinishing)
    }

    /** The history tab of the main screen scrolled down to [order]'s card; the card as the list shows it at each call. */
    private fun historyCard(order: String): () -> View {
        val main = open(Intent(app(), MainActivityKt::class.java))
        finger(main.findViewById(R.id.tab2))
        // the tab pager slides to the history as the screen draws its frames
        main.window.decorView.draw(Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)))
        settle()
        val orders = main.findViewById<RecyclerView>(R.id.rcv_order)
        fun card() = (0 until orders.childCount).map { orders.getChildAt(it) }
            .firstOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemOrderCardBinding)?.order?.identifier == order }
        repeat(20) { if (card() == null) orders.scrollBy(0, 300).also { settle() } }
        return { card()!! }
    }

    @Test
    fun anOrdersDetailReorderAndStoryOpenFromItsRowInTheHistory() {
        // seed: order-kim-past-1, ten days ago; orders other tests made today stand above it, so the list is scrolled to it
        val card = historyCard("order-kim-past-1")
        // its 결제 금액 reads just above its amount
        assertTitledRows(card().findViewById<View>(R.id.txt_price_title) to card().findViewById(R.id.txt_price))
        finger(card().findViewById(R.id.btn_more))
        assertTrue(next() is PayResultActivity)
        // seed: the order's 크루아상 is sold out now (472), so its reorder opens the store's menu to choose again
        finger(card().findViewById(R.id.btn_reorder))
        assertTrue(next() is StoreMenuActivity)
        val written = (DataBindingUtil.getBinding<ViewDataBinding>(card()) as ItemOrderCardBinding).order!!.story_identifier.isNullOrBlank().not()
        finger(card().findViewById(R.id.btn_story))
        // the story is written on the screen it opens, unless another test of the suite wrote it already
        if (written) assertEquals("스토리가 이미 작성되었어요", ShadowToast.getTextOfLatestToast()) else assertTrue(next() is WritingStoryActivity)
    }

    @Test
    fun theStoreShowsItsImagesAcrossAboveItsContentAndIsAddedToTheFavouritesByFinger() {
        // seed: 티하우스 선릉 is not among kim's favourites
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-seolleung-tea"))
        val pager = store.findViewById<View>(R.id.viewpager_store_image)
        assertEquals(320, pager.width)
        assertTrue("pager ${pager.height}", pager.height >= 150)
        val content = store.findViewById<RecyclerView>(R.id.rcv_container)
        assertTrue("content ${content.height}", content.isShown && content.height >= 150)
        word(content, "티하우스 선릉")
        val favourite = store.findViewById<View>(R.id.img_favorite_badge)
        assertFalse(favourite.isSelected)
        finger(favourite)
        assertTrue(favourite.isSelected)
        // as the backend now holds it: the store opened again shows it a favourite
        assertTrue(open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-seolleung-tea")).findViewById<View>(R.id.img_favorite_badge).isSelected)
    }

    @Test
    fun aTakeOutOnlyStoresPageShowsPackToGoAndItsFingerOpensTheMenus() {
        // seed: 밀도 베이커리 역삼점 takes out only (order_types TAKEOUT, feature 2)
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-yeoksam-bakery"))
        shot(store, "take-out-store")
        assertEquals(0, shown(store.window.decorView, "먹고가요"))
        finger(word(store.window.decorView, "포장해요"))
        val menu = next()
        assertTrue(menu is StoreMenuActivity)
        row(menu.findViewById(R.id.rcv_menu_list), "우유식빵")
        // a menu search that finds nothing says so
        finger(menu.findViewById(R.id.btnSearch))
        (find(menu.findViewById(R.id.search_box_menu)) { it is EditText } as EditText).setText("없는메뉴zz")
        settle()
        val none = menu.findViewById<View>(R.id.empty_view_search_result_empty)
        listOf("검색한 메뉴가 없어요", "다른 메뉴를 검색해 주세요").forEach { assertTrue(it, word(none, it).width > 0) }
    }

    @Test
    fun aFingerOnTheStoryTabsWordAsTheAppBarOpensSelectsItAndTheCouponRowReadsItsAmountWhole() {
        // seed: kim has mileage at 밀도 베이커리 역삼점 (적립 판매하기 floats) and its 1,000원 coupon event is in progress
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-yeoksam-bakery"))
        shot(store, "store-tabs-and-coupon")
        val amount = semantics(store.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1,000" } }
        val layouts = mutableListOf<TextLayoutResult>().also { amount.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        assertFalse(layouts.single().isLineEllipsized(0))
        val appBar = store.findViewById<View>(R.id.appbar_store)
        val opened = appBar.bottom
        finger(word(store.findViewById(R.id.tablayout_store_category), "스토리"))
        assertEquals(opened, appBar.bottom)
        val tabs = store.findViewById<TabLayout>(R.id.tablayout_store_category)
        assertTrue("스토리" in texts(tabs.getTabAt(tabs.selectedTabPosition)!!.view))
        // 적립 판매하기 on the app bar's foot; with the app bar collapsed and the tabs scrolled up to it, 스토리 takes the finger
        finger(word(store.findViewById(R.id.btn_sale_mileage), "적립 판매하기"))
        assertEquals(SalesMileageActivity::class.java.name, nextIntent().component!!.className)
        finger(word(tabs, "정보"))
        (appBar as AppBarLayout).setExpanded(false, false).also { settle() }
        val list = store.findViewById<RecyclerView>(R.id.rcv_container)
        list.scrollBy(0, IntArray(2).also(tabs::getLocationOnScreen)[1] - IntArray(2).also(list::getLocationOnScreen)[1] + 8).also { settle() }
        finger(word(tabs, "스토리"))
        assertTrue("스토리" in texts(tabs.getTabAt(tabs.selectedTabPosition)!!.view) && shadowOf(app()).nextStartedActivity == null)
    }

    @Test
    fun theMenuRowsShowALeftCountAndSoonSoldOutOnlyForAMenuWithFewLeft() {
        // seed: 패스커피 강남점's 아메리카노 is unlimited (-1) and its 바닐라라떼 has 3 left
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee"))
        finger(word(store.window.decorView, "먹고가요"))
        val menu = next()
        val list = menu.findViewById<RecyclerView>(R.id.rcv_menu_list)
        shot(menu, "menu-rows")
        val americano = row(list, "아메리카노")
        for (hidden in listOf("-1", "메뉴 더보기", "공유하기", "곧 품절돼요")) assertEquals(hidden, 0, shown(americano, hidden))
        settleUntil { (0 until list.childCount).any { "바닐라라떼" in texts(list.getChildAt(it)) } || list.scrollBy(0, 200).let { false } }
        val vanilla = row(list, "바닐라라떼")
        assertEquals(listOf(1, 1), listOf(shown(vanilla, "3"), shown(vanilla, "곧 품절돼요")))
    }

    @Test
    fun aStoresMarketTabWithNothingOnSaleReadsItsEmptyWordsAndItsButtonOpensTheMarket() {
        // seed: nothing of 밀도 베이커리 역삼점 is on sale in the mileage market
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-yeoksam-bakery"))
        finger(find(store.findViewById(R.id.tablayout_store_category)) { it is TextView && it.text.startsWith("적립마켓") }!!)
        val content = store.findViewById<RecyclerView>(R.id.rcv_container)
        word(content, "이 매장에서 판매 중인 적립이 없어요")
        finger(word(content, "적립마켓 둘러보기"))
        shot(store, "market-tab-empty")
        assertTrue(next() is MileageMarketHomeActivity)
    }

    @Test
    fun theStoresRowsTakeAFingerBelowItsAppBarAsItOpensAndItsTabsShowTheirWordsWhole() {
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee"))
        val appBar = store.findViewById<View>(R.id.appbar_store)
        val opened = appBar.bottom
        fun tab(word: String) = word(store.findViewById(R.id.tablayout_store_category), word)
        for (name in listOf("정보", "적립마켓 2", "스토리")) tab(name).let { assertTrue(name, it.width >= Math.ceil(it.paint.measureText(name).toDouble())) }
        // the tabs' row stands in the list, below the app bar as it opens
        finger(tab("스토리"))
        assertEquals(opened, appBar.bottom)
        // a story's comments (seed: stories at 패스커피 강남점), then the info's map, each scrolled to as a user scrolls
        val list = store.findViewById<RecyclerView>(R.id.rcv_container)
        finger(find(list) { it.id == R.id.btn_comment }!!)
        assertTrue(next() is CommentActivity)
        // back up to the tabs
        list.scrollToPosition(0).also { settle() }
        finger(tab("정보"))
        finger(store.findViewById(R.id.btnShowMap))
        assertTrue(next() is MapActivity)
    }

    /** The names of the stores that each store list asked by the Java screens (NetService.getStores) while [act] runs is answered with. */
    private fun storeListsAnswered(act: () -> Unit): List<List<String>> {
        val service = Net::class.java.getDeclaredField("service").apply { isAccessible = true }
        val api = service.get(Net.getInstance()) as Api
        val answers = mutableListOf<List<String>>()
        service.set(Net.getInstance(), Proxy.newProxyInstance(Api::class.java.classLoader, arrayOf(Api::class.java)) { _, method, args ->
            method.invoke(api, *args.orEmpty()).also { call ->
                if (method.name == "getStores") answers += ((call as Call<*>).clone().execute().body() as List<*>).map { (it as StoreSummary).name }
            }
        })
        try { act() } finally { service.set(Net.getInstance(), api) }
        return answers
    }

    /** The window as [screen] draws it, written to target/ordering-by-finger/[name].png. */
    private fun shot(screen: Activity, name: String) = shot(screen.window.decorView, "ordering-by-finger", name)

    /** kim's earlier order, picked up: an 아메리카노 (HOT), on sale, paid as pass money with her gift card covering it (or [gifts] used, [price] left to pay). */
    private fun pastAmericano(gifts: String = """[{"identifier":"gift-kim-10000","use_amount":3000}]""", price: Int = 0): String {
        val token = SharedPrefModule.authUserToken
        val foods = Json {}.encodeToString(ListSerializer(OrderMenu.serializer()), listOf(OrderMenu("gc-americano", 1, listOf(OrderMenuOption("gc-americano-hot", 1)), emptyList())))
        return runBlocking {
            AppBackend(appServer).service<OrderService>().run {
                postOrder(token, 3, "store-gangnam-coffee", price, foods, 0, menuSharingUUID = "",
                    issuedGiftCertificates = gifts, merchantId = "").body()!!.identifier
                    .also { updateOrderStatus(token, it, 4) }
            }
        }
    }

    @Test
    fun aPastOrderIsReorderedFromTheHistoryAndPaidFromPassMoneyByFingerAndItsResultAsksForTheStoresNearThePhone() {
        val backend = AppBackend(appServer)
        val token = SharedPrefModule.authUserToken
        val card = historyCard(pastAmericano())
        // its detail, from its pay result, shows the gift card's use as a gift card's
        finger(card().findViewById(R.id.btn_more))
        finger(next().findViewById(R.id.btn_detail))
        val detail = texts(next().window.decorView)
        assertTrue(detail.toString(), "패스오더 상품권 사용" in detail && "쿠폰 사용" !in detail)
        // its 재주문 opens the reorder screen, whose back arrow closes it
        finger(card().findViewById(R.id.btn_reorder))
        val first = next()
        assertTrue(first is ReorderActivity)
        finger(backArrow(first.findViewById(R.id.toolbar_layout)))
        assertTrue(first.isFinishing)
        finger(card().findViewById(R.id.btn_reorder))
        val reorder = next()
        // the pickup time, chosen on its sheet
        finger(reorder.findViewById(R.id.btn_change_pick_up_time))
        // the sheet names what it asks
        word(ShadowDialog.getLatestDialog().window!!.decorView, "픽업 시간을 골라 주세요")
        finger(word(ShadowDialog.getLatestDialog().window!!.decorView, "10분"))
        assertEquals("10분", reorder.findViewById<TextView>(R.id.btn_change_pick_up_time).text.toString())
        // its rows read each title just above its value, the heading 재주문 first and 결제하기 after them
        fun v(id: Int) = reorder.findViewById<View>(id)
        assertTitledRows(v(R.id.txt_pick_up_time_title) to v(R.id.btn_change_pick_up_time), v(R.id.txt_request_title) to v(R.id.edt_request),
            v(R.id.txt_pay_method_title) to v(R.id.btn_change_pay_method), v(R.id.txt_price_title) to v(R.id.txt_price))
        assertTrue(v(R.id.txt_layout_title).top < v(R.id.txt_pick_up_time_title).top && v(R.id.btn_pay).top > v(R.id.txt_price).top)
        // the phone is at 강남역 now, its location allowed (the app's default location is by 삼성역)
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis() })
        fun balance() = runBlocking { backend.service<NonV2PassMoneyService>().getPassMoneyBalance("user-kim").totalPassMoney }
        appServer.passMoneyAtLeast("user-kim", 30000) // her balance as seeded: other tests spend it
        val before = balance()
        lateinit var result: Activity
        val storeLists = storeListsAnswered {
            finger(reorder.findViewById(R.id.btn_pay))
            shot(reorder, "reorder")
            // the electronic financial terms, agreed (asked once: the backend keeps an earlier test's agreement)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_ok)?.let { finger(it) }
            finger(ShadowDialog.getLatestDialog().findViewById(R.id.ctn_btn_pass))
            payPassword(reorder)
            result = next()
        }
        assertTrue(result is PayResultActivity)
        // its 주문 정보 rows are named
        result.findViewById<View>(R.id.txt_total).run { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        settle()
        shot(result, "pay-result")
        assertEquals(listOf("매장", "주문 번호", "주문 메뉴", "결제 금액"), listOf(R.id.txt_store, R.id.txt_number, R.id.txt_menu, R.id.txt_total).map { result.findViewById<TextView>(it).text.toString() })
        assertTrue(result.findViewById<View>(R.id.layout_mileage_hide).run { !isShown || texts(this).all(String::isNotBlank) })
        // the new order, paid from kim's pass money, in the backend
        val placed = runBlocking { backend.service<OrderService>().getOrderInfo(token, (result.intent.getSerializableExtra("order_summary") as OrderSummary).identifier) }
        assertEquals(listOf("store-gangnam-coffee", 3000, 3, "아메리카노"), listOf(placed.store_identifier, placed.price, placed.method_of_payment, placed.menus[0].name))
        assertEquals(before - 3000, balance())
        // the stores near the phone, nearest first
        assertEquals("패스커피 강남점", storeLists.last().first())
    }

    @Test
    fun aReordersPayMethodSheetOpensItsCardsAndPassMoneyTabsByFingerAndACardPayLeavesTheOrderUnpaidAtTheCardGateway() {
        appServer.passMoneyAtLeast("user-kim", 30000) // paid from pass money alone: her gift card is the pay screen test's
        finger(historyCard(pastAmericano(gifts = "", price = 3000))().findViewById(R.id.btn_reorder))
        val reorder = next()
        finger(reorder.findViewById(R.id.btn_change_pick_up_time))
        finger(word(ShadowDialog.getLatestDialog().window!!.decorView, "10분"))
        finger(reorder.findViewById(R.id.btn_change_pay_method))
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        fun shown() = listOf(R.id.rv_pay_list, R.id.layout_pass_money).map { sheet.findViewById<View>(it).isShown }
        // the last order was paid from pass money: its tab is open, the cards and easy pays are a finger away
        assertEquals(listOf(false, true), shown())
        shot(sheet, "ordering-by-finger", "reorder-pay-method")
        // its 현금영수증 변경 opens the cash receipt setting: 현금영수증 정보 first, each row's title just above its value, 저장 last
        finger(word(sheet, "현금영수증 변경"))
        val receipt = next()
        fun v(view: Int) = receipt.findViewById<View>(view)
        assertTitledRows(v(R.id.txt_cash_receipt_type_title) to v(R.id.txt_cash_receipt_type), v(R.id.txt_user_phone_title) to v(R.id.edt_user_phone))
        assertTrue(v(R.id.txt_title).bottom <= v(R.id.txt_cash_receipt_type_title).top && v(R.id.edt_user_phone).bottom <= v(R.id.btn_save).top)
        finger(word(sheet, "일반결제"))
        assertEquals(listOf(true, false), shown())
        finger(row(sheet.findViewById(R.id.rv_pay_list), "신용/체크카드"))
        sheet.findViewById<Spinner>(R.id.spinner_credit_select).setSelection(1) // the card company, from its drop-down
        settle()
        finger(sheet.findViewById(R.id.btn_select))
        finger(reorder.findViewById(R.id.btn_pay))
        // the electronic financial terms, agreed (asked once: the backend keeps an earlier test's agreement)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_ok)?.let { finger(it) }
        // the order waits for the card gateway (NICE, the reorder's card gateway as the remote config defaults have it), unpaid
        val gateway = nextIntent()
        assertEquals(NiceEasyPayActivity::class.java.name, gateway.component!!.className)
        val placed = runBlocking { AppBackend(appServer).service<OrderService>().getOrderInfo(SharedPrefModule.authUserToken, gateway.getStringExtra("orderSummaryUUID")!!) }
        assertEquals(listOf(-1, 12, 3000), listOf(placed.status, placed.method_of_payment, placed.price))
        // leaving the gateway unpaid, the reorder screen tells so
        val pay = open(gateway).apply { onBackPressed() }.also { settle() }
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        shadowOf(reorder).receiveResult(gateway, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        settle()
        assertEquals("주문이 취소되었습니다.", ShadowToast.getTextOfLatestToast())
    }

    /** The bottom sheet [screen] (or one of its fragments) shows. */
    private fun sheet(screen: Activity): BottomSheetDialogFragment = (screen as FragmentActivity).supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<BottomSheetDialogFragment>().single { it.dialog?.isShowing == true }

    /** A sheet's own window. */
    private val BottomSheetDialogFragment.window: View get() = dialog!!.window!!.decorView

    /** Each view's top on the screen, in the order given. */
    private fun tops(vararg views: View): List<Int> = views.map { IntArray(2).also(it::getLocationOnScreen)[1] }

    /** While [act] runs, 패스커피 강남점's 카페라떼 offers a 300원 deposit cup and a personal cup, as a cup store's menu does (seed: no cups). */
    private fun withLatteCups(act: () -> Unit) {
        val state = appServer.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(appServer)
        val store = state.javaClass.getDeclaredMethod("store", String::class.java).apply { isAccessible = true }.invoke(state, "store-gangnam-coffee")
        val latte = state.javaClass.getDeclaredMethod("food", JsonObject::class.java, String::class.java).apply { isAccessible = true }.invoke(null, store, "gc-latte") as JsonObject
        synchronized(state) {
            latte.add("cups", JsonParser.parseString("""[{"identifier":"cup-deposit","price":300,"count":1,"disposable_kind":0,"priority":0},""" +
                """{"identifier":"cup-personal","price":300,"count":1,"disposable_kind":1,"priority":1}]"""))
        }
        try {
            act()
        } finally {
            synchronized(state) { latte.remove("cups") }
        }
    }

    /** The pay password, 123456, typed by finger on the screen [caller] opens for it. */
    private fun payPassword(caller: Activity) = forResult(caller) { check ->
        val keys = listOf(R.id.t0, R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8, R.id.t9).map { check.findViewById<TextView>(it) }
        "123456".forEach { digit -> finger(keys.first { it.text.toString() == "$digit" }) }
    }

    @Test
    fun theCupCautionSheetsReadTheirTitleFirstAndTheirButtonsLastAndItsOkPutsTheMenuInTheCart() = withLatteCups {
        finger(word(open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee")).window.decorView, "포장해요"))
        finger(row(next().findViewById(R.id.rcv_menu_list), "카페라떼").findViewById(R.id.layout_food_container))
        val option = next()
        finger(word(option.window.decorView, "HOT"))
        // 개인컵: its sheet's 취소 closes it and leaves the menu on its screen
        finger(word(option.window.decorView, "개인컵"))
        finger(option.findViewById(R.id.btn_menu_cart))
        val personal = sheet(option)
        val cancel = word(personal.window, "취소")
        assertTrue(tops(word(personal.window, "개인컵 이용 안내"), personal.window.findViewById(R.id.txt_personal_cup_size_caution), word(personal.window, "다시 보지 않기"),
            cancel, word(personal.window, "확인")).zipWithNext().all { (a, b) -> a < b })
        finger(cancel)
        assertFalse(personal.dialog?.isShowing == true || option.isFinishing)
        // 일회용컵: its sheet's 확인 puts the menu in the cart
        finger(word(option.window.decorView, "일회용컵 보증금"))
        finger(option.findViewById(R.id.btn_menu_cart))
        val deposit = sheet(option).window
        shot(deposit, "ordering-by-finger", "disposable-cup-caution")
        val title = word(deposit, "일회용컵 보증금 안내")
        val ok = word(deposit, "확인")
        val again = word(deposit, "다시 보지 않기") as CheckBox
        assertTrue(tops(title, deposit.findViewById(R.id.txt_disposable_cup_return_deposit), again, word(deposit, "취소"), ok).zipWithNext().all { (a, b) -> a < b })
        // its 다시 보지 않기 ticks under a finger (left unticked: the sheet shows again next time)
        finger(again)
        assertTrue(again.isChecked)
        finger(again)
        finger(ok)
        assertTrue(option.isFinishing && shadowOf(option).resultCode == Activity.RESULT_OK)
    }

    @Test
    fun aMenuWithADepositCupIsPaidFromPassMoneyAtTheCartsPriceAndThePayScreenNamesTheDeposit() = withLatteCups {
        val backend = AppBackend(appServer)
        fun balance() = runBlocking { backend.service<NonV2PassMoneyService>().getPassMoneyBalance("user-kim").totalPassMoney }
        appServer.passMoneyAtLeast("user-kim", 30000)
        val before = balance()
        // 포장해요, 카페라떼 HOT in a 일회용컵, 확인 on its caution sheet
        finger(word(open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee")).window.decorView, "포장해요"))
        val menu = next()
        finger(row(menu.findViewById(R.id.rcv_menu_list), "카페라떼").findViewById(R.id.layout_food_container))
        val option = next()
        finger(word(option.window.decorView, "HOT"))
        finger(word(option.window.decorView, "일회용컵 보증금"))
        finger(option.findViewById(R.id.btn_menu_cart))
        finger(word(sheet(option).window, "확인"))
        shadowOf(menu).receiveResult(option.intent, shadowOf(option).resultCode, shadowOf(option).resultIntent)
        settle()
        assertEquals(listOf(true, "4,100원", "1"), cartBar(menu))
        // the pay screen names the 300원 deposit the cart's 4,100원 holds, and pays 4,100원 from pass money
        finger(menu.findViewById(R.id.layout_btn_menu_payment))
        val pay = next()
        finger(pay.findViewById(R.id.card_view_passmoney_balance))
        fun v(id: Int) = pay.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("+300원", "4,100원", "4,100원"), listOf(v(R.id.txt_disposable_cup_deposit_price), v(R.id.txt_order_price), v(R.id.txt_result_price)))
        shot(pay, "cup-pay")
        finger(pay.findViewById(R.id.btn_pay))
        // the electronic financial terms, agreed (asked once: the backend keeps an earlier test's agreement)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_ok)?.let { finger(it) }
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.ctn_btn_pass))
        payPassword(pay)
        val result = next()
        assertTrue(result is PayResultActivity)
        result.findViewById<View>(R.id.txt_total_result).run { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        settle()
        shot(result, "cup-pay-result")
        val order = (result.intent.getSerializableExtra("order_summary") as OrderSummary).identifier
        val placed = runBlocking { backend.service<OrderService>().getOrderInfo(SharedPrefModule.authUserToken, order) }
        // picked up, so that no order in progress holds back another test's pass money refund
        runBlocking { backend.service<OrderService>().updateOrderStatus(SharedPrefModule.authUserToken, order, 4) }
        assertEquals(listOf("4,100원", 4100, 3), listOf(result.findViewById<TextView>(R.id.txt_total_result).text.toString(), placed.price, placed.method_of_payment))
        assertEquals(before - 4100, balance())
    }

    @Test
    fun aPreStoresInfoListEndsAboveItsButtonsAndItsMenuButtonOpensItsMenu() {
        val store = open(Intent(app(), PreStoreActivity::class.java).putExtra("company_id", "store-hongdae-advance"))
        shot(store.window.decorView, "ordering-by-finger", "pre-store")
        val info = store.findViewById<View>(R.id.rcv_pre_store_info)
        val menu = store.findViewById<View>(R.id.btn_show_menu)
        assertTrue(tops(info, menu).let { (a, b) -> a + info.height <= b })
        finger(menu)
        assertTrue(next() is PreStoreMenuActivity)
    }

    @Test
    fun aCallOrderStoresNoticeSheetReadsItsTitleFirstAndItsCallButtonLastAndTheButtonCalls() {
        // seed: 연남 로스터리 has no call number, so its 전화 주문하기 is off; for this test it has one, as a call-order store does
        val state = appServer.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(appServer)
        val yeonnam = state.javaClass.getDeclaredMethod("store", String::class.java).apply { isAccessible = true }.invoke(state, "store-hongdae-advance") as JsonObject
        synchronized(state) { yeonnam.addProperty("virtual_phone", "050-7123-4567") }
        try {
            val store = open(Intent(app(), PreStoreActivity::class.java).putExtra("company_id", "store-hongdae-advance"))
            finger(store.findViewById(R.id.btn_call_order))
            val notice = sheet(store).window
            shot(notice, "ordering-by-finger", "phone-order-notice")
            val call = word(notice, "전화 주문하기")
            assertTrue(tops(word(notice, "전화 주문 안내"), word(notice, "연남 로스터리"), word(notice, "취소"), call).zipWithNext().all { (a, b) -> a < b })
            finger(call)
            assertEquals("tel:05071234567", generateSequence { shadowOf(app()).nextStartedActivity }.last().data.toString())
        } finally {
            synchronized(state) { yeonnam.remove("virtual_phone") }
        }
    }
}
