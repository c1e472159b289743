/*
 * Gathers the store-side logic of the ordering app: store, story, franchise and mileage calls
 * through StoreRepository, plus cart, menu, schedule and address helpers that work only on the
 * values passed in. Network methods read tokens from SharedPrefRepository, try the call, and on
 * failure refresh a token and retry once; some retry only on HTTP 401, others on any failure.
 * Results return as suspend values, as callbackFlow streams that send one value and then close, or
 * as plain flows that emit at most once. syncFoodQuantityInSameCartMenuCount and makeSoldOutFood
 * change a Food inside the given list in place and return that same list. Story posting and paged
 * mileage or store fetches go to top-level functions that receive this instance, so they can reach
 * its internal members.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.syledex.mkseo.passorder.domain.usecase.flowGetStoreTempDayOffTime as flowGetStoreTempDayOffTimeOfTempDays
import android.content.Context
import android.net.Uri
import com.ralrarix.core.common.model.store.schedule.AdjustedBusinessHour
import com.ralrarix.core.common.model.store.schedule.BusinessHour
import com.ralrarix.core.common.model.store.schedule.EnumStoreScheduleDay
import com.ralrarix.core.common.model.store.schedule.IntegratedBusinessHour
import com.ralrarix.core.common.model.store.schedule.integrate
import com.ralrarix.core.common.model.store.schedule.toSingleIntegratedBusinessHour
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.ralrarix.domain.enumset.store.EnumStoreDayOffStatus
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.store.BothStoreInfo
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory
import com.ralrarix.domain.serialized.store.ResponseFranchiseInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.store.ResponseStoreEvent
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.ralrarix.domain.serialized.store.StoreDayOff
import com.ralrarix.domain.serialized.store.StoreSchedules
import com.ralrarix.domain.serialized.store.StoreSummary
import com.ralrarix.domain.serialized.store.toBusinessHourWithDayOfWeek
import com.ralrarix.domain.serialized.story.Story
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import com.ralrarix.domain.util.SalesCalculator
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.presentation.ui.order.model.CalculatePriceResultUiModel
import com.syledex.mkseo.passorder.presentation.ui.store.model.MenuLimitCheckResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * A Hilt singleton, so every injection point shares one instance with the same repositories and
 * the application Context used to open photo streams and load review texts.
 */
@Singleton
class StoreUseCase @Inject constructor(
    internal val storeRepo: StoreRepository,
    internal val sharedPrefRepo: SharedPrefRepository,
    @ApplicationContext internal val context: Context
){

    /**
     * 유저 토큰 갱신
     */
    internal suspend fun refreshUserToken() {
        Dlog.i("유저 엑세스 토큰을 리프레시 합니다.")
        // Only the refresh token of the stored pair is reused; the access token is replaced below.
        val sharedPrefToken = storeRepo.getUserAccessToken()
        val response = withContext(Dispatchers.IO) {
            storeRepo.putTokenRefresh(sharedPrefToken.refresh_token)
        }
        // A new Token keeps the old refresh token and takes the access token from the response; a
        // null response leaves access_token null, and that token is still saved.
        val token = Token()
        token.access_token = response?.accessToken
        token.refresh_token = sharedPrefToken.refresh_token
        storeRepo.setUserAccessToken(token)
        Dlog.i("유저 엑세스 토큰을 리프레시 완료했습니다.")
    }

    /**
     * 가맹점 리스트 가져오기
     *
     * @param page 페이지 번호
     * @param limit 한번에 가져올 가맹점 갯수
     * @param sort 정렬 방식
     * @param longitude    경도
     * @param latitude   위도
     * @return Flow<List<ResponseStoreSummary>>
     */
    fun getStoreList(
        page: Int?,
        limit: Int?,
        sort: Int?,
        latitude: Float?,
        longitude: Float?,
        query: String?,
        franchiseUUID: String?,
        distance: Int?,
        filter: Int? = null
    ): Flow<List<ResponseStoreSummary>> = callbackFlow {
            // The token is read once, before the first call; the retry below uses a freshly
            // fetched token instead.
            val access_token: String = sharedPrefRepo.sharedPrefToken.access_token
            val defaultLocation = sharedPrefRepo.defaultLocation
            //위도 경도가 없거나 0 이하인 경우 기본 위치로 넣어준다
            val lat = if(latitude != null && latitude > 0.0f) latitude else defaultLocation.y.toFloat()
            val log = if(longitude != null && longitude > 0.0f) longitude else defaultLocation.x.toFloat()

            runCatching {
                storeRepo.getStoreList(
                    token = access_token,
                    page = page,
                    limit = limit,
                    sort = sort,
                    latitude = lat,
                    longitude = log,
                    query = query,
                    franchiseUUID = franchiseUUID,
                    distance = distance,
                    filter = filter
                )
            }.recoverCatching {
                // Only an HTTP 401 triggers one retry: the guest token is refreshed, then a user
                // access token is refreshed and fetched and the same query is repeated. Any other
                // error is rethrown and closes the flow with it.
                if (it is HttpException && it.code() == 401) {
                    sharedPrefRepo.refreshGuestToken()
                    val updateToken = sharedPrefRepo.refreshAndGetUserAccessToken()
                    storeRepo.getStoreList(
                        token = updateToken,
                        page = page,
                        limit = limit,
                        sort = sort,
                        latitude = lat,
                        longitude = log,
                        query = query,
                        franchiseUUID = franchiseUUID,
                        distance = distance,
                        filter = filter
                    )
                } else {
                    throw it
                }
            }.onSuccess {
                // The flow delivers exactly one list, then closes normally; awaitClose below keeps
                // the producer open until that close or until the collector cancels.
                trySend(it)
                close()
            }.onFailure {
                close(it)
            }

            awaitClose()
        }

    /**
     * 가맹점 단일 정보 가져오기
     *
     * @param uuid 가맹점 고유번호
     * @return  ResponseStore
     */
    suspend fun getStoreInfo(uuid: String, isUserIdentifier: Boolean = false): ResponseStore =
        withContext(Dispatchers.IO) {
            // The token is sent with a "Bearer " prefix here, unlike getStoreList, which passes
            // the raw access token.
            val access_token = sharedPrefRepo.sharedPrefToken.access_token
            storeRepo.getStoreInfo(uuid, "Bearer $access_token")
        }

    /**
     * 100딜 이벤트 조건에 맞지 않는 메뉴를 제외한다.
     * @param menus 메뉴카테고리 아이디 내부에 있는 메뉴리스트
     * @param events 매장 이벤트 리스트
     */
    private suspend fun checkOneHundredDealEvent(menus: List<ResponseMenu>, events: List<ResponseStoreEvent>): List<ResponseMenu> =
       withContext(Dispatchers.Default) {
           // Runs on Dispatchers.Default and hands off to the same-named function that takes the
           // events first and the menus second.
           return@withContext checkOneHundredDealEvent(events, menus)
       }

    suspend fun postFavoriteStore(storeUUID: String): Boolean = withContext(Dispatchers.IO) {
        // Any failure, not only a 401, refreshes the user token through refreshUserToken and
        // retries once; a failure during that refresh also ends as a failure. The method reports
        // success as a Boolean instead of throwing.
        val result = runCatching {
            storeRepo.postFavoriteStore(storeUUID)
        }.recoverCatching {
            refreshUserToken()
            storeRepo.postFavoriteStore(storeUUID)
        }
        if(result.isFailure) Dlog.e("매장 즐겨찾기 등록을 실패했습니다.")
        result.isSuccess
    }

    suspend fun deleteFavoriteStore(storeUUID: String): Boolean = withContext(Dispatchers.IO) {
        // Same one-retry-on-any-failure pattern as postFavoriteStore, returning true only if one
        // of the two attempts succeeded.
        val result = runCatching {
            storeRepo.deleteFavoriteStore(storeUUID)
        }.recoverCatching {
            refreshUserToken()
            storeRepo.deleteFavoriteStore(storeUUID)
        }
        if(result.isFailure) Dlog.e("매장 즐겨찾기 등록을 실패했습니다.")

        result.isSuccess
    }

    /**
     * 장바구니에 동일한 100딜 "이벤트 아이디" 가 있는지 판단한다.
     * 장바구니에 100딜 이벤트 아이디가 같은 메뉴가 있다면 다른 100딜 메뉴는 담지 못하도록 처리함.
     */
    fun isOverCountEventMenu(cart: List<Food>, eventId: String?): Boolean {
        // 장바구니가 비었을때 체크할 필요없음.
        // 메뉴 100딜 이벤트가 null 인 경우 패스.
        if(cart.isEmpty() || eventId == null) return false

        // 장바구니에 현재 담겼는지 100딜 이벤트가 몇개가있는지 체크
        val cartStore100DealEventCount = cart
            .filter { it.eventIdentifier100Deal == eventId }
            .sumOf { it.count }

        // The sum plus one exceeds one whenever the cart already holds at least one unit of this
        // event; counts 0 give false, and counts 1 or more give true.
        return cartStore100DealEventCount + 1 > 1
    }

    /**
     * 스마트오더 100딜 혜택 체크
     * (장바구니안에 100딜 메뉴가 있을경우 체크)
     * @param event 스마트오더 100딜 관련정보
     */
    fun isEventFoodLimitCount(cartList: List<Food>, event: Store100Event): Boolean {
        // Matches cart entries against the store event's eventIdentifier and returns true once any
        // matching count is above zero.
        if(cartList.isEmpty()) return false

        val cartStore100DealEventCount = cartList
            .filter { it.eventIdentifier100Deal == event.eventIdentifier }
            .sumOf { it.count }

        return cartStore100DealEventCount + 1 > 1
    }

    /**
     * 스마트오더 100딜 브랜드 가맹점 혜택 체크
     * (장바구니안에 100딜 메뉴가 있을경우 체크)
     * @param event 스마트오더 100딜 브랜드 관련 정보
     */
    fun isBrandEventFoodLimitCount(cartList: List<Food>?, event: StoreBrand100Event): Boolean {
        var res = false
        // Null or empty carts short-circuit to false; otherwise the check compares against the
        // brand event's menuEventIdentifier.
        if(cartList.isNullOrEmpty()) return false

        val cartStore100DealEventCount = cartList
            .filter { it.eventIdentifier100Deal == event.menuEventIdentifier }
            .sumOf { it.count }

        if (cartStore100DealEventCount + 1 > 1) {
            res = true
        }
        return res
    }

    /**
     * 100딜 전용 메뉴인 경우 리턴한다.
     * @param cartMenu 현재 등록하려는 장바구니 메뉴리스트
     * @param events 스마트오더 100딜 정보 리스트
     */
    fun checkEventFoodIncludeEventGroup(cartMenu: List<Food>, events: List<Store100Event>): Food? {
        // 스마트오더 100딜 연관된 고유번호를 만든다
        val eventIdentifiers = events.map { it.eventIdentifier }
        // Returns the first cart food whose 100-deal event identifier belongs to any of the given
        // events, or null when none does or the events list is empty.
        return cartMenu
            .filter { eventIdentifiers.contains(it.eventIdentifier100Deal) }
            .firstOrNull()
    }

    /**
     * 스마트오더 100딜 브랜드 가맹점 메뉴가 포함된 음식인지 정보 리턴
     * @param cartMenu 현재 등록하려는 장바구니 메뉴리스트
     * @param events 스마트오더 100딜 브랜드 정보
     */
    fun checkEventFoodIncludeBrandEventGroup(
        cartMenu: List<Food>,
        events: StoreBrand100Event
    ): Food? {
        // Unlike the store variant, this one matches on the food's own identifier against the
        // brand event's sales menu identifiers.
        val eventIdentifiers = events.eventMenus.map { it.salesMenuIdentifier }
        return cartMenu
            .filter { eventIdentifiers.contains(it.identifier) }
            .firstOrNull()
    }

    /**
     * 최대 수량을 체크한다
     * @param cartList 현재 담겨진 장바구니 정보 리스트
     * @param food 추가 하고자 하는 음식정보
     */
    fun checkMenuLimit(cartList: List<Food>, food: Food): MenuLimitCheckResult {
        // A quantity equal to the Unlimited sentinel skips counting. Otherwise quantity 5 with
        // cart counts 2 and 1 for the same food gives Limited(2), and counts totalling 5 or more
        // give Full.
        if(food.quantity == MenuLimitCheckResult.Unlimited.value) return MenuLimitCheckResult.Unlimited
        val count = cartList.filter { it.identifier == food.identifier }.sumOf { it.count }
        return if(count >= food.quantity) MenuLimitCheckResult.Full
        else MenuLimitCheckResult.Limited(food.quantity - count)
    }


    /**
     * 장바구니에 담긴 같은 메뉴의 수량을 메뉴 리스트의 해당 음식 수량으로 설정한다.
     * @param menuList 메뉴 리스트
     * @param cartList 장바구니에 등록한 메뉴 리스트
     * @param foodIdentifier 수량을 맞출 음식 고유번호
     */
    fun syncFoodQuantityInSameCartMenuCount(
        menuList: List<ResponseMenu>,
        cartList: List<Food>,
        foodIdentifier: String,
    ): List<ResponseMenu> {
        // Sums the counts of all cart lines for this food, for example two lines of 2 and 3 give
        // 5.
        val count = cartList.filter { it.identifier == foodIdentifier }.sumOf { it.count }

        // Only the first category holding the food is updated, and the Food is changed in place,
        // so the returned list is the same instance as the one passed in.
        val menu = menuList.firstOrNull { m ->
            m.foods?.any { it.identifier == foodIdentifier } == true
        }
        menu?.foods?.firstOrNull { it.identifier == foodIdentifier }?.also {
            it.quantity = count
        }
        return menuList
    }

    //전달받은 장바구니 아이디명과 같은 메뉴를 삭제한다.
    fun deleteSameFoodInCart(cartFoodList: List<Food>, foodIdentifier: String): List<Food> {
        // Removes every cart line with this identifier, whatever its options or count.
        return cartFoodList.filter {
            it.identifier != foodIdentifier
        }
    }

    /**
     * Food 의 할인 가격을 계산한다.
     */
    fun calculateFoodDiscount(food: Food?, store: ResponseStore?, tableNumber: Int): SalesCalculator.MenuOffPrice {
        // A null food is priced as 0 with discount kind 0; a negative table number marks the order
        // as take-out for the calculator.
        val discountKind = food?.discountKinds ?: 0
        val listDiscount = store?.discounts
        return SalesCalculator.getTakeOutPassorderMenuOffPrice(
            food?.price ?: 0,
            discountKind,
            listDiscount,
            isTakeOut = tableNumber < 0
        )
    }

    /**
     * 주문 요청 전 장바구니에서 사용자가 지정한 옵션들의 가격을 계산한다.
     * @param cartList 장바구니에 저장된 Cart 정보 리스트
     * @return 장바구니 최종 결제 금액
     */
    suspend fun calculateCartFoodTotalPrice(
        cartList: List<Food>,
        store: ResponseStore?,
        storeEventWrapper: StoreEventWrapper?,
        tableNumber: Int
    ): CalculatePriceResultUiModel {
        return withContext(Dispatchers.Default){
            // Runs on Dispatchers.Default and hands off to the three-argument overload;
            // storeEventWrapper is not passed along.
            calculateCartFoodTotalPrice(cartList, store, tableNumber)
        }
    }

    /**
     * 장바구니 내 총 아이템 수 구하기
     * @param cartList 장바구니 내 아이템 객체
     */
    suspend fun getCartMenuCount(cartList: List<Food>) = withContext(Dispatchers.Default) {
        // Totals units rather than lines, so one line with count 3 adds 3.
        cartList.sumOf { it.count }
    }

    suspend fun checkEnabledBtn(isMustSelected: Map<String, Boolean>) = withContext(Dispatchers.Default) {
        // True when no required selection is false; an empty map also gives true.
        !isMustSelected.values.contains(false)
    }

    fun filterOptionCategoryNameAndIndex(options: List<FoodOptionCategory>, optionCategoryIdentifier: String): Pair<String?, Int> {
        // Matching uses substring containment, so the first category whose identifier contains the
        // given one wins; no match gives (null, -1).
        if(options.isEmpty()) return Pair(null, -1)

        val optionCategoryName = options
            .firstOrNull { it.identifier.contains(optionCategoryIdentifier) }
        return Pair(optionCategoryName?.name, if(optionCategoryName == null) -1 else options.indexOf(optionCategoryName))
    }

    fun getStoreSchedulesOnDayOfWeek(schedules: List<StoreSchedules>): List<IntegratedBusinessHour> {

        if (schedules.isEmpty()) {
            Dlog.i("새로운 영업시간이 존재하지 않습니다.")
            return emptyList()
        }
        // Schedules are grouped by day; the public-holiday entry is pulled out to be appended
        // separately after the integrated weekday hours.
        val daysOfWeek = schedules.toBusinessHourWithDayOfWeek()
        val publicHolidayBusinessHour: BusinessHour? = daysOfWeek[EnumStoreScheduleDay.PUBLIC_HOLIDAY]
        val singleBusinessHour: IntegratedBusinessHour? = if(publicHolidayBusinessHour != null) publicHolidayBusinessHour.toSingleIntegratedBusinessHour() else null
        //공휴일

        val adjustedBusinessHour = AdjustedBusinessHour(daysOfWeek)
        // integrate merges the adjusted day-of-week hours into the display list; the
        // public-holiday entry, when present, is always appended last.
        val integratedBusinessHourList = adjustedBusinessHour.integrate()
        val newIntegratedBusinessHourList = integratedBusinessHourList.toMutableList()
        if (singleBusinessHour != null) {
            //공휴일
            newIntegratedBusinessHourList.add(singleBusinessHour)
        }
        return newIntegratedBusinessHourList
    }

    fun getStoreDayOffTime(storeDayOff: List<StoreDayOff>): String {
        val dayOffFormat = StringBuilder()

        val regularDays = mutableMapOf<String, MutableList<String>>()
        // Only REGULAR day-off entries count; temporary ones are formatted by
        // flowGetStoreTempDayOffTime.
        val alternateDays = storeDayOff.filter { it.status == EnumStoreDayOffStatus.REGULAR.status }

        if (alternateDays.isEmpty()) {
            Dlog.i("정기 휴무일이 없습니다.")
            // Callers get the literal "없음" rather than an empty string when no regular day off
            // exists.
            return "없음"
        }

        // Days are grouped by their week string; mutableMapOf keeps insertion order, so weeks
        // print in the order they first appear.
        alternateDays.forEach { info ->
            val regularDayKey = info.getWeekToString()
            var regularDayValue = regularDays[regularDayKey]

            if (regularDayValue != null && regularDayValue.isNotEmpty()) regularDayValue.add(info.getDayToString())
            else regularDays[regularDayKey] = mutableListOf(info.getDayToString())
        }

        // Each week becomes one line such as "W D1, D2요일" for two days in week W, and lines are
        // joined with newlines but without a trailing one.
        regularDays.keys.forEachIndexed { i, mutKey ->
            dayOffFormat.append("$mutKey ")
            dayOffFormat.append(regularDays[mutKey]?.joinToString(", "))
            dayOffFormat.append("요일")
            if (i != regularDays.size - 1) {
                dayOffFormat.append("\n")
            }
        }

        return dayOffFormat.toString()
    }

    /**
     * The import alias points this at the top-level function; calling the plain name here would
     * resolve to this member and recurse.
     */
    fun flowGetStoreTempDayOffTime(storeDayOff: List<StoreDayOff>): Flow<String> = flowGetStoreTempDayOffTimeOfTempDays(storeDayOff)

    //date 변환
    internal fun makeDate(dateString: String): Date? {
        // Blank input returns null without parsing.
        if (dateString.isBlank()) return null

        // Expects RFC 1123-style text such as a Date header; English locale is needed for day and
        // month names. Any parse error yields null.
        val serverStringFormat = "EEE, dd MMM yyyy HH:mm:ss z"
        val serverFormat: SimpleDateFormat
        return try {
            // A new formatter per call means no SimpleDateFormat instance is shared between
            // callers.
            serverFormat = SimpleDateFormat(serverStringFormat, Locale.ENGLISH)
            serverFormat.parse(dateString)
        } catch (e: Throwable) {
            null
        }
    }

    fun getMenuName(order: Order?): String {
        if (order == null) return ""
        // Several menus give "first 외 N" with N the number of other menus, for example three menus
        // named A, B and C give "A 외 2".
        return if (order.menus.size > 1) {
            String.format(
                Locale.KOREA,
                "%s 외 %d",
                order.menus[0].name,
                order.menus.size - 1
            )
        } else {
            order.menus[0].name
        }
    }

    fun setStoreSummaryRemoveItem(
        storeSummaries: List<StoreSummary>,
        storeIdentifier: String?
    ): List<StoreSummary> {
        // Returns the same list untouched when it is empty or the identifier is null; otherwise
        // every summary with that identifier is dropped.
        if(storeSummaries.isEmpty() || storeIdentifier == null) return storeSummaries

        val deleteDownIdleStoreList: List<StoreSummary> = storeSummaries.filter {
            it.identifier != storeIdentifier
        }
        return deleteDownIdleStoreList
    }

    suspend fun getStoreStoryList(page: Int, storeUUID: String): List<Story> =
        runCatching {
            // Fetches one page of Config.STORY_LOAD_LIMIT stories, then removes stories the user
            // reported and stories by reported authors; any failure returns an empty list.
            storeRepo.getStoreStories(page, Config.STORY_LOAD_LIMIT, storeUUID)
        }.map { filterList ->
            val reportUser = sharedPrefRepo.getReportUser()
            val reportStory = sharedPrefRepo.getReportStory()
            filterList.filter {
                !reportStory.contains(it.identifier) &&
                        !reportUser.contains(it.author_identifier)
            }
        }.getOrElse { emptyList() }

    fun saveReportStoryUser(story: Story) {
        // Reporting a story also hides every story from its author through the reported-user list.
        sharedPrefRepo.setReportStory(story.identifier)
        sharedPrefRepo.setReportUser(story.author_identifier)
    }

    fun saveReportStory(storyUUID: String) {
        sharedPrefRepo.setReportStory(storyUUID)
    }

    fun saveReportUser(userUUID: String) {
        sharedPrefRepo.setReportUser(userUUID)
    }

    fun getFranchiseInfo(franchiseUUID: String): Flow<ResponseFranchiseInfo> = flow {
        // Uses the locally stored guest token. Any failure refreshes the guest token and retries
        // once; if the retry also fails, the flow completes without emitting and without an error.
        runCatching {
            val syncGuestToken = sharedPrefRepo.sharedPrefGuestTokenLocal
            storeRepo.getFranchiseInfo(syncGuestToken, franchiseUUID)
        }.recoverCatching {
            Dlog.i("게스트 토큰 만료 리프레쉬 합니다.")
            sharedPrefRepo.refreshGuestToken()
            val newSyncGuestToken = sharedPrefRepo.sharedPrefGuestTokenLocal
            storeRepo.getFranchiseInfo(newSyncGuestToken, franchiseUUID)
        }.onSuccess { franchiseInfo ->
            emit(franchiseInfo)
        }
    }

    fun choiceRandomStoryQuestion(): String {
        val preStoryList = listOf(
            "오늘 마신 음료는 무엇인가요?",
            "음료의 달달함은 적당했나요? 아니면 너무 썼나요?",
            "음료의 양은 어땠나요?",
            "사장님이 환하게 웃으며 반겨주셨나요?",
            "음료 픽업시간은 잘 지켜졌나요?",
            "매장에서 미처 나누지 못한 인삿말을 남겨주세요.",
            "사장님께 응원의 한마디를 남겨보세요."
        )
        // nextInt(size) picks an index from 0 to size minus 1, so each of the seven questions is
        // equally likely.
        val random = Random.nextInt(preStoryList.size)
        return preStoryList[random]
    }

    fun postStoryApi(
        contents: String,
        storeUUID: String,
        orderUUID: String?,
        photoList: List<Uri>,
        kind: Int = 0,
        overSDK33: Boolean = true
    ): Flow<Any> = callbackFlow {
        // Upload work is done by the top-level postStoryApi, which receives this instance and the
        // SDK flag to pick between the two multipart builders below.
        postStoryApi(overSDK33, this@StoreUseCase, photoList, contents, storeUUID, orderUUID, kind)
    }

    internal suspend fun makeImageMultiPart(photoList: List<Uri>): List<MultipartBody.Part> = withContext(Dispatchers.Default) {
        // Parts are named file1, file2 and so on by position, with the Uri's last path segment as
        // the filename; a Uri whose stream cannot be opened throws and fails the whole call.
        photoList.mapIndexed { index, photoData ->
            val bytes = context.contentResolver.openInputStream(photoData)!!.use { it.readBytes() }
            val requestFile = bytes.toRequestBody("image/*".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file${index + 1}", photoData.lastPathSegment, requestFile)
        }
    }

    internal suspend fun makePhotoPickerUriMultiPart(photoList: List<Uri>): List<MultipartBody.Part> = withContext(Dispatchers.IO) {
        // Unreadable Uris are skipped, but names keep the original positions: if the second of
        // three cannot be opened, the parts are file1 and file3.
        photoList.mapIndexed { index, photoData ->
            val bytes = context.contentResolver.openInputStream(photoData)?.use { it.readBytes() } ?: return@mapIndexed null
            val fileRequestBody = bytes.toRequestBody("image/*".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file${index + 1}", photoData.lastPathSegment, fileRequestBody)
            filePart
        }.filterNotNull()
    }

    //사장님 스토리 전송용 데이터
    internal suspend fun makeStoryPartMap(
        contents: String,
        storeUUID: String,
        orderUUID: String?,
        imgCount: String,
        kind: Int
    ): HashMap<String, RequestBody> = withContext(Dispatchers.Default) {
        // All fields are sent as text/plain parts; order_uuid is left out entirely when orderUUID
        // is null.
        val paramMap = hashMapOf<String, RequestBody>()

        val stringType = "text/plain".toMediaTypeOrNull()
        paramMap["contents"] = contents.toRequestBody(stringType)
        paramMap["store_uuid"] = storeUUID.toRequestBody(stringType)
        orderUUID?.let { paramMap["order_uuid"] = it.toRequestBody(stringType) }
        paramMap["kind"] = kind.toString().toRequestBody(stringType)
        paramMap["picture_count"] =
            imgCount.toString().toRequestBody(stringType)
        paramMap
    }

    fun postRestockNotificationApi(storeUUID: String, categoryUUID: String, food: Food): Flow<Boolean> = callbackFlow {
        var sharedPrefToken = sharedPrefRepo.sharedPrefToken
        val userId = sharedPrefRepo.getSharedPrefUserUUID()

        // On a 401 the user token is refreshed with the saved refresh token and the stored token
        // re-read before retrying once; other errors close the flow with the exception.
        val response = runCatching {
            storeRepo.postRestockNotification(sharedPrefToken.access_token, userId, storeUUID, categoryUUID, food.identifier)
        }.recoverCatching {
            if(it is HttpException && it.code() == 401){
                sharedPrefRepo.refreshUserToken(sharedPrefToken.refresh_token)
                sharedPrefToken = sharedPrefRepo.sharedPrefToken
                storeRepo.postRestockNotification(sharedPrefToken.access_token, userId, storeUUID, categoryUUID, food.identifier)
            } else throw it
        }

        response.onSuccess {
            // Emits true once and then closes, so collectors receive a single value.
            trySend(true)
            close()
        }
        response.onFailure { close(it) }

        awaitClose()
    }

    suspend fun postStoreVisit(storeUUID: String) {
        val sharedPrefToken = sharedPrefRepo.sharedPrefToken

        // Errors, including a failed retry after a 401 refresh, are only printed; the caller never
        // sees a failure.
        runCatching {
            storeRepo.postStoreVisit(sharedPrefToken.access_token, storeUUID)
        }.recoverCatching {
            if(it is HttpException && it.code() == 401){
                sharedPrefRepo.refreshUserToken(sharedPrefToken.refresh_token)
                storeRepo.postStoreVisit(sharedPrefRepo.sharedPrefToken.access_token, storeUUID)
            } else throw it
        }.onFailure { it.printStackTrace() }
    }

    fun postStoryLike(storyUUID: String): Flow<Int> = callbackFlow {
        val sharedPrefToken = sharedPrefRepo.sharedPrefToken

        // Same 401 refresh-and-retry as postStoreVisit, but the retry reads the updated token
        // straight from SharedPrefRepository.
        val response = runCatching {
            storeRepo.postStoryLike(sharedPrefToken.access_token, storyUUID)
        }.recoverCatching {
            if(it is HttpException && it.code() == 401){
                sharedPrefRepo.refreshUserToken(sharedPrefToken.refresh_token)
                storeRepo.postStoryLike(sharedPrefRepo.sharedPrefToken.access_token, storyUUID)
            } else throw it
        }

        response.onSuccess {
            // Success emits HTTP_OK, which is 200. A failure prints the error and closes normally,
            // so collectors just see the flow end with no value.
            trySend(HttpURLConnection.HTTP_OK)
            close()
        }
        response.onFailure {
            it.printStackTrace()
            close()
        }
        awaitClose()
    }

    fun preStoreReviewSelectTextFlow(): Flow<Pair<Int, String>> = flow {
        // Emits six pairs, one per review group index from 1 to 6, each with one randomly chosen
        // text from that group; an empty group makes nextInt throw.
        for (i in 1.. 6) {
            val preStoreReviewList = storeRepo.getPreStoreReviewList(i, context)
            val random = Random.nextInt(preStoreReviewList.size)
            val preSelectReviewText = preStoreReviewList[random]
            emit(i to preSelectReviewText)
        }
    }

    /**
     * 가맹점 사전 주문 쿠폰을 요청한다.
     */
    fun postTradeCallOrderCoupon(storeUUID: String): Flow<Int> = callbackFlow {
        val response = runCatching {
            // On a 401 the retry uses the token returned by refreshAndGetUserAccessToken; any
            // other error closes the flow with it.
            storeRepo.postTradePreStoreCoupon(sharedPrefRepo.sharedPrefToken.access_token, storeUUID)
        }.recoverCatching {
            if(it is HttpException && it.code() == 401){
                val refreshToken = sharedPrefRepo.refreshAndGetUserAccessToken()
                storeRepo.postTradePreStoreCoupon(refreshToken, storeUUID)
            } else throw it
        }

        response.onSuccess {
            trySend(HttpURLConnection.HTTP_OK) // 200
            close()
        }
        response.onFailure { close(it) }

        awaitClose()
    }

    /***
     * 가맹점 메뉴 검색 처리
     * @param menuList 메뉴 카테고리 리스트
     * @param query 메뉴 검색어
     */
    fun searchStoreMenu(
        menuList: List<ResponseMenu>,
        query: String?
    ): List<ResponseMenu> {
        // Empty menus or a null or blank query return the original list unfiltered.
        if(menuList.isEmpty() || query.isNullOrBlank()) return menuList

        // Each category is copied so that replacing foods on the copy leaves the caller's
        // categories unchanged.
        val deepCopyList = menuList.map { it.copy() }
        val filterFood = mutableListOf<ResponseMenu>()

        // Matching is case-sensitive substring search on food names; a category is kept with only
        // its matching foods, and categories with none are dropped.
        deepCopyList.forEach { responseMenu ->
            val foods = responseMenu.foods?.filter { f -> f.name.contains(query) }
            if(!foods.isNullOrEmpty()) {
                responseMenu.foods = foods
                filterFood.add(responseMenu)
            }
        }
        return filterFood
    }

    //매장 마일리지 만료 내역 조회
    fun getStoreExpiryMileageHistoryFlow(
        storeUUID: String, page: Int?, limit: Int?,
    ): Flow<ApiResult<List<ResponseStoreMileageHistory>>> = flow {
        // The request goes through CoroutineApi with a refresh lambda that renews and returns the
        // user access token; the resulting ApiResult is emitted once.
        CoroutineApi {
            getStoreExpiryMileageHistory(this@StoreUseCase, storeUUID, page, limit)
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshAndGetUserAccessToken()
            }.build().also { emit(it) }
    }

    //전체 가맹점 목록
    fun getStoreListWithoutFilter(page: Int): Flow<ApiResult<List<ResponseStoreSummary>>> = flow {
        // Same CoroutineApi pattern as the mileage history flow, fetching one page of stores with
        // no filter.
        CoroutineApi {
            getStoreListPage(this@StoreUseCase, page)
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshAndGetUserAccessToken()
            }.build().also { emit(it) }
    }

    //지도연결자
    fun makeMapApplicationUrlScheme(store: BothStoreInfo?, mapType: EnumFindLocationType): String {
        // A null store yields an empty string, as does any map type without a branch below.
        if (store == null) {
            return ""
        }

        var url = ""

        val storeName = store.name // 가맹점명
        val storeLatitude = store.latitude // 위도
        val storeLongitude = store.longitude // 경도

        when(mapType){
            // TMAP takes longitude as goalx and latitude as goaly; the other two schemes list
            // latitude first.
            EnumFindLocationType.TMAP -> url = "tmap://route?goalname=${storeName}&goalx=${storeLongitude}&goaly=${storeLatitude}"
            EnumFindLocationType.NAVER_MAP -> url = "nmap://route/walk?dlat=${storeLatitude}&dlng=${storeLongitude}&dname=${storeName}"
            EnumFindLocationType.KAKAO_MAP -> url = "https://map.kakao.com/link/to/${storeName},${storeLatitude},${storeLongitude}"
            else -> {}
        }
        return url
    }

    //가맹점 주소 조합
    fun getStoreFullAddress(store: ResponseStore?): String {
        val stringBuilder = StringBuilder()

        // A null store or an address and detail address that are both blank yield an empty string.
        if(store == null) return ""

        val storeAddress = store.address ?: ""
        val storeDetailAddress = store.detailAddress ?: ""
        if (storeAddress.isBlank() && storeDetailAddress.isBlank()) return stringBuilder.toString()
        val space = " "

        stringBuilder.append(storeAddress)

        if (storeAddress.isNotEmpty()) stringBuilder.append(space)

        if (storeDetailAddress.isNotEmpty()) stringBuilder.append(store.detailAddress)

        // Removes the separator added when the detail address is empty; for example address "A"
        // with detail "" becomes "A" instead of "A ".
        val fullAddress = stringBuilder.removeSuffix(space)

        return fullAddress.toString()
    }

    //마일리지 퍼센트 계산
    fun calculateMileagePercentage(store: ResponseStore?, amount: Float = 0f): Float {
        // Without mileage data the percentage is 0.
        if(store?.mileageData == null) return 0f
        val userTotalPoint = store.mileageData!!.userTotalPoint
        var minPoint = 0

        // POINT divides by the store's minimum points, STAMP by the count of the first stamp
        // reward, and any other kind, or no stamp reward, returns 0.
        when (store.mileageData!!.pointKind) {
            EnumStoreMileageWay.POINT -> {
                minPoint = store.mileageData?.minPoint!!
            }

            EnumStoreMileageWay.STAMP -> {
                val stampRewards = store.mileageData?.stampRewards?.getOrNull(0) ?: return 0f
                minPoint = stampRewards.count
            }

            else -> return 0f
        }

        //계산
        return kotlin.math.round((userTotalPoint + amount) / minPoint * 100)
    }

    suspend fun getStoreInfoCheckBusinessTransfer(storeIdentifier: String): ResponseStore? = withContext(Dispatchers.IO) {
        try {
            val userAccessToken = sharedPrefRepo.sharedPrefToken.access_token
            val responseStore: ResponseStore = storeRepo.getStoreInfo(storeIdentifier, "Bearer $userAccessToken")
            // A store with a non-blank business transfer identifier is looked up once more under
            // that identifier, and that second result is returned. Only one hop is followed; any
            // exception returns null.
            if(responseStore.businessTransferIdentifier.isNullOrBlank()) responseStore
            else { // 사업체 양도양수 됨.
                return@withContext storeRepo.getStoreInfo(responseStore.businessTransferIdentifier ?: "", "Bearer $userAccessToken")
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * [foodIdentifier]메뉴 품절처리
     */
    fun makeSoldOutFood(menuList: List<ResponseMenu>, foodIdentifier: String): List<ResponseMenu> {
        // Sets quantity to 0 on the first matching Food in place and returns the same list
        // instance; an unknown identifier leaves the list unchanged.
        val menu = menuList.firstOrNull { m ->
            m.foods?.any { it.identifier == foodIdentifier } == true
        }
        menu?.foods?.firstOrNull { it.identifier == foodIdentifier }?.also {
            it.quantity = 0
        }
        return menuList
    }
}
