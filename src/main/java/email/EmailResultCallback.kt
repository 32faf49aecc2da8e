package email

import com.app.tgtg.activities.postpurchase.email.AddEmailFragment

/** The add-email step's address was taken: the post-purchase flow goes on, answered. */
class EmailResultCallback(val fragment: AddEmailFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = fragment.sharedViewModel.goToNextStep(true)
}
