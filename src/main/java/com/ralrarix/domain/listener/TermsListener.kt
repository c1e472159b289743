package com.ralrarix.domain.listener

import com.ralrarix.domain.serialized.user.Agreement

/**
 * The list may be empty, so implementers must handle the case where no terms are agreed.
 */
interface TermsListener {
    /**
     * 클릭 리스너
     *
     * @param agreements 동의가 된 약관 리스트
     */
    fun termsAgreeClick(agreements: List<Agreement>)
}
