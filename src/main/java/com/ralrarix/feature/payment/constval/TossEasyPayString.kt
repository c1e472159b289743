package com.ralrarix.feature.payment.constval

// 토스 간편결제에서 사용하기 위한 키 선언
object TossEasyPayString {

    // 사용자 결제 요청에 필요한 tid를 받을 키
    const val KEY_PAYMENT_KEY = "payment_key"

    // 요청에 필요한 값들 보내놓음
    const val KEY_EASY_PAYMENT_MODE = "easy_payment_mode"
    const val KEY_EASY_PAYMENT_METHOD = "easy_payment_method"
    /**
     * The constant is named client id but the written key is "client_key"; the string value, not
     * the constant name, is what appears in the payload.
     */
    const val KEY_CLIENT_ID = "client_key"
    const val KEY_ORDER_ID = "order_id"
    const val KEY_ORDER_NAME = "order_name"
    const val KEY_AMOUNT = "amount"
    const val KEY_TAX_FREE_AMOUNT = "tax_free_amount"
    const val KEY_TEST_MODE = "test_mode"

    // 토스 Pay 방식 확인하기 위한 키
    const val KEY_TOSS_PAY_METHOD = "payment_method"

    // 결제 실패 시 받을 에러 코드
    const val KEY_ERROR_CODE = "error_code"
    const val KEY_ERROR_MESAGE = "error_message"
}
