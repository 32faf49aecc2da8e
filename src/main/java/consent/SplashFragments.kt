/*
 * Shows tracking consent as a dialog fragment. show() builds a ConsentDialog, decides whether it
 * may be cancelled, attaches the callback and adds it to the fragment manager. The dialog lays out
 * a title, the consent body with the partner count and the purpose details. Either button stores
 * the answer in the activity's TrackingConsentViewModel, saves its flag on a background thread and
 * passes the answer to the app-wide TrackingSettingsManager, then runs the callback. Cancelling
 * runs the callback without storing anything.
 */
package consent

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.SingletonCImpl
import app.model.ImageLoader
import com.app.tgtg.R
import dagger.hilt.internal.GeneratedComponentManager
import infoviews.ContentDetailsView
import infoviews.DescriptionView
import infoviews.TitledBodyView
import infoviews.TrackingConsentViewModel
import infoviews.saveFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.TrackingSettingsManager

/**
 * The tracking consent step of the splash flow: shows the consent views, stores the answer, then
 * goes on.
 */
object SplashFragments {
    /** How many partners take part in tracking. */
    const val PARTNERS = 3

    fun show(fragmentManager: FragmentManager, fromDeepLink: Boolean, cancelable: Boolean, tag: String?, onFinished: () -> Unit) {
        val dialog = ConsentDialog()
        // A dialog opened from a deep link is never cancellable: cancelable true and fromDeepLink
        // true gives false.
        dialog.isCancelable = cancelable && !fromDeepLink
        // Set before show so that both the buttons and cancelling can reach it.
        dialog.onFinished = onFinished
        // Without a tag the fragment is registered as tracking_consent.
        dialog.show(fragmentManager, tag ?: "tracking_consent")
    }

    class ConsentDialog : DialogFragment() {
        var onFinished: (() -> Unit)? = null

        /**
         * The view model is scoped to the activity, so other screens of that activity share this
         * consent state; it is looked up on each use.
         */
        private val viewModel: TrackingConsentViewModel
            get() = ViewModelProvider(requireActivity())[TrackingConsentViewModel::class.java]

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val context = requireContext()
            val content = LinearLayout(context)
            content.orientation = LinearLayout.VERTICAL
            val padding = ImageLoader.dpToPx(24)
            content.setPadding(padding, padding, padding, 0)
            content.addView(TitledBodyView(context).apply { setTitle(R.string.tracking_consent_title) })
            content.addView(
                DescriptionView(context).apply {
                    // PARTNERS fills the body's format argument.
                    setContent(ConsentContent(R.string.tracking_consent_body, arrayOf(PARTNERS), R.string.tracking_consent_link))
                },
            )
            content.addView(
                ContentDetailsView(context).apply {
                    setContent(
                        ConsentItem(
                            R.string.tracking_consent_purpose, R.string.tracking_consent_basis, PARTNERS,
                            R.string.tracking_consent_data, R.string.tracking_consent_retention, null,
                        ),
                    )
                },
            )
            return AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(R.string.tracking_consent_accept) { _, _ -> answer(true) }
                .setNegativeButton(R.string.tracking_consent_decline) { _, _ -> answer(false) }
                .create()
        }

        /**
         * A back press or outside tap ends up here: nothing is stored, but the flow still goes on.
         */
        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            onFinished?.invoke()
        }

        private fun answer(accepted: Boolean) {
            val viewModel = viewModel
            // The answer is applied in memory first; the save runs on the IO dispatcher, and
            // runCatching swallows any failure.
            viewModel.consentChecker.enabled = accepted
            viewModel.viewModelScope.launch(Dispatchers.IO) { runCatching { viewModel.saveFlag() } }
            // The tracking settings manager comes straight from the Hilt singleton component,
            // which requires the application to be the generated component holder.
            val component = (requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
            (component.trackingSettingsManagerProvider.get() as TrackingSettingsManager).saveConsent(accepted)
            // Runs as soon as the save has been started, not after it finishes.
            onFinished?.invoke()
        }
    }
}
