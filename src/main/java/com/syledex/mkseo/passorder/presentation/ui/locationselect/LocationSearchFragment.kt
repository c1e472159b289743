/*
 * Runs an address keyword search screen whose state lives in a view model shared with the host
 * activity. The keyboard search action starts the view model's keyword search, and the observed
 * result list drives what is visible: the list, an empty-result view or a search hint. Tapping a
 * result writes the chosen document and its place name into the shared view model, then asks the
 * host activity to open its map.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.domain.model.kakao.KakaoKeyword
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.FragmentLocationSearchBinding
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.locationselect.SearchAddressListAdapter
import com.syledex.mkseo.passorder.presentation.ui.locationinit.LocationInitActivity

class LocationSearchFragment : BaseFragment<FragmentLocationSearchBinding>(R.layout.fragment_location_search) {
    /**
     * Scoped to the activity, so the selection written here is visible to the host activity
     * through the same view model instance.
     */
    private val locationSearchViewModel: LocationSearchViewModel by activityViewModels()
    private val searchListAdapter: SearchAddressListAdapter by lazy { SearchAddressListAdapter() }

    override fun onCreateViewFromBase() {
        // The layout's binding expressions on the view model's LiveData only update with a
        // lifecycle owner; the view's owner stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = locationSearchViewModel

        binding.searchBox.editText?.requestFocus()

        setRcv()
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // The IME search action hides the keyboard and runs the keyword search; every action is consumed
        binding.searchBox.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                PassOrderApplication.mImm.hideSoftInputFromWindow(binding.searchBox.editText?.windowToken, 0)
                binding.searchBox.editText?.clearFocus()

                locationSearchViewModel.searchKeyWord()
            }
            true
        }
    }

    override fun setObserve() {
        super.setObserve()
        // Only the hidden state is acted on: focus is dropped, but a shown keyboard never requests
        // focus here.
        locationSearchViewModel.isKeyboardShow.observe(viewLifecycleOwner, Observer {
            if (it.not()) binding.searchBox.editText?.clearFocus()
        })

        locationSearchViewModel.searchList.observe(viewLifecycleOwner, Observer {
            // The adapter gets the new list first, then visibility is switched; for example, an
            // empty list for the query "cafe" shows the empty view and hides the list.
            searchListAdapter.addressListDiffUtil.set(it)

            if (it.isEmpty()) {
                showEmptyStateView()
                setSearchListVisibility(View.GONE)
            } else {
                dismissEmptyStateView()
                setSearchListVisibility(View.VISIBLE)
            }
        })
    }

    private fun setRcv() {
        binding.rcvSearch.adapter = searchListAdapter
    }

    // A blank or missing query shows the search info; a non-blank query with no results shows the empty view
    private fun showEmptyStateView() {
        val query = locationSearchViewModel.searchQuery.value

        // For example, a query of spaces is blank and shows only the search info, while "cafe"
        // shows only the empty view.
        query?.let {
            binding.layoutEmpty.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
            binding.layoutSearchInfo.visibility = if (it.isBlank().not()) View.GONE else View.VISIBLE
        } ?: run {
            binding.layoutEmpty.visibility = View.GONE
            binding.layoutSearchInfo.visibility = View.VISIBLE
        }
    }

    private fun dismissEmptyStateView() {
        binding.layoutEmpty.visibility = View.GONE
        binding.layoutSearchInfo.visibility = View.GONE
    }

    private fun setSearchListVisibility(visibility: Int) {
        binding.rcvSearch.visibility = visibility
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchListAdapter.setSearchAddressClickListener(object : SearchAddressListAdapter.SearchAddressClickListener {
            override fun setOnItemClickListener(data: KakaoKeyword.Document) {

                // Both values are set before the map is opened, so they are in place when the host
                // activity runs its map call.
                locationSearchViewModel.selectAddress.value = data
                locationSearchViewModel.localAlias.value = data.place_name

                // Only these two hosts are handled; under any other activity the selection is
                // stored but no map is opened, and the analytics event is sent only from the init
                // screen.
                when(activity){
                    is LocationSearchActivity -> {
                        (activity as LocationSearchActivity).callMapActivity(Config.LocationInitType.STATIC)
                    }
                    is LocationInitActivity -> {
                        (activity as LocationInitActivity).callMapActivity(Config.LocationInitType.STATIC)

                        Utils.sendEventToFA(context, "touch_initial_location_search_list_item")
                    }
                }


            }
        })
    }

    override fun onPause() {
        super.onPause()

        // Focus must be read before it is cleared below, or the stored status would always be
        // false; it is null when the search box has no edit text.
        locationSearchViewModel.searchFragmentStatus.value = binding.searchBox.editText?.isFocused

        PassOrderApplication.mImm.hideSoftInputFromWindow(binding.searchBox.editText?.windowToken, 0)
        binding.searchBox.editText?.clearFocus()
    }
}
