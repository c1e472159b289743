/*
 * Holds one listing's display data and derives its price text and post title from the mileage kind
 * and its amounts.
 */
package com.ralrarix.domain.model.mileagemarket

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.core.common.util.formatMoney

data class HotSellMileageItem(
	val sellPostIdentifier: String = "",
	val storeIdentifier: String = "",
	val storeName: String = "",
	val storeImage: String = "",
	val profileImage: String = "",
	val sellPrice: Int = 0,
	val originalPrice: Int = 0,
	val discountRate: Int = 0,
	val mileageAmount: Int = 0,
	val isMyMileage: Boolean,
	val mileageType: EnumMileageMarketItemKind = EnumMileageMarketItemKind.POINT,
	val channelKind: EnumCollectingMarketChannelKind?,
) {
	/**
	 * 판매 금액 텍스트(무료일 경우 무료나눔)
	 * */
	fun getSellPriceText(): String {
		// A sellPrice of zero shows the free-share label instead of a formatted amount.
		return if(isFree()) {
			"무료나눔"
		} else {
			"${formatMoney(sellPrice)}원"
		}
	}

	/**
	 * 마일리지 종류에 따른 판매글 제목
	 * */
	fun getSellPostTitle(): String {
		// Points get a P suffix; stamps and coupons get a count suffix, though the coupon branch
		// below never uses it.
		val unitText = when (mileageType) {
			EnumMileageMarketItemKind.POINT -> "P"
			EnumMileageMarketItemKind.STAMP -> "개"
			EnumMileageMarketItemKind.COUPON -> "개"
		}
		return when (mileageType) {
			// Coupons are titled by originalPrice rather than mileageAmount.
			EnumMileageMarketItemKind.COUPON -> "${formatMoney(originalPrice)}원 ${mileageType.title}"
			else -> "${mileageType.title} ${formatMoney(mileageAmount) + unitText}"
		}
	}

	/**
	 * 무료 판매글인지 구분
	 * */
	fun isFree(): Boolean {
		// Only exactly zero counts as free; negative prices do not.
		return if(0 == sellPrice) {
			true
		} else {
			false
		}
	}
}
