/*
 * Shows one store's mileage card: name, current and minimum points, a fill-button label, an expiry
 * notice and a progress bar toward the minimum. Click handlers are attached once in init and read
 * mileageInfo, which onBind replaces, so a recycled holder reports the item it currently shows and
 * ignores taps before its first bind. Each bind sets every field, even without reward data, and
 * restarts the bar through setMinPointProgress.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage.MileageInfo
import com.ralrarix.domain.util.ellipsize
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.databinding.ItemMileagePointBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ItemMileagePointViewHolder(
    val binding: ItemMileagePointBinding,
    val listener: PasserMileageListAdapter.ItemListener?,
) : RecyclerView.ViewHolder(binding.root) {

    private var mileageInfo: MileageInfo? = null

    private var progressJob: Job? = null

    init {
        binding.txtGoToDetail.setOnSingleClickListener {
            mileageInfo?.let {
                listener?.onClickDetail(it)
            }
        }

        binding.txtStoreName.setOnSingleClickListener {
            mileageInfo?.let {
                listener?.onClickStore(it)
            }
        }

        binding.btnOpenMileageMarket.setOnSingleClickListener {
            mileageInfo?.let {
                listener?.onClickBuyMileage(it)
            }
        }

        binding.btnOpenMileageSale.setOnSingleClickListener {
            mileageInfo?.let {
                listener?.onClickMileageSale(it)
            }
        }
    }

    fun onBind(data: MileageInfo) {
        mileageInfo = data
        binding.txtStoreName.setBtnText("${data.franchiseName ?: data.storeName.orEmpty()}".ellipsize(13))
        data.pointReward?.let {
            binding.txtMinPoint.text = "${it.minPoint.formatMoney()}P 부터 사용가능해요"
            binding.txtMyPoint.text = it.totalPoint.formatMoney()

            // Example: minPoint 5000 and totalPoint 3200 give 1800, so the button asks for the
            // remaining 1800; zero or less uses the plain label.
            val leftPoint = it.minPoint - it.totalPoint
            binding.btnOpenMileageMarket.setBtnText(if (leftPoint > 0) {
                "남은 ${leftPoint.formatMoney()}P 채우기"
            } else {
                "더 채우기"
            })

            binding.txtExpiryPoint.run {
                isVisible = it.expiryPoint > 0

                text = "포인트 ${it.expiryPoint.formatMoney()}P 만료 예정"
            }
            setMinPointProgress(it.totalPoint, it.minPoint)
        } ?: apply {
            binding.txtMinPoint.text = ""
            binding.txtMyPoint.text = 0.formatMoney()
            binding.btnOpenMileageMarket.setBtnText("더 채우기")
            binding.txtExpiryPoint.isVisible = false
            setMinPointProgress(0,100)
        }
    }

    private fun setMinPointProgress(totalPoint: Int, minPoint: Int? = 0) {
        val min = minPoint ?: 0
        // Cancelling first stops an animation scheduled by an earlier bind from overwriting this
        // one.
        progressJob?.cancel()
        val delayProgressJob = CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.LAZY) {
            delay(100)
            binding.progressPoint.setProgressCompat(totalPoint, true)
        }
        progressJob = delayProgressJob
        // A zero or null minimum fills the bar and the lazy job never starts; otherwise max
        // becomes the minimum and, after 100 ms on the main thread, the bar animates to
        // totalPoint, e.g. 3200 of 5000.
        if (min == 0) {
            binding.progressPoint.max = 100
            binding.progressPoint.progress = 100
        } else {
            binding.progressPoint.max = min
            delayProgressJob.start()
        }
    }
}
