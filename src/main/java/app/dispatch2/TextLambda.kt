/*
 * Folds eight small callbacks that all capture one string into one Function1, and caseIndex picks
 * which one runs on the argument. Most branches set the string as the content description of a
 * semantics receiver, and one of them also sets a role. Two branches treat the string as a logo
 * image URL for a binding, and the last builds a share link that contains it. Every branch returns
 * Unit.
 */
package app.dispatch2

import android.net.Uri
import databinding.LayoutFlashSalesLogoBinding as SeltaRiaLogoBinding
import app.dynamiclinks.ShortLinkBuilder
import app.model.ImageLoader as ImageLoadingExtensionKt
import app.semantics.SemanticsHelper
import app.semantics.SemanticsPropertyReceiver

/**
 * Any caseIndex outside 0 to 7 runs the link branch, so text there is taken as a code rather than
 * a description or URL.
 */
class TextLambda(@JvmField val text: String, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        val result: Unit
        when (caseIndex) {
            0 -> {
                val receiver = argument as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(receiver, text)
                SemanticsHelper.setRole(receiver, 5)
                result = Unit
            }
            1 -> {
                SemanticsHelper.setContentDescription(argument as SemanticsPropertyReceiver, text)
                result = Unit
            }
            2 -> {
                val binding = argument as SeltaRiaLogoBinding
                // A missing URL puts a transparent drawable in the logo view instead of starting a
                // load.
                if (ImageLoadingExtensionKt.isMissingUrl(text)) {
                    binding.ivStoreLogo.setImageResource(android.R.color.transparent)
                } else {
                    ImageLoadingExtensionKt.loadImage(text, binding.ivStoreLogo)
                }

                result = Unit
            }
            3 -> {
                SemanticsHelper.setContentDescription(argument as SemanticsPropertyReceiver, text)
                result = Unit
            }
            4 -> {
                val binding = argument as SeltaRiaLogoBinding
                // Repeats case 2: it clears the logo to transparent for a missing URL and loads
                // the image otherwise.
                if (ImageLoadingExtensionKt.isMissingUrl(text)) {
                    binding.ivStoreLogo.setImageResource(android.R.color.transparent)
                } else {
                    ImageLoadingExtensionKt.loadImage(text, binding.ivStoreLogo)
                }

                result = Unit
            }
            5 -> {
                SemanticsHelper.setContentDescription(argument as SemanticsPropertyReceiver, text)
                result = Unit
            }
            6 -> {
                SemanticsHelper.setContentDescription(argument as SemanticsPropertyReceiver, text)
                result = Unit
            }
            7 -> {
                SemanticsHelper.setContentDescription(argument as SemanticsPropertyReceiver, text)
                result = Unit
            }
            else -> {
                // Stores a parsed Uri under the dynamicLink key. text is appended after the code
                // segment and before the fixed query parameters, so "ABC" gives a path that ends
                // in /code/ABC.
                val builder = argument as ShortLinkBuilder
                builder.parameters.putParcelable(
                        "dynamicLink",
                        Uri.parse(
                                (
                                        "https://invite.example/?link=https://share.example/campaign" +
                                                "/code/" +
                                                text
                                        ) +
                                        "&apn=ANDROID_PACKAGE_PLACEHOLDER&isi=APP_STORE_ID_PLACEHOLDER&ibi=IOS_BUNDLE_ID_PLACEHOLDER"
                        )
                )
                result = Unit
            }
        }
        return result
    }
}
