/*
 * Binds the store detail-info row of a RecyclerView. onBind copies store fields into the item
 * binding, builds one address line, and shows or hides the mileage and store-hosted benefit
 * sections depending on which data is present. The click handlers set in each bind capture that
 * bind's store and address, so they act on the latest bound values. Phone and business-info taps
 * start activities, while route and map taps go through the supplied listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.content.Intent
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.origin.OriginActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ItemStoreDetailInfoBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.model.event.StoreHostedCouponEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.domain.util.removeTrailingZero
import com.syledex.mkseo.passorder.presentation.ui.store.component.StoreHostedEventList
import java.math.BigDecimal
import java.util.Locale

class StoreInfoViewHolder(val binding: ItemStoreDetailInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The check is posted because the TextView's layout exists only after measuring. It runs
        // once per holder, not on every bind, and changes nothing if layout is still null.
        binding.txtStoreInfo.post {
            binding.txtStoreInfo.layout?.let {
                val lineCount: Int = it.lineCount
                if (lineCount > 0) {
                    // Ellipsized characters on the last visible line mean the text was cut off, so
                    // the "more" label is shown.
                    if (it.getEllipsisCount(lineCount - 1) > 0) {
                        binding.txtMore.visibility = VISIBLE
                        return@post
                    }
                }
                binding.txtMore.visibility = GONE
            }
        }
    }

    fun onBind(
        storeInfo: ResponseStore?,
        position: Int,
        listener: StoreCoordinateListAdapter.StoreInfoListener?,
        storeHostedCouponEvent: StoreHostedCouponEventUiModel?,
        storeHostedDiscountEvent: List<StoreHostedDiscountEventUiModel>?,
    ) {
        binding.setData(storeInfo)

        // 매장 주최 혜택 설정
        setStoreHostedEventView(storeInfo, storeHostedCouponEvent, storeHostedDiscountEvent)

        // A missing closed day shows "-" and a missing phone shows empty text.
        binding.txtClosedDay.text = storeInfo?.closedDay ?: "-"
        binding.txtPhone.text = storeInfo?.phone ?: ""

        val locationBuilder = StringBuilder()
        // For address "Main St 1" with no detail, the builder gets "Main St 1 " and the trailing
        // space is trimmed. With a null address and detail "2F" it holds just "2F". If both are
        // blank it stays empty.
        if(storeInfo?.address.isNullOrBlank() && storeInfo?.detailAddress.isNullOrBlank()) {
            locationBuilder.append("")
        } else {
            locationBuilder.append(storeInfo?.address ?: "")
            if(storeInfo?.address.isNullOrEmpty().not()) {
                locationBuilder.append(" ")
            }
            if(storeInfo?.detailAddress.isNullOrEmpty().not()) {
                locationBuilder.append(storeInfo?.detailAddress)
            }
            // The trailing space appears only when the address is non-empty and the detail address
            // is empty.
            if (locationBuilder.endsWith(" ")) {
                locationBuilder.setLength(locationBuilder.length - 1)
            }
        }

        binding.txtStoreLocationDesc.text = locationBuilder
        // An empty address hides the route button, so there is nothing to route to.
        binding.btnFindRoute.visibility = if(locationBuilder.isEmpty()) GONE else VISIBLE
        listener?.setData(binding, position)
        displayMileageInfo(storeInfo)

        binding.btnPhone.setOnSingleClickListener {
            makePhoneCall(storeInfo)
        }

        // Expanding lifts the line limit and hides the label for good on this holder. The init
        // check does not run again to show it.
        binding.txtMore.setOnSingleClickListener {
            binding.txtStoreInfo.maxLines = Config.UNLIMITED_LOAD
            binding.txtMore.visibility = GONE

            sendGAEvent("touch_store_detail_info_more_btn")
        }

        binding.btnOriginBusinessInfo.setOnSingleClickListener {
            Utils.sendEventToFA(binding.root.context, "touch_store_detail_business_info_btn")

            openOriginBusinessInfoActivity(storeInfo)
        }

        binding.btnFindRoute.setOnSingleClickListener {
            // The captured builder is checked again, so an empty address never reaches the
            // listener.
            if(locationBuilder.isNotEmpty()) {
                listener?.openFindLocationTypeBottomSheet(locationBuilder.toString())
                sendGAEvent("touch_find_route_to_store_btn", "store")
            }
        }

        binding.btnShowMap.setOnSingleClickListener {
            // Coordinates and name come from the store, so a null store makes the map tap do
            // nothing.
            if(storeInfo != null) {
                listener?.openStoreLocationMap(storeInfo.latitude, storeInfo.longitude, storeInfo.name)
            }
        }
    }

    private fun makePhoneCall(data: ResponseStore?) {
        Dlog.i("매장 전화하기 클릭")
        // A non-empty number first asks for confirmation. Then a DIAL intent opens the dialer with
        // the number filled in, rather than placing the call.
        if (!data?.phone.isNullOrEmpty()) {
            Utils.showAlertDialog(
                binding.root.context,
                "전화걸기",
                String.format(Locale.KOREA, "${data?.phone?:""} 로 전화를 거시겠습니까?")
            ) {
                itemView.context.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:${data?.phone?:""}")))
            }
        } else {

            binding.root.context.showToast("전화번호가 없습니다.")
        }
    }

    private fun openOriginBusinessInfoActivity(data: ResponseStore?) {
        // Any missing field is sent as an empty string under these extra keys.
        val intent = Intent(binding.root.context, OriginActivity::class.java).apply {
            putExtra("company_name", data?.name ?: "")
            putExtra("crn", data?.businessLicenseNumber ?: "")
            putExtra("homes", data?.menuCountryOfOrigin ?: "")
        }
        itemView.context.startActivity(intent)
    }

    /**
     * 매장 마일리지 정보
     */
    private fun displayMileageInfo(data: ResponseStore?) {
        // Without mileage data the method returns before touching the mileage views.
        val mileageData = data?.mileageData ?: return

        binding.txtStoreMileageTitle.visibility = VISIBLE
        binding.txtStoreMileageContents.visibility = VISIBLE

        when (mileageData.pointKind) {
            EnumStoreMileageWay.POINT -> {
                // Going through the string form gives an exact decimal, so a rate of 0.05 times
                // 100 becomes 5.00 before it is converted to Float.
                val rate = mileageData.mileageRate.toString().toBigDecimal().multiply(BigDecimal("100")).toFloat().removeTrailingZero()
                binding.txtStoreMileageContents.text = "메뉴 금액 ${rate}% 적립"
            }
            // A stamp kind without rewards hides the section.
            EnumStoreMileageWay.STAMP->{
                val stampRewards = mileageData.stampRewards
                if(stampRewards.isNullOrEmpty()){
                    binding.txtStoreMileageTitle.visibility = GONE
                    binding.txtStoreMileageContents.visibility = GONE
                }else{
                    // Only the first stamp reward is described, e.g. "10개 적립 시 …원 할인 쿠폰 제공".
                    binding.txtStoreMileageContents.text = "${stampRewards[0].count}개 적립 시 ${stampRewards[0].couponPrice.formatMoney()}원 할인 쿠폰 제공"
                }
            }
            else -> {
                binding.txtStoreMileageTitle.visibility = GONE
                binding.txtStoreMileageContents.visibility = GONE
            }
        }
    }

    /**
     * 매장 주최 혜택 뷰 설정하기
     */
    private fun setStoreHostedEventView(
        store: ResponseStore?,
        storeHostedCouponEvent: StoreHostedCouponEventUiModel?,
        storeHostedDiscountEvent: List<StoreHostedDiscountEventUiModel>?
    ) {

        // A coupon event is enough by itself. Without one, the section shows if there is any
        // discount event, a takeout discount or a passorder discount.
        val containsHostedEvent = if(storeHostedCouponEvent == null) {
            storeHostedDiscountEvent.isNullOrEmpty().not() ||
                    store?.takeOutDiscount != null ||
                    store?.passorderDiscount != null
        } else {
            true
        }

        // 매장 주최 혜택이 있으면 타이틀과 리스트 노출
        binding.txtStoreHostedEventTitle.isVisible = containsHostedEvent
        binding.containerStoreHostedEvent.isVisible = containsHostedEvent

        // When nothing is hosted, the Compose content is not set, and the hidden container keeps
        // whatever it held before.
        if (containsHostedEvent.not()) return

        // The compose list receives the raw nullable coupon and discount inputs, wrapped in the
        // app theme.
        binding.containerStoreHostedEvent.setContent {
            PassOrderTheme {
                StoreHostedEventList(
                    store = store,
                    model = storeHostedCouponEvent,
                    list = storeHostedDiscountEvent
                )
            }
        }
    }
}
