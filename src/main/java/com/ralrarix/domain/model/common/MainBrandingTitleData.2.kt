/*
 * Builds the fixed catalogue of main-screen branding entries, each pairing a two-line quote with a
 * heading, a prompt line, an optional attribution, a JSON asset name, a reverse flag and an
 * EnumMainBrandingState category. Entries are grouped by category in a fixed order: 8 BOSS, 5
 * CORONA, 6 BENEFIT, 9 TIME, 12 UTIL, 6 EASY and 10 PASSER, for 56 in total. Within one category,
 * title and info are the same text for every entry, so a category can be told apart by state
 * alone. There is no shared state: the only function returns a list built from literals.
 */
package com.ralrarix.domain.model.common

import com.ralrarix.domain.enumset.common.EnumMainBrandingState

/**
 * Takes no input and cannot fail; each call runs every MainBrandingTitleData constructor again and
 * wraps the results in a new read-only list, so callers cannot change the catalogue through the
 * returned value. Order is significant to any caller that indexes into the result. For example,
 * index 0 is the first BOSS entry, index 8 is the first CORONA entry (after 8 BOSS entries), and
 * index 46 is the first PASSER entry (8+5+6+9+12+6 = 46). Inserting an entry in the middle shifts
 * every later index.
 */
fun getMainBrandingData(): List<MainBrandingTitleData> {
    // Rules each entry keeps by hand, since nothing here checks them. First, subTitle uses "\n" to
    // split the quote into at most two lines. Second, infoSub is null only for BOSS entries; every
    // other entry has a masked attribution. Third, isReverse is true exactly when filePath ends in
    // "_reverse.json". For example, "corona_no_direct_order.json" is false, while
    // "corona_mask_reverse.json" is true. Fourth, filePath values repeat across entries, such as
    // "boss_man_50_reverse.json" three times and "passer_woman_1_reverse.json" four times, so
    // filePath cannot serve as a unique key. A new entry must follow all four rules.
    return listOf(
        MainBrandingTitleData(
            title = "패스오더 사장님의 목소리",
            subTitle = "코로나 때도 패스오더 덕분에\n손님들이 끊이지 않으셨죠",
            info = "사장님께 도움드린 횟수 확인",
            infoSub = null,
            filePath = "boss_man_50_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            title = "패스오더 사장님의 목소리",
            subTitle = "주문접수・적립까지 다 되니\n매장운영 효율적으로 하게 됐죠",
            info = "사장님께 도움드린 횟수 확인",
            infoSub = null,
            filePath = "boss_woman_20_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            title = "패스오더 사장님의 목소리",
            subTitle = "패스오더가 100% 지원해서\n다양한 이벤트를 열 수 있었어요",
            info = "사장님께 도움드린 횟수 확인",
            infoSub = null,
            filePath = "boss_woman_40_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            title = "패스오더 사장님의 목소리",
            subTitle = "깃발 경쟁 없이\n새로운 손님을 만날 수 있었어요",
            info = "사장님께 도움드린 횟수 확인",
            infoSub = null,
            filePath = "boss_man_50_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            title = "패스오더 사장님의 목소리",
            subTitle = "주문받는 시간을 아껴\n음료 제조에 집중해요",
            info = "사장님께 도움드린 횟수 확인",
            infoSub = null,
            filePath = "boss_woman_20_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            title = "패스오더 사장님의 목소리",
            subTitle = "카드나 현금을 주고받지 않고\n가져가실 수 있도록 했어요",
            info = "사장님께 도움드린 횟수 확인",
            infoSub = null,
            filePath = "boss_woman_20_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            title = "패스오더 사장님의 목소리",
            subTitle = "매장을 혼자 관리해야 할 때\n도움이 많이 됐죠",
            info = "사장님께 도움드린 횟수 확인",
            infoSub = null,
            filePath = "boss_man_50_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            title = "패스오더 사장님의 목소리",
            subTitle = "패스오더 '힘내세요'라는\n리뷰를 보고 힘을 많이 얻었죠",
            info = "사장님께 도움드린 횟수 확인",
            infoSub = null,
            filePath = "boss_woman_40_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BOSS
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "패스오더로 생활 속\n거리두기 같이해요",
            info = "코로나로부터 나를 몇 번 지켰을까?",
            infoSub = "-s**패써-",
            filePath = "corona_distance_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "키오스크 찝찝했는데 폰으로\n주문하니 안심이에요",
            info = "코로나로부터 나를 몇 번 지켰을까?",
            infoSub = "-현**패써-",
            filePath = "corona_clean_passorder_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "코시국에는 직접 주문하는 게\n무서워서 자주 써요",
            info = "코로나로부터 나를 몇 번 지켰을까?",
            infoSub = "-이**패써-",
            filePath = "corona_no_direct_order.json",
            isReverse = false,
            state = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "코로나 한창 유행할 때 차로\n3초 만에 픽업했어요",
            info = "코로나로부터 나를 몇 번 지켰을까?",
            infoSub = "-i**패써-",
            filePath = "corona_drive_thru.json",
            isReverse = false,
            state = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "비대면 시대에\n필수 어플입니다.",
            info = "코로나로부터 나를 몇 번 지켰을까?",
            infoSub = "-현**패써-",
            filePath = "corona_mask_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.CORONA
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "편하고 포인트도 팍팍 줘서\n커피 살맛 나요",
            info = "나는 얼마나 혜택을 받았을까?",
            infoSub = "-박**패써-",
            filePath = "benefit_good_life_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "오예! 친구초대로 커피값\n굳었어요ㅎ",
            info = "나는 얼마나 혜택을 받았을까?",
            infoSub = "-S**패써-",
            filePath = "benefit_invite_friend_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "포인트를 차곡차곡 모으는\n재미가 쏠쏠해요",
            info = "나는 얼마나 혜택을 받았을까?",
            infoSub = "-오**패써-",
            filePath = "benefit_point_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "학생이라 커피값에 지쳤는데\n할인 기회가 많아 좋아요",
            info = "나는 얼마나 혜택을 받았을까?",
            infoSub = "-맹**패써-",
            filePath = "benefit_sales_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "쿠폰에 이벤트까지\n실용적입니다!!",
            info = "나는 얼마나 혜택을 받았을까?",
            infoSub = "-D**패써-",
            filePath = "benefit_event.json",
            isReverse = false,
            state = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "커피값은 은근 부담인데 적립해서\n월 1잔 공짜로 마심",
            info = "나는 얼마나 혜택을 받았을까?",
            infoSub = "-H**패써-",
            filePath = "benefit_coffee_price.json",
            isReverse = false,
            state = EnumMainBrandingState.BENEFIT
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "점심 다 먹을 때쯤 주문하면\n낮잠 잘 시간 생김",
            info = "나는 어떤 패써일까?",
            infoSub = "-대**패써-",
            filePath = "time_nap.json",
            isReverse = false,
            state = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "바쁜 현대인들에게\n최고의 어플",
            info = "나는 어떤 패써일까?",
            infoSub = "-2**패써-",
            filePath = "time_best_app.json",
            isReverse = false,
            state = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "정신없는 출근시간에도\n커피 한 잔의 여유",
            info = "나는 어떤 패써일까?",
            infoSub = "-왕**패써-",
            filePath = "time_a_cup_of_coffee_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "아침에 1분이라도\n더 잘 수 있음",
            info = "나는 어떤 패써일까?",
            infoSub = "-우**패써-",
            filePath = "time_one_more_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "기다리는 거 이젠\n못할 것 같아요",
            info = "나는 어떤 패써일까?",
            infoSub = "-임**패써-",
            filePath = "time_not_wait.json",
            isReverse = false,
            state = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "점심시간 짧은데 커피 사려고\n줄 서면 아깝잖아요",
            info = "나는 어떤 패써일까?",
            infoSub = "-K**패써-",
            filePath = "time_waiting.json",
            isReverse = false,
            state = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "아침부터 기다리지 않고\n순조롭게 풀리는 기분",
            info = "나는 어떤 패써일까?",
            infoSub = "-P**패써-",
            filePath = "time_good_morning_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "직장인이라 시간에 쫓기는데,\n딱 필요한 어플입니다",
            info = "나는 어떤 패써일까?",
            infoSub = "-사**패써-",
            filePath = "time_necessary_app.json",
            isReverse = false,
            state = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            title = "다른 패써님들의 목소리",
            subTitle = "늦어도 커피 포기 못하는데\n덕분에 지각 면했어요",
            info = "나는 어떤 패써일까?",
            infoSub = "-안**패써-",
            filePath = "time_not_give_up.json",
            isReverse = false,
            state = EnumMainBrandingState.TIME
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "해본 사람만 아는 합법적\n새치기의 짜릿함",
            info = "내 활용법 알려주기",
            infoSub = "-J**패써-",
            filePath = "util_cut_in_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "드라이브스루처럼 편안-하게\n이용중이에요",
            info = "내 활용법 알려주기",
            infoSub = "-안**패써-",
            filePath = "util_drive_thru.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "테이크아웃할 때 주차단속\n걱정이 없어졌어요",
            info = "내 활용법 알려주기",
            infoSub = "-S**패써-",
            filePath = "util_parking_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "남편 커피 심부름 시킬 때\n유용해요 호호",
            info = "내 활용법 알려주기",
            infoSub = "-신**패써-",
            filePath = "util_husband_errands.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "가끔 남편 출근길에\n대신 주문해줍니다",
            info = "내 활용법 알려주기",
            infoSub = "-정**패써-",
            filePath = "util_wife.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "여러 잔 주문할 때\n외울 필요 없어요!",
            info = "내 활용법 알려주기",
            infoSub = "-나**패써-",
            filePath = "util_many_cups.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "육아맘인데 잠깐 혼자\n보내는 시간에 꿀같아요",
            info = "내 활용법 알려주기",
            infoSub = "-박**패써-",
            filePath = "util_parenting.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "저 완전 소심한 성격인데\n넘 잘쓰고 있어요~",
            info = "내 활용법 알려주기",
            infoSub = "-챔**패써-",
            filePath = "util_timid.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "저 커피담당인데\n시간 줄이기에 좋아요",
            info = "내 활용법 알려주기",
            infoSub = "-올**패써-",
            filePath = "util_in_charge_of_coffee.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "강아지 산책할 때\n미리 주문해두면 최고!!",
            info = "내 활용법 알려주기",
            infoSub = "-n**패써-",
            filePath = "util_walking_dog.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "일부러 주문해두고\n걷기 운동도 하고 일석이조",
            info = "내 활용법 알려주기",
            infoSub = "-S**패써-",
            filePath = "util_two_birds_with_one_stone.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들의 패스오더 활용법",
            subTitle = "내가 마신 음료들\n기록하려고 써요",
            info = "내 활용법 알려주기",
            infoSub = "-이**패써-",
            filePath = "util_writing_menu.json",
            isReverse = false,
            state = EnumMainBrandingState.UTIL
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 꿀기능",
            subTitle = "커스터마이징 주문\n가능해요",
            info = "4가지 꿀기능 알아보기",
            infoSub = "-J**패써-",
            filePath = "easy_customizing.json",
            isReverse = false,
            state = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 꿀기능",
            subTitle = "와.. 재주문 기능에\n감탄했습니다 👏",
            info = "4가지 꿀기능 알아보기",
            infoSub = "-L**패써-",
            filePath = "easy_reorder_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 꿀기능",
            subTitle = "뒷사람 눈치 안보고\n메뉴 고를 수 있어요",
            info = "4가지 꿀기능 알아보기",
            infoSub = "-ㅎ**패써-",
            filePath = "easy_behind_person_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 꿀기능",
            subTitle = "카드등록 한번만 해두면 되니까\n간편해요ㅠ",
            info = "4가지 꿀기능 알아보기",
            infoSub = "-권**패써-",
            filePath = "easy_add_card.json",
            isReverse = false,
            state = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 꿀기능",
            subTitle = "지도로 주문하면 내 주변\n카페 볼 수 있어서 굿굿",
            info = "4가지 꿀기능 알아보기",
            infoSub = "-아**패써-",
            filePath = "easy_maporder_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 꿀기능",
            subTitle = "요청사항 저장 기능\n진짜 편해요",
            info = "4가지 꿀기능 알아보기",
            infoSub = "-민**패써-",
            filePath = "easy_request_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.EASY
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "나만 알기 아까운 앱",
            info = "당신에게 패스오더란?",
            infoSub = "-로**패써-",
            filePath = "passer_woman_1_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "이걸 왜 이제 알았지",
            info = "당신에게 패스오더란?",
            infoSub = "-H**패써-",
            filePath = "passer_man_1_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "안 쓰면 손해에요",
            info = "당신에게 패스오더란?",
            infoSub = "-임**패써-",
            filePath = "passer_man_1_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "패스오더 자칭 홍보대사입니다!!!\n패스오더는 사랑입니다!!",
            info = "당신에게 패스오더란?",
            infoSub = "-우**패써-",
            filePath = "passer_woman_1_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "신세계에요",
            info = "당신에게 패스오더란?",
            infoSub = "-으**패써-",
            filePath = "passer_man_1_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "신문물이네요 패스오더",
            info = "당신에게 패스오더란?",
            infoSub = "-가**패써-",
            filePath = "passer_woman_2_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "패스오더 없는 세상\n상상할 수 없어",
            info = "당신에게 패스오더란?",
            infoSub = "-지**패써-",
            filePath = "passer_woman_1_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "삶을 윤택하게 하는 어플",
            info = "당신에게 패스오더란?",
            infoSub = "-J**패써-",
            filePath = "passer_woman_2_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "삶의 질 떡상 앱",
            info = "당신에게 패스오더란?",
            infoSub = "-정**패써-",
            filePath = "passer_woman_1_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
        MainBrandingTitleData(
            title = "패써님들이 말하는 '패스오더'란?",
            subTitle = "사*렌오더 카페종합편",
            info = "당신에게 패스오더란?",
            infoSub = "-G**패써-",
            filePath = "passer_woman_2_reverse.json",
            isReverse = true,
            state = EnumMainBrandingState.PASSER
        ),
    )
}
