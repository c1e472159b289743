/*
 * Shows the friend list inside a RecyclerView for picking gift recipients and returns the picked
 * friends to the host activity. It shares an activity-scoped FriendSearchViewModel with its host:
 * observers switch the adapter between the full list and keyword search results, and keep the
 * clear and confirm buttons in step with the selection. Adapter callbacks pass section toggles and
 * checkbox changes to the ViewModel. Scrolling to the end requests the next page, and the confirm
 * button writes the selection into the activity result.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch

import android.app.Activity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.base.BaseFragment
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentFriendListBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.FriendSearchAdapter
import kotlinx.coroutines.launch

class FriendListFragment:BaseFragment<FragmentFriendListBinding>(R.layout.fragment_friend_list) {
    /**
     * Scoped to the host activity, so the activity and this fragment read and write the same
     * keyword, list and selection state.
     */
    private val viewModel:FriendSearchViewModel by activityViewModels()
    private var adapter:FriendSearchAdapter? = null
    override fun onCreateViewFromBase() {
        initView()
        showActivityEditText()
    }

    override fun setObserve() {
        with(viewModel){
            friendItem.observe(viewLifecycleOwner){
                (requireActivity() as? FriendSearchActivity)?.dismissCancelableLoadingDialog()
                binding.tvNotContact.isVisible = it.isEmpty()
                adapter?.setItems(it)
            }

            searchFriendItem.observe(viewLifecycleOwner){
                (requireActivity() as? FriendSearchActivity)?.dismissCancelableLoadingDialog()
                binding.tvSearchEmpty.isVisible = it.isEmpty()
                adapter?.setItems(it)
            }
            selectFriendList.observe(viewLifecycleOwner){
                binding.btnClear.isEnabled = it.isNotEmpty()
                // The label shows the selection count, such as "3명 선택", or "완료" when nothing is
                // selected.
                binding.btnFriendSelect.setBtnText(if (it.isNotEmpty()) "${it.size}명 선택" else "완료")
            }
            etSearchKeyword.observe(viewLifecycleOwner){ str ->
                binding.rvFriendList.scrollToPosition(0)
                if(str.isNotBlank()){
                    // Search paging is reset before the fetch so a new keyword starts at its first
                    // page.
                    viewModel.initSearchPage()
                    viewModel.getSearchFriend()
                }else{
                    // A blank keyword restores the full list and hides the search-empty label that
                    // the previous search may have shown.
                    viewModel.setFriendData(false)
                    binding.tvSearchEmpty.isVisible = false
                }
            }
        }
    }

    override fun setClickEvent() {
        with(binding){
            btnFriendSelect.setOnSingleClickListener {
                viewModel.selectFriendList.value?.let {
                    // The selection is stored as an extra on the activity's own launch intent. If
                    // the selection LiveData is null, no result is set, but the activity still
                    // finishes.
                    val intent = requireActivity().intent.putExtra("friend", ArrayList(it))
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                }
                requireActivity().finish()
            }
            btnClear.setOnSingleClickListener {
                viewModel.clearAllSelection()
            }
        }
    }
    private fun initView(){
        adapter = FriendSearchAdapter(
            birthdayArrowClick = {
                viewModel.setBirthDayExpand(!it)
                viewModel.setFriendData(false)
            },
            recentArrowClick = {
                viewModel.setRecentSendExpand(!it)
                viewModel.setFriendData(false)
            },
            onlyPassClick = { isExpand->
                viewModel.initTotalPage()
                viewModel.setPasser(!isExpand)
                viewModel.initPageEnd()
                if(isExpand){
                    // The analytics event is sent only when isExpand is true, which is when
                    // setPasser is given false.
                    viewModel.sendEventGAParamFromBase("touch_gift_friend_list_passor_on_btn")
                }
                lifecycleScope.launch {
                    viewModel.getTotalFriend()
                }
            },
            checkClick = { item->
                if(item.isCheck){
                    // Slots are shared with friendSize, so a friendSize of 3 leaves 17 picks. The
                    // toast says that at most 20 recipients can be chosen.
                    if(viewModel.selectFriendList.value?.size == 20 - viewModel.friendSize){
                        requireActivity().showToast("받는 사람은 최대 20명까지 선택 가능해요.")
                    }else{
                        viewModel.addSelectFriend(item, true)
                    }
                }else{
                    viewModel.removeSelectFriend(item, true)
                }
            }
        )

        binding.rvFriendList.adapter = adapter
        binding.rvFriendList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the list is scrolled to its last item
                if(dy > 0){
                    // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being
                    // false means the list is at its bottom edge.
                    if(!binding.rvFriendList.canScrollVertically(1)){
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                        if(lastVisibleItemPosition == adapter!!.itemCount - 1){
                            // With a blank keyword the next page of the full list is loaded;
                            // otherwise the next search page is loaded.
                            if(viewModel.isEditSearchBlank()){
                                lifecycleScope.launch {
                                    viewModel.getTotalFriend()
                                }
                            }else{
                                viewModel.getSearchFriend()
                            }
                        }
                    }
                }
            }
        })
    }
    private fun showActivityEditText(){
        // runCatching absorbs a failed cast, so nothing is hidden when the host is not a
        // FriendSearchActivity.
        runCatching { activity as FriendSearchActivity }
            .onSuccess { it.hideActivityView(true) }
    }
    override fun onDestroyView() {
        // Clearing the adapter when the view is destroyed drops this fragment's reference to it
        // while the fragment itself may live on.
        adapter = null
        super.onDestroyView()
    }
}
