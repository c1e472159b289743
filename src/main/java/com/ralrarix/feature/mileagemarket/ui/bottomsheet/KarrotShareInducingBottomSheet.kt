/*
 * Shows a bottom sheet whose title, image, sub-text and two button labels are picked from a
 * parcelable type passed in its arguments. newInstance stores that type in the arguments Bundle
 * under TYPE, and setBottomSheetView reads it back and fills the views for the matching case.
 * initSetClickEvent sends the left button to the listener's cancel callback and the right button
 * to its ok callback, and both then dismiss the sheet at once. The sheet must be built through
 * newInstance; otherwise no type is found and the views keep what the layout gives them.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.databinding.BottomSheetKarrotShareInducingBinding
import kotlinx.parcelize.Parcelize

class KarrotShareInducingBottomSheet : BaseBottomSheet<BottomSheetKarrotShareInducingBinding>(
    inflate = { inflater, group -> BottomSheetKarrotShareInducingBinding.inflate(inflater, group, false) }, isExpanded = true
) {
    companion object {
        /**
         * Bundle key shared by newInstance and setBottomSheetView; both must use it for the type
         * to round-trip.
         */
        const val TYPE = "KarrotShareInducingBottomSheetType"
        fun newInstance(
            type: KarrotShareInducingBottomSheetType
        ): KarrotShareInducingBottomSheet {
            return KarrotShareInducingBottomSheet().apply {
                arguments = Bundle().apply {
                    this.putParcelable(TYPE, type)
                }
            }
        }
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        // From API 33 (TIRAMISU) on, the class-typed getParcelable overload is used, and older
        // versions fall back to the untyped one. Null arguments or a missing key give null.
        val type = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(TYPE, KarrotShareInducingBottomSheetType::class.java)
            } else {
                getParcelable(TYPE)
            }
        }
        // With no type nothing is bound, so the sheet shows only the layout's own content.
        type ?: return
        // The subject is a sealed interface, so each new subtype needs its own branch here.
        when (type) {
            KarrotShareInducingBottomSheetType.PromotionOff -> {
                binding.txtTitle.apply {
                    text = "잠깐, 당근을 통해 이웃에게\n무료나눔하면 더 따뜻한 거래가 돼요"
                }
                binding.ivImage.setImagePathWithBaseUrl("collecting-market/contents/carrot-free-coupon-promotion-off.png", null)
                binding.txtSubContent.apply {
                    text = "당근에 올리면 이웃과 소통하며\n더 필요한 사람에게 나눔할 수 있어요."
                }
                binding.btnLeftCTA.apply {
                    setBtnText("그냥 올리기")
                }
                binding.btnRightCTA.apply {
                    setBtnText("당근에 올리기")
                }
            }

            KarrotShareInducingBottomSheetType.Hooking -> {
                // Unlike PromotionOff, this title is not plain text: the listed phrase inside
                // fullText is drawn in orange500.
                binding.txtTitle.setMultipleHighlightedText(
                    fullText = "잠깐, 당근에 적립 나눔하면\n최대 500원 쿠폰을 받을 수 있어요",
                    textsToHighlight = arrayOf("최대 500원 쿠폰"),
                    color = R.color.orange500
                )
                binding.ivImage.setImagePathWithBaseUrl("collecting-market/contents/carrot-free-coupon-apng.png", null)
                binding.txtSubContent.apply {
                    text = "지금 올리려는 판매글, 당근에 올리면 최대 500원 쿠폰을 받을 수 있어요!"
                }
                binding.btnLeftCTA.apply {
                    setBtnText("그냥 올리기")
                }
                binding.btnRightCTA.apply {
                    setBtnText("당근에 올리기")
                }
            }
        }
    }

    override fun initSetClickEvent() {
        super.initSetClickEvent()
        // clickListener is nullable, so with none set either button only closes the sheet.
        binding.btnLeftCTA.setOnSingleClickListener {
            clickListener?.setClickCancel(this)
            // runCatching swallows any exception from dismissNow, such as when the fragment can no
            // longer commit the dismissal.
            runCatching { dismissNow() }
        }
        binding.btnRightCTA.setOnSingleClickListener {
            clickListener?.setClickOk(this)
            runCatching { dismissNow() }
        }
    }


    // @Parcelize on each data object lets the chosen case travel through the arguments Bundle.
    sealed interface KarrotShareInducingBottomSheetType : Parcelable {
        @Parcelize
        data object Hooking : KarrotShareInducingBottomSheetType

        @Parcelize
        data object PromotionOff : KarrotShareInducingBottomSheetType
    }
}
