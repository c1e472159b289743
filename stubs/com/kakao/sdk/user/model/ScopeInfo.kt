// Stand-in for com.kakao.sdk.user.model.ScopeInfo and Scope of the Kakao SDK (not served by any
// registry): the consent items of a Kakao user and whether each is agreed.
package com.kakao.sdk.user.model

class ScopeInfo(
    val scopes: List<Scope>?,
)

class Scope(
    val agreed: Boolean,
)
