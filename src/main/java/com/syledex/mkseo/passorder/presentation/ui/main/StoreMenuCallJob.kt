/*
 * Fetches the menu of the store shared through the user's menu board and passes it to the callback
 * only on success.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.serialized.food.ResponseMenu

/**
 * 메뉴 공유 매장의 메뉴 조회 (성공한 경우에만 전달)
 * */
suspend fun MainViewModel.storeMenuCallJob(onStoreMenu: (List<ResponseMenu>) -> Unit) {
    // Without user info or shared store data, an empty identifier is requested.
    getStoreMenuWithStoreOpenStateUseCase.invoke(
        (userInfoLiveData.value)?.share_menuboard_group_data?.storeIdentifier ?: ""
    ).run {
        // On failure the callback is never invoked and the error is dropped.
        if (isSuccess) {
            onStoreMenu(getOrThrow().storeMenus)
        }
    }
}
