package com.ralrarix.data.firebase

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Firebase user properties take string values, so each flag is sent as "true" or "false".
 */
class FirebaseUserPropertyManager {

    /**
     * 사용자의 쿠마켓 적립금 자동판매 사용 여부
     * */
    fun setMileageMarketAutoSaleProperty(isActivated: Boolean) =
        Firebase.analytics.setUserProperty("used_cmarket_auto_sell", isActivated.toString())

    /**
     * 사용자의 적립금 판매 여부
     * */
    fun setUserSoldMileageProperty(hasSold: Boolean) =
        Firebase.analytics.setUserProperty("has_sold_collecting", hasSold.toString())

    /**
     * 사용자의 적립금 구매 여부
     * */
    fun setUserPurchasedMileageProperty(purchased: Boolean) =
        Firebase.analytics.setUserProperty("has_purchased_collecting", purchased.toString())
}
