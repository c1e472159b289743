/*
 * Binds one store's mileage row, which is point-based or stamp-based according to mileageWay.
 * onBind saves the store identifier for clicks, passes the item and this holder to the
 * data-binding layout, and sets the icon. It then switches views on checkMinimumMileageGoals: when
 * the goal is met only the usable text shows, and otherwise the minimum, points and icon show
 * instead. The public helpers compute text and totals from the same item.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileage

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemStoreMileageHistorySummaryBinding
import com.syledex.mkseo.passorder.domain.util.setGlideDrawableCorners
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class StoreMileageSummaryViewHolder(
    private val binding: ItemStoreMileageHistorySummaryBinding,
    private val onClickItem: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var storeIdentifier: String = ""

    init {
        storeIdentifier = ""

        // The listener reads storeIdentifier at tap time, so a recycled holder reports the item it
        // was bound to last.
        binding.root.setOnSingleClickListener {
            onClickItem.invoke(storeIdentifier)
        }
    }

    fun onBind(mileageInfo: ResponsePasserMileage.MileageInfo) {
        // A missing identifier is passed to the click callback as an empty string.
        storeIdentifier = mileageInfo.storeIdentifier ?: ""

        binding.apply {
            setData(mileageInfo)
            holder = this@StoreMileageSummaryViewHolder
        }

        setMileageIcon(mileageInfo.mileageWay)

        binding.txtUsableMileage.setVisibleOrGone {
            checkMinimumMileageGoals(mileageInfo)
        }
        binding.txtMinimumPoints.setVisibleOrGone {
            checkMinimumMileageGoals(mileageInfo).not()
        }
        binding.txtMileagePoints.setVisibleOrGone {
            checkMinimumMileageGoals(mileageInfo).not()
        }
        binding.imgMileage.setVisibleOrGone {
            checkMinimumMileageGoals(mileageInfo).not()
        }
    }

    /**
     * A POINT row with minPoint 1000 gives " / " plus 1000 passed through formatMoney. A missing
     * reward or any other way gives 0.
     */
    fun getMinimumMileagePoints(mileageInfo: ResponsePasserMileage.MileageInfo): String {
        return " / " + when (mileageInfo.mileageWay) {
            EnumStoreMileageWay.POINT -> mileageInfo.pointReward?.minPoint ?: 0
            EnumStoreMileageWay.STAMP -> mileageInfo.stampReward?.stampCount ?: 0
            else -> 0
        }.formatMoney()
    }

    /**
     * Returns 0 when the matching reward object is absent or the way is neither POINT nor STAMP.
     */
    fun bindUserMileageTotalPoint(mileageInfo: ResponsePasserMileage.MileageInfo): Int {
        return when (mileageInfo.mileageWay) {
            EnumStoreMileageWay.POINT -> mileageInfo.pointReward?.totalPoint ?: 0
            EnumStoreMileageWay.STAMP -> mileageInfo.stampReward?.totalStamp ?: 0
            else -> 0
        }
    }

    /**
     * POINT rows always get point text. Other rows get coupon text when they are STAMP or hold at
     * least one usable coupon, and an empty string otherwise.
     */
    fun bindMileageUsableContents(mileageInfo: ResponsePasserMileage.MileageInfo): String {
        return if (EnumStoreMileageWay.POINT == mileageInfo.mileageWay) {
            mileageInfo.pointReward?.totalPoint.formatMoney() + "P 사용 가능"
        } else if (EnumStoreMileageWay.STAMP == mileageInfo.mileageWay || mileageInfo.usableCouponCount > 0) {
            // 쿠폰 사용 가능 여부
            mileageInfo.usableCouponCount.formatMoney() + "개 쿠폰 사용 가능"
        } else {
            ""
        }
    }

    /**
     * Any way other than POINT gets the stamp icon.
     */
    private fun setMileageIcon(mileageKind: EnumStoreMileageWay) {
        binding.imgMileage.setGlideDrawableCorners(
            if (mileageKind == EnumStoreMileageWay.POINT)
                R.drawable.vector_ic_mileage_point_fill_orange_17dp
            else
                R.drawable.vector_ic_mileage_stamp_fill_orange_17dp
        )
    }

    /**
     * For POINT, the goal counts as met when totalPoint reaches minPoint or a coupon is usable.
     * For example, total 800, minimum 1000 and no coupons gives false. A missing pointReward
     * compares 0 with 0 and counts as met.
     */
    private fun checkMinimumMileageGoals(mileageInfo: ResponsePasserMileage.MileageInfo): Boolean {
        return when (mileageInfo.mileageWay) {
            EnumStoreMileageWay.POINT -> {
                (mileageInfo.pointReward?.totalPoint ?: 0) >= (mileageInfo.pointReward?.minPoint
                    ?: 0) || mileageInfo.usableCouponCount > 0
            }

            else -> {
                // Stamp totals are not compared: with a stampReward present, only usable coupons
                // make this true, and without one the result is false.
                mileageInfo.stampReward?.let {
                    mileageInfo.usableCouponCount > 0
                } ?: return false
            }
        }
    }

}
