package allergens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import T.compose
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.AllergensInfo

/**
 * The allergens bottom sheet's body: the note's title with a close button ([onClose]), its text or
 * its link (a tap hands the link to [onAllergenClick]), and a button that dismisses the sheet
 * ([onDismiss]).
 */
class AllergensSheetContent(
    @JvmField val onDismiss: kotlin.jvm.functions.Function0<*>?,
    @JvmField val onClose: kotlin.jvm.functions.Function0<*>?,
    @JvmField val info: AllergensInfo?,
    @JvmField val onAllergenClick: kotlin.jvm.functions.Function1<*, *>?,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.padding(16.dp)) {
            Row {
                Text(info?.title ?: stringResource(R.string.payment_section_allergen_info_title), Modifier.weight(1f))
                IconButton(onClick = { onClose?.invoke() }) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.avatar_close))
                }
            }
            val description = info?.description
            val url = info?.url
            when {
                description != null -> Text(description)
                url != null -> Text(
                    url,
                    Modifier.clickable { (onAllergenClick as kotlin.jvm.functions.Function1<Any?, Any?>?)?.invoke(url) },
                )
                else -> Text(stringResource(R.string.there_s_no_information))
            }
            Button(onClick = { onDismiss?.invoke() }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
