/*
 * Builds analytics payloads and sends them to Firebase Analytics, AppsFlyer, the Kakao ad tracker
 * and the Facebook app-event logger. Generic events use positional "param_N" keys or fixed
 * placeholder item keys, while purchase events map order details onto each SDK's purchase shape,
 * with amounts in KRW. The GA, Kakao and Meta purchase senders return at once in debug mode.
 * Deep-link and dynamic-link opens are rebuilt into a link string of at most 100 characters plus
 * UTM keys, then sent through the Bundle overload of sendGAEvent.
 */
package com.ralrarix.core_ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.utmParameters
import com.google.firebase.ktx.Firebase
import com.kakao.ad.common.json.Product
import com.kakao.ad.common.json.Purchase
import com.kakao.ad.tracker.KakaoAdTracker
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.AppsFlyerUtil
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.getDynamicLink
import com.ralrarix.core_ui.model.GAPurchaseItem

import io.sentry.android.core.SentryLogcatAdapter

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Only the two sendEventToFA overloads use this tag, for the null-context error and the success
 * debug line.
 */
private const val ORIGINAL_UTILS_LOG_TAG = "ORIGINAL_UTILS_LOG_TAG"

/**
 * Sends an event whose parameters are numbered by position, and swallows any exception so
 * analytics never breaks the caller.
 */
fun sendGAEvent(eventTitle: String, vararg parameter: String) {
    try {
        val params = Bundle().apply {
            // With no arguments at all, the three fixed placeholder item keys are sent in place of
            // numbered params.
            if (parameter.isEmpty()) {
                putString(FirebaseAnalytics.Param.ITEM_ID, "contentId")
                putString(FirebaseAnalytics.Param.ITEM_NAME, "contentsName")
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "contentsCategory")
            } else {
                // Blank values are dropped before numbering, so ("a", " ", "b") sends param_1=a
                // and param_2=b. If every value is blank, the bundle goes out empty, with no
                // placeholders.
                val nonBlankParameter = ArrayList<String>()
                parameter.forEach {
                    if (it.isNotBlank()) {
                        nonBlankParameter.add(it)
                    }
                }
                nonBlankParameter.forEachIndexed { index, s ->
                    putString("param_${index + 1}", s)
                }
            }
        }
        Firebase.analytics.logEvent(eventTitle, params)
    } catch (_: Exception) {}
}

/**
 * The receiver is the event title; the values are sent as sendGAEvent(eventTitle, parameter) does.
 */
@JvmName("sendGAEventWithTitle")
fun String.sendGAEvent(vararg value: String) = sendGAEvent(eventTitle = this, parameter = *value)

/**
 * Writes the three placeholder keys into the caller's own bundle, not a copy, so any same-named
 * keys already in it are overwritten. Exceptions are swallowed.
 */
fun sendGAEvent(eventTitle: String, bundle: Bundle) {
    try {
        val params = bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "contentId")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "contentsName")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "contentsCategory")
        }
        Firebase.analytics.logEvent(eventTitle, params)
    } catch (_: Exception) {}
}

/**
 * The context is only checked for null: a null context logs an error and sends nothing, and
 * otherwise the event always carries the fixed placeholder keys.
 */
fun sendEventToFA(context: Context?, title: String) {
    if (context == null) {
        SentryLogcatAdapter.e(ORIGINAL_UTILS_LOG_TAG, "sendEvent To FirebaseAnalytics Failed: Context is null")
        return
    }

    val bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, "contentId")
        putString(FirebaseAnalytics.Param.ITEM_NAME, "contentsName")
        putString(FirebaseAnalytics.Param.CONTENT_TYPE, "contentsCategory")
    }

    Firebase.analytics.logEvent(title, bundle)
    Log.d(ORIGINAL_UTILS_LOG_TAG, "SEND EVENT TO FIREBASE ANALYTICS DONE : $title")
}

/**
 * Passes the given bundle through unchanged, null included, so no placeholder keys are added.
 */
fun sendEventToFA(context: Context?, title: String, parameterBundle: Bundle?) {
    if (context == null) {
        SentryLogcatAdapter.e(ORIGINAL_UTILS_LOG_TAG, "sendEvent To FirebaseAnalytics Failed: Context is null")
        return
    }

    Firebase.analytics.logEvent(title, parameterBundle)
    Log.d(ORIGINAL_UTILS_LOG_TAG, "SEND EVENT TO FIREBASE ANALYTICS DONE : $title")
}

/**
 * Sends an AppsFlyer purchase in KRW. No debug-mode check is made here, so it is sent in every
 * build.
 */
fun sendPurchaseAppsFlyerEvent(
    userId: String,
    storeId: String,
    storeName: String,
    storeAddress: String,
    orderedMenus: String,
    orderMenuCnt: String,
    orderPrice: Int
) {
    AppsFlyerUtil.sendAppsFlyerEvent(
        "af_purchase",
        mapOf(
            "af_customer_user_id" to userId,
            "af_store_identifier" to storeId, //수령 매장의 식별자
            "af_store_name" to storeName, //매장 이름
            "af_store_address" to storeAddress, //매장 주소
            "af_order_menus_name" to orderedMenus, //주문된 메뉴 이름 전체
            "af_order_menus_total_count" to orderMenuCnt, //주문된 메뉴 개수 전체
            "af_order_price" to orderPrice.toFloat(), //할인 적용된 주문 가격(실결제가)
            "af_revenue" to orderPrice.toFloat(), //매출(실결제 가격)
            "af_ad_revenue" to orderPrice.toFloat(), //광고매출(실결제 가격)
            "af_currency" to "KRW"
        )
    )
}

/**
 * Builds the standard GA purchase event: the item bundles and order fields go into one params
 * bundle, and every custom field is stringified into param_1 to param_12.
 */
fun sendPurchaseGAStandardEvent(
    orderId: String,
    referral: String,
    storeId: String,
    menuTotalCount: Int,
    originalTotalPrice: Int,
    payMethod: String,
    isReorder: Boolean,
    isMenuSharing: Boolean,
    usedPassorderPoint: Int,
    usedMileagePoint: Int,
    usedCouponAmount: Int,
    tableNum: Int,
    usedGiftProductAmount: Int,
    items: List<GAPurchaseItem>,
    heventStatus: String
) {
    //Debug 용일 때에는 결제 완료 데이터가 전송되지 않도록 처리
    if (Environments.isDebugMode) {
        return
    }

    // Each GAPurchaseItem becomes its own Bundle, because ITEMS expects an array of Parcelables,
    // not nested lists.
    val newItems = items.map {
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, it.itemName)
            putString(FirebaseAnalytics.Param.ITEM_ID, it.itemId)
            putDouble(FirebaseAnalytics.Param.PRICE, it.itemPrice)
            putDouble(FirebaseAnalytics.Param.DISCOUNT, it.discountPrice)
            putLong(FirebaseAnalytics.Param.QUANTITY, it.quantity)
        }
    }

    val params = Bundle().apply {
        putString(
            FirebaseAnalytics.Param.TRANSACTION_ID, orderId
        )
        putString(
            FirebaseAnalytics.Param.CURRENCY, "KRW"
        )
        // VALUE is the original total as a Double, not the amount after points, coupons or gift
        // products, which go out separately in param_6 to param_9.
        putDouble(
            FirebaseAnalytics.Param.VALUE,
            originalTotalPrice.toDouble()
        )
        putParcelableArray(FirebaseAnalytics.Param.ITEMS, newItems.toTypedArray())

        putString("param_1", referral) //어디서 왔는지 APP, REFERRAL(어디서 왔는지)
        putString("param_2", storeId) //수령 매장의 식별자
        putString("param_3", payMethod) //지불 수단
        putString("param_4", isReorder.toString()) //재주문 여부
        putString("param_5", isMenuSharing.toString()) //같이 담기 여부
        putString("param_6", usedPassorderPoint.toString()) //사용한 포인트
        putString("param_7", usedMileagePoint.toString()) //사용한 마일리지
        putString("param_8", usedCouponAmount.toString()) //사용한 쿠폰 총액
        putString("param_9", usedGiftProductAmount.toString()) //사용한 상품권 총액
        putString("param_10", tableNum.toString()) //주문 테이블 넘버
        putString("param_11", menuTotalCount.toString()) //전체 메뉴 개수
        putString("param_12", heventStatus) //HEVENT 히스토리 판단값
    }

    Firebase.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
}

/**
 * Sends a Kakao ad Purchase tagged "order". The currency comes from Locale.KOREA, so it is KRW,
 * and total_price is the original total converted to Double.
 */
fun sendKakaoPurchaseEvent(
    products: List<Product>,
    menuTotalCount: Int,
    originalTotalPrice: Int
) {
    //Debug 용일 때에는 결제 완료 데이터가 전송되지 않도록 처리
    if (Environments.isDebugMode) {
        return
    }

    //Kakao Ad ( Purchase ) Event
    val kakaoAdPurchaseEvent = Purchase()
    kakaoAdPurchaseEvent.let {
        it.tag = "order"
        it.products = products
        it.currency = Currency.getInstance(Locale.KOREA)
        it.total_quantity = menuTotalCount
        it.total_price = originalTotalPrice.toDouble()

        KakaoAdTracker.getInstance().sendEvent(it)
    }
}

/**
 * Logs a Facebook purchase. The charged amount and currency come from purchaseAmount and currency,
 * while originalTotalPrice and totalDiscountPrice travel only as string params.
 */
fun sendMetaPurchaseEvent(
    context: Context,
    purchaseAmount: BigDecimal,
    currency: Currency,
    referral: String,
    storeId: String,
    menuNames: String,
    originalTotalPrice: Int,
    totalDiscountPrice: Int,
    menuTotalCount: Int,
    payMethod: String,
    isReorder: Boolean,
    isMenuSharing: Boolean,
    usedPassorderPoint: Int,
    usedMileagePoint: Int,
    usedCouponAmount: Int,
    tableNum: Int,
    usedGiftProductAmount: Int
) {
    //Debug 용일 때에는 결제 완료 데이터가 전송되지 않도록 처리
    if (Environments.isDebugMode) {
        return
    }

    // Facebook AppEventsLogger Purchase Event
    val metaAdPurchaseEventLogger = AppEventsLogger.newLogger(context)
    metaAdPurchaseEventLogger.let {
        val params = Bundle().apply {
            putString(
                "referral", referral
            ) //어디서 왔는지 APP, REFERRAL(어디서 왔는지)
            putString(
                "store_identifier",
                storeId
            ) //수령 매장의 식별자
            putString(
                "menus_name",
                menuNames
            ) //주문된 메뉴 이름 리스트
            putString(
                "total_price",
                originalTotalPrice.toString()
            ) //전체 메뉴 총 결제금액
            putString(
                "menus_count",
                menuTotalCount.toString()
            ) //전체 메뉴 개수
            putString(
                "method_of_payment",
                payMethod
            ) //지불 수단
            putString(
                "is_reorder",
                isReorder.toString()
            ) //재주문 여부
            putString(
                "is_order_together",
                isMenuSharing.toString()
            ) //같이 담기 여부
            putString(
                "used_passorder_points",
                usedPassorderPoint.toString()
            ) //사용한 포인트
            putString(
                "used_collecting_points",
                usedMileagePoint.toString()
            ) //사용한 마일리지
            putString(
                "used_coupon_benefits",
                usedCouponAmount.toString()
            ) //사용한 쿠폰 총액
            putString(
                "table_number",
                tableNum.toString()
            ) //주문 테이블 넘버
            putString(
                "used_certificate_price",
                usedGiftProductAmount.toString()
            ) //사용한 상품권 총액
            putString(
                "discount",
                totalDiscountPrice.toString()
            ) //할인받은 금액
        }

        // logPurchase takes the amount and currency as their own arguments, and the bundle carries
        // only the custom order details.
        metaAdPurchaseEventLogger.logPurchase(purchaseAmount, currency, params)
    }
}

/**
 * Resolves the dynamic link from the intent and sends "dynamic_link_open" once the asynchronous
 * lookup succeeds. Errors raised before the listener is attached are caught and printed.
 */
fun sendCustomDynamicLinkGAEvent(intent: Intent) {
    try {
        val deepLink = getDynamicLink(intent)
        // This returns a Task, so the event is sent later on success. A failed lookup sends
        // nothing.
        val pendingLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(deepLink))

        pendingLinkData.addOnSuccessListener { linkData ->
            val originLink = if (deepLink != null && deepLink.length >= 100) {
                deepLink.substring(0, 100)
            } else {
                deepLink
            }

            val bundle = Bundle().apply {
                putString("param_1", originLink) //now dynamic link
            }

            try {
                // Each UTM value that is present and not blank is sent twice, under a "custom_"
                // key and the plain key. An exception while reading them only drops the UTM keys,
                // and the event is still sent.
                linkData?.utmParameters?.let {
                    val customSource = it.get("utm_source") as String?
                    val customMedium = it.get("utm_medium") as String?
                    val customCampaign = it.get("utm_campaign") as String?

                    if (!customSource.isNullOrBlank()) {
                        bundle.putString("custom_utm_source", customSource)
                        bundle.putString("utm_source", customSource)
                    }

                    if (!customMedium.isNullOrBlank()) {
                        bundle.putString("custom_utm_medium", customMedium)
                        bundle.putString("utm_medium", customMedium)
                    }

                    if (!customCampaign.isNullOrBlank()) {
                        bundle.putString("custom_utm_campaign", customCampaign)
                        bundle.putString("utm_campaign", customCampaign)
                    }
                }
            } catch (_: Exception) {}

            Dlog.d("dynamic_link_open bundles : ${bundle}")
            // Sending through the Bundle overload also adds the three placeholder item keys.
            sendGAEvent("dynamic_link_open", bundle)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Rebuilds a deep link without its scheme, moves UTM values into their own keys and sends
 * "deeplink_open". Intents whose scheme does not contain "applinkspassorder" send nothing.
 */
fun sendDeepLinkGAEvent(intent: Intent) {
    try {
        val deepLink = intent.data
        if (deepLink != null && deepLink.scheme?.contains("applinkspassorder") == true) {
            val link = StringBuilder()
            val host = deepLink.host
            if (host != null) {
                link.append("/").append(host)
            }
            val path = deepLink.path
            if (path != null) {
                link.append(path)
            }

            val deepLinkParameters = StringBuilder()
            var utmSource = ""
            var utmMedium = ""
            var utmCampaign = ""

            deepLink.queryParameterNames?.forEach {
                when(it) {
                    "request_id" -> return@forEach //request_id 값은 스킵
                    "utm_source" -> utmSource = deepLink.getQueryParameter(it)?.toString() ?: ""
                    "utm_medium" -> utmMedium = deepLink.getQueryParameter(it)?.toString() ?: ""
                    "utm_campaign" -> utmCampaign = deepLink.getQueryParameter(it)?.toString() ?: ""
                    else -> deepLinkParameters.append("&$it").append("=").append(deepLink.getQueryParameter(it))
                }
            }

            //ex: applinkspassorder://main?id=1111&pwd=2222 > '?id=1111&pwd=2222' > 'id=1111&pwd=2222'
            if (deepLinkParameters.isNotBlank()) {
                link.append("?")
                // Every pair was appended with a leading "&", so trimming '&' removes the one
                // before the first pair.
                link.append(deepLinkParameters.toString().trim('&'))
            }

            val deepLinkString = link.toString()
            val bundle = Bundle().apply {
                // Same 100-character cap as the dynamic-link event, so param_1 never exceeds 100
                // characters.
                if (deepLinkString.length >= 100) {
                    putString("param_1", deepLinkString.substring(0, 100))
                } else {
                    putString("param_1", deepLinkString)
                }
            }

            if (utmSource.isNotBlank()) {
                bundle.putString("custom_utm_source", utmSource)
                bundle.putString("utm_source", utmSource)
            }

            if (utmMedium.isNotBlank()) {
                bundle.putString("custom_utm_medium", utmMedium)
                bundle.putString("utm_medium", utmMedium)
            }

            if (utmCampaign.isNotBlank()) {
                bundle.putString("custom_utm_campaign", utmCampaign)
                bundle.putString("utm_campaign", utmCampaign)
            }

            Dlog.d("deeplink_open bundles : ${bundle}")
            sendGAEvent("deeplink_open", bundle)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
