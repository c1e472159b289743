package com.ralrarix.core.common.singleton

object CollectX2InfoSingleton {
    // 모을래 주문 시 기본 적립금을 가져오기 위한 키 값
    const val KEY = "collect_together_reward"

    /**
     * Default base reward to pair with the value under KEY.
     */
    const val DEFAULT_REWARD = 30
}
