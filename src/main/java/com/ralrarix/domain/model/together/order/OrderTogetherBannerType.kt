/*
 * Four banner kinds, used as keys for per-banner exposure counts.
 */
package com.ralrarix.domain.model.together.order

enum class OrderTogetherBannerType {
    NEW, CONVENIENT, ONE_SHOT_ORDER, BIRTHDAY
}
