package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

private fun SalesMileageViewModel.handlePassBankTermResult(
    isSuccess: Boolean,
    isKarrotSharePosting: Boolean
) {
    // Posting goes ahead only after the terms agreement succeeds.
    if (isSuccess) {
        this.uploadSalesPosting(isKarrotSharePosting)
    } else {
        baseErrorMsg.postValue("패스뱅크 이용약관 동의에 실패했습니다.")
    }
}
