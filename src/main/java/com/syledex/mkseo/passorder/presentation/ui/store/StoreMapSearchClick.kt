/*
 * Opens store search with coordinates, trying the selected location, then the stored default, then
 * the saved current location. The first source found wins; with none, search opens without
 * coordinates.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.util.Pair
import com.google.gson.Gson
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.search.StoreSearchActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.util.AccessHelper
import com.syledex.mkseo.passorder.presentation.PassOrderApplication

fun openStoreSearch(activity: StoreMapActivity) = with(activity) {
    // Logs the tap and marks "search" as the order referral before any navigation.
    sendGAEvent("touch_home_search_btn")
    PassOrderApplication.ORDER_COMPLETE_REFERRAL = "search"
    when {
        // A selected location on the shared AccessHelper takes priority over stored data.
        AccessHelper.getAccessHelper().selectedLocation != null -> {
            Dlog.i("Catch AccessHelper")
            openActivity(
                StoreSearchActivity::class.java,
                Pair(
                    "latlng",
                    doubleArrayOf(
                        AccessHelper.getAccessHelper().selectedLocation.latitude,
                        AccessHelper.getAccessHelper().selectedLocation.longitude
                    )
                )
            )
        }

        else -> {
            // Anything thrown while reading or parsing the stored default location drops into the
            // fallback below.
            try {
                val localData =
                    Gson().fromJson<SaveLocalData>(
                        SharedPrefModule.getDefaultLocation(),
                        SaveLocalData::class.java
                    )

                // component5 and component6 are the fifth and sixth properties of SaveLocalData,
                // read positionally.
                val latitude = localData.component5()
                val longitude = localData.component6()
                Dlog.i("Catch Default")
                openActivity(
                    StoreSearchActivity::class.java,
                    Pair(
                        "latlng",
                        doubleArrayOf(
                            longitude,
                            latitude
                        )
                    )
                )
            } catch (e: Exception) {
                // Last resort: the current location saved in shared preferences, read again for
                // each coordinate.
                val latlng = Utils.getCurrentLocationOnSP(activity)
                if (latlng != null) {
                    Dlog.i("Catch Utils")
                    openActivity(
                        StoreSearchActivity::class.java,
                        Pair(
                            "latlng",
                            doubleArrayOf(
                                Utils.getCurrentLocationOnSP(activity).latitude,
                                Utils.getCurrentLocationOnSP(activity).longitude
                            )
                        )
                    )

                } else openActivity(StoreSearchActivity::class.java)
            }

        }

    }

    // Runs after whichever branch opened search, so every path gets the same slide-in animation.
    overridePendingTransition(com.syledex.mkseo.passorder.R.anim.slide_in_left, com.syledex.mkseo.passorder.R.anim.anim_nothing)
}
