/*
 * Shows the user's paged notification list in a Compose body hosted inside a data-bound layout,
 * with a birthday card fragment and a back toolbar around it. The activity reads the paged items
 * and the selected message type from MyNotifyViewModel. It turns the view model's one-shot UI
 * events into a loading dialog, toasts or a list refresh, and it sends clicks, type changes and
 * read-all requests back to the view model. Clicking a notification marks it read and then routes
 * its deep link, and the screen closes on every routing path.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralrarix.core.common.url.PassLinkBaseUrl
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityMyNotifyBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.giftcard.birthday.BirthdayPeopleCardFragment
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.ui.MyNotifyBody
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class MyNotifyActivity : Hilt_MyNotifyActivity<ActivityMyNotifyBinding>(R.layout.activity_my_notify) {
    private val notifyViewModel: MyNotifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets the binding observe lifecycle-aware values from the
        // bound viewModel, and it stops observing them when this activity is destroyed.
        binding.lifecycleOwner = this
        binding.viewModel = notifyViewModel

        Utils.sendEventToFA(this, "view_my_notification")

        with(binding.toolbarNotify) {
            // The back icon calls the overridden finish(), so it also plays the slide-out
            // animation.
            initBaseToolbar(this, R.drawable.ic_back_line_black_24) {
                finish()
            }
        }

        initBirthdayFriendsLayout()
        initView()
    }

    private fun initBirthdayFriendsLayout() {
        // After recreation the fragment manager restores the card fragment that is already in this
        // container. Adding it again would stack a duplicate, so the add is skipped when one is
        // found.
        if (supportFragmentManager.findFragmentById(R.id.layout_birthday_friends) != null) return
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.layout_birthday_friends,
                BirthdayPeopleCardFragment.newInstance(BirthdayPeopleCardFragment.Companion.ReferralType.MY_NOTIFY)
            )
        }.commit()
    }

    private fun initView() {
        binding.container.setContent {
            PassOrderTheme {
                // myNotifies is shared by both effects and the body below. Calling refresh() on it
                // in the event handler reloads the same list that the body shows.
                val myNotifies = notifyViewModel.myNotifies.collectAsLazyPagingItems()
                val selectedType by notifyViewModel.messageType.collectAsState()

                // Keyed on the refresh state, this effect runs again whenever that state changes,
                // and it acts only on an Error. An HttpException with status 500 gives the first
                // message with (500) appended. Any other exception gives the general server-error
                // message.
                LaunchedEffect(myNotifies.loadState.refresh) {
                    when (val refreshState = myNotifies.loadState.refresh) {
                        is LoadState.Error -> {
                            val failErrorMessage = (refreshState as? LoadState.Error)?.error
                            if (failErrorMessage != null) {
                                if (failErrorMessage is HttpException) {
                                    this@MyNotifyActivity.showToast("알림을 불러오는데 실패했습니다. (${failErrorMessage.code()})"
                                    )
                                } else {
                                    this@MyNotifyActivity.showToast("서버 오류로 알림을 불러오는데 실패했습니다. 잠시 후 다시 시도해주세요"
                                    )
                                }
                            }
                        }

                        else -> {
                            /* no-op */
                        }
                    }
                }

                // Keyed on Unit, this collector starts once and runs as long as the composition
                // lasts. Every event first dismisses any open loading dialog, so a Loading event
                // replaces the dialog and any other event closes it.
                LaunchedEffect(Unit) {
                    notifyViewModel.uiEvent.collect { event ->
                        dismissCancelableLoadingDialog()

                        when (event) {
                            MyNotifyUiEvent.Loading -> {
                                showCancelableLoadingDialog()
                            }

                            is MyNotifyUiEvent.Fail.Load -> {
                                this@MyNotifyActivity.showToast(event.message)
                            }

                            is MyNotifyUiEvent.Fail.Read -> {
                                this@MyNotifyActivity.showToast(event.message)
                            }

                            // After every notification is marked read, the paged list is reloaded
                            // so the new read states show.
                            MyNotifyUiEvent.SuccessReadAll -> {
                                myNotifies.refresh()
                            }

                            MyNotifyUiEvent.Fail.ReadAll -> {
                                this@MyNotifyActivity.showToast("알림 상태를 변경하는 도중 문제가 발생했습니다.")
                            }
                        }
                    }
                }

                // While the refresh is in error the body is not drawn, and only the toast from the
                // effect above is shown.
                if (myNotifies.loadState.refresh !is LoadState.Error) {
                    MyNotifyBody(
                        notifies = myNotifies,
                        messageType = selectedType,
                        onClickNotify = { item ->
                            notifyViewModel.readNotify(item)
                            checkDeepLink(item.deepLink)
                        },
                        onChangeMessageType = { type ->
                            notifyViewModel.changeMessageType(type)
                        },
                        onClickReadAll = {
                            notifyViewModel.readAllMyNotify()
                        }

                    )
                }
            }
        }
    }

    /**
     * Matches substrings in order, and the first match wins. A link containing either of the two
     * fixed prefixes goes to SplashActivity with the link and a force-new-session flag. A
     * PASS_LINK_PREFIX_CONFIG link goes to SplashActivity as pass_link. A PassLinkBaseUrl.default
     * link is first translated by the view model. Any other link goes to MainActivityKt as
     * external_link unchanged. A null or blank link only closes the screen.
     */
    fun checkDeepLink(deepLink: String?) {
        if (deepLink.isNullOrBlank()) {
            finish()
        } else {
            // The routing runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it runs.
            lifecycleScope.launch {
                when {
                    deepLink.contains("https://links.example/") || deepLink.contains(
                        "applinksapp://"
                    ) -> {
                        // 브랜치 링크 분기 처리
                        val intent = Intent(
                            this@MyNotifyActivity,
                            SplashActivity::class.java
                        )
                        intent.putExtra("branch", deepLink)
                        intent.putExtra("branch_force_new_session", true)
                        startActivity(intent)
                        finish()
                    }

                    // This case is checked after the two fixed prefixes, so a link that matches
                    // both takes the first route.
                    deepLink.contains(PassOrderApplication.PASS_LINK_PREFIX_CONFIG) -> {
                        val intent = Intent(
                            this@MyNotifyActivity,
                            SplashActivity::class.java
                        )
                        intent.putExtra("pass_link", deepLink)
                        startActivity(intent)
                        finish()
                    }

                    deepLink.contains(PassLinkBaseUrl.default) -> {
                        val translatedDeeplink =
                            notifyViewModel.getTranslatedPassLinkUrl(
                                deepLink
                            )
                        val intent = Intent(
                            this@MyNotifyActivity,
                            MainActivityKt::class.java
                        )
                        intent.putExtra(
                            "external_link",
                            translatedDeeplink
                        )
                        // With FLAG_ACTIVITY_CLEAR_TOP, the task returns to an existing
                        // MainActivityKt instance and the activities above it, including this one,
                        // are removed. Without it, another main screen would be stacked on top.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    }

                    else -> {
                        val intent = Intent(
                            this@MyNotifyActivity,
                            MainActivityKt::class.java
                        )
                        intent.putExtra("external_link", deepLink)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The toolbar exit and every deep-link exit call this override, so the slide-out transition is
     * applied after super.finish() in each of those cases.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }

}
