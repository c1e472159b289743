/*
 * Names the four outcomes of the update-location bottom sheet, along with the request and result
 * key strings that go with them.
 */
package com.ralrarix.feature.location.bottomsheet.model

enum class UpdateLocationBottomSheetResult {
    SELECT_CURRENT,
    SELECT_LOCAL,
    ADD_LOCAL,
    EDIT_LOCAL,
    ;

    companion object {
        const val REQUEST_KEY = "UPDATE_LOCATION_BOTTOM_SHEET_REQUEST_KEY"
        const val RESULT_KEY = "UPDATE_LOCATION_BOTTOM_SHEET_RESULT_KEY"
    }
}
