/*
 * Two ways the app can be reached from the web, chosen by whether the current launch is the app's
 * first.
 */
package com.ralrarix.domain.enumset.passlink

enum class EnumPassLinkAccessType {
    APP_NEWLY_INSTALLED_WEB, APP_ALREADY_INSTALLED_WEB;

    companion object {
        fun getInstanceByIsFirstLaunch(isFirstLaunch: Boolean) = if (isFirstLaunch) {
            APP_NEWLY_INSTALLED_WEB
        } else {
            APP_ALREADY_INSTALLED_WEB
        }
    }
}
