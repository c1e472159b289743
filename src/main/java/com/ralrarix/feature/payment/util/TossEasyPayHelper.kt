/*
 * Works as a fluent builder. Each setter stores one field and returns the helper,
 * setResultLauncher registers the result callback, and start packs the stored fields into intent
 * extras. Call setResultLauncher before start, because start launches nothing without a launcher.
 * Fields that are never set keep their defaults, such as an empty order id and an amount of 0.
 */
package com.ralrarix.feature.payment.util

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ralrarix.feature.payment.TossEasyPayActivity
import com.ralrarix.feature.payment.enumset.EnumTossEasyPayMethod
import com.ralrarix.feature.payment.model.TossPayMethodData
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Collects the order for a Toss payment and opens TossEasyPayActivity with it. The result comes
 * back through the callbacks given to setResultLauncher: orderId, paymentKey and amount on success,
 * the error code and message otherwise.
 */
class TossEasyPayHelper {

    /**
     * Serializable so that start can put the chosen client into the intent as JSON; getClientKey
     * picks either the test key or the live key.
     */
    @Serializable
    enum class EnumClient(private val liveClientKey: String, private val testClientKey: String) {
        ORDER_PRODUCT("live_ck_order_product", "test_ck_order_product"),
        GIFT_PRODUCT("live_ck_gift_product", "test_ck_gift_product"),
        MILEAGE_MARKET("live_ck_mileage_market", "test_ck_mileage_market");

        fun getClientKey(isTestMode: Boolean): String = if (isTestMode) testClientKey else liveClientKey
    }

    /**
     * Null until setResultLauncher is called.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private var orderId: String = ""
    private var orderName: String? = null
    /**
     * Held as a Long while setAmount takes an Int, so the widening can never overflow.
     */
    private var amount: Long = 0
    private var client: EnumClient = EnumClient.ORDER_PRODUCT
    private var isTestMode: Boolean = false
    private var easyPayMode: Boolean = false
    private var easyPayMethod: EnumTossEasyPayMethod? = null
    private var cardPayMethod: TossPayMethodData? = null
    /**
     * An Int that defaults to 0, sent as an Int extra, unlike the Long amount.
     */
    private var taxFreeAmount: Int = 0

    fun setResultLauncher(
        activity: ComponentActivity,
        onSuccess: (orderId: String?, paymentKey: String?, amount: Long?) -> Unit,
        onFail: (errorCode: String?, errorMessage: String?) -> Unit,
    ): TossEasyPayHelper {
        // registerForActivityResult must run before the activity reaches STARTED, so call this
        // early, typically during creation.
        resultLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                onSuccess(
                    data?.getStringExtra("order_id"),
                    data?.getStringExtra("payment_key"),
                    data?.takeIf { it.hasExtra("amount") }?.getLongExtra("amount", 0)
                )
            } else {
                // Any result code other than OK lands here, including a cancel; with no result
                // intent, both arguments are null.
                onFail(data?.getStringExtra("error_code"), data?.getStringExtra("error_message"))
            }
        }
        return this
    }

    fun setTestMode(isTestMode: Boolean): TossEasyPayHelper {
        this.isTestMode = isTestMode
        return this
    }

    fun setOrderId(orderId: String): TossEasyPayHelper {
        this.orderId = orderId
        return this
    }

    fun setOrderName(orderName: String): TossEasyPayHelper {
        this.orderName = orderName
        return this
    }

    fun setAmount(amount: Int): TossEasyPayHelper {
        this.amount = amount.toLong()
        return this
    }

    fun setClient(client: EnumClient): TossEasyPayHelper {
        this.client = client
        return this
    }

    fun setEasyPayMode(easyPayMode: Boolean): TossEasyPayHelper {
        this.easyPayMode = easyPayMode
        return this
    }

    fun setEasyPayMethod(easyPayMethod: EnumTossEasyPayMethod?): TossEasyPayHelper {
        this.easyPayMethod = easyPayMethod
        return this
    }

    fun setCardPayMethod(cardPayMethod: TossPayMethodData?): TossEasyPayHelper {
        this.cardPayMethod = cardPayMethod
        return this
    }

    fun setTaxFreeAmount(taxFreeAmount: Int): TossEasyPayHelper {
        this.taxFreeAmount = taxFreeAmount
        return this
    }

    fun start(activity: Activity) {
        val intent = Intent(activity, TossEasyPayActivity::class.java).apply {
            putExtra("order_id", orderId)
            // Optional fields that are absent are left out of the intent rather than put as null.
            orderName?.let { putExtra("order_name", it) }
            putExtra("amount", amount)
            // The enum constant itself is JSON-encoded here, not the resolved key string.
            putExtra("client_key", Json.encodeToString(client))
            putExtra("test_mode", isTestMode)
            putExtra("easy_payment_mode", easyPayMode)
            easyPayMethod?.let { putExtra("easy_payment_method", Json.encodeToString(it)) }
            cardPayMethod?.let { putExtra("payment_method", Json.encodeToString(it)) }
            putExtra("tax_free_amount", taxFreeAmount)
        }
        // Without a registered launcher, this call silently launches nothing.
        resultLauncher?.launch(intent)
    }
}
