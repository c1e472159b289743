/*
 * Shows the device contacts as gift recipients and hands a chosen contact to GiftFriendsActivity.
 * It shares GiftFriendsViewModel with that activity. On view creation it reads the reward amount
 * from Remote Config, stores it in the ViewModel, and only then attaches the list adapter. Each
 * onResume shows a loading dialog and starts searchContacts; the contact LiveData observer closes
 * the dialog and refills the adapter. A checkbox toggles the ViewModel between the full list and a
 * filtered view, and that choice decides the empty state and the adapter's friend type.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentGiftPhoneListBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.presentation.adapter.gift.GiftContactUserItemAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class GiftPhoneListFragment :
    BaseFragment<FragmentGiftPhoneListBinding>(R.layout.fragment_gift_phone_list) {

    /**
     * Scoped to the activity, so the contact list, filter flag, tooltip count and reward amount
     * outlive this view and are shared with the activity.
     */
    private val viewModel: GiftFriendsViewModel by activityViewModels()

    /**
     * The reward is read only once, on first access. That access can come from the observer, the
     * toggle click or initContactRcv, whichever happens first. Later changes to collectX2Reward do
     * not reach this adapter.
     */
    private val renewalContractAdapter: GiftContactUserItemAdapter by lazy {
        GiftContactUserItemAdapter(viewModel.collectX2Reward.value)
    }

    override fun onCreateViewFromBase() {
        binding.fragment = this
        binding.viewModel = viewModel

        initTextSpan()

        // Each new view raises the tooltip count while the tooltip is still shown; closing it adds
        // 99 in onClickToolTipClose.
        if (viewModel.isShowContactToolTip()) {
            viewModel.addContactToolTipCount(1)
        }

        // 100포인트만 보기 클릭 이벤트 초기 설정
        checkboxClickEvent(viewModel.isOnly100PointView())

        // The coroutine is cancelled with the view's lifecycle. suspendCancellableCoroutine turns
        // the two Remote Config callbacks into one Int result. If neither callback runs, the
        // adapter is never attached.
        viewLifecycleOwner.lifecycleScope.launch {
            // Remote Config 값을 읽지 못하면 30을 사용한다.
            val collectX2Reward = suspendCancellableCoroutine<Int> { cont ->
                FirebaseRemoteConfigUtil.getLong(
                    "collect_together_reward",
                    { cont.resume(it.toInt()) },
                    { cont.resume(30) }
                )
            }
            // The reward is stored before initContactRcv, so a lazy adapter created there sees the
            // fetched value.
            viewModel.updateCollectX2Reward(collectX2Reward)
            binding.tvPoint.text = "${formatMoney(collectX2Reward)}P 혜택 친구만 보기"

            // The list is attached only after the reward is known, so the list stays empty until
            // Remote Config answers.
            initContactRcv()
        }


    }


    /**
     * super runs first so the base class's click handlers are set before this fragment adds its
     * own.
     */
    override fun setClickEvent() {
        super.setClickEvent()
        binding.run {
            // 100포인트 혜택 친구만 보기 토글
            clCheck.setOnClickListener {
                // The filter flag flips first; every step after it reads the new value.
                this@GiftPhoneListFragment.viewModel.change100PointViewData()
                // 체크박스 클릭
                checkboxClickEvent(this@GiftPhoneListFragment.viewModel.isOnly100PointView())

                // 친구 리스트, 친구없음 화면 설정
                showEmptyViewEvent()

                // 리스트와 화면을 초기화
                renewalContractAdapter.setContactUserItems(
                    this@GiftPhoneListFragment.viewModel.getContactUserInfoList(),
                    if (this@GiftPhoneListFragment.viewModel.isOnly100PointView()) GiftContactUserItemAdapter.EnumFriendType.NON_MEMBER else GiftContactUserItemAdapter.EnumFriendType.RECOMMEND,
                    this@GiftPhoneListFragment.viewModel.isShowContactToolTip()
                )
                // Scrolling back to the top means the new list starts at its first item rather
                // than at the old offset.
                binding.rcvContact.scrollToPosition(0)
            }
        }
    }

    override fun setObserve() {
        super.setObserve()

        // This fires after searchContacts started in onResume. It is what closes the loading
        // dialog shown there.
        viewModel.getContactUserInfoListLiveData().observe(viewLifecycleOwner) { list ->
            (activity as? BaseActivity<*>)?.dismissCancelableLoadingDialog()
            // 친구 리스트, 친구없음 화면 설정
            showEmptyViewEvent()

            // In filtered mode the friend type is NON_MEMBER, otherwise RECOMMEND.
            renewalContractAdapter.setContactUserItems(
                list,
                if (viewModel.isOnly100PointView()) GiftContactUserItemAdapter.EnumFriendType.NON_MEMBER else GiftContactUserItemAdapter.EnumFriendType.RECOMMEND,
                viewModel.isShowContactToolTip()
            )
            binding.rcvContact.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity<*>)?.showCancelableLoadingDialog()
        // The referral is empty when the host is not GiftFriendsActivity or the extra is missing.
        val referral = (activity as? GiftFriendsActivity)?.intent?.getStringExtra("referral") ?: ""
        // This runs on every resume, so coming back from another screen reloads the contacts.
        viewModel.searchContacts(referral)
    }

    /**
     * 프로모션 페이지 오픈
     */
    fun openBanner() {
        (activity as? GiftFriendsActivity)?.openPromotionPage()
    }

    /**
     * 검색창 화면 오픈
     */
    fun openSearchContact() {
        (activity as? GiftFriendsActivity)?.requestGiftSearchActivity?.let {
            // The search screen gets the same store, order, point and reward context this list
            // uses.
            val intent = Intent(binding.root.context, GiftFriendsSearchActivity::class.java).apply {
                putExtra("overload_contact", viewModel.isOverloadContact().value)
                putExtra("store_name", viewModel.storeNameLiveData.value)
                putExtra("order_identifier",viewModel.getOrderLiveData().value?.identifier)
                // The gift stamp point wins when it is non-null; otherwise the point passed from
                // the pay screen is used.
                putExtra("value", viewModel.getGiftStampPoint()?:viewModel.giftPointFromPayActivity.value)
                putExtra("collect_together_reward",viewModel.collectX2Reward.value)
                // Unlike onResume, the referral is forwarded only when the activity actually
                // carries it, with no empty default.
                activity?.intent?.getStringExtra("referral")?.let {
                    putExtra("referral", it)
                }

            }
            // Nothing is launched when the host has no launcher, for example when it is not
            // GiftFriendsActivity.
            it.launch(intent)
        }
    }

    private fun initTextSpan() {
        val text = binding.txtCaption1.text
        val string = SpannableString(text)
        // The spans cover characters 9 to 21 of the caption. SpannableString.setSpan throws if the
        // text is shorter than 22 characters.
        string.setSpan(
            ForegroundColorSpan(
                binding.root.context.getColorContextCompat(
                    R.color.orange500
                )
            ), 9, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            TextAppearanceSpan(
                binding.root.context, R.style.Nanum_bold_12dp_No_Padding
            ), 9, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtCaption1.text = string
    }

    /**
     * 연락처 리스트 세팅
     */
    private fun initContactRcv() {
        // This is set on each call, so the listener always uses the current fragment's viewModel
        // and activity.
        renewalContractAdapter.setItemListener(object :
            GiftContactUserItemAdapter.GiftContactUserItemListener {
            override fun onClickItem(
                giftContactUser: ContactMileageGiftUserData,
                isRecommend: Boolean
            ) {
                // GA - 연락처 클릭
                viewModel.sendEventGAParamFromBase(
                    "touch_send_collect_x2_friend_item",
                    if(isRecommend) "recommended" else "normal",
                    giftContactUser.passPointBenefit.toString()
                )
                // Checks run in order: the user's own number first, then the phone pattern. A
                // contact reaches the present screen only when both pass.
                val checkSamePhoneNumber =
                    viewModel.checkSamePhoneNumber(giftContactUser.phone) // 자기 자신에게 보내는 전화번호 확인
                // 수신자 전화번호 정규식 매치
                when {
                    checkSamePhoneNumber -> {
                        (activity as? BaseActivity<*>)?.showErrorDialog(
                            title = "내 번호로는 보낼 수 없어요"
                        )
                    }
                    !viewModel.checkPhonePattern(giftContactUser.phone) -> {
                        val errorMessage =
                            getString(R.string.no_match_phone_dialog_body)

                        (activity as? BaseActivity<*>)?.showErrorDialog(
                            title = "해당 번호로는 보낼 수 없어요", content = errorMessage
                        )
                    }
                    else -> {
                        (activity as? GiftFriendsActivity)?.openMileagePresentActivity(
                            EnumPresentType.DIRECT,
                            giftContactUser
                        )
                    }
                }
            }

            override fun onClickToolTipClose() {
                // Adding 99 ends the tooltip at once, where a new view adds only 1.
                viewModel.addContactToolTipCount(99)
            }
        })
        binding.rcvContact.run {
            adapter = renewalContractAdapter
            // The decoration is added on each view creation, and initContactRcv runs once per
            // view. The bottom padding of 72 leaves room below the last item.
            addItemDecoration(
                BaseLinearRcvItemDeco(
                    8, 8, 0, 0, 8,
                    bottomPadding = 72
                )
            )
        }
    }

    /**
     * 100포인트 혜택 체크박스 클릭 이벤트 설정
     */
    private fun checkboxClickEvent(isShowCheck: Boolean) {
        // All four views share one selected state, so the checkbox image, label, icon and card
        // always match the filter flag.
        binding.ivCheck.isSelected = isShowCheck
        binding.tvPoint.isSelected = isShowCheck
        binding.ivPoint.isSelected = isShowCheck
        binding.cardCheckbox.isSelected = isShowCheck
    }

    /**
     * 100포인트 혜택 친구만 보기 클릭 후 리스트가 비었을 경우 텍스트 표시
     */
    private fun showEmptyViewEvent() {
        // In filtered mode the empty check uses the non-user list. Both adapter refreshes,
        // however, pass the full user list.
        val contactList = if (viewModel.isOnly100PointView())
            viewModel.getContactNonUserInfoList() else
            viewModel.getContactUserInfoList()

        // A null list counts as empty. The empty text and the list are always shown in opposite
        // states.
        binding.txtEmptyContact.visibility =
            if (contactList.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.rcvContact.visibility =
            if (contactList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

}
