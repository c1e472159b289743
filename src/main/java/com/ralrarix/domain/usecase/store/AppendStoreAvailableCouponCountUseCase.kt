package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.serialized.store.ResponseStore
import javax.inject.Inject

/**
 * 매장의 사용 가능 쿠폰 개수에 count 를 더한 매장 정보를 반환 (쿠폰 다운로드 후 갱신용)
 */
class AppendStoreAvailableCouponCountUseCase @Inject constructor() {
    /**
     * A missing count is taken as 0. The given store is left unchanged; a copy is returned.
     */
    operator fun invoke(store: ResponseStore, count: Int): Result<ResponseStore> = runCatching {
        store.copy(availableCouponCount = (store.availableCouponCount ?: 0) + count)
    }
}
