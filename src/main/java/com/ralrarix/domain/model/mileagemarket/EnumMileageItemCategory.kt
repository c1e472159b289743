package com.ralrarix.domain.model.mileagemarket

/**
 * 카테고리 타입(기한임박, 바로판매, 예약판매)
 * */
enum class EnumMileageItemCategory(val title: String) {
	/**
	 * Each title holds the Korean display label for its category.
	 */
	DEADLINE("기한임박"),
	NOW_SALE("바로판매"),
	RESERVE_SALE("예약판매")
}
