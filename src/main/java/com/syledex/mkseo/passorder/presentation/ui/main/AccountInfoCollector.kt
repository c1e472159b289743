/*
 * Applies an account-info API result to the main view model: success updates the live data and the
 * stored copy, while HTTP and other errors show the same toast.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.user.AccountInfo
import com.ralrarix.domain.util.ApiResult

class AccountInfoCollector(private val viewModel: MainViewModel) : suspend (ApiResult<AccountInfo>) -> Unit {

    override suspend fun invoke(result: ApiResult<AccountInfo>) {

        if(result is ApiResult.Success) {
            val data = result.value
            // Setting value directly requires the main thread, so invoke must run there.
            viewModel.accountInfoLiveData.value = data

            viewModel.sharedRepo.sharedPrefAccountInfo = data
        }

        if(result is ApiResult.HttpError) {
            result.code
            result.exception

            viewModel.baseToastMsg.value = "계정 정보를 불러오는데 실패하였습니다."
        }

        if(result is ApiResult.Error) {
            result.exception

            viewModel.baseToastMsg.value = "계정 정보를 불러오는데 실패하였습니다."
        }
    }
}
