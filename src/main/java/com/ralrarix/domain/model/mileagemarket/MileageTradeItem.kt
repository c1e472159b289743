/*
 * Holds one mileage trade post with its store, prices and status flags; the wait and reserve flags
 * default to false.
 */
package com.ralrarix.domain.model.mileagemarket

/**
 * isKarrotSharing is true only when channelKind is KARROT, and a null channelKind gives false.
 */
data class MileageTradeItem(
  val postIdentifier: String,            // 게시글 식견자
  val storeIdentifier: String,
  val storeName: String,
  val storeImageUrl: String,
  val title: String,
  val originalPrice: Int,
  val salePrice: Int,
  val discountPercentage: Int,
  val isSoldOut: Boolean,
  val isDeleted: Boolean,                       // 포스트 삭제 여부
  val isMyPost: Boolean,                       // 내가 작성한 게시글인지
  val isWaitPost: Boolean = false,
  val isReservePost: Boolean = false,
  val channelKind: EnumCollectingMarketChannelKind?,
) {
  // 당근 판매 여부
  val isKarrotSharing: Boolean
    get() = channelKind == EnumCollectingMarketChannelKind.KARROT
}
