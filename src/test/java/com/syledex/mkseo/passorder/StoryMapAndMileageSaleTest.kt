/*
 * Tests that drive store, map and mileage-market screens through taps or touch events, each
 * asserting on visible texts, on-screen positions and the screen opened next. Before each test the
 * seed user is signed in against the shared appServer backend, the device sits at a fixed location
 * and both location permissions are granted. Tests share the backend's seed data, so those that
 * post comments or a sale remove them before returning to leave the seed as the other tests expect
 * it. Each test gets its own instance, so the uncaught-exception handler captured at construction
 * is put back after that test.
 */
package com.syledex.mkseo.passorder

import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.service.mileagemarket.MileageMarketService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.CommentActivity
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.common.CommentAdapter
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.OrderHistoryFragmentKt
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity
import kotlin.math.abs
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

/** A store's story comment, the home's map order and a mileage market sale, each from the button a user taps to its next screen. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryMapAndMileageSaleTest {
    /**
     * The handler in place when JUnit builds this instance, before signIn runs; keepCrashes
     * restores it after each test.
     */
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun signIn() {
        printCrashes()
        // With the choreographer paused, frames arrive only as the looper clock reaches each
        // vsync, so an endlessly repeating animation cannot keep the main thread busy.
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        // Every test starts signed in as the seed user, so screens that need a session open
        // straight away instead of sending the user to a login screen.
        AppBackend(appServer).signIn("kim@example.com", "pass1234!")
        // the device's position: at the seed's Gangnam station
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis() })
        // Granting both permissions in advance means a screen that checks them finds them held and
        // shows no permission request.
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    /** The comments of park's story "라떼 맛집입니다." at 패스커피 강남점 (seed: none yet), a user scrolling down to it. */
    private fun latteStoryComments(): CommentActivity {
        // The store is chosen by its company_id extra; the map test expects this same id on the
        // store it opens.
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee"))
        val tabs = find(store.window.decorView) { it is TabLayout } as TabLayout
        // The tab is picked by its visible "스토리" text, not by its index; first throws if no tab
        // shows that text.
        click((0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.first { tab -> "스토리" in texts(tab) })
        val stories = store.findViewById<RecyclerView>(R.id.rcv_container)
        // This re-reads the attached rows on every call, because scrolling recycles the
        // RecyclerView's children and an earlier reference may now show another story.
        fun story() = (0 until stories.childCount).map { stories.getChildAt(it) }.firstOrNull { "라떼 맛집입니다." in texts(it) }
        // It scrolls by at most five full list heights and stops once the story is attached; if
        // the story is still missing, story()!! on the next line throws.
        repeat(5) { if (story() == null) stories.scrollBy(0, stories.height).also { settle() } }
        return tap(story()!!.findViewById(R.id.btn_comment)) as CommentActivity
    }

    /**
     * The seed story has no comments, so the list starts with only its placeholder row, and the
     * first comment must replace that row.
     */
    @Test
    fun theFirstCommentOnAStoryTakesTheNoCommentRowsPlace() {
        val comments = latteStoryComments()
        val rows = comments.findViewById<RecyclerView>(R.id.rcv_comments)
        // The comparison is on the whole list, so any other row, such as a comment left behind by
        // another test, fails it.
        assertEquals(listOf("아직 댓글이 없어요"), texts(rows))
        comments.findViewById<EditText>(R.id.ext_contents).setText("잘 보고 가요")
        click(comments.findViewById(R.id.txt_enter))
        assertTrue(texts(rows).toString(), "잘 보고 가요" in texts(rows) && "아직 댓글이 없어요" !in texts(rows))
        (rows.adapter as CommentAdapter).deleteComment(comments, 0) // the seed story again without a comment
        // Settling lets the delete finish before the next test reads the same story.
        settle()
    }

    @Test
    fun aFourthAndFifthCommentArePostedByFingerBelowTheListThatScrolls() {
        val comments = latteStoryComments()
        val rows = comments.findViewById<RecyclerView>(R.id.rcv_comments)
        // Five comments are posted with finger, through touch events, instead of click, so the
        // send button must also work once the list has grown enough to scroll.
        for (n in 1..5) {
            comments.findViewById<EditText>(R.id.ext_contents).setText("댓글 $n")
            finger(comments.findViewById(R.id.txt_enter))
            // Scrolling to the last index attaches the newest row; without this, texts(rows) would
            // miss a comment posted below the visible area.
            rows.scrollToPosition(rows.adapter!!.itemCount - 1).also { settle() }
            assertTrue(texts(rows).toString(), "댓글 $n" in texts(rows))
        }
        shot(comments.window.decorView, "story-map-and-mileage-sale", "five-comments")
        // The list must fill the window's full width.
        assertEquals(comments.window.decorView.width, rows.width)
        // Index 0 is deleted five times, settling after each delete, which removes all five
        // comments this test posted.
        repeat(5) { (rows.adapter as CommentAdapter).deleteComment(comments, 0).also { settle() } } // the seed story again without a comment
    }

    @Test
    fun theHomesMapOrderListsTheStoresAroundAndOpensOne() {
        // The map is opened from the home screen's button, not with its own Intent, so the tap
        // itself must lead to StoreMapActivity.
        val map = tap(open(Intent(app(), MainActivityKt::class.java)).findViewById(R.id.btn_map))
        assertTrue(map is StoreMapActivity)
        fingerOnStoreMarker(map)
        val stores = map.findViewById<RecyclerView>(R.id.rcv_main)
        val row = (0 until stores.childCount).map { stores.getChildAt(it) }.first { "패스커피 강남점" in texts(it) }
        // isShown is false if the view or any of its ancestors is hidden, so the empty-store text
        // must be fully out of sight.
        assertTrue(!map.findViewById<View>(R.id.txt_empty_store).isShown)
        // the store's card stands over the map, on the screen, below the current location button
        val rowAt = IntArray(2).also { row.getLocationOnScreen(it) }[1]
        val location = map.findViewById<View>(R.id.btn_current_location)
        // The check uses screen y coordinates: the card's bottom stays within the window's height
        // and its top is at or below the bottom of the location button.
        assertTrue("card at $rowAt", rowAt + row.height <= map.window.decorView.height && rowAt >= IntArray(2).also { location.getLocationOnScreen(it) }[1] + location.height)
        val store = tap(row)
        assertTrue(store is StoreActivityKt)
        // The row must open the seed store's id, the same one latteStoryComments opens directly.
        assertEquals("store-gangnam-coffee", store.intent.getStringExtra("company_id"))
    }

    @Test
    fun aSaleOfStorePointsIsPostedAndItsPostOpens() {
        val home = open(Intent(app(), MileageMarketHomeActivity::class.java))
        // Seed: kim's 2,400P of 패스커피 강남점, the first sellable item (바로판매).
        press(home, "바로판매")
        val sales = next()
        assertTrue(sales is SalesMileageActivity)
        // the price picker starts at the recommended price (half the points, in the picker's 10원 steps: other tests' orders may have added some) at
        // its centre; 무료나눔 and -50% centre theirs
        val half = texts(sales.window.decorView).first { Regex("[\\d,]+P").matches(it) }.filter(Char::isDigit).toInt() / 20 * 10
        val seek = sales.findViewById<RecyclerView>(R.id.rcv_price_seek)
        fun centre() = texts(seek.findChildViewUnder(seek.width / 2f, seek.height / 2f)!!).first()
        // The picker starts centred on half the points, floored to a 10원 step: with 2,400P, 2400 /
        // 20 * 10 gives 1200, shown as "1,200".
        assertEquals("%,d".format(half), centre())
        // The buttons are pressed in order, so -50% must move the picker back from 0 to half the
        // points.
        for ((button, price) in listOf("무료나눔" to "0", "-50%" to "%,d".format(half))) {
            finger(find(sales.findViewById(R.id.rcv_discount_button)) { it is TextView && it.text.toString() == button }!!)
            assertEquals(button, price, centre())
        }
        // the fee's info picture opens its tooltip
        finger(sales.findViewById(R.id.img_info))
        assertTrue(sales.findViewById<View>(R.id.card_commission_tooltip).isShown)
        finger(sales.findViewById(R.id.img_info))
        // a finger drags the picker 60 px to the left, held still before it lifts: it settles on one price at its centre,
        // the price the screen takes
        seek.requestRectangleOnScreen(Rect(0, 0, seek.width, seek.height), true)
        // Passing true asks for an immediate scroll that brings the whole picker on screen, so the
        // touch coordinates below fall on it.
        settle()
        val window = seek.rootView
        val at = IntArray(2).also(seek::getLocationInWindow)
        // Window coordinates are used because the events go to the root view; x and y mark the
        // picker's middle.
        val (x, y) = at[0] + seek.width / 2f to at[1] + seek.height / 2f
        val time = SystemClock.uptimeMillis()
        // All events share one downTime and carry rising event times, so the gesture reads as a
        // single drag.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        (1..10).forEach { window.dispatchTouchEvent(MotionEvent.obtain(time, time + it * 30L, MotionEvent.ACTION_MOVE, x - 6f * it, y, 0)) }
        // A further move at the same x, 300 ms later, keeps the finger still before it lifts, so
        // the release should carry little velocity and settle on a price instead of flinging.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_MOVE, x - 60, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 650, MotionEvent.ACTION_UP, x - 60, y, 0))
        settle()
        // Rows whose centre lies within 3 px of the picker's centre count as centred.
        val centred = (0 until seek.childCount).map { seek.getChildAt(it) }.filter { abs(it.x + it.width / 2f - seek.width / 2f) <= 3 }
        // The failure message lists every child's x position, showing where the picker stopped.
        assertEquals((0 until seek.childCount).map { seek.getChildAt(it).x }.toString(), 1, centred.size)
        // The digits of the centred row's text become the price, for example "1,250" becomes 1250.
        val price = texts(centred.single()).first().filter(Char::isDigit).toInt()
        // A drag to the left must land on a price above the starting half.
        assertTrue("$price", price > half)
        // The view model must hold the price shown at the centre, not the starting price.
        assertEquals(price, (sales as SalesMileageActivity).viewModel.getSelectSalePrice())
        // The checkbox is clicked only when it is shown and unchecked, so this line can only set
        // the agreement, never clear it.
        sales.findViewById<CheckBox>(R.id.checkbox_passbank_agreement).takeIf { it.isShown && !it.isChecked }?.let { click(it) }
        val upload = sales.findViewById<View>(R.id.btn_upload_main)
        assertTrue(upload.isEnabled)
        click(upload)
        val post = next()
        assertTrue(post is MileagePostInfoActivity)
        assertTrue("패스커피 강남점" in texts(post.window.decorView))
        // the post's delete button stands in its heading, after the toolbar and before the store's name; the caution row shows its arrow
        fun top(id: Int) = IntArray(2).also(post.findViewById<View>(id)::getLocationOnScreen)[1]
        // The delete button's top lies between the toolbar's top and the store name's top.
        assertTrue(top(R.id.layout_toolbar) <= top(R.id.btn_delete) && top(R.id.btn_delete) < top(R.id.txt_store_name))
        // A width above zero means the arrow was laid out with a size, not left at zero.
        assertTrue(post.findViewById<View>(R.id.img_caution_arrow).width > 0)
        // The post's id comes from the extra the sale screen passed; !! fails the test if the
        // extra is missing.
        val id = post.intent.getStringExtra("post_identifier")!!
        val market = AppBackend(appServer).service<MileageMarketService>()
        // Asking the backend directly shows that the server stored the dragged price as the post's
        // total, not just the screen.
        assertEquals(price, runBlocking { market.getSalePostInfo(SharedPrefModule.authUserToken, id) }.totalSalesPrice)
        // the points back to kim, for the other tests
        runBlocking { market.deletePost(SharedPrefModule.authUserToken, id) }
    }

    @Test
    fun anEmptyTradeHistoryShowsItsButtonBelowItsWordsAndItStartsASale() {
        val home = open(Intent(app(), MileageMarketHomeActivity::class.java))
        press(home, "거래내역")
        val history = next()
        // Seed: kim has sold nothing yet: the toolbar, the empty words, then the button that answers them
        val views = listOf(R.id.layout_toolbar, R.id.txt_empty_title, R.id.txt_empty_body, R.id.btn_empty).map { history.findViewById<View>(it) }
        assertEquals("아직 판매 내역이 없어요", (views[1] as TextView).text.toString())
        val tops = views.map { IntArray(2).also(it::getLocationOnScreen)[1] }
        // The tops are already in ascending order only if the toolbar, title, body and button
        // stand one below another; the message prints the measured tops.
        assertEquals(tops.toString(), tops.sorted(), tops)
        // The empty-state button must start a new sale.
        finger(views[3])
        assertTrue(next() is SalesMileageActivity)
    }

    @Test
    fun theOrderHistorysTitleStandsAboveItsMileageButtonWhichOpensMyMileage() {
        val main = open(Intent(app(), MainActivityKt::class.java))
        // The finger lands on the parent of the tab's text, not on the text view itself.
        finger(main.findViewById<View>(R.id.txt_tab2).parent as View)
        shot(main.window.decorView, "story-map-and-mileage-sale", "order-history") // drawing ends the pager's scroll to the tab
        // The fragment is found by its type among the activity's fragments; requireView throws if
        // its view has not been created.
        val history = (main as FragmentActivity).supportFragmentManager.fragments.first { it is OrderHistoryFragmentKt }.requireView()
        val button = history.findViewById<View>(R.id.btn_mileage_history_summary)
        val title = history.findViewById<TextView>(R.id.txt_title)
        fun top(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
        // The toolbar stands above the title, and the title stands above the mileage button.
        assertTrue(top(history.findViewById(R.id.toolbar)) < top(title) && top(title) < top(button))
        // The button's texts are joined without separators before they are compared.
        assertEquals(listOf("주문내역", "적립 전체보기"), listOf(title.text.toString(), texts(button).joinToString("")))
        finger(button)
        assertTrue(next() is MyMileageActivity)
    }
}
