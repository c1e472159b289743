/*
 * Gson TypeToken for OrderTogetherBannerExposureCountEntity, declared public rather than internal
 * like the others.
 */
package com.ralrarix.data.sharedpreference

import com.google.gson.reflect.TypeToken
import com.ralrarix.data.model.banner.OrderTogetherBannerExposureCountEntity

class ExposureCountOrderTogetherBannerTypeToken: TypeToken<OrderTogetherBannerExposureCountEntity>()
