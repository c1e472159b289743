/*
 * Offers ways to reach a location: check it, copy the address, or route with one of four map apps.
 * Each button only forwards to the listener given by setClickListener, passing this sheet and, for
 * map apps, an EnumFindLocationType. The sheet never dismisses itself, so the listener decides
 * when to close it. With no listener set, clicks do nothing.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.location

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.syledex.mkseo.passorder.databinding.BottomSheetFindLocationBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class FindLocationTypesBottomSheet : BaseBottomSheet<BottomSheetFindLocationBinding>(BottomSheetFindLocationBinding::inflate, true) {
    /**
     * Read at click time rather than captured, so setClickListener may be called before or after
     * onViewCreated.
     */
    private var listener: FindLocationTypesListener? = null
    var address: String = ""

    interface FindLocationTypesListener {
        fun onClickCopyAddress(bottomSheet: BottomSheetDialogFragment)
        fun onClickCheckLocation(bottomSheet: BottomSheetDialogFragment)
        /**
         * One callback serves all four map buttons, and type tells which app was picked.
         */
        fun onClickOtherMapApplication(bottomSheet: BottomSheetDialogFragment, type: EnumFindLocationType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCheckLocation.setOnSingleClickListener {
            // 위치 확인하기 버튼 클릭
            listener?.onClickCheckLocation(this)
        }

        binding.btnCopyAddress.setOnSingleClickListener {
            // 주소 복사하기 버튼 클릭
            listener?.onClickCopyAddress(this)
        }

        binding.btnOpenTmap.setOnSingleClickListener {
            // TMAP 으로 길 찾기 버튼 클릭
            listener?.onClickOtherMapApplication(this, EnumFindLocationType.TMAP)
        }

        binding.btnOpenKakaoMap.setOnSingleClickListener {
            // KAKAO 지도로 길찾기 버튼 클릭
            listener?.onClickOtherMapApplication(this, EnumFindLocationType.KAKAO_MAP)
        }

        binding.btnOpenKakaoNavi.setOnSingleClickListener {
            // KAKAO 네비로 길찾기 버튼 클릭
            listener?.onClickOtherMapApplication(this, EnumFindLocationType.KAKAO_NAVI)
        }

        binding.btnOpenNaverMap.setOnSingleClickListener {
            // NAVER 지도로 길찾기 버튼 클릭
            listener?.onClickOtherMapApplication(this, EnumFindLocationType.NAVER_MAP)
        }
    }

    /**
     * Replaces any earlier listener, so only the last one set receives clicks.
     */
    fun setClickListener(l: FindLocationTypesListener) {
        listener = l
    }
}
