/*
 * Callback that takes a FirebaseRemoteConfig, reads the JSON string stored under key, decodes it
 * as ImPasserUserResearchRemoteConfig and pushes its title and url into the fragment's view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.userresearch.ImPasserUserResearchRemoteConfig

/**
 * 사용자 조사 설정 콜백
 * 
 * Firebase Remote Config에서 사용자 조사 정보를 가져와서 
 * ViewModel에 전달하는 콜백 클래스입니다. 실패 시 빈 값으로 설정합니다.
 */
class UserResearchConfigCallback(
    private val key: String,
    private val fragment: ImPasserFragmentKt,
    fragment1: ImPasserFragmentKt
) : (FirebaseRemoteConfig) -> Unit {
    override fun invoke(remoteConfig: FirebaseRemoteConfig) {
        // Any exception from reading or decoding goes to onFailure instead of reaching the caller.
        runCatching {
            val json = remoteConfig.getString(key)
            KotlinSerializationUtil.defaultJson.decodeFromString(
                ImPasserUserResearchRemoteConfig.serializer(),
                json
            )
        }.onSuccess { imPasserUserResearch ->
            fragment.imPasserViewModel.updateUserResearchTitle(imPasserUserResearch.title)
            fragment.imPasserViewModel.updateUserResearchUrl(imPasserUserResearch.url)
        }.onFailure {
            // On failure, both url and title are reset to empty strings, so values from an earlier
            // successful fetch are not kept.
            fragment.imPasserViewModel.updateUserResearchUrl("")
            fragment.imPasserViewModel.updateUserResearchTitle("")
        }
    }
}
