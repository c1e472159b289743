package com.syledex.mkseo.passorder.presentation.ui.order

/**
 * 예외 발생으로 크래시 발생하는 형태를 방지하기 위한, safe api
 */
internal fun ReorderActivity.showLoadingDialogSafely() {
    try {
        showLoadingDialog()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
