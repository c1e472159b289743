/*
 * Models the outcome of downloading an O2O coupon as a closed set of states. Loading and Success
 * carry no data. Each Fail subtype holds an optional error code and a user-facing message, which
 * defaults to fixed Korean text. Because both the interface and Fail are sealed, a `when` over
 * them can be exhaustive.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.o2o

sealed interface DownloadO2OCouponState {
    object Loading : DownloadO2OCouponState

    object Success : DownloadO2OCouponState

    /**
     * Each subtype overrides both properties and passes them to this constructor, so reading them
     * through a Fail reference gives the subtype's values. errorCode stays null unless the caller
     * supplies one.
     */
    sealed class Fail(
        open val errorCode: Int?,
        open val errorMsg: String,
    ) : DownloadO2OCouponState {
        data class AllExhaust(
            override val errorCode: Int? = null,
            override val errorMsg: String = "매장에 다운로드 가능한 쿠폰이 모두 소진되었어요.",
        ) : Fail(errorCode, errorMsg)

        data class AlreadyParticipatedStore(
            override val errorCode: Int? = null,
            override val errorMsg: String = "이미 이벤트 참여를 완료한 매장이에요.",
        ) : Fail(errorCode, errorMsg)

        data class NoEventStore(
            override val errorCode: Int? = null,
            override val errorMsg: String = "이벤트 진행 매장이 아니에요.",
        ) : Fail(errorCode, errorMsg)

        data class DoNotFindUser(
            override val errorCode: Int? = null,
            override val errorMsg: String = "유저를 찾을 수 없어요.",
        ) : Fail(errorCode, errorMsg)

        data class DoNotFindStore(
            override val errorCode: Int? = null,
            override val errorMsg: String = "매장을 찾을 수 없어요.",
        ) : Fail(errorCode, errorMsg)

        data class TodayExhaust(
            override val errorCode: Int? = null,
            override val errorMsg: String = "오늘 다운로드 가능한 쿠폰이 모두 소진되었어요.",
        ) : Fail(errorCode, errorMsg)

        /**
         * The default message does not mention a timeout; it asks the user to try again later.
         */
        data class Timeout(
            override val errorCode: Int? = null,
            override val errorMsg: String = "쿠폰 다운로드 중 문제가 발생했습니다. 잠시 후 다시 시도해 주세요.",
        ) : Fail(errorCode, errorMsg)

        /**
         * The default message reports an unknown cause and asks the user to contact support if the
         * same error keeps occurring.
         */
        data class UnKnown(
            override val errorCode: Int? = null,
            override val errorMsg: String = "알 수 없는 이유로 쿠폰 다운로드에 실패하였어요. 계속해서 같은 오류가 발생할 경우 패써지원팀으로 문의바랍니다.",
        ) : Fail(errorCode, errorMsg)
    }
}
