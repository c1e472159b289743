/*
 * Turns a user's branding summary into LiveData that a screen can observe, and adds helpers for
 * storage permissions, account age in days and analytics events. setBrandingInfo fills all text
 * LiveData at once from one response; until it runs with non-null data they hold no value. The
 * nickname comes in five variants that differ only in spacing, line breaks and suffix, so each
 * layout can bind the one it needs.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.common.Utils
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class MainBrandingInfoViewModel: ViewModel() {
    /**
     * Last non-null info passed to setBrandingInfo; read again only by sendBrandingEventFA.
     */
    private var brandingInfo: ResponseMainBrandingInfo? = null
    var level = 0;

    private val _txtPasserNameVer1 = MutableLiveData<String>()
    val txtPasserNameVer1: LiveData<String>
        get() = _txtPasserNameVer1

    private val _txtPasserNameVer2 = MutableLiveData<String>()
    val txtPasserNameVer2: LiveData<String>
        get() = _txtPasserNameVer2

    private val _txtPasserNameVer3 = MutableLiveData<String>()
    val txtPasserNameVer3: LiveData<String>
        get() = _txtPasserNameVer3

    private val _txtPasserNameVer4 = MutableLiveData<String>()
    val txtPasserNameVer4: LiveData<String>
        get() = _txtPasserNameVer4

    private val _txtPasserNameVer5 = MutableLiveData<String>()
    val txtPasserNameVer5: LiveData<String>
        get() = _txtPasserNameVer5

    private val _txtOrderCount = MutableLiveData<Int>()
    val txtOrderCount: LiveData<Int>
        get() = _txtOrderCount

    private val _txtBenefit = MutableLiveData<String>()
    val txtBenefit: LiveData<String>
        get() = _txtBenefit

    val isShowSharedBtn = MutableLiveData<Boolean>(false)

    val isShowLeftCountTxt = MutableLiveData<Boolean>(true)

    fun setBrandingInfo(brandingInfo: ResponseMainBrandingInfo?) {
        // A null argument leaves the stored info and every LiveData value unchanged.
        if (brandingInfo == null) return

        this.brandingInfo = brandingInfo;

        _txtPasserNameVer1.value = "${brandingInfo.nickname} 패써님,"
        _txtPasserNameVer2.value = "${brandingInfo.nickname}패써님"
        // Long nicknames wrap the suffix onto a new line
        _txtPasserNameVer3.value = if (brandingInfo.nickname.length >= 6) {
            "${brandingInfo.nickname}\n패써님은"
        } else {
            "${brandingInfo.nickname} 패써님은"
        }
        // Same six-character threshold as above, but the short form joins the suffix with no
        // space: a five-character nickname stays on one line, a six-character one breaks before
        // the suffix.
        _txtPasserNameVer4.value = if (brandingInfo.nickname.length >= 6) {
            "${brandingInfo.nickname}\n패써님"
        } else {
            "${brandingInfo.nickname}패써님"
        }

        _txtPasserNameVer5.value = "${brandingInfo.nickname}"

        _txtOrderCount.value = brandingInfo.orderCount
        _txtBenefit.value = brandingInfo.benefits.toInt().formatMoney()
    }

    fun checkStoragePermission(context: Context): Boolean {
        // Both read and write checks must pass; if either fails the result is false.
        return Utils.readFilePermissionCheck(context) && Utils.writeFilePermissionCheck(context)
    }

    // Number of whole days since the user's account was created
    fun checkPasserSubscribeDate(): Int? {
        val createdDate = SharedPrefModule.userInfo.created_date ?: return null
        // Locale.ENGLISH keeps day and month names parseable whatever the device locale is; a
        // string in another shape makes parse throw ParseException.
        val formmater = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
        val subscribeDate = formmater.parse(createdDate)
        // Dividing by 1000 and then 86400 turns milliseconds into whole days and truncates:
        // accounts created 36 hours ago give 1, and those created 20 hours ago give 0.
        val datedifference = (GregorianCalendar().timeInMillis - subscribeDate!!.time) / 1000 / 86400
        return datedifference.toInt();
    }

    fun sendBrandingEventFA(context: Context, title: String, type: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        // Reports 0 when setBrandingInfo has not yet stored any info.
        bundle.putInt("order_count", brandingInfo?.orderCount ?: 0)
        Utils.sendEventToFA(context, title, bundle)
    }
}
