/*
 * Wraps the item rating module's layout and collects ItemRating entries in a private list.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.compose2.ItemRating
import modules.BaseModuleView
import databinding.ItemRatingModuleBinding

class ItemRatingModuleView : BaseModuleView {
    private val ratings = ArrayList<ItemRating>()
    var binding: ItemRatingModuleBinding = ItemRatingModuleBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Appends without checking for duplicates, so the list only grows.
     */
    fun addRating(rating: ItemRating) {
        ratings.add(rating)
    }
}
