package com.syledex.mkseo.passorder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.map.MapActivity
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.CommentActivity
import com.syledex.mkseo.passorder.databinding.ItemOrderCardBinding
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt
import com.syledex.mkseo.passorder.presentation.ui.order.giftcard.UseGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectActivity
import com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.File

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
        finger(pay.findViewById(R.id.card_view_passmoney_balance))
        assertFalse(kakao().isSelected)
        assertEquals(0, pay.findViewById<MaterialCardView>(R.id.card_view_passmoney_balance).strokeWidth)
        // seed: kim's 10,000원 gift card pays the whole 6,000원
        finger(pay.findViewById(R.id.btn_use_gift_product))
        forResult(pay) { cards ->
            assertTrue(cards is UseGiftCardActivity)
            finger(word(cards.window.decorView, "패스오더 모바일 상품권 1만원"))
            finger(cards.findViewById(R.id.btn_use))
        }
        assertEquals("0원", pay.findViewById<TextView>(R.id.txt_result_price).text.toString())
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

    @Test
    fun anOrdersDetailReorderAndStoryOpenFromItsRowInTheHistory() {
        val main = open(Intent(app(), MainActivityKt::class.java))
        finger(main.findViewById(R.id.tab2))
        // the tab pager slides to the history as the screen draws its frames
        main.window.decorView.draw(Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)))
        settle()
        // seed: order-kim-past-1, ten days ago; orders other tests made today stand above it, so the list is scrolled to it
        val orders = main.findViewById<RecyclerView>(R.id.rcv_order)
        fun card() = (0 until orders.childCount).map { orders.getChildAt(it) }
            .firstOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemOrderCardBinding)?.order?.identifier == "order-kim-past-1" }
        repeat(20) { if (card() == null) orders.scrollBy(0, 300).also { settle() } }
        finger(card()!!.findViewById(R.id.btn_more))
        assertTrue(next() is PayResultActivity)
        // seed: the order's 크루아상 is sold out now (472), so its reorder opens the store's menu to choose again
        finger(card()!!.findViewById(R.id.btn_reorder))
        assertTrue(next() is StoreMenuActivity)
        val written = (DataBindingUtil.getBinding<ViewDataBinding>(card()!!) as ItemOrderCardBinding).order!!.story_identifier.isNullOrBlank().not()
        finger(card()!!.findViewById(R.id.btn_story))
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
        pngOf(store, "take-out-store")
        assertEquals(0, shown(store.window.decorView, "먹고가요"))
        finger(word(store.window.decorView, "포장해요"))
        val menu = next()
        assertTrue(menu is StoreMenuActivity)
        row(menu.findViewById(R.id.rcv_menu_list), "우유식빵")
    }

    @Test
    fun aFingerOnTheStoryTabsWordAsTheAppBarOpensSelectsItAndTheCouponRowReadsItsAmountWhole() {
        // seed: kim has mileage at 밀도 베이커리 역삼점 (적립 판매하기 floats) and its 1,000원 coupon event is in progress
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-yeoksam-bakery"))
        pngOf(store, "store-tabs-and-coupon")
        val amount = semantics(store.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1,000" } }
        val layouts = mutableListOf<TextLayoutResult>().also { amount.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        assertFalse(layouts.single().isLineEllipsized(0))
        val appBar = store.findViewById<View>(R.id.appbar_store)
        val opened = appBar.bottom
        finger(word(store.findViewById(R.id.tablayout_store_category), "스토리"))
        assertEquals(opened, appBar.bottom)
        val tabs = store.findViewById<TabLayout>(R.id.tablayout_store_category)
        assertTrue("스토리" in texts(tabs.getTabAt(tabs.selectedTabPosition)!!.view))
    }

    /** The window as the screen draws it, written to target/ordering-by-finger/[name].png. */
    private fun pngOf(screen: Activity, name: String) {
        val bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888).also { screen.window.decorView.draw(Canvas(it)) }
        File("target/ordering-by-finger").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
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
}
