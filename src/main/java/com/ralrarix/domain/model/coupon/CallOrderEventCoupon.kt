/*
 * Gson-mapped model of one advance store's call-order event coupon data. It holds the store's
 * identifier, name and status, an optional mapped store, the store's call orders and a flag for
 * usable coupons, with @SerializedName giving each JSON key.
 */
package com.ralrarix.domain.model.coupon

import com.google.gson.annotations.SerializedName

/**
 * 콜오더 이벤트 쿠폰 정보
 */

data class CallOrderEventCoupon(
  @SerializedName("advance_store_identifier")
  val advanceStoreId: String,
  @SerializedName("advance_store_name")
  val advanceStoreName: String,
  @SerializedName("advance_store_status")
  val advanceStoreStatus: Int,
  @SerializedName("advance_mapped_store")
  val advanceMappingInfo: AdvanceMappingInfo?,
  @SerializedName("call_orders")
  val callOrders: List<CallOrder>,
  @SerializedName("is_exists_usable_coupons")
  val isUsableCouponExists: Boolean,
) {
  /**
   * Store mapped to the advance store; the parent property holding it is nullable, so callers must
   * handle its absence.
   */
  data class AdvanceMappingInfo(
    @SerializedName("identifier")
    val storeId: String,
    @SerializedName("name")
    val storeName: String,
    @SerializedName("status")
    val storeStatus: Int
  )

  /**
   * One call order; userIdentifier may be null, and createdDate stays the raw JSON string,
   * unparsed.
   */
  data class CallOrder(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("user_identifier")
    val userIdentifier: String?,
    @SerializedName("status")
    val callOrderStatus: Int,
    @SerializedName("created_date")
    val createdDate: String
  )
}
