package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.data.entity.response.mileagemarket.inducement.InducementTemplateRemoteConfig

/**
 * Decoding throws if the remote config value isn't valid JSON for InducementTemplateRemoteConfig;
 * nothing here catches it.
 */
private suspend fun SalesMileageViewModel.emitInducementTemplate(
    remoteConfig: FirebaseRemoteConfig
) {
    _saleInducementTemplateState.emit(
        KotlinSerializationUtil.defaultJson.decodeFromString<InducementTemplateRemoteConfig>(
            remoteConfig.getString("collecting_market_sales_inducement_info")
        )
    )
}
