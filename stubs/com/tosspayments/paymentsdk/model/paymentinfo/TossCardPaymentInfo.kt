// Stand-in for com.tosspayments.paymentsdk.model.paymentinfo.TossCardPaymentInfo of the Toss
// Payments SDK (not served by any registry): the details of a card payment request.
package com.tosspayments.paymentsdk.model.paymentinfo

/**
 * Holds the order id, order name and amount of a card payment request; each setter only stores an
 * optional setting in a private field that this class never reads back.
 */
class TossCardPaymentInfo(
    val orderId: String,
    val orderName: String,
    val amount: Long,
) {
    private var cardInstallmentPlan: Int? = null
    private var customerName: String? = null
    private var customerEmail: String? = null
    private var flowMode: TossCardPaymentFlow? = null
    private var useAppCardOnly: Boolean = false
    private var easyPay: TossEasyPayCompany? = null
    private var cardCompany: TossCardPaymentCompany? = null
    private var taxFreeAmount: Int = 0

    fun setCardInstallmentPlan(cardInstallmentPlan: Int) {
        this.cardInstallmentPlan = cardInstallmentPlan
    }

    fun setCustomerName(customerName: String?) {
        this.customerName = customerName
    }

    fun setCustomerEmail(customerEmail: String?) {
        this.customerEmail = customerEmail
    }

    fun setFlowMode(flowMode: TossCardPaymentFlow) {
        this.flowMode = flowMode
    }

    fun setUseAppCardOnly(useAppCardOnly: Boolean) {
        this.useAppCardOnly = useAppCardOnly
    }

    fun setEasyPay(easyPay: TossEasyPayCompany?) {
        this.easyPay = easyPay
    }

    fun setCardCompany(cardCompany: TossCardPaymentCompany?) {
        this.cardCompany = cardCompany
    }

    fun setTaxFreeAmount(taxFreeAmount: Int) {
        this.taxFreeAmount = taxFreeAmount
    }
}
