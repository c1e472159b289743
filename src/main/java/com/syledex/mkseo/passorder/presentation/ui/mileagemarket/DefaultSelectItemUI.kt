/*
 * UI states for a default item selection: loading or failed, neither carrying data.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

sealed interface DefaultSelectItemUI {
    object Loading : DefaultSelectItemUI
    object Fail : DefaultSelectItemUI
}
