/*
 * Holds receipt-review reward amounts for the gold, silver and bronze tiers, each with a normal
 * and a promotion value, plus two on/off flags. Fields can be read anywhere but only changed
 * through the set methods. Each get method returns the promotion amount while isActivePromotion is
 * true, so gold gives 1500 instead of 300 with the defaults.
 */
package com.ralrarix.core.common.singleton

object ReceiptReviewRewardSingleton {
    var isActivePromotion: Boolean = false
        private set // 외부 접근을 제한하되, 내부에서만 설정 가능

    var goldNormalReward: Int = 300
        private set
    var goldPromotionReward: Int = 1500
        private set

    var silverNormalReward: Int = 200
        private set
    var silverPromotionReward: Int = 1000
        private set

    var bronzeNormalReward: Int = 100
        private set
    var bronzePromotionReward: Int = 500
        private set

    var isActiveNaverReview: Boolean = true
        private set

    // 값을 가져오는 메서드
    fun getGoldReward(): Int =
        if (isActivePromotion) goldPromotionReward else goldNormalReward

    fun getSilverReward(): Int =
        if (isActivePromotion) silverPromotionReward else silverNormalReward

    fun getBronzeReward(): Int =
        if (isActivePromotion) bronzePromotionReward else bronzeNormalReward

    // Setter를 사용할 수 있도록 메서드 제공
    fun setPromotionActiveState(isActive: Boolean) {
        isActivePromotion = isActive
    }

    /**
     * Replaces both gold amounts together, and the current promotion flag decides which one
     * getGoldReward returns.
     */
    fun setGoldReward(reward: Int, promotionReward: Int) {
        goldNormalReward = reward
        goldPromotionReward = promotionReward
    }

    fun setSilverReward(reward: Int, promotionReward: Int) {
        silverNormalReward = reward
        silverPromotionReward = promotionReward
    }

    fun setBronzeReward(reward: Int, promotionReward: Int) {
        bronzeNormalReward = reward
        bronzePromotionReward = promotionReward
    }

    fun setNaverReviewActiveState(isActive: Boolean) {
        isActiveNaverReview = isActive
    }
}
