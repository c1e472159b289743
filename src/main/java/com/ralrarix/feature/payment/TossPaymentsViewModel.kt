/*
 * Holds one payment's parameters in mutable fields filled by the activity's setters and turns them
 * into a TossCardPaymentInfo on request. getPaymentInfo reads every field at call time, so the
 * setters must run before it. Customer name and email come from SharedPrefRepository instead. The
 * easy-pay flag decides whether the easy-pay company or the card company goes into the request.
 */
package com.ralrarix.feature.payment

import androidx.lifecycle.ViewModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.feature.payment.enumset.EnumTossEasyPayMethod
import com.ralrarix.feature.payment.model.TossPayMethodData
import com.ralrarix.feature.payment.util.TossEasyPayHelper
import com.tosspayments.paymentsdk.model.paymentinfo.TossCardPaymentCompany
import com.tosspayments.paymentsdk.model.paymentinfo.TossCardPaymentFlow
import com.tosspayments.paymentsdk.model.paymentinfo.TossCardPaymentInfo
import com.tosspayments.paymentsdk.model.paymentinfo.TossEasyPayCompany
import javax.inject.Inject
import javax.inject.Named

class TossPaymentsViewModel @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) : ViewModel() {
    /**
     * Read by the activity to construct TossPayments, and empty until setClientKey runs.
     */
    var clientKey = ""
        private set
    private var _orderId: String = ""
    private var _amount: Long = 0
    private var _orderName: String = ""
    private var _paymentMethod: TossPayMethodData? = null
    private var _taxFreeAmount: Int = 0

    private var _easyPayMode: Boolean = false
    private var _easyPaymentMethod: EnumTossEasyPayMethod? = null

    fun setOrderId(orderId: String) {
        _orderId = orderId
    }

    fun setOrderName(orderName: String) {
        _orderName = orderName
    }

    fun setOrderAmount(orderAmount: Long) {
        _amount = orderAmount
    }

    /**
     * A null argument keeps any earlier method, whereas setEasyPayMethod stores null as given.
     */
    fun setPaymentMethod(paymentMethod: TossPayMethodData?) {
        paymentMethod ?: return

        _paymentMethod = paymentMethod
    }

    fun setEasyPayMode(mode: Boolean) {
        _easyPayMode = mode
    }

    fun setEasyPayMethod(easyPayMethod: EnumTossEasyPayMethod?) {
        _easyPaymentMethod = easyPayMethod
    }

    fun setClientKey(client: TossEasyPayHelper.EnumClient, isTestMode: Boolean) {
        clientKey = client.getClientKey(isTestMode)
    }

    fun setTaxFreeAmount(taxfreeAmount: Int) {
        _taxFreeAmount = taxfreeAmount
    }

    /**
     * Builds a new object on each call with installment plan 0 and the DIRECT flow. Only one
     * company is set. For example, with _easyPayMode true, setEasyPay gets the mapped easy-pay
     * method and setCardCompany is never called. If that method was never set, null is passed.
     */
    fun getPaymentInfo(): TossCardPaymentInfo {
        return TossCardPaymentInfo(_orderId, _orderName, _amount).apply {
            setCardInstallmentPlan(0)
            setCustomerName(sharedPrefRepository.tossPaymentsCustomerName)
            setCustomerEmail(sharedPrefRepository.sharedPrefUserInfo.email)
            setFlowMode(TossCardPaymentFlow.DIRECT)
            setUseAppCardOnly(false)

            if (_easyPayMode) { // 간편결제
                setEasyPay(tossEasyPayCompany)
            } else { // 일반결제
                setCardCompany(tossCardPaymentCompany)
            }

            setTaxFreeAmount(_taxFreeAmount)
        }
    }

    /**
     * Mapped again on each read, and null when no method was stored.
     */
    private val tossCardPaymentCompany: TossCardPaymentCompany?
        get() = _paymentMethod?.toTossCardPaymentCompany()

    private val tossEasyPayCompany: TossEasyPayCompany?
        get() = _easyPaymentMethod?.toTossEasyPayCompany()
}
