package com.ralrarix.domain.model.store

import com.ralrarix.domain.model.event.storehosted.StoreHostedEventModel

/**
 * Placeholder result built from positional arguments, so their order must match the
 * SearchStoreResult constructor.
 */
val dummySearchStoreResult = SearchStoreResult(
    "",
    "카페 이름",
    "",
    "",
    0F,
    false,
    false,
    "",
    "",
    "",
    0,
    "",
    false,
    false,
    0,
    0,
    0,
    0,
    0,
    false,
    false,
    null,
    null,
    0,
    127.06252f,
    37.507042f,
    0,
    false,
    0,
    false,
    false,
    null,
    0,
    (1..4).map {
        // Odd indices 1 and 3 yield coupon events, and 2 and 4 yield menu discount events. The
        // last argument runs from 1000 to 4000.
        StoreHostedEventModel(
            if (it % 2 == 0) "STORE_HOSTED_MENU_DISCOUNT_EVENT" else "STORE_HOSTED_COUPON_EVENT",
            (1..5).map { StoreHostedEventModel.StoreHostedEventDiscount(null, (it / 100).toDouble()) }.toList(),
            it * 1000
        )
    }
)
