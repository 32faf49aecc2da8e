package consent

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.di.SingletonCImpl
import com.app.tgtg.R
import dagger.hilt.internal.GeneratedComponentManager
import settings.TrackingSettingsManager

/**
 * The tracking consent step of the splash flow: asks once, stores the answer, then goes on.
 */
object SplashFragments {
    fun show(fragmentManager: FragmentManager, fromDeepLink: Boolean, cancelable: Boolean, tag: String?, onFinished: () -> Unit) {
        val dialog = ConsentDialog()
        dialog.isCancelable = cancelable && !fromDeepLink
        dialog.onFinished = onFinished
        dialog.show(fragmentManager, tag ?: "tracking_consent")
    }

    class ConsentDialog : DialogFragment() {
        var onFinished: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.tracking_consent_title)
                .setMessage(R.string.tracking_consent_body)
                .setPositiveButton(R.string.tracking_consent_accept) { _, _ -> answer(true) }
                .setNegativeButton(R.string.tracking_consent_decline) { _, _ -> answer(false) }
                .create()

        private fun answer(accepted: Boolean) {
            val component = (requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
            (component.trackingSettingsManagerProvider.get() as TrackingSettingsManager).saveConsent(accepted)
            onFinished?.invoke()
        }
    }
}
