/*
 * Closed set of private banner kinds, so a when over it can be exhaustive.
 */
package com.ralrarix.domain.model.banner

sealed interface PrivateBannerModel {

    /**
     * Only Once and Birthday carry a nickname.
     */
    sealed interface OrderTogether : PrivateBannerModel {
        data class Once(val nickname: String) : OrderTogether

        data class Birthday(val nickname: String) : OrderTogether

        data object New : OrderTogether

        data object Convenience : OrderTogether
    }

    data object BirthdayFriends : PrivateBannerModel

}
