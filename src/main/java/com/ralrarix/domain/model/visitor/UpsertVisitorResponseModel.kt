/*
 * Holds one result flag: whether the visitor has agreed to marketing.
 */
package com.ralrarix.domain.model.visitor

data class UpsertVisitorResponseModel(val isMarketingAgreed: Boolean)
