/*
 * On a successful sendable-items result, publishes the maximum benefit and the store list, then
 * reads remote config for promotion visibility, caution notes and two benefit texts. All remote
 * config reads happen in the callback. Each parse is wrapped in runCatching, so one bad key does
 * not stop the others. A failed API result publishes nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.data.entity.remoteconfig.MileagePresentBenefitRemoteConfig
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.core.common.util.formatMoney
import kotlinx.serialization.json.Json

internal class SendableMileageItemsHandler(private val model: TogetherMileageViewModel) {
  suspend operator fun invoke(result: ApiResult<Pair<Int, List<SendMileageStoreData>>>) {
    if (result is ApiResult.Success) {
      // first is the maximum benefit amount; it also fills the {total_promotion_point} placeholder
      // below.
      val maxPassPointBenefit = result.value.first
      val giftMileageInfoList = result.value.second.toMutableList()

      /** 최대 산택가능 금액 넘김 */
      model._maxPassPointBenefit.postValue(maxPassPointBenefit)
      /** 함께적립 선물 아이템 */
      model._sendMileageItems.postValue(giftMileageInfoList)
      // Values inside this callback are published with postValue, which may be called from any
      // thread.
      FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
        /** 함께적립 프로모션 사용가능 */
        val promotionEnabled = remoteConfig.getBoolean("is_collect_together_promotion_enabled")
        model._promotionVisibleState.postValue(promotionEnabled)

        /** 함께적립 유의 사항 */
        runCatching {
          // Strips the outer brackets and splits on the quote-comma boundary, and the quotes are
          // removed afterwards; ["a","b"] yields a and b, and [] yields an empty list.
          remoteConfig.getValue("collect_together_notice_list").asString()
            .let { notice -> notice.removeSurrounding("[", "]").let { if (it.isNotEmpty()) it else null } }
            ?.split("\",") ?: emptyList()
        }.onSuccess { caution ->
          model._togetherMileageCautionList.postValue(caution.map { it.replace("\"", "") }.toMutableList())
        }
        /** 함께적립 미션 정보 */
        runCatching {
          // A decode failure is only printed, and the LiveData keeps its previous value.
          remoteConfig.getValue("collect_together_benefit_info").asString().run { Json.decodeFromString(MileagePresentBenefitRemoteConfig.serializer(), this) }
        }.onSuccess { missionInfo ->
          missionInfo.text = missionInfo.text.replace("{total_promotion_point}", formatMoney(maxPassPointBenefit))
          missionInfo.pointText = missionInfo.pointText.replace("{total_promotion_point}", formatMoney(maxPassPointBenefit))
          model._historyPageBenefitRemoteConfig.postValue(missionInfo)
        }.onFailure { it.printStackTrace() }
        /** 함께적립 미션 홍보 배너 확인필요 */
        runCatching {
          // Uses the same decoding and placeholder substitution as the mission info, but posts the
          // result to the banner LiveData.
          remoteConfig.getValue("collect_together_benefit_banner").asString().run { Json.decodeFromString(MileagePresentBenefitRemoteConfig.serializer(), this) }
        }.onSuccess { promotionBannerData ->
          promotionBannerData.text = promotionBannerData.text.replace("{total_promotion_point}", formatMoney(maxPassPointBenefit))
          promotionBannerData.pointText = promotionBannerData.pointText.replace("{total_promotion_point}", formatMoney(maxPassPointBenefit))
          model._togetherMileageBenefitRemoteConfig.postValue(promotionBannerData)
        }.onFailure { it.printStackTrace() }
      }
    }
  }

}
