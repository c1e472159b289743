/*
 * Sorts payment failures into numeric codes and turns them into text for the user. NonHttpError
 * picks a code from the exact class of a thrown exception. HttpError reads the status from a
 * Retrofit HttpException and keeps 471 for messages written by the server. ErrorUIModel looks up
 * per-code messages for the order and confirm steps, non-HTTP codes included. Guide text from
 * every type goes through the shared createGuideMessage at the bottom.
 */
package com.ralrarix.feature.payment

import com.ralrarix.core.common.exception.NoConnectivityException
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

interface PaymentError {

    /**
     * relatedExceptionClassInfo is the exception class that selects an entry; Other has none, so
     * it is reached only as the fallback.
     */
    enum class NonHttpError(val code: Int, val relatedExceptionClassInfo: Class<*>? = null) : PaymentError {
        UnknownHost(code = 999, relatedExceptionClassInfo = UnknownHostException::class.java),
        NoConnectivity(
            code = 902,
            relatedExceptionClassInfo = NoConnectivityException::class.java
        ) {

            override val message = "Interceptor 네트워크 체크"
        },
        InputOutput(code = 900, relatedExceptionClassInfo = IOException::class.java),
        Other(code = 901, relatedExceptionClassInfo = null) { override val message = "기타 오류" };

        /**
         * Defaults to the constant's name, e.g. InputOutput yields "InputOutput"; NoConnectivity
         * and Other override it with fixed text.
         */
        open val message: String = name

        fun createGuideMessage(prefix: String?): String =
            PaymentError.createGuideMessage(prefix, code, message)

        companion object {
            fun getInstance(throwable: Throwable?): NonHttpError =
                throwable?.run {
                    // Classes are compared with ==, so only the exact class matches:
                    // SocketTimeoutException, a subclass of IOException, falls to Other rather
                    // than InputOutput. A null throwable also yields Other.
                    values().find { it.relatedExceptionClassInfo == javaClass } ?: Other
                } ?: Other
        }
    }

    /**
     * confirmOrderMessage defaults to postOrderMessage, so the two differ only where both are
     * given, as for 478.
     */
    enum class ErrorUIModel(
        val code: Int,
        val postOrderMessage: String? = null,
        val confirmOrderMessage: String? = postOrderMessage
    ) {
        CashReceiptFailed(code = 250),
        StoreClosed(code = 423, postOrderMessage = "매장이 닫혀있습니다."),
        MenuOrOptionSoldOut(code = 472, postOrderMessage = null),
        MenuOrOptionNoExist(code = 473, postOrderMessage = "메뉴가 없거나 메뉴의 옵션이 존재하지 않습니다."),
        NoRequiredOptionOrTooManyOptional(
            code = 474,
            postOrderMessage = "필수옵션을 선택하지 않았거나 선택옵션을 너무 많이 선택하였습니다."
        ),
        WrongPointUsage(code = 475, postOrderMessage = "포인트를 올바르게 사용하지 않았습니다."),
        PriceChange(
            code = 476,
            postOrderMessage = "메뉴의 가격 및 할인정보가 변경되었습니다.\n매장에서 처음부터 다시 주문해 주세요."
        ),
        CouponExpired(code = 477, postOrderMessage = "이미 사용했거나 유효기간이 지난 쿠폰입니다."),
        Error478Case(
            code = 478,
            postOrderMessage = "이 매장에서 사용할 수 없는 쿠폰입니다.",
            confirmOrderMessage = "결제가 장시간 지연되어 실패되었어요. 다시 주문을 진행해 주세요."
        ),
        CupOption(code = 480, postOrderMessage = "컵 옵션에 문제가 발생했습니다."),
        MODIFY_STORE_HOSTED_EVENT(
            code = 481,
            postOrderMessage = "메뉴의 가격 및 할인정보가 변경되었습니다. 매장에서 처음부터 다시 주문해 주세요."
        ),
        OVER_STORE_HOSTED_EVENT_MENU_COUNT(code = 483, postOrderMessage = ""),
        ServerConnection1(
            code = 501,
            postOrderMessage = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요."
        ),
        ServerConnection2(
            code = 502,
            postOrderMessage = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요."
        ),
        WrongCardInfo(
            code = 555,
            postOrderMessage = "카드 정보가 올바르지 않습니다. 카드를 다시 설정 후 결제해주세요."
        ),
        AuthInterceptorOtherException(code = 497, postOrderMessage = null),
        /**
         * These four reuse the NonHttpError codes 900, 901, 902 and 999, so a code from a thrown
         * exception can be looked up here as well.
         */
        UnstableNetwork1(code = NonHttpError.InputOutput.code),
        UnstableNetwork2(code = NonHttpError.Other.code),
        RetrofitInterceptorConnectionLoss(
            code = NonHttpError.NoConnectivity.code,
            postOrderMessage = "네트워크 연결이 불안정합니다. 네트워크 확인 후 다시 주문해주세요."
        ),
        NetworkLossWhileCommunication(code = NonHttpError.UnknownHost.code);

        companion object {
            const val ORDER_FAIL_MESSAGE = "주문 과정에서 오류가 발생하였습니다."

            /**
             * Scans in declaration order and returns the first entry with the code; all codes here
             * are distinct, so that is the only match. Null or an unlisted code such as 404
             * returns null.
             */
            fun getInstance(code: Int?): ErrorUIModel? {
                if (code != null) {
                    for (model in values()) {
                        if (model.code == code) {
                            return model
                        }
                    }
                }
                return null
            }
        }
    }

    /**
     * The private constructor lets only classes nested inside HttpError extend it.
     */
    abstract class HttpError private constructor() : PaymentError {

        open fun getCode(httpException: HttpException): Int = httpException.code()

        companion object {
            fun checkAndGetServerCustomErrorMsg(httpException: HttpException): ServerCustomMsgError? {
                // Returns the singleton only for HTTP status 471; any other status gives null.
                return if (httpException.code() == ServerCustomMsgError.code) ServerCustomMsgError else null
            }

            fun createGuideMessage(prefix: String?, httpException: HttpException): String =
                PaymentError.createGuideMessage(prefix, httpException.code(), httpException.message)
        }

        object ServerCustomMsgError : HttpError() {
            const val code = 471

            fun createGuideMessage(prefix: String?, message: String?) =
                PaymentError.createGuideMessage(prefix, code, message)

            /**
             * Always reports 471 for any exception passed, unlike the base getCode, which reads
             * the status.
             */
            override fun getCode(httpException: HttpException): Int = code
        }
    }

    /**
     * A null prefix uses the default prefix, and a null message prints as "null". For example,
     * prefix "E", code 900 and message null give "E(900) - null", which is 13 characters, so it
     * comes back whole.
     */
    companion object {
        // Cut to 90 characters; shorter messages make substring throw and are returned whole.
        fun createGuideMessage(prefix: String?, code: Int, message: String?) =
            try {
                "${prefix ?: "오류"}($code) - $message".substring(0, 90)
            } catch (exception: Exception) {
                "${prefix ?: "오류"}($code) - $message"
            }
    }
}
