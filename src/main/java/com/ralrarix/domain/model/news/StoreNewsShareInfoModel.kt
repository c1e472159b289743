/*
 * Pairs a store news identifier with a URL string, both required and non-null.
 */
package com.ralrarix.domain.model.news

data class StoreNewsShareInfoModel(val storeNEwsId: String, val url: String)
