package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi

import kotlinx.coroutines.flow.FlowCollector

/** CoroutineApi로 발행 쿠폰 상세 조회를 감싸 그 ApiResult를 발행하는 로직이다.
 *
 * @param collector FlowCollector<ApiResult<IssuedGiftProductDetail>> - 결과를 전달받는 Flow 컬렉터
 * @param impl GiftCardRepositoryImpl - 조회와 토큰 갱신을 수행하는 레포지토리 구현체
 * @param issuedCertificateIdentifier String - 발행 쿠폰 조회에 사용할 인증서 ID
 * @param giftOrderProductIdentifier String - 인증서 ID가 비어 있을 때 사용할 주문 상품 ID
 * @return 결과 전달 완료 시 Unit
 */
internal suspend fun emitIssuedGiftProductDetail(
    collector: FlowCollector<ApiResult<IssuedGiftProductDetail>>,
    impl: GiftCardRepositoryImpl,
    issuedCertificateIdentifier: String,
    giftOrderProductIdentifier: String,
) {
    // The loader is passed as an unevaluated lambda, so CoroutineApi decides when to call it; the
    // refresh lambda only renews the token.
    val result = CoroutineApi(
        {
            getIssuedGiftProductDetail(
                impl = impl,
                issuedCertificateIdentifier = issuedCertificateIdentifier,
                giftOrderProductIdentifier = giftOrderProductIdentifier
            )
        }
    )
        .ApiBuilder()
        .refresh { refreshIssuedGiftProductDetailToken(impl) }
        .build()
    // Exactly one value is emitted, after build() returns; the collector receives nothing if
    // build() throws.
    collector.emit(result)
}
