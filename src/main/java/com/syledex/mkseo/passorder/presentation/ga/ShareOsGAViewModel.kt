/*
 * Injected view model holding two mutable share-page flags, both starting false.
 */
package com.syledex.mkseo.passorder.presentation.ga

import com.ralrarix.core_ui.base.BaseViewModel

import javax.inject.Inject

class ShareOsGAViewModel @Inject constructor() : BaseViewModel() {
    var isShowSharePage: Boolean = false
    var isCompleteShareLink: Boolean = false
}
