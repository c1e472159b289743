/*
 * Common base for the pay-method row holders, using a view binding's root as the row view.
 */
package com.ralrarix.feature.passmoney.ui.rcv.passmoneypay

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class PassmoneyPayMethodViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root)
