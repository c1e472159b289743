/*
 * Lets the user pick coupons for one store and returns the picks to the caller. The store id comes
 * from the intent, the view model loads the coupon list, and the observer fills the adapter and
 * shows or hides the list views. Tapping a coupon toggles it inside its adjustments target group,
 * so at most one coupon per group stays checked, and the view model keeps the chosen coupon for
 * each group. The use button checks the discount and then the minimum order in the view model
 * before the sorted selection is sent back as the activity result.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.enumset.coupon.EnumAdjustmentsTarget
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityUseCouponBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.MyCouponRcvAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull

/**
 * UseCouponActivity
 * - desc : 쿠폰 사용 Act
 */
@AndroidEntryPoint
class UseCouponActivity : Hilt_UseCouponActivity<ActivityUseCouponBinding>(R.layout.activity_use_coupon) {

    /**
     * Holds storeUUID, the chosen coupon for each target and the originalTotalPrice that the
     * adapter receives.
     */
    internal val useCouponViewModel: UseCouponViewModel by viewModels()

    /** 쿠폰 List Adapter */
    private val passOrderCouponAdapter: MyCouponRcvAdapter by lazy {
        // Created lazily, so originalTotalPrice is read on the first access, in initRcv or the
        // list observer, whichever runs first.
        MyCouponRcvAdapter(
            isUsed = false,
            originalPrice = useCouponViewModel.originalTotalPrice
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // The lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@UseCouponActivity
            viewModel = useCouponViewModel
        }
        // This return exits only initIntentData, so initRcv still runs after a missing store id
        // has called finish.
        initIntentData()
        initRcv()
    }

    override fun setObserve() {
        super.setObserve()

        /** 쿠폰 리스트 */
        useCouponViewModel.counponList.observe(this) {
            // The loading dialog shown before getCouponList is dismissed on every list update, an
            // empty one included.
            dismissCancelableLoadingDialog()

            /** 레이아웃 컨테이너 처리 */
            binding.layoutContainer.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.btnCouponUse.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE

            if (it.isEmpty()) {
                setVisibilityPassOrderCouponCategory(View.GONE)
            } else {
                setVisibilityPassOrderCouponCategory(View.VISIBLE)
                /** 리스트 세팅 */
                println(it.size)
                // Replaces the adapter's whole list with a new mutable copy.
                passOrderCouponAdapter.coupons.set(it.toMutableList())
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        /** 툴바 뒤로가기 클릭시 종료 */
        binding.toolbarUseCoupon.setNavigationOnClickListener { finish() }
        /** 쿠폰 사용 버튼 클릭시 */
        binding.btnCouponUse.setOnSingleClickListener {
            // Runs in lifecycleScope, so the checks are cancelled when the activity is destroyed.
            lifecycleScope.launch {
                // 할인 금액 및 최소 주문 금액 검사
                if (!useCouponViewModel.gatherCoupon()) {
                    showBlackToast("총 결제 금액보다 큰 금액을 할인해주는 쿠폰은 적용할 수 없어요", bottomElevation = 104)
                    return@launch
                }
                if (!useCouponViewModel.isMinPriceCoupon())
                    showBlackToast("최소 주문 금액 이상 주문 시 사용할 수 있습니다", bottomElevation = 104)
                else completeUseCoupon()
            }
        }
    }

    /** Intent Extra 초기화 */
    private fun initIntentData() {
        // Without storeUUID the activity shows a toast and finishes, and the loading dialog and
        // coupon fetch are skipped.
        intent.getStringExtra("storeUUID")?.let {
            useCouponViewModel.storeUUID = it
        } ?: run {
            this@UseCouponActivity.showToast("매장 정보를 불러오지 못했어요. 잠시 후 다시 시도해 주세요.")
            finish()
            return
        }

        /** 쿠폰 리스트 조회 */
        showCancelableLoadingDialog()
        useCouponViewModel.getCouponList()
    }

    /** 리사이클러뷰 초기화 */
    private fun initRcv() {
        passOrderCouponAdapter.apply {
            setCouponItemListener(object :
                MyCouponRcvAdapter.CouponItemListener {
                override fun setOnClickItem(
                    coupon: ResponseCoupon,
                    position: Int,
                    isChecked: Boolean?
                ) {
                    /** 쿠폰 리스트 복사본 (직렬화 후 역직렬화) */
                    val all = passOrderCouponAdapter.coupons.getAll()
                    // Serializing and decoding gives new objects, so toggling isChecked below does
                    // not change the adapter's current items. If the serializer check fails or
                    // anything throws, newList is empty, so all three selections become null and
                    // the list is cleared.
                    val newList: List<ResponseCoupon> = runCatching {
                        if (Json.serializersModule.serializerOrNull(ResponseCoupon::class.java) == null)
                            return@runCatching emptyList<ResponseCoupon>()
                        val json = Json.encodeToString(ListSerializer(ResponseCoupon.serializer()), all)
                        Json.decodeFromString(ListSerializer(ResponseCoupon.serializer()), json)
                    }.getOrDefault(emptyList())

                    // Only coupons of the clicked coupon's target change. The clicked one flips
                    // and the rest in that group are unchecked. Example: in STORE, A is checked
                    // and B is not; tapping B gives A false and B true, and tapping B again gives
                    // both false. Other groups and other target values stay as they are.
                    when(coupon?.adjustmentsTarget) {
                        EnumAdjustmentsTarget.PASS_ORDER -> {
                            newList.forEach {
                                if(it.adjustmentsTarget == coupon?.adjustmentsTarget) {
                                    it.isChecked = it.identifier == coupon?.identifier && !it.isChecked
                                }
                            }
                        }

                        EnumAdjustmentsTarget.STORE -> {
                            newList.forEach {
                                if(it.adjustmentsTarget == coupon?.adjustmentsTarget) {
                                    it.isChecked = it.identifier == coupon?.identifier && !it.isChecked
                                }
                            }
                        }

                        EnumAdjustmentsTarget.FRANCHISE -> {
                            newList.forEach {
                                if(it.adjustmentsTarget == coupon?.adjustmentsTarget) {
                                    it.isChecked = it.identifier == coupon?.identifier && !it.isChecked
                                }
                            }
                        }

                        else -> {}
                    }

                    // 선택한 쿠폰 변수에 담기
                    useCouponViewModel.passorderCoupon = newList.find {
                        it.isChecked && it.adjustmentsTarget == EnumAdjustmentsTarget.PASS_ORDER
                    }
                    useCouponViewModel.storeCoupon = newList.find {
                        it.isChecked && it.adjustmentsTarget == EnumAdjustmentsTarget.STORE
                    }
                    useCouponViewModel.franchiseCoupon = newList.find {
                        it.isChecked && it.adjustmentsTarget == EnumAdjustmentsTarget.FRANCHISE
                    }

                    //어댑터 업데이트
                    passOrderCouponAdapter.coupons.set(newList.toMutableList())
                }

                override fun setOnClickReceive(coupon: ResponseCoupon) {
                }
            })
        }


        /** 리사이클러뷰 연결 */
        binding.rcvPassorderCoupon.apply {
            // With no item animator, replacing the list on each tap plays no change animations.
            itemAnimator = null
            adapter = passOrderCouponAdapter
        }

    }

    /** 쿠폰 리사이클러뷰 Visibility 처리 */
    private fun setVisibilityPassOrderCouponCategory(visibility: Int) {
        binding.rcvPassorderCoupon.visibility = visibility
    }

    /** 쿠폰 적용하기 */
    internal fun completeUseCoupon() {
        try {
            val intent = Intent()
            // The selection order comes from the view model. It is returned under the key
            // couponList with result code 1.
            val list = useCouponViewModel.sortSelectedCoupon()
            intent.putExtra("couponList", list as ArrayList<ResponseCoupon>)
            setResult(1, intent)
            finish()
        } catch (e : Exception) {
            // If building or returning the result throws, a one-button error dialog is shown and
            // the activity stays open.
            val dialog = PassOrderOneButtonDialog(
                context = this@UseCouponActivity,
                title = "쿠폰 사용에 문제가\n발생했어요",
                contents = "스크린샷 후 아임패써 > 자주 묻는 질문\n'문의하기'로 작성해주시면 빠르게 개선할게요",
                btnOkText = "확인"
            )
            dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    /** Finish Animation 적용 */
    override fun finish() {
        super.finish()
        // Runs after super.finish, so the slide animation applies to each exit: the toolbar back
        // button, a missing store id and a completed selection.
        closeActivitySlideAnimation()
    }
}
