/*
 * Implements the gift card repository by turning GiftCardDataSource responses into domain models
 * and by keeping a Room copy of the user's phone contacts. Most remote calls share one pipeline:
 * the request and its mapping run inside a CoroutineApi block, its ApiBuilder is given a refresh
 * step that calls refreshUserToken on the shared-preference repository, and build() yields the
 * ApiResult. Methods that return Flow wrap that pipeline in a cold flow builder that emits one
 * result per collection, so each collector starts a new request. Contact upload and friend counts
 * use runCatching and return Result instead, and three issued-product lookups return plain models
 * with no wrapper. Contact syncing shares a stored map of phone to name: getUpdatedFriendList
 * diffs a fresh address book against it, and postFriendContactDao folds a list of updates back
 * into it.
 */
package com.ralrarix.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.entity.request.giftcard.toRequest
import com.ralrarix.data.room.database.FriendContactDataBase
import com.ralrarix.data.room.entity.FriendContactRoomData
import com.ralrarix.data.source.FriendPagingSource
import com.ralrarix.domain.enumset.giftcard.EnumFriendContactUpdateType
import com.ralrarix.domain.model.giftcard.ContactPhone
import com.ralrarix.domain.model.giftcard.CountPage
import com.ralrarix.domain.model.giftcard.GiftCardRecommend
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.GiftOrder
import com.ralrarix.domain.model.giftcard.GiftOrderProductDetailData
import com.ralrarix.domain.model.giftcard.GiftProductRefundResult
import com.ralrarix.domain.model.giftcard.GiftProductStatus
import com.ralrarix.domain.model.giftcard.GiftProductTargetUser
import com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail
import com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory
import com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState
import com.ralrarix.domain.model.giftcard.ReceiveGiftCard
import com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail
import com.ralrarix.domain.model.giftcard.RecentSendGift
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.ralrarix.domain.model.giftcard.SearchGiftProduct
import com.ralrarix.domain.model.giftcard.SendGiftCardSummary
import com.ralrarix.domain.model.giftcard.UpdateFriendContact
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.ralrarix.domain.model.user.AuthVerify
import com.ralrarix.domain.model.user.Verification
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi

import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The data source and the preference repository are internal rather than private, so code in the
 * same module that is handed this instance, such as the request and call objects created below
 * with this@GiftCardRepositoryImpl, can reach them. The Named qualifier selects which
 * SharedPrefRepository binding is injected. The Room database is used only by the two contact-map
 * methods.
 */
class GiftCardRepositoryImpl @Inject constructor(
    internal val giftCardDataSource: GiftCardDataSource,
    @Named("SharedPref")
    internal val sharedPrefRepo: SharedPrefRepository,
    private val friendContactRoom: FriendContactDataBase,
) : GiftCardRepository {

    /**
     * Same request and mapping as getIssuedGiftProductDetailByIssuedCertificateId further down,
     * but this one goes through the CoroutineApi pipeline, so the caller gets an ApiResult and a
     * refresh step instead of a bare model.
     */
    override suspend fun getReceiveGiftProductDetailData(issuedGiftCertificateIdentifier: String): ApiResult<ReceiveIssuedGiftProductDetail> =
        CoroutineApi {
            giftCardDataSource.getIssuedProductResponse(issuedGiftCertificateIdentifier).toReceiveIssuedGiftProductDetail()
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    /**
     * The response for the order is converted with toGiftOwner, so the result describes the user
     * tied to that gift order.
     */
    override suspend fun getGiftBuyUser(giftOrderIdentifier: String): ApiResult<GiftProductTargetUser> =
        CoroutineApi {
            giftCardDataSource.getGiftOrderUser(giftOrderIdentifier = giftOrderIdentifier).toGiftOwner()
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    /**
     * The block's value is whatever putGiftProductReceive returns, which the declared
     * ApiResult<Unit> type fixes as Unit, so success carries no data.
     */
    override suspend fun receiveGiftProduct(
        giftOrderIdentifier: String,
        giftOrderProductIdentifier: String,
    ): ApiResult<Unit> =
        CoroutineApi {
            giftCardDataSource.putGiftProductReceive(
                giftOrderIdentifier = giftOrderIdentifier,
                giftOrderProductIdentifier = giftOrderProductIdentifier
            )
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    override suspend fun getGiftProductStatus(productIdentifier: String): ApiResult<GiftProductStatus> =
        CoroutineApi {
            giftCardDataSource.getGiftProduct(productIdentifier = productIdentifier)
                .toGiftProductStatus()
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    /**
     * All seven arguments are forwarded by name without change, including the receiver list; only
     * the response is converted, via toGiftOrder.
     */
    override suspend fun postGiftOrder(
        paymentMethodType: Int,
        giftSenderName: String,
        giftSenderPhone: String,
        giftCardIdentifier: String,
        giftCardMessage: String,
        productIdentifier: String,
        giftReceivers: List<ContactPhone>,
    ): ApiResult<GiftOrder> =
        CoroutineApi {
            giftCardDataSource.postGiftOrder(
                paymentMethodType = paymentMethodType,
                giftSenderName = giftSenderName,
                giftSenderPhone = giftSenderPhone,
                giftCardIdentifier = giftCardIdentifier,
                giftCardMessage = giftCardMessage,
                productIdentifier = productIdentifier,
                giftReceivers = giftReceivers,
            ).toGiftOrder()
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    override suspend fun putGiftOrderPayment(
        giftOrderIdentifier: String,
        paymentKey: String,
        paymentAmount: Int,
    ): ApiResult<Boolean> =
        CoroutineApi {
            giftCardDataSource.putGiftOrder(
                giftOrderIdentifier = giftOrderIdentifier,
                paymentKey = paymentKey,
                paymentAmount = paymentAmount
            )
            // The response of putGiftOrder is discarded and the block yields the literal true once
            // that call returns, so this method's own code never produces false.
            true
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    /**
     * The nullable verificationReason and validationCode are passed through as null rather than
     * defaulted here.
     */
    override suspend fun postRequestVerification(
        name: String,
        birthday: String,
        gender: String,
        isForeigner: Boolean,
        telecom: String,
        phone: String,
        verificationReason: String?,
        validationCode: String?,
    ): ApiResult<Verification> =
        CoroutineApi {
            giftCardDataSource.postRequestVerification(
                name = name,
                birthday = birthday,
                gender = gender,
                isForeigner = isForeigner,
                telecom = telecom,
                phone = phone,
                verificationReason = verificationReason,
                validationCode = validationCode
            ).toVerification()
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    /**
     * Unlike postRequestVerification, validationCode is required here and is forwarded together
     * with the phone and the entered authCode.
     */
    override suspend fun postAuthVerify(
        phone: String,
        authCode: String,
        validationCode: String,
    ): ApiResult<AuthVerify> =
        CoroutineApi {
            giftCardDataSource.postAuthVerify(
                phone = phone,
                authCode = authCode,
                validationCode = validationCode
            ).toAuthVerify()
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    override suspend fun getFirstRecommendedBirthdayFriend(): ApiResult<GiftFriendData> =
        CoroutineApi {
            // Asks the data source for one recommendation only; if the list comes back empty,
            // first() throws NoSuchElementException inside the CoroutineApi block.
            giftCardDataSource.getRecommendedFriendList(
                limit = 1,
            ).first().toGiftFriendData()
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    override suspend fun getRecommendedFriend(): ApiResult<List<GiftCardRecommend>> =
        CoroutineApi {
            // Requests a fixed cap of 10 recommendations and maps each entry on its own, so an
            // empty response yields an empty list.
            giftCardDataSource
                .getRecommendedFriendList(limit = 10).map { it.toGiftCardRecommend() }
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    /** 친구 연락처 리스트 관리 */

    override suspend fun postFriendContact(updateFriendContact: List<UpdateFriendContact>): Result<Boolean> {
        // 연락처의 전화번호는 숫자로만 구성
        updateFriendContact.forEach {
            // Only hyphens are removed, so a value such as "010 1234-5678" becomes "010 12345678"
            // and keeps its space. These assignments change the caller's objects in place and run
            // before runCatching, so they stay applied even if the upload later fails.
            it.phone = it.phone.replace("-", "")
            // Removes NUL characters from the display name before it is converted to a request.
            it.contactName = it.contactName.replace("\u0000", "")
        }
        // Conversion to request objects and the upload both run inside runCatching, so an
        // exception in either becomes a failed Result; unlike the ApiResult methods there is no
        // token-refresh step here.
        return runCatching {
            val contacts = updateFriendContact.map { data ->
                data.toRequest()
            }
            giftCardDataSource.postFriendContact(contacts = contacts)
        }
    }

    override suspend fun postFriendContactDao(contacts: List<UpdateFriendContact>) {
        // The whole read-merge-write of the stored contact map runs on the IO dispatcher, and this
        // function suspends until the write has been issued.
        withContext(Dispatchers.IO) {
            // With nothing stored yet the merge starts from an empty map, so the first call stores
            // just the entries that are not deletions.
            var lastContacts =
                friendContactRoom.friendContactDao().loadGiftContacts()?.contact ?: HashMap()
            val removedPhone = mutableListOf<String>()
            val addedContacts = HashMap<String, String>()
            for (contact in contacts) {
                val number = contact.phone
                when (contact.friendUpdateType) {
                    // The update type is an Int compared with enum ordinals, so reordering
                    // EnumFriendContactUpdateType would change which stored values mean delete.
                    // Any other value, ADD and CHANGE included, is treated as an
                    // insert-or-replace.
                    EnumFriendContactUpdateType.DELETE.ordinal -> {
                        removedPhone.add(number)
                    }

                    else -> {
                        addedContacts[number] = contact.contactName
                    }
                }
            }
            // Deletions are applied before additions, so if one batch holds both a DELETE and an
            // ADD for the same number, the number ends up stored with the added name. Among
            // additions, a later entry for the same number overwrites an earlier one.
            removedPhone.forEach {
                lastContacts.remove(it)
            }
            lastContacts.putAll(addedContacts)
            val data = FriendContactRoomData(contact = lastContacts)
            // The full merged map, not just the changes, is handed to clearAndInsertContacts as a
            // single FriendContactRoomData.
            friendContactRoom.friendContactDao().clearAndInsertContacts(data)
        }
    }

    // 업데이트된 친구 리스트를 가져올 함수
    override suspend fun getUpdatedFriendList(newContacts: HashMap<String, String?>): MutableList<UpdateFriendContact> {
        // 추가된 친구와 업데이트된 친구를 저장할 리스트 초기화
        val updatedFriendList = mutableListOf<UpdateFriendContact>()

        // Room에서 기존 친구 리스트 불러오기
        val existingContacts =
            friendContactRoom.friendContactDao().loadGiftContacts()?.contact ?: hashMapOf()

        // 기존 연락처에서 변경된 항목 확인 및 업데이트
        for ((phone, name) in existingContacts) {
            // The in check looks at keys only, so a phone that maps to null in newContacts still
            // counts as present and is not reported as deleted.
            if (phone in newContacts) {
                // 새로운 연락처가 `newContacts`에 존재하면 변경 여부 확인
                val updatedName = newContacts[phone]
                // A null new name is not treated as a change, so that contact produces no entry at
                // all. Example: stored {p1 to n1, p2 to n2} and new {p1 to m1, p3 to n3} give
                // CHANGE p1 with m1, DELETE p2 with n2 and, in the loop below, ADD p3 with n3.
                if (name != updatedName && updatedName != null) {
                    // Entries use the same ordinal encoding that postFriendContactDao reads, so
                    // this list can be passed there to bring the stored map in line with the new
                    // contacts.
                    updatedFriendList.add(
                        UpdateFriendContact(
                            contactName = updatedName,
                            phone = phone,
                            friendUpdateType = EnumFriendContactUpdateType.CHANGE.ordinal,
                        )
                    )
                }
            } else {
                // 기존 연락처에 있는 전화번호가 새로운 연락처에 없으면 삭제된 것으로 간주
                updatedFriendList.add(
                    UpdateFriendContact(
                        contactName = name,
                        phone = phone,
                        friendUpdateType = EnumFriendContactUpdateType.DELETE.ordinal,
                    )
                )
            }
            // 이미 처리된 항목은 새로운 연락처 리스트에서 제거
            newContacts.remove(phone)
        }

        // 남아 있는 새로운 연락처는 추가된 친구로 처리
        for ((phone, name) in newContacts) {
            // By this point every phone found in the stored map has been removed from newContacts,
            // so only unseen numbers remain, and the caller's map is left in that reduced state
            // after return. A null name is sent as an empty string.
            updatedFriendList.add(
                UpdateFriendContact(
                    contactName = name.orEmpty(),
                    phone = phone,
                    friendUpdateType = EnumFriendContactUpdateType.ADD.ordinal,
                )
            )
        }

        // 업데이트된 친구 리스트를 반환
        return updatedFriendList
    }

    override suspend fun getUsableGiftProductCount(): ApiResult<Int> =
        CoroutineApi {
            // Only the count field of the response is returned; the rest of the response is
            // dropped.
            giftCardDataSource.getUsableGiftProductCount().count
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    /**
     * The paged requests built here always send isPasser as null, so paging cannot filter on it.
     */
    override fun getFriendsPage(
        searchKeyword: String,
        friendStateType: String,
    ): Flow<PagingData<GiftFriendData>> {
        // Loads 20 items per page. pagingSourceFactory builds a new FriendPagingSource on every
        // invalidation, reusing the keyword and state captured here, so a different search needs a
        // new call to this method. The lambda forwards stateType as searchType, while page and
        // limit come from the paging source.
        return Pager(
            config = PagingConfig(
                pageSize = FriendPagingSource.LIMIT_PER_PAGE,
                enablePlaceholders = true,
            ),
            pagingSourceFactory = {
                FriendPagingSource(
                    keyword = searchKeyword,
                    friendStateType = friendStateType,
                    { keyword, stateType, page, limit ->
                        giftCardDataSource.getBirthdayFriendsList(
                            isPasser = null,
                            searchKeyword = keyword,
                            page = page,
                            limit = limit,
                            searchType = stateType,
                        )
                    },
                )
            }
        ).flow
    }

    override suspend fun getFriendsCount(
        searchKeyword: String?,
        friendStateType: String,
    ): Result<Int> {
        return runCatching {
            // Requests page 1 with limit 1 and reads only totalDataCount, keeping the response
            // small. Failures become a failed Result with no refresh step, and searchKeyword may
            // be null here, unlike in getFriendsPage.
            giftCardDataSource.getBirthdayFriendsList(
                isPasser = null,
                searchKeyword = searchKeyword,
                page = 1,
                limit = 1,
                searchType = friendStateType,
            ).totalDataCount
        }
    }

    override fun getBirthdayFriendFirstPageFlow(): Flow<ApiResult<List<GiftFriendData>>> =
        flow {
            // The window starts 7 days before today. endCalendar copies that start time and adds 30
            // days, so the window ends 23 days after today. For example, on 10 March the range is
            // "03-03" to "04-02".
            val calendar = GregorianCalendar()
            calendar.add(GregorianCalendar.DAY_OF_MONTH, -7)
            val endCalendar = GregorianCalendar()
            endCalendar.time = calendar.time
            endCalendar.add(GregorianCalendar.DAY_OF_MONTH, 30)
            val result = CoroutineApi {
                // Passes this repository instance with both calendars; calendar holds the window
                // start and endCalendar its end, and the call object is invoked straight away.
                BirthdayFriendFirstPageCall(this@GiftCardRepositoryImpl, calendar, endCalendar)()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getUsableGiftCardListFlow(): Flow<ApiResult<List<UsableGiftCard>>> =
        flow {
            val result = CoroutineApi {
                // The list is built by fetchUsableGiftCardList; this method only adds the pipeline
                // and the single emission.
                fetchUsableGiftCardList()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getGiftProductGroupListFlow(
        page: Int,
        limit: Int,
    ): Flow<ApiResult<SearchGiftGroupData>> =
        flow {
            val result = CoroutineApi {
                // page and limit are forwarded unchanged, with no default or bounds check at this
                // level.
                giftCardDataSource.getGiftProductGroupList(
                    page = page,
                    limit = limit
                ).toSearchGiftData()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getReceivedGiftCardListFlow(page: Int): Flow<ApiResult<Pair<Boolean, List<ReceiveGiftCard>>>> =
        flow {
            val result = CoroutineApi {
                // Each collection requests the given page again; both the Boolean and the list in
                // the pair are produced by fetchReceivedGiftCardPage.
                fetchReceivedGiftCardPage(page)
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getSendGiftCardListFlow(page: Int): Flow<ApiResult<Pair<Boolean, List<SendGiftCardSummary>>>> =
        flow {
            val result = CoroutineApi {
                // Counterpart of the received list for sent cards; the pair is produced by
                // fetchSendGiftCardPage for the given page.
                fetchSendGiftCardPage(page)
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getGiftCardList(
        type: List<Int>,
        page: Int?,
        limit: Int?,
    ): Flow<ApiResult<SearchGiftCardData>> =
        flow {
            val result = CoroutineApi {
                // Null page and limit are forwarded as null, so any default is left to the data
                // source; the type list is sent as given.
                giftCardDataSource.getGiftCardList(
                    type = type,
                    page = page,
                    limit = limit
                ).toSearchGiftCardData()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getGiftCardListFlow(
        type: List<Int>,
        page: Int?,
        limit: Int?,
    ): Flow<ApiResult<Pair<Boolean, SearchGiftCardData>>> =
        flow {
            // Worked case for the flag: maxPage 3 with page 3 gives true and with page 2 gives
            // false; a null page counts as 0, so the flag is then false unless maxPage is 0 or
            // less.
            val result = CoroutineApi {
                // Same request as getGiftCardList, but this one also tells whether the page is the
                // last one.
                giftCardDataSource.getGiftCardList(
                    type = type,
                    page = page,
                    limit = limit
                ).let { response ->
                    (response.maxPage <= (page ?: 0)) to response.toSearchGiftCardData()
                }
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override suspend fun getGiftCardDetail(giftCardIdentifier: String): ApiResult<SearchGiftCardData.GiftCardData> =
        CoroutineApi {
            // Looks up a single card by identifier and converts it with toGiftCardData into the
            // nested GiftCardData type.
            giftCardDataSource.getGiftCardDetail(giftCardIdentifier).toGiftCardData()
        }.ApiBuilder()
            .refresh {
                sharedPrefRepo.refreshUserToken()
            }
            .build()

    override fun registerGiftCardCodeFlow(giftCardCode: String): Flow<ApiResult<String>> =
        flow {
            val result = CoroutineApi {
                // The request object is built with this repository instance and the entered code
                // and invoked right away; its String result becomes the ApiResult value.
                RegisterGiftCardCodeRequest(this@GiftCardRepositoryImpl, giftCardCode)()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getIssuedGiftProductHistory(issuedGiftIdentifier: String): Flow<ApiResult<List<IssuedGiftProductHistory>>> =
        flow {
            val result = CoroutineApi {
                // The history list is built by getIssuedGiftProductHistoryList, which receives
                // this repository instance and the issued identifier.
                getIssuedGiftProductHistoryList(this@GiftCardRepositoryImpl, issuedGiftIdentifier)
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getGiftOrderProductDetailFlow(
        giftOrderIdentifier: String,
        giftOrderProductIdentifier: String,
    ): Flow<ApiResult<GiftOrderProductDetailData>> =
        flow {
            val result = CoroutineApi {
                giftCardDataSource.getGiftOrderProductDetail(
                    giftOrderIdentifier = giftOrderIdentifier,
                    giftOrderProductIdentifier = giftOrderProductIdentifier
                ).toGiftOrderProductDetailData()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getIssuedGiftProductDetailFlow(
        issuedCertificateIdentifier: String,
        giftOrderProductIdentifier: String,
    ): Flow<ApiResult<IssuedGiftProductDetail>> =
        flow {
            val result = CoroutineApi {
                // 발급 인증 식별자가 없으면 주문 상품 식별자로 조회
                if (issuedCertificateIdentifier.isNotEmpty()) {
                    giftCardDataSource.getIssuedProductResponse(
                        issuedCertificateIdentifier = issuedCertificateIdentifier
                    ).toIssuedGiftProductDetail()
                } else {
                    // Reached only when the certificate identifier is empty;
                    // giftOrderProductIdentifier is used only in this branch and is not checked
                    // for emptiness here.
                    giftCardDataSource.getIssuedProductResponseByGiftOrderProduct(
                        giftOrderProductIdentifier = giftOrderProductIdentifier
                    ).toIssuedGiftProductDetail()
                }
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    /**
     * This and the next two lookups have no CoroutineApi wrapper or refresh step, so exceptions
     * from the data source reach the caller directly; all three convert to
     * ReceiveIssuedGiftProductDetail.
     */
    override suspend fun getIssuedGiftProductDetailByIssuedCertificateId(issuedCertificateIdentifier: String): ReceiveIssuedGiftProductDetail =
        giftCardDataSource.getIssuedProductResponse(issuedCertificateIdentifier).toReceiveIssuedGiftProductDetail()

    override suspend fun getIssuedGiftProductDetailByGiftOrderProductIdentifier(giftOrderProductIdentifier: String): ReceiveIssuedGiftProductDetail =
        giftCardDataSource.getIssuedProductResponseByGiftOrderProduct(giftOrderProductIdentifier = giftOrderProductIdentifier).toReceiveIssuedGiftProductDetail()

    override suspend fun getIssuedGiftProductDetailBySerialNumber(serialNumber: String): ReceiveIssuedGiftProductDetail =
        giftCardDataSource.getIssuedProductResponseBySerialNumber(serialNumber = serialNumber).toReceiveIssuedGiftProductDetail()

    override fun rejectPresentFlow(
        giftOrderIdentifier: String,
        giftOrderProductIdentifier: String,
    ): Flow<ApiResult<Boolean>> =
        flow {
            val result = CoroutineApi {
                // Both identifiers are passed positionally, order identifier first, to
                // RejectPresentRequest, which is invoked immediately.
                RejectPresentRequest(this@GiftCardRepositoryImpl, giftOrderIdentifier, giftOrderProductIdentifier)()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun extendIssuedGiftProductExpiryDateFlow(issuedGiftIdentifier: String): Flow<ApiResult<Boolean>> =
        flow {
            val result = CoroutineApi {
                // The extension request is carried out by ExtendIssuedGiftExpiryDateCall, invoked
                // once per collection of this flow.
                ExtendIssuedGiftExpiryDateCall(this@GiftCardRepositoryImpl, issuedGiftIdentifier)()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun checkIssuedGiftProductRefundableFlow(issuedGiftIdentifier: String): Flow<ApiResult<IssuedGiftProductRefundableState>> =
        flow {
            val result = CoroutineApi {
                // Refund eligibility is computed by CheckIssuedGiftRefundableCall; this method
                // only wraps it in the pipeline and emits the state.
                CheckIssuedGiftRefundableCall(this@GiftCardRepositoryImpl, issuedGiftIdentifier)()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun checkIssuedGiftProductProcessingOrder(issuedGiftIdentifier: String): Flow<ApiResult<Boolean>> =
        flow {
            val result = CoroutineApi {
                CheckIssuedGiftProcessingOrderCall(this@GiftCardRepositoryImpl, issuedGiftIdentifier)()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun refundGiftProductFlow(
        issuedGiftIdentifier: String,
        bank: BankType,
        accountNumber: String,
        owner: String,
    ): Flow<ApiResult<GiftProductRefundResult>> =
        flow {
            val result = CoroutineApi {
                // Bank, account number and owner are handed to RefundGiftProductRequest as given,
                // with no validation or formatting at this level.
                RefundGiftProductRequest(this@GiftCardRepositoryImpl, issuedGiftIdentifier, bank, accountNumber, owner)()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getSearchFriend(
        keyword: String,
        isPasser: Boolean?,
        page: Long?,
        limit: Int?,
    ): Flow<ApiResult<Pair<CountPage, List<GiftFriendData>>>> =
        flow {
            val result = CoroutineApi {
                // searchFriendPage takes isPasser first and keyword second, unlike this method's
                // own parameter order; keep the positional order when changing either signature.
                searchFriendPage(isPasser, keyword, page, limit)
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun cancelGiftOrder(
        giftOrderIdentifier: String,
        giftOrderProductIdentifier: String,
    ): Flow<ApiResult<Unit>> =
        flow {
            val result = CoroutineApi {
                // Order and order-product identifiers go positionally to CancelGiftOrderCall in
                // the same order as this method's parameters.
                CancelGiftOrderCall(this@GiftCardRepositoryImpl, giftOrderIdentifier, giftOrderProductIdentifier)()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getRecentSendGift(): Flow<ApiResult<List<RecentSendGift>>> =
        flow {
            val result = CoroutineApi {
                // The recent list is built by fetchRecentSendGiftList; there are no parameters, so
                // each collection repeats the same request.
                fetchRecentSendGiftList()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun sendThanksGiftCard(
        giftOrderProductIdentifier: String,
        giftCardIdentifier: String,
        message: String,
    ): Flow<ApiResult<Unit>> =
        flow {
            val result = CoroutineApi {
                // Arguments go positionally to SendThanksGiftCardRequest in the same order as this
                // method's parameters, so the order product, card and message must stay aligned.
                SendThanksGiftCardRequest(this@GiftCardRepositoryImpl, giftOrderProductIdentifier, giftCardIdentifier, message)()
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }

    override fun getGiftProductListFlow(productGroupIdentifier: String): Flow<ApiResult<List<SearchGiftProduct>>> =
        flow {
            val result = CoroutineApi {
                // Passes the repository instance and the group identifier to
                // getGiftProductListForGroup, which builds the product list for that group.
                getGiftProductListForGroup(this@GiftCardRepositoryImpl, productGroupIdentifier)
            }.ApiBuilder()
                .refresh {
                    sharedPrefRepo.refreshUserToken()
                }
                .build()
            emit(result)
        }
}
