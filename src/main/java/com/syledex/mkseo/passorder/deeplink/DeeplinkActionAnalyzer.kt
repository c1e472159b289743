/*
 * Turns a deeplink string into a DeeplinkAction value that tells the caller which screen to open.
 * The constructor rewrites custom schemes into a web URL once and caches its path segments and its
 * first and last segment. Every get*Action helper reads only these cached values and the query
 * string. analyze() first hands the path to DeeplinkTableScanner: a table link opens the store
 * menu at once and yields Nothing, while any other path goes to analyzeDeeplinkSegments, which
 * picks a helper by the first segment. Each helper then decides by segment count, last segment or
 * query parameters, and returns Nothing when no case matches.
 */
package com.syledex.mkseo.passorder.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import java.io.Serializable

//Domain_link
const val DYNAMIC_LINK_PREFIX = "https://applinks.shop.example/"
//App link
const val APP_LINK_SCHEME_PREFIX = "applinkspassorder://"
//Branch Io link
const val BRANCH_APP_LINK_PREFIX = "https://branch.shop.example/"
/**
 * Web link hosts. The analysis below reads only the path and query, never the host, so links under
 * any of these hosts are dispatched the same way.
 */
const val PASS_LINK_PREFIX = "https://link.shop.example/"
const val PASS_LINK_DEV_PREFIX = "https://link-dev.shop.example/"
const val PASS_LINK_STG_PREFIX = "https://link-stg.shop.example/"

const val FACEBOOK_SCHEME_PREFIX = "fbpassorder://"

const val NOTIFICATION_DEEPLINK_PREFIX = "notification://"

/**
 * The deeplink text is parsed once, in the property initializers below. context may be null: a
 * table link is then still recognized but opens nothing.
 */
class DeeplinkActionAnalyzer(
    private val context: Context?,
    deeplink: String
) {

    // region - Data

    sealed interface DeeplinkAction {
        /**
         * Returned for unknown paths, for unmatched sub-paths and for table links. In the
         * table-link case the navigation has already happened inside analyze.
         */
        data object Nothing : DeeplinkAction

        sealed interface Stories : DeeplinkAction {
            data object Story : Stories
        }

        sealed interface Stores : DeeplinkAction {
            data class Near(val filter: String) : Stores
            data object Map : Stores
            data object PassttoStores : Stores
            data object Store100EventLanding : Stores
            data class MileageMarketTab(val storeIdentifier: String?, val postIdentifier: String?) : Stores

            data class Detail(val storeIdentifier: String) : Stores

            @Deprecated("iOS 호환성 확보 필요로 인한 SearchListScreen, SearchMapScreen 으로 대체(검색 기능 고도화 S1, 2025-04-07 배포 예정)")
            data class SearchStore(val searchQuery: String?) : Stores

            data class O2OCouponEventStores(val referral: String) : Stores
            data object ReceiptReviewEventStores : Stores


            /**
             * Built by splitting a comma list. If the parameter is missing, the list holds a
             * single empty string.
             */
            data class Brand100EventStores(val franchiseIdentifiers: List<String>) : Stores
        }

        sealed interface PreStores : DeeplinkAction {
            /**
             * The flag is true only when the path ends in submitted-menu-images.
             */
            data class Detail(val preStoreIdentifier: String, val moveSubmitMenuPhotoPage: Boolean) : PreStores
        }

        sealed interface Events : DeeplinkAction {

            data class WebViewUrl(val url: String?) : Events
            data class WebViewBrowser(val url: String?) : Events
            data class WebViewEventLanding(val eventLandingIdentifier: String) : Events
            data class Share100Event(val shareKakao: Boolean) : Events
            data class PassRoulette(val pid: String?) : Events
            data class PassTto(val ticketIdentifier: String?) : Events
            data class InviteFriends(val inviterIdentifier: String? = null) : Events
        }

        sealed interface Coupons : DeeplinkAction {
            data object Coupon : Coupons
        }

        sealed interface Orders : DeeplinkAction {
            data class OrderDetail(val orderIdentifier: String) : Orders
            data object Order : Orders
            data class OrderPresentPoint(val orderIdentifier: String) : Orders
        }

        sealed interface ImprovedOrderTogether : DeeplinkAction {
            data class Home(val orderTogetherId: String) : ImprovedOrderTogether
        }

        sealed interface Landing : DeeplinkAction {
            data class MainBranding(val index: Int) : Landing
        }

        /**
         * Unlike its sibling groups, this is a sealed class implementing Serializable, so its
         * cases can be stored as Serializable values, for example in Intent extras.
         */
        sealed class CollectingMarket : DeeplinkAction, Serializable {

            data class MileageUserStore(val userIdentifier: String?) : CollectingMarket()

            data class MileageMarketHome(val isSalesPostDeleted: Boolean) : CollectingMarket()

            data class MileageMarketPosts(val postIdentifier: String?, val isScrollToCollectingTransferCaution: Boolean) : CollectingMarket()

            data object MileageSale : CollectingMarket()

            data object MileageTradeHistory : CollectingMarket()

            data class KarrotShareGuide(val postIdentifier: String?, val step: Int?) : CollectingMarket()
        }

        sealed interface AccountIntegration : DeeplinkAction {
            data object OnBoarding : AccountIntegration
        }

        sealed interface PassOrderPoints : DeeplinkAction {
            data object History : PassOrderPoints
        }

        sealed interface PointsStamps : DeeplinkAction {
            data class MyPointsStamps(val isRecentSort: Boolean) : PointsStamps
        }

        sealed interface PassMoneys : DeeplinkAction {
            data object Home : PassMoneys
            data object AutoCharge : PassMoneys
        }

        sealed interface StoreHostedEvent : DeeplinkAction {
            data class StoreNews(val storeId: String) : StoreHostedEvent
            data class CoupnPack(val storeId: String) : StoreHostedEvent
        }

        sealed interface OrderTogether : DeeplinkAction {
            data class Home(val orderTogetherId: String) : OrderTogether
        }

        sealed interface ReceiptReviewEvent : DeeplinkAction {
            data class ReceiptReview(
                val storeIdentifier: String,
                val orderIdentifier: String,
                val referral: String
            ) : ReceiptReviewEvent

            data object CallOrderEventCallOrderTab : ReceiptReviewEvent
            data object CallOrderEvent : ReceiptReviewEvent
        }

        sealed interface IamPasser : DeeplinkAction {
            data object MainIamPasser : IamPasser
        }

        sealed interface CollectTogether : DeeplinkAction {
            data object Home : CollectTogether
            /**
             * collectTogetherIdentifier keeps its empty default in every case except the path
             * ending in receive.
             */
            data class CollectTogetherAndScroll(
                val scrollSent: Boolean,
                val scrollReceived: Boolean,
                val scrollFriend: Boolean,
                val collectTogetherIdentifier: String = ""
            ) : CollectTogether

            data class SpecificCollectTogether(val collectTogetherIdentifier: String) : CollectTogether
        }

        sealed interface Notification : DeeplinkAction {
            data object MyPush : Notification
        }

        sealed interface SendCoffeeEvent : DeeplinkAction {
            data class OpenSendCoffeeHome(
                val goToMission: Boolean,
                val passRouletteHostIdentifier: String?,
                val passRouletteParticipantIdentifier: String?
            ) : SendCoffeeEvent

            data object OpenSendCoffeeMission : SendCoffeeEvent
        }

        sealed interface Survey : DeeplinkAction {
            data class WebView(val title: String, val url: String) : Survey
        }

        sealed interface Gift : DeeplinkAction {
            data object SendGift : Gift

            data class SelectFriend(
                val friendIdentifier: String,
                val friendName: String,
                val friendPhone: String,
                val friendProfileImage: String
            ) : Gift

            data class GiftHomeThankCard(val typeName: String) : Gift

            data object GiftHomeBirthdayFriend : Gift

            data object GiftHomeRecommendFriend : Gift

            data object GiftHomeCaffeineGauge : Gift

            data object GiftHomeProductGroup : Gift

            data object GiftHome : Gift
        }

        sealed interface GiftBox : DeeplinkAction {
            /**
             * A bare giftbox link leaves all three fields null. Only the register path fills them
             * from the query.
             */
            data class MyGiftProduct(
                val serialNumber: String? = null,
                val giftOrderIdentifier: String? = null,
                val giftOrderProductIdentifier: String? = null,
            ) : GiftBox

            data class ReceiveGiftProduct(val issuedGiftCertificationId: String?) : GiftBox
            data class SendGiftProduct(val giftOrderIdentifier: String?, val giftOrderProductIdentifier: String?) : GiftBox
            data class SendGiftProductThanksCard(val giftOrderIdentifier: String?, val giftOrderProductIdentifier: String?) : GiftBox
        }

        sealed interface PassBank : DeeplinkAction {
            data object PassBank : DeeplinkAction.PassBank
        }

        sealed interface Search : DeeplinkAction {
            /**
             * storeFilterSortList holds every query parameter, including query and advance_store,
             * which are also read into their own fields.
             */
            data class SearchListScreen(
                val searchKeyword: String?,
                val isCallStoreActivated: Boolean?,
                val storeFilterSortList: HashMap<String, List<String>>
            ) : Search

            data class SearchMapScreen(
                val searchKeyword: String?,
                val isCallStoreActivated: Boolean?,
                val storeFilterSortList: HashMap<String, List<String>>
            ) : Search
        }
    }

    // endregion

    // region - Properties

    // 커스텀 스킴을 같은 웹 주소로 바꿔 path segment 단위로 분석할 수 있게 한다.
    private val deeplinkUri = deeplink
        .let {
            (if (it.startsWith("/")) it.substring(1) else it)

                .replace("applinkspassorder://", "https://deeplink.example/")

                .replace("fbpassorder://", "https://deeplink.example/")

                .replace("notification://", "https://deeplink.example/")
        }
        .let { Uri.parse(it) }

    /**
     * This list is empty when the link has no path. analyze returns Nothing in that case before
     * any helper indexes into it.
     */
    private val deeplinkSegments = deeplinkUri.pathSegments

    /**
     * Falls back to an empty string, which matches no case in any helper.
     */
    private val deeplinkLastSegment = deeplinkSegments.lastOrNull() ?: ""

    private val deeplinkFirstSegment = deeplinkSegments.firstOrNull() ?: ""

    // endregion

    // region - Methods

    private fun getStoreFilterSortQueryMap(uri: Uri): HashMap<String, List<String>> {
        // Keeps all values of each repeated parameter. For example, ?query=x&sort=a&sort=b gives
        // {query=[x], sort=[a, b]}.
        return HashMap<String, List<String>>().apply {
            uri.queryParameterNames.forEach { paramName ->
                put(paramName, uri.getQueryParameters(paramName))
            }
        }
    }

    private fun getSearchKeyword(uri: Uri): String? {
        return uri.getQueryParameter("query")
    }

    /**
     * Returns null when advance_store is absent. Kotlin's toBoolean gives true only for "true" in
     * any letter case, so TRUE gives true and any other text gives false.
     */
    private fun getCallStoreFilter(): Boolean? {
        return try {
            deeplinkUri.getQueryParameter("advance_store")?.toBoolean()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only exactly three segments match: search/home/list gives the list screen and
     * search/home/map gives the map screen. Both receive the same keyword, filter and full query
     * map.
     */
    private fun getSearchAction(): DeeplinkAction =
        if (deeplinkSegments.size == 3)
            if (deeplinkSegments[1] == "home" && deeplinkSegments[2] == "list")
                DeeplinkAction.Search.SearchListScreen(getSearchKeyword(deeplinkUri), getCallStoreFilter(), getStoreFilterSortQueryMap(deeplinkUri))
            else if (deeplinkSegments[1] == "home" && deeplinkSegments[2] == "map")
                DeeplinkAction.Search.SearchMapScreen(getSearchKeyword(deeplinkUri), getCallStoreFilter(), getStoreFilterSortQueryMap(deeplinkUri))
            else DeeplinkAction.Nothing
        else DeeplinkAction.Nothing

    /**
     * Takes the title from the title parameter and the URL from contents. A missing parameter
     * becomes an empty string rather than null.
     */
    private fun getSurveyAction(): DeeplinkAction =
        DeeplinkAction.Survey.WebView(
            title = deeplinkUri.getQueryParameter("title") ?: "",
            url = deeplinkUri.getQueryParameter("contents") ?: ""
        )

    /**
     * Dispatches on the last segment only, so gift/x/thanks-card also matches. A bare gift link
     * has gift as its last segment and opens GiftHome. The friend fields default to empty strings.
     */
    private fun getGiftAction(): DeeplinkAction =
        when (deeplinkLastSegment) {
            "select-friend" -> DeeplinkAction.Gift.SelectFriend(
                friendIdentifier = deeplinkUri.getQueryParameter("friend-id") ?: "",
                friendName = deeplinkUri.getQueryParameter("friend-name") ?: "",
                friendPhone = deeplinkUri.getQueryParameter("friend-phone") ?: "",
                friendProfileImage = deeplinkUri.getQueryParameter("friend-profile-image") ?: ""

            )

            "thanks-card" -> DeeplinkAction.Gift.GiftHomeThankCard(deeplinkUri.getQueryParameter("type-name") ?: "")
            "birthday-friend" -> DeeplinkAction.Gift.GiftHomeBirthdayFriend
            "recommend-friend" -> DeeplinkAction.Gift.GiftHomeRecommendFriend
            "caffeine-gauge" -> DeeplinkAction.Gift.GiftHomeCaffeineGauge
            "product-group" -> DeeplinkAction.Gift.GiftHomeProductGroup
            "gift" -> DeeplinkAction.Gift.GiftHome
            "send-gift" -> DeeplinkAction.Gift.SendGift
            else -> DeeplinkAction.Nothing
        }

    /**
     * Uses the same last-segment scheme as getGiftAction. The thanks-card cases of the two methods
     * are kept apart only by the first segment chosen in analyzeDeeplinkSegments.
     */
    private fun getGiftBoxAction(): DeeplinkAction =
        when (deeplinkLastSegment) {
            "giftbox" -> DeeplinkAction.GiftBox.MyGiftProduct()
            "received-gifts" -> DeeplinkAction.GiftBox.ReceiveGiftProduct(deeplinkUri.getQueryParameter("issued-gift-certificate-id"))
            "sent-gifts" -> DeeplinkAction.GiftBox.SendGiftProduct(deeplinkUri.getQueryParameter("gift-order-id"), deeplinkUri.getQueryParameter("gift-order-product-id"))
            "thanks-card" -> DeeplinkAction.GiftBox.SendGiftProductThanksCard(deeplinkUri.getQueryParameter("gift-order-id"), deeplinkUri.getQueryParameter("gift-order-product-id"))
            "register" -> DeeplinkAction.GiftBox.MyGiftProduct(
                serialNumber = deeplinkUri.getQueryParameter("serial-number"),
                giftOrderIdentifier = deeplinkUri.getQueryParameter("gift-order-id"),
                giftOrderProductIdentifier = deeplinkUri.getQueryParameter("gift-order-product-id"),
            )

            else -> DeeplinkAction.Nothing
        }

    private fun getIamPasserAction(): DeeplinkAction =
        if (deeplinkLastSegment == "iampasser") DeeplinkAction.IamPasser.MainIamPasser
        else DeeplinkAction.Nothing

    /**
     * The order matters here. A path ending in post matches at any depth. call-order-events must
     * be the second of exactly two segments, and a bare receipt-review link opens CallOrderEvent.
     * referral defaults to deeplink.
     */
    private fun getReceiptReviewAction(): DeeplinkAction =
        if (deeplinkLastSegment == "post") {
            DeeplinkAction.ReceiptReviewEvent.ReceiptReview(
                storeIdentifier = deeplinkUri.getQueryParameter("advance-store-identifier") ?: "",
                orderIdentifier = deeplinkUri.getQueryParameter("order-identifier") ?: "",
                referral = deeplinkUri.getQueryParameter("referral") ?: "deeplink"
            )
        } else if (deeplinkSegments.size == 2 && deeplinkLastSegment == "call-order-events") {
            DeeplinkAction.ReceiptReviewEvent.CallOrderEventCallOrderTab
        } else if (deeplinkSegments.size == 1 && deeplinkLastSegment == "receipt-review") {
            DeeplinkAction.ReceiptReviewEvent.CallOrderEvent
        } else {
            DeeplinkAction.Nothing
        }

    /**
     * Only a bare order-together link matches. The id comes from the order-together-identifier
     * query, or is empty when that is missing.
     */
    private fun getOrderTogetherAction(): DeeplinkAction =
        if (deeplinkLastSegment == "order-together") DeeplinkAction.OrderTogether.Home(deeplinkUri.getQueryParameter("order-together-identifier") ?: "")
        else DeeplinkAction.Nothing

    /**
     * The id is the last path segment: group-orders/G1 gives Home(G1). The path is known to be
     * non-empty here because analyze returned earlier on an empty path.
     */
    private fun getImprovedOrderTogetherAction(): DeeplinkAction =
        try {
            DeeplinkAction.ImprovedOrderTogether.Home(deeplinkUri.lastPathSegment ?: "")
        } catch (e: java.lang.Exception) {
            DeeplinkAction.Nothing
        }

    /**
     * Named last segments are checked before the two-segment rule. So collect-together/sents
     * scrolls to sent items, while collect-together/C1 opens C1. collect-together/C1/receive opens
     * the received section with id C1.
     */
    private fun getCollectTogetherAction(): DeeplinkAction =
        when {
            deeplinkLastSegment == "collect-together" -> DeeplinkAction.CollectTogether.Home
            deeplinkLastSegment == "sents" -> DeeplinkAction.CollectTogether.CollectTogetherAndScroll(scrollSent = true, scrollReceived = false, scrollFriend = false)
            deeplinkLastSegment == "receives" -> DeeplinkAction.CollectTogether.CollectTogetherAndScroll(scrollSent = false, scrollReceived = true, scrollFriend = false)
            deeplinkLastSegment == "friends" -> DeeplinkAction.CollectTogether.CollectTogetherAndScroll(scrollSent = false, scrollReceived = false, scrollFriend = true)
            deeplinkLastSegment == "receive" -> DeeplinkAction.CollectTogether.CollectTogetherAndScroll(
                scrollSent = false,
                scrollReceived = true,
                scrollFriend = false,
                collectTogetherIdentifier = deeplinkSegments[1]
            )

            deeplinkSegments.size == 2 -> DeeplinkAction.CollectTogether.SpecificCollectTogether(collectTogetherIdentifier = deeplinkSegments[1])

            else -> DeeplinkAction.Nothing
        }

    private fun getCollectingMarketAction(): DeeplinkAction =
        when (deeplinkLastSegment) {
            "collecting-market" -> {
                // Only a value equal to "true", ignoring case, sets the flag. An absent or other
                // value leaves it false.
                val isSalesPostDeleted = try {
                    deeplinkUri.getQueryParameter("is_sales_post_deleted")?.toBoolean() ?: false
                } catch (e: Exception) {
                    false
                }
                DeeplinkAction.CollectingMarket.MileageMarketHome(isSalesPostDeleted = isSalesPostDeleted)
            }
            "sell" -> DeeplinkAction.CollectingMarket.MileageSale
            "transactions" -> DeeplinkAction.CollectingMarket.MileageTradeHistory
            "seller" -> DeeplinkAction.CollectingMarket.MileageUserStore(userIdentifier = deeplinkUri.getQueryParameter("identifier"))
            else ->
                if (deeplinkSegments.size > 1 && deeplinkSegments[1] == "sales-posts") {
                    // Both post cases take the post id from the identifier query, not from the
                    // path.
                    val postIdentifier = deeplinkUri.getQueryParameter("identifier")
                    // For example, collecting-market/sales-posts/karrot-guide?step=2 gives
                    // KarrotShareGuide(id, 2).
                    if (deeplinkLastSegment == "karrot-guide") {
                        val step = deeplinkUri.getQueryParameter("step")
                        // A step that is not a number, such as step=two, becomes null instead of
                        // failing.
                        val stepToInt = step?.toIntOrNull()
                        DeeplinkAction.CollectingMarket.KarrotShareGuide(postIdentifier = postIdentifier, step = stepToInt)
                    } else {
                        // Read the same way as is_sales_post_deleted: only "true", ignoring case,
                        // gives true.
                        val isScrollToCollectingTransferCaution = try {
                            deeplinkUri.getQueryParameter("is_scroll_to_collecting_transfer_caution")?.toBoolean() ?: false
                        } catch (e: Exception) {
                            false
                        }
                        DeeplinkAction.CollectingMarket.MileageMarketPosts(postIdentifier = postIdentifier, isScrollToCollectingTransferCaution = isScrollToCollectingTransferCaution)
                    }
                } else {
                    DeeplinkAction.Nothing
                }
        }

    /**
     * landing/3 gives MainBranding(3). A second segment that is not a number gives index -1, and
     * any other segment count gives Nothing.
     */
    private fun getLandingAction(): DeeplinkAction {
        return if (deeplinkSegments.size == 2) {
            val landingIndex = deeplinkSegments[1].toIntOrNull() ?: -1
            DeeplinkAction.Landing.MainBranding(landingIndex)
        } else DeeplinkAction.Nothing
    }

    /**
     * send-coffee-event/overview/select with host-id and participant-id opens home with the
     * mission selected. The two-segment forms overview and select open the home and the mission
     * screen without ids.
     */
    private fun getSendCoffeeEventAction(): DeeplinkAction =
        when (deeplinkSegments.size) {
            3 -> {
                if (deeplinkSegments[1] == "overview" && deeplinkSegments[2] == "select") {
                    val hostIdentifier = deeplinkUri.getQueryParameter("host-id")
                    val participantIdentifier = deeplinkUri.getQueryParameter("participant-id")
                    DeeplinkAction.SendCoffeeEvent.OpenSendCoffeeHome(
                        goToMission = true,
                        passRouletteHostIdentifier = hostIdentifier,
                        passRouletteParticipantIdentifier = participantIdentifier
                    )
                } else {
                    DeeplinkAction.Nothing
                }
            }

            2 -> {

                when {
                    deeplinkLastSegment == "overview" -> DeeplinkAction.SendCoffeeEvent.OpenSendCoffeeHome(
                        goToMission = false,
                        passRouletteHostIdentifier = null,
                        passRouletteParticipantIdentifier = null
                    )

                    deeplinkLastSegment == "select" -> DeeplinkAction.SendCoffeeEvent.OpenSendCoffeeMission
                    else -> {
                        DeeplinkAction.Nothing
                    }
                }
            }

            else -> {
                DeeplinkAction.Nothing
            }
        }

    /**
     * orders gives the list. orders/O1 gives OrderDetail(O1), and orders/O1/present-point gives
     * OrderPresentPoint(O1).
     */
    private fun getOrdersAction(): DeeplinkAction =
        when {
            deeplinkLastSegment == "orders" -> DeeplinkAction.Orders.Order

            deeplinkSegments.size == 2 -> DeeplinkAction.Orders.OrderDetail(deeplinkSegments[1])

            deeplinkSegments.size == 3 && deeplinkLastSegment == "present-point" -> {
                DeeplinkAction.Orders.OrderPresentPoint(deeplinkSegments[1])
            }

            else -> DeeplinkAction.Nothing
        }

    private fun getCouponsAction(): DeeplinkAction =
        if (deeplinkLastSegment == "coupons") DeeplinkAction.Coupons.Coupon
        else DeeplinkAction.Nothing

    private fun getPassOrderPointsAction(): DeeplinkAction =
        if (deeplinkLastSegment == "passorder-points") DeeplinkAction.PassOrderPoints.History
        else DeeplinkAction.Nothing

    /**
     * Every path under points-and-stamps matches. Only sort=recent, matched exactly and
     * case-sensitively, turns recent sorting on.
     */
    private fun getPointsAndStampsAction(): DeeplinkAction = DeeplinkAction.PointsStamps.MyPointsStamps(
        isRecentSort = deeplinkUri.getQueryParameter("sort").let { sort -> sort == "recent" }
    )

    /**
     * The branches are tried top to bottom. The share-kakao check has to come before the plain
     * share-100event check, and a non-blank identifier query wins over query.
     */
    private fun getEventsAction(): DeeplinkAction =
        when {
            deeplinkLastSegment == "webview" -> {
                DeeplinkAction.Events.WebViewUrl(deeplinkUri.getQueryParameter("address"))
            }

            deeplinkLastSegment == "browser" -> {
                DeeplinkAction.Events.WebViewBrowser(deeplinkUri.getQueryParameter("address"))
            }

            deeplinkSegments.size == 3 && deeplinkSegments[1] == "share-100event" && deeplinkSegments[2] == "share-kakao" -> {
                DeeplinkAction.Events.Share100Event(true)
            }

            deeplinkLastSegment == "share-100event" -> {
                DeeplinkAction.Events.Share100Event(false)
            }

            deeplinkLastSegment == "passroulette" -> {
                DeeplinkAction.Events.PassRoulette(deeplinkUri.getQueryParameter("pid"))
            }

            deeplinkLastSegment == "passtto" -> {
                DeeplinkAction.Events.PassTto(deeplinkUri.getQueryParameter("tid"))
            }

            // For example, events?identifier=E1 gives WebViewEventLanding(E1), whatever the other
            // segments are.
            !deeplinkUri.getQueryParameter("identifier").isNullOrBlank() -> {
                DeeplinkAction.Events.WebViewEventLanding(
                    deeplinkUri.getQueryParameter("identifier") ?: ""
                )
            }

            // A missing or blank query ends the lookup with Nothing.
            deeplinkUri.getQueryParameter("query").isNullOrBlank() -> {
                DeeplinkAction.Nothing
            }

            // invite-friends is the only query value handled. The inviter may be null.
            !deeplinkUri.getQueryParameter("query").isNullOrBlank() -> {
                when (deeplinkUri.getQueryParameter("query")) {
                    "invite-friends" -> {
                        // fbpassorder://events?query=invite-friends&inviter={start-referral}
                        DeeplinkAction.Events.InviteFriends(deeplinkUri.getQueryParameter("inviter"))
                    }

                    else -> DeeplinkAction.Nothing
                }
            }

            else -> DeeplinkAction.Nothing
        }

    private fun getStoriesAction(): DeeplinkAction =
        if (deeplinkLastSegment == "stories") DeeplinkAction.Stories.Story
        else DeeplinkAction.Nothing

    /**
     * Last-segment names take priority, so stores/S1/map gives Map, not Detail(S1). The
     * four-segment collecting-market form is checked after those names. Every remaining path falls
     * to Detail.
     */
    private fun getStoresAction(): DeeplinkAction {
        return when {
            deeplinkLastSegment == "stores" -> {
                DeeplinkAction.Stores.SearchStore(deeplinkUri.getQueryParameter("query"))
            }

            deeplinkLastSegment == "near" -> {
                DeeplinkAction.Stores.Near(deeplinkUri.getQueryParameter("filter") ?: "")
            }

            deeplinkLastSegment == "map" -> {
                DeeplinkAction.Stores.Map
            }

            // stores/S1/collecting-market gives MileageMarketTab(S1, null).
            deeplinkLastSegment == "collecting-market" -> {
                DeeplinkAction.Stores.MileageMarketTab(deeplinkSegments[1], null)
            }

            deeplinkLastSegment == "events" -> {
                when (deeplinkUri.getQueryParameter("query") ?: "") {
                    "receipt-raffle-event" -> {
                        DeeplinkAction.Stores.PassttoStores
                    }

                    "100wondeal" -> {
                        DeeplinkAction.Stores.Store100EventLanding
                    }

                    "o2o-coupon-event" -> {
                        DeeplinkAction.Stores.O2OCouponEventStores(
                            deeplinkUri.getQueryParameter("referral") ?: "deeplink"
                        )
                    }

                    "receipt-review-event" -> {
                        DeeplinkAction.Stores.ReceiptReviewEventStores
                    }

                    "brand100wondeal" -> {
                        // franchise_identifiers=a,b gives [a, b]. A missing parameter gives a list
                        // with one empty string.
                        DeeplinkAction.Stores.Brand100EventStores(
                            (deeplinkUri.getQueryParameter("franchise_identifiers") ?: "").split(",")
                        )
                    }

                    else -> DeeplinkAction.Nothing
                }
            }

            // stores/S1/collecting-market/P1 gives MileageMarketTab(S1, P1).
            deeplinkSegments.size == 4 && deeplinkSegments[2] == "collecting-market" -> {
                DeeplinkAction.Stores.MileageMarketTab(deeplinkSegments[1], deeplinkSegments[3])
            }

            else ->
                try {
                    // The second segment is the store id. If indexing it throws, the catch turns
                    // the failure into Nothing.
                    DeeplinkAction.Stores.Detail(deeplinkSegments[1])
                } catch (e: Throwable) {
                    DeeplinkAction.Nothing
                }
        }
    }

    /**
     * pre-stores/P1 gives Detail(P1, false), and pre-stores/P1/submitted-menu-images gives
     * Detail(P1, true). A bare pre-stores link gives Nothing.
     */
    private fun getPreStoresAction(): DeeplinkAction {
        return if (deeplinkSegments.size < 2) {
            DeeplinkAction.Nothing
        } else {
            val storeIdentifier = deeplinkSegments[1]
            DeeplinkAction.PreStores.Detail(storeIdentifier, deeplinkLastSegment == "submitted-menu-images")
        }
    }

    private fun getNotificationAction(): DeeplinkAction =
        if (deeplinkLastSegment == "notifications") DeeplinkAction.Notification.MyPush
        else DeeplinkAction.Nothing

    /**
     * store-hosted-event/store-news and store-hosted-event/coupons/coupon-pack both take the store
     * id from the store query. A missing id becomes an empty string.
     */
    private fun getStoreHostedEventAction(): DeeplinkAction {
        return when (deeplinkSegments.size) {
            2 -> {
                if (deeplinkLastSegment == "store-news") {
                    DeeplinkAction.StoreHostedEvent.StoreNews(deeplinkUri.getQueryParameter("store") ?: "")
                } else {
                    DeeplinkAction.Nothing
                }
            }

            3 -> {
                if (deeplinkSegments[1] == "coupons" && deeplinkSegments[2] == "coupon-pack") {
                    DeeplinkAction.StoreHostedEvent.CoupnPack(deeplinkUri.getQueryParameter("store") ?: "")
                } else {
                    DeeplinkAction.Nothing
                }
            }

            else -> DeeplinkAction.Nothing
        }
    }

    private fun getAccountIntegrationAction(): DeeplinkAction =
        if (deeplinkLastSegment == "account-integration") DeeplinkAction.AccountIntegration.OnBoarding
        else DeeplinkAction.Nothing

    /**
     * passmoneys matches only as a bare link, while auto-charge matches as the last segment at any
     * depth.
     */
    private fun getPassMoneysAction(): DeeplinkAction =
        when {
            deeplinkLastSegment == "passmoneys" -> DeeplinkAction.PassMoneys.Home
            deeplinkLastSegment == "auto-charge" -> DeeplinkAction.PassMoneys.AutoCharge
            else -> DeeplinkAction.Nothing
        }

    private fun getPassBankAction(): DeeplinkAction =
        if (deeplinkLastSegment == "passbank") DeeplinkAction.PassBank.PassBank
        else DeeplinkAction.Nothing

    /**
     * Public entry point. It may start an activity as a side effect, so callers must treat Nothing
     * as a possible result even for a valid table link.
     */
    fun analyze(): DeeplinkAction {
        if (deeplinkSegments.isEmpty()) {
            return DeeplinkAction.Nothing
        }

        Dlog.d("deeplink : $deeplinkUri")

        // The scanner gets the path with its leading slash, for example /stores/S1/tables/3. It
        // never sees the query.
        val deeplinkScanner = DeeplinkTableScanner(deeplinkUri.path)
        return when (val scanResult = deeplinkScanner.scan()) {
            is DeeplinkTableScanner.ScanResult.Empty -> {
                analyzeDeeplinkSegments()
            }

            is DeeplinkTableScanner.ScanResult.Success -> {
                // The table number must parse as an Int here. The store screen is opened directly,
                // so no action is returned for it.
                openStoreMenuList(scanResult.storeIdentifier, scanResult.tableNumber.toInt())
                DeeplinkAction.Nothing
            }

            is DeeplinkTableScanner.ScanResult.Fail -> {
                // A scan failure does not fall back to the segment dispatch.
                DeeplinkAction.Nothing
            }
        }
    }

    /**
     * Picks one helper by the first segment. Each helper then re-checks the rest of the path
     * itself. order-together and group-orders lead to two distinct action types.
     */
    private fun analyzeDeeplinkSegments(): DeeplinkAction =
        when (deeplinkFirstSegment) {
            "stories" -> getStoriesAction()
            "stores" -> getStoresAction()
            "pre-stores" -> getPreStoresAction()
            "events" -> getEventsAction()
            "coupons" -> getCouponsAction()
            "orders" -> getOrdersAction()
            "passorder-points" -> getPassOrderPointsAction()
            "points-and-stamps" -> getPointsAndStampsAction()
            "notifications" -> getNotificationAction()
            "order-together" -> getOrderTogetherAction()
            "group-orders" -> getImprovedOrderTogetherAction()
            "store-hosted-event" -> getStoreHostedEventAction()
            "receipt-review" -> getReceiptReviewAction()
            "send-coffee-event" -> getSendCoffeeEventAction()
            "collecting-market" -> getCollectingMarketAction()
            "landing" -> getLandingAction()
            "collect-together" -> getCollectTogetherAction()
            "gift" -> getGiftAction()
            "giftbox" -> getGiftBoxAction()
            "iampasser" -> getIamPasserAction()
            "survey" -> getSurveyAction()
            "passmoneys" -> getPassMoneysAction()
            "account-integration" -> getAccountIntegrationAction()
            "passbank" -> getPassBankAction()
            "search" -> getSearchAction()

            else -> DeeplinkAction.Nothing
        }

    // endregion

    private fun openStoreMenuList(companyId: String, tableSeq: Int) {
        // Without a context the table link is dropped silently.
        context ?: return

        // The shared referral is set before the store screen starts, so that screen can read it.
        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "deeplink"
        context.run {
            startActivity(
                Intent(
                    this,
                    StoreActivityKt::class.java
                ).apply {
                    // The extra keys company_id and store_eat_in_table are the contract with the
                    // store screen.
                    putExtra("company_id", companyId)
                    putExtra("store_eat_in_table", tableSeq)
                }
            )
            openActivitySlideAnimation()
        }
    }

    private fun openActivitySlideAnimation() {
        // The slide animation runs only when the context is a BaseActivity. Other contexts skip
        // it.
        val activity: BaseActivity<*>? = (context as? BaseActivity<*>)

        activity?.openActivitySlideAnimation()
    }
}
