/*
 * Refreshes whether the chosen payment type can pay. Outside prepayment mode the view model
 * recomputes this itself; in prepayment mode, paying is allowed when auto charge is on or the pass
 * money covers the price.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

internal class UpdateIsPayTypeSelectedAction(
    private val isPrepaymentMode: Boolean,
    private val model: PayViewModel
) {
    suspend operator fun invoke() {
        if (!isPrepaymentMode) {
            model.updateIsAbleToPayByPaymentType()
            return
        }
        // Elvis binds tighter than ||. The local auto-charge flag wins, and the remote use case is
        // asked only when that flag is null. A null result counts as false, and the balance check
        // still applies: with auto charge off, a price of 5000 and a balance of 7000 give true.
        model.isAbleToPayByPaymentType().value =
            model.isPassMoneyAutoChargeInLocalUseCase.invoke()
                .let { isAutoChargePassMoneyInLocal ->
                    if (isAutoChargePassMoneyInLocal != null) isAutoChargePassMoneyInLocal
                    else model.isPassMoneyAutoChargeUseCase.invoke()
                        .getOrNull()
                } ?: false || (model.finalPayPrice <= model.passMoneyAmountState)
    }
}
