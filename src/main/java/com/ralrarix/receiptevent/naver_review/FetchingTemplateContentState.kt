/*
 * Models the result of fetching template content: in progress, done, empty, or failed with an
 * error code.
 */
package com.ralrarix.receiptevent.naver_review

sealed interface FetchingTemplateContentState {
    /**
     * errorCode is nullable, which allows a failure that has no code.
     */
    data class Fail(val errorCode: Int?): FetchingTemplateContentState
    data object InProgress : FetchingTemplateContentState
    data object Empty : FetchingTemplateContentState
    data object Done : FetchingTemplateContentState
}
