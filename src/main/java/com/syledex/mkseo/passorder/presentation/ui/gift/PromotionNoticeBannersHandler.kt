/*
 * Copies a successful notice-banner result into the view model's promotion banner list; a failed
 * result leaves the previous value in place.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.domain.util.ApiResult

internal class PromotionNoticeBannersHandler(private val model: TogetherMileageViewModel) {
  suspend operator fun invoke(result: ApiResult<List<ResponseNoticeBanner>>) {
    if (result is ApiResult.Success) model._promotionBanners.postValue(result.value.toMutableList())
  }

}
