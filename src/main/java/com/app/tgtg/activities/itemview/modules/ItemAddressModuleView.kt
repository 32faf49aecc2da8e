/*
 * Wraps the item address module's layout, inflating it into this view at construction and exposing
 * the binding for callers to fill.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import modules.BaseModuleView
import databinding.ItemAddressModuleBinding

class ItemAddressModuleView : BaseModuleView {
    var binding: ItemAddressModuleBinding = ItemAddressModuleBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
