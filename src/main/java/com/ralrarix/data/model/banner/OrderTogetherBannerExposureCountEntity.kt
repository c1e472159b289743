package com.ralrarix.data.model.banner

import com.ralrarix.domain.model.together.order.OrderTogetherBannerType
import java.util.LinkedList

/**
 * 함께주문 종류별 노출횟수
 */

data class OrderTogetherBannerExposureCountEntity(
    val counts: HashMap<OrderTogetherBannerType, ExposureCountEntity>
){
    /**
     * A type seen first gets a new queue; each call records today's date.
     */
    fun show(type: OrderTogetherBannerType): OrderTogetherBannerExposureCountEntity{
        if(counts.containsKey(type)) counts[type]?.show()
        else{
            //첫노출인경우
            counts[type] = ExposureCountEntity(LinkedList()).apply { show() }
        }
        // The map is changed in place and this same instance is returned.
        return this
    }

}
