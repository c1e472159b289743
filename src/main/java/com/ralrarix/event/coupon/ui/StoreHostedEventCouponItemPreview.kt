/*
 * Shows StoreHostedEventCouponItem in the IDE preview, using the first coupon of the sample event,
 * a fixed store name, the one-time policy and a download handler that does nothing.
 */
package com.ralrarix.event.coupon.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.model.event.TEST_STORE_HOSTED_COUPON_EVENT
import com.ralrarix.core_ui.model.event.StoreHostedEventPolicyType

@Preview(showBackground = true)
@Composable
internal fun StoreHostedEventCouponItemPreview() {

    StoreHostedEventCouponItem(
        modifier = Modifier.padding(20.dp),
        coupon = TEST_STORE_HOSTED_COUPON_EVENT.coupons.first(),
        storeName = "독도는 우리땅",
        policy = StoreHostedEventPolicyType.ONLY_ONE_TIME,
        onClickDownload = {},
    )
}
