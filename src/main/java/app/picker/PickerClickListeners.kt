package app.picker

import android.view.View
import com.app.tgtg.model.remote.user.requests.DietaryPreferences

/** A country row's tap: it becomes the selected country and is reported. */
class CountryClickListener(val adapter: CountryAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val country = adapter.countries[position]
        adapter.selectedIso = country.iso
        adapter.notifyDataSetChanged()
        adapter.saveIconVisibility.onPicked(country)
    }
}

/** A diet row's tap (kind 3): it becomes the selected diet and is reported. */
class DietaryClickListener(val kind: Int, val adapter: DietaryPreferencesAdapter, val item: DietaryPreferences) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selected = item
        adapter.notifyDataSetChanged()
        adapter.saveIconVisibility.onPicked(item)
    }
}
