/*
 * Binds each country row of a list picker, reusing the recycled row when the list supplies one
 * instead of inflating a new one. Every call sets a new click listener for that position. It
 * styles the label as a button when the country's iso equals selectedIso, and as secondary body
 * text otherwise. A change to selectedIso only shows up when rows are bound again.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.style.applyTextStyle
import app.databinding.CountryItemBinding
import app.ui.ClickListenerWrapper
import com.app.tgtg.R
import com.app.tgtg.model.remote.Country

class CountryAdapter(
    context: Context,
    val countries: ArrayList<Country>,
    var selectedIso: String?,
    saveIconVisibility: SaveIconVisibility,
) : ArrayAdapter<Country>(context, 0, countries) {
    val saveIconVisibility: SaveIconVisibility
    init {
        this.saveIconVisibility = saveIconVisibility
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view: View
        val binding: CountryItemBinding
        if (convertView == null) {
            binding =
                CountryItemBinding.bindCountryItem(
                    (
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    ).inflate(R.layout.country_item, parent, false),
                )

            view = binding.rootView()
        } else {
            binding = CountryItemBinding.bindCountryItem(convertView)
            view = convertView
        }
        val item = countries[position]
        // The listener is set again on every call because a recycled row would otherwise keep the
        // listener, and the position, of the country it showed before.
        view.setOnClickListener(ClickListenerWrapper(CountryClickListener(this, position)))
        binding.label.text = item.displayName
        // This is plain == on nullable strings, so a country with a null iso is highlighted when
        // selectedIso is also null.
        if (item.iso ==
            selectedIso
        ) {
            binding.label.applyTextStyle(R.style.TGTGWidgetTextStyle_Button2)
        } else {
            binding.label.applyTextStyle(R.style.TGTGWidgetTextStyle_Body2Secondary)
        }
        return view
    }
}
