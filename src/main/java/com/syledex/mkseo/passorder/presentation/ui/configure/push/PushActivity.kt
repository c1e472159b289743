/*
 * Drives a notification settings screen backed by PushViewModel, which holds its state as
 * LiveData. onCreate binds the layout, shows a cancelable loading dialog and requests terms and
 * do-not-disturb info; setObserve then reacts to each result. Arriving terms trigger a fetch of
 * notify agreements, and that result dismisses the dialog and sets up the event switch, while an
 * error of -1 shows a toast and closes the screen. Row clicks flip the prohibit switch, run the
 * event push consent flow, or open one shared time dialog for the start or end of the
 * do-not-disturb window.
 */
package com.syledex.mkseo.passorder.presentation.ui.configure.push

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.domain.enumset.user.DisturbTimeEnum
import com.ralrarix.domain.util.formatTime
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPushBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PushActivity : Hilt_PushActivity<ActivityPushBinding>(R.layout.activity_push) {

    /**
     * Also set on the binding, so the layout reads the same instance the observers below react to.
     */
    private val pushViewModel: PushViewModel by viewModels()
    /**
     * One lazily built dialog serves both pickers; showClockPopUp overwrites its hour, minute and
     * listener before each show, so OK always targets the most recently opened mode.
     */
    private val clockPopUp by lazy { DisturbTimeSetDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a lifecycle owner set, LiveData expressions in the layout update on their own;
        // activity and viewModel expose this screen's public members to the layout.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = pushViewModel

        // ga
        pushViewModel.sendGA(this, "view_noti_set")

        // Dismissed later, either by the notify-agreement observer or by the error path.
        lifecycleScope.launch {
            showCancelableLoadingDialog()
        }
        // getTerms fills termsList, whose observer chains on to getUserNotifyAgreements.
        pushViewModel.getTerms()
        pushViewModel.getUserDisturbInfo()

        binding.toolbarPush.initAsBaseToolbar(ToolbarMode.Back)
        initPushToggleSetting()
    }

    private fun initPushToggleSetting() {
        // The switch shows the inverse of the stored flag: checked means not prohibited.
        binding.switchProhibit.isChecked = !pushViewModel.getProhibitStatus()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Tapping the row toggles the switch, whose change listener in setObserve saves the new
        // status.
        binding.layoutProhibit.setOnClickListener {
            binding.switchProhibit.isChecked = !binding.switchProhibit.isChecked
        }

        // event push toggle
        binding.layoutEvent.setOnClickListener {
            checkEventPushToggle()
        }

        // do-not-disturb start time picker
        binding.txtDisturbStartClock.setOnClickListener {
            showClockPopUp(DisturbTimeEnum.START)
        }

        // do-not-disturb toggle
        binding.layoutDisturb.setOnClickListener {
            // The event name is chosen from the state before this tap, so true here logs the "off"
            // event; isDisturb itself flips only when isCallDisturbPush reports success.
            pushViewModel.sendGA(this,
                if (pushViewModel.isDisturb.value == true) "touch_noti_set_dont_disturb_off_btn" else "touch_noti_set_dont_disturb_on_btn")
            pushViewModel.putUserDisturbInfo()
        }

        // do-not-disturb end time picker
        binding.txtDisturbEndClock.setOnClickListener {
            showClockPopUp(DisturbTimeEnum.END)
        }
    }

    override fun setObserve() {
        super.setObserve()

        // Inverse mapping again: checked stores prohibit = false, unchecked stores true.
        binding.switchProhibit.setOnCheckedChangeListener { _, b ->
            pushViewModel.setProhibitStatus(!b)
        }

        // error
        pushViewModel.error.observe(this) {
            // Only -1 is handled. After 500 ms a toast is shown, and finish sits in finally so the
            // screen closes even if dismissing the dialog throws.
            if (it == -1) {
                lifecycleScope.launch {
                    delay(500)
                    this@PushActivity.showToast("\uc54c\ub9bc \uc815\ubcf4\ub97c \ubd88\ub7ec\uc624\ub294\ub370 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.\n \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.")
                    try {
                        dismissCancelableLoadingDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        finish()
                        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
                    }
                }
            }
        }

        // do-not-disturb update result
        pushViewModel.isCallDisturbPush.observe(this) {
            if (it)
                // The toggle is applied only after the update succeeded; the !! requires isDisturb
                // to hold a value already, and the change drives the clock visibility observer
                // below.
                pushViewModel.isDisturb.value = !pushViewModel.isDisturb.value!!
            else
                this.showToast("\uc778\ud130\ub137 \uc0c1\ud0dc\uac00 \uc88b\uc9c0 \uc54a\uc544\uc694. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.")
        }

        // event push update result
        pushViewModel.isCallEventPush.observe(this) {
            if (it)
                Dlog.i("event \uc2a4\uc704\uce58 : ${pushViewModel.isEventPush.value}")
            else
                this.showToast("\uc778\ud130\ub137 \uc0c1\ud0dc\uac00 \uc88b\uc9c0 \uc54a\uc544\uc694. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.")
        }


        // show or hide the do-not-disturb time
        pushViewModel.isDisturb.observe(this) {
            // The start and end labels and clocks are shown only while do-not-disturb is on.
            if (it) setVisibilityDisturbClock(View.VISIBLE)
            else setVisibilityDisturbClock(View.GONE)
        }

        pushViewModel.termsList.observe(this) {
            // Agreements are requested only once at least one term exists.
            if(it != null && it.isNotEmpty()) {
                pushViewModel.getUserNotifyAgreements()
            }
        }

        // Any emission dismisses the loading dialog; !! requires a non-null list, and the event
        // switch is initialised only when the list has entries.
        pushViewModel.getNotifyAgreement().observe(this) {
            dismissCancelableLoadingDialog()
            if(it!!.isNotEmpty()){
                lifecycleScope.launch {
                    pushViewModel.initEventSwitchStatus()
                }
            }
        }

        // marketing agreement toast
        pushViewModel.eventToast.observe(this) {
            // !! requires a non-null value; blank text shows nothing.
            if(it!!.isNotBlank()) this.showToast(it.toString())
        }

        // start time changed
        pushViewModel.disturbStartHour.observe(this){
            // Hour and minute arrive separately and each rebuilds the whole label, so the other
            // half must already be non-null or setStartClock's !! throws.
            if (it != null) setStartClock()
        }
        pushViewModel.disturbStartMinute.observe(this) {
            if (it != null) setStartClock()
        }

        // end time changed
        pushViewModel.disturbEndHour.observe(this) {
            if (it != null) setEndClock()
        }
        pushViewModel.disturbEndMinute.observe(this) {
            if (it != null) setEndClock()
        }

        // time change failure
        pushViewModel.isChangeDisturbStart.observe(this) {
            // Only an explicit false shows the toast; true and null are ignored.
            if (it == false)
                this.showToast("\uc778\ud130\ub137 \uc0c1\ud0dc\uac00 \uc88b\uc9c0 \uc54a\uc544\uc694. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.")

        }
        pushViewModel.isChangeDisturbEnd.observe(this) {
            if (it == false)
                this.showToast("\uc778\ud130\ub137 \uc0c1\ud0dc\uac00 \uc88b\uc9c0 \uc54a\uc544\uc694. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from the settings screen that
        // requestNotificationScope opens.
        pushViewModel.checkOsNotification(this)
    }

    private fun showClockPopUp(status: DisturbTimeEnum) {
        when (status) {
            DisturbTimeEnum.START -> {
                Dlog.i("\ubc29\ud574 \uae08\uc9c0 \uc2dc\uc791 \uc2dc\uac04 \uc120\ud0dd")
                // When the view model has no value yet, the start picker opens at 0:00 and the end
                // picker at 7:00.
                clockPopUp.currentHour = (
                    if (pushViewModel.disturbStartHour.value != null) pushViewModel.disturbStartHour.value as Int
                    else 0)
                clockPopUp.currentMinute = (
                    if (pushViewModel.disturbStartMinute.value != null) pushViewModel.disturbStartMinute.value as Int
                    else 0)
                clockPopUp.setTimeClickListener(object : DisturbTimeSetDialog.TimeClickListener {
                    override fun clickOk(h: Int, m: Int) {
                        // A minute of 1 from the dialog is sent as 30 and any other minute as is,
                        // so (22, 1) saves 22:30 and (22, 0) saves 22:00.
                        pushViewModel.changeDisturbClock(h, if (m == 1) 30 else m, DisturbTimeEnum.START)
                    }
                    override fun clickCancel() {}
                }
                )
            }
            DisturbTimeEnum.END -> {
                Dlog.i("\ubc29\ud574 \uae08\uc9c0 \uc885\ub8cc \uc2dc\uac04 \uc120\ud0dd")
                clockPopUp.currentHour = (
                    if (pushViewModel.disturbEndHour.value != null) pushViewModel.disturbEndHour.value as Int
                    else 7)
                clockPopUp.currentMinute = (
                    if (pushViewModel.disturbEndMinute.value != null) pushViewModel.disturbEndMinute.value as Int
                    else 0)
                clockPopUp.setTimeClickListener(object : DisturbTimeSetDialog.TimeClickListener {
                    override fun clickOk(h: Int, m: Int) {
                        pushViewModel.changeDisturbClock(h, if (m == 1) 30 else m, DisturbTimeEnum.END)
                    }

                    override fun clickCancel() {}
                }
                )
            }
        }
        // Shown only after the branch above has replaced its fields and listener.
        clockPopUp.show()
    }

    private fun checkEventPushToggle() {
        // Without marketing consent, a confirm dialog comes first and only its positive button
        // sets the flag and continues; with consent, alertUserAgreement runs directly.
        if (pushViewModel.isMarketingAccept.value != true) {
            showAlertDialog(
                title = getString(R.string.event_push_title),
                message = getString(R.string.event_push_contents),
                okTxt = getString(R.string.event_push_ok),
                cancelTxt = getString(R.string.event_push_cancel),
                onPositiveClick = { _, _ ->
                    pushViewModel.isMarketingAccept.value = true
                    pushViewModel.alertUserAgreement(this)
                },
                onNegativeClick = { _, _ -> }
            )
        }else{
            pushViewModel.alertUserAgreement(this)
        }
    }

    private fun setStartClock() {
        // Both values are read with !!, so this may run only when hour and minute are both set;
        // each is passed through formatTime and joined with a colon.
        binding.txtDisturbStartClock.setBtnText("${pushViewModel.disturbStartHour.value!!.formatTime()}:${pushViewModel.disturbStartMinute.value!!.formatTime()}")
    }

    private fun setEndClock() {
        binding.txtDisturbEndClock.setBtnText("${pushViewModel.disturbEndHour.value!!.formatTime()}:${pushViewModel.disturbEndMinute.value!!.formatTime()}")
    }

    /**
     * Keeps the labels and clock buttons for both ends in the same visibility state.
     */
    private fun setVisibilityDisturbClock(visibility: Int) = binding.run {
        txtDisturbStart.visibility = visibility
        txtDisturbStartClock.visibility = visibility
        txtDisturbEnd.visibility = visibility
        txtDisturbEndClock.visibility = visibility
    }

    fun requestNotificationScope() {
        Intent().apply {
            // Above API 25 the package goes in the platform extra key; older versions get the
            // app_package and app_uid extras, with the same action string in both branches.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", packageName)
            } else {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", packageName)
                putExtra("app_uid", applicationInfo.uid)
            }
        }.run {
            startActivity(this)
        }
    }

    /**
     * Home finishes with the slide-out animation and still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after super, so the exit uses the same slide-out as the home button and the
        // error path.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
