/*
 * Binds a filter view that is already inflated. It holds a close icon, a select button, a
 * pickup-only switch, collection day and time controls, food type and diet options, and a summary
 * text of the selection. bind wraps the given view, and the constructor resolves every child there
 * and then.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.google.android.material.slider.RangeSlider
import filter.FilterOptionView

class FragmentFilterBinding(private val rootView: View) : ViewBinding {
    val fragmentfilterImgvClose: ImageView = rootView.findViewById(R.id.fragmentfilterImgvClose)
    val pickupcustomalertsMainLytBtnSelect: TextView = rootView.findViewById(R.id.pickupcustomalertsMainLytBtnSelect)
    val fragmentfilterOnlypickupSw: SwitchCompat = rootView.findViewById(R.id.fragmentfilterOnlypickupSw)
    /**
     * Today and tomorrow are two separate FilterOptionView fields, and nothing in this binding
     * links them.
     */
    val fragmentfilterBtnCollectionDayToday: FilterOptionView = rootView.findViewById(R.id.fragmentfilterBtnCollectionDayToday)
    val fragmentfilterBtnCollectionDayTomorrow: FilterOptionView = rootView.findViewById(R.id.fragmentfilterBtnCollectionDayTomorrow)
    val fragmentfilterCollectionTimeTxt: TextView = rootView.findViewById(R.id.fragmentfilterCollectionTimeTxt)
    /**
     * The slider is a RangeSlider, so the chosen collection window is read as two entries of its
     * values list.
     */
    val fragmentfilterTimeSlider: RangeSlider = rootView.findViewById(R.id.fragmentfilterTimeSlider)
    /**
     * The four food type options and the two diet options are also separate fields, and this
     * binding adds no grouping between them.
     */
    val fragmentfilterBtnFoodTypeMeal: FilterOptionView = rootView.findViewById(R.id.fragmentfilterBtnFoodTypeMeal)
    val fragmentfilterBtnFoodTypeBakedgoods: FilterOptionView = rootView.findViewById(R.id.fragmentfilterBtnFoodTypeBakedgoods)
    val fragmentfilterBtnFoodTypeGroceries: FilterOptionView = rootView.findViewById(R.id.fragmentfilterBtnFoodTypeGroceries)
    val fragmentfilterBtnFoodTypeOther: FilterOptionView = rootView.findViewById(R.id.fragmentfilterBtnFoodTypeOther)
    val fragmentfilterBtnDietpreferenceVegetarian: FilterOptionView = rootView.findViewById(R.id.fragmentfilterBtnDietpreferenceVegetarian)
    val fragmentfilterBtnDietpreferenceVegan: FilterOptionView = rootView.findViewById(R.id.fragmentfilterBtnDietpreferenceVegan)
    val fragmentfilterTxtSelected: TextView = rootView.findViewById(R.id.fragmentfilterTxtSelected)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * No inflation happens here. The view must be the filter layout's root or contain all of
         * its ids, or construction fails.
         */
        fun bind(view: View): FragmentFilterBinding = FragmentFilterBinding(view)
    }
}
