/*
 * Bottom sheet, opened expanded, that lets the user choose camera or gallery. Each choice notifies
 * the optional listener and then dismisses, while a cancel is forwarded as onCancel.
 */
package com.ralrarix.core_ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.databinding.BottomSheetCameraGallerySelectBinding
import com.ralrarix.designsystem.util.setOnSingleClickListener

class CameraGallerySelectBottomSheet : BaseBottomSheet<BottomSheetCameraGallerySelectBinding>(
    inflate = { inflater, parent ->
      BottomSheetCameraGallerySelectBinding.inflate(inflater, parent, false)
    },
    isExpanded = true
) {
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The callback runs before dismiss(); dismissing does not trigger onCancel, so a choice
    // reports only once.
    binding.layoutSelectCamera.setOnSingleClickListener {
      onClickListener?.onCameraClick()
      dismiss()
    }

    binding.layoutSelectGallery.setOnSingleClickListener {
      onClickListener?.onGalleryClick()
      dismiss()
    }
  }

  interface OnClickListener {
    fun onCameraClick()
    fun onGalleryClick()
    fun onCancel()
  }

  // Runs when the sheet is cancelled rather than dismissed by code, e.g. back press.
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    onClickListener?.onCancel()
  }

  // Returns this so it can be chained before showing.
  fun setOnClickListener(onClick: OnClickListener): CameraGallerySelectBottomSheet {
    onClickListener = onClick
    return this
  }

  // Null until set; the ?. calls then just skip notifying.
  private var onClickListener: OnClickListener? = null
}
