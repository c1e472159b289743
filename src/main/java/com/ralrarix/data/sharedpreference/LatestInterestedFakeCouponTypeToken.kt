/*
 * Gson TypeToken for LatestInterestedFakeCouponsEntity, supplying its Type to Gson's fromJson or
 * toJson.
 */
package com.ralrarix.data.sharedpreference

import com.google.gson.reflect.TypeToken
import com.ralrarix.data.model.coupon.LatestInterestedFakeCouponsEntity

internal class LatestInterestedFakeCouponTypeToken: TypeToken<LatestInterestedFakeCouponsEntity>()
