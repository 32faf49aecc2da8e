package questionbase

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import android.widget.TextView
import com.app.tgtg.R
import details.DetailsSection

/** A page of the help centre: the screen's shared help state and its toolbar title. */
abstract class HelpdeskBaseFragment : Fragment() {
    private val section: DetailsSection by activityViewModels()

    fun detailsSection(): DetailsSection = section

    fun screenModel(): DetailsSection = section

    var title: CharSequence?
        get() = requireActivity().findViewById<TextView>(R.id.tvToolbarTitle).text
        set(value) {
            requireActivity().findViewById<TextView>(R.id.tvToolbarTitle).text = value
        }

    fun setTitle(text: String) {
        title = text
    }
}
