/*
 * Opens screens with Robolectric under AppRunner, most of them after signing in through
 * AppBackend. It checks that each screen finds the views it needs and fills them: the map
 * fragment, coloured spans in texts, tabs, list rows and grid columns. Each open builds the
 * activity from an intent filled in by a lambda, then settles. Settling runs the main looper for
 * 20 rounds of 250 ms of its clock, with a 50 ms real sleep after each round, so answers from
 * other threads can land.
 */
package com.syledex.mkseo.passorder.presentation

import com.ralrarix.data.appServer
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syledex.mkseo.passorder.find
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.naver.maps.map.MapFragment
import com.ralrarix.data.AppBackend
import com.ralrarix.feature.mileagemarket.ui.nearstore.NearMileageMarketStoreActivity
import com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity
import com.syledex.mkseo.passorder.AppRunner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.map.MapActivity
import com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainFourthTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainUtilThemeLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.personalinfo.AffiliatedStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewActivity
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Screens that crashed or stayed empty for want of a part of their layout, opened as the app opens them. */
@RunWith(AppRunner::class)
class ScreenPartsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Uses the default account unless other credentials are given; the sign-in result is not
     * checked here.
     */
    private fun signIn(loginId: String = "kim@example.com", password: String = "pass1234!") = AppBackend(appServer).signIn(loginId, password)

    /**
     * The lambda adds extras to an Intent aimed at type, and settle runs before the activity is
     * returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(context, type).apply(intent)).setup().get().also { settle() }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }

    /**
     * Looks up views by resource name at run time; a name missing from the resources yields id 0.
     */
    private fun <T : View> Activity.view(name: String): T = findViewById(resources.getIdentifier(name, "id", packageName))

    /**
     * Returns the start and end of the first ForegroundColorSpan, e.g. 0 to 1 when only the first
     * character is coloured. It throws if the text is not Spanned or has no such span.
     */
    private fun TextView.orangeSpan(): Pair<Int, Int> = (text as Spanned).let { text ->
        text.getSpans(0, text.length, ForegroundColorSpan::class.java).first().let { text.getSpanStart(it) to text.getSpanEnd(it) }
    }

    @Test
    fun theStoreMapHoldsItsMap() {
        val map = open(MapActivity::class.java) {
            putExtra("latitude", 37.4981f); putExtra("longitude", 127.0276f); putExtra("company_name", "패스커피 강남점")
        }
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.map) is MapFragment)
    }

    @Test
    fun textsTheCodeColoursByPlaceHoldWhatItColours() {
        signIn()
        val review = open(PreStoreReviewActivity::class.java) { putExtra("store_name", "연남 로스터리"); putExtra("store_identifier", "store-hongdae-advance") }
        assertEquals(0 to 1, review.view<TextView>("txt_review_question_title").orangeSpan())
        val landing = open(MainFourthTopicLandingActivity::class.java) { putExtra("brandingInfo", ResponseMainBrandingInfo(3900f, "김패스", 0, "user-kim")) }
        // The coloured range is cut out of the text and compared with the phrase it should cover.
        assertEquals("쿠폰과 포인트가 결제할 때 자동 적용", landing.view<TextView>("txt_first_card6").let { it.text.subSequence(it.orangeSpan().first, it.orangeSpan().second) }.toString())
        val oneHundred = open(Store100OneHundredEventLandingActivity::class.java)
        // This range is fixed, not read from a span: the 13 characters from index 18 up to 31 must
        // be the expected phrase.
        assertEquals("음료 한 잔을 100원에", oneHundred.view<TextView>("txt_main_title").let { it.text.subSequence(18, 31) }.toString())
    }

    @Test
    fun aSellersTradeHistoryListsThePostsUnderItsThreeTabs() {
        signIn("park@example.com", "parkpass7")
        val history = open(MyMileageTradeHistoryActivity::class.java) { putExtra("default_selected_tab", 0) }
        val tabs = history.view<TabLayout>("tablayout_category")
        // Three tabs, with tab 0 selected as the default_selected_tab extra asks.
        assertEquals(3 to 0, tabs.tabCount to tabs.selectedTabPosition)
        assertTrue(history.view<RecyclerView>("rcv_trade_item").adapter!!.itemCount > 0)
    }

    @Test
    fun theNearMileageMarketStoresAreListedInTwoColumns() {
        signIn()
        val near = open(NearMileageMarketStoreActivity::class.java)
        val list = near.view<RecyclerView>("rcv_store")
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        // childCount only counts rows that are laid out, so the list must have been filled during
        // settle.
        assertTrue(list.childCount > 0)
    }

    @Test
    fun thePreStoreCardAndTheEventStoreSearchShowTheirRows() {
        signIn()
        val preStore = open(PreStoreActivity::class.java) { putExtra("company_id", "store-hongdae-advance") }
        assertTrue(preStore.view<RecyclerView>("rcv_pre_store_info").childCount > 0)
        // 이벤트 안내 shows its icon
        assertTrue(find(preStore.view("btn_receipt_event_description")) { (it as? ImageView)?.drawable != null } != null)
        val search = open(SearchEventAvailableStoreActivity::class.java)
        // The search text is set and the screen settled again, and a row whose text is that
        // store's name must then be in the list.
        search.view<EditText>("edt_search_box").setText("로스터리")
        settle()
        val stores = search.view<RecyclerView>("rcv_search_stores")
        assertTrue(stores.childCount > 0 && texts(stores).contains("연남 로스터리"))
    }

    @Test
    fun theAffiliatedStoresAndTheUtilLandingShowTheirContent() {
        signIn()
        val stores = open(AffiliatedStoreActivity::class.java).view<RecyclerView>("rcv_affiliated_store")
        assertTrue(texts(stores).contains("패스커피 강남점"))
        val landing = open(MainUtilThemeLandingActivity::class.java) { putExtra("brandingInfo", ResponseMainBrandingInfo(3900f, "김패스", 0, "user-kim")) }
        assertEquals("김패스패써님은", landing.view<TextView>("txt_passer_name").text.toString())
    }

    /**
     * Collects the text of every TextView under view, depth first, so a match can sit anywhere
     * inside a row.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
