/*
 * Builds the content lambda for a dialog that shows as a full-width card at the top of the screen.
 * When composed, it reaches the dialog's window through the parent of the current view and sets
 * the window's gravity to top. It then draws a rounded card whose vertical padding is the
 * horizontal padding plus a second dimension. This content must be composed inside a Dialog,
 * because that parent view is cast to DialogWindowProvider.
 */
package app.obnedor.callbacks

import android.view.Gravity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import app.theme.ColorPalette

/**
 * Dialog content shown as a card pinned to the top of the screen.
 */
internal fun dialogHeaderContent(
    modifier: Modifier,
    onClose: () -> Unit,
    title: String,
    subtitle: String
): @Composable () -> Unit = {
    // Move the dialog window to the top instead of the default center
    (LocalView.current.parent as DialogWindowProvider).window.setGravity(Gravity.TOP)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = dimensionResource(2131166125),
                vertical = dimensionResource(2131166125) + dimensionResource(2131166169)
            ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground)
    ) {
        // The close callback, title and subtitle go to the body unchanged, so the card adds only
        // the frame, colour and padding.
        DialogHeaderBody(onClose, title, subtitle)
    }
}
