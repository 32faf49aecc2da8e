/*
 * Binds a picker row's root and label; country and dietary rows both use the label id, so one
 * class serves both.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** A picker row (country_item, dieteray_item): its label. */
class CountryItemBinding(private val root: View, val label: TextView) : ViewBinding {
    override fun getRoot(): View = root

    /**
     * Same view as getRoot.
     */
    fun rootView(): View = root

    companion object {
        fun bindCountryItem(view: View): CountryItemBinding = CountryItemBinding(view, view.findViewById(R.id.label))

        fun bindDietaryItem(view: View): CountryItemBinding = CountryItemBinding(view, view.findViewById(R.id.label))
    }
}
