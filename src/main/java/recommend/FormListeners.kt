package recommend

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragment

/** The form's states by kind: 0 a check of the form, 1 sending, 2 sent (the thanks page follows). */
class FormObserver(private val fragment: RecommendStoreFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> RecommendStoreFragment.updateNextButtonState(fragment)
            1 -> fragment.binding?.btnNext?.isEnabled = !value
            else -> if (value) fragment.findNavController().navigate(R.id.toRecommendStoreSuccess)
        }
    }
}

/** A form field changed, by kind: 0 store name, 1 e-mail, 2 country code, 3 phone number, 4 comment. */
class FormTextListener(private val fragment: RecommendStoreFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.storeName = text.trim()
            1 -> viewModel.email = text.trim()
            2 -> viewModel.phoneCountryCode = text.replace("+", "").trim()
            3 -> viewModel.phoneNumber = text.trim()
            else -> viewModel.comment = text.trim()
        }
        RecommendStoreFragment.updateNextButtonState(fragment)
    }
}
