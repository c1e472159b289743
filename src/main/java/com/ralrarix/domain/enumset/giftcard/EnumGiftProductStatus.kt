package com.ralrarix.domain.enumset.giftcard

enum class EnumGiftProductStatus {
    SALES_WAIT, //판매대기
    SALES_ING, //판매중 재고 있는 상태
    SALES_ING_SOLD_OUT, //판매중 재고가 없는 상태
    SALES_STOP, //판매중지
    SALES_FINISH //판매종료
}
