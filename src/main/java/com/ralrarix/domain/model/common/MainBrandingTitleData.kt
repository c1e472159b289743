package com.ralrarix.domain.model.common

import com.ralrarix.domain.enumset.common.EnumMainBrandingState

// 브랜딩 마크업 텍스트 데이터
data class MainBrandingTitleData(
    val topText: String,
    val title: String,
    val bottomText: String,
    val by: String?,
    val jsonString: String,
    val isReverse: Boolean,
    val type: EnumMainBrandingState
)

/*
 * Builds the fixed catalogue of main-screen branding entries, each pairing a two-line quote with a
 * heading, a prompt line, an optional attribution, a JSON asset name, a reverse flag and an
 * EnumMainBrandingState category. Entries are grouped by category in a fixed order: 8 BOSS, 5
 * CORONA, 6 BENEFIT, 9 TIME, 12 UTIL, 6 EASY and 10 PASSER, for 56 in total. Within one category,
 * topText and bottomText are the same text for every entry, so a category can be told apart by type
 * alone. There is no shared state: the only function returns a list built from literals.
 */
/**
 * Takes no input and cannot fail; each call runs every MainBrandingTitleData constructor again and
 * wraps the results in a new read-only list, so callers cannot change the catalogue through the
 * returned value. Order is significant to any caller that indexes into the result. For example,
 * index 0 is the first BOSS entry, index 8 is the first CORONA entry (after 8 BOSS entries), and
 * index 46 is the first PASSER entry (8+5+6+9+12+6 = 46). Inserting an entry in the middle shifts
 * every later index.
 */
fun getMainBrandingData(): List<MainBrandingTitleData> {
    // Rules each entry keeps by hand, since nothing here checks them. First, title uses "\n" to
    // split the quote into at most two lines. Second, by is null only for BOSS entries; every
    // other entry has a masked attribution. Third, isReverse is true exactly when jsonString ends in
    // "_reverse.json". For example, "corona_no_direct_order.json" is false, while
    // "corona_mask_reverse.json" is true. Fourth, jsonString values repeat across entries, such as
    // "boss_man_50_reverse.json" three times and "passer_woman_1_reverse.json" four times, so
    // jsonString cannot serve as a unique key. A new entry must follow all four rules.
    return listOf(
        MainBrandingTitleData(
            topText = "패스오더 사장님의 목소리",
            title = "코로나 때도 패스오더 덕분에\n손님들이 끊이지 않으셨죠",
            bottomText = "사장님께 도움드린 횟수 확인",
            by = null,
            jsonString = "boss_man_50_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            topText = "패스오더 사장님의 목소리",
            title = "주문접수・적립까지 다 되니\n매장운영 효율적으로 하게 됐죠",
            bottomText = "사장님께 도움드린 횟수 확인",
            by = null,
            jsonString = "boss_woman_20_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            topText = "패스오더 사장님의 목소리",
            title = "패스오더가 100% 지원해서\n다양한 이벤트를 열 수 있었어요",
            bottomText = "사장님께 도움드린 횟수 확인",
            by = null,
            jsonString = "boss_woman_40_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            topText = "패스오더 사장님의 목소리",
            title = "깃발 경쟁 없이\n새로운 손님을 만날 수 있었어요",
            bottomText = "사장님께 도움드린 횟수 확인",
            by = null,
            jsonString = "boss_man_50_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            topText = "패스오더 사장님의 목소리",
            title = "주문받는 시간을 아껴\n음료 제조에 집중해요",
            bottomText = "사장님께 도움드린 횟수 확인",
            by = null,
            jsonString = "boss_woman_20_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            topText = "패스오더 사장님의 목소리",
            title = "카드나 현금을 주고받지 않고\n가져가실 수 있도록 했어요",
            bottomText = "사장님께 도움드린 횟수 확인",
            by = null,
            jsonString = "boss_woman_20_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            topText = "패스오더 사장님의 목소리",
            title = "매장을 혼자 관리해야 할 때\n도움이 많이 됐죠",
            bottomText = "사장님께 도움드린 횟수 확인",
            by = null,
            jsonString = "boss_man_50_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            topText = "패스오더 사장님의 목소리",
            title = "패스오더 '힘내세요'라는\n리뷰를 보고 힘을 많이 얻었죠",
            bottomText = "사장님께 도움드린 횟수 확인",
            by = null,
            jsonString = "boss_woman_40_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "패스오더로 생활 속\n거리두기 같이해요",
            bottomText = "코로나로부터 나를 몇 번 지켰을까?",
            by = "-s**패써-",
            jsonString = "corona_distance_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "키오스크 찝찝했는데 폰으로\n주문하니 안심이에요",
            bottomText = "코로나로부터 나를 몇 번 지켰을까?",
            by = "-현**패써-",
            jsonString = "corona_clean_passorder_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "코시국에는 직접 주문하는 게\n무서워서 자주 써요",
            bottomText = "코로나로부터 나를 몇 번 지켰을까?",
            by = "-이**패써-",
            jsonString = "corona_no_direct_order.json",
            isReverse = false,
            type = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "코로나 한창 유행할 때 차로\n3초 만에 픽업했어요",
            bottomText = "코로나로부터 나를 몇 번 지켰을까?",
            by = "-i**패써-",
            jsonString = "corona_drive_thru.json",
            isReverse = false,
            type = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "비대면 시대에\n필수 어플입니다.",
            bottomText = "코로나로부터 나를 몇 번 지켰을까?",
            by = "-현**패써-",
            jsonString = "corona_mask_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "편하고 포인트도 팍팍 줘서\n커피 살맛 나요",
            bottomText = "나는 얼마나 혜택을 받았을까?",
            by = "-박**패써-",
            jsonString = "benefit_good_life_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "오예! 친구초대로 커피값\n굳었어요ㅎ",
            bottomText = "나는 얼마나 혜택을 받았을까?",
            by = "-S**패써-",
            jsonString = "benefit_invite_friend_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "포인트를 차곡차곡 모으는\n재미가 쏠쏠해요",
            bottomText = "나는 얼마나 혜택을 받았을까?",
            by = "-오**패써-",
            jsonString = "benefit_point_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "학생이라 커피값에 지쳤는데\n할인 기회가 많아 좋아요",
            bottomText = "나는 얼마나 혜택을 받았을까?",
            by = "-맹**패써-",
            jsonString = "benefit_sales_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "쿠폰에 이벤트까지\n실용적입니다!!",
            bottomText = "나는 얼마나 혜택을 받았을까?",
            by = "-D**패써-",
            jsonString = "benefit_event.json",
            isReverse = false,
            type = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "커피값은 은근 부담인데 적립해서\n월 1잔 공짜로 마심",
            bottomText = "나는 얼마나 혜택을 받았을까?",
            by = "-H**패써-",
            jsonString = "benefit_coffee_price.json",
            isReverse = false,
            type = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "점심 다 먹을 때쯤 주문하면\n낮잠 잘 시간 생김",
            bottomText = "나는 어떤 패써일까?",
            by = "-대**패써-",
            jsonString = "time_nap.json",
            isReverse = false,
            type = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "바쁜 현대인들에게\n최고의 어플",
            bottomText = "나는 어떤 패써일까?",
            by = "-2**패써-",
            jsonString = "time_best_app.json",
            isReverse = false,
            type = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "정신없는 출근시간에도\n커피 한 잔의 여유",
            bottomText = "나는 어떤 패써일까?",
            by = "-왕**패써-",
            jsonString = "time_a_cup_of_coffee_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "아침에 1분이라도\n더 잘 수 있음",
            bottomText = "나는 어떤 패써일까?",
            by = "-우**패써-",
            jsonString = "time_one_more_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "기다리는 거 이젠\n못할 것 같아요",
            bottomText = "나는 어떤 패써일까?",
            by = "-임**패써-",
            jsonString = "time_not_wait.json",
            isReverse = false,
            type = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "점심시간 짧은데 커피 사려고\n줄 서면 아깝잖아요",
            bottomText = "나는 어떤 패써일까?",
            by = "-K**패써-",
            jsonString = "time_waiting.json",
            isReverse = false,
            type = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "아침부터 기다리지 않고\n순조롭게 풀리는 기분",
            bottomText = "나는 어떤 패써일까?",
            by = "-P**패써-",
            jsonString = "time_good_morning_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "직장인이라 시간에 쫓기는데,\n딱 필요한 어플입니다",
            bottomText = "나는 어떤 패써일까?",
            by = "-사**패써-",
            jsonString = "time_necessary_app.json",
            isReverse = false,
            type = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            topText = "다른 패써님들의 목소리",
            title = "늦어도 커피 포기 못하는데\n덕분에 지각 면했어요",
            bottomText = "나는 어떤 패써일까?",
            by = "-안**패써-",
            jsonString = "time_not_give_up.json",
            isReverse = false,
            type = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "해본 사람만 아는 합법적\n새치기의 짜릿함",
            bottomText = "내 활용법 알려주기",
            by = "-J**패써-",
            jsonString = "util_cut_in_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "드라이브스루처럼 편안-하게\n이용중이에요",
            bottomText = "내 활용법 알려주기",
            by = "-안**패써-",
            jsonString = "util_drive_thru.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "테이크아웃할 때 주차단속\n걱정이 없어졌어요",
            bottomText = "내 활용법 알려주기",
            by = "-S**패써-",
            jsonString = "util_parking_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "남편 커피 심부름 시킬 때\n유용해요 호호",
            bottomText = "내 활용법 알려주기",
            by = "-신**패써-",
            jsonString = "util_husband_errands.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "가끔 남편 출근길에\n대신 주문해줍니다",
            bottomText = "내 활용법 알려주기",
            by = "-정**패써-",
            jsonString = "util_wife.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "여러 잔 주문할 때\n외울 필요 없어요!",
            bottomText = "내 활용법 알려주기",
            by = "-나**패써-",
            jsonString = "util_many_cups.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "육아맘인데 잠깐 혼자\n보내는 시간에 꿀같아요",
            bottomText = "내 활용법 알려주기",
            by = "-박**패써-",
            jsonString = "util_parenting.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "저 완전 소심한 성격인데\n넘 잘쓰고 있어요~",
            bottomText = "내 활용법 알려주기",
            by = "-챔**패써-",
            jsonString = "util_timid.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "저 커피담당인데\n시간 줄이기에 좋아요",
            bottomText = "내 활용법 알려주기",
            by = "-올**패써-",
            jsonString = "util_in_charge_of_coffee.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "강아지 산책할 때\n미리 주문해두면 최고!!",
            bottomText = "내 활용법 알려주기",
            by = "-n**패써-",
            jsonString = "util_walking_dog.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "일부러 주문해두고\n걷기 운동도 하고 일석이조",
            bottomText = "내 활용법 알려주기",
            by = "-S**패써-",
            jsonString = "util_two_birds_with_one_stone.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들의 패스오더 활용법",
            title = "내가 마신 음료들\n기록하려고 써요",
            bottomText = "내 활용법 알려주기",
            by = "-이**패써-",
            jsonString = "util_writing_menu.json",
            isReverse = false,
            type = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 꿀기능",
            title = "커스터마이징 주문\n가능해요",
            bottomText = "4가지 꿀기능 알아보기",
            by = "-J**패써-",
            jsonString = "easy_customizing.json",
            isReverse = false,
            type = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 꿀기능",
            title = "와.. 재주문 기능에\n감탄했습니다 👏",
            bottomText = "4가지 꿀기능 알아보기",
            by = "-L**패써-",
            jsonString = "easy_reorder_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 꿀기능",
            title = "뒷사람 눈치 안보고\n메뉴 고를 수 있어요",
            bottomText = "4가지 꿀기능 알아보기",
            by = "-ㅎ**패써-",
            jsonString = "easy_behind_person_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 꿀기능",
            title = "카드등록 한번만 해두면 되니까\n간편해요ㅠ",
            bottomText = "4가지 꿀기능 알아보기",
            by = "-권**패써-",
            jsonString = "easy_add_card.json",
            isReverse = false,
            type = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 꿀기능",
            title = "지도로 주문하면 내 주변\n카페 볼 수 있어서 굿굿",
            bottomText = "4가지 꿀기능 알아보기",
            by = "-아**패써-",
            jsonString = "easy_maporder_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 꿀기능",
            title = "요청사항 저장 기능\n진짜 편해요",
            bottomText = "4가지 꿀기능 알아보기",
            by = "-민**패써-",
            jsonString = "easy_request_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "나만 알기 아까운 앱",
            bottomText = "당신에게 패스오더란?",
            by = "-로**패써-",
            jsonString = "passer_woman_1_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "이걸 왜 이제 알았지",
            bottomText = "당신에게 패스오더란?",
            by = "-H**패써-",
            jsonString = "passer_man_1_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "안 쓰면 손해에요",
            bottomText = "당신에게 패스오더란?",
            by = "-임**패써-",
            jsonString = "passer_man_1_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "패스오더 자칭 홍보대사입니다!!!\n패스오더는 사랑입니다!!",
            bottomText = "당신에게 패스오더란?",
            by = "-우**패써-",
            jsonString = "passer_woman_1_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "신세계에요",
            bottomText = "당신에게 패스오더란?",
            by = "-으**패써-",
            jsonString = "passer_man_1_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "신문물이네요 패스오더",
            bottomText = "당신에게 패스오더란?",
            by = "-가**패써-",
            jsonString = "passer_woman_2_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "패스오더 없는 세상\n상상할 수 없어",
            bottomText = "당신에게 패스오더란?",
            by = "-지**패써-",
            jsonString = "passer_woman_1_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "삶을 윤택하게 하는 어플",
            bottomText = "당신에게 패스오더란?",
            by = "-J**패써-",
            jsonString = "passer_woman_2_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "삶의 질 떡상 앱",
            bottomText = "당신에게 패스오더란?",
            by = "-정**패써-",
            jsonString = "passer_woman_1_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            topText = "패써님들이 말하는 '패스오더'란?",
            title = "사*렌오더 카페종합편",
            bottomText = "당신에게 패스오더란?",
            by = "-G**패써-",
            jsonString = "passer_woman_2_reverse.json",
            isReverse = true,
            type = EnumMainBrandingState.PASSER
        ),
    )
}
