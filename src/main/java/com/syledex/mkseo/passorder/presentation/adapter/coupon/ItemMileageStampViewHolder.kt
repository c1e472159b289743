/*
 * Shows one store's stamp-mileage card in a RecyclerView list: the store name, the usable coupon
 * count, stamp totals and an animated progress bar. onBind stores the item in mileageInfo and
 * fills every view. The click handlers are registered once in init and read mileageInfo when
 * tapped, so they always act on the item bound last. setMinPointProgress owns progressJob and
 * cancels it on each call, so a rebind replaces any pending progress animation.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemMileageStampBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.ralrarix.domain.util.ellipsize
import com.ralrarix.domain.util.formatMoney

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ItemMileageStampViewHolder(
    val binding: ItemMileageStampBinding,
    val listener:PasserMileageListAdapter.ItemListener?
): RecyclerView.ViewHolder(binding.root){

    /**
     * The item bound last. It stays null until the first onBind, so taps before then do nothing.
     */
    private var mileageInfo: ResponsePasserMileage.MileageInfo? = null

    /**
     * A pending delayed progress update. Only the job started by the latest setMinPointProgress
     * call is kept.
     */
    private var progressJob: Job? = null

    /**
     * Listeners are set once per holder rather than per bind, because holders are recycled. Each
     * one reads mileageInfo at click time instead of capturing an item.
     */
    init{
        binding.txtGoToDetail.setOnSingleClickListener {
            mileageInfo?.let { mileage -> listener?.onClickDetail(mileage) }
        }
        binding.txtStoreName.setOnSingleClickListener {
            mileageInfo?.let { mileage -> listener?.onClickStore(mileage) }
        }
        binding.btnOpenMileageMarket.setOnSingleClickListener {
            mileageInfo?.let { mileage -> listener?.onClickBuyMileage(mileage) }
        }
        binding.btnOpenMileageSale.setOnSingleClickListener {
            mileageInfo?.let { mileage -> listener?.onClickMileageSale(mileage) }
        }

    }

    fun onBind(data:ResponsePasserMileage.MileageInfo){

        mileageInfo = data

        // Uses franchiseName if present, otherwise storeName, otherwise an empty string, and then
        // shortens the result with ellipsize(13).
        binding.txtStoreName.setBtnText((data.franchiseName?: data.storeName?:"").ellipsize(13))
        binding.txtCouponCount.text = "보유쿠폰 ${data.usableCouponCount}"
        // The coupon count is shown only when usableCouponCount is above zero.
        binding.txtCouponCount.setVisibleOrGone{data.usableCouponCount > 0}

        data.stampReward?.let{ reward->

            binding.txtStampMinCount.setMultipleHighlightedText(
                fullText = "${reward.totalStamp}/${reward.stampCount}",
                textsToHighlight = arrayOf("${reward.totalStamp}"),
                color = R.color.grey800,
            )
            binding.txtStampNotice.text = "${reward.stampCount.toString()}개를 모으면 쿠폰으로 사용할 수 있어요"
            // Remaining stamps are stampCount minus totalStamp. For example, 10 and 7 give a
            // button that reads 3 remaining.
            binding.btnOpenMileageMarket.setBtnText("남은 ${(reward.stampCount-reward.totalStamp).toString()}개 채우기")
            // A null expiryStamp hides the expiry line, and so does a value of 0 or less.
            reward.expiryStamp?.let { stamp ->
                binding.txtExpiryStamp.isVisible = stamp > 0
                binding.txtExpiryStamp.text = "스탬프 ${stamp.formatMoney()}개 만료 예정"
            }?: run{
                binding.txtExpiryStamp.isVisible = false
            }

            setMinPointProgress(reward.totalStamp,reward.stampCount)


        }?:run{
            // Without a stampReward, every field is reset so a recycled view does not keep the
            // previous item's text.
            binding.txtStampMinCount.setText("0/0")
            binding.txtStampNotice.setText("")
            binding.btnOpenMileageMarket.setBtnText("")
            binding.txtExpiryStamp.isVisible = false
            // A max of 100 with progress 0 animates the bar down to empty.
            setMinPointProgress(0, 100)
        }
    }

    /**
     * 진행 포인트
     */

    private fun setMinPointProgress(userPoint:Int , minPoint:Int?=0 ) {
        // Cancelled first so an earlier bind's delayed update cannot overwrite this item's
        // progress.
        progressJob?.cancel()
        binding.progressStamp.apply {
            val max = minPoint ?: 0
            // A null or zero minPoint fills the bar to 100 immediately and never calls setMax(0).
            if( max == 0){
                progress = 100
                return
            }
            setMax(max)
            // Started lazily and then started right away through also. After 100 ms the bar
            // animates to userPoint out of max. For example, 7 of 10 shows 70 percent.
            progressJob = CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.LAZY
            ) {
                delay(100)
                setProgressCompat(userPoint,true)
            }.also { it.start() }
        }
    }


}
