package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.model.event.UserStore100EventParticipatedModel
import com.ralrarix.domain.model.user.AccountInfo
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase
import com.ralrarix.domain.usecase.event.store100.SaveStore100EventTargetUseCase
import com.ralrarix.domain.usecase.passlink.PostPassLinkUrlUseCase
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase
import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase
import com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.tasks.await

// This file shows part 4 of 13 of the MainViewModel class. This part covers deep link
// resolution, brand collaboration checks, user and account loading, and the store 100 event state.
// Used here, declared in other parts:
//   fun getPassOrderPoint(): Int
//   fun getUserInfoLiveData(): MutableLiveData<User>
//   fun setPassOrderPoint(value: Int)
class MainViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val sharedRepo: SharedPrefRepository,
    private val authsRepo: AuthsRepository,
    private val getAndSaveUserInfoUseCase: GetAndSaveUserInfoUseCase,
    private val checkStore100EventTargetUseCase: CheckStore100EventTargetUseCase,
    private val saveStore100EventTargetUseCase: SaveStore100EventTargetUseCase,
    private val postPassLinkUrlUseCase: PostPassLinkUrlUseCase,
    private val getIssuedCouponCountInfoUseCase: GetIssuedCouponCountInfoUseCase,
    private val getPassMoneyPointUseCase: GetPassMoneyPointUseCase,
) : BaseViewModel() {

    private val _selectedTabIndex = MutableLiveData(BottomBarManager.TabType.QR)

    private val userInfoLiveData = MutableLiveData<User>()

    private val accountInfoLiveData = MutableLiveData<AccountInfo>()

    private val _appAvailableCouponCnt = MutableStateFlow(0)

    suspend fun getDeeplinkActionAnalyzer(context: Context, externalLink: String): DeeplinkActionAnalyzer {
        // Non-production flavors use a host prefixed with the reduced flavor name
        val passLinkHost = "https://" +
            (if (Environments.flavor.flavorName != "product") Environments.flavor.reducedName + "." else "") +
            "shopapp.example/"
        // The clipboard is cleared on every call, whether or not the link matches the pass link
        // host.
        Utils.removeClipboard(context)
        if (externalLink.contains(passLinkHost)) {
            val passLinkUrl = postPassLinkUrlUseCase.invoke(externalLink.replace("notification://", "")).getOrNull()
            if (passLinkUrl != null) {
                // A resolved URL outside the dynamic link domain is analyzed as is, without
                // resolution.
                if (!passLinkUrl.passLinkUrl.contains("https://link.shopapp.example")) {
                    return DeeplinkActionAnalyzer(context, passLinkUrl.passLinkUrl)
                }
                // Dynamic links are resolved to their target link before analysis
                val dynamicLinkData = FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(Uri.parse(passLinkUrl.passLinkUrl))
                    .await()
                // An unresolved dynamic link, or one without a target, falls back to the original
                // externalLink below.
                if (dynamicLinkData != null && dynamicLinkData.link != null) {
                    return DeeplinkActionAnalyzer(context, dynamicLinkData.link.toString())
                }
            }
        }
        return DeeplinkActionAnalyzer(context, externalLink)
    }

    fun checkBrandCollaboration() {
        viewModelScope.launch(Dispatchers.IO) {
            // Errors are swallowed and emitted values discarded; only the call's side effects
            // matter.
            userUseCase.checkPartnerBranCollaborationApi()
                .catch { }
                .collect { }
        }
    }

    fun getBrandCollaborationInLocal(): Boolean {
        return userUseCase.isPartnerBrandCollaborationRewardNotChecked
    }

    fun refreshUserInfo() {
        // Setting value directly requires the main thread.
        userInfoLiveData.value = sharedRepo.getSharedPrefUserInfo()
    }

    fun refreshAccountInfo() {
        accountInfoLiveData.value = sharedRepo.getSharedPrefAccountInfo()
    }

    /**
     * Falls back to shared preferences until the LiveData has been populated.
     */
    fun getUserInfo() = userInfoLiveData.value ?: sharedRepo.getSharedPrefUserInfo()

    fun getUserFromServerAndCheckStore100EventAvailable() {
        viewModelScope.launch {
            val userInfoNullable = getAndSaveUserInfoUseCase.invoke()
            // Users with two or more successful orders are saved as non-targets and the server
            // check is skipped, so the event adds no coupons.
            val targetResultNullable = if(userInfoNullable != null && userInfoNullable.successed_order_count >= 2) {
                saveStore100EventTargetUseCase.invoke(false)
                null
            } else {
                checkStore100EventTargetUseCase.invoke().getOrNull()
            }

            // When the user fetch returns null, neither the coupon count nor the user LiveData is
            // updated.
            userInfoNullable?.let {
                val couponCnt = getIssuedCouponCountInfoUseCase.invoke().getOrDefault(IssuedCouponCountInfoModel())
                // The badge count is issued coupons plus event coupons, e.g. 3 available plus 2
                // from the event gives 5. A failed count request falls back to the model's
                // defaults.
                _appAvailableCouponCnt.value = couponCnt.availableIssuedCouponCount + (targetResultNullable?.couponCount ?: 0)

                getUserInfoLiveData().postValue(it)
            }
        }
    }

    suspend fun checkStore100EventTarget(): Result<UserStore100EventParticipatedModel> {
        return checkStore100EventTargetUseCase.invoke()
    }

    fun saveStore100EventTarget(isTarget: Boolean) {
        saveStore100EventTargetUseCase.invoke(isTarget)
    }

    suspend fun getUserPassMoneyPoint(): Int {
        // A failed request stores 0, overwriting any earlier point value.
        val point = getPassMoneyPointUseCase.invoke().getOrDefault(0)
        setPassOrderPoint(point)
        return getPassOrderPoint()
    }

    fun getAccountInfo() {
        viewModelScope.launch {
            authsRepo.getAccountInfo().collectLatest {
                // Failed results are ignored, so the last account info stays in place.
                if (it.isSuccess) {
                    accountInfoLiveData.postValue(it.getOrNull())
                }
            }
        }
    }

    fun moveTab( tabType: BottomBarManager.TabType ) {
        _selectedTabIndex.value = tabType
    }

    fun isCheckCameraPermission( context : Context) = Utils.cameraPermissionCheck( context )

}
