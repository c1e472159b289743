/*
 * Spinner listener that maps the chosen position to a normal pay card in the view model, then
 * refreshes the payment selection and event card views.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.view.View
import android.widget.AdapterView
import com.ralrarix.domain.model.pay.NormalCardPayMethodData

class SpinnerItemSelectedListener(
    private val placeholderIdx: Int,
    private val activity: PayActivityKt,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Choosing the placeholder clears the selected card.
        if (position == placeholderIdx) {
            activity.payViewModel.updateSelectedNormalPayCard(null)
        } else {
            // Positions are shifted down by one, so position 1 maps to nicePayCardList[0]; this
            // offset matches a placeholder at index 0.
            activity.payViewModel.updateSelectedNormalPayCard(activity.payViewModel.nicePayCardList[position - 1] as NormalCardPayMethodData)
        }
        activity.setSelectPaymentItem()
        activity.setPayEventCard()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }
}
