/*
 * Lets the user search their contacts and choose one to receive a gift, then hands off to
 * MileagePresentActivity. onCreate binds the layout, copies the intent extras into the view model
 * and sets up the contact list. setObserve re-runs the search on every query change and refills
 * the adapter from the filtered list. Tapping a contact checks the phone number before launching
 * the present screen. That screen's result code is passed back to this activity's caller and this
 * screen closes.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityGiftFriendsSearchBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.gift.GiftContactUserItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver

@AndroidEntryPoint
class GiftFriendsSearchActivity : Hilt_GiftFriendsSearchActivity<ActivityGiftFriendsSearchBinding>(R.layout.activity_gift_friends_search) {

    private val viewModel: GiftFriendsSearchViewModel by viewModels()
    /**
     * Nullable launcher assigned in setOnActivityResultFromBase; while it is null, tapping a valid
     * contact does nothing because the launch goes through a safe call.
     */
    private var requestMileagePresentActivity: ActivityResultLauncher<Intent>? = null
    /**
     * Lazy, so viewModel.collectX2Reward is read when the adapter is first used, not when the
     * activity is constructed.
     */
    private val renewalContractAdapter: GiftContactUserItemAdapter by lazy {
        GiftContactUserItemAdapter(viewModel.collectX2Reward)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding is nullable; if it is null, no data binding or toolbar setup happens here.
        binding?.apply {
            this.activity = this@GiftFriendsSearchActivity
            this.viewModel = this@GiftFriendsSearchActivity.viewModel
            initBaseToolbar(layoutToolbar, R.drawable.ic_close_line_black_24) {
                finish()
            }
        }
        viewModel.sendEventGAParamFromBase("view_send_collect_x2_search")
        // Sets orderUUID, which a later item tap forwards to the present screen.
        getIntentData()
        initContractRcv()
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // Every result, success or cancel, is forwarded unchanged with setResult, and this screen
        // finishes with it.
        requestMileagePresentActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                setResult(result.resultCode)
                finish()
            }
    }

    override fun setObserve() {
        super.setObserve()
        binding?.apply {

            // When the keyboard hides, focus is cleared from the root so the search field no
            // longer keeps it.
            TedKeyboardObserver(this@GiftFriendsSearchActivity)
                .listen { shown ->
                    if (!shown) {
                        root.clearFocus()
                    }
                }

            this@GiftFriendsSearchActivity.viewModel.getFilteredUserDataListLiveData().observe(this@GiftFriendsSearchActivity) {
                // Each emission replaces the whole list, always with the ALL friend type and the
                // flag false.
                renewalContractAdapter.setContactUserItems(it, GiftContactUserItemAdapter.EnumFriendType.ALL, false)
            }

            this@GiftFriendsSearchActivity.viewModel.searchQuery.observe(this@GiftFriendsSearchActivity) {
                // The query is not passed here; the view model searches with its own state and the
                // results arrive through the filtered list observer above.
                this@GiftFriendsSearchActivity.viewModel.searchContacts()
            }

            this@GiftFriendsSearchActivity.viewModel.errorMsg.observe(this@GiftFriendsSearchActivity){
                // Null messages are skipped; otherwise any loading dialog is dismissed before the
                // toast so it does not stay over the error.
                it?.apply {
                    dismissCancelableLoadingDialog()
                    this@GiftFriendsSearchActivity.showToast(it)
                }
            }
        }
    }

    private fun getIntentData() {
        // Null when the extra is missing; it is then passed on as null to the present screen.
        viewModel.orderUUID = intent.getStringExtra("order_identifier")
        // A missing extra reads as false.
        viewModel.setContactMileageGiftUserDataList(
            intent.getBooleanExtra("overload_contact", false)
        )
    }


    private fun initContractRcv() {

        binding!!.apply {
            renewalContractAdapter.apply {
                setItemListener(object : GiftContactUserItemAdapter.GiftContactUserItemListener {
                    override fun onClickItem(giftContactUser: ContactMileageGiftUserData, isRecommend: Boolean) {

                        this@GiftFriendsSearchActivity.viewModel.sendEventGAParamFromBase("touch_send_collect_x2_friend_item",
                            if(isRecommend) "recommended" else "normal",
                            giftContactUser.passPointBenefit.toString()
                        )

                        // The user's own number is checked first, so it gets the error dialog even
                        // when its format is valid; only then is the number pattern checked.
                        if (this@GiftFriendsSearchActivity.viewModel.checkSamePhoneNumber(giftContactUser.phone)) {
                            this@GiftFriendsSearchActivity.showErrorDialog("내 번호로는 보낼 수 없어요")
                        } else if (!this@GiftFriendsSearchActivity.viewModel.checkPhonePattern(giftContactUser.phone)) {
                            root.context.showToast(getString(R.string.no_match_phone_dialog_body))
                        } else {
                            requestMileagePresentActivity?.apply {
                                val intent =
                                    Intent(root.context, MileagePresentActivity::class.java)
                                        .apply {
                                            putExtra("contract_info", giftContactUser)
                                            // The present screen receives the chosen contact, the
                                            // DIRECT present type and the same order identifier
                                            // this activity was started with.
                                            putExtra("present_type",EnumPresentType.DIRECT)
                                            putExtra("order_identifier",this@GiftFriendsSearchActivity.viewModel.orderUUID)
                                        }
                                launch(intent)
                            }
                        }
                    }

                    // Tooltip close taps are ignored on this screen.
                    override fun onClickToolTipClose() {
                    }
                })
            }
        }

        binding!!.rcvContact.apply {
            adapter = renewalContractAdapter
            addItemDecoration(
                BaseLinearRcvItemDeco(8, 8, 0, 0, 8)
            )

            //촤촤좍 화면을 그림으로써 키보드 내려가는 문제 해결
            setOnTouchListener { v, event ->
                when (event.action) {
                    // Scrolling the list hides the soft keyboard so results can be browsed fully.
                    MotionEvent.ACTION_MOVE -> {
                        hideSoftKeyBoard()
                    }
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and handles clicks.
                false
            }

        }

    }



    private fun initSendBottomSheet() {

    }
}
