/*
 * Suspends while the pay view model loads the user info.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

class UserInfoJob(private val activity: PayActivityKt) {
    suspend fun run() {
        activity.payViewModel.setUserInfo()
    }
}
