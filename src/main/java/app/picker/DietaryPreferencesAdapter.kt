/*
 * Binds each dietary preference row of a picker, rebinding a recycled row instead of inflating a
 * new one. The label text comes from the preference's string resource. The label is styled as a
 * button for the selected preference and as secondary body text otherwise. Each bind attaches a
 * new click listener that carries the adapter and the row's preference.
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
import com.app.tgtg.model.remote.user.requests.DietaryPreferences

class DietaryPreferencesAdapter(
    context: Context,
    dietaries: Array<DietaryPreferences>,
    selected: DietaryPreferences?,
    saveIconVisibility: SaveIconVisibility,
) : ArrayAdapter<DietaryPreferences>(context, 0, dietaries) {
    val dietaries: Array<DietaryPreferences>
    var selected: DietaryPreferences?
    val saveIconVisibility: SaveIconVisibility

    init {
        this.dietaries = dietaries
        this.saveIconVisibility = saveIconVisibility
        this.selected = selected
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
                CountryItemBinding.bindDietaryItem(
                    (
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    ).inflate(R.layout.dieteray_item, parent, false),
                )

            view = binding.rootView()
        } else {
            binding = CountryItemBinding.bindDietaryItem(convertView)
            view = convertView
        }

        val item = dietaries[position]
        // Unlike the country picker, this listener receives the preference itself rather than the
        // row position.
        view.setOnClickListener(ClickListenerWrapper(DietaryClickListener(3, this, item)))
        val text = context.getString(item.res)
        binding.label.text = text
        // This is an identity comparison, so only the exact instance held in selected is
        // highlighted, and a null selected highlights no row.
        if (item === selected) {
            binding.label.applyTextStyle(R.style.TGTGWidgetTextStyle_Button2)
        } else {
            binding.label.applyTextStyle(R.style.TGTGWidgetTextStyle_Body2Secondary)
        }
        return view
    }
}
