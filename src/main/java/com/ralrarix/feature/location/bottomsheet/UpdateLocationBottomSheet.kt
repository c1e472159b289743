/*
 * Shows a bottom sheet where the user can pick a saved location, switch to the device's current
 * location, add a location through search, or open the location list editor. It shares its view
 * model with the host activity, loads the saved list in onStart, and shows it through an adapter
 * that marks the current location as selected. Each choice is reported through an optional
 * listener, and then the sheet dismisses itself. Search and edit run as activity-result launches
 * whose callbacks report first and then dismiss. The referral given to newInstance is read back
 * into the view model and tagged onto analytics events.
 */
package com.ralrarix.feature.location.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.location.R
import com.ralrarix.feature.location.bottomsheet.gateway.LocationNavigatorModule
import com.ralrarix.feature.location.bottomsheet.recyclerview.LocalLocationsAdapter
import com.ralrarix.feature.location.databinding.BottomSheetUpdateLocationBinding
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateLocationBottomSheet : BaseBottomSheet<BottomSheetUpdateLocationBinding>({ layoutInflater, viewGroup ->
    BottomSheetUpdateLocationBinding.inflate(layoutInflater, viewGroup, false)
}, true) {

    // Scoped to the activity, so the list and current location are shared with the host and
    // outlive this sheet.
    private val viewModel: UpdateLocationViewModel by activityViewModels()

    private lateinit var activityNavigator: ActivityNavigator

    // Built lazily on first use in onViewCreated. A tap stores the pick in the view model before
    // notifying the listener, so the host can read the new value, and then closes the sheet.
    private val localLocationsAdapter: LocalLocationsAdapter by lazy {
        LocalLocationsAdapter().apply {

            localLocationClickListener = object : LocalLocationsAdapter.LocalLocationClickListener {
                override fun onLocalLocationClick(saveLocalData: SaveLocalData) {
                    viewModel.setCurrentLocalLocation(saveLocalData)
                    updateLocationBottomSheetListener?.onSelectLocalClick(saveLocalData)
                    dismiss()
                }
            }
        }
    }

    // Stays null when setListener is never called. Every callback uses a safe call, so it is
    // skipped silently in that case.
    private var updateLocationBottomSheetListener: UpdateLocationBottomSheetListener? = null

    private lateinit var requestLocalEditActivityIntent: ActivityResultLauncher<Intent>
    private lateinit var requestLocationSearchActivity: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved in onAttach because the entry point needs the host activity. The click handlers
        // rely on activityNavigator already being set.
        val hiltEntryPoint: LocationNavigatorModule = EntryPointAccessors.fromActivity( this.requireActivity(), LocationNavigatorModule::class.java)
        activityNavigator = hiltEntryPoint.getActivityNavigator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers must be registered in onCreate, before the fragment starts. Search reports the
        // view model's current location only on RESULT_OK, but the sheet closes whatever the
        // result is.
        requestLocationSearchActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                updateLocationBottomSheetListener?.onLocationAddedAndChanged(viewModel.getCurrentLocation())
            dismiss()
        }

        // Turns the editor's result into a boolean: true for RESULT_OK, false for cancel or any
        // other code.
        requestLocalEditActivityIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateLocationBottomSheetListener?.onLocationEdited(true)
            } else {
                updateLocationBottomSheetListener?.onLocationEdited(false)
            }
            dismiss()
        }


    }

    override fun onStart() {
        super.onStart()
        // Reloads the list each time the sheet starts, so changes made in the launched activities
        // appear on return.
        viewModel.getLocalLocationList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@UpdateLocationBottomSheet.viewModel
        }

        // Stays null when there are no arguments or no referral. The analytics calls then send an
        // empty string.
        viewModel.referral = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(REF_KEY, UpdateLocationBottomSheetRef::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<UpdateLocationBottomSheetRef>(REF_KEY)
            }
        }

        binding.rcvLocalLocations.apply {
            itemAnimator = null
            adapter = localLocationsAdapter
        }

        setClickEvent()
        observeData()
    }

    private fun observeData() {
        // Collects only while the lifecycle is at least STARTED. The selection is set before
        // submitList so rows bind with it. If the current location is not found in the list, the
        // previous selection is kept.
        viewModel.localLocations.flowWithLifecycle(lifecycle).onEach {
            val currentLocation = viewModel.findCurrentLocationFromList(it)

            currentLocation?.let {
                localLocationsAdapter.selectedData = it
            }

            localLocationsAdapter.submitList(it)
        }.launchIn(lifecycleScope)
    }

    private fun setClickEvent() {
        binding.apply {
            this.btnCurrentLocation.setOnSingleClickListener {
                sendGAEvent("touch_set_location_to_my_location_btn", this@UpdateLocationBottomSheet.viewModel.referral?.refName ?: "")
                updateLocationBottomSheetListener?.onCurrentLocationClick()
                dismiss()
            }

            this.btnEdit.setOnSingleClickListener {
                requestLocalEditActivityIntent.launch(activityNavigator.navigateToLocationListActivity())
            }

            this.btnAddLocation.setOnSingleClickListener {
                sendGAEvent("touch_add_location_btn", this@UpdateLocationBottomSheet.viewModel.referral?.refName ?: "")
                requestLocationSearchActivity.launch(activityNavigator.navigateToLocationSearchActivity())
                // Applied right after launch so the search screen slides in while this screen
                // stays still.
                requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
            }
        }

    }

    companion object {
        private const val REF_KEY = "referral"

        @JvmStatic
        fun newInstance(referral: UpdateLocationBottomSheetRef): UpdateLocationBottomSheet {
            return UpdateLocationBottomSheet().apply {
                // The referral is passed through arguments so it is restored if the fragment is
                // recreated.
                arguments = Bundle().apply { putParcelable(REF_KEY, referral) }
            }
        }
    }

    // The listener lives only in a field, so a recreated sheet has none until this is called
    // again.
    fun setListener(listener: UpdateLocationBottomSheetListener) {
        updateLocationBottomSheetListener = listener
    }

    interface UpdateLocationBottomSheetListener {
        fun onSelectLocalClick(selectedLocation: SaveLocalData)
        fun onCurrentLocationClick()
        fun onLocationAddedAndChanged(changedLocation: SaveLocalData?)
        fun onLocationEdited(isChanged: Boolean)
    }
}
