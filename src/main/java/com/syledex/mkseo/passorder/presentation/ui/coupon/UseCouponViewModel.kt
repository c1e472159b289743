/*
 * Loads the user's available coupons for a store page by page, orders them, groups them by issuer
 * under title rows, and publishes the result through counponList. The chosen coupons sit in three
 * nullable slots set by setUseCoupon. gatherCoupon and isMinPriceCoupon read those slots to check
 * the discount against finalPayPrice and the minimum amounts against originalTotalPrice. storeUUID
 * must be set before getCouponList runs, and both prices come from the saved state, defaulting to
 * 0 when absent.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.enumset.coupon.EnumAdjustmentsTarget
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.usecase.reward.GetCouponListUseCase
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.usecase.sortCouponList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UseCouponViewModel @Inject constructor(
    private val userUseCase : UserUseCase,
    private val orderUseCase: OrderUseCase,
    private val getCouponListUseCase: GetCouponListUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * One selected coupon per issuer; null means none is chosen for that issuer.
     */
    var franchiseCoupon : ResponseCoupon? = null
    var passorderCoupon : ResponseCoupon? = null
    var storeCoupon : ResponseCoupon? = null

    /**
     * Holds both title rows and real coupons, in display order.
     */
    val counponList: MutableLiveData<List<ResponseCoupon>> = MutableLiveData()
    var storeUUID : String = ""
    val originalTotalPrice: Int =  savedStateHandle.get("originalTotalPrice") ?: 0
    private val finalPayPrice: Int =  savedStateHandle.get("finalPayPrice") ?: 0

    fun getUserPassorderCoupons(): List<ResponseCoupon> {
        // Gives an empty list before any value has arrived; postValue delivers later, so a value
        // just posted may not show here yet.
        return counponList.value ?: listOf()
    }

    fun getCouponList() {
        viewModelScope.launch {

            //사용가능한 쿠폰들을 가져옴
            val coupons = arrayListOf<ResponseCoupon>()
            // The first page uses a null cursor, a page size of 100 and the status "AVAILABLE".
            var lastedCouponResponse = getCouponListUseCase.invoke(storeUUID,null,100,"available".uppercase())
            while (true){
                var cpList = lastedCouponResponse?.data?.toMutableList() ?: arrayListOf<ResponseCoupon>()
                // An empty page ends paging and posts an empty list, but coupons gathered from
                // earlier pages still go on to sorting and replace it below.
                if( cpList.isEmpty()){
                    counponList.postValue(listOf())
                    break
                }
                coupons.addAll(cpList)

                var csr = lastedCouponResponse?.cursor
                // Fetches the next page with the current cursor only while hasNext is true.
                if(lastedCouponResponse == null || lastedCouponResponse.hasNext){
                    lastedCouponResponse = getCouponListUseCase.invoke(storeUUID,csr,100,"available".uppercase())
                }else
                    break
            }
            //가격 순서대로 정렬됨
            val sortedCoupons = coupons.sortedWith(compareBy({
                // Coupons that fit the order come first, because false sorts before true. A coupon
                // fits when its minOrderPrice, or its benefit if minOrderPrice is 0, is at most
                // originalTotalPrice. Ties put the larger benefit first, then the smaller
                // minOrderPrice. With a total of 10000, a coupon with min 5000 and benefit 1000
                // comes before one with min 15000 and benefit 3000.
                if(it.minOrderPrice != 0)
                    it.minOrderPrice > originalTotalPrice
                else it.benefit > originalTotalPrice },{
                    -it.benefit
                },{it.minOrderPrice
            }))

            //쿠폰 list를 제공 주체별로 묶어 제목과 함께 추가
            val couponList = arrayListOf<ResponseCoupon>()
            // Each emitted pair's first value is matched against EnumAdjustmentsTarget ordinals,
            // and -1 is skipped.
            sortCouponList(sortedCoupons).collect{
                if(it.first == -1)
                    return@collect

                if( it.first == EnumAdjustmentsTarget.PASS_ORDER.ordinal){
                    if(it.second.isNotEmpty()) {
                        val title = couponTitleData("패스오더 제공 쿠폰")
                        couponList.add(title)
                        couponList.addAll(it.second)
                    }
                }
                else if(it.first == EnumAdjustmentsTarget.STORE.ordinal){
                    if(it.second.isNotEmpty()) {
                        val title = couponTitleData("매장 제공 쿠폰")
                        couponList.add(title)
                        couponList.addAll(it.second)
                    }
                }
                else if(it.first == EnumAdjustmentsTarget.FRANCHISE.ordinal){
                    if(it.second.isNotEmpty()) {
                        val title = couponTitleData("브랜드 제공 쿠폰")
                        couponList.add(title)
                        couponList.addAll(it.second)
                    }
                }
                // Posts after every emission, so observers can see the list grow group by group.
                counponList.postValue(couponList)
            }
        }
    }

    /**
     * Order is pass-order, then store, then franchise; null slots are left out.
     */
    fun sortSelectedCoupon(): List<ResponseCoupon>{
        val coupons = arrayListOf<ResponseCoupon>()
        passorderCoupon?.let { coupons.add(it) }
        storeCoupon?.let { coupons.add(it) }
        franchiseCoupon?.let { coupons.add(it) }
        return coupons
    }

    suspend fun gatherCoupon(): Boolean {
        var check = false
        withContext(Dispatchers.Default){
            val sortList = withContext(Dispatchers.Default){ sortSelectedCoupon() }

            val money = orderUseCase.calculateCouponPrice(originalTotalPrice, sortList)
            // With finalPayPrice 8000, a discount of 9000 gives -1000 and false.
            check = finalPayPrice - money.toInt() >= 0
        }
        return check
    }


    suspend fun isMinPriceCoupon() : Boolean{
        var check = true
        withContext(Dispatchers.Default){
            val sortList = withContext(Dispatchers.Default){ sortSelectedCoupon() }

            // A null minOrderAmount counts as 0. With no selection the maximum is null and the
            // check stays true. A maximum of 12000 against a total of 10000 gives false.
            val money = sortList.map { it.minOrderAmount ?: 0 }.maxOrNull()

            money?.let {
                if(it > originalTotalPrice) {
                    check = false
                }
            }
        }
        return check
    }

    // 쿠폰 목록 사이에 들어가는 구분용 제목 항목
    private fun couponTitleData(title: String) = ResponseCoupon("title",null,0.0,0,"AVAILABLE","",null,null,"","","","","","","","",0,"","","","","PASS_ORDER",null,title)

    /**
     * Replaces all three slots; passing null clears a slot.
     */
    fun setUseCoupon(passorderCoupon: ResponseCoupon?, storeCoupon:ResponseCoupon?, franchiseCoupon :ResponseCoupon?){
        this.passorderCoupon = passorderCoupon
        this.storeCoupon = storeCoupon
        this.franchiseCoupon = franchiseCoupon
    }
}
