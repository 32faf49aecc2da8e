package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.compose2.FavoriteHeartAnimation
import com.app.tgtg.R

/**
 * The heart on an item: filled while the item is a favourite.
 */
class FavoriteIconView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var isFavorite = false
        private set

    init {
        setImageResource(R.drawable.ic_favorite_off)
    }

    /** Shows the heart filled or empty; [animate] pulses it first (FavoriteHeartAnimation), whose end shows the new state. */
    fun setIsFavorite(isFavorite: Boolean, animate: Boolean, notify: Boolean = false, haptic: Boolean = false) {
        this.isFavorite = isFavorite
        if (animate) return FavoriteHeartAnimation(this, isFavorite).run()
        setImageResource(if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
        contentDescription = context.getString(if (isFavorite) R.string.favorite_remove else R.string.favorite_add)
    }

    companion object {
        @JvmField val stability = 0
    }
}
