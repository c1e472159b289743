/*
 * Defines the user segments for a group-order benefit screen, each bundling display texts, image
 * asset paths and highlight phrases, with DEFAULT as a fallback that holds only a notice and a
 * button label. getByName maps a stored name back to an entry, and getNotify fills the notice
 * template with wording chosen by the ExitOrderTogetherType.
 */
package com.ralrarix.togetherorder.model.type

import com.ralrarix.togetherorder.exit.model.ExitOrderTogetherType

enum class OrderTogetherPassorType(
    val descText: String,
    val lottieRes: String?,
    val dialogRes: String?,
    val explainFormat: String,
    val completeExplainFormat: String,
    val highlightExplainText: List<String>,
    val highlightCompleteExplainText: List<String>,
    val notifyText: String,
    val buttonText: String,
    val completeButtonText: String,
    val segementName: String,
) {
    /**
     * Every text here except notifyText and buttonText is empty and both images are null, and
     * notifyText has no %s, so getNotify returns it unformatted.
     */
    DEFAULT(
        descText = "",
        lottieRes = null,
        dialogRes = null,
        explainFormat = "",
        completeExplainFormat = "",
        highlightExplainText = emptyList(),
        highlightCompleteExplainText = emptyList(),
        notifyText = "주문하고 싶은 매장을 선택하고\n[같이주문] 버튼을 눌러\n직접 같이주문을 열 수 있어요",
        buttonText = "확인",
        completeButtonText = "",
        segementName = "그외대상",
    ),
    AHA_FIRST_ORDER(
        descText = "100원 아메리카노 이용권",
        lottieRes = "group-order/animations/order_info_2.png",
        dialogRes = "group-order/animations/order_info_3.png",
        explainFormat = "지금 100원 아메리카노 주문하면\n%s 1,500원 쿠폰까지 드려요!",
        completeExplainFormat = "100원 아메리카노 이용권 사용하고\n이용권 다 쓰면 1,500원 쿠폰까지!",
        highlightExplainText = listOf("100원 아메리카노 주문", "1,500원 쿠폰"),
        highlightCompleteExplainText = listOf("100원 아메리카노 이용권", "1,500원 쿠폰"),
        notifyText = "이 페이지를 벗어나면 못 받으니까\n아래 버튼을 눌러\n%s",
        buttonText = "100원 아메리카노 이용권 %s",
        completeButtonText = "100원 아메리카노 이용권 미리 챙겨놓기",
        segementName = "100원대상",
    ),
    /**
     * The %% in explainFormat and buttonText prints a single % when these go through format.
     * descText, highlightExplainText and completeButtonText use a bare %, which format would
     * reject, so they must be shown as they are.
     */
    AHA_PRICE_DISCOUNT(
        descText = "전 메뉴 최대 98% 할인 혜택",
        lottieRes = "group-order/animations/order_info_7.png",
        dialogRes = "group-order/animations/order_info_8.png",
        explainFormat = "어떤 메뉴든\n최대 98%% 할인 받고 주문하세요!",
        completeExplainFormat = "%s 할인 받으면",
        highlightExplainText = listOf("최대 98% 할인"),
        highlightCompleteExplainText = listOf(),
        notifyText = "이 페이지를 벗어나면 못 받으니까\n아래 버튼을 눌러\n%s",
        buttonText = "전 메뉴 최대 98%% 할인권 %s",
        completeButtonText = "전 메뉴 최대 98% 할인권 미리 챙겨놓기",
        segementName = "0회주문아하모먼트",
    ),
    EXIT_PASSER(
        descText = "커피 할인 쿠폰 3장",
        lottieRes = "group-order/animations/order_info_4.png",
        dialogRes = "group-order/animations/order_info_5.png",
        explainFormat = "지금 바로 쓸 수 있는\n커피 할인 쿠폰을 3장이나 드려요!",
        completeExplainFormat = "할인받고 커피 마실 수 있도록\n지금 미리 쿠폰함에 넣어 두세요!",
        highlightExplainText = listOf("커피 할인 쿠폰을 3장이나"),
        highlightCompleteExplainText = listOf(),
        notifyText = "이 페이지를 벗어나면 못 받으니까\n아래 버튼을 눌러\n%s",
        buttonText = "커피 할인 쿠폰 3장 %s",
        completeButtonText = "커피 할인 쿠폰 3장 미리 받아놓기",
        segementName = "이탈패써",
    ),
    ;

    /**
     * For every entry except DEFAULT, the single %s at the end of the template takes a suffix.
     * Exit gets the "take it with you" wording and any other type gets the "claim it now" wording;
     * for example, EXIT_PASSER with Disperse ends in 지금 바로 쿠폰부터 챙기세요.
     */
    fun getNotify(type: ExitOrderTogetherType): String {
        return when (this) {
            DEFAULT -> notifyText
            AHA_FIRST_ORDER -> notifyText.format(
                if (type == ExitOrderTogetherType.Exit) "꼭 이용권까지 챙겨 가세요" else "지금 바로 이용권부터 챙기세요"
            )
            AHA_PRICE_DISCOUNT -> notifyText.format(
                if (type == ExitOrderTogetherType.Exit) "꼭 할인권까지 챙겨 가세요" else "지금 바로 할인권부터 챙기세요"
            )
            EXIT_PASSER -> {
                // This when has no else, so adding a value to ExitOrderTogetherType fails to
                // compile here, while the if-else branches above would quietly treat the new value
                // as not Exit.
                val suffix = when (type) {
                    ExitOrderTogetherType.Complete -> "지금 바로 쿠폰부터 챙기세요"
                    ExitOrderTogetherType.Disperse -> "지금 바로 쿠폰부터 챙기세요"
                    ExitOrderTogetherType.Exit -> "꼭 쿠폰까지 챙겨 가세요"
                }
                notifyText.format(
                    suffix,
                )
            }
        }
    }

    companion object {
        /**
         * The name must match the constant exactly, case included. Null, unknown or renamed names
         * all give DEFAULT, so renaming a constant changes what previously stored names resolve
         * to.
         */
        fun getByName(name: String?): OrderTogetherPassorType {
            return values().find { it.name == name } ?: DEFAULT
        }
    }
}
