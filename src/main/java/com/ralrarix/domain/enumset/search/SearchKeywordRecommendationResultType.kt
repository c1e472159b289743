package com.ralrarix.domain.enumset.search

/**
 * 추천검색어 결과로 이동할 때 탭 컨트롤을 위한 enum class
 */
enum class SearchKeywordRecommendationResultType {
    /**
     * One value per result tab, so adding a value needs a tab to open.
     */
    STORE, // 가게 탭
    MENU, // 메뉴 탭
}
