package com.ralrarix.domain.enumset.store

/**
 * 1. 프랜차이즈 사업자 - 프랜차이즈 통합
 * 2. 개인 사업자 - 개별
 */
enum class EnumStoreMileageStatus(){
    /**
     * Ordinal 0 is the franchise-wide case and 1 the individual store.
     */
    FRANCHISE_INTEGRATION, SOLO
}
