/*
 * Spinner adapter for card names. In the closed spinner view it colours position 0 grey600 and all
 * others grey800, and it leaves dropdown rows in their default style.
 */
package com.ralrarix.core_ui.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrarix.core_ui.R

class NormalCardSpinnerAdapter(private val context: Context, cardNameList: List<String>) :
  ArrayAdapter<String>(
    context,
    R.layout.support_simple_spinner_dropdown_item,
    cardNameList
  ) {

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    // The cast holds only while the item layout's root is a TextView.
    val view = super.getView(position, convertView, parent) as TextView
    // Both branches set a colour because convertView is recycled; otherwise a reused row could
    // keep grey600.
    if (position == 0) {
      view.setTextColor(ContextCompat.getColor(context, R.color.grey600))
    } else {
      view.setTextColor(ContextCompat.getColor(context, R.color.grey800))
    }
    return view
  }

  /**
   * Delegates unchanged, so dropdown rows get no recolouring.
   */
  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return super.getDropDownView(position, convertView, parent)
  }
}
