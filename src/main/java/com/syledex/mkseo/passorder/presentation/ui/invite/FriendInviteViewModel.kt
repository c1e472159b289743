package com.syledex.mkseo.passorder.presentation.ui.invite

import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.friendinvite.FriendInviteTextInfoRemoteConfig
import com.ralrarix.domain.usecase.invite.GetFriendInviteInfoUseCase
import com.ralrarix.domain.usecase.invite.GetInviteeUseCase
import com.ralrarix.domain.usecase.invite.InviteSendMessageUseCase
import com.ralrarix.domain.usecase.passlink.PostCreateFriendInvitationPassLinkUrlUseCase
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.HolderInviteeBinding
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Holds four read-only state flows for the invite screen, each set from one use-case call, and
 * starts the invitee and monthly invite-info fetches as soon as it is constructed.
 */
class FriendInviteViewModel @Inject constructor(
    private val getFriendInviteInfoUseCase: GetFriendInviteInfoUseCase,
    private val getInviteeUseCase: GetInviteeUseCase,
    private val inviteSendMessageUseCase: InviteSendMessageUseCase,
    private val postCrateFriendInvitationPassLinkUrlUseCase: PostCreateFriendInvitationPassLinkUrlUseCase
) : BaseViewModel() {

    // 友達招待、アップグレード問い合わせ一覧情報
    private val _friendInviteState: MutableStateFlow<FriendInviteUiModel> = MutableStateFlow(FriendInviteUiModel.Init)
    /**
     * Stays Init until the monthly fetch finishes, then becomes SuccessFriendInvite, FailureCode
     * with the HTTP status, or Failure for any other error.
     */
    val friendInviteState: StateFlow<FriendInviteUiModel> = _friendInviteState

    // お問い合わせのあった方一覧
    private val _inviteeState: MutableStateFlow<FriendInviteUiModel> = MutableStateFlow(FriendInviteUiModel.Init)
    /**
     * Shares the FriendInviteUiModel type with friendInviteState, but only getInvitee sets it, so
     * it only ever holds Init, SuccessInvitee, FailureCode or Failure.
     */
    val inviteeState: StateFlow<FriendInviteUiModel> = _inviteeState

    // 案内お知らせ送信
    private val _sendMessageState: MutableStateFlow<InviteSendMessageUiModel> = MutableStateFlow(InviteSendMessageUiModel.Init)
    /**
     * Success and HTTP-failure results carry the row binding that started the send, so the
     * observer can update that row; the plain Failure case carries no binding.
     */
    val sendMessageState: StateFlow<InviteSendMessageUiModel> = _sendMessageState
    // Back to Init once the screen has handled the result, so the row's binding is not kept past its screen.
    fun clearSendMessageState() {
        _sendMessageState.value = InviteSendMessageUiModel.Init
    }

    // 招待用パスリンク
    private val _passLinkUrl: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Each completed postCreateFriendInvitationLinkUrl call replaces the value with the newly
     * returned URL.
     */
    val passLinkUrl: StateFlow<String> = _passLinkUrl


    // 友達招待画面の文言
    internal val _friendInviteTextInfoState: MutableStateFlow<FriendInviteTextInfoRemoteConfig> = MutableStateFlow(FriendInviteTextInfoRemoteConfig())
    /**
     * The mutable flow is internal, so code in the same module can write it; asStateFlow gives
     * others a read-only view that starts with a default-constructed config.
     */
    val friendInviteTextInfoState: StateFlow<FriendInviteTextInfoRemoteConfig> = _friendInviteTextInfoState.asStateFlow()
    fun getFriendInviteTextInfo(): FriendInviteTextInfoRemoteConfig {
        // Returns a snapshot at call time, which is the default config if Remote Config has not
        // yet delivered parsable JSON.
        return friendInviteTextInfoState.value
    }

    /* ****************************** Init ****************************** */
    init {
        // Both fetches are launched from init, so each runs once per ViewModel instance; they run
        // concurrently and may finish in either order.
        getInvitee()
        getFriendsInviteInfo()
        // Remote Config の JSON を読み込み、解析できた場合のみ反映する
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            runCatching {
                // Any exception from reading the key or decoding the JSON is caught by
                // runCatching, so a bad value leaves the current text info unchanged.
                val json = remoteConfig.getString("friend_invite_text_info")
                KotlinSerializationUtil.defaultJson.decodeFromString(
                    FriendInviteTextInfoRemoteConfig.serializer(),
                    json
                )
            }.onSuccess {
                _friendInviteTextInfoState.value = it
            }
        }
    }

    /**
     * お問い合わせしてくれた友達一覧
     */
    private fun getInvitee() {
        viewModelScope.launch {
            val page = 1
            // Only the first page of three invitees is requested; note the use case takes limit
            // before page.
            val limit = 3
            getInviteeUseCase.invoke(limit, page)
                .onSuccess {
                    _inviteeState.value = FriendInviteUiModel.SuccessInvitee(it)
                }.onFailure {
                    when(it) {
                        is HttpException -> {
                            // Only HttpException keeps its status code for the UI; every other
                            // throwable becomes the codeless Failure.
                            _inviteeState.value = FriendInviteUiModel.FailureCode(it.code())
                        } else -> {
                            _inviteeState.value = FriendInviteUiModel.Failure
                        }
                    }
                }
        }
    }

    /**
     * 友達招待、アップグレード問い合わせ一覧の取得
     */
    private fun getFriendsInviteInfo() {
        // 当月の一日・最終日の取得
        val cal = Calendar.getInstance()
        val yyyy = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1; zero-padding keeps the yyyy-MM-dd shape,
        // e.g. month 4 with 30 days gives dateFrom yyyy-04-01 and dateTo yyyy-04-30.
        val mm = String.format("%02d", cal.get(Calendar.MONTH) + 1)
        val minDay = String.format("%02d", cal.getActualMinimum(Calendar.DAY_OF_MONTH))
        val dateFrom = "$yyyy-$mm-$minDay"
        // getActualMaximum follows the current month's real length, so a 28-, 29-, 30- or 31-day
        // month each yields its own last day.
        val maxDay = String.format("%02d", cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val dateTo = "$yyyy-$mm-$maxDay"
        viewModelScope.launch {
            // The range is computed once, before launching, from the device's current date and
            // default time zone.
            getFriendInviteInfoUseCase.invoke(Config.UNLIMITED_LOAD, dateFrom, dateTo)
                .onSuccess {
                    _friendInviteState.value = FriendInviteUiModel.SuccessFriendInvite(it)
                }.onFailure {
                    when(it) {
                        is HttpException -> {
                            _friendInviteState.value = FriendInviteUiModel.FailureCode(it.code())
                        } else -> {
                            _friendInviteState.value = FriendInviteUiModel.Failure
                        }
                    }
                }
        }
    }

    /**
     * お知らせ送信
     */
    fun sendMessage(inviteeIdentifier: String, inviteeStatus: Int, binding: HolderInviteeBinding) {
        viewModelScope.launch {
            inviteSendMessageUseCase.invoke(inviteeIdentifier, inviteeStatus)
                .onSuccess {
                    // The binding passed in is handed back unchanged with the result.
                    _sendMessageState.value = InviteSendMessageUiModel.SuccessSendMessage(it, binding)
                }.onFailure {
                    when(it) {
                        is HttpException -> {
                            _sendMessageState.value = InviteSendMessageUiModel.FailureCode(it.code(), binding)
                        } else -> {
                            _sendMessageState.value = InviteSendMessageUiModel.Failure
                        }
                    }
                }
        }
    }

    fun postCreateFriendInvitationLinkUrl() {
        viewModelScope.launch {
            // invoke returns the URL string directly rather than a result wrapper, so there is no
            // failure branch here.
            _passLinkUrl.value = postCrateFriendInvitationPassLinkUrlUseCase.invoke()
        }
    }
}
