/*
 * Feeds link strings to DeeplinkActionAnalyzer, built around a started Activity, and compares the
 * DeeplinkAction each call returns. The tests cover routing by path across several scheme and host
 * prefixes, values read from the query, table links that start StoreActivityKt directly and return
 * Nothing, and unknown or malformed links that fall back to Nothing. Started activities are read
 * back through the activity's shadow.
 */
package com.syledex.mkseo.passorder.deeplink

import android.app.Activity
import android.app.Application
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkActionAnalyzerTest {
    // The app hands links over from its main screen: an activity.
    private val context = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each call builds a new analyzer for one link; the shared context is what lets the table
     * routes start an activity.
     */
    private fun analyze(link: String) = DeeplinkActionAnalyzer(context, link).analyze()

    @Test
    fun eachSchemeAndHostRoutesByItsPathToTheScreenItNames() {
        // The app scheme, the Facebook scheme, the notification scheme and the web link hosts all read the same paths.
        assertEquals(DeeplinkAction.Stores.Detail("store-gangnam-coffee"), analyze("${APP_LINK_SCHEME_PREFIX}stores/store-gangnam-coffee"))
        // Here the query picks the action: query=invite-friends with inviter=user-kim gives
        // InviteFriends carrying that inviter.
        assertEquals(DeeplinkAction.Events.InviteFriends("user-kim"), analyze("${FACEBOOK_SCHEME_PREFIX}events?query=invite-friends&inviter=user-kim"))
        assertEquals(DeeplinkAction.Orders.OrderDetail("order-1"), analyze("${NOTIFICATION_DEEPLINK_PREFIX}orders/order-1"))
        assertEquals(DeeplinkAction.Orders.OrderPresentPoint("order-1"), analyze("${PASS_LINK_PREFIX}orders/order-1/present-point"))
        assertEquals(DeeplinkAction.Orders.Order, analyze("${DYNAMIC_LINK_PREFIX}orders"))
        assertEquals(DeeplinkAction.Coupons.Coupon, analyze("${BRANCH_APP_LINK_PREFIX}coupons"))
        // A bare path with no scheme routes too, and the submitted-menu-images tail sets the
        // Detail flag to true.
        assertEquals(DeeplinkAction.PreStores.Detail("store-hongdae-advance", true), analyze("/pre-stores/store-hongdae-advance/submitted-menu-images"))
        assertEquals(DeeplinkAction.Stores.MileageMarketTab("store-gangnam-coffee", "post-1"), analyze("${APP_LINK_SCHEME_PREFIX}stores/store-gangnam-coffee/collecting-market/post-1"))
        // The receive tail must give the flags false, true, false together with the id ct-1.
        assertEquals(DeeplinkAction.CollectTogether.CollectTogetherAndScroll(false, true, false, "ct-1"), analyze("${APP_LINK_SCHEME_PREFIX}collect-together/ct-1/receive"))
        assertEquals(DeeplinkAction.StoreHostedEvent.CoupnPack("store-yeoksam-bakery"), analyze("${APP_LINK_SCHEME_PREFIX}store-hosted-event/coupons/coupon-pack?store=store-yeoksam-bakery"))
        assertEquals(DeeplinkAction.SendCoffeeEvent.OpenSendCoffeeHome(true, "h-1", "p-1"), analyze("${APP_LINK_SCHEME_PREFIX}send-coffee-event/overview/select?host-id=h-1&participant-id=p-1"))
        assertEquals(DeeplinkAction.PassMoneys.AutoCharge, analyze("${APP_LINK_SCHEME_PREFIX}passmoneys/auto-charge"))
    }

    @Test
    fun theLinksQueryCarriesTheValuesTheScreenOpensWith() {
        val search = analyze("${APP_LINK_SCHEME_PREFIX}search/home/list?query=latte&advance_store=true&sort=NEAREST")
        // The whole query is also passed on as a map from each key to its list of values, e.g.
        // sort to [NEAREST].
        assertEquals(DeeplinkAction.Search.SearchListScreen("latte", true, hashMapOf("query" to listOf("latte"), "advance_store" to listOf("true"), "sort" to listOf("NEAREST"))), search)
        // The comma-separated franchise_identifiers value becomes a list, here f-1 and f-2.
        assertEquals(DeeplinkAction.Stores.Brand100EventStores(listOf("f-1", "f-2")), analyze("${APP_LINK_SCHEME_PREFIX}stores/events?query=brand100wondeal&franchise_identifiers=f-1,f-2"))
        // sort=recent gives true, while a link with no query gives false.
        assertEquals(DeeplinkAction.PointsStamps.MyPointsStamps(true), analyze("${APP_LINK_SCHEME_PREFIX}points-and-stamps?sort=recent"))
        assertEquals(DeeplinkAction.PointsStamps.MyPointsStamps(false), analyze("${APP_LINK_SCHEME_PREFIX}points-and-stamps"))
        // A missing referral is told as "deeplink"; a step that is no number is left out.
        assertEquals(DeeplinkAction.ReceiptReviewEvent.ReceiptReview("store-1", "order-1", "deeplink"),
            analyze("${APP_LINK_SCHEME_PREFIX}receipt-review/post?advance-store-identifier=store-1&order-identifier=order-1"))
        // step=two is not a number, so the step comes out null while the identifier is kept.
        assertEquals(DeeplinkAction.CollectingMarket.KarrotShareGuide("post-1", null), analyze("${APP_LINK_SCHEME_PREFIX}collecting-market/sales-posts/karrot-guide?identifier=post-1&step=two"))
        assertEquals(DeeplinkAction.CollectingMarket.MileageMarketPosts("post-1", true),
            analyze("${APP_LINK_SCHEME_PREFIX}collecting-market/sales-posts?identifier=post-1&is_scroll_to_collecting_transfer_caution=true"))
        assertEquals(DeeplinkAction.Events.WebViewEventLanding("ev-1"), analyze("${APP_LINK_SCHEME_PREFIX}events?identifier=ev-1"))
    }

    @Test
    fun aTableLinkOpensTheStoresMenuForThatTableInsteadOfAnAction() {
        // The referral is cleared first, so the last assertion shows that the table route itself
        // sets it to deeplink.
        PassOrderApplication.ORDER_COMPLETE_REFERRAL = ""
        assertEquals(DeeplinkAction.Nothing, analyze("${APP_LINK_SCHEME_PREFIX}stores/store-gangnam-coffee/tables/7"))
        // nextStartedActivity hands back the oldest intent started from the activity and removes
        // it, so later reads only see newer starts.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(StoreActivityKt::class.java.name, opened.component!!.className)
        assertEquals("store-gangnam-coffee", opened.getStringExtra("company_id"))
        // The default of -1 makes a missing table extra show up as a mismatch with 7.
        assertEquals(7, opened.getIntExtra("store_eat_in_table", -1))
        assertEquals("deeplink", PassOrderApplication.ORDER_COMPLETE_REFERRAL)

        // The comma form names the store and the table in its second and third parts.
        analyze("${APP_LINK_SCHEME_PREFIX}qr,store-yeoksam-bakery,3")
        shadowOf(context).nextStartedActivity.let { assertEquals(listOf("store-yeoksam-bakery", 3), listOf(it.getStringExtra("company_id"), it.getIntExtra("store_eat_in_table", -1))) }

        // Without a context (the sign-up's inviter lookup) nothing opens.
        assertEquals(DeeplinkAction.Nothing, DeeplinkActionAnalyzer(null, "${APP_LINK_SCHEME_PREFIX}stores/s/tables/2").analyze())
        assertNull(shadowOf(context).nextStartedActivity)
    }

    @Test
    fun anUnknownOrMalformedLinkFallsBackToNothing() {
        // Each link is passed as the assertion message, so a failure names the link that did not
        // fall back to Nothing.
        listOf(
            "", "${APP_LINK_SCHEME_PREFIX}", "${APP_LINK_SCHEME_PREFIX}unknown/path", "${APP_LINK_SCHEME_PREFIX}orders/a/b/c",
            "${APP_LINK_SCHEME_PREFIX}search/home/grid", "${APP_LINK_SCHEME_PREFIX}pre-stores", "${APP_LINK_SCHEME_PREFIX}gift/unknown",
            "${APP_LINK_SCHEME_PREFIX}events?query=unknown", "${APP_LINK_SCHEME_PREFIX}events", "${APP_LINK_SCHEME_PREFIX}stores/events?query=unknown",
            "${APP_LINK_SCHEME_PREFIX}send-coffee-event/overview/other", "${APP_LINK_SCHEME_PREFIX}receipt-review/a/b",
        ).forEach { assertEquals(it, DeeplinkAction.Nothing, analyze(it)) }
        // A landing index that is no number is told as -1.
        assertEquals(DeeplinkAction.Landing.MainBranding(-1), analyze("${APP_LINK_SCHEME_PREFIX}landing/first"))
        // Neither the fallbacks nor the landing link may have started an activity.
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
