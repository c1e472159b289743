/*
 * Ties each event store kind to two banner image paths, one for the map tab and one for the list
 * tab, plus a background colour written as a #RRGGBB hex string.
 */
package com.ralrarix.domain.enumset.event

enum class EnumEventStore(val mapTabBannerImgPath: String, val listTabBannerImgPath: String, val bannerBgColorHex: String) {
  BRAND100_EVENT("map-banner/brand_event_100_map.png", "map-banner/brand_event_100_list.png", "#E5F8FF"),
  STORE100_100WON_EVENT("map-banner/event_100_map.png", "map-banner/event_100_list.png", "#FFF4E6"),
  RECEIPT("map-banner/receipt_raffle_event_map.png", "map-banner/receipt_raffle_event_list.png", "#FFE3D1"),
  STORE100_PRICE_DISCOUNT_EVENT("map-banner/store100_price_discount_map.png", "map-banner/store100_price_discount_list.png", "#F1F8FE")
}
