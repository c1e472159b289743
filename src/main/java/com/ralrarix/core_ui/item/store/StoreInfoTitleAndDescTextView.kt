/*
 * Shows a title and a description read from XML attributes. The description can also be changed
 * from code through its property, while the title is set only from the attributes.
 */
package com.ralrarix.core_ui.item.store

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.base.BaseCustomView
import com.ralrarix.core_ui.databinding.StoreInfoItemTitleDescBinding

class StoreInfoTitleAndDescTextView(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseCustomView<StoreInfoItemTitleDescBinding>(context, attributeSet, R.styleable.StoreInfoTitleAndDescTextView) {

    var description: String = ""
        set(value) {
            // The setter writes the TextView before storing the value, so the property always
            // matches what is displayed.
            binding.txtDesc.setText(value)
            field = value
        }

    override fun inflate(context: Context): StoreInfoItemTitleDescBinding = StoreInfoItemTitleDescBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setAttributeSetToView(typedArray: TypedArray) {
        // Missing attributes become empty strings, so both TextViews are always given non-null
        // text.
        val title = typedArray.getString(R.styleable.StoreInfoTitleAndDescTextView_title) ?: ""
        val desc = typedArray.getString(R.styleable.StoreInfoTitleAndDescTextView_description) ?: ""
        binding.apply {
            txtTitle.setText(title)
            this@StoreInfoTitleAndDescTextView.description = desc
        }
    }
}
