package com.syledex.mkseo.passorder.presentation.ui.gift

/**
 * Distinct codes let a caller tell a completed send from a modification.
 */
const val CODE_MILEAGE_SEND_SUCCESS = 1000
const val CODE_MILEAGE_MODIFY_SUCCESS = 1001
