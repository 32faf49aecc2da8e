package actions

import app.model.ImageLoader
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment

/** The add-email step's submit failed: the error is shown. */
class FragmentAction(val fragment: AddEmailFragment, val kind: Int) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? {
        ImageLoader.showError(fragment.requireContext(), error)
        return Unit
    }
}
