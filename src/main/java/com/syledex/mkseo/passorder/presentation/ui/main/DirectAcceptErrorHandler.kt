/*
 * Shows a generic retry-later error message through the view model's error LiveData.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

class DirectAcceptErrorHandler(
    private val viewModel: MainViewModel
) {
    fun handle() {
        viewModel.baseErrorMsg.postValue("문제가 발생했어요. 잠시 후 다시 시도해 주세요")
    }
}
